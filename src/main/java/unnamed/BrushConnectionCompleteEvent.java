/*
 * Brush event carrying one Brush; equality, hashing and the text form depend only on that brush.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.devices.model.Brush;

public final class BrushConnectionCompleteEvent extends BrushEvent {

    public Brush brush;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof BrushConnectionCompleteEvent))
            return false;
        BrushConnectionCompleteEvent other = (BrushConnectionCompleteEvent) obj;
        return CoroutineLauncher.equal(brush, other.brush);
    }

    @Override
    public final int hashCode() {
        // Calls brush.hashCode() directly, so brush must be set before the event is hashed.
        return brush.hashCode();
    }

    @Override
    public final String toString() {
        return AppUtils.buildString(brush, "BrushConnectionComplete(brush=", ")");
    }
}
