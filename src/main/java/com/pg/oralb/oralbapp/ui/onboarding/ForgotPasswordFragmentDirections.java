/*
 * Declares no action classes, so it offers callers no navigation directions to build.
 */
package com.pg.oralb.oralbapp.ui.onboarding;

public class ForgotPasswordFragmentDirections {
}
