/*
 * Defines the two navigation actions out of the register-code screen. One goes to the terms screen
 * with fromBottomNav, fromMoreAppPrivacy and fromRegister. The other goes to the register screen
 * with fromBottomNav and fromMoreAppPrivacy. Each action pairs a fixed resource id with a private
 * flag map. getArguments turns that map into a Bundle with false for every missing flag, and
 * equals, hashCode and toString read the same map.
 */
package com.pg.oralb.oralbapp.ui.onboarding;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pg.oralb.oralbapp.R;

import java.util.HashMap;

/**
 * Namespace only; the two nested actions keep no shared state.
 */
public class RegisterCodeFragmentDirections {
  /**
   * Action to the terms screen with fromBottomNav, fromMoreAppPrivacy and fromRegister, the same
   * keys and false defaults as the terms action in PermissionFragmentDirections.
   */
  public static class ActionRegisterCodeFragmentToTermsAndDataUseFragment implements NavDirections {
    /**
     * Maps argument name to boxed Boolean; equals compares whether a key is absent as well as its
     * value.
     */
    private HashMap arguments = new HashMap();

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // Missing keys are written as false, so the terms screen receives all three flags; an empty
      // map gives three false entries.
      if (arguments.containsKey("fromBottomNav")) {
        boolean fromBottomNav = (boolean) arguments.get("fromBottomNav");
        __outArguments.putBoolean("fromBottomNav", fromBottomNav);
      } else {
        __outArguments.putBoolean("fromBottomNav", false);
      }
      if (arguments.containsKey("fromMoreAppPrivacy")) {
        boolean fromMoreAppPrivacy = (boolean) arguments.get("fromMoreAppPrivacy");
        __outArguments.putBoolean("fromMoreAppPrivacy", fromMoreAppPrivacy);
      } else {
        __outArguments.putBoolean("fromMoreAppPrivacy", false);
      }
      // fromRegister is the one flag here that the register-screen action below does not carry.
      if (arguments.containsKey("fromRegister")) {
        boolean fromRegister = (boolean) arguments.get("fromRegister");
        __outArguments.putBoolean("fromRegister", fromRegister);
      } else {
        __outArguments.putBoolean("fromRegister", false);
      }
      return __outArguments;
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
      // A plain map read with a cast to boolean, not the false fallback used by getArguments.
      return (boolean) arguments.get("fromRegister");
    }

    @Override
    public int getActionId() {
      // Action id that the Navigation library reads to find this action in the graph.
      return R.id.action_registerCodeFragment_to_termsAndDataUseFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRegisterCodeFragmentToTermsAndDataUseFragment that = (ActionRegisterCodeFragmentToTermsAndDataUseFragment) object;
      // For each flag, a mismatch in presence or in value ends the comparison with false; the
      // action id is compared last.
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

    @Override
    public int hashCode() {
      int result = 1;
      // Flags fold in declaration order with multiplier 31; false, false, true gives 31, 961,
      // 29792, then 31*29792+actionId = 923552+actionId.
      result = 31 * result + (getFromBottomNav() ? 1 : 0);
      result = 31 * result + (getFromMoreAppPrivacy() ? 1 : 0);
      result = 31 * result + (getFromRegister() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the id and then the flags in getArguments order.
      return "ActionRegisterCodeFragmentToTermsAndDataUseFragment(actionId=" + getActionId() + "){"
          + "fromBottomNav=" + getFromBottomNav()
          + ", fromMoreAppPrivacy=" + getFromMoreAppPrivacy()
          + ", fromRegister=" + getFromRegister()
          + "}";
    }
  }

  /**
   * Action to the register screen with fromBottomNav and fromMoreAppPrivacy, matching the keys
   * RegisterFragmentArgs.fromBundle reads.
   */
  public static class ActionRegisterCodeFragmentToRegisterFragment implements NavDirections {
    private HashMap arguments = new HashMap();

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call; both keys are always written, as false when absent
      // from the map.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("fromBottomNav")) {
        boolean fromBottomNav = (boolean) arguments.get("fromBottomNav");
        __outArguments.putBoolean("fromBottomNav", fromBottomNav);
      } else {
        __outArguments.putBoolean("fromBottomNav", false);
      }
      if (arguments.containsKey("fromMoreAppPrivacy")) {
        boolean fromMoreAppPrivacy = (boolean) arguments.get("fromMoreAppPrivacy");
        __outArguments.putBoolean("fromMoreAppPrivacy", fromMoreAppPrivacy);
      } else {
        __outArguments.putBoolean("fromMoreAppPrivacy", false);
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromBottomNav() {
      return (boolean) arguments.get("fromBottomNav");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromMoreAppPrivacy() {
      return (boolean) arguments.get("fromMoreAppPrivacy");
    }

    @Override
    public int getActionId() {
      // Differs from PermissionFragmentDirections.ActionPermissionFragmentToRegisterFragment only
      // in this id and the class name; the argument handling is the same.
      return R.id.action_registerCodeFragment_to_registerFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRegisterCodeFragmentToRegisterFragment that = (ActionRegisterCodeFragmentToRegisterFragment) object;
      // Same presence-then-value order as the terms action, over two flags instead of three.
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
      // true, false gives 32, then 31*32+0=992, then 31*992+actionId = 30752+actionId.
      result = 31 * result + (getFromBottomNav() ? 1 : 0);
      result = 31 * result + (getFromMoreAppPrivacy() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Output shape:
      // ActionRegisterCodeFragmentToRegisterFragment(actionId=<id>){fromBottomNav=...,
      // fromMoreAppPrivacy=...}.
      return "ActionRegisterCodeFragmentToRegisterFragment(actionId=" + getActionId() + "){"
          + "fromBottomNav=" + getFromBottomNav()
          + ", fromMoreAppPrivacy=" + getFromMoreAppPrivacy()
          + "}";
    }
  }
}
