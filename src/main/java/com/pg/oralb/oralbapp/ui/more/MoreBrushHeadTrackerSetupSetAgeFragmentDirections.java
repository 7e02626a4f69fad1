package com.pg.oralb.oralbapp.ui.more;

/**
 * Declares an empty class that defines no navigation actions.
 */
public class MoreBrushHeadTrackerSetupSetAgeFragmentDirections {
}
