/*
 * Describes two navigation actions out of this screen, each a NavDirections object that pairs a
 * fixed action resource id with a Bundle of boolean flags. A caller hands such an object to the
 * navigation library, which reads getActionId to pick the route and getArguments to build what the
 * destination receives. Each object keeps its flags in a private untyped HashMap. getArguments
 * turns that map into a Bundle and writes false for any flag the map lacks, so every declared flag
 * reaches the destination. equals, hashCode and toString read the same map through the typed
 * getters.
 */
package com.pg.oralb.oralbapp.ui.onboarding;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.pg.oralb.oralbapp.R;

import java.util.HashMap;

public class AddWifiFragmentDirections {
  /**
   * Route to the register screen carrying the fromBottomNav and fromMoreAppPrivacy flags.
   */
  public static class ActionAddWifiFragmentToRegisterFragment implements NavDirections {
    /**
     * Flags are keyed by argument name, and the getters cast entries back to boolean, so any value
     * stored under these keys has to be a Boolean.
     */
    private HashMap arguments = new HashMap();

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A fresh Bundle is built on each call and flags are copied in as primitives, so editing the
      // returned Bundle does not touch the map.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("fromBottomNav")) {
        boolean fromBottomNav = (boolean) arguments.get("fromBottomNav");
        __outBundle.putBoolean("fromBottomNav", fromBottomNav);
      } else {
        // When the key is absent, false is still written, so the flag is present in the Bundle
        // either way.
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
    public int getActionId() {
      // equals and hashCode both include this action resource id alongside the flags.
      return R.id.action_addWifiFragment_to_registerFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromBottomNav() {
      return (boolean) arguments.get("fromBottomNav");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromMoreAppPrivacy() {
      return (boolean) arguments.get("fromMoreAppPrivacy");
    }

    /**
     * Matches only the same concrete class. For each flag it first checks that key presence agrees
     * in both maps, then compares the values, and finally compares the action ids, stopping at the
     * first mismatch.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddWifiFragmentToRegisterFragment that = (ActionAddWifiFragmentToRegisterFragment) object;
      // Checking presence first means a map that holds the key and one that lacks it count as
      // different before either value is read.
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

    /**
     * Folds each flag in as 1 or 0 and then adds the action id, using multiplier 31. With
     * fromBottomNav true and fromMoreAppPrivacy false: 31*1+1 = 32, then 31*32+0 = 992, then
     * 31*992 + actionId = 30752 + actionId.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getFromBottomNav() ? 1 : 0);
      result = 31 * result + (getFromMoreAppPrivacy() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Lists the action id and both flags, each read through its getter.
     */
    @Override
    public String toString() {
      return "ActionAddWifiFragmentToRegisterFragment(actionId=" + getActionId() + "){"
          + "fromBottomNav=" + getFromBottomNav()
          + ", fromMoreAppPrivacy=" + getFromMoreAppPrivacy()
          + "}";
    }
  }

  /**
   * Route to the terms and data use screen. It has the same shape as the register action plus a
   * third flag, fromRegister, which also falls back to false in the Bundle.
   */
  public static class ActionAddWifiFragmentToTermsAndDataUseFragment implements NavDirections {
    private HashMap arguments = new HashMap();

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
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
      if (arguments.containsKey("fromRegister")) {
        boolean fromRegister = (boolean) arguments.get("fromRegister");
        __outBundle.putBoolean("fromRegister", fromRegister);
      } else {
        // fromRegister follows the same rule as the other two flags: an absent key is written as
        // false.
        __outBundle.putBoolean("fromRegister", false);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_addWifiFragment_to_termsAndDataUseFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromBottomNav() {
      return (boolean) arguments.get("fromBottomNav");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromMoreAppPrivacy() {
      return (boolean) arguments.get("fromMoreAppPrivacy");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromRegister() {
      return (boolean) arguments.get("fromRegister");
    }

    /**
     * Same order as the register action: same class, then presence and value for fromBottomNav,
     * fromMoreAppPrivacy and fromRegister in turn, and finally the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddWifiFragmentToTermsAndDataUseFragment that = (ActionAddWifiFragmentToTermsAndDataUseFragment) object;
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
      if (arguments.containsKey("fromRegister") != that.arguments.containsKey("fromRegister")) {
        return false;
      }
      if (getFromRegister() != that.getFromRegister()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Same 31-based fold over three flags. All false gives 31, 961, 29791, then 31*29791 +
     * actionId = 923521 + actionId.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getFromBottomNav() ? 1 : 0);
      result = 31 * result + (getFromMoreAppPrivacy() ? 1 : 0);
      result = 31 * result + (getFromRegister() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddWifiFragmentToTermsAndDataUseFragment(actionId=" + getActionId() + "){"
          + "fromBottomNav=" + getFromBottomNav()
          + ", fromMoreAppPrivacy=" + getFromMoreAppPrivacy()
          + ", fromRegister=" + getFromRegister()
          + "}";
    }
  }
}
