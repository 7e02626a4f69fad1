/*
 * Defines five navigation actions leaving this screen, each a NavDirections that pairs a fixed
 * action resource id with a Bundle of boolean flags. The navigation library reads getActionId to
 * choose the route and getArguments to build what the destination receives. Each action holds its
 * flags in a private untyped HashMap. getArguments writes every declared flag into a fresh Bundle
 * and substitutes a default when the map lacks the key. Most flags default to false, but
 * showConnectedToast, used by the two brush head tracker setup actions, defaults to true. equals,
 * hashCode and toString all read the map through the typed getters.
 */
package com.pg.oralb.oralbapp.ui.onboarding;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pg.oralb.oralbapp.R;

import java.util.HashMap;

public class BrushConnectFragmentDirections {
  /**
   * Route to the register screen with the fromBottomNav and fromMoreAppPrivacy flags.
   */
  public static class ActionConnectBrushFragmentToRegisterFragment implements NavDirections {
    /**
     * Flags are keyed by argument name, and the getters cast entries back to boolean, so each
     * value stored here has to be a Boolean.
     */
    private HashMap arguments = new HashMap();

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, and both flags are written whether or not the map
      // holds them.
      Bundle __result = new Bundle();
      if (arguments.containsKey("fromBottomNav")) {
        boolean fromBottomNav = (boolean) arguments.get("fromBottomNav");
        __result.putBoolean("fromBottomNav", fromBottomNav);
      } else {
        // When the key is absent, false is written, so the flag is present in the Bundle either
        // way.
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

    /**
     * The returned int is marked as a resource id; it is compared in equals and mixed into
     * hashCode.
     */
    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_connectBrushFragment_to_registerFragment;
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
     * Requires the same class. For each flag, key presence in both maps must agree before the
     * values are compared; then the action ids must match.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionConnectBrushFragmentToRegisterFragment that = (ActionConnectBrushFragmentToRegisterFragment) object;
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
     * Both flags true: 31*1+1 = 32, then 31*32+1 = 993, then 31*993 + actionId = 30783 + actionId.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getFromBottomNav() ? 1 : 0);
      result = 31 * result + (getFromMoreAppPrivacy() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionConnectBrushFragmentToRegisterFragment(actionId=" + getActionId() + "){"
          + "fromBottomNav=" + getFromBottomNav()
          + ", fromMoreAppPrivacy=" + getFromMoreAppPrivacy()
          + "}";
    }
  }

  /**
   * Route to the permission screen carrying only fromBottomNav, which is written as false when the
   * map lacks it.
   */
  public static class ActionConnectBrushFragmentToPermissionFragment implements NavDirections {
    private HashMap arguments = new HashMap();

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("fromBottomNav")) {
        boolean fromBottomNav = (boolean) arguments.get("fromBottomNav");
        __result.putBoolean("fromBottomNav", fromBottomNav);
      } else {
        __result.putBoolean("fromBottomNav", false);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_connectBrushFragment_to_permissionFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromBottomNav() {
      return (boolean) arguments.get("fromBottomNav");
    }

    /**
     * Checks presence and value of the one flag, then the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionConnectBrushFragmentToPermissionFragment that = (ActionConnectBrushFragmentToPermissionFragment) object;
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

    /**
     * One flag and then the id. fromBottomNav false gives 31*1+0 = 31, then 31*31 + actionId = 961
     * + actionId.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getFromBottomNav() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionConnectBrushFragmentToPermissionFragment(actionId=" + getActionId() + "){"
          + "fromBottomNav=" + getFromBottomNav()
          + "}";
    }
  }

  /**
   * Route to the terms and data use screen with three flags, each written to the Bundle as false
   * when absent.
   */
  public static class ActionConnectBrushFragmentToTermsAndDataUseFragment implements NavDirections {
    private HashMap arguments = new HashMap();

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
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
        // fromRegister gets the same false fallback, so all three flags reach the destination.
        __result.putBoolean("fromRegister", false);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_connectBrushFragment_to_termsAndDataUseFragment;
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
     * Checks the three flags in declaration order, presence then value for each, and stops at the
     * first mismatch before comparing action ids.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionConnectBrushFragmentToTermsAndDataUseFragment that = (ActionConnectBrushFragmentToTermsAndDataUseFragment) object;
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
     * Flags fold in the order fromBottomNav, fromMoreAppPrivacy, fromRegister. True, false, true
     * gives 32, then 992, then 31*992+1 = 30753, then 31*30753 + actionId = 953343 + actionId.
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
      return "ActionConnectBrushFragmentToTermsAndDataUseFragment(actionId=" + getActionId() + "){"
          + "fromBottomNav=" + getFromBottomNav()
          + ", fromMoreAppPrivacy=" + getFromMoreAppPrivacy()
          + ", fromRegister=" + getFromRegister()
          + "}";
    }
  }

  /**
   * Route to the age step of brush head tracker setup. Its one flag, showConnectedToast, defaults
   * to true, the reverse of the other flags in this file.
   */
  public static class ActionConnectBrushFragmentToBrushHeadTrackerSetupSetAgeFragment implements NavDirections {
    private HashMap arguments = new HashMap();

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("showConnectedToast")) {
        boolean showConnectedToast = (boolean) arguments.get("showConnectedToast");
        __result.putBoolean("showConnectedToast", showConnectedToast);
      } else {
        // An absent key yields true here, not false as for the other flags.
        __result.putBoolean("showConnectedToast", true);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_connectBrushFragment_to_brushHeadTrackerSetupSetAgeFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowConnectedToast() {
      return (boolean) arguments.get("showConnectedToast");
    }

    /**
     * Compares presence and value of showConnectedToast, then the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionConnectBrushFragmentToBrushHeadTrackerSetupSetAgeFragment that = (ActionConnectBrushFragmentToBrushHeadTrackerSetupSetAgeFragment) object;
      if (arguments.containsKey("showConnectedToast") != that.arguments.containsKey("showConnectedToast")) {
        return false;
      }
      if (getShowConnectedToast() != that.getShowConnectedToast()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * With showConnectedToast true: 31*1+1 = 32, then 31*32 + actionId = 992 + actionId.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getShowConnectedToast() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionConnectBrushFragmentToBrushHeadTrackerSetupSetAgeFragment(actionId=" + getActionId() + "){"
          + "showConnectedToast=" + getShowConnectedToast()
          + "}";
    }
  }

  /**
   * Route to the sync step of brush head tracker setup, with the same single showConnectedToast
   * flag and the same true default.
   */
  public static class ActionConnectBrushFragmentToBrushHeadTrackerSetupSyncFragment implements NavDirections {
    private HashMap arguments = new HashMap();

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("showConnectedToast")) {
        boolean showConnectedToast = (boolean) arguments.get("showConnectedToast");
        __result.putBoolean("showConnectedToast", showConnectedToast);
      } else {
        // Uses the same true default as the age-step action.
        __result.putBoolean("showConnectedToast", true);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_connectBrushFragment_to_brushHeadTrackerSetupSyncFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowConnectedToast() {
      return (boolean) arguments.get("showConnectedToast");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionConnectBrushFragmentToBrushHeadTrackerSetupSyncFragment that = (ActionConnectBrushFragmentToBrushHeadTrackerSetupSyncFragment) object;
      if (arguments.containsKey("showConnectedToast") != that.arguments.containsKey("showConnectedToast")) {
        return false;
      }
      if (getShowConnectedToast() != that.getShowConnectedToast()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * With the flag false: 31*1+0 = 31, then 961 + actionId. The true case gives 992 + actionId,
     * so the flag alone shifts the hash by 31.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getShowConnectedToast() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Shows the action id and the flag, read through the getter.
     */
    @Override
    public String toString() {
      return "ActionConnectBrushFragmentToBrushHeadTrackerSetupSyncFragment(actionId=" + getActionId() + "){"
          + "showConnectedToast=" + getShowConnectedToast()
          + "}";
    }
  }
}
