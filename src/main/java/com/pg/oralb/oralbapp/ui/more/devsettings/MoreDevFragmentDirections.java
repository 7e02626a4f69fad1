/*
 * Declares an empty public class with no members, fields or nested action types.
 */
package com.pg.oralb.oralbapp.ui.more.devsettings;

public class MoreDevFragmentDirections {
}
