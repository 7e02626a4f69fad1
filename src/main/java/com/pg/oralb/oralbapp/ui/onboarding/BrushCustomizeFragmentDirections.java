/*
 * Declares an empty directions class with no navigation actions or fields.
 */
package com.pg.oralb.oralbapp.ui.onboarding;

public class BrushCustomizeFragmentDirections {
}
