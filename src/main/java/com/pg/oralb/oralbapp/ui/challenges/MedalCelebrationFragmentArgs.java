/*
 * Reads two required navigation arguments from a Bundle into a private map: a Medal under
 * "selectedMedal" and an int resource id under "actionButtonTitleRes". fromBundle reports through
 * Log2 or Logger2 and returns null when either key is missing, when the medal is null, or when
 * Medal cannot be stored in a Bundle. Every instance it returns therefore holds both entries, and
 * the getters, equals, hashCode and toString rely on that.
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
public class MedalCelebrationFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private MedalCelebrationFragmentArgs() {
  }

  @SuppressWarnings("unchecked") 
  public static MedalCelebrationFragmentArgs fromBundle(Bundle bundle) {
    MedalCelebrationFragmentArgs __result = new MedalCelebrationFragmentArgs();
    // This must come before the get below so the Bundle can unparcel Medal with the app's class
    // loader.
    bundle.setClassLoader(MedalCelebrationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("selectedMedal")) {
      // Java enums implement Serializable, so an enum Medal passes this check.
      if (!Parcelable.class.isAssignableFrom(Medal.class) && 
          !Serializable.class.isAssignableFrom(Medal.class)) {
        Log2.reportUnsupported(Medal.class.getName() +
            " must implement Parcelable or Serializable or must be an Enum.");
        return null;
      }

      Medal selectedMedal = (Medal) bundle.get("selectedMedal"); 
      if (selectedMedal == null) {
        Logger2.reportIllegalArgument("Argument \"selectedMedal\" is marked as non-null but was passed a null value.");
        return null;
      }
      __result.arguments.put("selectedMedal", selectedMedal);
    } else {
      
        Logger2.reportIllegalArgument("Required argument \"selectedMedal\" is missing and does not have an android:defaultValue");
      return null;
    }
    // Reached only once the medal has been accepted; any earlier return skips this key.
    if (bundle.containsKey("actionButtonTitleRes")) {

      int actionButtonTitleRes;
        // containsKey has already passed, so getInt falls back to 0 only when the stored value is
        // not an int.
        actionButtonTitleRes = bundle.getInt("actionButtonTitleRes");
      __result.arguments.put("actionButtonTitleRes", actionButtonTitleRes); 
    } else {
      
        Logger2.reportIllegalArgument("Required argument \"actionButtonTitleRes\" is missing and does not have an android:defaultValue");
      return null;
    }
    return __result;
  }

  @SuppressWarnings("unchecked") 
  public Medal getSelectedMedal() {
    return (Medal) arguments.get("selectedMedal"); 
  }

  @SuppressWarnings("unchecked") 
  public int getActionButtonTitleRes() {
    // Unboxing would throw on a missing entry, but fromBundle stores this key in every instance it
    // returns.
    return (Integer) arguments.get("actionButtonTitleRes"); 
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

    MedalCelebrationFragmentArgs that = (MedalCelebrationFragmentArgs) object;
    if (arguments.containsKey("selectedMedal") != that.arguments.containsKey("selectedMedal")) {
      return false;
    }
    if (getSelectedMedal() != null ? !getSelectedMedal().equals(that.getSelectedMedal()) : that.getSelectedMedal() != null) {
      return false;
    }
    if (arguments.containsKey("actionButtonTitleRes") != that.arguments.containsKey("actionButtonTitleRes")) {
      return false;
    }
    // Compared as primitives, since both sides hold the key by this point.
    if (getActionButtonTitleRes() != that.getActionButtonTitleRes()) {
      return false;
    }
    return true;
  }

  @Override 
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getSelectedMedal() != null ? getSelectedMedal().hashCode() : 0);
    // Example: a null medal and resource id 5 give 31 * 31 + 5 = 966.
    result = 31 * result + getActionButtonTitleRes();
    return result;
  }

  @Override 
  public String toString() {
    return "MedalCelebrationFragmentArgs{" +
        "selectedMedal=" + getSelectedMedal() +
        ", actionButtonTitleRes=" + getActionButtonTitleRes() +
        "}";
  }
}
