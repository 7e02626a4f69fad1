/*
 * On each display info change, calls target.update with 10 when the override network type is 3, 4
 * or 5, and with 5 otherwise. target must be set before the callback fires.
 */
package unnamed;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class DisplayInfoCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
   public SignalUpdater target;

   @Override
   public final void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
      int networkType = telephonyDisplayInfo.getOverrideNetworkType();
      networkType = networkType == 3 || networkType == 4 || networkType == 5 ? 1 : 0;
      this.target.update(networkType != 0 ? 10 : 5);
   }
}
