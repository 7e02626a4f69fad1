/*
 * Declares an empty directions class that holds no actions or state.
 */
package com.pg.oralb.oralbapp.ui.onboarding;

public class DataCollectionFragmentDirections {
}
