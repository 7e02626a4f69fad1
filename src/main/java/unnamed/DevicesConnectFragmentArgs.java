/*
 * Navigation arguments for a device-connect screen, stored in a map: one device-type int and three
 * flags naming the screen it came from. fromBundle writes every key, taking each from the bundle
 * when present and a default (0 or false) otherwise. The getters, equals, hashCode and toString
 * all unbox map values, so all four keys must be present.
 */
package unnamed;

import android.os.Bundle;

import java.lang.invoke.VarHandle;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class DevicesConnectFragmentArgs implements NavArgs {
   public HashMap arguments;

   public static DevicesConnectFragmentArgs fromBundle(Bundle bundle) {
      DevicesConnectFragmentArgs __result = new DevicesConnectFragmentArgs();
      __result.arguments = new HashMap();
      // The fence makes the new map visible before the object is used or published.
      VarHandle.storeStoreFence();
      // The class loader is set before any value is read from the bundle.
      bundle.setClassLoader(DevicesConnectFragmentArgs.class.getClassLoader());
      if(bundle.containsKey("deviceType")) {
         __result.arguments.put("deviceType", Integer.valueOf(bundle.getInt("deviceType")));
      } else {
         // A missing deviceType defaults to 0.
         __result.arguments.put("deviceType", Integer.valueOf(0));
      }

      if(bundle.containsKey("fromDevicesConnectFragment")) {
         __result.arguments.put("fromDevicesConnectFragment", Boolean.valueOf(bundle.getBoolean("fromDevicesConnectFragment")));
      } else {
         __result.arguments.put("fromDevicesConnectFragment", Boolean.valueOf(false));
      }

      if(bundle.containsKey("fromBrushHeadTrackerFragment")) {
         __result.arguments.put("fromBrushHeadTrackerFragment", Boolean.valueOf(bundle.getBoolean("fromBrushHeadTrackerFragment")));
      } else {
         __result.arguments.put("fromBrushHeadTrackerFragment", Boolean.valueOf(false));
      }

      if(bundle.containsKey("fromBrushHeadTrackerReplacementInfoFragment")) {
         __result.arguments.put("fromBrushHeadTrackerReplacementInfoFragment", Boolean.valueOf(bundle.getBoolean("fromBrushHeadTrackerReplacementInfoFragment")));
         // This branch returns early; both paths end with all four keys stored.
         return __result;
      }

      __result.arguments.put("fromBrushHeadTrackerReplacementInfoFragment", Boolean.valueOf(false));
      return __result;
   }

   public int getDeviceType() {
      // A missing key throws NullPointerException on unboxing, and a value of another type throws
      // ClassCastException.
      return ((Integer)this.arguments.get("deviceType")).intValue();
   }

   public boolean getFromDevicesConnectFragment() {
      return ((Boolean)this.arguments.get("fromDevicesConnectFragment")).booleanValue();
   }

   public boolean getFromBrushHeadTrackerFragment() {
      return ((Boolean)this.arguments.get("fromBrushHeadTrackerFragment")).booleanValue();
   }

   public boolean getFromBrushHeadTrackerReplacementInfoFragment() {
      return ((Boolean)this.arguments.get("fromBrushHeadTrackerReplacementInfoFragment")).booleanValue();
   }

   public boolean equals(Object object) {
      if(this == object) {
         return true;
      } else if(object != null && this.getClass() == object.getClass()) {
         DevicesConnectFragmentArgs that = (DevicesConnectFragmentArgs)object;
         // Each key is checked first for presence and then for value. Maps built by fromBundle
         // always hold every key, so the presence checks only matter for maps filled another way.
         if(this.arguments.containsKey("deviceType") != that.arguments.containsKey("deviceType")) {
            return false;
         } else if(this.getDeviceType() != that.getDeviceType()) {
            return false;
         } else if(this.arguments.containsKey("fromDevicesConnectFragment") != that.arguments.containsKey("fromDevicesConnectFragment")) {
            return false;
         } else if(this.getFromDevicesConnectFragment() != that.getFromDevicesConnectFragment()) {
            return false;
         } else if(this.arguments.containsKey("fromBrushHeadTrackerFragment") != that.arguments.containsKey("fromBrushHeadTrackerFragment")) {
            return false;
         } else if(this.getFromBrushHeadTrackerFragment() != that.getFromBrushHeadTrackerFragment()) {
            return false;
         } else if(this.arguments.containsKey("fromBrushHeadTrackerReplacementInfoFragment") != that.arguments.containsKey("fromBrushHeadTrackerReplacementInfoFragment")) {
            return false;
         } else {
            return this.getFromBrushHeadTrackerReplacementInfoFragment() == that.getFromBrushHeadTrackerReplacementInfoFragment();
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      int result = 1;
      // For example, deviceType 2 with flags true, false, false gives 1→33→1024→31744→984064.
      result = 31 * result + this.getDeviceType();
      result = 31 * result + (this.getFromDevicesConnectFragment() ? 1 : 0);
      result = 31 * result + (this.getFromBrushHeadTrackerFragment() ? 1 : 0);
      result = 31 * result + (this.getFromBrushHeadTrackerReplacementInfoFragment() ? 1 : 0);
      return result;
   }

   @Override
   public String toString() {
      return "DevicesConnectFragmentArgs{deviceType=" + this.getDeviceType() + ", fromDevicesConnectFragment=" + this.getFromDevicesConnectFragment() + ", fromBrushHeadTrackerFragment=" + this.getFromBrushHeadTrackerFragment() + ", fromBrushHeadTrackerReplacementInfoFragment=" + this.getFromBrushHeadTrackerReplacementInfoFragment() + "}";
   }
}
