/*
 * Brush status that carries one brush and compares, hashes and prints by that brush only.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.devices.model.Brush;
import kotlin.jvm.internal.Intrinsics;

public final class UnnecessaryBrush extends BrushStatus {
    public Brush brush;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof UnnecessaryBrush)) {
            return false;
        }
        UnnecessaryBrush unnecessaryBrush = (UnnecessaryBrush) obj;
        if (!Intrinsics.areEqual(this.brush, unnecessaryBrush.brush)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Expects brush to be set, since hashing calls it directly.
        return this.brush.hashCode();
    }

    @Override
    public final String toString() {
        // Builds the text from the brush with the prefix "Unnecessary(brush=" and suffix ")".
        return AppUtils.wrap(this.brush, "Unnecessary(brush=", ")");
    }
}
