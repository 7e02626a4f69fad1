/*
 * Reads the routine screen's single boolean argument, fromSplashFragment, out of a destination
 * Bundle. The constructor is private, so fromBundle is the only way to get an instance. It copies
 * the flag into the private map, or false when the key is missing. Every later getter, equals and
 * hashCode reads that map.
 */
package com.pg.oralb.oralbapp.ui.journey;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class JourneyRoutineFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private JourneyRoutineFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static JourneyRoutineFragmentArgs fromBundle(@NonNull Bundle bundle) {
    JourneyRoutineFragmentArgs __result = new JourneyRoutineFragmentArgs();
    // Sets the loader before any read, so the Bundle's contents unmarshal with this class's
    // loader.
    bundle.setClassLoader(JourneyRoutineFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("fromSplashFragment")) {
      boolean fromSplashFragment = bundle.getBoolean("fromSplashFragment");
      __result.arguments.put("fromSplashFragment", fromSplashFragment);
    } else {
      // Default for a Bundle without the key, matching what the sending side writes when the flag
      // is unset.
      __result.arguments.put("fromSplashFragment", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getFromSplashFragment() {
    // fromBundle always stores a Boolean here, so this unboxing cast does not meet null.
    return (boolean) arguments.get("fromSplashFragment");
  }

  @SuppressWarnings("rawtypes")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    JourneyRoutineFragmentArgs that = (JourneyRoutineFragmentArgs) object;
    if (arguments.containsKey("fromSplashFragment") != that.arguments.containsKey("fromSplashFragment")) {
      return false;
    }
    if (getFromSplashFragment() != that.getFromSplashFragment()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // True gives 31*1+1 = 32; false gives 31.
    result = 31 * result + (getFromSplashFragment() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "JourneyRoutineFragmentArgs{"
        + "fromSplashFragment=" + getFromSplashFragment()
        + "}";
  }

  public static final class Builder {
  }
}
