/*
 * Describes a Wi-Fi network by ssid, rssi and security type as an immutable parcelable value.
 * Equality checks ssid, then rssi, then authMode by reference. Parceling writes the three in that
 * same order, with authMode as its constant name.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AppUtils;
import unnamed.CoroutineLauncher;
import unnamed.ParcelCreator2;
import unnamed.WifiSecurityType;

public final class WifiNetwork extends BaseCharacteristic {

    public final WifiSecurityType authMode;

    public final int rssi;

    public final String ssid;

    @Override
    public int describeContents() {
        return 0;
    }

    public WifiNetwork(String ssid, int rssi, WifiSecurityType wifiSecurityType) {
        this.ssid = ssid;
        this.rssi = rssi;
        this.authMode = wifiSecurityType;
    }

    @Override
    public boolean equals(Object obj) {
        WifiNetwork wifiNetwork;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WifiNetwork) || !CoroutineLauncher.areEqual(this.ssid, (wifiNetwork = (WifiNetwork) obj).ssid) || this.rssi != wifiNetwork.rssi) {
            return false;
        }
        return this.authMode == wifiNetwork.authMode;
    }

    @Override
    public int hashCode() {
        // ssid and authMode must be non-null here. The ssid hash times 31 seeds hashCombine with
        // rssi, and authMode's hash is added on top.
        return this.authMode.hashCode() + AppUtils.hashCombine(this.rssi, this.ssid.hashCode() * 31, 31);
    }

    @Override
    public String toString() {
        return "WifiNetwork(ssid=" + this.ssid + ", rssi=" + this.rssi + ", authMode=" + this.authMode + ")";
    }

    @Override 
    public void writeToParcel(Parcel parcel, int flags) {
        // The order is ssid string, rssi int, then authMode name string, and a reader must follow
        // it exactly.
        parcel.writeString(this.ssid);
        parcel.writeInt(this.rssi);
        parcel.writeString(this.authMode.name());
    }

    public static final Parcelable.Creator<WifiNetwork> CREATOR = new ParcelCreator2(21);
}
