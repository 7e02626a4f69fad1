/*
 * Describes the single navigation action from ForgotPasswordCodeFragment to LoginFragment as a
 * NavDirections value. Its private flag map feeds getArguments, which always writes fromBottomNav
 * and fromMoreAppPrivacy and substitutes false for either key the map lacks. The getters check
 * containsKey before casting, so an absent flag reads as false in equals, hashCode and toString
 * alike.
 */
package com.pg.oralb.oralbapp.ui.onboarding;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.pg.oralb.oralbapp.R;

import java.util.HashMap;

public class ForgotPasswordCodeFragmentDirections {

  public static class ActionForgotPasswordCodeFragmentToLoginFragment implements NavDirections {

    private HashMap arguments = new HashMap();

    @Override
    public int getActionId() {
      return R.id.action_forgotPasswordCodeFragment_to_loginFragment;
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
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

    public boolean getFromBottomNav() {
      // An absent key short-circuits to false before the cast is reached.
      return arguments.containsKey("fromBottomNav") && (boolean) arguments.get("fromBottomNav");
    }

    public boolean getFromMoreAppPrivacy() {
      return arguments.containsKey("fromMoreAppPrivacy") && (boolean) arguments.get("fromMoreAppPrivacy");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionForgotPasswordCodeFragmentToLoginFragment that = (ActionForgotPasswordCodeFragmentToLoginFragment) object;
      // Presence is compared first because the guarded getters cannot tell a missing flag from a
      // stored false.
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
      // Both flags false gives 31, then 961, then 29791 + actionId; true then false gives 32, 992,
      // 30752 + actionId.
      result = 31 * result + (getFromBottomNav() ? 1 : 0);
      result = 31 * result + (getFromMoreAppPrivacy() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Yields e.g.
      // ActionForgotPasswordCodeFragmentToLoginFragment(actionId=<id>){fromBottomNav=false,
      // fromMoreAppPrivacy=false} for an object with no flags stored.
      return "ActionForgotPasswordCodeFragmentToLoginFragment(actionId=" + getActionId() + "){"
          + "fromBottomNav=" + getFromBottomNav()
          + ", fromMoreAppPrivacy=" + getFromMoreAppPrivacy()
          + "}";
    }
  }
}
