/*
 * Reads the privacy settings screen's boolean argument, fromLogin, out of a destination Bundle.
 * fromBundle is the only way to create an instance, since the constructor is private. It fills the
 * private map with the Bundle value or false, and the getter, equals, hashCode and toString all
 * read from that map.
 */
package com.pg.oralb.oralbapp.ui.more;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MoreAppPrivacySettingsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private MoreAppPrivacySettingsFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MoreAppPrivacySettingsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MoreAppPrivacySettingsFragmentArgs __result = new MoreAppPrivacySettingsFragmentArgs();
    // Set before any read so Bundle contents unmarshal with this class's loader.
    bundle.setClassLoader(MoreAppPrivacySettingsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("fromLogin")) {
      boolean fromLogin = bundle.getBoolean("fromLogin");
      __result.arguments.put("fromLogin", fromLogin);
    } else {
      // Missing key becomes false, so the map always holds a Boolean for fromLogin.
      __result.arguments.put("fromLogin", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getFromLogin() {
    // Safe to unbox here only because fromBundle always stored a value.
    return (boolean) arguments.get("fromLogin");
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
    MoreAppPrivacySettingsFragmentArgs that = (MoreAppPrivacySettingsFragmentArgs) object;
    // The key is always present for instances built by fromBundle, so equality comes down to the
    // flag value.
    if (arguments.containsKey("fromLogin") != that.arguments.containsKey("fromLogin")) {
      return false;
    }
    if (getFromLogin() != that.getFromLogin()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // True gives 31*1+1 = 32; false gives 31.
    result = 31 * result + (getFromLogin() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MoreAppPrivacySettingsFragmentArgs{"
        + "fromLogin=" + getFromLogin()
        + "}";
  }

  public static final class Builder {
  }
}
