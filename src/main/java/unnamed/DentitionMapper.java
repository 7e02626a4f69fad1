/*
 * Turns a brushing session into per-zone display states for a dentition view. Six-surface maps
 * read the session's scoreInput, sixteen-zone maps read its sixteenZoneRecord, and each zone's
 * percent or pressure goes through one shared classifier so thresholds stay alike across zones.
 * Coverage percents fall into six bands and pressures, after rounding, into three states. When the
 * record a map needs is null, every zone still gets an entry: coverage as the zero band and
 * pressure as DEFAULT. Each classifier exists twice, once returning DataDentition.ZoneState and
 * once DentitionStatus, with the same cut-off values.
 */
package unnamed;

import com.pg.oralb.oralbapp.ui.components.DataDentition;

import java.util.EnumMap;

public abstract class DentitionMapper {
    /**
     * Builds one coverage band for each of the six mouth surfaces from the session's scoreInput; a
     * null scoreInput yields COVERAGE_ZERO for all six.
     */
    public static EnumMap<MouthPosition, DataDentition.ZoneState> coverageBySurface(BrushSession brushSession) {
        brushSession.getClass();
        // EnumMap iterates in MouthPosition declaration order, not in the order entries are put
        // here.
        EnumMap<MouthPosition, DataDentition.ZoneState> map = new EnumMap<>(MouthPosition.class);
        BrushScoreInput brushScoreInput = brushSession.scoreInput;
        // A null scoreInput passes null down, which surfaceCoverageLevel treats as 0 percent.
        map.put(MouthPosition.BOTTOM_LEFT, surfaceCoverageLevel(brushScoreInput != null ? brushScoreInput.bottomLeft() : null));
        map.put(MouthPosition.BOTTOM_RIGHT, surfaceCoverageLevel(brushScoreInput != null ? brushScoreInput.bottomRight() : null));
        // Centre surfaces follow the same rule as the sides; if a present scoreInput returns null
        // for a surface, that surface also reads as 0 percent.
        map.put(MouthPosition.BOTTOM_CENTER, surfaceCoverageLevel(brushScoreInput != null ? brushScoreInput.bottomCenter() : null));
        map.put(MouthPosition.TOP_LEFT, surfaceCoverageLevel(brushScoreInput != null ? brushScoreInput.topLeft() : null));
        map.put(MouthPosition.TOP_RIGHT, surfaceCoverageLevel(brushScoreInput != null ? brushScoreInput.topRight() : null));
        map.put(MouthPosition.TOP_CENTER, surfaceCoverageLevel(brushScoreInput != null ? brushScoreInput.topCenter() : null));
        return map;
    }

    /**
     * Builds one pressure state per mouth surface; without scoreInput every surface becomes
     * DEFAULT because a null pressure counts as 0.
     */
    public static EnumMap<MouthPosition, DataDentition.ZoneState> pressureBySurface(BrushSession brushSession) {
        brushSession.getClass();
        EnumMap<MouthPosition, DataDentition.ZoneState> map = new EnumMap<>(MouthPosition.class);
        BrushScoreInput brushScoreInput = brushSession.scoreInput;
        // The pressure value is boxed so the null case can share one pressureLevel call.
        map.put(MouthPosition.BOTTOM_LEFT, pressureLevel(brushScoreInput != null ? Double.valueOf(brushScoreInput.bottomLeftPressure) : null));
        map.put(MouthPosition.BOTTOM_RIGHT, pressureLevel(brushScoreInput != null ? Double.valueOf(brushScoreInput.bottomRightPressure) : null));
        map.put(MouthPosition.BOTTOM_CENTER, pressureLevel(brushScoreInput != null ? Double.valueOf(brushScoreInput.bottomCenterPressure) : null));
        map.put(MouthPosition.TOP_LEFT, pressureLevel(brushScoreInput != null ? Double.valueOf(brushScoreInput.topLeftPressure) : null));
        map.put(MouthPosition.TOP_RIGHT, pressureLevel(brushScoreInput != null ? Double.valueOf(brushScoreInput.topRightPressure) : null));
        map.put(MouthPosition.TOP_CENTER, pressureLevel(brushScoreInput != null ? Double.valueOf(brushScoreInput.topCenterPressure) : null));
        return map;
    }

    /**
     * Builds coverage bands for the sixteen tooth zones of sixteenZoneRecord: three per side in
     * each jaw (outside, inside, onside) and two in each centre (outside, inside).
     */
    public static EnumMap<ToothPosition, DataDentition.ZoneState> coverageByTooth(BrushSession brushSession) {
        brushSession.getClass();
        EnumMap<ToothPosition, DataDentition.ZoneState> map = new EnumMap<>(ToothPosition.class);
        // When the session has no sixteen-zone record, each of the sixteen lookups passes null and
        // lands on COVERAGE_ZERO.
        PdSixteenZoneRecord pdSixteenZoneRecord = brushSession.sixteenZoneRecord;
        // Each zone is looked up on its own, so a null zone inside a present record also becomes
        // COVERAGE_ZERO without affecting the others.
        map.put(ToothPosition.BOTTOM_RIGHT_OUTSIDE, toothCoverageLevel(pdSixteenZoneRecord != null ? pdSixteenZoneRecord.bottomRightOutside() : null));
        map.put(ToothPosition.BOTTOM_RIGHT_INSIDE, toothCoverageLevel(pdSixteenZoneRecord != null ? pdSixteenZoneRecord.bottomRightInside() : null));
        map.put(ToothPosition.BOTTOM_RIGHT_ONSIDE, toothCoverageLevel(pdSixteenZoneRecord != null ? pdSixteenZoneRecord.bottomRightOnside() : null));
        map.put(ToothPosition.BOTTOM_LEFT_OUTSIDE, toothCoverageLevel(pdSixteenZoneRecord != null ? pdSixteenZoneRecord.bottomLeftOutside() : null));
        map.put(ToothPosition.BOTTOM_LEFT_INSIDE, toothCoverageLevel(pdSixteenZoneRecord != null ? pdSixteenZoneRecord.bottomLeftInside() : null));
        map.put(ToothPosition.BOTTOM_LEFT_ONSIDE, toothCoverageLevel(pdSixteenZoneRecord != null ? pdSixteenZoneRecord.bottomLeftOnside() : null));
        map.put(ToothPosition.BOTTOM_CENTER_OUTSIDE, toothCoverageLevel(pdSixteenZoneRecord != null ? pdSixteenZoneRecord.bottomCenterOutside() : null));
        map.put(ToothPosition.BOTTOM_CENTER_INSIDE, toothCoverageLevel(pdSixteenZoneRecord != null ? pdSixteenZoneRecord.bottomCenterInside() : null));
        map.put(ToothPosition.TOP_RIGHT_OUTSIDE, toothCoverageLevel(pdSixteenZoneRecord != null ? pdSixteenZoneRecord.topRightOutside() : null));
        map.put(ToothPosition.TOP_RIGHT_INSIDE, toothCoverageLevel(pdSixteenZoneRecord != null ? pdSixteenZoneRecord.topRightInside() : null));
        map.put(ToothPosition.TOP_RIGHT_ONSIDE, toothCoverageLevel(pdSixteenZoneRecord != null ? pdSixteenZoneRecord.topRightOnside() : null));
        map.put(ToothPosition.TOP_LEFT_OUTSIDE, toothCoverageLevel(pdSixteenZoneRecord != null ? pdSixteenZoneRecord.topLeftOutside() : null));
        map.put(ToothPosition.TOP_LEFT_INSIDE, toothCoverageLevel(pdSixteenZoneRecord != null ? pdSixteenZoneRecord.topLeftInside() : null));
        map.put(ToothPosition.TOP_LEFT_ONSIDE, toothCoverageLevel(pdSixteenZoneRecord != null ? pdSixteenZoneRecord.topLeftOnside() : null));
        map.put(ToothPosition.TOP_CENTER_OUTSIDE, toothCoverageLevel(pdSixteenZoneRecord != null ? pdSixteenZoneRecord.topCenterOutside() : null));
        map.put(ToothPosition.TOP_CENTER_INSIDE, toothCoverageLevel(pdSixteenZoneRecord != null ? pdSixteenZoneRecord.topCenterInside() : null));
        return map;
    }

    /**
     * Gives the sixteen tooth zones pressure states from the record's per-zone pressure values,
     * using the same rounding rule as the six-surface map.
     */
    public static EnumMap<ToothPosition, DataDentition.ZoneState> pressureByTooth(BrushSession brushSession) {
        brushSession.getClass();
        EnumMap<ToothPosition, DataDentition.ZoneState> map = new EnumMap<>(ToothPosition.class);
        // Without a sixteen-zone record all sixteen zones map to DEFAULT.
        PdSixteenZoneRecord pdSixteenZoneRecord = brushSession.sixteenZoneRecord;
        // Example: a record whose bottomRightOutsidePressure is 1.2 rounds to 1 and gives
        // LOW_PRESSURE for BOTTOM_RIGHT_OUTSIDE.
        map.put(ToothPosition.BOTTOM_RIGHT_OUTSIDE, pressureLevel(pdSixteenZoneRecord != null ? Double.valueOf(pdSixteenZoneRecord.bottomRightOutsidePressure) : null));
        map.put(ToothPosition.BOTTOM_RIGHT_INSIDE, pressureLevel(pdSixteenZoneRecord != null ? Double.valueOf(pdSixteenZoneRecord.bottomRightInsidePressure) : null));
        map.put(ToothPosition.BOTTOM_RIGHT_ONSIDE, pressureLevel(pdSixteenZoneRecord != null ? Double.valueOf(pdSixteenZoneRecord.bottomRightOnsidePressure) : null));
        map.put(ToothPosition.BOTTOM_LEFT_OUTSIDE, pressureLevel(pdSixteenZoneRecord != null ? Double.valueOf(pdSixteenZoneRecord.bottomLeftOutsidePressure) : null));
        map.put(ToothPosition.BOTTOM_LEFT_INSIDE, pressureLevel(pdSixteenZoneRecord != null ? Double.valueOf(pdSixteenZoneRecord.bottomLeftInsidePressure) : null));
        map.put(ToothPosition.BOTTOM_LEFT_ONSIDE, pressureLevel(pdSixteenZoneRecord != null ? Double.valueOf(pdSixteenZoneRecord.bottomLeftOnsidePressure) : null));
        map.put(ToothPosition.BOTTOM_CENTER_OUTSIDE, pressureLevel(pdSixteenZoneRecord != null ? Double.valueOf(pdSixteenZoneRecord.bottomCenterOutsidePressure) : null));
        map.put(ToothPosition.BOTTOM_CENTER_INSIDE, pressureLevel(pdSixteenZoneRecord != null ? Double.valueOf(pdSixteenZoneRecord.bottomCenterInsidePressure) : null));
        map.put(ToothPosition.TOP_RIGHT_OUTSIDE, pressureLevel(pdSixteenZoneRecord != null ? Double.valueOf(pdSixteenZoneRecord.topRightOutsidePressure) : null));
        map.put(ToothPosition.TOP_RIGHT_INSIDE, pressureLevel(pdSixteenZoneRecord != null ? Double.valueOf(pdSixteenZoneRecord.topRightInsidePressure) : null));
        map.put(ToothPosition.TOP_RIGHT_ONSIDE, pressureLevel(pdSixteenZoneRecord != null ? Double.valueOf(pdSixteenZoneRecord.topRightOnsidePressure) : null));
        map.put(ToothPosition.TOP_LEFT_OUTSIDE, pressureLevel(pdSixteenZoneRecord != null ? Double.valueOf(pdSixteenZoneRecord.topLeftOutsidePressure) : null));
        map.put(ToothPosition.TOP_LEFT_INSIDE, pressureLevel(pdSixteenZoneRecord != null ? Double.valueOf(pdSixteenZoneRecord.topLeftInsidePressure) : null));
        map.put(ToothPosition.TOP_LEFT_ONSIDE, pressureLevel(pdSixteenZoneRecord != null ? Double.valueOf(pdSixteenZoneRecord.topLeftOnsidePressure) : null));
        map.put(ToothPosition.TOP_CENTER_OUTSIDE, pressureLevel(pdSixteenZoneRecord != null ? Double.valueOf(pdSixteenZoneRecord.topCenterOutsidePressure) : null));
        map.put(ToothPosition.TOP_CENTER_INSIDE, pressureLevel(pdSixteenZoneRecord != null ? Double.valueOf(pdSixteenZoneRecord.topCenterInsidePressure) : null));
        return map;
    }

    /**
     * Same six lookups as coverageBySurface, but the bands come back as DentitionStatus values.
     */
    public static EnumMap<MouthPosition, DentitionStatus> coverageStatusBySurface(BrushSession brushSession) {
        brushSession.getClass();
        EnumMap<MouthPosition, DentitionStatus> map = new EnumMap<>(MouthPosition.class);
        BrushScoreInput brushScoreInput = brushSession.scoreInput;
        map.put(MouthPosition.BOTTOM_LEFT, surfaceCoverageStatus(brushScoreInput != null ? brushScoreInput.bottomLeft() : null));
        map.put(MouthPosition.BOTTOM_RIGHT, surfaceCoverageStatus(brushScoreInput != null ? brushScoreInput.bottomRight() : null));
        map.put(MouthPosition.BOTTOM_CENTER, surfaceCoverageStatus(brushScoreInput != null ? brushScoreInput.bottomCenter() : null));
        map.put(MouthPosition.TOP_LEFT, surfaceCoverageStatus(brushScoreInput != null ? brushScoreInput.topLeft() : null));
        map.put(MouthPosition.TOP_RIGHT, surfaceCoverageStatus(brushScoreInput != null ? brushScoreInput.topRight() : null));
        map.put(MouthPosition.TOP_CENTER, surfaceCoverageStatus(brushScoreInput != null ? brushScoreInput.topCenter() : null));
        return map;
    }

    /**
     * Same sixteen lookups as coverageByTooth, returning DentitionStatus bands instead of
     * ZoneState.
     */
    public static EnumMap<ToothPosition, DentitionStatus> coverageStatusByTooth(BrushSession brushSession) {
        brushSession.getClass();
        EnumMap<ToothPosition, DentitionStatus> map = new EnumMap<>(ToothPosition.class);
        PdSixteenZoneRecord pdSixteenZoneRecord = brushSession.sixteenZoneRecord;
        map.put(ToothPosition.BOTTOM_RIGHT_OUTSIDE, toothCoverageStatus(pdSixteenZoneRecord != null ? pdSixteenZoneRecord.bottomRightOutside() : null));
        map.put(ToothPosition.BOTTOM_RIGHT_INSIDE, toothCoverageStatus(pdSixteenZoneRecord != null ? pdSixteenZoneRecord.bottomRightInside() : null));
        map.put(ToothPosition.BOTTOM_RIGHT_ONSIDE, toothCoverageStatus(pdSixteenZoneRecord != null ? pdSixteenZoneRecord.bottomRightOnside() : null));
        map.put(ToothPosition.BOTTOM_LEFT_OUTSIDE, toothCoverageStatus(pdSixteenZoneRecord != null ? pdSixteenZoneRecord.bottomLeftOutside() : null));
        map.put(ToothPosition.BOTTOM_LEFT_INSIDE, toothCoverageStatus(pdSixteenZoneRecord != null ? pdSixteenZoneRecord.bottomLeftInside() : null));
        map.put(ToothPosition.BOTTOM_LEFT_ONSIDE, toothCoverageStatus(pdSixteenZoneRecord != null ? pdSixteenZoneRecord.bottomLeftOnside() : null));
        map.put(ToothPosition.BOTTOM_CENTER_OUTSIDE, toothCoverageStatus(pdSixteenZoneRecord != null ? pdSixteenZoneRecord.bottomCenterOutside() : null));
        map.put(ToothPosition.BOTTOM_CENTER_INSIDE, toothCoverageStatus(pdSixteenZoneRecord != null ? pdSixteenZoneRecord.bottomCenterInside() : null));
        map.put(ToothPosition.TOP_RIGHT_OUTSIDE, toothCoverageStatus(pdSixteenZoneRecord != null ? pdSixteenZoneRecord.topRightOutside() : null));
        map.put(ToothPosition.TOP_RIGHT_INSIDE, toothCoverageStatus(pdSixteenZoneRecord != null ? pdSixteenZoneRecord.topRightInside() : null));
        map.put(ToothPosition.TOP_RIGHT_ONSIDE, toothCoverageStatus(pdSixteenZoneRecord != null ? pdSixteenZoneRecord.topRightOnside() : null));
        map.put(ToothPosition.TOP_LEFT_OUTSIDE, toothCoverageStatus(pdSixteenZoneRecord != null ? pdSixteenZoneRecord.topLeftOutside() : null));
        map.put(ToothPosition.TOP_LEFT_INSIDE, toothCoverageStatus(pdSixteenZoneRecord != null ? pdSixteenZoneRecord.topLeftInside() : null));
        map.put(ToothPosition.TOP_LEFT_ONSIDE, toothCoverageStatus(pdSixteenZoneRecord != null ? pdSixteenZoneRecord.topLeftOnside() : null));
        map.put(ToothPosition.TOP_CENTER_OUTSIDE, toothCoverageStatus(pdSixteenZoneRecord != null ? pdSixteenZoneRecord.topCenterOutside() : null));
        map.put(ToothPosition.TOP_CENTER_INSIDE, toothCoverageStatus(pdSixteenZoneRecord != null ? pdSixteenZoneRecord.topCenterInside() : null));
        return map;
    }

    /**
     * Only exactly 0.0 gives COVERAGE_ZERO; after that each band spans 25 points with its lower
     * bound inclusive. Example: 24.9 gives COVERAGE_1, 25.0 gives COVERAGE_2, 74.9 gives
     * COVERAGE_3, 99.9 gives COVERAGE_4, and 100 or more gives COVERAGE_CLEAN.
     */
    public static DataDentition.ZoneState toCoverageLevel(double d) {
        return d == 0.0d ? DataDentition.ZoneState.COVERAGE_ZERO : d < 25.0d ? DataDentition.ZoneState.COVERAGE_1 : d < 50.0d ? DataDentition.ZoneState.COVERAGE_2 : d < 75.0d ? DataDentition.ZoneState.COVERAGE_3 : d < 100.0d ? DataDentition.ZoneState.COVERAGE_4 : DataDentition.ZoneState.COVERAGE_CLEAN;
    }

    /**
     * A missing surface counts as 0 percent, so it shows as COVERAGE_ZERO rather than failing.
     */
    public static DataDentition.ZoneState surfaceCoverageLevel(SixZone sixZone) {
        return toCoverageLevel(sixZone != null ? sixZone.getProgressPercent() : 0.0d);
    }

    /**
     * A null tooth entry is treated as 0 percent coverage and yields COVERAGE_ZERO.
     */
    public static DataDentition.ZoneState toothCoverageLevel(ToothCoverage toothCoverage) {
        return toCoverageLevel(toothCoverage != null ? toothCoverage.getCoveragePercent() : 0.0d);
    }

    // Rounds the pressure value to the nearest whole number before classifying it.
    public static DataDentition.ZoneState pressureLevel(Double d) {
        // Adding 0.5 and casting truncates toward zero, which rounds non-negative values half up.
        // Example: 0.49 becomes 0 and gives DEFAULT, 0.5 and 1.49 become 1 and give LOW_PRESSURE,
        // 1.5 becomes 2 and gives HIGH_PRESSURE. Null counts as 0.
        int doubleValue = (int) ((d != null ? d.doubleValue() : 0.0d) + 0.5d);
        // Any rounded value of 2 or more is HIGH_PRESSURE; anything below 1, including negative
        // results, is DEFAULT.
        return doubleValue > 1 ? DataDentition.ZoneState.HIGH_PRESSURE : doubleValue == 1 ? DataDentition.ZoneState.LOW_PRESSURE : DataDentition.ZoneState.DEFAULT;
    }

    /**
     * Mirror of toCoverageLevel with identical cut-offs; a change to one band boundary has to be
     * made in both to keep the two views in step.
     */
    public static DentitionStatus toCoverageStatus(double d) {
        return d == 0.0d ? DentitionStatus.COVERAGE_ZERO : d < 25.0d ? DentitionStatus.COVERAGE_1 : d < 50.0d ? DentitionStatus.COVERAGE_2 : d < 75.0d ? DentitionStatus.COVERAGE_3 : d < 100.0d ? DentitionStatus.COVERAGE_4 : DentitionStatus.COVERAGE_CLEAN;
    }

    /**
     * A null surface is read as 0 percent, giving COVERAGE_ZERO.
     */
    public static DentitionStatus surfaceCoverageStatus(SixZone sixZone) {
        return toCoverageStatus(sixZone != null ? sixZone.getProgressPercent() : 0.0d);
    }

    /**
     * A null tooth entry is read as 0 percent, giving COVERAGE_ZERO.
     */
    public static DentitionStatus toothCoverageStatus(ToothCoverage toothCoverage) {
        return toCoverageStatus(toothCoverage != null ? toothCoverage.getCoveragePercent() : 0.0d);
    }

    /**
     * Same half-up rounding as pressureLevel: 1.5 becomes 2 and gives HIGH_PRESSURE, 0.7 becomes 1
     * and gives LOW_PRESSURE, and null or 0.3 gives DEFAULT.
     */
    public static DentitionStatus pressureStatus(Double d) {
        int doubleValue = (int) ((d != null ? d.doubleValue() : 0.0d) + 0.5d);
        return doubleValue > 1 ? DentitionStatus.HIGH_PRESSURE : doubleValue == 1 ? DentitionStatus.LOW_PRESSURE : DentitionStatus.DEFAULT;
    }
}
