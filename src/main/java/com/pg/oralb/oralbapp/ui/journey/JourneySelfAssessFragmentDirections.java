/*
 * Describes the navigation step from the self-assessment screen to the journey routine screen,
 * carrying the boolean fromSplashFragment. getArguments builds the destination Bundle from the
 * private map and getActionId names the action resource. The getter, equals, hashCode and toString
 * share that map and read a missing entry as false.
 */
package com.pg.oralb.oralbapp.ui.journey;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.pg.oralb.oralbapp.R;

import java.util.HashMap;

public class JourneySelfAssessFragmentDirections {
  public static class ActionJourneySelfAssessFragmentToJourneyRoutineFragment implements NavDirections {
    /**
     * Boxed argument values by key. This class has no setter, so the map stays empty and reads
     * fall back to false.
     */
    private HashMap arguments = new HashMap();

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Writes false when the key is absent, so the Bundle always carries the flag.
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
      return R.id.action_journeySelfAssessFragment_to_journeyRoutineFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromSplashFragment() {
      // The && short-circuits, so the cast runs only when the key exists. A key mapped to null
      // would still throw on unboxing.
      return arguments.containsKey("fromSplashFragment") && (boolean) arguments.get("fromSplashFragment");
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
      ActionJourneySelfAssessFragmentToJourneyRoutineFragment that = (ActionJourneySelfAssessFragmentToJourneyRoutineFragment) object;
      // Presence and value are checked separately, so an explicit false and a missing entry
      // compare unequal.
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
      result = 31 * result + (getFromSplashFragment() ? 1 : 0);
      // Flag false gives 31*1+0 = 31, then 31*31 + actionId = 961 + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionJourneySelfAssessFragmentToJourneyRoutineFragment(actionId=" + getActionId() + "){"
          + "fromSplashFragment=" + getFromSplashFragment()
          + "}";
    }
  }
}
