/*
 * Gathers the navigation actions leaving one screen, each as a nested NavDirections class that
 * pairs a fixed action id with boolean flags held in a private map. A navigation controller calls
 * getActionId to pick the route and getArguments to get a Bundle in which every flag the map lacks
 * is written as false, so the target screen can read all of them. Each class builds equals,
 * hashCode and toString from the same flags and its action id. The flags differ by target:
 * fromBottomNav appears in most, with fromRegister, fromRefillReminders or
 * isShownOutsideOOBECoordinator added where that action carries them.
 */
package com.pg.oralb.oralbapp.ui.onboarding;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.pg.oralb.oralbapp.R;

import java.util.HashMap;

public class LocationPermissionFragmentDirections {
  /**
   * Action toward the terms and data use screen, carrying the fromBottomNav and fromRegister
   * flags.
   */
  public static class ActionToTermsAndDataUseFragment implements NavDirections {
    private HashMap arguments = new HashMap();

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Both keys are always written to the Bundle: a present entry passes its value through and a
      // missing one becomes false, so the receiver never sees an absent flag.
      Bundle __result = new Bundle();
      if (arguments.containsKey("fromBottomNav")) {
        boolean fromBottomNav = (boolean) arguments.get("fromBottomNav");
        __result.putBoolean("fromBottomNav", fromBottomNav);
      } else {
        __result.putBoolean("fromBottomNav", false);
      }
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
      return R.id.action_to_termsAndDataUseFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromBottomNav() {
      return (boolean) arguments.get("fromBottomNav");
    }

    @SuppressWarnings("unchecked")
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
      ActionToTermsAndDataUseFragment that = (ActionToTermsAndDataUseFragment) object;
      // Presence is compared before value, so a map holding fromRegister=false differs from one
      // lacking the key, even though both put false into the Bundle.
      if (arguments.containsKey("fromBottomNav") != that.arguments.containsKey("fromBottomNav")) {
        return false;
      }
      if (getFromBottomNav() != that.getFromBottomNav()) {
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
      // Example: fromBottomNav false and fromRegister true give 31*1+0=31, then 31*31+1=962, then
      // 31*962=29822 plus the action id.
      result = 31 * result + (getFromBottomNav() ? 1 : 0);
      result = 31 * result + (getFromRegister() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints, for instance, ActionToTermsAndDataUseFragment(actionId=<id>){fromBottomNav=false,
      // fromRegister=true}, with the id shown as its raw int.
      return "ActionToTermsAndDataUseFragment(actionId=" + getActionId() + "){"
          + "fromBottomNav=" + getFromBottomNav()
          + ", fromRegister=" + getFromRegister()
          + "}";
    }
  }

  /**
   * Same flags and action id as the connect brush action in GetStartedFragmentDirections, but it
   * is a separate class, so equals never matches one against the other because it compares
   * getClass.
   */
  public static class ActionToConnectBrushFragment implements NavDirections {
    private HashMap arguments = new HashMap();

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // fromRefillReminders is filled independently of fromBottomNav, each defaulting to false
      // when the map has no entry for it.
      Bundle __result = new Bundle();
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

    @Override
    public int getActionId() {
      return R.id.action_to_connectBrushFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromBottomNav() {
      return arguments.containsKey("fromBottomNav") && (boolean) arguments.get("fromBottomNav");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromRefillReminders() {
      return arguments.containsKey("fromRefillReminders") && (boolean) arguments.get("fromRefillReminders");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToConnectBrushFragment that = (ActionToConnectBrushFragment) object;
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
      result = 31 * result + (getFromBottomNav() ? 1 : 0);
      result = 31 * result + (getFromRefillReminders() ? 1 : 0);
      // The action id is mixed in last, so two actions with the same flags hash apart whenever
      // their ids differ.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToConnectBrushFragment(actionId=" + getActionId() + "){"
          + "fromBottomNav=" + getFromBottomNav()
          + ", fromRefillReminders=" + getFromRefillReminders()
          + "}";
    }
  }

  /**
   * Action toward the register screen, carrying only the fromBottomNav flag.
   */
  public static class ActionToRegisterFragment implements NavDirections {
    private HashMap arguments = new HashMap();

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Only fromBottomNav is written; a missing entry becomes false.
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
      ActionToRegisterFragment that = (ActionToRegisterFragment) object;
      // Only one key exists here, so equality reduces to matching presence, then value, then
      // action id.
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
      // With fromBottomNav true: 31*1+1=32, then 31*32=992 plus the action id; with false the
      // result is 961 plus the id.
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

  /**
   * Targets the connect brush screen through its own action id, distinct from the one used by
   * ActionToConnectBrushFragment, while carrying the same two flags.
   */
  public static class ActionToConnectBrushFragmentFromBottomNav implements NavDirections {
    private HashMap arguments = new HashMap();

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each flag is copied as stored or written as false when absent, so the target receives both
      // keys whichever route id was used.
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

    @Override
    public int getActionId() {
      return R.id.action_to_connectBrushFragment_fromBottomNav;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromBottomNav() {
      return arguments.containsKey("fromBottomNav") && (boolean) arguments.get("fromBottomNav");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromRefillReminders() {
      return arguments.containsKey("fromRefillReminders") && (boolean) arguments.get("fromRefillReminders");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToConnectBrushFragmentFromBottomNav that = (ActionToConnectBrushFragmentFromBottomNav) object;
      // Flags are checked first and the action id last. An instance of
      // ActionToConnectBrushFragment with equal flags is still unequal here, because the getClass
      // test fails before any flag is read.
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
      result = 31 * result + (getFromBottomNav() ? 1 : 0);
      result = 31 * result + (getFromRefillReminders() ? 1 : 0);
      // Example: both flags true give 32, then 31*32+1=993, then 31*993=30783 plus the action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToConnectBrushFragmentFromBottomNav(actionId=" + getActionId() + "){"
          + "fromBottomNav=" + getFromBottomNav()
          + ", fromRefillReminders=" + getFromRefillReminders()
          + "}";
    }
  }

  /**
   * Action toward the state privacy screen; its single flag, isShownOutsideOOBECoordinator, uses
   * the same key that StatePrivacyFragmentArgs.fromBundle reads.
   */
  public static class ActionToStatePrivacyFragment implements NavDirections {
    private HashMap arguments = new HashMap();

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Writes the flag as stored, or false when absent, matching the false default
      // StatePrivacyFragmentArgs applies when the Bundle lacks the key.
      if (arguments.containsKey("isShownOutsideOOBECoordinator")) {
        boolean isShownOutsideOOBECoordinator = (boolean) arguments.get("isShownOutsideOOBECoordinator");
        __result.putBoolean("isShownOutsideOOBECoordinator", isShownOutsideOOBECoordinator);
      } else {
        __result.putBoolean("isShownOutsideOOBECoordinator", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_statePrivacyFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsShownOutsideOOBECoordinator() {
      return (boolean) arguments.get("isShownOutsideOOBECoordinator");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToStatePrivacyFragment that = (ActionToStatePrivacyFragment) object;
      // Presence of the one key is compared first, then its value, then the action id.
      if (arguments.containsKey("isShownOutsideOOBECoordinator") != that.arguments.containsKey("isShownOutsideOOBECoordinator")) {
        return false;
      }
      if (getIsShownOutsideOOBECoordinator() != that.getIsShownOutsideOOBECoordinator()) {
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
      // Flag true gives 31*1+1=32, then 31*32=992 plus the action id; false gives 961 plus the id.
      result = 31 * result + (getIsShownOutsideOOBECoordinator() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToStatePrivacyFragment(actionId=" + getActionId() + "){"
          + "isShownOutsideOOBECoordinator=" + getIsShownOutsideOOBECoordinator()
          + "}";
    }
  }

  /**
   * Action toward the enable-location screen, carrying one fromBottomNav flag under the same key
   * name that LocationPermissionFragmentArgs.fromBundle reads.
   */
  public static class ActionPermissionFragmentToEnableLocationFragment implements NavDirections {
    private HashMap arguments = new HashMap();

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // A missing entry becomes false, so the Bundle always carries fromBottomNav.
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
      return R.id.action_permissionFragment_to_enableLocationFragment;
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
      ActionPermissionFragmentToEnableLocationFragment that = (ActionPermissionFragmentToEnableLocationFragment) object;
      // Presence is compared before value, so instances differ when only one map holds the key.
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
      // Same arithmetic as the other single-flag actions: 992 plus the id when true, 961 plus the
      // id when false.
      result = 31 * result + (getFromBottomNav() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints, for instance,
      // ActionPermissionFragmentToEnableLocationFragment(actionId=<id>){fromBottomNav=true}.
      return "ActionPermissionFragmentToEnableLocationFragment(actionId=" + getActionId() + "){"
          + "fromBottomNav=" + getFromBottomNav()
          + "}";
    }
  }
}
