/*
 * Declares an empty class with no action classes or members.
 */
package com.pg.oralb.oralbapp.ui.brushhead;

public class BrushHeadTrackerSetupSetAgeFragmentDirections {
}
