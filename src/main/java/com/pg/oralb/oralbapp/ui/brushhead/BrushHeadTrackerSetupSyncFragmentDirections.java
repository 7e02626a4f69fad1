/*
 * Describes one navigation action as a NavDirections value: an action id taken from R, plus a
 * Bundle holding the boolean showConnectedToast. getArguments and the getter both read the private
 * map. equals and hashCode compare the flag and the action id.
 */
package com.pg.oralb.oralbapp.ui.brushhead;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pg.oralb.oralbapp.R;

import java.util.HashMap;

public class BrushHeadTrackerSetupSyncFragmentDirections {
  public static class ActionBrushHeadTrackerSetupSyncFragmentToBrushHeadTrackerSetupSetAgeFragment implements NavDirections {
    private HashMap arguments = new HashMap();

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // A missing key is written as false, so the produced Bundle always contains
      // showConnectedToast.
      if (arguments.containsKey("showConnectedToast")) {
        boolean showConnectedToast = (boolean) arguments.get("showConnectedToast");
        __result.putBoolean("showConnectedToast", showConnectedToast);
      } else {
        __result.putBoolean("showConnectedToast", false);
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
      ActionBrushHeadTrackerSetupSyncFragmentToBrushHeadTrackerSetupSetAgeFragment that = (ActionBrushHeadTrackerSetupSyncFragmentToBrushHeadTrackerSetupSetAgeFragment) object;
      if (arguments.containsKey("showConnectedToast") != that.arguments.containsKey("showConnectedToast")) {
        return false;
      }
      if (getShowConnectedToast() != that.getShowConnectedToast()) {
        return false;
      }
      // The action id takes part in equality, so equal arguments alone are not enough for two
      // instances to match.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getShowConnectedToast() ? 1 : 0);
      // Example with the flag false: 31*(31*1+0) + id = 961 + id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBrushHeadTrackerSetupSyncFragmentToBrushHeadTrackerSetupSetAgeFragment(actionId=" + getActionId() + "){"
          + "showConnectedToast=" + getShowConnectedToast()
          + "}";
    }

    @SuppressWarnings("unchecked")
    public boolean getShowConnectedToast() {
      // Returns false when the key is absent instead of unboxing null. This matches the false that
      // getArguments writes in that case.
      return arguments.containsKey("showConnectedToast") && (boolean) arguments.get("showConnectedToast");
    }

    @Override
    public int getActionId() {
      return R.id.action_brushHeadTrackerSetupSyncFragment_to_brushHeadTrackerSetupSetAgeFragment;
    }
  }
}
