/*
 * Describes four navigation actions out of LoginFragment, to registration, terms, brush connection
 * and app privacy, each as a NavDirections value. Each action class owns a private map of boolean
 * flags. getArguments converts it into a new Bundle holding every flag that action declares,
 * writing false for any key the map lacks. The getters read the same map. equals, hashCode and
 * toString are built from those getters together with getActionId, so actions that compare equal
 * also hash alike.
 */
package com.pg.oralb.oralbapp.ui.onboarding;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.pg.oralb.oralbapp.R;

import java.util.HashMap;

/**
 * Only a namespace for the action classes; it has no fields or methods.
 */
public class LoginFragmentDirections {

  /**
   * Registration action carrying fromBottomNav and fromMoreAppPrivacy, the same pair
   * LoginFragmentArgs reads from its incoming Bundle.
   */
  public static class ActionLoginFragmentToRegisterFragment implements NavDirections {

    /**
     * Maps argument name to Boolean; every read casts the value to boolean.
     */
    private HashMap arguments = new HashMap();

    @Override
    public int getActionId() {
      // A constant per class; it both selects the action and is folded into equals and hashCode.
      return R.id.action_loginFragment_to_registerFragment;
    }

    @Override
    public Bundle getArguments() {
      // A new Bundle per call; with an empty map it ends as fromBottomNav=false,
      // fromMoreAppPrivacy=false.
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
      return (boolean) arguments.get("fromBottomNav");
    }

    public boolean getFromMoreAppPrivacy() {
      return (boolean) arguments.get("fromMoreAppPrivacy");
    }

    @Override
    public boolean equals(Object object) {
      // The identity check first skips every map lookup when an object is compared with itself.
      if (this == object) {
          return true;
      }
      // Uses getClass equality rather than instanceof, so a subclass instance is never equal to
      // this one.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLoginFragmentToRegisterFragment that = (ActionLoginFragmentToRegisterFragment) object;
      // Presence is compared ahead of each value, so a stored false and a missing key make two
      // objects unequal although their Bundles match.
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
      // fromBottomNav true and fromMoreAppPrivacy true give 32, then 993, then 30783 + actionId.
      result = 31 * result + (getFromBottomNav() ? 1 : 0);
      result = 31 * result + (getFromMoreAppPrivacy() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Renders e.g. ActionLoginFragmentToRegisterFragment(actionId=<id>){fromBottomNav=false,
      // fromMoreAppPrivacy=true}.
      return "ActionLoginFragmentToRegisterFragment(actionId=" + getActionId() + "){"
          + "fromBottomNav=" + getFromBottomNav()
          + ", fromMoreAppPrivacy=" + getFromMoreAppPrivacy()
          + "}";
    }
  }

  /**
   * Terms action with three flags: fromRegister on top of the registration pair.
   */
  public static class ActionLoginFragmentToTermsAndDataUseFragment implements NavDirections {

    private HashMap arguments = new HashMap();

    @Override
    public int getActionId() {
      return R.id.action_loginFragment_to_termsAndDataUseFragment;
    }

    @Override
    public Bundle getArguments() {
      // Each of the three keys is copied when present and set to false when absent, so the Bundle
      // always carries three booleans.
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
      if (arguments.containsKey("fromRegister")) {
        boolean fromRegister = (boolean) arguments.get("fromRegister");
        __result.putBoolean("fromRegister", fromRegister);
      } else {
        __result.putBoolean("fromRegister", false);
      }
      return __result;
    }

    public boolean getFromBottomNav() {
      return (boolean) arguments.get("fromBottomNav");
    }

    public boolean getFromMoreAppPrivacy() {
      return (boolean) arguments.get("fromMoreAppPrivacy");
    }

    public boolean getFromRegister() {
      return (boolean) arguments.get("fromRegister");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLoginFragmentToTermsAndDataUseFragment that = (ActionLoginFragmentToTermsAndDataUseFragment) object;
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
      // The third flag gets the same presence-then-value check before the action id is compared.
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
      // Three flags then the action id: all false gives 31, 961, 29791, and finally 923521 +
      // actionId; int overflow just wraps.
      result = 31 * result + (getFromBottomNav() ? 1 : 0);
      result = 31 * result + (getFromMoreAppPrivacy() ? 1 : 0);
      result = 31 * result + (getFromRegister() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Renders e.g.
      // ActionLoginFragmentToTermsAndDataUseFragment(actionId=<id>){fromBottomNav=false,
      // fromMoreAppPrivacy=false, fromRegister=true}.
      return "ActionLoginFragmentToTermsAndDataUseFragment(actionId=" + getActionId() + "){"
          + "fromBottomNav=" + getFromBottomNav()
          + ", fromMoreAppPrivacy=" + getFromMoreAppPrivacy()
          + ", fromRegister=" + getFromRegister()
          + "}";
    }
  }

  /**
   * Brush-connection action whose flags are fromBottomNav and fromRefillReminders instead of the
   * privacy flag.
   */
  public static class ActionLoginFragmentToConnectBrushFragment implements NavDirections {

    private HashMap arguments = new HashMap();

    @Override
    public int getActionId() {
      return R.id.action_loginFragment_to_connectBrushFragment;
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Missing keys become false, so the destination always finds both fromBottomNav and
      // fromRefillReminders.
      if (arguments.containsKey("fromBottomNav")) {
        boolean fromBottomNav = (boolean) arguments.get("fromBottomNav");
        __result.putBoolean("fromBottomNav", fromBottomNav);
      } else {
        __result.putBoolean("fromBottomNav", false);
      }
      if (arguments.containsKey("fromRefillReminders")) {
        boolean fromRefillReminders = (boolean) arguments.get("fromRefillReminders");
        __result.putBoolean("fromRefillReminders", fromRefillReminders);
      } else {
        __result.putBoolean("fromRefillReminders", false);
      }
      return __result;
    }

    public boolean getFromBottomNav() {
      return (boolean) arguments.get("fromBottomNav");
    }

    public boolean getFromRefillReminders() {
      return (boolean) arguments.get("fromRefillReminders");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLoginFragmentToConnectBrushFragment that = (ActionLoginFragmentToConnectBrushFragment) object;
      // Checks presence, then value, for fromBottomNav and then fromRefillReminders; the first
      // difference ends the comparison.
      if (arguments.containsKey("fromBottomNav") != that.arguments.containsKey("fromBottomNav")) {
        return false;
      }
      if (getFromBottomNav() != that.getFromBottomNav()) {
        return false;
      }
      if (arguments.containsKey("fromRefillReminders") != that.arguments.containsKey("fromRefillReminders")) {
        return false;
      }
      if (getFromRefillReminders() != that.getFromRefillReminders()) {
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
      // fromBottomNav false and fromRefillReminders false give 31, then 961, then 29791 +
      // actionId.
      result = 31 * result + (getFromBottomNav() ? 1 : 0);
      result = 31 * result + (getFromRefillReminders() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLoginFragmentToConnectBrushFragment(actionId=" + getActionId() + "){"
          + "fromBottomNav=" + getFromBottomNav()
          + ", fromRefillReminders=" + getFromRefillReminders()
          + "}";
    }
  }

  /**
   * App-privacy action, the only one in this file with a single flag, fromLogin, and none of the
   * bottom-nav or privacy keys.
   */
  public static class ActionLoginFragmentToAppPrivacyFragment implements NavDirections {

    private HashMap arguments = new HashMap();

    @Override
    public int getActionId() {
      // Action resource for the privacy route; it also enters hashCode as the final term.
      return R.id.action_loginFragment_to_appPrivacyFragment;
    }

    @Override
    public Bundle getArguments() {
      // The Bundle holds just fromLogin, false when the map has no entry for it.
      Bundle __result = new Bundle();
      if (arguments.containsKey("fromLogin")) {
        boolean fromLogin = (boolean) arguments.get("fromLogin");
        __result.putBoolean("fromLogin", fromLogin);
      } else {
        __result.putBoolean("fromLogin", false);
      }
      return __result;
    }

    public boolean getFromLogin() {
      return (boolean) arguments.get("fromLogin");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLoginFragmentToAppPrivacyFragment that = (ActionLoginFragmentToAppPrivacyFragment) object;
      // Checks presence of fromLogin, then its value, then the action id, matching the order the
      // other actions use.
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
      // fromLogin true gives 32 and then 992 + actionId; false gives 31 and then 961 + actionId.
      result = 31 * result + (getFromLogin() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces e.g. ActionLoginFragmentToAppPrivacyFragment(actionId=<id>){fromLogin=true}.
      return "ActionLoginFragmentToAppPrivacyFragment(actionId=" + getActionId() + "){"
          + "fromLogin=" + getFromLogin()
          + "}";
    }
  }
}
