/*
 * Describes the navigation step from the journey question screen to the journey routine screen,
 * carrying one boolean argument, fromSplashFragment. getArguments turns the private map into the
 * Bundle given to the destination, and getActionId names the action resource. equals, hashCode and
 * toString all read the flag through getFromSplashFragment, which treats a missing entry as false.
 */
package com.pg.oralb.oralbapp.ui.journey;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.pg.oralb.oralbapp.R;

import java.util.HashMap;

public class JourneyQuestionFragmentDirections {
  public static class ActionJourneyQuestionFragmentToJourneyRoutineFragment implements NavDirections {
    /**
     * Holds boxed argument values by key. Nothing in this class writes to it, so every read falls
     * back to false.
     */
    private HashMap arguments = new HashMap();

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // A missing key still writes false, so the destination always finds the flag in the Bundle.
      if (arguments.containsKey("fromSplashFragment")) {
        boolean fromSplashFragment = (boolean) arguments.get("fromSplashFragment");
        __result.putBoolean("fromSplashFragment", fromSplashFragment);
      } else {
        __result.putBoolean("fromSplashFragment", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_journeyQuestionFragment_to_journeyRoutineFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromSplashFragment() {
      // A missing key yields false instead of unboxing a null from the map.
      return arguments.containsKey("fromSplashFragment") ? (boolean) arguments.get("fromSplashFragment") : false;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionJourneyQuestionFragmentToJourneyRoutineFragment that = (ActionJourneyQuestionFragmentToJourneyRoutineFragment) object;
      // Presence is compared before value, so an entry holding false would not equal an instance
      // with no entry, although both getters return false.
      if (arguments.containsKey("fromSplashFragment") != that.arguments.containsKey("fromSplashFragment")) {
        return false;
      }
      if (getFromSplashFragment() != that.getFromSplashFragment()) {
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
      // With the flag true: 31*1+1 = 32, then 32*31 + actionId = 992 + actionId.
      result = 31 * result + (getFromSplashFragment() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionJourneyQuestionFragmentToJourneyRoutineFragment(actionId=" + getActionId() + "){"
          + "fromSplashFragment=" + getFromSplashFragment()
          + "}";
    }
  }
}
