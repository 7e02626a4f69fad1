/*
 * Describes four navigation actions that leave EnableLocationFragment, each as a NavDirections
 * value pairing an action resource id with a Bundle of boolean flags. Every action class keeps its
 * own private map of flags. getArguments copies each flag it declares into a new Bundle and writes
 * false for any key the map lacks, so the destination always receives the full set. The getters
 * read back from the same map. equals, hashCode and toString are composed from those getters plus
 * getActionId, so two equal actions also produce equal hash codes.
 */
package com.pg.oralb.oralbapp.ui.onboarding;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.pg.oralb.oralbapp.R;

import java.util.HashMap;

/**
 * The outer class only groups the action types; it holds no state and declares no methods of its
 * own.
 */
public class EnableLocationFragmentDirections {

  /**
   * Action toward TermsAndDataUseFragment carrying three flags: fromBottomNav, fromMoreAppPrivacy
   * and fromRegister.
   */
  public static class ActionEnableLocationFragmentToTermsAndDataUseFragment implements
      NavDirections {

    /**
     * Maps argument name to Boolean value; getArguments and every getter cast what they find here
     * to boolean.
     */
    private HashMap arguments = new HashMap();

    @Override
    public int getActionId() {
      // A constant per class; besides selecting the action, it is folded into equals and hashCode.
      return R.id.action_enableLocationFragment_to_termsAndDataUseFragment;
    }

    @Override
    public Bundle getArguments() {
      // Built fresh on each call from primitives, so changes to the returned Bundle never reach
      // this object's map.
      Bundle __result = new Bundle();
      // A present key copies its stored value; a missing one still gets an explicit false, so the
      // receiver never finds the key absent.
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
      // Third flag, same rule: with nothing in the map the Bundle ends as fromBottomNav=false,
      // fromMoreAppPrivacy=false, fromRegister=false.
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
      // Uses getClass instead of instanceof, so only objects of exactly this class can compare
      // equal.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionEnableLocationFragmentToTermsAndDataUseFragment that = (ActionEnableLocationFragmentToTermsAndDataUseFragment) object;
      // Presence is checked before each value, so one object that stores false and another that
      // lacks the key are unequal, even though getArguments gives both the same Bundle.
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
      // The 31-multiplier fold over the three flags and the action id: all false gives 31, 961,
      // 29791 and finally 923521 + actionId, with int overflow wrapping silently rather than
      // failing.
      int result = 1;
      result = 31 * result + (getFromBottomNav() ? 1 : 0);
      result = 31 * result + (getFromMoreAppPrivacy() ? 1 : 0);
      result = 31 * result + (getFromRegister() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Renders, for instance,
      // ActionEnableLocationFragmentToTermsAndDataUseFragment(actionId=<id>){fromBottomNav=true,
      // fromMoreAppPrivacy=false, fromRegister=false}, reading each flag through its getter.
      return "ActionEnableLocationFragmentToTermsAndDataUseFragment(actionId=" + getActionId() + "){"
          + "fromBottomNav=" + getFromBottomNav()
          + ", fromMoreAppPrivacy=" + getFromMoreAppPrivacy()
          + ", fromRegister=" + getFromRegister()
          + "}";
    }
  }

  /**
   * Action toward ConnectBrushFragment carrying fromBottomNav and fromRefillReminders; unlike the
   * terms action it has no privacy or register flag.
   */
  public static class ActionEnableLocationFragmentToConnectBrushFragment implements NavDirections {

    private HashMap arguments = new HashMap();

    @Override
    public int getActionId() {
      return R.id.action_enableLocationFragment_to_connectBrushFragment;
    }

    @Override
    public Bundle getArguments() {
      // Writes exactly two booleans, each taken from the map when present and false otherwise.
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

    public boolean getFromBottomNav() {
      // containsKey short-circuits the cast, so a missing key reads as false, the same value
      // getArguments writes for it.
      return arguments.containsKey("fromBottomNav") && (boolean) arguments.get("fromBottomNav");
    }

    public boolean getFromRefillReminders() {
      // Same guard: the result is true only when the map holds true under this key.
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
      ActionEnableLocationFragmentToConnectBrushFragment that = (ActionEnableLocationFragmentToConnectBrushFragment) object;
      // Because the guarded getters report a missing key and a stored false alike, this presence
      // comparison is what tells such objects apart.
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
      // Two flags then the action id: fromBottomNav true and fromRefillReminders false give 32,
      // then 992, then 30752 + actionId.
      result = 31 * result + (getFromBottomNav() ? 1 : 0);
      result = 31 * result + (getFromRefillReminders() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEnableLocationFragmentToConnectBrushFragment(actionId=" + getActionId() + "){"
          + "fromBottomNav=" + getFromBottomNav()
          + ", fromRefillReminders=" + getFromRefillReminders()
          + "}";
    }
  }

  /**
   * Action toward RegisterFragment carrying fromBottomNav and fromMoreAppPrivacy, the same keys
   * LoginFragmentArgs parses.
   */
  public static class ActionEnableLocationFragmentToRegisterFragment implements NavDirections {

    private HashMap arguments = new HashMap();

    @Override
    public int getActionId() {
      return R.id.action_enableLocationFragment_to_registerFragment;
    }

    @Override
    public Bundle getArguments() {
      // The resulting Bundle always holds both keys; an empty map gives false for each.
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
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionEnableLocationFragmentToRegisterFragment that = (ActionEnableLocationFragmentToRegisterFragment) object;
      // Checks key presence, then value, for each flag in turn, and the action id last; the first
      // mismatch returns false.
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
      // All flags false gives 31, then 961, then 29791 + actionId; fromMoreAppPrivacy alone true
      // gives 31, 962, 29822 + actionId.
      result = 31 * result + (getFromBottomNav() ? 1 : 0);
      result = 31 * result + (getFromMoreAppPrivacy() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists both flags after the class name and action id, as in the terms action but without
      // fromRegister.
      return "ActionEnableLocationFragmentToRegisterFragment(actionId=" + getActionId() + "){"
          + "fromBottomNav=" + getFromBottomNav()
          + ", fromMoreAppPrivacy=" + getFromMoreAppPrivacy()
          + "}";
    }
  }

  /**
   * Second action toward ConnectBrushFragment under its own action resource; its Bundle keys match
   * ActionEnableLocationFragmentToConnectBrushFragment, yet equals never matches the two because
   * getClass differs.
   */
  public static class ActionEnableLocationFragmentToConnectBrushFragmentFromBottomNav implements
      NavDirections {

    private HashMap arguments = new HashMap();

    @Override
    public int getActionId() {
      // A separate action id from the plain ConnectBrush action, so navigating with this object
      // follows its own action definition in the navigation graph.
      return R.id.action_enableLocationFragment_to_connectBrushFragment_fromBottomNav;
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
      ActionEnableLocationFragmentToConnectBrushFragmentFromBottomNav that = (ActionEnableLocationFragmentToConnectBrushFragmentFromBottomNav) object;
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
      // fromBottomNav false with fromRefillReminders true gives 31, then 962, then 29822 +
      // actionId.
      result = 31 * result + (getFromBottomNav() ? 1 : 0);
      result = 31 * result + (getFromRefillReminders() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces e.g.
      // ActionEnableLocationFragmentToConnectBrushFragmentFromBottomNav(actionId=<id>){fromBottomNav=true,
      // fromRefillReminders=false}.
      return "ActionEnableLocationFragmentToConnectBrushFragmentFromBottomNav(actionId=" + getActionId() + "){"
          + "fromBottomNav=" + getFromBottomNav()
          + ", fromRefillReminders=" + getFromRefillReminders()
          + "}";
    }
  }
}
