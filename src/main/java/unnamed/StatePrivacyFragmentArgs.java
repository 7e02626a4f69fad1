/*
 * Holds the single navigation argument isShownOutsideOOBECoordinator in a map. fromBundle fills
 * that map from a Bundle, using false when the bundle lacks the key. The getter, equals, hashCode
 * and toString all read that one map entry.
 */
package unnamed;

import android.os.Bundle;

import java.lang.invoke.VarHandle;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class StatePrivacyFragmentArgs implements NavArgs {

	public HashMap arguments;

	/**
	 * Because fromBundle always puts the key, the getter's unboxing in instances built here always
	 * finds a Boolean.
	 */
	public static StatePrivacyFragmentArgs fromBundle(Bundle bundle) {
		StatePrivacyFragmentArgs statePrivacyFragmentArgs = new StatePrivacyFragmentArgs();
		statePrivacyFragmentArgs.arguments = new HashMap();
		VarHandle.storeStoreFence();
		bundle.setClassLoader(StatePrivacyFragmentArgs.class.getClassLoader());
		if (bundle.containsKey("isShownOutsideOOBECoordinator")) {
			statePrivacyFragmentArgs.arguments.put("isShownOutsideOOBECoordinator", Boolean.valueOf(bundle.getBoolean("isShownOutsideOOBECoordinator")));
		} else {
			statePrivacyFragmentArgs.arguments.put("isShownOutsideOOBECoordinator",
					Boolean.valueOf(false));
		}
		return statePrivacyFragmentArgs;
	}

	public boolean getIsShownOutsideOOBECoordinator() {
		return ((Boolean) this.arguments.get("isShownOutsideOOBECoordinator")).booleanValue();
	}

	/**
	 * Two instances are equal when they have the exact same class, agree on whether the key is
	 * present, and hold the same flag value.
	 */
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		StatePrivacyFragmentArgs statePrivacyFragmentArgs = (StatePrivacyFragmentArgs) obj;
		return this.arguments.containsKey("isShownOutsideOOBECoordinator") == statePrivacyFragmentArgs.arguments.containsKey("isShownOutsideOOBECoordinator") && getIsShownOutsideOOBECoordinator() == statePrivacyFragmentArgs.getIsShownOutsideOOBECoordinator();
	}

	/**
	 * Gives 32 for true and 31 for false, matching equals, which compares only this one flag.
	 */
	public int hashCode() {
		return 31 + (getIsShownOutsideOOBECoordinator() ? 1 : 0);
	}

	public String toString() {
		return "StatePrivacyFragmentArgs{isShownOutsideOOBECoordinator=" + getIsShownOutsideOOBECoordinator() + "}";
	}
}
