/*
 * Describes one navigation action whose arguments are a boolean flag and a due-date string.
 * getArguments fills a new Bundle with false and an empty string for whichever is not stored. The
 * flag getter checks for its key and answers false when it is absent. The date getter returns null
 * when its key is absent, and equals and hashCode handle that null explicitly.
 */
package com.pg.oralb.oralbapp.ui.more;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.pg.oralb.oralbapp.R;

import java.util.HashMap;

public class MoreBrushHeadTrackerSetupNotListedFragmentDirections {
  public static class ActionMoreBHTSetupNotListedFragmentToMoreBHTFragment implements NavDirections {
    /**
     * final fixes only the map reference; entries could still be added or removed.
     */
    private final HashMap arguments = new HashMap();

    @Override
    public int getActionId() {
      return R.id.action_MoreBHTSetupNotListedFragment_to_MoreBHTFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("fromBrushHeadTrackerFragment")) {
        boolean fromBrushHeadTrackerFragment = (boolean) arguments.get("fromBrushHeadTrackerFragment");
        __result.putBoolean("fromBrushHeadTrackerFragment", fromBrushHeadTrackerFragment);
      } else {
        __result.putBoolean("fromBrushHeadTrackerFragment", false);
      }
      // A String argument, so it goes in with putString. When nothing is stored, the default
      // written is an empty string.
      if (arguments.containsKey("dateDue")) {
        String dateDue = (String) arguments.get("dateDue");
        __result.putString("dateDue", dateDue);
      } else {
        __result.putString("dateDue", "");
      }
      return __result;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionMoreBHTSetupNotListedFragmentToMoreBHTFragment that = (ActionMoreBHTSetupNotListedFragmentToMoreBHTFragment) object;
      if (arguments.containsKey("fromBrushHeadTrackerFragment") != that.arguments.containsKey("fromBrushHeadTrackerFragment")) {
        return false;
      }
      if (getFromBrushHeadTrackerFragment() != that.getFromBrushHeadTrackerFragment()) {
        return false;
      }
      if (arguments.containsKey("dateDue") != that.arguments.containsKey("dateDue")) {
        return false;
      }
      // Null-safe comparison: two null dates match, a null never matches a non-null, and otherwise
      // String.equals compares the text.
      if (getDateDue() != null ? !getDateDue().equals(that.getDateDue()) : that.getDateDue() != null) {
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
      result = 31 * result + (getFromBrushHeadTrackerFragment() ? 1 : 0);
      // A null date contributes 0. With the flag false and the date null: 31*1+0=31, then
      // 31*31+0=961, then 961*31=29791 plus the action id.
      result = 31 * result + (getDateDue() != null ? getDateDue().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMoreBHTSetupNotListedFragmentToMoreBHTFragment(actionId=" + getActionId() + "){"
          + "fromBrushHeadTrackerFragment=" + getFromBrushHeadTrackerFragment()
          + ", dateDue=" + getDateDue()
          + "}";
    }

    public boolean getFromBrushHeadTrackerFragment() {
      // The containsKey test short-circuits before the cast, so an absent key yields false, the
      // same default getArguments writes.
      return arguments.containsKey("fromBrushHeadTrackerFragment") && (boolean) arguments.get("fromBrushHeadTrackerFragment");
    }

    public String getDateDue() {
      // A String cast needs no unboxing, so an absent key simply returns null here.
      return (String) arguments.get("dateDue");
    }
  }
}
