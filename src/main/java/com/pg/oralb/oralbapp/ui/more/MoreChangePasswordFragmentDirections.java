package com.pg.oralb.oralbapp.ui.more;

/**
 * Declares an empty class, so it offers no navigation actions.
 */
public class MoreChangePasswordFragmentDirections {
}
