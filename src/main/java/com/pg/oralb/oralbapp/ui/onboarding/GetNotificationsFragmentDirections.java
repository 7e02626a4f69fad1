/*
 * Declares an empty directions class that defines no navigation actions.
 */
package com.pg.oralb.oralbapp.ui.onboarding;

public class GetNotificationsFragmentDirections {
}
