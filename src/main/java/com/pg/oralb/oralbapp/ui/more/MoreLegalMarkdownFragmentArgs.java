/*
 * Reads a single int argument, viewId, out of a Bundle and wraps it in a value object for a
 * destination screen. fromBundle is the only way to create an instance. It always stores viewId,
 * using 0 when the Bundle lacks it, so getViewId, equals, hashCode and toString always find an
 * Integer to unbox.
 */
package com.pg.oralb.oralbapp.ui.more;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MoreLegalMarkdownFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * Private, so instances come only from fromBundle.
   */
  private MoreLegalMarkdownFragmentArgs() {
  }

  @NonNull
  public static MoreLegalMarkdownFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MoreLegalMarkdownFragmentArgs __result = new MoreLegalMarkdownFragmentArgs();
    // The class loader is set before the first read of the bundle.
    bundle.setClassLoader(MoreLegalMarkdownFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("viewId")) {
      int viewId;
      viewId = bundle.getInt("viewId");
      __result.arguments.put("viewId", viewId);
    } else {
      // Storing 0 for an absent key keeps the invariant that the map always holds viewId.
      __result.arguments.put("viewId", 0);
    }
    return __result;
  }

  public int getViewId() {
    return (int) arguments.get("viewId");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    MoreLegalMarkdownFragmentArgs that = (MoreLegalMarkdownFragmentArgs) object;
    if (arguments.containsKey("viewId") != that.arguments.containsKey("viewId")) {
      return false;
    }
    if (getViewId() != that.getViewId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A single-value fold: viewId 5 gives 31*1+5=36.
    result = 31 * result + getViewId();
    return result;
  }

  @Override
  public String toString() {
    return "MoreLegalMarkdownFragmentArgs{"
        + "viewId=" + getViewId()
        + "}";
  }

  public static final class Builder {
  }
}
