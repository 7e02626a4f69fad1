/*
 * Connection state that carries the connected Brush, with value equality on that brush.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.devices.model.Brush;
import kotlin.jvm.internal.Intrinsics;

public final class BrushConnected extends BrushConnectionState {

    public Brush brush;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof BrushConnected)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.brush, ((BrushConnected) other).brush)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, which accepts a null brush through areEqual, this throws if brush is
        // null, so brush must be set before the object is hashed.
        return this.brush.hashCode();
    }

    @Override
    public final String toString() {
        return AppUtils.wrapToString(this.brush, "BaseORBrushConnected(brush=", ")");
    }
}
