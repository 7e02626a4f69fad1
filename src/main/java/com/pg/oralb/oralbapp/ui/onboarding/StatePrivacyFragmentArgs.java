/*
 * Rebuilds a screen's arguments from a Bundle: fromBundle copies the isShownOutsideOOBECoordinator
 * flag into a private map, using false when the Bundle lacks it. The getter, equals, hashCode and
 * toString all read that one entry. The key matches the one written by the state privacy action in
 * LocationPermissionFragmentDirections.
 */
package com.pg.oralb.oralbapp.ui.onboarding;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class StatePrivacyFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private StatePrivacyFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static StatePrivacyFragmentArgs fromBundle(@NonNull Bundle bundle) {
    StatePrivacyFragmentArgs __result = new StatePrivacyFragmentArgs();
    // The class loader is set before reading so that parcelled values unpack with this app's
    // classes; only a boolean is read here.
    bundle.setClassLoader(StatePrivacyFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isShownOutsideOOBECoordinator")) {
      boolean isShownOutsideOOBECoordinator = bundle.getBoolean("isShownOutsideOOBECoordinator");
      __result.arguments.put("isShownOutsideOOBECoordinator", isShownOutsideOOBECoordinator);
    } else {
      __result.arguments.put("isShownOutsideOOBECoordinator", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsShownOutsideOOBECoordinator() {
    return (boolean) arguments.get("isShownOutsideOOBECoordinator");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    StatePrivacyFragmentArgs that = (StatePrivacyFragmentArgs) object;
    // Presence of the key is compared before its value.
    if (arguments.containsKey("isShownOutsideOOBECoordinator") != that.arguments.containsKey("isShownOutsideOOBECoordinator")) {
      return false;
    }
    if (getIsShownOutsideOOBECoordinator() != that.getIsShownOutsideOOBECoordinator()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Yields 32 when the flag is true and 31 when it is false.
    result = 31 * result + (getIsShownOutsideOOBECoordinator() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "StatePrivacyFragmentArgs{"
        + "isShownOutsideOOBECoordinator=" + getIsShownOutsideOOBECoordinator()
        + "}";
  }

  /**
   * Has no members; outside this class, instances come from fromBundle, since the constructor is
   * private.
   */
  public static final class Builder {
  }
}
