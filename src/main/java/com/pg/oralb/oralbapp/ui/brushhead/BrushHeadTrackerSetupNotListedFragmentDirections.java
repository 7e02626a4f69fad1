/*
 * Describes one navigation action, from the not-listed setup screen to the setup summary screen,
 * that carries four boolean origin flags. The argument map starts empty, and getArguments writes
 * all four keys into the Bundle, using false for any that is absent. These defaults match those
 * that BrushHeadTrackerSetupSummaryFragmentArgs.fromBundle applies when it reads the same keys
 * back. equals checks each flag for presence and value in a fixed order and checks the action id
 * last, while hashCode folds the four flags and the id with a multiplier of 31.
 */
package com.pg.oralb.oralbapp.ui.brushhead;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pg.oralb.oralbapp.R;

import java.util.HashMap;

public class BrushHeadTrackerSetupNotListedFragmentDirections {
    public static class ActionBrushHeadTrackerSetupNLFragmentToBrushHeadTrackerSetupSummaryFragment implements NavDirections {
        /**
         * Argument values by key name; each read casts the stored Object back to boolean.
         */
        private HashMap arguments = new HashMap();


        public ActionBrushHeadTrackerSetupNLFragmentToBrushHeadTrackerSetupSummaryFragment() {
            super();
        }


        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The four keys are handled independently and in the same order, and each branch
            // writes its key, so the returned Bundle always holds four boolean entries.
            if (arguments.containsKey("fromBrushHeadReplacementInfoFragment")) {
                boolean fromBrushHeadReplacementInfoFragment = (boolean) arguments.get("fromBrushHeadReplacementInfoFragment");
                __result.putBoolean("fromBrushHeadReplacementInfoFragment", fromBrushHeadReplacementInfoFragment);
            } else {
                // The false fallback matches BrushHeadTrackerSetupSummaryFragmentArgs.fromBundle,
                // so the summary screen reads false for a flag whether it was omitted here or
                // stored as false.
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
            // Navigation action id that NavController resolves to the summary destination.
            return R.id.action_brushHeadTrackerSetupNLFragment_to_brushHeadTrackerSetupSummaryFragment;
        }

        @SuppressWarnings("unchecked")

        public boolean getFromBrushHeadReplacementInfoFragment() {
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
            ActionBrushHeadTrackerSetupNLFragmentToBrushHeadTrackerSetupSummaryFragment that = (ActionBrushHeadTrackerSetupNLFragmentToBrushHeadTrackerSetupSummaryFragment) object;
            // For each flag in declaration order the code compares presence and then value, and
            // returns false at the first mismatch; the action id is compared only after all four
            // flags agree.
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
            // All four flags false: 31, 961, 29791, 923521, then 923521*31 + action id = 28629151
            // + action id. Setting only the first flag true raises the final result by 31^4 =
            // 923521.
            result = 31 * result + (getFromBrushHeadReplacementInfoFragment() ? 1 : 0);
            result = 31 * result + (getFromDevicesConnectFragment() ? 1 : 0);
            result = 31 * result + (getFromBrushHeadTrackerFragment() ? 1 : 0);
            result = 31 * result + (getFromBottomNavigationFragment() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Lists the flags in the same order as getArguments and equals, prefixed by the action
            // id.
            return "ActionBrushHeadTrackerSetupNLFragmentToBrushHeadTrackerSetupSummaryFragment(actionId=" + getActionId() + "){"
                    + "fromBrushHeadReplacementInfoFragment=" + getFromBrushHeadReplacementInfoFragment()
                    + ", fromDevicesConnectFragment=" + getFromDevicesConnectFragment()
                    + ", fromBrushHeadTrackerFragment=" + getFromBrushHeadTrackerFragment()
                    + ", fromBottomNavigationFragment=" + getFromBottomNavigationFragment()
                    + "}";
        }
    }
}
