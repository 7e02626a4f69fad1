/*
 * Describes the navigation step from the account code screen to the account screen, carrying the
 * boolean isEmailUpdated. getArguments copies the private map into the Bundle the destination will
 * read through MoreAccountFragmentArgs.fromBundle, and getActionId names the action resource. The
 * getter, equals and hashCode share the map and treat a missing entry as false.
 */
package com.pg.oralb.oralbapp.ui.more;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.pg.oralb.oralbapp.R;

import java.util.HashMap;

public class MoreAccountCodeFragmentDirections {
  public static class ActionAccountCodeFragmentToAccountFragment implements NavDirections {
    /**
     * Argument values by key. No method here writes to it, so the flag always reads as false.
     */
    private HashMap arguments = new HashMap();

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Absent key becomes false, the same default the receiving side applies.
      if (arguments.containsKey("isEmailUpdated")) {
        boolean isEmailUpdated = (boolean) arguments.get("isEmailUpdated");
        __result.putBoolean("isEmailUpdated", isEmailUpdated);
      } else {
        __result.putBoolean("isEmailUpdated", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_accountCodeFragment_to_accountFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsEmailUpdated() {
      // Short-circuit && skips the unboxing cast when the key is missing.
      return arguments.containsKey("isEmailUpdated") && (boolean) arguments.get("isEmailUpdated");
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
      ActionAccountCodeFragmentToAccountFragment that = (ActionAccountCodeFragmentToAccountFragment) object;
      // A missing entry and a stored false are kept distinct here, though the getter cannot tell
      // them apart.
      if (arguments.containsKey("isEmailUpdated") != that.arguments.containsKey("isEmailUpdated")) {
        return false;
      }
      if (getIsEmailUpdated() != that.getIsEmailUpdated()) {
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
      // Flag true: 31*1+1 = 32, then 992 + actionId.
      result = 31 * result + (getIsEmailUpdated() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAccountCodeFragmentToAccountFragment(actionId=" + getActionId() + "){"
          + "isEmailUpdated=" + getIsEmailUpdated()
          + "}";
    }
  }
}
