/*
 * Reads the single boolean showConnectedToast out of a navigation Bundle into a private map, using
 * true when the key is absent. The value is exposed through a getter, and equals, hashCode and
 * toString all go through that getter. Instances come only from fromBundle, since the constructor
 * is private.
 */
package com.pg.oralb.oralbapp.ui.brushhead;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BrushHeadTrackerSetupSyncFragmentArgs implements NavArgs {
  /**
   * Holds the parsed argument under its Bundle key. fromBundle always stores an entry here, so the
   * getter's unboxing always finds a value.
   */
  private final HashMap arguments = new HashMap();

  private BrushHeadTrackerSetupSyncFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BrushHeadTrackerSetupSyncFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BrushHeadTrackerSetupSyncFragmentArgs __result = new BrushHeadTrackerSetupSyncFragmentArgs();
    // Gives the Bundle this class's loader before any value is read from it.
    bundle.setClassLoader(BrushHeadTrackerSetupSyncFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("showConnectedToast")) {
      boolean showConnectedToast;
      showConnectedToast = bundle.getBoolean("showConnectedToast");
      __result.arguments.put("showConnectedToast", showConnectedToast);
    } else {
      // An absent key defaults to true, so an empty Bundle yields getShowConnectedToast() == true.
      __result.arguments.put("showConnectedToast", true);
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
    BrushHeadTrackerSetupSyncFragmentArgs that = (BrushHeadTrackerSetupSyncFragmentArgs) object;
    if (arguments.containsKey("showConnectedToast") != that.arguments.containsKey("showConnectedToast")) {
      return false;
    }
    if (getShowConnectedToast() != that.getShowConnectedToast()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: true gives 31*1+1 = 32, and false gives 31.
    result = 31 * result + (getShowConnectedToast() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BrushHeadTrackerSetupSyncFragmentArgs{"
        + "showConnectedToast=" + getShowConnectedToast()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public boolean getShowConnectedToast() {
    return (boolean) arguments.get("showConnectedToast");
  }

  public static final class Builder {
  }
}
