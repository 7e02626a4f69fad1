/*
 * Describes two navigation actions that leave the brush-head tracker intro screen, both carrying a
 * single showConnectedToast flag in their Bundle. Each action starts with an empty argument map,
 * and getArguments writes the flag from that map or, when it is absent, a per-route default. The
 * default is false on the route to the set-age screen and true on the route to the sync screen, so
 * the two routes send different values when nothing is stored. Equality, hashing and the string
 * form come from the flag and the action id.
 */
package com.pg.oralb.oralbapp.ui.brushhead;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pg.oralb.oralbapp.R;

import java.util.HashMap;

public class BrushHeadTrackerSetupIntroFragmentDirections {
    public static class ActionBrushHeadTrackerSetupIntroFragmentToBHTSetupSetAgeFragment implements NavDirections {
        /**
         * Stored argument values by key; reads cast the raw Object back to boolean.
         */
        private final HashMap arguments = new HashMap();


        public ActionBrushHeadTrackerSetupIntroFragmentToBHTSetupSetAgeFragment() {
            super();
        }


        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // An absent key falls back to false on this route, the same default that
            // BrushHeadTrackerSetupSetAgeFragmentArgs.fromBundle uses when it reads the Bundle
            // back.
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
            // Navigation action id that NavController resolves to the set-age destination.
            return R.id.action_brushHeadTrackerSetupIntroFragment_to_BHTSetupSetAgeFragment;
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
            ActionBrushHeadTrackerSetupIntroFragmentToBHTSetupSetAgeFragment that = (ActionBrushHeadTrackerSetupIntroFragmentToBHTSetupSetAgeFragment) object;
            // A stored value and a defaulted one are told apart here even when they hold the same
            // boolean.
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
            // Example: false gives 31, then 31*31 + action id = 961 + action id.
            result = 31 * result + (getShowConnectedToast() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionBrushHeadTrackerSetupIntroFragmentToBHTSetupSetAgeFragment(actionId=" + getActionId() + "){"
                    + "showConnectedToast=" + getShowConnectedToast()
                    + "}";
        }
    }

    public static class ActionBrushHeadTrackerSetupIntroFragmentToBHTSetupSyncFragment implements NavDirections {
        private final HashMap arguments = new HashMap();


        public ActionBrushHeadTrackerSetupIntroFragmentToBHTSetupSyncFragment() {
            super();
        }


        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Same key as the set-age route, but with the opposite default.
            if (arguments.containsKey("showConnectedToast")) {
                boolean showConnectedToast = (boolean) arguments.get("showConnectedToast");
                __result.putBoolean("showConnectedToast", showConnectedToast);
            } else {
                // Writes true here where the set-age route writes false, so with an empty map the
                // two actions produce Bundles that differ only in this value.
                __result.putBoolean("showConnectedToast", true);
            }
            return __result;
        }


        @Override
        public int getActionId() {
            return R.id.action_brushHeadTrackerSetupIntroFragment_to_BHTSetupSyncFragment;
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
            ActionBrushHeadTrackerSetupIntroFragmentToBHTSetupSyncFragment that = (ActionBrushHeadTrackerSetupIntroFragmentToBHTSetupSyncFragment) object;
            // Presence is checked first, then the value, then the action id; the first mismatch
            // returns false.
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
            // Both intro actions share this formula, so their hashes differ through the action id
            // term even when the flags match.
            result = 31 * result + (getShowConnectedToast() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionBrushHeadTrackerSetupIntroFragmentToBHTSetupSyncFragment(actionId=" + getActionId() + "){"
                    + "showConnectedToast=" + getShowConnectedToast()
                    + "}";
        }
    }
}
