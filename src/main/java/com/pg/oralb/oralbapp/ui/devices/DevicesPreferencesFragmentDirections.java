/*
 * Builds the one navigation action from the preferences screen to the brush connect screen. The
 * static factory takes the required device type and returns an action whose map already holds all
 * four arguments: the device type plus three flags set to false. getArguments turns that map into
 * the Bundle that DevicesConnectFragmentArgs.fromBundle reads back under the same four keys.
 * equals and hashCode cover those values and the action id.
 */
package com.pg.oralb.oralbapp.ui.devices;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pg.oralb.oralbapp.R;

import java.util.HashMap;

@SuppressWarnings("ALL")
public class DevicesPreferencesFragmentDirections {
    @NonNull
    public static ActionDevicesPreferencesFragmentToDevicesBrushConnectFragment actionDevicesPreferencesFragmentToDevicesBrushConnectFragment(int deviceType) {
        return new ActionDevicesPreferencesFragmentToDevicesBrushConnectFragment(deviceType);
    }

    public static class ActionDevicesPreferencesFragmentToDevicesBrushConnectFragment implements NavDirections {
        /**
         * Final map filled in the constructor, so every getter below finds its key.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("all")
        private ActionDevicesPreferencesFragmentToDevicesBrushConnectFragment(int deviceType) {
            // deviceType is boxed to an Integer, and each flag gets an explicit false entry, which
            // also makes the presence checks in equals agree for any two instances.
            this.arguments.put("deviceType", deviceType);
            this.arguments.put("fromDevicesConnectFragment", false);
            this.arguments.put("fromBrushHeadTrackerFragment", false);
            this.arguments.put("fromBrushHeadTrackerReplacementInfoFragment", false);
        }

        @SuppressWarnings("all")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Unlike the flags, deviceType has no default branch: it is written only when present,
            // which the constructor ensures.
            if (arguments.containsKey("deviceType")) {
                int deviceType = (int) arguments.get("deviceType");
                __result.putInt("deviceType", deviceType);
            }
            // Each flag uses the stored value when present and false otherwise.
            if (arguments.containsKey("fromDevicesConnectFragment")) {
                boolean fromDevicesConnectFragment = (boolean) arguments.get("fromDevicesConnectFragment");
                __result.putBoolean("fromDevicesConnectFragment", fromDevicesConnectFragment);
            } else {
              __result.putBoolean("fromDevicesConnectFragment", false);
            }
            if (arguments.containsKey("fromBrushHeadTrackerFragment")) {
                boolean fromBrushHeadTrackerFragment = (boolean) arguments.get("fromBrushHeadTrackerFragment");
                __result.putBoolean("fromBrushHeadTrackerFragment", fromBrushHeadTrackerFragment);
            } else {
              __result.putBoolean("fromBrushHeadTrackerFragment", false);
            }
            if (arguments.containsKey("fromBrushHeadTrackerReplacementInfoFragment")) {
                boolean fromBrushHeadTrackerReplacementInfoFragment = (boolean) arguments.get("fromBrushHeadTrackerReplacementInfoFragment");
                __result.putBoolean("fromBrushHeadTrackerReplacementInfoFragment", fromBrushHeadTrackerReplacementInfoFragment);
            } else {
              __result.putBoolean("fromBrushHeadTrackerReplacementInfoFragment", false);
            }
            return __result;
        }

        @SuppressWarnings("all")
        @Override
        public int getActionId() {
          return R.id.action_devicesPreferencesFragment_to_devicesBrushConnectFragment;
        }

        @SuppressWarnings("all")
        public int getDeviceType() {
            // Unboxes directly rather than through Boolean.TRUE.equals, relying on the constructor
            // having put every key.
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
            ActionDevicesPreferencesFragmentToDevicesBrushConnectFragment that = (ActionDevicesPreferencesFragmentToDevicesBrushConnectFragment) object;
            // Presence checks always agree since the constructor sets every key, so equality rests
            // on the four values; the action id matches for any two instances of this class.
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
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @SuppressWarnings("all")
        @Override
        public int hashCode() {
            int result = 1;
            // Example for deviceType 1 and all flags false: 32, 992, 30752, 953312, then 29552672
            // plus the action id; int overflow simply wraps.
            result = 31 * result + getDeviceType();
            result = 31 * result + (getFromDevicesConnectFragment() ? 1 : 0);
            result = 31 * result + (getFromBrushHeadTrackerFragment() ? 1 : 0);
            result = 31 * result + (getFromBrushHeadTrackerReplacementInfoFragment() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @SuppressWarnings("all")
        @Override
        public String toString() {
            // Prints the action id and then each argument in declaration order.
            return "ActionDevicesPreferencesFragmentToDevicesBrushConnectFragment(actionId=" + getActionId() + "){"
                + "deviceType=" + getDeviceType()
                + ", fromDevicesConnectFragment=" + getFromDevicesConnectFragment()
                + ", fromBrushHeadTrackerFragment=" + getFromBrushHeadTrackerFragment()
                + ", fromBrushHeadTrackerReplacementInfoFragment=" + getFromBrushHeadTrackerReplacementInfoFragment()
                + "}";
        }
    }
}
