/*
 * Holds five navigation actions leaving the terms and data use screen, for the register, login,
 * app privacy, connect brush and permission destinations. Each action pairs a fixed action id from
 * R with a Bundle of boolean flags. Each keeps a private map of those flags that starts empty,
 * because no initializer or setter here fills it. getArguments therefore falls back to false for
 * every key, so each Bundle it builds carries all of its keys set to false. equals, hashCode and
 * toString are built from the same per-flag getters and the action id.
 */
package com.pg.oralb.oralbapp.ui.onboarding;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pg.oralb.oralbapp.R;

import java.util.HashMap;

public class TermsAndDataUseFragmentDirections {
  /**
   * Action to the register screen; its Bundle carries fromBottomNav and fromMoreAppPrivacy, the
   * same two keys the register-password action to login sends.
   */
  public static class ActionTermsAndDataUseFragmentToRegisterFragment implements NavDirections {
    /**
     * Starts empty, unlike the password-registration action, whose initializer seeds both keys as
     * false.
     */
    private HashMap arguments = new HashMap();

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // With the map empty, containsKey is false here and the else branch writes false; the key
      // still lands in the Bundle.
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
      return R.id.action_termsAndDataUseFragment_to_registerFragment;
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
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTermsAndDataUseFragmentToRegisterFragment that = (ActionTermsAndDataUseFragmentToRegisterFragment) object;
      // Presence of each key is compared before its value. The getClass match, rather than
      // instanceof, means a subclass instance never compares equal.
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
      // Within one class getActionId returns the same constant, so this check matches once the
      // class test above has passed.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds each flag as 0 or 1 with multiplier 31, then adds the action id; for example, true
      // then false gives 1, 32, 992, then 30752 plus the id.
      result = 31 * result + (getFromBottomNav() ? 1 : 0);
      result = 31 * result + (getFromMoreAppPrivacy() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Yields text with the class name, the action id in parentheses, then the two flags in
      // braces.
      return "ActionTermsAndDataUseFragmentToRegisterFragment(actionId=" + getActionId() + "){"
          + "fromBottomNav=" + getFromBottomNav()
          + ", fromMoreAppPrivacy=" + getFromMoreAppPrivacy()
          + "}";
    }
  }

  /**
   * Action to the login screen, with the same two flag keys and the same empty starting map as the
   * register action above; only the action id differs.
   */
  public static class ActionTermsAndDataUseFragmentToLoginFragment implements NavDirections {
    private HashMap arguments = new HashMap();

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Writes false for each key the map lacks, so the Bundle always holds both fromBottomNav and
      // fromMoreAppPrivacy.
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
      return R.id.action_termsAndDataUseFragment_to_loginFragment;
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
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTermsAndDataUseFragmentToLoginFragment that = (ActionTermsAndDataUseFragmentToLoginFragment) object;
      // Because the getClass test already forces both sides into this class, the presence checks
      // compare two maps built the same way.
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
      result = 31 * result + (getFromBottomNav() ? 1 : 0);
      result = 31 * result + (getFromMoreAppPrivacy() ? 1 : 0);
      // Same 31-based fold as the register action; with both flags false it is 29791 plus the
      // login action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTermsAndDataUseFragmentToLoginFragment(actionId=" + getActionId() + "){"
          + "fromBottomNav=" + getFromBottomNav()
          + ", fromMoreAppPrivacy=" + getFromMoreAppPrivacy()
          + "}";
    }
  }

  /**
   * Action to the app privacy screen; unlike its siblings, it carries a single flag, fromLogin,
   * and no fromBottomNav.
   */
  public static class ActionTermsAndDataUseFragmentToAppPrivacyFragment implements NavDirections {
    private HashMap arguments = new HashMap();

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("fromLogin")) {
        boolean fromLogin = (boolean) arguments.get("fromLogin");
        __outBundle.putBoolean("fromLogin", fromLogin);
      } else {
        // The empty map sends control to this branch, so the Bundle holds fromLogin as false.
        __outBundle.putBoolean("fromLogin", false);
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_termsAndDataUseFragment_to_appPrivacyFragment;
    }

    @SuppressWarnings("unchecked")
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
      ActionTermsAndDataUseFragmentToAppPrivacyFragment that = (ActionTermsAndDataUseFragmentToAppPrivacyFragment) object;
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
      // With one flag the fold takes two steps: 1 becomes 31 or 32, then 31 times that plus the
      // id, for example 961 plus the id when fromLogin is false.
      result = 31 * result + (getFromLogin() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTermsAndDataUseFragmentToAppPrivacyFragment(actionId=" + getActionId() + "){"
          + "fromLogin=" + getFromLogin()
          + "}";
    }
  }

  /**
   * Action to the connect brush screen, carrying fromBottomNav and fromRefillReminders; the second
   * key appears in no other action of this class.
   */
  public static class ActionTermsAndDataUseFragmentToConnectBrushFragment implements NavDirections {
    private HashMap arguments = new HashMap();

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("fromBottomNav")) {
        boolean fromBottomNav = (boolean) arguments.get("fromBottomNav");
        __outBundle.putBoolean("fromBottomNav", fromBottomNav);
      } else {
        __outBundle.putBoolean("fromBottomNav", false);
      }
      // fromRefillReminders gets the same containsKey-or-false treatment, so the Bundle always
      // holds both keys even when the map is empty.
      if (arguments.containsKey("fromRefillReminders")) {
        boolean fromRefillReminders = (boolean) arguments.get("fromRefillReminders");
        __outBundle.putBoolean("fromRefillReminders", fromRefillReminders);
      } else {
        __outBundle.putBoolean("fromRefillReminders", false);
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_termsAndDataUseFragment_to_connectBrushFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromBottomNav() {
      return (boolean) arguments.get("fromBottomNav");
    }

    @SuppressWarnings("unchecked")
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
      ActionTermsAndDataUseFragmentToConnectBrushFragment that = (ActionTermsAndDataUseFragmentToConnectBrushFragment) object;
      if (arguments.containsKey("fromBottomNav") != that.arguments.containsKey("fromBottomNav")) {
        return false;
      }
      if (getFromBottomNav() != that.getFromBottomNav()) {
        return false;
      }
      // The refill flag is compared the same way as fromBottomNav: presence first, then value.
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
      result = 31 * result + (getFromBottomNav() ? 1 : 0);
      // Order of folding matters: true then false gives 30752, while false then true gives 29822,
      // before the id is added.
      result = 31 * result + (getFromRefillReminders() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTermsAndDataUseFragmentToConnectBrushFragment(actionId=" + getActionId() + "){"
          + "fromBottomNav=" + getFromBottomNav()
          + ", fromRefillReminders=" + getFromRefillReminders()
          + "}";
    }
  }

  /**
   * Action to the permission screen, with fromBottomNav as its only flag.
   */
  public static class ActionTermsAndDataUseFragmentToPermissionFragment implements NavDirections {
    private HashMap arguments = new HashMap();

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("fromBottomNav")) {
        boolean fromBottomNav = (boolean) arguments.get("fromBottomNav");
        __outBundle.putBoolean("fromBottomNav", fromBottomNav);
      } else {
        // fromBottomNav is written as false when the map lacks it, which the empty starting map
        // makes the case.
        __outBundle.putBoolean("fromBottomNav", false);
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_termsAndDataUseFragment_to_permissionFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromBottomNav() {
      return (boolean) arguments.get("fromBottomNav");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTermsAndDataUseFragmentToPermissionFragment that = (ActionTermsAndDataUseFragmentToPermissionFragment) object;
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
      result = 31 * result + (getFromBottomNav() ? 1 : 0);
      // Two-step fold: with fromBottomNav false, 31 times 31 gives 961, plus the permission action
      // id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Renders as the class name with the action id in parentheses and fromBottomNav in braces.
      return "ActionTermsAndDataUseFragmentToPermissionFragment(actionId=" + getActionId() + "){"
          + "fromBottomNav=" + getFromBottomNav()
          + "}";
    }
  }
}
