/*
 * Describes the navigation action from the library menu screen to the library quick guide screen.
 * It returns a fixed R.id action id and a Bundle built from its argument map. getArguments writes
 * quickGuideId only if the map has it, and it always writes traffic_source, using "library" when
 * the map lacks it. These keys and this default match what
 * LibraryQuickGuideFragmentArgs.fromBundle expects.
 */
package com.pg.oralb.oralbapp.ui.more;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pg.oralb.oralbapp.R;

import java.util.HashMap;

public class LibraryMenuFragmentDirections {
  public static class ActionLibraryMenuFragmentToLibraryQuickGuideFragment implements NavDirections {
    private HashMap arguments = new HashMap();

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // A missing quickGuideId is left out of the bundle rather than written as null. A
      // required-key reader such as LibraryQuickGuideFragmentArgs.fromBundle then throws.
      if (arguments.containsKey("quickGuideId")) {
        String quickGuideId = (String) arguments.get("quickGuideId");
        __result.putString("quickGuideId", quickGuideId);
      }
      if (arguments.containsKey("traffic_source")) {
        String trafficSource = (String) arguments.get("traffic_source");
        __result.putString("traffic_source", trafficSource);
      } else {
        // traffic_source is never left out: an unset value becomes "library", which is the same
        // default the receiving args class uses.
        __result.putString("traffic_source", "library");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_libraryMenuFragment_to_libraryQuickGuideFragment;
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
      ActionLibraryMenuFragmentToLibraryQuickGuideFragment that = (ActionLibraryMenuFragmentToLibraryQuickGuideFragment) object;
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
      // getActionId returns one constant for this class, so once the class check has passed, this
      // comparison only repeats it.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getQuickGuideId() != null ? getQuickGuideId().hashCode() : 0);
      result = 31 * result + (getTrafficSource() != null ? getTrafficSource().hashCode() : 0);
      // Example: with string hashes h1 and h2 and action id a, the result is 31*(31*(31+h1)+h2)+a,
      // wrapping on int overflow.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLibraryMenuFragmentToLibraryQuickGuideFragment(actionId=" + getActionId() + "){"
          + "quickGuideId=" + getQuickGuideId()
          + ", trafficSource=" + getTrafficSource()
          + "}";
    }
  }
}
