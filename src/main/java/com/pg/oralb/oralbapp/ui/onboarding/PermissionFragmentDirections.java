/*
 * Defines the five navigation actions that leave the permission screen, each a NavDirections
 * pairing a fixed R.id action id with the boolean flags its destination reads. When an action is
 * handed to the Navigation library, getActionId picks the action in the graph and getArguments
 * supplies the destination's Bundle. Each action keeps its flags in a private HashMap.
 * getArguments writes false for any flag the map lacks, so every key is always in the Bundle.
 * equals, hashCode and toString read that same map, and equals also compares which keys are
 * present.
 */
package com.pg.oralb.oralbapp.ui.onboarding;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pg.oralb.oralbapp.R;

import java.util.HashMap;

/**
 * Namespace for the five action types; it has no state of its own, and each nested type stands
 * alone.
 */
public class PermissionFragmentDirections {
  /**
   * Action to the enable-location screen carrying a single flag, fromBottomNav.
   */
  public static class ActionPermissionFragmentToEnableLocationFragment implements NavDirections {
    /**
     * Maps argument name to boxed Boolean; whether a key is present matters on its own, since
     * equals compares presence while getArguments substitutes false only where a key is absent.
     */
    private HashMap arguments = new HashMap();

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so a caller that edits the returned Bundle does not
      // change this object's map.
      Bundle __outArguments = new Bundle();
      // An absent key is written as false instead of being left out, so the destination always
      // finds fromBottomNav; an empty map yields a Bundle holding just fromBottomNav=false.
      if (arguments.containsKey("fromBottomNav")) {
        boolean fromBottomNav = (boolean) arguments.get("fromBottomNav");
        __outArguments.putBoolean("fromBottomNav", fromBottomNav);
      } else {
        __outArguments.putBoolean("fromBottomNav", false);
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromBottomNav() {
      // Reads the map directly and unboxes the stored Boolean through the cast, without the false
      // fallback that getArguments applies.
      return (boolean) arguments.get("fromBottomNav");
    }

    @Override
    public int getActionId() {
      // Resource id of this action in the navigation graph; the Navigation library resolves the
      // destination from it, and hashCode mixes it in.
      return R.id.action_permissionFragment_to_enableLocationFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Uses exact class comparison instead of instanceof, so an instance of a subclass never
      // compares equal and equals stays symmetric.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPermissionFragmentToEnableLocationFragment that = (ActionPermissionFragmentToEnableLocationFragment) object;
      // Presence is checked before value, so a map explicitly holding fromBottomNav=false is
      // unequal to one lacking the key, even though both produce the same Bundle.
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
      // Folds in values only, not key presence, which keeps equal objects on equal hashes;
      // fromBottomNav=true gives 31*1+1=32, then 31*32+actionId = 992+actionId, with int
      // arithmetic wrapping on overflow.
      result = 31 * result + (getFromBottomNav() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Renders as
      // ActionPermissionFragmentToEnableLocationFragment(actionId=<id>){fromBottomNav=true}, with
      // the id printed as a decimal int.
      return "ActionPermissionFragmentToEnableLocationFragment(actionId=" + getActionId() + "){"
          + "fromBottomNav=" + getFromBottomNav()
          + "}";
    }
  }

  /**
   * Action to the terms screen carrying fromBottomNav, fromMoreAppPrivacy and fromRegister; the
   * terms actions in RegisterCodeFragmentDirections and RegisterFragmentDirections use the same
   * three keys and defaults, so the destination receives one argument shape from each of these
   * paths.
   */
  public static class ActionPermissionFragmentToTermsAndDataUseFragment implements NavDirections {
    private HashMap arguments = new HashMap();

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // The three flags are written in a fixed order, each falling back to false; a map holding
      // only fromRegister=true yields fromBottomNav=false, fromMoreAppPrivacy=false,
      // fromRegister=true.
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
      // Its id differs from the terms actions of the register-code and register screens, though
      // all three carry the same arguments.
      return R.id.action_permissionFragment_to_termsAndDataUseFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPermissionFragmentToTermsAndDataUseFragment that = (ActionPermissionFragmentToTermsAndDataUseFragment) object;
      // Each flag is tested for presence and then value, in declaration order, and the first
      // mismatch returns false; the action id comes last.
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
      // Worked example with flags true, false, true: 32, then 31*32+0=992, then 31*992+1=30753,
      // and finally 31*30753+actionId = 953343+actionId.
      result = 31 * result + (getFromBottomNav() ? 1 : 0);
      result = 31 * result + (getFromMoreAppPrivacy() ? 1 : 0);
      result = 31 * result + (getFromRegister() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the flags in the same order as getArguments and equals, e.g. {fromBottomNav=false,
      // fromMoreAppPrivacy=false, fromRegister=true}.
      return "ActionPermissionFragmentToTermsAndDataUseFragment(actionId=" + getActionId() + "){"
          + "fromBottomNav=" + getFromBottomNav()
          + ", fromMoreAppPrivacy=" + getFromMoreAppPrivacy()
          + ", fromRegister=" + getFromRegister()
          + "}";
    }
  }

  /**
   * Action to the connect-brush screen with fromBottomNav and fromRefillReminders;
   * ActionPermissionFragmentToConnectBrushFragmentFromBottomNav carries the identical argument set
   * and differs only in its action id and toString label.
   */
  public static class ActionPermissionFragmentToConnectBrushFragment implements NavDirections {
    private HashMap arguments = new HashMap();

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("fromBottomNav")) {
        boolean fromBottomNav = (boolean) arguments.get("fromBottomNav");
        __outArguments.putBoolean("fromBottomNav", fromBottomNav);
      } else {
        __outArguments.putBoolean("fromBottomNav", false);
      }
      // fromRefillReminders follows the same rule as fromBottomNav: it is copied when present and
      // written as false when absent, so both keys are always in the Bundle.
      if (arguments.containsKey("fromRefillReminders")) {
        boolean fromRefillReminders = (boolean) arguments.get("fromRefillReminders");
        __outArguments.putBoolean("fromRefillReminders", fromRefillReminders);
      } else {
        __outArguments.putBoolean("fromRefillReminders", false);
      }
      return __outArguments;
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
    public int getActionId() {
      return R.id.action_permissionFragment_to_connectBrushFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPermissionFragmentToConnectBrushFragment that = (ActionPermissionFragmentToConnectBrushFragment) object;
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
      // With fromBottomNav=false and fromRefillReminders=true: 31*1+0=31, then 31*31+1=962, then
      // 31*962+actionId = 29822+actionId.
      result = 31 * result + (getFromBottomNav() ? 1 : 0);
      result = 31 * result + (getFromRefillReminders() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPermissionFragmentToConnectBrushFragment(actionId=" + getActionId() + "){"
          + "fromBottomNav=" + getFromBottomNav()
          + ", fromRefillReminders=" + getFromRefillReminders()
          + "}";
    }
  }

  /**
   * Connect-brush action with the same two flags and false defaults as
   * ActionPermissionFragmentToConnectBrushFragment; only getActionId and the toString label
   * differ.
   */
  public static class ActionPermissionFragmentToConnectBrushFragmentFromBottomNav implements NavDirections {
    private HashMap arguments = new HashMap();

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("fromBottomNav")) {
        boolean fromBottomNav = (boolean) arguments.get("fromBottomNav");
        __outArguments.putBoolean("fromBottomNav", fromBottomNav);
      } else {
        __outArguments.putBoolean("fromBottomNav", false);
      }
      if (arguments.containsKey("fromRefillReminders")) {
        boolean fromRefillReminders = (boolean) arguments.get("fromRefillReminders");
        __outArguments.putBoolean("fromRefillReminders", fromRefillReminders);
      } else {
        __outArguments.putBoolean("fromRefillReminders", false);
      }
      return __outArguments;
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
    public int getActionId() {
      // This action has its own id, which hashCode mixes in after the two flags.
      return R.id.action_permissionFragment_to_connectBrushFragment_fromBottomNav;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPermissionFragmentToConnectBrushFragmentFromBottomNav that = (ActionPermissionFragmentToConnectBrushFragmentFromBottomNav) object;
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
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The label includes FromBottomNav, which tells the two connect-brush actions apart in log
      // output besides the numeric id.
      return "ActionPermissionFragmentToConnectBrushFragmentFromBottomNav(actionId=" + getActionId() + "){"
          + "fromBottomNav=" + getFromBottomNav()
          + ", fromRefillReminders=" + getFromRefillReminders()
          + "}";
    }
  }

  /**
   * Action to the register screen carrying fromBottomNav and fromMoreAppPrivacy, the same two keys
   * that RegisterFragmentArgs.fromBundle reads, with both defaulting to false on the sending and
   * the receiving side.
   */
  public static class ActionPermissionFragmentToRegisterFragment implements NavDirections {
    private HashMap arguments = new HashMap();

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // Each absent flag becomes false here, matching what RegisterFragmentArgs.fromBundle stores
      // for a missing key, so an omitted flag and an explicit false arrive the same.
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
      // RegisterCodeFragmentDirections.ActionRegisterCodeFragmentToRegisterFragment sends the same
      // two flags under a different id.
      return R.id.action_permissionFragment_to_registerFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPermissionFragmentToRegisterFragment that = (ActionPermissionFragmentToRegisterFragment) object;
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
      // fromBottomNav=true and fromMoreAppPrivacy=true give 32, then 31*32+1=993, then
      // 31*993+actionId = 30783+actionId.
      result = 31 * result + (getFromBottomNav() ? 1 : 0);
      result = 31 * result + (getFromMoreAppPrivacy() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints both flags after the action id, e.g. {fromBottomNav=false,
      // fromMoreAppPrivacy=true}.
      return "ActionPermissionFragmentToRegisterFragment(actionId=" + getActionId() + "){"
          + "fromBottomNav=" + getFromBottomNav()
          + ", fromMoreAppPrivacy=" + getFromMoreAppPrivacy()
          + "}";
    }
  }
}
