/*
 * Describes three navigation actions that leave the setup summary screen, each a NavDirections
 * pairing an action id with a Bundle built from a private argument map. The route to the set-age
 * screen sends showConnectedToast with a default of false, and the route to the sync screen sends
 * the same key with a default of true. The route to the brush-head tracker screen sends a boolean
 * fromBrushHeadTrackerFragment, defaulting to false, and a String dateDue that falls back to an
 * empty string in the Bundle. For every action, equals compares each argument's presence and value
 * and then the action id, and hashCode and toString draw on the same getters.
 */
package com.pg.oralb.oralbapp.ui.brushhead;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.pg.oralb.oralbapp.R;

import java.util.HashMap;

public class BrushHeadTrackerSetupSummaryFragmentDirections {
    public static class ActionBHTSetupSummaryFragmentToBHTSetupSetAgeFragment implements NavDirections {
        /**
         * Argument values by key name; reads cast the raw Object back to the argument's type.
         */
        private HashMap arguments = new HashMap();


        public ActionBHTSetupSummaryFragmentToBHTSetupSetAgeFragment() {
            super();
        }


        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // An absent flag is sent as false, the same default that
            // BrushHeadTrackerSetupSetAgeFragmentArgs.fromBundle uses when it reads it back.
            if (arguments.containsKey("showConnectedToast")) {
                boolean showConnectedToast = (boolean) arguments.get("showConnectedToast");
                __result.putBoolean("showConnectedToast", showConnectedToast);
            } else {
                __result.putBoolean("showConnectedToast", false);
            }
            return __result;
        }


        @Override
        public int getActionId() {
            // Action id that NavController resolves to the set-age destination.
            return R.id.action_BHTSetupSummaryFragment_to_BHTSetupSetAgeFragment;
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
            ActionBHTSetupSummaryFragmentToBHTSetupSetAgeFragment that = (ActionBHTSetupSummaryFragmentToBHTSetupSetAgeFragment) object;
            // Presence is compared before value, so an explicit false differs from a defaulted
            // false.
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
            // Example: false gives 31, then 961 + action id.
            result = 31 * result + (getShowConnectedToast() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionBHTSetupSummaryFragmentToBHTSetupSetAgeFragment(actionId=" + getActionId() + "){"
                    + "showConnectedToast=" + getShowConnectedToast()
                    + "}";
        }
    }

    public static class ActionBHTSetupSummaryFragmentToBHTSetupSyncFragment implements NavDirections {
        private HashMap arguments = new HashMap();


        public ActionBHTSetupSummaryFragmentToBHTSetupSyncFragment() {
            super();
        }


        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Same key as the set-age route, but the fallback below is true.
            if (arguments.containsKey("showConnectedToast")) {
                boolean showConnectedToast = (boolean) arguments.get("showConnectedToast");
                __result.putBoolean("showConnectedToast", showConnectedToast);
            } else {
                // With an empty map this route sends true while the set-age route sends false.
                __result.putBoolean("showConnectedToast", true);
            }
            return __result;
        }


        @Override
        public int getActionId() {
            return R.id.action_BHTSetupSummaryFragment_to_BHTSetupSyncFragment;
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
            ActionBHTSetupSummaryFragmentToBHTSetupSyncFragment that = (ActionBHTSetupSummaryFragmentToBHTSetupSyncFragment) object;
            // The same presence, value and action id checks as the set-age action.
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
            // Gives 992 + action id when the flag is true and 961 + action id when it is false.
            result = 31 * result + (getShowConnectedToast() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionBHTSetupSummaryFragmentToBHTSetupSyncFragment(actionId=" + getActionId() + "){"
                    + "showConnectedToast=" + getShowConnectedToast()
                    + "}";
        }
    }

    public static class ActionBrushHeadTrackerSetupSummaryFragmentToMoreBrushHeadTrackerFragment implements NavDirections {
        private HashMap arguments = new HashMap();


        public ActionBrushHeadTrackerSetupSummaryFragmentToMoreBrushHeadTrackerFragment() {
            super();
        }


        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Each of the two keys is written whether stored or not, so the Bundle always carries
            // both.
            if (arguments.containsKey("fromBrushHeadTrackerFragment")) {
                boolean fromBrushHeadTrackerFragment = (boolean) arguments.get("fromBrushHeadTrackerFragment");
                __result.putBoolean("fromBrushHeadTrackerFragment", fromBrushHeadTrackerFragment);
            } else {
                __result.putBoolean("fromBrushHeadTrackerFragment", false);
            }
            // dateDue is put with putString; when it is absent an empty string is written, so the
            // receiver gets a non-null String from this Bundle.
            if (arguments.containsKey("dateDue")) {
                String dateDue = (String) arguments.get("dateDue");
                __result.putString("dateDue", dateDue);
            } else {
                __result.putString("dateDue", "");
            }
            return __result;
        }


        @Override
        public int getActionId() {
            return R.id.action_brushHeadTrackerSetupSummaryFragment_to_moreBrushHeadTrackerFragment;
        }

        @SuppressWarnings("unchecked")

        public boolean getFromBrushHeadTrackerFragment() {
            // The && short-circuits, so an absent key returns false without reading the map value,
            // which matches the false default in getArguments.
            return arguments.containsKey("fromBrushHeadTrackerFragment") && (boolean) arguments.get("fromBrushHeadTrackerFragment");
        }

        @Nullable
        @SuppressWarnings("unchecked")

        public String getDateDue() {
            // No fallback here: an absent key returns null, while getArguments sends an empty
            // string in that case, so toString can show dateDue=null for an action whose Bundle
            // carries an empty string.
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
            ActionBrushHeadTrackerSetupSummaryFragmentToMoreBrushHeadTrackerFragment that = (ActionBrushHeadTrackerSetupSummaryFragmentToMoreBrushHeadTrackerFragment) object;
            if (arguments.containsKey("fromBrushHeadTrackerFragment") != that.arguments.containsKey("fromBrushHeadTrackerFragment")) {
                return false;
            }
            if (getFromBrushHeadTrackerFragment() != that.getFromBrushHeadTrackerFragment()) {
                return false;
            }
            // Presence and value are compared separately for both arguments, so a stored value and
            // an absent key never compare equal even where the Bundle contents match.
            if (arguments.containsKey("dateDue") != that.arguments.containsKey("dateDue")) {
                return false;
            }
            // Null-safe comparison: two null dates are equal, a null never matches a non-null
            // date, and otherwise String.equals decides.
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
            // A null date contributes 0. Example: a false flag and a null date give 31, then 961,
            // then 961*31 + action id = 29791 + action id.
            result = 31 * result + (getDateDue() != null ? getDateDue().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The date is concatenated directly, so an absent dateDue prints as null.
            return "ActionBrushHeadTrackerSetupSummaryFragmentToMoreBrushHeadTrackerFragment(actionId=" + getActionId() + "){"
                    + "fromBrushHeadTrackerFragment=" + getFromBrushHeadTrackerFragment()
                    + ", dateDue=" + getDateDue()
                    + "}";
        }
    }
}
