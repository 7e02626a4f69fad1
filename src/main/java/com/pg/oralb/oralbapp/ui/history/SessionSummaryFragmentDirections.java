/*
 * Describes the one navigation action from the session summary screen to the brushing tutorial.
 * The factory returns a NavDirections object, and its getArguments always yields a Bundle with a
 * fromSessionFragment boolean, which is true unless the map holds another value.
 */
package com.pg.oralb.oralbapp.ui.history;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.pg.oralb.oralbapp.R;

import java.util.HashMap;

public class SessionSummaryFragmentDirections {

    /**
     * Returns a new action with an empty argument map, so the destination receives the default
     * true.
     */
    public static ActionHistorySessionSummaryFragmentToBrushingTutorialFragment actionHistorySessionSummaryFragmentToBrushingTutorialFragment() {
        return new ActionHistorySessionSummaryFragmentToBrushingTutorialFragment();
    }

    public static class ActionHistorySessionSummaryFragmentToBrushingTutorialFragment implements NavDirections {
        /**
         * Holds arguments by name; the factory leaves it empty.
         */
        private final HashMap arguments = new HashMap();

        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // A stored value wins; otherwise the default true is written, so the Bundle always
            // carries the key.
            if (arguments.containsKey("fromSessionFragment")) {
                boolean fromSessionFragment = (boolean) arguments.get("fromSessionFragment");
                __outBundle.putBoolean("fromSessionFragment", fromSessionFragment);
            } else {
                __outBundle.putBoolean("fromSessionFragment", true);
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_historySessionSummaryFragment_to_brushingTutorialFragment;
        }

        public boolean getFromSessionFragment() {
            // Uses the same default as getArguments, so the getter and the Bundle agree when the
            // key is absent.
            if (!arguments.containsKey("fromSessionFragment")) {
                return true;
            }
            return (boolean) arguments.get("fromSessionFragment");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionHistorySessionSummaryFragmentToBrushingTutorialFragment that = (
                    ActionHistorySessionSummaryFragmentToBrushingTutorialFragment) object;
            // Key presence is compared before the value: an empty map and one holding true both
            // read as true, but they are not equal.
            if (arguments.containsKey("fromSessionFragment") != that.arguments.containsKey("fromSessionFragment")) {
                return false;
            }
            if (getFromSessionFragment() != that.getFromSessionFragment()) {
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
            // With the default true this gives 31*1+1 = 32, then 31*32 = 992 plus the action id.
            result = 31 * result + (getFromSessionFragment() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionHistorySessionSummaryFragmentToBrushingTutorialFragment("
                    + "actionId=" + getActionId() + "){"
                    + "fromSessionFragment=" + getFromSessionFragment()
                    + "}";
        }
    }
}
