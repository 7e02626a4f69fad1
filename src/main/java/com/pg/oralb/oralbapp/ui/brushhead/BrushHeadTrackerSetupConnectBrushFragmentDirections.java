/*
 * Describes two navigation actions that leave the brush-connect setup screen, each as a
 * NavDirections object that the Navigation library reads for a destination action id and an
 * argument Bundle. Each action keeps its arguments in a private map that starts empty.
 * getArguments copies each known key from that map into a fresh Bundle, and writes a fixed default
 * when the key is absent. The first action carries fromRefillReminders and the second carries
 * showConnectedToast, and both default to true. equals, hashCode and toString are all built from
 * the getters and the action id, so actions that agree on these compare and hash alike.
 */
package com.pg.oralb.oralbapp.ui.brushhead;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pg.oralb.oralbapp.R;

import java.util.HashMap;

public class BrushHeadTrackerSetupConnectBrushFragmentDirections {
    public static class ActionBrushHeadTrackerSetupConnectFragmentToConnectBrushFragment implements NavDirections {
        /**
         * Argument values keyed by their Bundle key name; the map is raw, so every read casts the
         * stored Object back to its boolean type.
         */
        private final HashMap arguments = new HashMap();


        public ActionBrushHeadTrackerSetupConnectFragmentToConnectBrushFragment() {
            super();
        }


        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The key is written in both branches, so every Bundle this returns contains
            // fromRefillReminders, carrying true when nothing was stored.
            if (arguments.containsKey("fromRefillReminders")) {
                boolean fromRefillReminders = (boolean) arguments.get("fromRefillReminders");
                __result.putBoolean("fromRefillReminders", fromRefillReminders);
            } else {
                __result.putBoolean("fromRefillReminders", true);
            }
            return __result;
        }


        @Override
        public int getActionId() {
            // Resource id of the navigation action; NavController resolves the destination from
            // this id and hands it the Bundle from getArguments.
            return R.id.action_brushHeadTrackerSetupConnectFragment_to_connectBrushFragment;
        }

        @SuppressWarnings("unchecked")

        public boolean getFromRefillReminders() {
            // Mirrors the getArguments fallback: an absent key reads as true, the same value the
            // Bundle would carry.
            return arguments.containsKey("fromRefillReminders") ? (boolean) arguments.get("fromRefillReminders") : true;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionBrushHeadTrackerSetupConnectFragmentToConnectBrushFragment that = (ActionBrushHeadTrackerSetupConnectFragmentToConnectBrushFragment) object;
            // Presence is compared before value, so an instance holding an explicit true is
            // unequal to one relying on the default true, even though both getters return true.
            if (arguments.containsKey("fromRefillReminders") != that.arguments.containsKey("fromRefillReminders")) {
                return false;
            }
            if (getFromRefillReminders() != that.getFromRefillReminders()) {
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
            // Example: a true flag gives 31*1+1 = 32, then 32*31 + action id = 992 + action id; a
            // false flag gives 961 + action id.
            result = 31 * result + (getFromRefillReminders() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionBrushHeadTrackerSetupConnectFragmentToConnectBrushFragment(actionId=" + getActionId() + "){"
                    + "fromRefillReminders=" + getFromRefillReminders()
                    + "}";
        }
    }

    public static class ActionBrushHeadTrackerSetupConnectBrushFragmentToBHTSetupSyncFragment implements NavDirections {
        private final HashMap arguments = new HashMap();


        public ActionBrushHeadTrackerSetupConnectBrushFragmentToBHTSetupSyncFragment() {
            super();
        }


        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Same fallback scheme as the first action: a missing showConnectedToast is still put
            // into the Bundle, as true.
            if (arguments.containsKey("showConnectedToast")) {
                boolean showConnectedToast = (boolean) arguments.get("showConnectedToast");
                __result.putBoolean("showConnectedToast", showConnectedToast);
            } else {
                __result.putBoolean("showConnectedToast", true);
            }
            return __result;
        }


        @Override
        public int getActionId() {
            return R.id.action_brushHeadTrackerSetupConnectBrushFragment_to_BHTSetupSyncFragment;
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
            ActionBrushHeadTrackerSetupConnectBrushFragmentToBHTSetupSyncFragment that = (ActionBrushHeadTrackerSetupConnectBrushFragmentToBHTSetupSyncFragment) object;
            // Same presence-then-value comparison as the first action, followed by the action id
            // check.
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
            // Same hash scheme as the first action: 992 + action id for true, 961 + action id for
            // false.
            result = 31 * result + (getShowConnectedToast() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionBrushHeadTrackerSetupConnectBrushFragmentToBHTSetupSyncFragment(actionId=" + getActionId() + "){"
                    + "showConnectedToast=" + getShowConnectedToast()
                    + "}";
        }
    }
}
