/*
 * Describes four navigation actions that leave the same screen, each a NavDirections value that
 * the navigation library resolves through an action id and an argument Bundle. Every action keeps
 * its optional arguments in a private raw HashMap. getArguments copies them into a fresh Bundle
 * and writes a fixed default for each key the map lacks, so the Bundle always holds every key the
 * action declares. equals, hashCode and toString read the same values through the typed getters,
 * so two actions compare equal only when action id, key presence and values all match.
 */
package com.pg.oralb.oralbapp.ui.more;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.pg.oralb.oralbapp.R;

import java.util.HashMap;

/**
 * Serves only as a namespace for the nested action classes and has no state or methods of its own.
 */
public class MoreBrushHeadTrackerFragmentDirections {
  /**
   * Action with four arguments: an int deviceType and three boolean flags. In the Bundle they
   * default to 0 and false when not stored.
   */
  public static class ActionMoreBrushHeadTrackerFragmentToDevicesConnectFragment implements NavDirections {
    /**
     * Argument values keyed by the same strings used as Bundle keys. It is a raw map, so every
     * value comes out as Object and is cast by the method that reads it.
     */
    private HashMap arguments = new HashMap();

    @Override
    public int getActionId() {
      // The id comes from the generated R class and is a constant for this class. Two instances
      // therefore never differ by it, though equals and hashCode still include it.
      return R.id.action_moreBrushHeadTrackerFragment_to_DevicesConnectFragment;
    }

    /**
     * The unchecked warning comes from reading the raw HashMap. The casts to int and boolean unbox
     * the stored Integer or Boolean, and a stored value of any other type would throw
     * ClassCastException.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      // A new Bundle on every call, so whatever the receiver does to it leaves this action
      // unchanged.
      Bundle __result = new Bundle();
      // Each key follows the same pattern: copy the stored value if present, otherwise write the
      // default. For example, an empty map yields deviceType=0 and all three flags false.
      if (arguments.containsKey("deviceType")) {
        int deviceType = (int) arguments.get("deviceType");
        __result.putInt("deviceType", deviceType);
      } else {
        __result.putInt("deviceType", 0);
      }
      if (arguments.containsKey("fromDevicesConnectFragment")) {
        boolean fromDevicesConnectFragment = (boolean) arguments.get("fromDevicesConnectFragment");
        __result.putBoolean("fromDevicesConnectFragment", fromDevicesConnectFragment);
      } else {
        __result.putBoolean("fromDevicesConnectFragment", false);
      }
      // The key order here matches the order equals and hashCode use, which makes adding an
      // argument a matter of extending all four methods in step.
      if (arguments.containsKey("fromBrushHeadTrackerFragment")) {
        boolean fromBrushHeadTrackerFragment = (boolean) arguments.get("fromBrushHeadTrackerFragment");
        __result.putBoolean("fromBrushHeadTrackerFragment", fromBrushHeadTrackerFragment);
      } else {
        __result.putBoolean("fromBrushHeadTrackerFragment", false);
      }
      if (arguments.containsKey("fromBrushHeadTrackerReplacementInfoFragment")) {
        boolean fromBrushHeadTrackerReplacementInfoFragment = (boolean) arguments.get("fromBrushHeadTrackerReplacementInfoFragment");
        __result.putBoolean("fromBrushHeadTrackerReplacementInfoFragment", fromBrushHeadTrackerReplacementInfoFragment);
      } else {
        __result.putBoolean("fromBrushHeadTrackerReplacementInfoFragment", false);
      }
      return __result;
    }

    @Override
    public boolean equals(Object object) {
      // Identity shortcut before the key-by-key comparison.
      if (this == object) {
        return true;
      }
      // Uses getClass rather than instanceof, so an instance of a different class, subclasses
      // included, never equals this one and equals stays symmetric.
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionMoreBrushHeadTrackerFragmentToDevicesConnectFragment that = (ActionMoreBrushHeadTrackerFragmentToDevicesConnectFragment) object;
      // Presence is compared before value for each key. A stored default and a missing key are
      // told apart here even though getArguments writes the same Bundle entry for both.
      if (arguments.containsKey("deviceType") != that.arguments.containsKey("deviceType")) {
        return false;
      }
      // The getters unbox before the != test, so this compares int and boolean values, not Integer
      // or Boolean object identity.
      if (getDeviceType() != that.getDeviceType()) {
        return false;
      }
      if (arguments.containsKey("fromDevicesConnectFragment") != that.arguments.containsKey("fromDevicesConnectFragment")) {
        return false;
      }
      if (getFromDevicesConnectFragment() != that.getFromDevicesConnectFragment()) {
        return false;
      }
      if (arguments.containsKey("fromBrushHeadTrackerFragment") != that.arguments.containsKey("fromBrushHeadTrackerFragment")) {
        return false;
      }
      if (getFromBrushHeadTrackerFragment() != that.getFromBrushHeadTrackerFragment()) {
        return false;
      }
      if (arguments.containsKey("fromBrushHeadTrackerReplacementInfoFragment") != that.arguments.containsKey("fromBrushHeadTrackerReplacementInfoFragment")) {
        return false;
      }
      if (getFromBrushHeadTrackerReplacementInfoFragment() != that.getFromBrushHeadTrackerReplacementInfoFragment()) {
        return false;
      }
      // Checked last. Within one class the id never varies, so this test never decides the result
      // on its own.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // The usual 31-multiplier fold over the same values equals compares, in the same order, then
      // the action id; a boolean counts as 1 or 0. With deviceType 2 and all flags false the steps
      // give 33, 1023, 31713 and 983103, then 983103*31=30476193 plus the action id. int overflow
      // wraps silently and only alters the hash value.
      int result = 1;
      result = 31 * result + getDeviceType();
      result = 31 * result + (getFromDevicesConnectFragment() ? 1 : 0);
      result = 31 * result + (getFromBrushHeadTrackerFragment() ? 1 : 0);
      result = 31 * result + (getFromBrushHeadTrackerReplacementInfoFragment() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Built from the same getters equals uses, so the printed values are exactly the ones
      // compared.
      return "ActionMoreBrushHeadTrackerFragmentToDevicesConnectFragment(actionId=" + getActionId() + "){"
          + "deviceType=" + getDeviceType()
          + ", fromDevicesConnectFragment=" + getFromDevicesConnectFragment()
          + ", fromBrushHeadTrackerFragment=" + getFromBrushHeadTrackerFragment()
          + ", fromBrushHeadTrackerReplacementInfoFragment=" + getFromBrushHeadTrackerReplacementInfoFragment()
          + "}";
    }

    /**
     * Unboxes the stored entry directly. Unlike getArguments, it has no default branch.
     */
    public int getDeviceType() {
      return (int) arguments.get("deviceType");
    }

    public boolean getFromDevicesConnectFragment() {
      return (boolean) arguments.get("fromDevicesConnectFragment");
    }

    public boolean getFromBrushHeadTrackerFragment() {
      return (boolean) arguments.get("fromBrushHeadTrackerFragment");
    }

    public boolean getFromBrushHeadTrackerReplacementInfoFragment() {
      return (boolean) arguments.get("fromBrushHeadTrackerReplacementInfoFragment");
    }
  }

  /**
   * Action with two boolean flags, each written as false when not stored. The key strings are the
   * same as the matching flags in the first action.
   */
  public static class ActionMoreBrushHeadTrackerFragmentToBrushHeadReplacementInfoFragment implements NavDirections {
    private HashMap arguments = new HashMap();

    @Override
    public int getActionId() {
      // A separate generated id from the first action's, so the two actions are distinct
      // destinations in the graph.
      return R.id.action_MoreBrushHeadTrackerFragment_toBrushHeadReplacementInfoFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Writes both keys in every case, in the order equals and hashCode examine them.
      if (arguments.containsKey("fromBrushHeadTrackerFragment")) {
        boolean fromBrushHeadTrackerFragment = (boolean) arguments.get("fromBrushHeadTrackerFragment");
        __result.putBoolean("fromBrushHeadTrackerFragment", fromBrushHeadTrackerFragment);
      } else {
        __result.putBoolean("fromBrushHeadTrackerFragment", false);
      }
      if (arguments.containsKey("fromDevicesConnectFragment")) {
        boolean fromDevicesConnectFragment = (boolean) arguments.get("fromDevicesConnectFragment");
        __result.putBoolean("fromDevicesConnectFragment", fromDevicesConnectFragment);
      } else {
        __result.putBoolean("fromDevicesConnectFragment", false);
      }
      return __result;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionMoreBrushHeadTrackerFragmentToBrushHeadReplacementInfoFragment that = (ActionMoreBrushHeadTrackerFragmentToBrushHeadReplacementInfoFragment) object;
      // Same presence-then-value rule as the first action, applied to two keys.
      if (arguments.containsKey("fromBrushHeadTrackerFragment") != that.arguments.containsKey("fromBrushHeadTrackerFragment")) {
        return false;
      }
      if (getFromBrushHeadTrackerFragment() != that.getFromBrushHeadTrackerFragment()) {
        return false;
      }
      if (arguments.containsKey("fromDevicesConnectFragment") != that.arguments.containsKey("fromDevicesConnectFragment")) {
        return false;
      }
      if (getFromDevicesConnectFragment() != that.getFromDevicesConnectFragment()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // With the first flag true and the second false: 31*1+1=32, then 32*31+0=992, then
      // 992*31=30752 plus the action id.
      int result = 1;
      result = 31 * result + (getFromBrushHeadTrackerFragment() ? 1 : 0);
      result = 31 * result + (getFromDevicesConnectFragment() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMoreBrushHeadTrackerFragmentToBrushHeadReplacementInfoFragment(actionId=" + getActionId() + "){"
          + "fromBrushHeadTrackerFragment=" + getFromBrushHeadTrackerFragment()
          + ", fromDevicesConnectFragment=" + getFromDevicesConnectFragment()
          + "}";
    }

    public boolean getFromBrushHeadTrackerFragment() {
      return (boolean) arguments.get("fromBrushHeadTrackerFragment");
    }

    public boolean getFromDevicesConnectFragment() {
      return (boolean) arguments.get("fromDevicesConnectFragment");
    }
  }

  /**
   * Action with a single flag, showConnectedToast. Its Bundle default is true, whereas the set-age
   * action below writes false for the same key, so callers cannot assume one default for both.
   */
  public static class ActionMoreBrushHeadTrackerFragmentToBHTSetupSyncFragment implements NavDirections {
    private HashMap arguments = new HashMap();

    @Override
    public int getActionId() {
      return R.id.action_moreBrushHeadTrackerFragment_to_BHTSetupSyncFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("showConnectedToast")) {
        boolean showConnectedToast = (boolean) arguments.get("showConnectedToast");
        __result.putBoolean("showConnectedToast", showConnectedToast);
      } else {
        // The true default applies only when the flag was never stored in the map.
        __result.putBoolean("showConnectedToast", true);
      }
      return __result;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionMoreBrushHeadTrackerFragmentToBHTSetupSyncFragment that = (ActionMoreBrushHeadTrackerFragmentToBHTSetupSyncFragment) object;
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

    @Override
    public int hashCode() {
      int result = 1;
      // Flag true gives 31*1+1=32, so the hash is 992 plus the action id. Flag false gives 31, so
      // it is 961 plus the action id.
      result = 31 * result + (getShowConnectedToast() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMoreBrushHeadTrackerFragmentToBHTSetupSyncFragment(actionId=" + getActionId() + "){"
          + "showConnectedToast=" + getShowConnectedToast()
          + "}";
    }

    public boolean getShowConnectedToast() {
      return (boolean) arguments.get("showConnectedToast");
    }
  }

  /**
   * Same shape as the sync action but with its own action id and a false default for
   * showConnectedToast.
   */
  public static class ActionMoreBrushHeadTrackerFragmentToBHTSetupSetAgeFragment implements NavDirections {
    private HashMap arguments = new HashMap();

    @Override
    public int getActionId() {
      return R.id.action_moreBrushHeadTrackerFragment_to_BHTSetupSetAgeFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("showConnectedToast")) {
        boolean showConnectedToast = (boolean) arguments.get("showConnectedToast");
        __result.putBoolean("showConnectedToast", showConnectedToast);
      } else {
        // False here, in contrast to the true default in the sync action's getArguments.
        __result.putBoolean("showConnectedToast", false);
      }
      return __result;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionMoreBrushHeadTrackerFragmentToBHTSetupSetAgeFragment that = (ActionMoreBrushHeadTrackerFragmentToBHTSetupSetAgeFragment) object;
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

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getShowConnectedToast() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMoreBrushHeadTrackerFragmentToBHTSetupSetAgeFragment(actionId=" + getActionId() + "){"
          + "showConnectedToast=" + getShowConnectedToast()
          + "}";
    }

    public boolean getShowConnectedToast() {
      return (boolean) arguments.get("showConnectedToast");
    }
  }

  /**
   * Action with four boolean flags, all defaulting to false. Unlike the first action, it has a
   * bottom-navigation flag and no deviceType. Its replacement-info key is the string
   * fromBrushHeadReplacementInfoFragment, which differs from the replacement-info key of the first
   * action, so the two Bundles do not share that entry.
   */
  public static class ActionMoreBrushHeadTrackerFragmentToBHTSetupSummaryFragment implements NavDirections {
    private HashMap arguments = new HashMap();

    @Override
    public int getActionId() {
      return R.id.action_moreBrushHeadTrackerFragment_to_BHTSetupSummaryFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The same copy-or-default pattern, repeated for each of the four keys in the order equals,
      // hashCode and toString use.
      if (arguments.containsKey("fromBrushHeadReplacementInfoFragment")) {
        boolean fromBrushHeadReplacementInfoFragment = (boolean) arguments.get("fromBrushHeadReplacementInfoFragment");
        __result.putBoolean("fromBrushHeadReplacementInfoFragment", fromBrushHeadReplacementInfoFragment);
      } else {
        __result.putBoolean("fromBrushHeadReplacementInfoFragment", false);
      }
      if (arguments.containsKey("fromDevicesConnectFragment")) {
        boolean fromDevicesConnectFragment = (boolean) arguments.get("fromDevicesConnectFragment");
        __result.putBoolean("fromDevicesConnectFragment", fromDevicesConnectFragment);
      } else {
        __result.putBoolean("fromDevicesConnectFragment", false);
      }
      if (arguments.containsKey("fromBrushHeadTrackerFragment")) {
        boolean fromBrushHeadTrackerFragment = (boolean) arguments.get("fromBrushHeadTrackerFragment");
        __result.putBoolean("fromBrushHeadTrackerFragment", fromBrushHeadTrackerFragment);
      } else {
        __result.putBoolean("fromBrushHeadTrackerFragment", false);
      }
      if (arguments.containsKey("fromBottomNavigationFragment")) {
        boolean fromBottomNavigationFragment = (boolean) arguments.get("fromBottomNavigationFragment");
        __result.putBoolean("fromBottomNavigationFragment", fromBottomNavigationFragment);
      } else {
        __result.putBoolean("fromBottomNavigationFragment", false);
      }
      return __result;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionMoreBrushHeadTrackerFragmentToBHTSetupSummaryFragment that = (ActionMoreBrushHeadTrackerFragmentToBHTSetupSummaryFragment) object;
      // Each of the four keys must match in presence and then in value before the action ids are
      // compared.
      if (arguments.containsKey("fromBrushHeadReplacementInfoFragment") != that.arguments.containsKey("fromBrushHeadReplacementInfoFragment")) {
        return false;
      }
      if (getFromBrushHeadReplacementInfoFragment() != that.getFromBrushHeadReplacementInfoFragment()) {
        return false;
      }
      if (arguments.containsKey("fromDevicesConnectFragment") != that.arguments.containsKey("fromDevicesConnectFragment")) {
        return false;
      }
      if (getFromDevicesConnectFragment() != that.getFromDevicesConnectFragment()) {
        return false;
      }
      if (arguments.containsKey("fromBrushHeadTrackerFragment") != that.arguments.containsKey("fromBrushHeadTrackerFragment")) {
        return false;
      }
      if (getFromBrushHeadTrackerFragment() != that.getFromBrushHeadTrackerFragment()) {
        return false;
      }
      if (arguments.containsKey("fromBottomNavigationFragment") != that.arguments.containsKey("fromBottomNavigationFragment")) {
        return false;
      }
      if (getFromBottomNavigationFragment() != that.getFromBottomNavigationFragment()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // With all four flags true the fold gives 32, 993, 30784 and 954305, then 954305*31=29583455
      // plus the action id.
      int result = 1;
      result = 31 * result + (getFromBrushHeadReplacementInfoFragment() ? 1 : 0);
      result = 31 * result + (getFromDevicesConnectFragment() ? 1 : 0);
      result = 31 * result + (getFromBrushHeadTrackerFragment() ? 1 : 0);
      result = 31 * result + (getFromBottomNavigationFragment() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMoreBrushHeadTrackerFragmentToBHTSetupSummaryFragment(actionId=" + getActionId() + "){"
          + "fromBrushHeadReplacementInfoFragment=" + getFromBrushHeadReplacementInfoFragment()
          + ", fromDevicesConnectFragment=" + getFromDevicesConnectFragment()
          + ", fromBrushHeadTrackerFragment=" + getFromBrushHeadTrackerFragment()
          + ", fromBottomNavigationFragment=" + getFromBottomNavigationFragment()
          + "}";
    }

    /**
     * Like the other getters here, it unboxes the stored entry with no default branch.
     */
    public boolean getFromBrushHeadReplacementInfoFragment() {
      return (boolean) arguments.get("fromBrushHeadReplacementInfoFragment");
    }

    public boolean getFromDevicesConnectFragment() {
      return (boolean) arguments.get("fromDevicesConnectFragment");
    }

    public boolean getFromBrushHeadTrackerFragment() {
      return (boolean) arguments.get("fromBrushHeadTrackerFragment");
    }

    public boolean getFromBottomNavigationFragment() {
      return (boolean) arguments.get("fromBottomNavigationFragment");
    }
  }
}
