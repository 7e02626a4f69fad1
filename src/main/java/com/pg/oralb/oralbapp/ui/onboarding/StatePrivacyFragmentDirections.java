/*
 * Defines the single navigation action from this screen to the register screen: a NavDirections
 * object pairing a fixed action id with a fromBottomNav flag held in a private map. A navigation
 * controller reads them through getActionId and getArguments, and equals, hashCode and toString
 * read the same flag and id.
 */
package com.pg.oralb.oralbapp.ui.onboarding;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.pg.oralb.oralbapp.R;

import java.util.HashMap;

public class StatePrivacyFragmentDirections {
  public static class ActionToRegisterFragment implements NavDirections {
    private HashMap arguments = new HashMap();

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // A missing fromBottomNav entry is written as false, so the target always finds the key.
      if (arguments.containsKey("fromBottomNav")) {
        boolean fromBottomNav = (boolean) arguments.get("fromBottomNav");
        __result.putBoolean("fromBottomNav", fromBottomNav);
      } else {
        __result.putBoolean("fromBottomNav", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_registerFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromBottomNav() {
      return arguments.containsKey("fromBottomNav") && (boolean) arguments.get("fromBottomNav");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToRegisterFragment that = (ActionToRegisterFragment) object;
      // Presence is checked before value, so two instances differ when only one holds the key.
      if (arguments.containsKey("fromBottomNav") != that.arguments.containsKey("fromBottomNav")) {
        return false;
      }
      if (getFromBottomNav() != that.getFromBottomNav()) {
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
      // true gives 32 and false gives 31; times 31 plus the action id, that is 992 plus the id for
      // true.
      result = 31 * result + (getFromBottomNav() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToRegisterFragment(actionId=" + getActionId() + "){"
          + "fromBottomNav=" + getFromBottomNav()
          + "}";
    }
  }
}
