/*
 * Packages the arguments of one global navigation action into a Bundle for the navigation library,
 * supplying defaults for keys that were never set. Values live in a single untyped map.
 * getArguments fills absent keys with false and an empty string, while the typed getters read the
 * map directly. equals, hashCode and toString all go through those getters together with the fixed
 * action id.
 */
package com.pg.oralb.oralbapp;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class RefillNavGraphDirections {
    public static class ActionGlobalBrushHeadTrackerFragment implements NavDirections {
        /**
         * Keyed by the argument names fromBrushHeadTrackerFragment and dateDue; whether a key is
         * present, not just its value, counts in equals.
         */
        private final HashMap arguments = new HashMap();

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Each key falls back to a default when absent, so the Bundle always carries both
            // entries; an empty map yields false and an empty string.
            if (this.arguments.containsKey("fromBrushHeadTrackerFragment")) {
                __result.putBoolean("fromBrushHeadTrackerFragment", ((Boolean) this.arguments.get("fromBrushHeadTrackerFragment")).booleanValue());
            } else {
                __result.putBoolean("fromBrushHeadTrackerFragment", false);
            }
            if (this.arguments.containsKey("dateDue")) {
                __result.putString("dateDue", (String) this.arguments.get("dateDue"));
            } else {
                __result.putString("dateDue", "");
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_brushHeadTrackerFragment;
        }

        /**
         * Reads the raw map entry and applies no default, unlike getArguments.
         */
        public boolean getFromBrushHeadTrackerFragment() {
            return ((Boolean) this.arguments.get("fromBrushHeadTrackerFragment")).booleanValue();
        }

        public String getDateDue() {
            return (String) this.arguments.get("dateDue");
        }

        @Override
        public boolean equals(Object object) {
            boolean dateDueEqual = true;
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGlobalBrushHeadTrackerFragment that = (ActionGlobalBrushHeadTrackerFragment) object;
            // Presence is compared before value, so an explicit false and a missing key count as
            // different.
            if (this.arguments.containsKey("fromBrushHeadTrackerFragment") != that.arguments.containsKey("fromBrushHeadTrackerFragment")) {
                return false;
            }
            if (getFromBrushHeadTrackerFragment() != that.getFromBrushHeadTrackerFragment()) {
                return false;
            }
            if (this.arguments.containsKey("dateDue") != that.arguments.containsKey("dateDue")) {
                return false;
            }
            // dateDue is compared null-safely: two nulls match, but a single null does not.
            if (getDateDue() != null) {
                dateDueEqual = getDateDue().equals(that.getDateDue());
            } else if (that.getDateDue() != null) {
                dateDueEqual = false;
            }
            if (!dateDueEqual || getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the usual 31-multiplier hash over the flag, dateDue and action id; for true, a
            // null dateDue and action id A it gives (32*31+0)*31+A = 30752+A.
            return (((((getFromBrushHeadTrackerFragment() ? 1 : 0) + 31) * 31) + (getDateDue() != null ? getDateDue().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ActionGlobalBrushHeadTrackerFragment(actionId=" + getActionId() + "){fromBrushHeadTrackerFragment=" + getFromBrushHeadTrackerFragment() + ", dateDue=" + getDateDue() + "}";
        }
    }
}
