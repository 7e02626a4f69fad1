/*
 * Builds the navigation arguments for the global action to the brushing tutorial from a map that
 * may hold a fromSessionFragment flag. getArguments writes false when the flag is absent. equals,
 * hashCode and toString combine the flag with the action id.
 */
package com.pg.oralb.oralbapp;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class LiveBrushingNavigationDirections {
  public static class ActionGlobalBrushingTutorialFragment implements NavDirections {
    private HashMap arguments = new HashMap();

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("fromSessionFragment")) {
        // The cast unboxes the stored value, so the map entry must be a non-null Boolean or the
        // cast throws.
        boolean fromSessionFragment = (boolean) arguments.get("fromSessionFragment");
        __result.putBoolean("fromSessionFragment", fromSessionFragment);
      } else {
        __result.putBoolean("fromSessionFragment", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_brushingTutorialFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromSessionFragment() {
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
      ActionGlobalBrushingTutorialFragment that = (ActionGlobalBrushingTutorialFragment) object;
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
      // The flag adds 1 or 0. With the flag true, result is 31 * 1 + 1 = 32, and the next line
      // makes it 32 * 31 plus the action id.
      result = 31 * result + (getFromSessionFragment() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalBrushingTutorialFragment(actionId=" + getActionId() + "){"
          + "fromSessionFragment=" + getFromSessionFragment()
          + "}";
    }
  }
}
