/*
 * Rebuilds a destination's three boolean flags from the Bundle it was opened with. fromBundle is
 * the only way to get an instance, since the constructor is private. It reads each key from the
 * Bundle or stores false when the key is absent, so the map always holds all three. The getters,
 * equals, hashCode and toString then read only that map.
 */
package com.pg.oralb.oralbapp.ui.onboarding;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TermsAndDataUseFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private TermsAndDataUseFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TermsAndDataUseFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TermsAndDataUseFragmentArgs __result = new TermsAndDataUseFragmentArgs();
    // The class loader is set on the Bundle before any key is read, so its contents unparcel with
    // this class's loader.
    bundle.setClassLoader(TermsAndDataUseFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("fromBottomNav")) {
      boolean fromBottomNav = bundle.getBoolean("fromBottomNav");
      __result.arguments.put("fromBottomNav", fromBottomNav);
    } else {
      // An absent key becomes false rather than staying missing, which is what lets the getters
      // unbox without a null check.
      __result.arguments.put("fromBottomNav", false);
    }
    if (bundle.containsKey("fromMoreAppPrivacy")) {
      boolean fromMoreAppPrivacy = bundle.getBoolean("fromMoreAppPrivacy");
      __result.arguments.put("fromMoreAppPrivacy", fromMoreAppPrivacy);
    } else {
      __result.arguments.put("fromMoreAppPrivacy", false);
    }
    if (bundle.containsKey("fromRegister")) {
      boolean fromRegister = bundle.getBoolean("fromRegister");
      __result.arguments.put("fromRegister", fromRegister);
    } else {
      __result.arguments.put("fromRegister", false);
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

  @SuppressWarnings("unchecked")
  public boolean getFromRegister() {
    return (boolean) arguments.get("fromRegister");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TermsAndDataUseFragmentArgs that = (TermsAndDataUseFragmentArgs) object;
    // Since fromBundle always stores all three keys, these presence checks match for any two
    // instances, and the value comparisons decide.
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
    if (arguments.containsKey("fromRegister") != that.arguments.containsKey("fromRegister")) {
      return false;
    }
    if (getFromRegister() != that.getFromRegister()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getFromBottomNav() ? 1 : 0);
    result = 31 * result + (getFromMoreAppPrivacy() ? 1 : 0);
    // Example: only fromRegister true gives 1, 31, 961, then 29791 + 1 = 29792; all false gives
    // 29791.
    result = 31 * result + (getFromRegister() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TermsAndDataUseFragmentArgs{"
        + "fromBottomNav=" + getFromBottomNav()
        + ", fromMoreAppPrivacy=" + getFromMoreAppPrivacy()
        + ", fromRegister=" + getFromRegister()
        + "}";
  }

  public static final class Builder {
  }
}
