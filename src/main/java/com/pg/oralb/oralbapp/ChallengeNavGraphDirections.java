/*
 * Builds the navigation arguments for one action, R.id.action_challengeIntroFragment, from a map
 * that may hold a challengeType. getArguments turns the map into a Bundle and stores POWER_HABITS
 * when the key is absent. equals, hashCode and toString read the same map through getChallengeType
 * and combine it with the action id.
 */
package com.pg.oralb.oralbapp;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.pg.oralb.oralbapp.ui.challenges.ChallengeType;

import java.io.Serializable;
import java.util.HashMap;

public class ChallengeNavGraphDirections {
  public static class ActionChallengeIntroFragment implements NavDirections {
    private HashMap arguments = new HashMap();

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("challengeType")) {
        ChallengeType challengeType = (ChallengeType) arguments.get("challengeType");
        // Parcelable is tested first, and a null challengeType also takes this branch: Class.cast
        // of null returns null, so the Bundle holds null under the key instead of falling through
        // to the Serializable branch.
        if (Parcelable.class.isAssignableFrom(ChallengeType.class) || challengeType == null) {
          __result.putParcelable("challengeType", (Parcelable) Parcelable.class.cast(challengeType));
        } else if (Serializable.class.isAssignableFrom(ChallengeType.class)) {
          __result.putSerializable("challengeType", (Serializable) Serializable.class.cast(challengeType));
        } else {
          throw new UnsupportedOperationException(ChallengeType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An absent key still yields a Bundle entry, so the destination always finds
        // challengeType, in this case POWER_HABITS.
        __result.putSerializable("challengeType", ChallengeType.POWER_HABITS);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_challengeIntroFragment;
    }

    @SuppressWarnings("unchecked")
    public ChallengeType getChallengeType() {
      return (ChallengeType) arguments.get("challengeType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionChallengeIntroFragment that = (ActionChallengeIntroFragment) object;
      // Key presence is compared before values. A map without the key and a map that holds null
      // under it give equal getChallengeType results (both null), yet they are not equal.
      if (arguments.containsKey("challengeType") != that.arguments.containsKey("challengeType")) {
        return false;
      }
      if (getChallengeType() != null ? !getChallengeType().equals(that.getChallengeType()) : that.getChallengeType() != null) {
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
      result = 31 * result + (getChallengeType() != null ? getChallengeType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionChallengeIntroFragment(actionId=" + getActionId() + "){"
          + "challengeType=" + getChallengeType()
          + "}";
    }
  }
}
