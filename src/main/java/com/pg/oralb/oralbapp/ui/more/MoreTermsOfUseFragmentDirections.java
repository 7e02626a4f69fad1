/*
 * Describes two navigation actions from one screen, each carrying an int viewId. They differ only
 * in action id and in the default viewId: 0 for one and 1 for the other. Each getViewId falls back
 * to the same default its getArguments writes, so the Bundle, toString, equals and hashCode all
 * agree on the value of an unset viewId.
 */
package com.pg.oralb.oralbapp.ui.more;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.pg.oralb.oralbapp.R;

import java.util.HashMap;

public class MoreTermsOfUseFragmentDirections {
  /**
   * In this action, viewId defaults to 0.
   */
  public static class ActionMoreTermsOfUseFragmentToMoreLegalMarkdownFragmentLicenses implements NavDirections {
    private HashMap arguments = new HashMap();

    @Override
    public int getActionId() {
      return R.id.action_moreTermsOfUseFragment_to_moreLegalMarkdownFragment_Licenses;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // A stored value wins; otherwise 0 is written, the same default getViewId returns.
      if (arguments.containsKey("viewId")) {
        int viewId = (int) arguments.get("viewId");
        __result.putInt("viewId", viewId);
      } else {
        __result.putInt("viewId", 0);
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
      ActionMoreTermsOfUseFragmentToMoreLegalMarkdownFragmentLicenses that = (ActionMoreTermsOfUseFragmentToMoreLegalMarkdownFragmentLicenses) object;
      // Presence is compared first, so a stored 0 and an absent key are unequal although both read
      // as 0 and produce the same Bundle.
      if (arguments.containsKey("viewId") != that.arguments.containsKey("viewId")) {
        return false;
      }
      if (getViewId() != that.getViewId()) {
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
      // With viewId unset: 31*1+0=31, then 31*31=961 plus this action's id.
      result = 31 * result + getViewId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMoreTermsOfUseFragmentToMoreLegalMarkdownFragmentLicenses(actionId=" + getActionId() + "){"
          + "viewId=" + getViewId()
          + "}";
    }

    public int getViewId() {
      // The containsKey guard runs before the cast, avoiding an unboxing of a missing entry and
      // keeping this default in step with getArguments.
      return arguments.containsKey("viewId") ? (int) arguments.get("viewId") : 0;
    }
  }

  /**
   * Same shape as the action above, with its own action id and a viewId default of 1.
   */
  public static class ActionMoreTermsOfUseFragmentToMoreLegalMarkdownFragmentImprint implements NavDirections {
    private HashMap arguments = new HashMap();

    @Override
    public int getActionId() {
      return R.id.action_moreTermsOfUseFragment_to_moreLegalMarkdownFragment_Imprint;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("viewId")) {
        int viewId = (int) arguments.get("viewId");
        __result.putInt("viewId", viewId);
      } else {
        // The default here is 1, not 0. This line and getViewId must change together to stay in
        // step.
        __result.putInt("viewId", 1);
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
      ActionMoreTermsOfUseFragmentToMoreLegalMarkdownFragmentImprint that = (ActionMoreTermsOfUseFragmentToMoreLegalMarkdownFragmentImprint) object;
      if (arguments.containsKey("viewId") != that.arguments.containsKey("viewId")) {
        return false;
      }
      if (getViewId() != that.getViewId()) {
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
      // With viewId unset: 31*1+1=32, then 32*31=992 plus this action's id.
      result = 31 * result + getViewId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMoreTermsOfUseFragmentToMoreLegalMarkdownFragmentImprint(actionId=" + getActionId() + "){"
          + "viewId=" + getViewId()
          + "}";
    }

    public int getViewId() {
      // Falls back to 1, matching the default in this action's getArguments.
      return arguments.containsKey("viewId") ? (int) arguments.get("viewId") : 1;
    }
  }
}
