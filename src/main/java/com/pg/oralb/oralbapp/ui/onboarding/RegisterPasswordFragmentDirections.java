/*
 * Represents one navigation action, from the password registration screen to the login screen, as
 * an action id paired with a Bundle of two boolean flags. An instance initializer seeds both flags
 * as false in a private map; getArguments copies that map into a fresh Bundle, and equals,
 * hashCode and toString read it through the getters. Nothing in the class writes the map after
 * construction, so every instance carries false for both flags.
 */
package com.pg.oralb.oralbapp.ui.onboarding;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pg.oralb.oralbapp.R;

import java.util.HashMap;

public class RegisterPasswordFragmentDirections {
  public static class ActionRegisterPasswordFragmentToLoginFragment implements NavDirections {
    private HashMap arguments = new HashMap();

    {
      // Seeding both keys here keeps the getters and the containsKey branches of getArguments on
      // their present-key path.
      arguments.put("fromBottomNav", false);
      arguments.put("fromMoreAppPrivacy", false);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Each key is written to the Bundle whether or not the map has it; the else branch puts
      // false, so a reader of the Bundle always finds both keys.
      if (arguments.containsKey("fromBottomNav")) {
        boolean fromBottomNav = (boolean) arguments.get("fromBottomNav");
        __outBundle.putBoolean("fromBottomNav", fromBottomNav);
      } else {
        __outBundle.putBoolean("fromBottomNav", false);
      }
      if (arguments.containsKey("fromMoreAppPrivacy")) {
        boolean fromMoreAppPrivacy = (boolean) arguments.get("fromMoreAppPrivacy");
        __outBundle.putBoolean("fromMoreAppPrivacy", fromMoreAppPrivacy);
      } else {
        __outBundle.putBoolean("fromMoreAppPrivacy", false);
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_registerPasswordFragment_to_loginFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromBottomNav() {
      // The initializer puts both keys as false, so unboxing always finds a value.
      return (boolean) arguments.get("fromBottomNav");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromMoreAppPrivacy() {
      return (boolean) arguments.get("fromMoreAppPrivacy");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRegisterPasswordFragmentToLoginFragment that = (ActionRegisterPasswordFragmentToLoginFragment) object;
      // Key presence is compared before the value, so two instances differ if only one map holds a
      // key; with the initializer, both maps always hold both keys.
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
      // Example with both flags false: 1 becomes 31, then 961, then 29791 plus the action id; int
      // overflow wraps silently.
      result = 31 * result + (getFromBottomNav() ? 1 : 0);
      result = 31 * result + (getFromMoreAppPrivacy() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRegisterPasswordFragmentToLoginFragment(actionId=" + getActionId() + "){"
          + "fromBottomNav=" + getFromBottomNav()
          + ", fromMoreAppPrivacy=" + getFromMoreAppPrivacy()
          + "}";
    }
  }
}
