/*
 * Declares a Directions holder with no actions, fields or methods.
 */
package com.pg.oralb.oralbapp.ui.brushhead;

public class BrushHeadTrackerSetupCompleteFragmentDirections {
}
