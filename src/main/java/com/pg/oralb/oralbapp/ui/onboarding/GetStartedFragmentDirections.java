/*
 * Describes one navigation action as a NavDirections object: a fixed action id plus two boolean
 * flags kept in a private map. A navigation controller reads getActionId to pick the route and
 * getArguments to get the Bundle handed to the target screen. equals, hashCode and toString all
 * read the same two flags and the action id, so two actions carrying equal flags compare and hash
 * alike.
 */
package com.pg.oralb.oralbapp.ui.onboarding;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.pg.oralb.oralbapp.R;

import java.util.HashMap;

public class GetStartedFragmentDirections {
  public static class ActionToConnectBrushFragment implements NavDirections {
    private HashMap arguments = new HashMap();

    {
      arguments.put("fromBottomNav", false);
      arguments.put("fromRefillReminders", false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Each flag key is checked on its own, so a map holding only fromRefillReminders still
      // yields fromBottomNav=false in the Bundle; the Bundle always ends up with both keys.
      Bundle __result = new Bundle();
      if (arguments.containsKey("fromBottomNav")) {
        boolean fromBottomNav = (boolean) arguments.get("fromBottomNav");
        __result.putBoolean("fromBottomNav", fromBottomNav);
      } else {
        __result.putBoolean("fromBottomNav", false);
      }
      if (arguments.containsKey("fromRefillReminders")) {
        boolean fromRefillReminders = (boolean) arguments.get("fromRefillReminders");
        __result.putBoolean("fromRefillReminders", fromRefillReminders);
      } else {
        __result.putBoolean("fromRefillReminders", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_connectBrushFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromBottomNav() {
      return (boolean) arguments.get("fromBottomNav");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromRefillReminders() {
      return (boolean) arguments.get("fromRefillReminders");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToConnectBrushFragment that = (ActionToConnectBrushFragment) object;
      // Key presence is compared before the values, so one side holding a key and the other
      // lacking it counts as unequal even when both would write the same value into the Bundle.
      if (arguments.containsKey("fromBottomNav") != that.arguments.containsKey("fromBottomNav")) {
        return false;
      }
      if (getFromBottomNav() != that.getFromBottomNav()) {
        return false;
      }
      if (arguments.containsKey("fromRefillReminders") != that.arguments.containsKey("fromRefillReminders")) {
        return false;
      }
      if (getFromRefillReminders() != that.getFromRefillReminders()) {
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
      // Example: fromBottomNav true and fromRefillReminders false give 31*1+1=32, then
      // 31*32+0=992, then 31*992=30752 plus the action id.
      result = 31 * result + (getFromBottomNav() ? 1 : 0);
      result = 31 * result + (getFromRefillReminders() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToConnectBrushFragment(actionId=" + getActionId() + "){"
          + "fromBottomNav=" + getFromBottomNav()
          + ", fromRefillReminders=" + getFromRefillReminders()
          + "}";
    }
  }
}
