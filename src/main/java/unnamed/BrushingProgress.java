/*
 * Value object whose equality, hash and text cover both zone progress maps and the active zone.
 */
package unnamed;

import java.util.Map;

/**
 * Brushing progress for the six-zone and sixteen-zone layouts, with the active zone.
 */
public final class BrushingProgress {
    public Map progressSixZone;
    public Map progressSixteenZone;
    public MouthPosition activeZone;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrushingProgress)) {
            return false;
        }
        BrushingProgress brushingProgress = (BrushingProgress) other;
        // The maps compare by content and the zone by identity; a null map in this object throws
        // NullPointerException instead of returning false.
        return this.progressSixZone.equals(brushingProgress.progressSixZone) && this.progressSixteenZone.equals(brushingProgress.progressSixteenZone) && this.activeZone == brushingProgress.activeZone;
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes with multiplier 31, as (six*31 + sixteen)*31 + zone, over the
        // same fields that equals checks.
        return this.activeZone.hashCode() + ((this.progressSixteenZone.hashCode() + (this.progressSixZone.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "BrushingProgress(progressSixZone=" + this.progressSixZone + ", progressSixteenZone=" + this.progressSixteenZone + ", activeZone=" + this.activeZone + ")";
    }
}
