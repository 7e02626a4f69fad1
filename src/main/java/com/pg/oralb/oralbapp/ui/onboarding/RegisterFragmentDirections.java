/*
 * Defines three navigation actions out of the register screen: to login, to app privacy and to the
 * terms screen. The login action carries fromBottomNav and fromMoreAppPrivacy, the terms action
 * adds fromRegister, and the privacy action carries only fromLogin. Each action keeps its flags in
 * a private map and writes every flag into the outgoing Bundle, with false for any absent one. It
 * compares, hashes and prints through that same map.
 */
package com.pg.oralb.oralbapp.ui.onboarding;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pg.oralb.oralbapp.R;

import java.util.HashMap;

/**
 * Namespace for the three actions; nothing here is shared between them.
 */
public class RegisterFragmentDirections {
  /**
   * Action to the login screen with fromBottomNav and fromMoreAppPrivacy, the same pair and
   * defaults this screen itself receives through RegisterFragmentArgs.
   */
  public static class ActionRegisterFragmentToLoginFragment implements NavDirections {
    /**
     * Maps argument name to boxed Boolean; equals treats an absent key as different from a stored
     * false.
     */
    private HashMap arguments = new HashMap();

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // Each flag falls back to false when absent, so the login screen always finds both keys; an
      // empty map yields two false entries.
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
      // Reads the map directly and unboxes through the cast, with no fallback.
      return (boolean) arguments.get("fromBottomNav");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromMoreAppPrivacy() {
      return (boolean) arguments.get("fromMoreAppPrivacy");
    }

    @Override
    public int getActionId() {
      // Graph action id; hashCode folds it in after the flags.
      return R.id.action_registerFragment_to_loginFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRegisterFragmentToLoginFragment that = (ActionRegisterFragmentToLoginFragment) object;
      // Checks presence and then value for each flag in turn; the first difference returns false.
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
      // false, true gives 31, then 31*31+1=962, then 31*962+actionId = 29822+actionId.
      result = 31 * result + (getFromBottomNav() ? 1 : 0);
      result = 31 * result + (getFromMoreAppPrivacy() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRegisterFragmentToLoginFragment(actionId=" + getActionId() + "){"
          + "fromBottomNav=" + getFromBottomNav()
          + ", fromMoreAppPrivacy=" + getFromMoreAppPrivacy()
          + "}";
    }
  }

  /**
   * Action to the app-privacy screen; its only argument is fromLogin, a key that no other action
   * in these files uses.
   */
  public static class ActionRegisterFragmentToAppPrivacyFragment implements NavDirections {
    private HashMap arguments = new HashMap();

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // fromLogin defaults to false when absent, so the Bundle holds exactly one key.
      if (arguments.containsKey("fromLogin")) {
        boolean fromLogin = (boolean) arguments.get("fromLogin");
        __outArguments.putBoolean("fromLogin", fromLogin);
      } else {
        __outArguments.putBoolean("fromLogin", false);
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromLogin() {
      return (boolean) arguments.get("fromLogin");
    }

    @Override
    public int getActionId() {
      return R.id.action_registerFragment_to_appPrivacyFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRegisterFragmentToAppPrivacyFragment that = (ActionRegisterFragmentToAppPrivacyFragment) object;
      // Presence of fromLogin must match before its value is compared.
      if (arguments.containsKey("fromLogin") != that.arguments.containsKey("fromLogin")) {
        return false;
      }
      if (getFromLogin() != that.getFromLogin()) {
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
      // fromLogin=true gives 31*1+1=32, then 31*32+actionId = 992+actionId.
      result = 31 * result + (getFromLogin() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Renders as ActionRegisterFragmentToAppPrivacyFragment(actionId=<id>){fromLogin=true}.
      return "ActionRegisterFragmentToAppPrivacyFragment(actionId=" + getActionId() + "){"
          + "fromLogin=" + getFromLogin()
          + "}";
    }
  }

  /**
   * Action to the terms screen carrying the same three flags and false defaults as the terms
   * actions in PermissionFragmentDirections and RegisterCodeFragmentDirections.
   */
  public static class ActionRegisterFragmentToTermsAndDataUseFragment implements NavDirections {
    private HashMap arguments = new HashMap();

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // All three keys are written in the same fixed order, with false for any missing one.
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
      // fromRegister is the only flag this action adds over the login action.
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
      return (boolean) arguments.get("fromRegister");
    }

    @Override
    public int getActionId() {
      // Only this id and the class name set this action apart from the other two terms actions.
      return R.id.action_registerFragment_to_termsAndDataUseFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRegisterFragmentToTermsAndDataUseFragment that = (ActionRegisterFragmentToTermsAndDataUseFragment) object;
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
      // The third flag is checked like the first two; the action id is compared only after all
      // flags match.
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
      // true, true, true gives 32, 993, 30784, then 31*30784+actionId = 954304+actionId.
      result = 31 * result + (getFromBottomNav() ? 1 : 0);
      result = 31 * result + (getFromMoreAppPrivacy() ? 1 : 0);
      result = 31 * result + (getFromRegister() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the flags in the order getArguments writes them.
      return "ActionRegisterFragmentToTermsAndDataUseFragment(actionId=" + getActionId() + "){"
          + "fromBottomNav=" + getFromBottomNav()
          + ", fromMoreAppPrivacy=" + getFromMoreAppPrivacy()
          + ", fromRegister=" + getFromRegister()
          + "}";
    }
  }
}
