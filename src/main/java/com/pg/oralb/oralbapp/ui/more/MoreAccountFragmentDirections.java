/*
 * Describes the navigation step from the account screen to the login screen, carrying two
 * booleans, fromBottomNav and fromMoreAppPrivacy. getArguments writes both into a new Bundle, each
 * defaulting to false when absent from the private map, and getActionId names the action resource.
 * The getters, equals, hashCode and toString read the same map, so all of them agree on that false
 * default.
 */
package com.pg.oralb.oralbapp.ui.more;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.pg.oralb.oralbapp.R;

import java.util.HashMap;

public class MoreAccountFragmentDirections {
  public static class ActionAccountFragmentToLoginFragment implements NavDirections {
    /**
     * Argument values by key. This class has no setter, so both flags read false.
     */
    private HashMap arguments = new HashMap();

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each flag is handled on its own, so one missing key does not affect the other.
      if (arguments.containsKey("fromBottomNav")) {
        boolean fromBottomNav = (boolean) arguments.get("fromBottomNav");
        __result.putBoolean("fromBottomNav", fromBottomNav);
      } else {
        __result.putBoolean("fromBottomNav", false);
      }
      if (arguments.containsKey("fromMoreAppPrivacy")) {
        boolean fromMoreAppPrivacy = (boolean) arguments.get("fromMoreAppPrivacy");
        __result.putBoolean("fromMoreAppPrivacy", fromMoreAppPrivacy);
      } else {
        __result.putBoolean("fromMoreAppPrivacy", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_accountFragment_to_loginFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromBottomNav() {
      // Uses get plus a null check instead of containsKey, so a missing key and a key mapped to
      // null both read false without unboxing.
      Object value = arguments.get("fromBottomNav");
      return value != null && (boolean) value;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromMoreAppPrivacy() {
      Object value = arguments.get("fromMoreAppPrivacy");
      return value != null && (boolean) value;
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
      ActionAccountFragmentToLoginFragment that = (ActionAccountFragmentToLoginFragment) object;
      // Each flag is compared first by presence, then by value; the action id is checked last.
      if (arguments.containsKey("fromBottomNav") != that.arguments.containsKey("fromBottomNav")) {
        return false;
      }
      if (getFromBottomNav() != that.getFromBottomNav()) {
        return false;
      }
      if (arguments.containsKey("fromMoreAppPrivacy") != that.arguments.containsKey("fromMoreAppPrivacy")) {
        return false;
      }
      if (getFromMoreAppPrivacy() != that.getFromMoreAppPrivacy()) {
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
      // With fromBottomNav true and fromMoreAppPrivacy false: 31*1+1 = 32, then 32*31+0 = 992,
      // then 992*31 + actionId = 30752 + actionId.
      result = 31 * result + (getFromBottomNav() ? 1 : 0);
      result = 31 * result + (getFromMoreAppPrivacy() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAccountFragmentToLoginFragment(actionId=" + getActionId() + "){"
          + "fromBottomNav=" + getFromBottomNav()
          + ", fromMoreAppPrivacy=" + getFromMoreAppPrivacy()
          + "}";
    }
  }
}
