/*
 * Reads the single fromBottomNav flag this destination receives out of a Bundle into a typed
 * holder. With the constructor private, fromBundle is the only way shown to create one. It always
 * stores the flag, using false when the Bundle lacks it, so getFromBottomNav, equals and hashCode
 * find an entry.
 */
package com.pg.oralb.oralbapp.ui.onboarding;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EnableLocationFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name, and only fromBundle writes to it.
   */
  private final HashMap arguments = new HashMap();

  private EnableLocationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static EnableLocationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EnableLocationFragmentArgs __result = new EnableLocationFragmentArgs();
    // The class loader is set before reading, so any unparcelling the Bundle does resolves classes
    // through the app's loader.
    bundle.setClassLoader(EnableLocationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("fromBottomNav")) {
      boolean fromBottomNav;
      fromBottomNav = bundle.getBoolean("fromBottomNav");
      __result.arguments.put("fromBottomNav", fromBottomNav);
    } else {
      // A missing key becomes false rather than a missing map entry.
      __result.arguments.put("fromBottomNav", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getFromBottomNav() {
    return (boolean) arguments.get("fromBottomNav");
  }

  /**
   * Same class required, then key presence and value of fromBottomNav must both agree.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EnableLocationFragmentArgs that = (EnableLocationFragmentArgs) object;
    if (arguments.containsKey("fromBottomNav") != that.arguments.containsKey("fromBottomNav")) {
      return false;
    }
    if (getFromBottomNav() != that.getFromBottomNav()) {
      return false;
    }
    return true;
  }

  /**
   * fromBottomNav true gives 31*1+1 = 32; false gives 31.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getFromBottomNav() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EnableLocationFragmentArgs{"
        + "fromBottomNav=" + getFromBottomNav()
        + "}";
  }

  public static final class Builder {
  }
}
