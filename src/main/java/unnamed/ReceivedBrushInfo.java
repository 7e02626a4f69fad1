/*
 * Brush event carrying one Brush, whose equality, hash and text form all come from that brush.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.devices.model.Brush;

public final class ReceivedBrushInfo extends BrushEvent {
    public Brush brush;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ReceivedBrushInfo) {
            // A null brush makes equals and hashCode throw NullPointerException, so the field must
            // be set first.
            if (this.brush.equals(((ReceivedBrushInfo) obj).brush)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.brush.hashCode();
    }

    @Override
    public final String toString() {
        return AppUtils.formatField(this.brush, "ReceivedInfo(brush=", ")");
    }
}
