/*
 * Value holder for a charger, a brush and a metadata object, with equality, hashing and string
 * form all built from those three fields in that order.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata;
import codes.alchemy.oralb.blesdk.devices.model.Brush;
import codes.alchemy.oralb.blesdk.devices.model.Charger;

public final class ShowIOSenseBundle extends ComposeAppUtils {
	public Charger charger;
	public Brush brush;
	public SonosMetadata sonosMetadata;

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof ShowIOSenseBundle) {
				ShowIOSenseBundle o = (ShowIOSenseBundle) other;
				// Two bundles are equal when each of the three fields is equal; the fields must be
				// non-null, since equals is called on them directly.
				if (!charger.equals(o.charger) || !brush.equals(o.brush) || !sonosMetadata.equals(o.sonosMetadata)) {
					return false;
				}
			} else {
				return false;
			}
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Expands to charger*961 + brush*31 + metadata, the usual 31-based combination in
		// declaration order.
		return sonosMetadata.hashCode() + ((brush.hashCode() + (charger.hashCode() * 31)) * 31);
	}

	@Override
	public String toString() {
		String d = "ShowIOSenseBundle";
		return d + "(charger=" + charger + ", brush=" + brush + ", sonosMetadata=" + sonosMetadata + ")";
	}
}
