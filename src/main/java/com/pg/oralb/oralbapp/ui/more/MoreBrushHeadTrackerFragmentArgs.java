/*
 * Reads the brush head tracker screen's two arguments from a destination Bundle: the boolean
 * fromBrushHeadTrackerFragment and the String dateDue. fromBundle is the only way in, since the
 * constructor is private. It fills the private map, using false and an empty string for missing
 * keys, and rejects a null date. The getters, equals, hashCode and toString then read that map.
 */
package com.pg.oralb.oralbapp.ui.more;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MoreBrushHeadTrackerFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private MoreBrushHeadTrackerFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MoreBrushHeadTrackerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MoreBrushHeadTrackerFragmentArgs __result = new MoreBrushHeadTrackerFragmentArgs();
    // Set before any read so Bundle contents unmarshal with this class's loader.
    bundle.setClassLoader(MoreBrushHeadTrackerFragmentArgs.class.getClassLoader());
    // Missing flag defaults to false, so the boolean getter can always unbox.
    if (bundle.containsKey("fromBrushHeadTrackerFragment")) {
      boolean fromBrushHeadTrackerFragment = bundle.getBoolean("fromBrushHeadTrackerFragment");
      __result.arguments.put("fromBrushHeadTrackerFragment", fromBrushHeadTrackerFragment);
    } else {
      __result.arguments.put("fromBrushHeadTrackerFragment", false);
    }
    // Presence decides the branch; a present key with a null value is not treated as missing.
    if (bundle.containsKey("dateDue")) {
      String dateDue;
      // Bundle.getString returns null when the key maps to null or to a non-String value, and both
      // cases throw below.
      dateDue = bundle.getString("dateDue");
      if (dateDue == null) {
        throw new IllegalArgumentException("Argument \"dateDue\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("dateDue", dateDue);
    } else {
      // A missing date becomes an empty string, not null, so getDateDue never returns null for an
      // instance built here.
      __result.arguments.put("dateDue", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getFromBrushHeadTrackerFragment() {
    // fromBundle always stored a Boolean under this key, so the cast does not unbox null.
    return (boolean) arguments.get("fromBrushHeadTrackerFragment");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getDateDue() {
    // Non-null for every instance from fromBundle, which either stored a checked String or the
    // empty default.
    return (String) arguments.get("dateDue");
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
    MoreBrushHeadTrackerFragmentArgs that = (MoreBrushHeadTrackerFragmentArgs) object;
    if (arguments.containsKey("fromBrushHeadTrackerFragment") != that.arguments.containsKey("fromBrushHeadTrackerFragment")) {
      return false;
    }
    if (getFromBrushHeadTrackerFragment() != that.getFromBrushHeadTrackerFragment()) {
      return false;
    }
    // Both keys are always present after fromBundle, so these presence checks match and the value
    // checks decide.
    if (arguments.containsKey("dateDue") != that.arguments.containsKey("dateDue")) {
      return false;
    }
    // Compares date strings by content with equals; the null branch covers a missing value, which
    // fromBundle does not produce.
    if (getDateDue() != null ? !getDateDue().equals(that.getDateDue()) : that.getDateDue() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getFromBrushHeadTrackerFragment() ? 1 : 0);
    // With the flag false and h the date string's hashCode: 31*1+0 = 31, then 31*31 + h = 961 + h.
    result = 31 * result + (getDateDue() != null ? getDateDue().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MoreBrushHeadTrackerFragmentArgs{"
        + "fromBrushHeadTrackerFragment=" + getFromBrushHeadTrackerFragment()
        + ", dateDue=" + getDateDue()
        + "}";
  }

  public static final class Builder {
  }
}
