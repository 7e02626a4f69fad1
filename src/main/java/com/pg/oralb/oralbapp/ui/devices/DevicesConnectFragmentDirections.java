/*
 * Defines three navigation actions, each a NavDirections object that pairs a fixed action id from
 * R.id with a Bundle of arguments for the target screen. Each keeps its arguments in a private
 * map, and getArguments copies them into a fresh Bundle, writing a default for every key the map
 * lacks, so the receiving screen always finds each key. The boolean getters treat an absent or
 * non-true value as false, while the one string getter returns null when unset. equals and
 * hashCode cover the argument values and the action id.
 */
package com.pg.oralb.oralbapp.ui.devices;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.pg.oralb.oralbapp.R;

import java.util.HashMap;

@SuppressWarnings("ALL")
public class DevicesConnectFragmentDirections {
    /**
     * Action toward the brush head tracker screen, carrying one boolean flag and a dateDue string.
     */
    public static class ActionDevicesBrushConnectFragmentToMoreBrushHeadTrackerFragment implements NavDirections {
        /**
         * Boxed values keyed by argument name. getArguments substitutes a default for an absent
         * key, while the getters return the map value, with false for an unset flag.
         */
        private HashMap arguments = new HashMap();

        @SuppressWarnings("all")
        @Override
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on each call, so a caller that changes it does not touch this
            // object's map.
            Bundle __result = new Bundle();
            // An absent flag is sent as false; a present one is unboxed from its stored Boolean.
            if (arguments.containsKey("fromBrushHeadTrackerFragment")) {
                boolean fromBrushHeadTrackerFragment = (boolean) arguments.get("fromBrushHeadTrackerFragment");
                __result.putBoolean("fromBrushHeadTrackerFragment", fromBrushHeadTrackerFragment);
            } else {
              __result.putBoolean("fromBrushHeadTrackerFragment", false);
            }
            // An absent dateDue is sent as the empty string, unlike getDateDue, which returns null
            // in that case; a present key is copied as stored, null included.
            if (arguments.containsKey("dateDue")) {
                String dateDue = (String) arguments.get("dateDue");
                __result.putString("dateDue", dateDue);
            } else {
              __result.putString("dateDue", "");
            }
            return __result;
        }

        @SuppressWarnings("all")
        @Override
        public int getActionId() {
          // Fixed id from the generated R class that the navigation controller resolves against
          // the current destination's actions.
          return R.id.action_devicesBrushConnectFragment_to_moreBrushHeadTrackerFragment;
        }

        @SuppressWarnings("all")
        public boolean getFromBrushHeadTrackerFragment() {
            // Boolean.TRUE.equals returns false for an absent key or a null value instead of
            // failing on unboxing.
            return Boolean.TRUE.equals(arguments.get("fromBrushHeadTrackerFragment"));
        }

        @SuppressWarnings("all")
        @Nullable
        public String getDateDue() {
            // Null when unset; equals and hashCode below both handle that null case.
            return (String) arguments.get("dateDue");
        }

        @SuppressWarnings("all")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionDevicesBrushConnectFragmentToMoreBrushHeadTrackerFragment that = (ActionDevicesBrushConnectFragmentToMoreBrushHeadTrackerFragment) object;
            // Presence is compared before value, so an unset flag and one explicitly set to false
            // are not equal even though both getters return false.
            if (arguments.containsKey("fromBrushHeadTrackerFragment") != that.arguments.containsKey("fromBrushHeadTrackerFragment")) {
                return false;
            }
            if (getFromBrushHeadTrackerFragment() != that.getFromBrushHeadTrackerFragment()) {
                return false;
            }
            if (arguments.containsKey("dateDue") != that.arguments.containsKey("dateDue")) {
                return false;
            }
            // Null-safe string comparison: equal when both are null or both hold equal text.
            if (getDateDue() != null ? !getDateDue().equals(that.getDateDue()) : that.getDateDue() != null) {
                return false;
            }
            // Checked last; for two objects of this class it is the same constant, so it never
            // changes the result here.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @SuppressWarnings("all")
        @Override
        public int hashCode() {
            // Presence is not hashed, but equals is stricter than this, so equal objects still get
            // equal hashes. Example: flag true and dateDue null give 32, then 992, then 30752 plus
            // the action id.
            int result = 1;
            result = 31 * result + (getFromBrushHeadTrackerFragment() ? 1 : 0);
            result = 31 * result + (getDateDue() != null ? getDateDue().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("all")
        @Override
        public String toString() {
            // Shows the action id and then the getter values, so an unset dateDue prints as null.
            return "ActionDevicesBrushConnectFragmentToMoreBrushHeadTrackerFragment(actionId=" + getActionId() + "){"
                + "fromBrushHeadTrackerFragment=" + getFromBrushHeadTrackerFragment()
                + ", dateDue=" + getDateDue()
                + "}";
        }
    }

    /**
     * Action toward the brush head tracker setup summary, carrying four boolean flags that each
     * default to false.
     */
    public static class ActionDevicesBrushConnectFragmentToBrushHeadTrackerSetupSummaryFragment implements NavDirections {
        private HashMap arguments = new HashMap();

        @SuppressWarnings("all")
        @Override
        @NonNull
        public Bundle getArguments() {
            // Writes all four flags in a fixed order, each from the map when present and false
            // otherwise, so the target always receives every key.
            Bundle __result = new Bundle();
            if (arguments.containsKey("fromBrushHeadReplacementInfoFragment")) {
                boolean fromBrushHeadReplacementInfoFragment = (boolean) arguments.get("fromBrushHeadReplacementInfoFragment");
                __result.putBoolean("fromBrushHeadReplacementInfoFragment", fromBrushHeadReplacementInfoFragment);
            } else {
              __result.putBoolean("fromBrushHeadReplacementInfoFragment", false);
            }
            if (arguments.containsKey("fromDevicesConnectFragment")) {
                boolean fromDevicesConnectFragment = (boolean) arguments.get("fromDevicesConnectFragment");
                __result.putBoolean("fromDevicesConnectFragment", fromDevicesConnectFragment);
            } else {
              __result.putBoolean("fromDevicesConnectFragment", false);
            }
            if (arguments.containsKey("fromBrushHeadTrackerFragment")) {
                boolean fromBrushHeadTrackerFragment = (boolean) arguments.get("fromBrushHeadTrackerFragment");
                __result.putBoolean("fromBrushHeadTrackerFragment", fromBrushHeadTrackerFragment);
            } else {
              __result.putBoolean("fromBrushHeadTrackerFragment", false);
            }
            if (arguments.containsKey("fromBottomNavigationFragment")) {
                boolean fromBottomNavigationFragment = (boolean) arguments.get("fromBottomNavigationFragment");
                __result.putBoolean("fromBottomNavigationFragment", fromBottomNavigationFragment);
            } else {
              __result.putBoolean("fromBottomNavigationFragment", false);
            }
            return __result;
        }

        @SuppressWarnings("all")
        @Override
        public int getActionId() {
          return R.id.action_devicesBrushConnectFragment_to_brushHeadTrackerSetupSummaryFragment;
        }

        @SuppressWarnings("all")
        public boolean getFromBrushHeadReplacementInfoFragment() {
            // Like the other three flag getters of this class, reads through Boolean.TRUE.equals,
            // so a missing key or null value reads as false.
            return Boolean.TRUE.equals(arguments.get("fromBrushHeadReplacementInfoFragment"));
        }

        @SuppressWarnings("all")
        public boolean getFromDevicesConnectFragment() {
            return Boolean.TRUE.equals(arguments.get("fromDevicesConnectFragment"));
        }

        @SuppressWarnings("all")
        public boolean getFromBrushHeadTrackerFragment() {
            return Boolean.TRUE.equals(arguments.get("fromBrushHeadTrackerFragment"));
        }

        @SuppressWarnings("all")
        public boolean getFromBottomNavigationFragment() {
            return Boolean.TRUE.equals(arguments.get("fromBottomNavigationFragment"));
        }

        @SuppressWarnings("all")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionDevicesBrushConnectFragmentToBrushHeadTrackerSetupSummaryFragment that = (ActionDevicesBrushConnectFragmentToBrushHeadTrackerSetupSummaryFragment) object;
            // Each flag is compared twice: first whether both objects hold the key, then the
            // getter value, which is false for an absent key.
            if (arguments.containsKey("fromBrushHeadReplacementInfoFragment") != that.arguments.containsKey("fromBrushHeadReplacementInfoFragment")) {
                return false;
            }
            if (getFromBrushHeadReplacementInfoFragment() != that.getFromBrushHeadReplacementInfoFragment()) {
                return false;
            }
            if (arguments.containsKey("fromDevicesConnectFragment") != that.arguments.containsKey("fromDevicesConnectFragment")) {
                return false;
            }
            if (getFromDevicesConnectFragment() != that.getFromDevicesConnectFragment()) {
                return false;
            }
            if (arguments.containsKey("fromBrushHeadTrackerFragment") != that.arguments.containsKey("fromBrushHeadTrackerFragment")) {
                return false;
            }
            if (getFromBrushHeadTrackerFragment() != that.getFromBrushHeadTrackerFragment()) {
                return false;
            }
            if (arguments.containsKey("fromBottomNavigationFragment") != that.arguments.containsKey("fromBottomNavigationFragment")) {
                return false;
            }
            if (getFromBottomNavigationFragment() != that.getFromBottomNavigationFragment()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @SuppressWarnings("all")
        @Override
        public int hashCode() {
            // Example with only fromDevicesConnectFragment true: 1, 31, 962, 29822, 924482, then
            // 28658942 plus the action id; int overflow wraps without error.
            int result = 1;
            result = 31 * result + (getFromBrushHeadReplacementInfoFragment() ? 1 : 0);
            result = 31 * result + (getFromDevicesConnectFragment() ? 1 : 0);
            result = 31 * result + (getFromBrushHeadTrackerFragment() ? 1 : 0);
            result = 31 * result + (getFromBottomNavigationFragment() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("all")
        @Override
        public String toString() {
            return "ActionDevicesBrushConnectFragmentToBrushHeadTrackerSetupSummaryFragment(actionId=" + getActionId() + "){"
                + "fromBrushHeadReplacementInfoFragment=" + getFromBrushHeadReplacementInfoFragment()
                + ", fromDevicesConnectFragment=" + getFromDevicesConnectFragment()
                + ", fromBrushHeadTrackerFragment=" + getFromBrushHeadTrackerFragment()
                + ", fromBottomNavigationFragment=" + getFromBottomNavigationFragment()
                + "}";
        }
    }

    /**
     * Action toward the brush head tracker replacement info screen, carrying two boolean flags.
     */
    public static class ActionDevicesBrushConnectFragmentToBrushHeadTrackerReplacementInfoFragment implements NavDirections {
        private HashMap arguments = new HashMap();

        @SuppressWarnings("all")
        @Override
        @NonNull
        public Bundle getArguments() {
            // Same default rule as the other actions: each absent flag is written as false, so
            // both keys always reach the target.
            Bundle __result = new Bundle();
            if (arguments.containsKey("fromBrushHeadTrackerFragment")) {
                boolean fromBrushHeadTrackerFragment = (boolean) arguments.get("fromBrushHeadTrackerFragment");
                __result.putBoolean("fromBrushHeadTrackerFragment", fromBrushHeadTrackerFragment);
            } else {
              __result.putBoolean("fromBrushHeadTrackerFragment", false);
            }
            if (arguments.containsKey("fromDevicesConnectFragment")) {
                boolean fromDevicesConnectFragment = (boolean) arguments.get("fromDevicesConnectFragment");
                __result.putBoolean("fromDevicesConnectFragment", fromDevicesConnectFragment);
            } else {
              __result.putBoolean("fromDevicesConnectFragment", false);
            }
            return __result;
        }

        @SuppressWarnings("all")
        @Override
        public int getActionId() {
          return R.id.action_devicesBrushConnectFragment_to_brushHeadTrackerReplacementInfoFragment;
        }

        @SuppressWarnings("all")
        public boolean getFromBrushHeadTrackerFragment() {
            return Boolean.TRUE.equals(arguments.get("fromBrushHeadTrackerFragment"));
        }

        @SuppressWarnings("all")
        public boolean getFromDevicesConnectFragment() {
            return Boolean.TRUE.equals(arguments.get("fromDevicesConnectFragment"));
        }

        @SuppressWarnings("all")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionDevicesBrushConnectFragmentToBrushHeadTrackerReplacementInfoFragment that = (ActionDevicesBrushConnectFragmentToBrushHeadTrackerReplacementInfoFragment) object;
            // Same presence-then-value comparison as the other actions, over both flags, followed
            // by the action id.
            if (arguments.containsKey("fromBrushHeadTrackerFragment") != that.arguments.containsKey("fromBrushHeadTrackerFragment")) {
                return false;
            }
            if (getFromBrushHeadTrackerFragment() != that.getFromBrushHeadTrackerFragment()) {
                return false;
            }
            if (arguments.containsKey("fromDevicesConnectFragment") != that.arguments.containsKey("fromDevicesConnectFragment")) {
                return false;
            }
            if (getFromDevicesConnectFragment() != that.getFromDevicesConnectFragment()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @SuppressWarnings("all")
        @Override
        public int hashCode() {
            // Example with both flags true: 32, then 993, then 30783 plus the action id.
            int result = 1;
            result = 31 * result + (getFromBrushHeadTrackerFragment() ? 1 : 0);
            result = 31 * result + (getFromDevicesConnectFragment() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("all")
        @Override
        public String toString() {
            return "ActionDevicesBrushConnectFragmentToBrushHeadTrackerReplacementInfoFragment(actionId=" + getActionId() + "){"
                + "fromBrushHeadTrackerFragment=" + getFromBrushHeadTrackerFragment()
                + ", fromDevicesConnectFragment=" + getFromDevicesConnectFragment()
                + "}";
        }
    }
}
