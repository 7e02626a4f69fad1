/*
 * Reads the boolean fromSessionFragment from a navigation Bundle into a private map, defaulting to
 * false when the key is missing. The value is exposed through a getter, which equals, hashCode and
 * toString rely on. Only fromBundle creates instances, because the constructor is private.
 */
package com.pg.oralb.oralbapp.ui.brushing;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BrushingTutorialFragmentArgs implements NavArgs {
  /**
   * fromBundle always stores this one entry, so the unboxing getter never meets a missing value.
   */
  private final HashMap arguments = new HashMap();

  private BrushingTutorialFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BrushingTutorialFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BrushingTutorialFragmentArgs __result = new BrushingTutorialFragmentArgs();
    // Sets the class loader on the Bundle before it is read.
    bundle.setClassLoader(BrushingTutorialFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("fromSessionFragment")) {
      boolean fromSessionFragment;
      fromSessionFragment = bundle.getBoolean("fromSessionFragment");
      __result.arguments.put("fromSessionFragment", fromSessionFragment);
    } else {
      // With the false default, a Bundle without the key produces the same args as one holding
      // false, and the two compare equal.
      __result.arguments.put("fromSessionFragment", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    BrushingTutorialFragmentArgs that = (BrushingTutorialFragmentArgs) object;
    if (arguments.containsKey("fromSessionFragment") != that.arguments.containsKey("fromSessionFragment")) {
      return false;
    }
    if (getFromSessionFragment() != that.getFromSessionFragment()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getFromSessionFragment() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BrushingTutorialFragmentArgs{"
        + "fromSessionFragment=" + getFromSessionFragment()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public boolean getFromSessionFragment() {
    return (boolean) arguments.get("fromSessionFragment");
  }

  public static final class Builder {
  }
}
