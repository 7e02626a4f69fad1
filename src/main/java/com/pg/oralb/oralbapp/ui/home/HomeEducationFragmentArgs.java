/*
 * Reads two required String arguments, quickGuideId and traffic_source, from a navigation Bundle
 * and returns them through non-null getters. fromBundle is the only factory because the
 * constructor is private. It throws IllegalArgumentException if either key is absent or maps to
 * null, so every instance holds two non-null strings. Unlike LibraryQuickGuideFragmentArgs, this
 * class gives traffic_source no default.
 */
package com.pg.oralb.oralbapp.ui.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class HomeEducationFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private HomeEducationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static HomeEducationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    HomeEducationFragmentArgs __result = new HomeEducationFragmentArgs();
    bundle.setClassLoader(HomeEducationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("quickGuideId")) {
      String quickGuideId;
      quickGuideId = bundle.getString("quickGuideId");
      // Bundle.getString returns null both for a stored null and for a value of another type under
      // the key, and this check rejects both cases.
      if (quickGuideId == null) {
        throw new IllegalArgumentException("Argument \"quickGuideId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("quickGuideId", quickGuideId);
    } else {
      // Reached when the key is absent. There is no fallback value, so a caller must always put
      // quickGuideId into the bundle.
      throw new IllegalArgumentException("Required argument \"quickGuideId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("traffic_source")) {
      String trafficSource;
      trafficSource = bundle.getString("traffic_source");
      if (trafficSource == null) {
        throw new IllegalArgumentException("Argument \"traffic_source\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("traffic_source", trafficSource);
    } else {
      // traffic_source is also required. Its underscored key differs from the camel-case getter
      // name and toString label, so use the key form when building a bundle.
      throw new IllegalArgumentException("Required argument \"traffic_source\" is missing and does not have an android:defaultValue");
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
    HomeEducationFragmentArgs that = (HomeEducationFragmentArgs) object;
    if (arguments.containsKey("quickGuideId") != that.arguments.containsKey("quickGuideId")) {
      return false;
    }
    // This comparison tolerates null, but after fromBundle's checks both strings are always
    // non-null here.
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
    // With string hashes h1 and h2 the result is 31*(31+h1)+h2, that is 961+31*h1+h2, in wrapping
    // int arithmetic.
    result = 31 * result + (getQuickGuideId() != null ? getQuickGuideId().hashCode() : 0);
    result = 31 * result + (getTrafficSource() != null ? getTrafficSource().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HomeEducationFragmentArgs{"
        + "quickGuideId=" + getQuickGuideId()
        + ", trafficSource=" + getTrafficSource()
        + "}";
  }

  public static final class Builder {
  }
}
