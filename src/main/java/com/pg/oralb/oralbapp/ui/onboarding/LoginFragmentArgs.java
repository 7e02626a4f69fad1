/*
 * Reads the login screen's incoming boolean flags out of a navigation Bundle into a private map
 * and exposes them through typed getters. fromBundle is the only way to obtain an instance, since
 * the constructor is private and the nested Builder declares nothing. It fills both fromBottomNav
 * and fromMoreAppPrivacy, using false for any key the Bundle lacks, so every getter finds a value.
 */
package com.pg.oralb.oralbapp.ui.onboarding;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LoginFragmentArgs implements NavArgs {

  private final HashMap arguments = new HashMap();

  private LoginFragmentArgs() {
  }

  @NonNull
  public static LoginFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LoginFragmentArgs __result = new LoginFragmentArgs();
    // Set before any key is read, so objects the Bundle instantiates while unparcelling use this
    // class's loader.
    bundle.setClassLoader(LoginFragmentArgs.class.getClassLoader());
    // A key missing from the Bundle still gets an entry, which is why the getters can cast without
    // a presence check.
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

  public boolean getFromBottomNav() {
    return (boolean) arguments.get("fromBottomNav");
  }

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
    LoginFragmentArgs that = (LoginFragmentArgs) object;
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
    // For fromBottomNav true and fromMoreAppPrivacy false, 1 becomes 32, then 992; no action id is
    // mixed in, unlike the Directions classes.
    result = 31 * result + (getFromBottomNav() ? 1 : 0);
    result = 31 * result + (getFromMoreAppPrivacy() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LoginFragmentArgs{"
        + "fromBottomNav=" + getFromBottomNav()
        + ", fromMoreAppPrivacy=" + getFromMoreAppPrivacy()
        + "}";
  }

  public static final class Builder {
  }
}
