/*
 * Reads the register screen's two boolean arguments, fromBottomNav and fromMoreAppPrivacy, out of
 * a Bundle and exposes them through typed getters. Instances come only from fromBundle, which
 * stores both keys with false for any that are missing, so the getters, equals and hashCode always
 * find a value.
 */
package com.pg.oralb.oralbapp.ui.onboarding;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RegisterFragmentArgs implements NavArgs {
  /**
   * Filled only by fromBundle, which always stores both keys.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Private, so fromBundle is the only way to get an instance, and it always has both keys set.
   */
  @SuppressWarnings("unchecked")
  private RegisterFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static RegisterFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RegisterFragmentArgs __result = new RegisterFragmentArgs();
    // Sets the loader before any read, so values that need this app's classes can be unmarshalled
    // from the Bundle.
    bundle.setClassLoader(RegisterFragmentArgs.class.getClassLoader());
    // A missing key and an explicit false both end up as false in the map.
    if (bundle.containsKey("fromBottomNav")) {
      boolean fromBottomNav = bundle.getBoolean("fromBottomNav");
      __result.arguments.put("fromBottomNav", fromBottomNav);
    } else {
      __result.arguments.put("fromBottomNav", false);
    }
    if (bundle.containsKey("fromMoreAppPrivacy")) {
      boolean fromMoreAppPrivacy = bundle.getBoolean("fromMoreAppPrivacy");
      __result.arguments.put("fromMoreAppPrivacy", fromMoreAppPrivacy);
    } else {
      __result.arguments.put("fromMoreAppPrivacy", false);
    }
    return __result;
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
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RegisterFragmentArgs that = (RegisterFragmentArgs) object;
    // Both instances come from fromBundle, so the presence checks always agree and only the values
    // decide.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // true, true gives 32, then 31*32+1=993; no action id is mixed in here.
    result = 31 * result + (getFromBottomNav() ? 1 : 0);
    result = 31 * result + (getFromMoreAppPrivacy() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RegisterFragmentArgs{"
        + "fromBottomNav=" + getFromBottomNav()
        + ", fromMoreAppPrivacy=" + getFromMoreAppPrivacy()
        + "}";
  }

  public static final class Builder {
  }
}
