/*
 * Immutable value object for one snapshot of live brushing. It holds the active zone, elapsed
 * time, device state, mode, per-zone progress and pressure for both the six-zone and sixteen-zone
 * layouts, an optional coverage score, pacer section count, the brush and a saved time. equals,
 * hashCode and toString cover all fourteen fields in constructor order. copy derives a new
 * snapshot from an existing one, with a bit mask choosing which fields to keep.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.devices.model.Brush;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class LiveBrushingData {
    /**
     * Never null: the constructor calls getClass on it, which throws on null.
     */
    public final MouthPosition activeZone;

    public final int brushingTime;

    public final ToothbrushState deviceState;

    public final CleaningMode currentBrushingMode;

    /**
     * Not null-checked in the constructor, but equals and hashCode call methods on it directly, so
     * a null map makes them throw.
     */
    public final Map progressSixteenZone;

    public final Map progressSixZone;

    public final boolean showHighPressure;

    public final boolean showLowPressure;

    /**
     * Nullable. equals and hashCode handle null here, and hashCode counts it as 0.
     */
    public final ToggleHandler pressureSixteenZone;

    public final DentitionPressureZones pressureSixZone;

    /**
     * Null means there is no score. It counts as 0 in hashCode and is compared null-safely in
     * equals.
     */
    public final Integer coverageScore;

    public final int pacerSections;


    /**
     * Nullable. It has no parameter in copy, so every copy carries the original's brush.
     */
    public final Brush brush;


    public final int savedBrushTime;

    /**
     * The getClass calls are cheap null checks on activeZone, deviceState and currentBrushingMode.
     * A null there throws NullPointerException before any field is assigned.
     */
    public LiveBrushingData(MouthPosition activeZone, int brushingTime, ToothbrushState deviceState, CleaningMode currentBrushingMode, Map progressSixteenZone, Map progressSixZone, boolean showHighPressure, boolean showLowPressure, ToggleHandler pressureSixteenZone, DentitionPressureZones pressureSixZone, Integer coverageScore, int pacerSections, Brush brush, int savedBrushTime) {
        activeZone.getClass();
        this.activeZone = activeZone;
        this.brushingTime = brushingTime;
        deviceState.getClass();
        this.deviceState = deviceState;
        currentBrushingMode.getClass();
        this.currentBrushingMode = currentBrushingMode;
        this.progressSixteenZone = progressSixteenZone;
        this.progressSixZone = progressSixZone;
        this.showHighPressure = showHighPressure;
        this.showLowPressure = showLowPressure;
        this.pressureSixteenZone = pressureSixteenZone;
        this.pressureSixZone = pressureSixZone;
        this.coverageScore = coverageScore;
        this.pacerSections = pacerSections;
        this.brush = brush;
        this.savedBrushTime = savedBrushTime;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LiveBrushingData) {
                LiveBrushingData other = (LiveBrushingData) o;
                // These four references are compared by identity, not equals, so two distinct but
                // equal instances make the objects unequal.
                if (this.activeZone != other.activeZone || this.brushingTime != other.brushingTime || this.deviceState != other.deviceState || this.currentBrushingMode != other.currentBrushingMode) {
                    return false;
                }
                // The maps are compared with equals on this side, so this side's map must be
                // non-null.
                if (!this.progressSixteenZone.equals(other.progressSixteenZone)) {
                    return false;
                }
                if (!this.progressSixZone.equals(other.progressSixZone)) {
                    return false;
                }
                if (this.showHighPressure != other.showHighPressure || this.showLowPressure != other.showLowPressure) {
                    return false;
                }
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so it
                // is used for every field that may be null.
                if (!Intrinsics.areEqual(this.pressureSixteenZone, other.pressureSixteenZone)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.pressureSixZone, other.pressureSixZone)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.coverageScore, other.coverageScore)) {
                    return false;
                }
                if (this.pacerSections != other.pacerSections) {
                    return false;
                }
                return Intrinsics.areEqual(this.brush, other.brush) && this.savedBrushTime == other.savedBrushTime;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is folded into a running total that is multiplied by 31 between
        // fields. Nullable fields add 0 when null.
        int h = this.activeZone.hashCode() * 31;
        int h1 = AppUtils.hashInt(this.brushingTime, h, 31);
        int h2 = (this.deviceState.hashCode() + h1) * 31;
        h2 = (this.currentBrushingMode.hashCode() + h2) * 31;
        h2 = (this.progressSixteenZone.hashCode() + h2) * 31;
        // The two pressure flags are folded in through DateTimeUtilsKt.hashBoolean, after the
        // six-zone map.
        int h3 = DateTimeUtilsKt.hashBoolean(DateTimeUtilsKt.hashBoolean((this.progressSixZone.hashCode() + h2) * 31, 31, this.showHighPressure), 31, this.showLowPressure);
        int h4 = (h3 + (this.pressureSixteenZone == null ? 0 : this.pressureSixteenZone.hashCode())) * 31;
        h4 = (h4 + (this.pressureSixZone == null ? 0 : this.pressureSixZone.hashCode())) * 31;
        h4 = (h4 + (this.coverageScore == null ? 0 : this.coverageScore.hashCode())) * 31;
        int h5 = AppUtils.hashInt(this.pacerSections, h4, 31);
        Brush brush = this.brush;
        // The last field is added without a trailing multiply. Example: if h5 is 7, brush is null
        // and savedBrushTime is 120, the result is (7 + 0) * 31 + 120 = 337.
        return ((h5 + (brush != null ? brush.hashCode() : 0)) * 31) + Integer.hashCode(this.savedBrushTime);
    }

    /**
     * Prints every field in constructor order, in the form LiveBrushingData(activeZone=…, …,
     * savedBrushTime=…).
     */
    @Override
    public final String toString() {
        MouthPosition mouthPosition = this.activeZone;
        int i = this.brushingTime;
        ToothbrushState toothbrushState = this.deviceState;
        CleaningMode cleaningMode = this.currentBrushingMode;
        Map map = this.progressSixteenZone;
        Map map2 = this.progressSixZone;
        boolean z = this.showHighPressure;
        boolean z2 = this.showLowPressure;
        ToggleHandler toggleHandler = this.pressureSixteenZone;
        DentitionPressureZones dentitionPressureZones = this.pressureSixZone;
        Integer num = this.coverageScore;
        int i2 = this.pacerSections;
        Brush brush = this.brush;
        int i3 = this.savedBrushTime;
        StringBuilder sb = new StringBuilder("LiveBrushingData(activeZone=");
        sb.append(mouthPosition);
        sb.append(", brushingTime=");
        sb.append(i);
        sb.append(", deviceState=");
        sb.append(toothbrushState);
        sb.append(", currentBrushingMode=");
        sb.append(cleaningMode);
        sb.append(", progressSixteenZone=");
        sb.append(map);
        sb.append(", progressSixZone=");
        sb.append(map2);
        sb.append(", showHighPressure=");
        sb.append(z);
        sb.append(", showLowPressure=");
        sb.append(z2);
        sb.append(", pressureSixteenZone=");
        sb.append(toggleHandler);
        sb.append(", pressureSixZone=");
        sb.append(dentitionPressureZones);
        sb.append(", coverageScore=");
        sb.append(num);
        sb.append(", pacerSections=");
        sb.append(i2);
        sb.append(", brush=");
        sb.append(brush);
        sb.append(", savedBrushTime=");
        sb.append(i3);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Each set bit in flags keeps the original's field, and each clear bit takes the matching
     * argument. Bits follow constructor order: 1 for activeZone, 2 for brushingTime, doubling up
     * to 2048 for pacerSections, then 8192 for savedBrushTime. Bit 4096, brush's position, is not
     * read. Example: flags 12285 (every bit but 2) replaces only brushingTime.
     */
    public static LiveBrushingData copy(LiveBrushingData original, MouthPosition newActiveZone, int newBrushingTime, ToothbrushState newDeviceState, CleaningMode newCurrentBrushingMode, Map newProgressSixteenZone, Map newProgressSixZone, boolean newShowHighPressure, boolean newShowLowPressure, ToggleHandler newPressureSixteenZone, DentitionPressureZones newPressureSixZone, Integer newCoverageScore, int newPacerSections, int newSavedBrushTime, int flags) {
        MouthPosition activeZone = (flags & 1) != 0 ? original.activeZone : newActiveZone;
        int brushingTime = (flags & 2) != 0 ? original.brushingTime : newBrushingTime;
        ToothbrushState deviceState = (flags & 4) != 0 ? original.deviceState : newDeviceState;
        CleaningMode currentBrushingMode = (flags & 8) != 0 ? original.currentBrushingMode : newCurrentBrushingMode;
        Map progressSixteenZone = (flags & 16) != 0 ? original.progressSixteenZone : newProgressSixteenZone;
        Map progressSixZone = (flags & 32) != 0 ? original.progressSixZone : newProgressSixZone;
        boolean showHighPressure = (flags & 64) != 0 ? original.showHighPressure : newShowHighPressure;
        boolean showLowPressure = (flags & 128) != 0 ? original.showLowPressure : newShowLowPressure;
        ToggleHandler pressureSixteenZone = (flags & 256) != 0 ? original.pressureSixteenZone : newPressureSixteenZone;
        DentitionPressureZones pressureSixZone = (flags & 512) != 0 ? original.pressureSixZone : newPressureSixZone;
        Integer coverageScore = (flags & 1024) != 0 ? original.coverageScore : newCoverageScore;
        int pacerSections = (flags & 2048) != 0 ? original.pacerSections : newPacerSections;
        int savedBrushTime = (flags & 8192) != 0 ? original.savedBrushTime : newSavedBrushTime;
        // brush is passed straight from original because there is no replacement argument for it.
        return new LiveBrushingData(activeZone, brushingTime, deviceState, currentBrushingMode, progressSixteenZone, progressSixZone, showHighPressure, showLowPressure, pressureSixteenZone, pressureSixZone, coverageScore, pacerSections, original.brush, savedBrushTime);
    }
}
