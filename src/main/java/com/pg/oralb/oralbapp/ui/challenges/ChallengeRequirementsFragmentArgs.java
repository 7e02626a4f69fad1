/*
 * Builds a read-only holder for the navigation argument "challengeType" from a Bundle. fromBundle
 * is the only way to create an instance. It checks the stored value and returns null, after
 * reporting through Log2 or Logger2, when the type cannot be stored in a Bundle or the value is
 * null. When the key is absent it falls back to POWER_HABITS, so getChallengeType never returns
 * null on an instance that fromBundle returns.
 */
package com.pg.oralb.oralbapp.ui.challenges;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;
import unnamed.Log2;
import unnamed.Logger2;

@SuppressWarnings("unchecked")
public class ChallengeRequirementsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ChallengeRequirementsFragmentArgs() {
  }

  @SuppressWarnings("unchecked") 
  public static ChallengeRequirementsFragmentArgs fromBundle(Bundle bundle) {
    ChallengeRequirementsFragmentArgs __result = new ChallengeRequirementsFragmentArgs();
    // Setting the class loader first lets the Bundle unparcel app classes such as ChallengeType
    // when the value is read below.
    bundle.setClassLoader(ChallengeRequirementsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("challengeType")) {
      // Java enums implement Serializable, so an enum type passes this check.
      if (!Parcelable.class.isAssignableFrom(ChallengeType.class) && 
          !Serializable.class.isAssignableFrom(ChallengeType.class)) {
        Log2.reportUnsupported(ChallengeType.class.getName() +
            " must implement Parcelable or Serializable or must be an Enum.");
        return null;
      }

      ChallengeType challengeType = (ChallengeType) bundle.get("challengeType"); 
      // A key that is present but holds null is refused instead of being replaced by the default.
      if (challengeType == null) {
        Logger2.reportIllegalArgument("Argument \"challengeType\" is marked as non-null but was passed a null value.");
        return null;
      }
      __result.arguments.put("challengeType", challengeType);
    } else {
      __result.arguments.put("challengeType", ChallengeType.POWER_HABITS); 
    }
    return __result;
  }

  @SuppressWarnings("unchecked") 
  public ChallengeType getChallengeType() {
    return (ChallengeType) arguments.get("challengeType"); 
  }

  @Override
  @SuppressWarnings("unchecked") 
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }

    ChallengeRequirementsFragmentArgs that = (ChallengeRequirementsFragmentArgs) object;
    // Two instances are equal when both hold the key or both lack it, and their values match by
    // equals, with two nulls counting as equal.
    if (arguments.containsKey("challengeType") != that.arguments.containsKey("challengeType")) {
      return false;
    }
    if (getChallengeType() != null ? !getChallengeType().equals(that.getChallengeType()) : that.getChallengeType() != null) {
      return false;
    }
    return true;
  }

  @Override 
  public int hashCode() {
    int result = 1;
    // Seed 1 gives 31 plus the value's hash, or 31 alone for a null value.
    result = 31 * result + (getChallengeType() != null ? getChallengeType().hashCode() : 0);
    return result;
  }

  @Override 
  public String toString() {
    return "ChallengeRequirementsFragmentArgs{" +
        "challengeType=" + getChallengeType() +
        "}";
  }
}
