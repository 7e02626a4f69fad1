/*
 * Value object pairing a Brush with its metadata. Equality, hash and string form all come from
 * exactly these two fields, and toString labels them ShowBrushModelIO.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata;
import codes.alchemy.oralb.blesdk.devices.model.Brush;
import kotlin.jvm.internal.Intrinsics;

public final class ShowBrushModel extends ComposeAppUtils {
    public Brush brush;
    public SonosMetadata sonosMetadata;

    @Override public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShowBrushModel)) {
            return false;
        } else {
            ShowBrushModel that = (ShowBrushModel)other;
            // Intrinsics.areEqual treats two nulls as equal, so equality does not throw on null
            // fields.
            if (!Intrinsics.areEqual(this.brush, that.brush)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.sonosMetadata, that.sonosMetadata);
            }
        }
    }

    @Override public final int hashCode() {
        // The two field hashes combine as brush * 31 + metadata, so equal models hash alike. For
        // example, hashes 2 and 5 give 67.
        int result = this.brush.hashCode();
        result = result * 31 + this.sonosMetadata.hashCode();
        return result;
    }

    @Override public final String toString() {
        return "ShowBrushModelIO(brush=" + this.brush + ", sonosMetadata=" + this.sonosMetadata + ")";
    }
}
