/*
 * Turns a navigation Bundle into a holder for one ChallengeType argument, taking POWER_HABITS when
 * the key is absent and rejecting an explicit null. The value is kept in a private map and read
 * through the getter, which equals, hashCode and toString use in turn. Instances are created only
 * through fromBundle.
 */
package com.pg.oralb.oralbapp.ui.challenges;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class ChallengeIntroFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ChallengeIntroFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ChallengeIntroFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ChallengeIntroFragmentArgs __result = new ChallengeIntroFragmentArgs();
    bundle.setClassLoader(ChallengeIntroFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("challengeType")) {
      // The type check guards the cast. If ChallengeType were neither Parcelable nor Serializable,
      // reading it would be refused with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(ChallengeType.class) || Serializable.class.isAssignableFrom(ChallengeType.class)) {
        ChallengeType challengeType = (ChallengeType) bundle.get("challengeType");
        // A key that is present with a null value is an error rather than a fall back to the
        // default, since the argument is declared non-null.
        if (challengeType == null) {
          throw new IllegalArgumentException("Argument \"challengeType\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("challengeType", challengeType);
      } else {
        throw new UnsupportedOperationException(ChallengeType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("challengeType", ChallengeType.POWER_HABITS);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ChallengeIntroFragmentArgs that = (ChallengeIntroFragmentArgs) object;
    if (arguments.containsKey("challengeType") != that.arguments.containsKey("challengeType")) {
      return false;
    }
    // The comparison tolerates null, though fromBundle never stores null, so the null branches are
    // not reached through it.
    if (getChallengeType() != null ? !getChallengeType().equals(that.getChallengeType()) : that.getChallengeType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getChallengeType() != null ? getChallengeType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ChallengeIntroFragmentArgs{"
        + "challengeType=" + getChallengeType()
        + "}";
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public ChallengeType getChallengeType() {
    return (ChallengeType) arguments.get("challengeType");
  }

  public static final class Builder {
  }
}
