/*
 * Reads four boolean flags from an Android Bundle into a string-keyed map and exposes them through
 * typed getters, value equality, hashing and a readable string. fromBundle stores all four keys on
 * every path, using false when the bundle lacks a key, so the getters can unbox without a null
 * check. equals, hashCode and toString all read through the getters, so they agree on the same
 * four values.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class BrushHeadTrackerSetupSummaryFragmentArgs implements NavArgs {
    /**
     * Keyed by the same strings fromBundle uses; each getter casts its entry to boolean, so every
     * key must map to a Boolean before a getter runs, as fromBundle ensures.
     */
    public HashMap arguments = new HashMap();

    /**
     * Each of the four blocks below has the same shape, so adding a flag means adding a key here,
     * a getter, and matching steps in equals, hashCode and toString.
     */
    @SuppressWarnings("unchecked")
    public static BrushHeadTrackerSetupSummaryFragmentArgs fromBundle(Bundle bundle) {
        BrushHeadTrackerSetupSummaryFragmentArgs __result = new BrushHeadTrackerSetupSummaryFragmentArgs();
        // The bundle's class loader is set to this class's loader before any read, because the
        // bundle uses that loader when it unparcels its contents.
        bundle.setClassLoader(BrushHeadTrackerSetupSummaryFragmentArgs.class.getClassLoader());
        // A present key keeps its stored value and a missing key becomes false, so an empty bundle
        // yields four false flags.
        if (bundle.containsKey("fromBrushHeadReplacementInfoFragment")) {
            boolean fromBrushHeadReplacementInfoFragment = bundle
                .getBoolean("fromBrushHeadReplacementInfoFragment");
            __result.arguments.put("fromBrushHeadReplacementInfoFragment", fromBrushHeadReplacementInfoFragment);
        } else {
            __result.arguments.put("fromBrushHeadReplacementInfoFragment", false);
        }
        if (bundle.containsKey("fromDevicesConnectFragment")) {
            boolean fromDevicesConnectFragment = bundle.getBoolean("fromDevicesConnectFragment");
            __result.arguments.put("fromDevicesConnectFragment", fromDevicesConnectFragment);
        } else {
            __result.arguments.put("fromDevicesConnectFragment", false);
        }
        if (bundle.containsKey("fromBrushHeadTrackerFragment")) {
            boolean fromBrushHeadTrackerFragment = bundle.getBoolean("fromBrushHeadTrackerFragment");
            __result.arguments.put("fromBrushHeadTrackerFragment", fromBrushHeadTrackerFragment);
        } else {
            __result.arguments.put("fromBrushHeadTrackerFragment", false);
        }
        if (bundle.containsKey("fromBottomNavigationFragment")) {
            boolean fromBottomNavigationFragment = bundle.getBoolean("fromBottomNavigationFragment");
            __result.arguments.put("fromBottomNavigationFragment", fromBottomNavigationFragment);
        } else {
            __result.arguments.put("fromBottomNavigationFragment", false);
        }
        return __result;
    }

    /**
     * The cast unboxes the stored Boolean; on an instance made by the implicit constructor the map
     * is empty, so this cast would throw NullPointerException.
     */
    @SuppressWarnings("unchecked")
    public boolean getFromBrushHeadReplacementInfoFragment() {
        return (boolean) arguments.get("fromBrushHeadReplacementInfoFragment");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromDevicesConnectFragment() {
        return (boolean) arguments.get("fromDevicesConnectFragment");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromBrushHeadTrackerFragment() {
        return (boolean) arguments.get("fromBrushHeadTrackerFragment");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromBottomNavigationFragment() {
        return (boolean) arguments.get("fromBottomNavigationFragment");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        BrushHeadTrackerSetupSummaryFragmentArgs that = (BrushHeadTrackerSetupSummaryFragmentArgs) object;
        // Key presence is compared before values, so two instances differ when only one holds a
        // key; for instances from fromBundle every key is present and only the values decide.
        if (arguments.containsKey("fromBrushHeadReplacementInfoFragment") != that.arguments.containsKey("fromBrushHeadReplacementInfoFragment")) {
            return false;
        }
        if (getFromBrushHeadReplacementInfoFragment() != that.getFromBrushHeadReplacementInfoFragment()) {
            return false;
        }
        if (arguments.containsKey("fromDevicesConnectFragment") != that.arguments.containsKey("fromDevicesConnectFragment")) {
            return false;
        }
        if (getFromDevicesConnectFragment() != that.getFromDevicesConnectFragment()) {
            return false;
        }
        if (arguments.containsKey("fromBrushHeadTrackerFragment") != that.arguments.containsKey("fromBrushHeadTrackerFragment")) {
            return false;
        }
        if (getFromBrushHeadTrackerFragment() != that.getFromBrushHeadTrackerFragment()) {
            return false;
        }
        if (arguments.containsKey("fromBottomNavigationFragment") != that.arguments.containsKey("fromBottomNavigationFragment")) {
            return false;
        }
        if (getFromBottomNavigationFragment() != that.getFromBottomNavigationFragment()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each flag is folded in as 1 or 0 with multiplier 31 in a fixed order; for example all
        // four false give 31^4 = 923521, and only the last flag true gives 923522.
        int result = 1;
        result = 31 * result + (getFromBrushHeadReplacementInfoFragment() ? 1 : 0);
        result = 31 * result + (getFromDevicesConnectFragment() ? 1 : 0);
        result = 31 * result + (getFromBrushHeadTrackerFragment() ? 1 : 0);
        result = 31 * result + (getFromBottomNavigationFragment() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Flags are printed in the same order as the getters, each as name=value, inside braces
        // after the class name.
        return "BrushHeadTrackerSetupSummaryFragmentArgs{"
            + "fromBrushHeadReplacementInfoFragment=" + getFromBrushHeadReplacementInfoFragment()
            + ", fromDevicesConnectFragment=" + getFromDevicesConnectFragment()
            + ", fromBrushHeadTrackerFragment=" + getFromBrushHeadTrackerFragment()
            + ", fromBottomNavigationFragment=" + getFromBottomNavigationFragment()
            + "}";
    }
}
