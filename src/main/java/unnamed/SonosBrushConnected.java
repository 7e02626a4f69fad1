/*
 * Connection event that carries a brush and its Sonos metadata, with value semantics over both
 * fields.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata;
import codes.alchemy.oralb.blesdk.devices.model.Brush;
import kotlin.jvm.internal.Intrinsics;

public final class SonosBrushConnected extends BrushConnectionEvent {
    public Brush brush;
    public SonosMetadata sonosMetadata;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SonosBrushConnected)) {
            return false;
        }
        SonosBrushConnected sonosBrushConnected = (SonosBrushConnected) obj;
        // The comparison here is null-aware, but hashCode calls hashCode on both fields directly,
        // so hashing needs both fields to be non-null.
        if (!Intrinsics.areEqual(this.brush, sonosBrushConnected.brush)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sonosMetadata, sonosBrushConnected.sonosMetadata)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The brush hash is weighted by 31. For example, a brush hash of 2 and a metadata hash of
        // 3 give 2*31+3 = 65.
        return this.sonosMetadata.hashCode() + (this.brush.hashCode() * 31);
    }

    public final String toString() {
        Brush brush = this.brush;
        SonosMetadata metadata = this.sonosMetadata;
        return "SonosBrushConnected(brush=" + brush + ", sonosMetadata=" + metadata + ")";
    }
}
