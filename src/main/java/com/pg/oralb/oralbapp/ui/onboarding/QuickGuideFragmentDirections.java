/*
 * Declares no navigation actions; an empty holder with no members.
 */
package com.pg.oralb.oralbapp.ui.onboarding;

public class QuickGuideFragmentDirections {
}
