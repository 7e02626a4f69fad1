/*
 * Reads the arguments for the library quick guide screen from a navigation Bundle. quickGuideId is
 * required and must be non-null, while traffic_source is optional and becomes "library" when
 * absent. fromBundle is the only factory, so every instance holds both keys with non-null values,
 * and the @NonNull getters hold. The default matches the one the directions classes write, so
 * bundles built with or without the key read back alike.
 */
package com.pg.oralb.oralbapp.ui.more;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LibraryQuickGuideFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private LibraryQuickGuideFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static LibraryQuickGuideFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LibraryQuickGuideFragmentArgs __result = new LibraryQuickGuideFragmentArgs();
    bundle.setClassLoader(LibraryQuickGuideFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("quickGuideId")) {
      String quickGuideId;
      // getString yields null for an explicit null or for a value of another type, and both are
      // refused.
      quickGuideId = bundle.getString("quickGuideId");
      if (quickGuideId == null) {
        throw new IllegalArgumentException("Argument \"quickGuideId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("quickGuideId", quickGuideId);
    } else {
      // quickGuideId has no default, so a bundle without it, such as one from getArguments when
      // the id was never set, cannot be read.
      throw new IllegalArgumentException("Required argument \"quickGuideId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("traffic_source")) {
      String trafficSource;
      trafficSource = bundle.getString("traffic_source");
      // An explicit null is still rejected even though this key has a default. Only a missing key
      // gets "library".
      if (trafficSource == null) {
        throw new IllegalArgumentException("Argument \"traffic_source\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("traffic_source", trafficSource);
    } else {
      __result.arguments.put("traffic_source", "library");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getQuickGuideId() {
    return (String) arguments.get("quickGuideId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTrafficSource() {
    return (String) arguments.get("traffic_source");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    LibraryQuickGuideFragmentArgs that = (LibraryQuickGuideFragmentArgs) object;
    if (arguments.containsKey("quickGuideId") != that.arguments.containsKey("quickGuideId")) {
      return false;
    }
    if (getQuickGuideId() != null ? !getQuickGuideId().equals(that.getQuickGuideId()) : that.getQuickGuideId() != null) {
      return false;
    }
    if (arguments.containsKey("traffic_source") != that.arguments.containsKey("traffic_source")) {
      return false;
    }
    if (getTrafficSource() != null ? !getTrafficSource().equals(that.getTrafficSource()) : that.getTrafficSource() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: with the default source and a quick guide hash h, the result is
    // 961+31*h+"library".hashCode(), wrapping on overflow.
    result = 31 * result + (getQuickGuideId() != null ? getQuickGuideId().hashCode() : 0);
    result = 31 * result + (getTrafficSource() != null ? getTrafficSource().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LibraryQuickGuideFragmentArgs{"
        + "quickGuideId=" + getQuickGuideId()
        + ", trafficSource=" + getTrafficSource()
        + "}";
  }

  public static final class Builder {
  }
}
