/*
 * Data holder whose equality, hash and string form depend only on updateDevice; a null value
 * hashes to 0 and equals another null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateDeviceData implements EquatableData {

	public TypenameHolder updateDevice;

	@Override
	public final boolean equals(final Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof UpdateDeviceData)) {
			return false;
		}
		UpdateDeviceData data = (UpdateDeviceData) other;
		// Intrinsics.areEqual compares with null safety, so two null fields count as equal.
		if (!Intrinsics.areEqual(this.updateDevice, data.updateDevice)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		TypenameHolder dto = this.updateDevice;
		if (dto == null) {
			return 0;
		} else {
			return dto.hashCode();
		}
	}

	@Override
	public final String toString() {
		return "Data(updateDevice=" + this.updateDevice + ")";
	}
}
