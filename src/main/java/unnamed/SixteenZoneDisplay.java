/*
 * Immutable description of one zone display: an anchor id, two drawable ints and three per-subzone
 * maps. getStart and getEnd expose the drawables through IntPair. equals, hashCode and toString
 * all use the same six fields, so equal objects always hash alike.
 */
package unnamed;

import java.util.Map;

public final class SixteenZoneDisplay implements IntPair {
    public final Map subZoneCoverage;
    public final AnchorPosition id;
    public final int activeDrawable;
    public final int shadowDrawable;
    public final Map subZoneHighPressure;
    public final Map subZoneLowPressure;

    @Override
    public final int getStart() {
        // getStart returns the second int passed to the constructor, while getEnd returns the
        // first.
        return this.activeDrawable;
    }

    @Override
    public final int getEnd() {
        return this.shadowDrawable;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SixteenZoneDisplay)) {
            return false;
        }

        SixteenZoneDisplay sixteenZoneDisplay = (SixteenZoneDisplay) object;


        // The anchor id is compared by reference, not with equals.
        if (this.id != sixteenZoneDisplay.id) {
            return false;
        }
        if (this.shadowDrawable != sixteenZoneDisplay.shadowDrawable) {
            return false;
        }
        if (this.activeDrawable != sixteenZoneDisplay.activeDrawable) {
            return false;
        }
        if (!this.subZoneCoverage.equals(sixteenZoneDisplay.subZoneCoverage)) {
            return false;
        }
        if (!this.subZoneLowPressure.equals(sixteenZoneDisplay.subZoneLowPressure)) {
            return false;
        }
        return this.subZoneHighPressure.equals(sixteenZoneDisplay.subZoneHighPressure);
    }

    @Override
    public final int hashCode() {
        // Folds id, shadowDrawable and activeDrawable through AppUtils.b, then adds the map hashes
        // in the same order equals checks them, with a 31 multiplier at each step.
        return (((this.subZoneCoverage.hashCode() + AppUtils.b(this.activeDrawable, AppUtils.b(this.shadowDrawable, this.id.hashCode() * 31, 31), 31)) * 31 + this.subZoneLowPressure.hashCode()) * 31) + this.subZoneHighPressure.hashCode();
    }

    @Override
    public final String toString() {
        return "SixteenZoneDisplay(id=" + this.id + ", shadowDrawable=" + this.shadowDrawable + ", activeDrawable=" + this.activeDrawable + ", subZoneCoverage=" + this.subZoneCoverage + ", subZoneLowPressure=" + this.subZoneLowPressure + ", subZoneHighPressure=" + this.subZoneHighPressure + ")";
    }

    public SixteenZoneDisplay(AnchorPosition anchorPosition, int i, int i2, Map map, Map map2, Map map3) {
        // A null anchor throws at once. The maps are not checked, so a null map fails only later,
        // in equals, hashCode or toString.
        anchorPosition.getClass();
        this.id = anchorPosition;
        this.shadowDrawable = i;
        this.activeDrawable = i2;
        this.subZoneCoverage = map;
        this.subZoneLowPressure = map2;
        this.subZoneHighPressure = map3;
    }
}
