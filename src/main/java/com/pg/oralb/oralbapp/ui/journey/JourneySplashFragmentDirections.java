/*
 * Builds the navigation request from the journey splash screen to the journey details screen.
 * Callers get an instance only through the static factory. They may chain setFromSplashFragment to
 * record the flag in the private map. Navigation then reads getActionId and getArguments, and an
 * unset flag is sent as false.
 */
package com.pg.oralb.oralbapp.ui.journey;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.pg.oralb.oralbapp.R;

import java.util.HashMap;

public class JourneySplashFragmentDirections {
  /**
   * Returns a fresh instance with nothing stored, so it sends false until the setter is called.
   */
  public static ActionJourneySplashFragmentToJourneyDetailsFragment actionJourneySplashFragmentToJourneyDetailsFragment(
      ) {
    return new ActionJourneySplashFragmentToJourneyDetailsFragment();
  }

  public static class ActionJourneySplashFragmentToJourneyDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private, so the factory method above is the only way to create an instance.
     */
    private ActionJourneySplashFragmentToJourneyDetailsFragment() {
    }

    @SuppressWarnings("unchecked")
    public ActionJourneySplashFragmentToJourneyDetailsFragment setFromSplashFragment(
        boolean fromSplashFragment) {
      // Boxes the value into the map and returns this so calls chain, e.g.
      // actionJourneySplashFragmentToJourneyDetailsFragment().setFromSplashFragment(true).
      this.arguments.put("fromSplashFragment", fromSplashFragment);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Builds a new Bundle on each call. Without a prior setter call, the else branch writes
      // false.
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
      return R.id.action_journeySplashFragment_to_journeyDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromSplashFragment() {
      // The early return avoids unboxing a missing entry.
      if (!arguments.containsKey("fromSplashFragment")) {
        return false;
      }
      return (boolean) arguments.get("fromSplashFragment");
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
      ActionJourneySplashFragmentToJourneyDetailsFragment that = (ActionJourneySplashFragmentToJourneyDetailsFragment) object;
      // Presence is compared first. A fresh instance and one given setFromSplashFragment(false)
      // are therefore unequal, although both read false and their hash codes match.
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
      // After setFromSplashFragment(true): 31*1+1 = 32, then 32*31 + actionId = 992 + actionId.
      result = 31 * result + (getFromSplashFragment() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionJourneySplashFragmentToJourneyDetailsFragment(actionId=" + getActionId() + "){"
          + "fromSplashFragment=" + getFromSplashFragment()
          + "}";
    }
  }
}
