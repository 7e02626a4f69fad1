/*
 * Reads the arguments this destination receives out of a Bundle into a typed holder with two
 * boolean flags, fromBottomNav and fromRefillReminders. With the constructor private, fromBundle
 * is the only way shown to get an instance. It stores both flags in the map, using false for any
 * flag the Bundle lacks, so the getters, equals, hashCode and toString always find both keys.
 */
package com.pg.oralb.oralbapp.ui.onboarding;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BrushConnectFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. It is filled once by fromBundle, and no member shown changes it
   * afterwards.
   */
  private final HashMap arguments = new HashMap();

  private BrushConnectFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static BrushConnectFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BrushConnectFragmentArgs __result = new BrushConnectFragmentArgs();
    // Sets this class's loader on the Bundle before any value is read, so any unparcelling
    // resolves classes through the app's loader.
    bundle.setClassLoader(BrushConnectFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("fromBottomNav")) {
      boolean fromBottomNav;
      fromBottomNav = bundle.getBoolean("fromBottomNav");
      __result.arguments.put("fromBottomNav", fromBottomNav);
    } else {
      // A missing key falls back to false instead of leaving the entry out of the map.
      __result.arguments.put("fromBottomNav", false);
    }
    if (bundle.containsKey("fromRefillReminders")) {
      boolean fromRefillReminders;
      fromRefillReminders = bundle.getBoolean("fromRefillReminders");
      __result.arguments.put("fromRefillReminders", fromRefillReminders);
    } else {
      // Same false fallback for fromRefillReminders, so both keys end up in the map.
      __result.arguments.put("fromRefillReminders", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getFromBottomNav() {
    return (boolean) arguments.get("fromBottomNav");
  }

  @SuppressWarnings("unchecked")
  public boolean getFromRefillReminders() {
    return (boolean) arguments.get("fromRefillReminders");
  }

  /**
   * Unlike the action classes, this compares only the two flags, presence then value; there is no
   * action id here.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BrushConnectFragmentArgs that = (BrushConnectFragmentArgs) object;
    if (arguments.containsKey("fromBottomNav") != that.arguments.containsKey("fromBottomNav")) {
      return false;
    }
    if (getFromBottomNav() != that.getFromBottomNav()) {
      return false;
    }
    if (arguments.containsKey("fromRefillReminders") != that.arguments.containsKey("fromRefillReminders")) {
      return false;
    }
    if (getFromRefillReminders() != that.getFromRefillReminders()) {
      return false;
    }
    return true;
  }

  /**
   * With fromBottomNav true and fromRefillReminders false: 31*1+1 = 32, then 31*32+0 = 992. No
   * action id is added.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getFromBottomNav() ? 1 : 0);
    result = 31 * result + (getFromRefillReminders() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BrushConnectFragmentArgs{"
        + "fromBottomNav=" + getFromBottomNav()
        + ", fromRefillReminders=" + getFromRefillReminders()
        + "}";
  }

  public static final class Builder {
  }
}
