/*
 * Rebuilds a screen's arguments from a Bundle: fromBundle copies the fromBottomNav flag into a
 * private map, putting false there when the Bundle lacks the key. getFromBottomNav, equals,
 * hashCode and toString all read that single map entry.
 */
package com.pg.oralb.oralbapp.ui.onboarding;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LocationPermissionFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private LocationPermissionFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static LocationPermissionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LocationPermissionFragmentArgs __result = new LocationPermissionFragmentArgs();
    // The class loader is set before any read so that values parcelled by this app unpack with its
    // classes; the only value read here is a boolean.
    bundle.setClassLoader(LocationPermissionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("fromBottomNav")) {
      boolean fromBottomNav = bundle.getBoolean("fromBottomNav");
      __result.arguments.put("fromBottomNav", fromBottomNav);
    } else {
      __result.arguments.put("fromBottomNav", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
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
    LocationPermissionFragmentArgs that = (LocationPermissionFragmentArgs) object;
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
    // Yields 32 when the flag is true and 31 when it is false.
    result = 31 * result + (getFromBottomNav() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LocationPermissionFragmentArgs{"
        + "fromBottomNav=" + getFromBottomNav()
        + "}";
  }

  /**
   * Has no members; outside this class, instances come from fromBundle, since the constructor is
   * private.
   */
  public static final class Builder {
  }
}
