/*
 * Declares an empty public class with no members, fields or nested action types.
 */
package com.pg.oralb.oralbapp.ui.onboarding;

public class AddOtherNetworkFragmentDirections {
}
