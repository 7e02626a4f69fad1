/*
 * Rebuilds a destination's arguments from a Bundle: an int device type and three boolean flags
 * naming the screen that navigated here. fromBundle is the only way to get an instance, and it
 * stores a value for every one of the four keys, using 0 or false when the bundle lacks one, so
 * the getters can unbox without checks. equals, hashCode and toString all read through those
 * getters. The keys are the same four that DevicesPreferencesFragmentDirections writes into its
 * Bundle.
 */
package com.pg.oralb.oralbapp.ui.devices;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("ALL")
public class DevicesConnectFragmentArgs implements NavArgs {
    /**
     * Boxed Integer and Boolean values keyed by argument name, filled once in fromBundle and not
     * changed afterwards by any code here.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("all")
    private DevicesConnectFragmentArgs() {
    }

    @NonNull
    @SuppressWarnings("all")
    public static DevicesConnectFragmentArgs fromBundle(@NonNull Bundle bundle) {
        DevicesConnectFragmentArgs __result = new DevicesConnectFragmentArgs();
        // Set before any read so that unparcelling the bundle's contents uses this app's class
        // loader.
        bundle.setClassLoader(DevicesConnectFragmentArgs.class.getClassLoader());
        // A present key is read with getInt, which yields 0 if the stored value is not an int; an
        // absent key falls back to the same 0, so the two cases can't be told apart afterwards.
        if (bundle.containsKey("deviceType")) {
            int deviceType;
            deviceType = bundle.getInt("deviceType");
            __result.arguments.put("deviceType", deviceType);
        } else {
            __result.arguments.put("deviceType", 0);
        }
        // Each flag follows the same pattern: the bundle value if present, else false. Example: a
        // bundle holding only deviceType=3 gives deviceType 3 and all three flags false.
        if (bundle.containsKey("fromDevicesConnectFragment")) {
            boolean fromDevicesConnectFragment;
            fromDevicesConnectFragment = bundle.getBoolean("fromDevicesConnectFragment");
            __result.arguments.put("fromDevicesConnectFragment", fromDevicesConnectFragment);
        } else {
            __result.arguments.put("fromDevicesConnectFragment", false);
        }
        if (bundle.containsKey("fromBrushHeadTrackerFragment")) {
            boolean fromBrushHeadTrackerFragment;
            fromBrushHeadTrackerFragment = bundle.getBoolean("fromBrushHeadTrackerFragment");
            __result.arguments.put("fromBrushHeadTrackerFragment", fromBrushHeadTrackerFragment);
        } else {
            __result.arguments.put("fromBrushHeadTrackerFragment", false);
        }
        if (bundle.containsKey("fromBrushHeadTrackerReplacementInfoFragment")) {
            boolean fromBrushHeadTrackerReplacementInfoFragment;
            fromBrushHeadTrackerReplacementInfoFragment = bundle.getBoolean("fromBrushHeadTrackerReplacementInfoFragment");
            __result.arguments.put("fromBrushHeadTrackerReplacementInfoFragment", fromBrushHeadTrackerReplacementInfoFragment);
        } else {
            __result.arguments.put("fromBrushHeadTrackerReplacementInfoFragment", false);
        }
        return __result;
    }

    @SuppressWarnings("all")
    public int getDeviceType() {
        // The cast unboxes the stored Integer and relies on fromBundle having put the key, since a
        // missing key would hand null to the unboxing.
        return (int) arguments.get("deviceType");
    }

    @SuppressWarnings("all")
    public boolean getFromDevicesConnectFragment() {
        return (boolean) arguments.get("fromDevicesConnectFragment");
    }

    @SuppressWarnings("all")
    public boolean getFromBrushHeadTrackerFragment() {
        return (boolean) arguments.get("fromBrushHeadTrackerFragment");
    }

    @SuppressWarnings("all")
    public boolean getFromBrushHeadTrackerReplacementInfoFragment() {
        return (boolean) arguments.get("fromBrushHeadTrackerReplacementInfoFragment");
    }

    @SuppressWarnings("all")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DevicesConnectFragmentArgs that = (DevicesConnectFragmentArgs) object;
        // Because fromBundle sets all four keys, these presence checks always agree between two
        // instances, so equality comes down to the four values.
        if (arguments.containsKey("deviceType") != that.arguments.containsKey("deviceType")) {
            return false;
        }
        if (getDeviceType() != that.getDeviceType()) {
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
        if (arguments.containsKey("fromBrushHeadTrackerReplacementInfoFragment") != that.arguments.containsKey("fromBrushHeadTrackerReplacementInfoFragment")) {
            return false;
        }
        if (getFromBrushHeadTrackerReplacementInfoFragment() != that.getFromBrushHeadTrackerReplacementInfoFragment()) {
            return false;
        }
        return true;
    }

    @Override
    @SuppressWarnings("all")
    public int hashCode() {
        // Combines the four values with the multiply-by-31 scheme, matching the fields equals
        // compares. Example: deviceType 2 with flags true, false, false gives 33, then 1024, then
        // 31744, then 984064.
        int result = 1;
        result = 31 * result + getDeviceType();
        result = 31 * result + (getFromDevicesConnectFragment() ? 1 : 0);
        result = 31 * result + (getFromBrushHeadTrackerFragment() ? 1 : 0);
        result = 31 * result + (getFromBrushHeadTrackerReplacementInfoFragment() ? 1 : 0);
        return result;
    }

    @Override
    @SuppressWarnings("all")
    public String toString() {
        // Lists all four values in declaration order, read through the getters.
        return "DevicesConnectFragmentArgs{"
                + "deviceType=" + getDeviceType()
                + ", fromDevicesConnectFragment=" + getFromDevicesConnectFragment()
                + ", fromBrushHeadTrackerFragment=" + getFromBrushHeadTrackerFragment()
                + ", fromBrushHeadTrackerReplacementInfoFragment=" + getFromBrushHeadTrackerReplacementInfoFragment()
                + "}";
    }

    @SuppressWarnings("WeakerAccess")
    public static final class Builder {
    }
}
