/*
 * Declares an empty class with no actions, fields or methods.
 */
package com.pg.oralb.oralbapp.ui.more;

public class MoreBrushHeadTrackerSetupTypeFragmentDirections {
}
