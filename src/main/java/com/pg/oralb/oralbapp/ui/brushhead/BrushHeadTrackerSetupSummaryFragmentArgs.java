/*
 * Rebuilds the setup summary screen's four boolean origin flags from a navigation Bundle into a
 * read-only holder. fromBundle is the only creator, because the constructor is private, and it
 * reads each key in turn and stores false for any key the Bundle lacks, so every instance holds
 * all four keys. These defaults match those of the not-listed screen's action, which sends the
 * same four keys. equals compares presence and then value for each flag in order, and hashCode
 * folds the four flags with 31, with no action id involved.
 */
package com.pg.oralb.oralbapp.ui.brushhead;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BrushHeadTrackerSetupSummaryFragmentArgs implements NavArgs {
    /**
     * Parsed flag values by key name, filled only by fromBundle; getters cast each one back to
     * boolean.
     */
    private final HashMap arguments = new HashMap();


    private BrushHeadTrackerSetupSummaryFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static BrushHeadTrackerSetupSummaryFragmentArgs fromBundle(@NonNull Bundle bundle) {
        BrushHeadTrackerSetupSummaryFragmentArgs __result = new BrushHeadTrackerSetupSummaryFragmentArgs();
        // Sets this class's loader on the Bundle so any parcelled content can be unmarshalled
        // before keys are read; only booleans are read below.
        bundle.setClassLoader(BrushHeadTrackerSetupSummaryFragmentArgs.class.getClassLoader());
        // Each flag follows the same pattern: the Bundle value if the key exists, otherwise false.
        if (bundle.containsKey("fromBrushHeadReplacementInfoFragment")) {
            boolean fromBrushHeadReplacementInfoFragment = bundle.getBoolean("fromBrushHeadReplacementInfoFragment");
            __result.arguments.put("fromBrushHeadReplacementInfoFragment", fromBrushHeadReplacementInfoFragment);
        } else {
            // Storing false instead of leaving the key out keeps all four keys present, so each
            // getter finds a boolean.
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
            // Example: a Bundle holding only fromDevicesConnectFragment=true yields true for that
            // getter and false for the other three.
            __result.arguments.put("fromBottomNavigationFragment", false);
        }
        return __result;
    }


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
        // The flags are checked in declaration order, each for presence before value, and the
        // first mismatch returns false.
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
        int result = 1;
        // With all flags false the steps give 31, 961, 29791 and 923521; setting only the last
        // flag true gives 923522.
        result = 31 * result + (getFromBrushHeadReplacementInfoFragment() ? 1 : 0);
        result = 31 * result + (getFromDevicesConnectFragment() ? 1 : 0);
        result = 31 * result + (getFromBrushHeadTrackerFragment() ? 1 : 0);
        result = 31 * result + (getFromBottomNavigationFragment() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Fields appear in the same order that fromBundle reads them.
        return "BrushHeadTrackerSetupSummaryFragmentArgs{"
                + "fromBrushHeadReplacementInfoFragment=" + getFromBrushHeadReplacementInfoFragment()
                + ", fromDevicesConnectFragment=" + getFromDevicesConnectFragment()
                + ", fromBrushHeadTrackerFragment=" + getFromBrushHeadTrackerFragment()
                + ", fromBottomNavigationFragment=" + getFromBottomNavigationFragment()
                + "}";
    }

    public static final class Builder {

        public Builder() {
        }

    }
}
