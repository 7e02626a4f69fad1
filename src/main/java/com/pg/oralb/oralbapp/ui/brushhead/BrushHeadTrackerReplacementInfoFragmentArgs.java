/*
 * Reads two boolean navigation arguments from a Bundle into a private map, exposes them through
 * getters, and compares and prints them by value. fromBundle is the only way to build an instance,
 * since the constructor is private and Builder is empty. fromBundle stores both keys every time,
 * using false when the Bundle lacks one.
 */
package com.pg.oralb.oralbapp.ui.brushhead;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BrushHeadTrackerReplacementInfoFragmentArgs implements NavArgs {
    private final HashMap values = new HashMap();

    private BrushHeadTrackerReplacementInfoFragmentArgs() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static BrushHeadTrackerReplacementInfoFragmentArgs fromBundle(@NonNull Bundle bundle) {
        BrushHeadTrackerReplacementInfoFragmentArgs __result = new BrushHeadTrackerReplacementInfoFragmentArgs();
        // Gives the bundle this class's loader before any value is read from it.
        bundle.setClassLoader(BrushHeadTrackerReplacementInfoFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("fromBrushHeadTrackerFragment")) {
            boolean fromBrushHeadTrackerFragment;
            fromBrushHeadTrackerFragment = bundle.getBoolean("fromBrushHeadTrackerFragment");
            __result.values.put("fromBrushHeadTrackerFragment", fromBrushHeadTrackerFragment);
        } else {
            // A missing key is stored as false, so after fromBundle both keys are present and the
            // getters' casts always find a Boolean.
            __result.values.put("fromBrushHeadTrackerFragment", false);
        }
        if (bundle.containsKey("fromDevicesConnectFragment")) {
            boolean fromDevicesConnectFragment;
            fromDevicesConnectFragment = bundle.getBoolean("fromDevicesConnectFragment");
            __result.values.put("fromDevicesConnectFragment", fromDevicesConnectFragment);
        } else {
            __result.values.put("fromDevicesConnectFragment", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromBrushHeadTrackerFragment() {
        return (boolean) values.get("fromBrushHeadTrackerFragment");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromDevicesConnectFragment() {
        return (boolean) values.get("fromDevicesConnectFragment");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        BrushHeadTrackerReplacementInfoFragmentArgs that = (BrushHeadTrackerReplacementInfoFragmentArgs) object;
        // Key presence is compared before the values. Instances from fromBundle hold both keys, so
        // for them only the values decide.
        if (values.containsKey("fromBrushHeadTrackerFragment") != that.values.containsKey("fromBrushHeadTrackerFragment")) {
            return false;
        }
        if (getFromBrushHeadTrackerFragment() != that.getFromBrushHeadTrackerFragment()) {
            return false;
        }
        if (values.containsKey("fromDevicesConnectFragment") != that.values.containsKey("fromDevicesConnectFragment")) {
            return false;
        }
        if (getFromDevicesConnectFragment() != that.getFromDevicesConnectFragment()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: both flags true gives 31*1+1 = 32, then 31*32+1 = 993. Both false gives 31,
        // then 961.
        result = 31 * result + (getFromBrushHeadTrackerFragment() ? 1 : 0);
        result = 31 * result + (getFromDevicesConnectFragment() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BrushHeadTrackerReplacementInfoFragmentArgs{"
                + "fromBrushHeadTrackerFragment=" + getFromBrushHeadTrackerFragment()
                + ", fromDevicesConnectFragment=" + getFromDevicesConnectFragment()
                + "}";
    }

    /**
     * Builder declares no members, so it neither creates nor copies an instance.
     */
    public static final class Builder {
    }
}
