/*
 * Reads two boolean flags, fromReplacementFlow and setEPlatformEnabled, from a navigation Bundle
 * into a private map and returns them through typed getters. The constructor is private, so
 * fromBundle is the only way to build an instance. It always stores both keys and uses false when
 * the bundle lacks one. equals, hashCode and toString all read through the getters, so they work
 * on the stored values rather than on the bundle.
 */
package com.pg.oralb.oralbapp.ui.brushhead;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BrushHeadTrackerSetupCompleteFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private BrushHeadTrackerSetupCompleteFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static BrushHeadTrackerSetupCompleteFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BrushHeadTrackerSetupCompleteFragmentArgs __result = new BrushHeadTrackerSetupCompleteFragmentArgs();
    // Sets the bundle's class loader before any value is read, so any unparceling the bundle does
    // resolves classes through this app's loader.
    bundle.setClassLoader(BrushHeadTrackerSetupCompleteFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("fromReplacementFlow")) {
      boolean fromReplacementFlow = bundle.getBoolean("fromReplacementFlow");
      __result.arguments.put("fromReplacementFlow", fromReplacementFlow);
    } else {
      // A missing key is not an error here: the flag becomes false, so the getter's unboxing cast
      // always finds a value.
      __result.arguments.put("fromReplacementFlow", false);
    }
    if (bundle.containsKey("setEPlatformEnabled")) {
      boolean setEPlatformEnabled = bundle.getBoolean("setEPlatformEnabled");
      __result.arguments.put("setEPlatformEnabled", setEPlatformEnabled);
    } else {
      __result.arguments.put("setEPlatformEnabled", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getFromReplacementFlow() {
    return (boolean) arguments.get("fromReplacementFlow");
  }

  @SuppressWarnings("unchecked")
  public boolean getSetEPlatformEnabled() {
    return (boolean) arguments.get("setEPlatformEnabled");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BrushHeadTrackerSetupCompleteFragmentArgs that = (BrushHeadTrackerSetupCompleteFragmentArgs) object;
    if (arguments.containsKey("fromReplacementFlow") != that.arguments.containsKey("fromReplacementFlow")) {
      return false;
    }
    // After fromBundle both maps always hold both keys, so the containsKey checks always agree and
    // equality rests only on the flag values.
    if (getFromReplacementFlow() != that.getFromReplacementFlow()) {
      return false;
    }
    if (arguments.containsKey("setEPlatformEnabled") != that.arguments.containsKey("setEPlatformEnabled")) {
      return false;
    }
    if (getSetEPlatformEnabled() != that.getSetEPlatformEnabled()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: fromReplacementFlow true and setEPlatformEnabled false give 31*1+1 = 32, then
    // 31*32+0 = 992; both false give 31*31 = 961.
    result = 31 * result + (getFromReplacementFlow() ? 1 : 0);
    result = 31 * result + (getSetEPlatformEnabled() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BrushHeadTrackerSetupCompleteFragmentArgs{"
        + "fromReplacementFlow=" + getFromReplacementFlow()
        + ", setEPlatformEnabled=" + getSetEPlatformEnabled()
        + "}";
  }

  public static final class Builder {
  }
}
