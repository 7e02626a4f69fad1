/*
 * Defines five NavDirections types, each pairing a fixed R.id action id with arguments kept in a
 * private HashMap keyed by argument name. getArguments builds a new Bundle on every call and
 * writes every key its type knows. It copies the stored value when the key is present and uses a
 * fixed default otherwise: false for the flags, 0 for deviceType, the empty string for dateDue,
 * and true or false for showConnectedToast depending on the type. The typed getters read the map
 * directly. equals, hashCode and toString are built from those getters plus getActionId. The outer
 * class declares nothing but these nested types.
 */
package com.pg.oralb.oralbapp.ui.brushhead;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.pg.oralb.oralbapp.R;

import java.util.HashMap;

public class BrushHeadTrackerReplacementInfoFragmentDirections {
    /**
     * Carries one boolean argument, showConnectedToast, whose Bundle default here is true.
     */
    public static class ActionBrushHeadTrackerReplacementInfoFragmentToBHTSetupSyncFragment implements NavDirections {
        /**
         * Values are boxed and looked up by the same string keys in getArguments, the getters and
         * equals; a misspelled key would simply be a different entry.
         */
        private HashMap arguments = new HashMap();

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // A fresh Bundle per call, so a caller changing the result does not touch this
            // object's map.
            Bundle __result = new Bundle();
            if (arguments.containsKey("showConnectedToast")) {
                boolean showConnectedToast = (boolean) arguments.get("showConnectedToast");
                __result.putBoolean("showConnectedToast", showConnectedToast);
            } else {
                // An absent showConnectedToast is written as true here, while the set-age action
                // below writes false for the same key.
                __result.putBoolean("showConnectedToast", true);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // A constant for this class; the navigation component pairs it with getArguments to
            // choose the action.
            return R.id.action_brushHeadTrackerReplacementInfoFragment_to_BHTSetupSyncFragment;
        }

        @SuppressWarnings("unchecked")
        public boolean getShowConnectedToast() {
            // Reads the map itself, so it does not apply the true default that getArguments uses
            // for a missing key.
            return (boolean) arguments.get("showConnectedToast");
        }

        @Override
        public boolean equals(Object object) {
            // Identity short-cut first; then null or any other class, subclasses included, is
            // unequal because getClass is compared exactly.
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionBrushHeadTrackerReplacementInfoFragmentToBHTSetupSyncFragment that = (ActionBrushHeadTrackerReplacementInfoFragmentToBHTSetupSyncFragment) object;
            // An instance holding the key and one lacking it are unequal even when getArguments
            // would build the same Bundle, because presence is checked before the value.
            if (arguments.containsKey("showConnectedToast") != that.arguments.containsKey("showConnectedToast")) {
                return false;
            }
            if (getShowConnectedToast() != that.getShowConnectedToast()) {
                return false;
            }
            // Checked last; since the classes already match and the id is a per-class constant,
            // this never decides the result.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Example: with showConnectedToast stored as true and action id A, result goes 31*1+1
            // = 32, then 31*32+A = 992+A.
            result = 31 * result + (getShowConnectedToast() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Produces text of the form ClassName(actionId=N){showConnectedToast=value}, read
            // through the getters.
            return "ActionBrushHeadTrackerReplacementInfoFragmentToBHTSetupSyncFragment(actionId=" + getActionId() + "){"
                    + "showConnectedToast=" + getShowConnectedToast()
                    + "}";
        }
    }

    /**
     * Carries an int deviceType and three boolean flags. Each of the four keys is written to the
     * Bundle, with 0 for deviceType and false for a flag when absent.
     */
    public static class ActionBrushHeadTrackerReplacementInfoFragmentToDevicesBrushConnectFragment implements NavDirections {
        private HashMap arguments = new HashMap();

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("deviceType")) {
                // The cast unboxes a stored Integer; a value of another type throws
                // ClassCastException.
                int deviceType = (int) arguments.get("deviceType");
                __result.putInt("deviceType", deviceType);
            } else {
                // 0 is the device type passed on when none was stored.
                __result.putInt("deviceType", 0);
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
            // Keys match by exact string, so fromBrushHeadTrackerReplacementInfoFragment here and
            // fromBrushHeadReplacementInfoFragment in the summary action are separate arguments.
            if (arguments.containsKey("fromBrushHeadTrackerReplacementInfoFragment")) {
                boolean fromBrushHeadTrackerReplacementInfoFragment = (boolean) arguments.get("fromBrushHeadTrackerReplacementInfoFragment");
                __result.putBoolean("fromBrushHeadTrackerReplacementInfoFragment", fromBrushHeadTrackerReplacementInfoFragment);
            } else {
                __result.putBoolean("fromBrushHeadTrackerReplacementInfoFragment", false);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Constant action id for this class, also mixed into hashCode and printed by toString.
            return R.id.action_brushHeadTrackerReplacementInfoFragment_to_devicesBrushConnectFragment;
        }

        @SuppressWarnings("unchecked")
        public int getDeviceType() {
            // Unboxes the stored value directly; the 0 fallback lives only in getArguments.
            return (int) arguments.get("deviceType");
        }

        @SuppressWarnings("unchecked")
        public boolean getFromDevicesConnectFragment() {
            return (boolean) arguments.get("fromDevicesConnectFragment");
        }

        @SuppressWarnings("unchecked")
        public boolean getFromBrushHeadTrackerFragment() {
            return (boolean) arguments.get("fromBrushHeadTrackerFragment");
        }

        @SuppressWarnings("unchecked")
        public boolean getFromBrushHeadTrackerReplacementInfoFragment() {
            return (boolean) arguments.get("fromBrushHeadTrackerReplacementInfoFragment");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionBrushHeadTrackerReplacementInfoFragmentToDevicesBrushConnectFragment that = (ActionBrushHeadTrackerReplacementInfoFragmentToDevicesBrushConnectFragment) object;
            // Each key is checked for presence and then for value, in the same order getArguments
            // writes them; the first mismatch returns false.
            if (arguments.containsKey("deviceType") != that.arguments.containsKey("deviceType")) {
                return false;
            }
            if (getDeviceType() != that.getDeviceType()) {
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
            if (arguments.containsKey("fromBrushHeadTrackerReplacementInfoFragment") != that.arguments.containsKey("fromBrushHeadTrackerReplacementInfoFragment")) {
                return false;
            }
            if (getFromBrushHeadTrackerReplacementInfoFragment() != that.getFromBrushHeadTrackerReplacementInfoFragment()) {
                return false;
            }
            // Only reached when all four arguments match in presence and value.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Example: deviceType 2, flags false, true, false, id A gives 33, 1023, 31714, 983134,
            // then 983134*31+A = 30477154+A. A large id can push this past the int range, where
            // Java arithmetic wraps.
            result = 31 * result + getDeviceType();
            result = 31 * result + (getFromDevicesConnectFragment() ? 1 : 0);
            result = 31 * result + (getFromBrushHeadTrackerFragment() ? 1 : 0);
            result = 31 * result + (getFromBrushHeadTrackerReplacementInfoFragment() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Lists the action id and all four values in the same order as getArguments.
            return "ActionBrushHeadTrackerReplacementInfoFragmentToDevicesBrushConnectFragment(actionId=" + getActionId() + "){"
                    + "deviceType=" + getDeviceType()
                    + ", fromDevicesConnectFragment=" + getFromDevicesConnectFragment()
                    + ", fromBrushHeadTrackerFragment=" + getFromBrushHeadTrackerFragment()
                    + ", fromBrushHeadTrackerReplacementInfoFragment=" + getFromBrushHeadTrackerReplacementInfoFragment()
                    + "}";
        }
    }

    /**
     * Same shape as the setup sync action, but an absent showConnectedToast is written as false,
     * and the action id differs.
     */
    public static class ActionBrushHeadTrackerReplacementInfoFragmentToBHTSetupSetAgeFragment implements NavDirections {
        private HashMap arguments = new HashMap();

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("showConnectedToast")) {
                boolean showConnectedToast = (boolean) arguments.get("showConnectedToast");
                __result.putBoolean("showConnectedToast", showConnectedToast);
            } else {
                // Callers relying on the default get false on this path but true on the setup sync
                // path.
                __result.putBoolean("showConnectedToast", false);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_brushHeadTrackerReplacementInfoFragment_to_BHTSetupSetAgeFragment;
        }

        @SuppressWarnings("unchecked")
        public boolean getShowConnectedToast() {
            return (boolean) arguments.get("showConnectedToast");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionBrushHeadTrackerReplacementInfoFragmentToBHTSetupSetAgeFragment that = (ActionBrushHeadTrackerReplacementInfoFragmentToBHTSetupSetAgeFragment) object;
            // Presence is checked before the value, as in the other actions, so an explicitly
            // stored false is not equal to an absent key.
            if (arguments.containsKey("showConnectedToast") != that.arguments.containsKey("showConnectedToast")) {
                return false;
            }
            if (getShowConnectedToast() != that.getShowConnectedToast()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Same formula as the setup sync action: 992+A when the flag is true, 961+A when it is
            // false, A being the action id.
            result = 31 * result + (getShowConnectedToast() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionBrushHeadTrackerReplacementInfoFragmentToBHTSetupSetAgeFragment(actionId=" + getActionId() + "){"
                    + "showConnectedToast=" + getShowConnectedToast()
                    + "}";
        }
    }

    /**
     * Carries a boolean flag and a String dateDue. It is the only action here with a
     * reference-typed argument, so its equals and hashCode handle null.
     */
    public static class ActionBrushHeadTrackerReplacementInfoFragmentToMoreBrushHeadTrackerFragment implements NavDirections {
        private HashMap arguments = new HashMap();

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("fromBrushHeadTrackerFragment")) {
                boolean fromBrushHeadTrackerFragment = (boolean) arguments.get("fromBrushHeadTrackerFragment");
                __result.putBoolean("fromBrushHeadTrackerFragment", fromBrushHeadTrackerFragment);
            } else {
                __result.putBoolean("fromBrushHeadTrackerFragment", false);
            }
            if (arguments.containsKey("dateDue")) {
                // A non-String value throws ClassCastException at the cast; a stored null passes
                // through and is written as null.
                String dateDue = (String) arguments.get("dateDue");
                __result.putString("dateDue", dateDue);
            } else {
                // An absent dateDue becomes the empty string in the Bundle, not null.
                __result.putString("dateDue", "");
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Constant id for this action, compared in equals and mixed into hashCode.
            return R.id.action_BrushHeadTrackerReplacementInfoFragment_toMoreBrushHeadTrackerFragment;
        }

        @SuppressWarnings("unchecked")
        public boolean getFromBrushHeadTrackerFragment() {
            return (boolean) arguments.get("fromBrushHeadTrackerFragment");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getDateDue() {
            return (String) arguments.get("dateDue");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionBrushHeadTrackerReplacementInfoFragmentToMoreBrushHeadTrackerFragment that = (ActionBrushHeadTrackerReplacementInfoFragmentToMoreBrushHeadTrackerFragment) object;
            if (arguments.containsKey("fromBrushHeadTrackerFragment") != that.arguments.containsKey("fromBrushHeadTrackerFragment")) {
                return false;
            }
            if (getFromBrushHeadTrackerFragment() != that.getFromBrushHeadTrackerFragment()) {
                return false;
            }
            if (arguments.containsKey("dateDue") != that.arguments.containsKey("dateDue")) {
                return false;
            }
            // Null-safe comparison: two nulls are equal, null against non-null is not, and
            // otherwise String.equals decides.
            if (getDateDue() != null ? !getDateDue().equals(that.getDateDue()) : that.getDateDue() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getFromBrushHeadTrackerFragment() ? 1 : 0);
            // A null dateDue contributes 0. Example: flag false, dateDue null, id A gives 31, 961,
            // then 961*31+A = 29791+A.
            result = 31 * result + (getDateDue() != null ? getDateDue().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // String concatenation prints a null dateDue as the text null.
            return "ActionBrushHeadTrackerReplacementInfoFragmentToMoreBrushHeadTrackerFragment(actionId=" + getActionId() + "){"
                    + "fromBrushHeadTrackerFragment=" + getFromBrushHeadTrackerFragment()
                    + ", dateDue=" + getDateDue()
                    + "}";
        }
    }

    /**
     * Carries four boolean flags, each written to the Bundle as false when absent. Its first key
     * is spelled fromBrushHeadReplacementInfoFragment, a separate key from
     * fromBrushHeadTrackerReplacementInfoFragment.
     */
    public static class ActionBrushHeadTrackerReplacementInfoFragmentToBHTSetupSummaryFragment implements NavDirections {
        private HashMap arguments = new HashMap();

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // The keys are written in the same order that equals, hashCode and toString visit
            // them.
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

        @Override
        public int getActionId() {
            // Constant id for this action; it is the last term of hashCode.
            return R.id.action_brushHeadTrackerReplacementInfoFragment_to_BHTSetupSummaryFragment;
        }

        @SuppressWarnings("unchecked")
        public boolean getFromBrushHeadReplacementInfoFragment() {
            // Unboxes the stored value directly; the false default exists only in getArguments.
            return (boolean) arguments.get("fromBrushHeadReplacementInfoFragment");
        }

        @SuppressWarnings("unchecked")
        public boolean getFromDevicesConnectFragment() {
            return (boolean) arguments.get("fromDevicesConnectFragment");
        }

        @SuppressWarnings("unchecked")
        public boolean getFromBrushHeadTrackerFragment() {
            return (boolean) arguments.get("fromBrushHeadTrackerFragment");
        }

        @SuppressWarnings("unchecked")
        public boolean getFromBottomNavigationFragment() {
            return (boolean) arguments.get("fromBottomNavigationFragment");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionBrushHeadTrackerReplacementInfoFragmentToBHTSetupSummaryFragment that = (ActionBrushHeadTrackerReplacementInfoFragmentToBHTSetupSummaryFragment) object;
            // The same presence-then-value check is repeated for each of the four flags before the
            // action id is compared.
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

        @Override
        public int hashCode() {
            int result = 1;
            // Example: all four flags true with id A gives 32, 993, 30784, 954305, then
            // 954305*31+A = 29583455+A.
            result = 31 * result + (getFromBrushHeadReplacementInfoFragment() ? 1 : 0);
            result = 31 * result + (getFromDevicesConnectFragment() ? 1 : 0);
            result = 31 * result + (getFromBrushHeadTrackerFragment() ? 1 : 0);
            result = 31 * result + (getFromBottomNavigationFragment() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the action id followed by the four flags in getArguments order.
            return "ActionBrushHeadTrackerReplacementInfoFragmentToBHTSetupSummaryFragment(actionId=" + getActionId() + "){"
                    + "fromBrushHeadReplacementInfoFragment=" + getFromBrushHeadReplacementInfoFragment()
                    + ", fromDevicesConnectFragment=" + getFromDevicesConnectFragment()
                    + ", fromBrushHeadTrackerFragment=" + getFromBrushHeadTrackerFragment()
                    + ", fromBottomNavigationFragment=" + getFromBottomNavigationFragment()
                    + "}";
            }
    }
}
