/*
 * Describes the navigation action from the type screen to the summary screen: an action id from R,
 * plus four boolean flags telling which screen the flow came from. The flags live in a private map
 * keyed by their Bundle names. getArguments copies them out and writes false for any that are
 * missing, and the four getters read them the same way. equals and hashCode combine all four flags
 * with the action id, so two instances match only when every flag and the id agree.
 */
package com.pg.oralb.oralbapp.ui.brushhead;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pg.oralb.oralbapp.R;

import java.util.HashMap;

public class BrushHeadTrackerSetupTypeFragmentDirections {
  public static class ActionBrushHeadTrackerSetupTypeFragmentToBrushHeadTrackerSetupSmryFragment implements NavDirections {
    /**
     * Keys are the exact Bundle names, and a key that is absent reads as false in both
     * getArguments and the getters.
     */
    private HashMap arguments = new HashMap();

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on every call, so a caller changing the result does not touch this
      // object's map.
      Bundle __result = new Bundle();
      // Each of the four blocks follows the same rule: copy the stored value if the key exists,
      // otherwise write false. The result therefore always holds all four keys.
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionBrushHeadTrackerSetupTypeFragmentToBrushHeadTrackerSetupSmryFragment that = (ActionBrushHeadTrackerSetupTypeFragmentToBrushHeadTrackerSetupSmryFragment) object;
      // Presence of each key is compared before its value. A missing key and a stored false
      // therefore count as different, even though both getters return false.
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
      // Example: with only fromDevicesConnectFragment true, the steps give 31, 962, 29822, 924482,
      // then 28658942 + actionId. That final sum wraps like any int arithmetic.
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
      return "ActionBrushHeadTrackerSetupTypeFragmentToBrushHeadTrackerSetupSmryFragment(actionId=" + getActionId() + "){"
          + "fromBrushHeadReplacementInfoFragment=" + getFromBrushHeadReplacementInfoFragment()
          + ", fromDevicesConnectFragment=" + getFromDevicesConnectFragment()
          + ", fromBrushHeadTrackerFragment=" + getFromBrushHeadTrackerFragment()
          + ", fromBottomNavigationFragment=" + getFromBottomNavigationFragment()
          + "}";
    }

    @SuppressWarnings("unchecked")
    public boolean getFromBrushHeadReplacementInfoFragment() {
      // Boolean.TRUE.equals returns false for an absent key or a null value instead of throwing,
      // so no containsKey check is needed.
      return Boolean.TRUE.equals(arguments.get("fromBrushHeadReplacementInfoFragment"));
    }

    @SuppressWarnings("unchecked")
    public boolean getFromDevicesConnectFragment() {
      return Boolean.TRUE.equals(arguments.get("fromDevicesConnectFragment"));
    }

    @SuppressWarnings("unchecked")
    public boolean getFromBrushHeadTrackerFragment() {
      return Boolean.TRUE.equals(arguments.get("fromBrushHeadTrackerFragment"));
    }

    @SuppressWarnings("unchecked")
    public boolean getFromBottomNavigationFragment() {
      return Boolean.TRUE.equals(arguments.get("fromBottomNavigationFragment"));
    }

    @Override
    public int getActionId() {
      // The id is fixed, so every instance refers to the same action and equality between
      // instances rests on the four flags.
      return R.id.action_brushHeadTrackerSetupTypeFragment_to_brushHeadTrackerSetupSmryFragment;
    }
  }
}
