/*
 * Holds two navigation steps out of the privacy settings screen, one to the terms and data use
 * screen and one to the login screen. Each one keeps its arguments in a private map. getArguments
 * copies every flag into a new Bundle, writing false for any missing entry, and getActionId names
 * the matching action resource. Within each class, the getters, equals, hashCode and toString read
 * the same map with the same false default, so a class's printed, hashed and sent values agree.
 */
package com.pg.oralb.oralbapp.ui.more;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.pg.oralb.oralbapp.R;

import java.util.HashMap;

public class MoreAppPrivacySettingsFragmentDirections {
  /**
   * Carries three flags to the terms screen: fromBottomNav, fromMoreAppPrivacy and fromRegister.
   */
  public static class ActionMoreAppPrivacySettingsToTermsAndDataUseFragment implements NavDirections {
    /**
     * Argument values by key. No method here writes to it, so all three flags read false.
     */
    private HashMap arguments = new HashMap();

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Builds a fresh Bundle per call, writing all three keys so the destination always finds
      // each one.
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
      // fromRegister is the one flag this step has and the login step does not.
      if (arguments.containsKey("fromRegister")) {
        boolean fromRegister = (boolean) arguments.get("fromRegister");
        __result.putBoolean("fromRegister", fromRegister);
      } else {
        __result.putBoolean("fromRegister", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_moreAppPrivacySettings_to_termsAndDataUseFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromBottomNav() {
      // The && short-circuit skips the cast when the key is absent; a key mapped to null would
      // still throw.
      return arguments.containsKey("fromBottomNav") && (boolean) arguments.get("fromBottomNav");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromMoreAppPrivacy() {
      return arguments.containsKey("fromMoreAppPrivacy") && (boolean) arguments.get("fromMoreAppPrivacy");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromRegister() {
      // Same pattern as the other getters: absent means false.
      return arguments.containsKey("fromRegister") && (boolean) arguments.get("fromRegister");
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
      ActionMoreAppPrivacySettingsToTermsAndDataUseFragment that = (ActionMoreAppPrivacySettingsToTermsAndDataUseFragment) object;
      // Flags are compared in declaration order, each by presence then value, and the action id
      // last.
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
      // An explicit false and a missing fromRegister would compare unequal here, though the getter
      // reads both as false.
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
      // All flags false: 31, 961, 29791, then 29791*31 + actionId = 923521 + actionId. All true:
      // 32, 993, 30784, then 954304 + actionId.
      result = 31 * result + (getFromBottomNav() ? 1 : 0);
      result = 31 * result + (getFromMoreAppPrivacy() ? 1 : 0);
      result = 31 * result + (getFromRegister() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMoreAppPrivacySettingsToTermsAndDataUseFragment(actionId=" + getActionId() + "){"
          + "fromBottomNav=" + getFromBottomNav()
          + ", fromMoreAppPrivacy=" + getFromMoreAppPrivacy()
          + ", fromRegister=" + getFromRegister()
          + "}";
    }
  }

  /**
   * Carries two flags to the login screen, the same pair MoreAccountFragmentDirections sends
   * there.
   */
  public static class ActionMoreAppPrivacySettingsToLoginFragment implements NavDirections {
    /**
     * Argument values by key. Nothing here writes to it, so both flags read false.
     */
    private HashMap arguments = new HashMap();

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Both keys are always written, with false standing in for absent entries.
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

    @Override
    public int getActionId() {
      return R.id.action_moreAppPrivacySettings_to_loginFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromBottomNav() {
      // Absent key short-circuits to false before the unboxing cast.
      return arguments.containsKey("fromBottomNav") && (boolean) arguments.get("fromBottomNav");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromMoreAppPrivacy() {
      return arguments.containsKey("fromMoreAppPrivacy") && (boolean) arguments.get("fromMoreAppPrivacy");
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
      ActionMoreAppPrivacySettingsToLoginFragment that = (ActionMoreAppPrivacySettingsToLoginFragment) object;
      // Presence and value are checked per flag, then the action id.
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
      // With fromBottomNav false and fromMoreAppPrivacy true: 31*1+0 = 31, then 31*31+1 = 962,
      // then 962*31 + actionId = 29822 + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMoreAppPrivacySettingsToLoginFragment(actionId=" + getActionId() + "){"
          + "fromBottomNav=" + getFromBottomNav()
          + ", fromMoreAppPrivacy=" + getFromMoreAppPrivacy()
          + "}";
    }
  }
}
