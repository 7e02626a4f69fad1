/*
 * Reads the account screen's boolean argument, isEmailUpdated, from a destination Bundle. The
 * private constructor leaves fromBundle as the only entry point. It stores the Bundle value, or
 * false when the key is missing, in the private map that the getter, equals, hashCode and toString
 * read.
 */
package com.pg.oralb.oralbapp.ui.more;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MoreAccountFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private MoreAccountFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MoreAccountFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MoreAccountFragmentArgs __result = new MoreAccountFragmentArgs();
    // Set before any Bundle read so values unmarshal with this class's loader.
    bundle.setClassLoader(MoreAccountFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isEmailUpdated")) {
      boolean isEmailUpdated = bundle.getBoolean("isEmailUpdated");
      __result.arguments.put("isEmailUpdated", isEmailUpdated);
    } else {
      // Missing key defaults to false, matching what the sending Directions class writes when
      // unset.
      __result.arguments.put("isEmailUpdated", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsEmailUpdated() {
    // fromBundle always puts a Boolean under this key, so the cast does not unbox null.
    return (boolean) arguments.get("isEmailUpdated");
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
    MoreAccountFragmentArgs that = (MoreAccountFragmentArgs) object;
    // For instances from fromBundle the key is always present, so this check never differs and
    // equality rests on the value.
    if (arguments.containsKey("isEmailUpdated") != that.arguments.containsKey("isEmailUpdated")) {
      return false;
    }
    if (getIsEmailUpdated() != that.getIsEmailUpdated()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // True gives 32, false gives 31.
    result = 31 * result + (getIsEmailUpdated() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MoreAccountFragmentArgs{"
        + "isEmailUpdated=" + getIsEmailUpdated()
        + "}";
  }

  public static final class Builder {
  }
}
