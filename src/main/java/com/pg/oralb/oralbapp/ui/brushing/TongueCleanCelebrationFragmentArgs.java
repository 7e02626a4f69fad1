/*
 * Reads one int, tongueCleanTime, from a navigation Bundle into a private map and returns it
 * through getTongueCleanTime. fromBundle is the only factory and always stores the key, using 0
 * when the bundle lacks it.
 */
package com.pg.oralb.oralbapp.ui.brushing;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TongueCleanCelebrationFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private TongueCleanCelebrationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TongueCleanCelebrationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TongueCleanCelebrationFragmentArgs __result = new TongueCleanCelebrationFragmentArgs();
    bundle.setClassLoader(TongueCleanCelebrationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("tongueCleanTime")) {
      int tongueCleanTime = bundle.getInt("tongueCleanTime");
      __result.arguments.put("tongueCleanTime", tongueCleanTime);
    } else {
      // A missing key becomes 0 rather than an error, so the getter's (int) unboxing never meets
      // null.
      __result.arguments.put("tongueCleanTime", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getTongueCleanTime() {
    return (int) arguments.get("tongueCleanTime");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TongueCleanCelebrationFragmentArgs that = (TongueCleanCelebrationFragmentArgs) object;
    if (arguments.containsKey("tongueCleanTime") != that.arguments.containsKey("tongueCleanTime")) {
      return false;
    }
    if (getTongueCleanTime() != that.getTongueCleanTime()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: tongueCleanTime 5 gives 31*1+5 = 36. Very large values wrap in int arithmetic and
    // still give a valid hash.
    result = 31 * result + getTongueCleanTime();
    return result;
  }

  @Override
  public String toString() {
    return "TongueCleanCelebrationFragmentArgs{"
        + "tongueCleanTime=" + getTongueCleanTime()
        + "}";
  }

  public static final class Builder {
  }
}
