/*
 * Describes the navigation action from the home education screen to the library quick guide screen
 * by pairing an R.id action id with a Bundle of arguments. getArguments copies quickGuideId only
 * when it is set. It always writes traffic_source and uses "library" as the default, which is the
 * layout LibraryQuickGuideFragmentArgs.fromBundle reads back. equals and hashCode cover the action
 * id as well as both strings.
 */
package com.pg.oralb.oralbapp.ui.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pg.oralb.oralbapp.R;

import java.util.HashMap;

public class HomeEducationFragmentDirections {
  public static class ActionHomeEducationFragmentToLibraryQuickGuideFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // quickGuideId is copied only when present. A reader that requires the key, as
      // LibraryQuickGuideFragmentArgs.fromBundle does, throws on a bundle without it.
      if (arguments.containsKey("quickGuideId")) {
        String quickGuideId = (String) arguments.get("quickGuideId");
        __result.putString("quickGuideId", quickGuideId);
      }
      if (arguments.containsKey("traffic_source")) {
        String trafficSource = (String) arguments.get("traffic_source");
        __result.putString("traffic_source", trafficSource);
      } else {
        // The default is the literal "library", the same value
        // LibraryQuickGuideFragmentArgs.fromBundle supplies. The key therefore reads back alike
        // whether or not the caller set it.
        __result.putString("traffic_source", "library");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_homeEducationFragment_to_libraryQuickGuideFragment;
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
      ActionHomeEducationFragmentToLibraryQuickGuideFragment that = (ActionHomeEducationFragmentToLibraryQuickGuideFragment) object;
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
      // Example: string hashes h1 and h2 with action id a give 31*(31*(31+h1)+h2)+a, so the action
      // id shifts every hash of this action.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHomeEducationFragmentToLibraryQuickGuideFragment(actionId=" + getActionId() + "){"
          + "quickGuideId=" + getQuickGuideId()
          + ", trafficSource=" + getTrafficSource()
          + "}";
    }
  }
}
