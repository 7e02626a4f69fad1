/*
 * Display item for a charger that adds a charger reference, three status flags and a Wi-Fi
 * strength value to the inherited item configuration. Equality, hashing and the string form use
 * only these five added fields, so two items with different inherited settings still compare equal
 * when the added fields match.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.devices.model.Charger;
import kotlin.jvm.internal.Intrinsics;

public final class ChargerDisplayState extends AbstractItemConfig {

	public Charger charger;
	public boolean connected, sessionInProgress, wifiConnected;
	public AnimationHost wifiStrength;

	/**
	 * Compares charger and wifiStrength through Intrinsics.areEqual, so nulls are accepted here,
	 * then compares the three flags directly.
	 */
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof ChargerDisplayState)) return false;
		ChargerDisplayState other = (ChargerDisplayState) obj;
		if (!Intrinsics.areEqual(charger, other.charger)) return false;
		if (connected != other.connected) return false;
		if (sessionInProgress != other.sessionInProgress) return false;
		if (wifiConnected != other.wifiConnected) return false;
		return Intrinsics.areEqual(wifiStrength, other.wifiStrength);
	}

	public final int hashCode() {
		// Folds the charger hash times 31 with the three flags through ky7.c, then adds the
		// wifiStrength hash. Both object fields must be set before hashing.
		return wifiStrength.hashCode() + ky7.c(ky7.c(ky7.c(this.charger.hashCode() * 31, 31, this.connected), 31, this.sessionInProgress), 31, this.wifiConnected);
	}

	public final String toString() {
		return "ChargerDeviceDisplay(charger=" + this.charger + ", isConnected=" + this.connected + ", sessionInProgress=" + this.sessionInProgress + ", isConnectedToWifi=" + this.wifiConnected + ", wifiStrength=" + this.wifiStrength + ")";
	}

	/**
	 * Passes all twelve arguments through unchanged; the added fields keep their defaults (null or
	 * false) until assigned.
	 */
	public ChargerDisplayState(DeviceDisplayParams iconUrl, Integer iconRes, String title, int subtitle, Integer badgeColorRes, String rotating, Integer rotatingColor, Integer startIcon, Integer centeredText, boolean startDrawable, float badgeColor, int endDrawable) {
		super(iconUrl, iconRes, title, subtitle, badgeColorRes, rotating, rotatingColor, startIcon, centeredText, startDrawable, badgeColor, endDrawable);
	}
}
