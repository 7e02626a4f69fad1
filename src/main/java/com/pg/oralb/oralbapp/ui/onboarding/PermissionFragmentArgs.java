/*
 * Parses the single fromBottomNav flag out of a navigation Bundle for the permission screen,
 * defaulting it to false when absent. fromBundle is the only factory, because the constructor is
 * private and the nested Builder is empty. It always stores the key, so getFromBottomNav always
 * finds a Boolean.
 */
package com.pg.oralb.oralbapp.ui.onboarding;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PermissionFragmentArgs implements NavArgs {

  private final HashMap arguments = new HashMap();

  private PermissionFragmentArgs() {
  }

  @NonNull
  public static PermissionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PermissionFragmentArgs __result = new PermissionFragmentArgs();
    // Applied before reading, so objects the Bundle instantiates while unparcelling use this
    // class's loader.
    bundle.setClassLoader(PermissionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("fromBottomNav")) {
      boolean fromBottomNav = bundle.getBoolean("fromBottomNav");
      __result.arguments.put("fromBottomNav", fromBottomNav);
    } else {
      // Storing an explicit false here keeps the map complete even for an empty Bundle.
      __result.arguments.put("fromBottomNav", false);
    }
    return __result;
  }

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
    PermissionFragmentArgs that = (PermissionFragmentArgs) object;
    if (arguments.containsKey("fromBottomNav") != that.arguments.containsKey("fromBottomNav")) {
      return false;
    }
    if (getFromBottomNav() != that.getFromBottomNav()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Yields 32 when the flag is true and 31 when false.
    result = 31 * result + (getFromBottomNav() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PermissionFragmentArgs{"
        + "fromBottomNav=" + getFromBottomNav()
        + "}";
  }

  public static final class Builder {
  }
}
