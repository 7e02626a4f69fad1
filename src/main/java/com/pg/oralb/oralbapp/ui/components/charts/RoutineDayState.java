/*
 * Mutable value object for one chart day: the morning and evening BrushMode, whether each session
 * was tracked, whether each slot lies in the future, and whether the day is outside the chart's
 * range. The shorter constructors fill omitted values from a bit mask and delegate to the
 * seven-value constructor. equals, hashCode and toString cover all seven fields.
 */
package com.pg.oralb.oralbapp.ui.components.charts;

import com.pg.oralb.oralbapp.ui.components.charts.RoutineChart.BrushMode;

public final class RoutineDayState {

    // Each set bit of defaultsMask replaces the matching value by its default; outOfRange,
    // amFutureDate and pmFutureDate are true unless bits 0x10, 0x20 and 0x40 are set.
    public RoutineDayState(BrushMode amSessionType, BrushMode pmSessionType, boolean amTracked, boolean pmTracked, int defaultsMask) {
        // Example: mask 0x03 sets both session types to NONE, keeps both tracked values, and
        // leaves all three flags true because bits 0x10 to 0x40 are clear.
        this(
            (defaultsMask & 1) != 0 ? BrushMode.NONE : amSessionType,
            (defaultsMask & 2) != 0 ? BrushMode.NONE : pmSessionType,
            (defaultsMask & 4) != 0 ? false : amTracked,
            (defaultsMask & 8) != 0 ? false : pmTracked,
            (defaultsMask & 0x10) == 0,
            (defaultsMask & 0x20) == 0,
            (defaultsMask & 0x40) == 0
        );
    }

    // With no values every field takes its default: NONE for both session types and false for the flags.
    public RoutineDayState() {
        this(null, null, false, false, 0x7f);
    }

    // Kotlin callers pass only the first four values; the three flags then default to false.
    public RoutineDayState(BrushMode amSessionType, BrushMode pmSessionType, boolean amTracked, boolean pmTracked) {
        this(amSessionType, pmSessionType, amTracked, pmTracked, 0x70);
    }

    public RoutineDayState(
        BrushMode amSessionType,
        BrushMode pmSessionType,
        boolean amTracked,
        boolean pmTracked,
        boolean outOfRange,
        boolean amFutureDate,
        boolean pmFutureDate) {

        this.amSessionType = amSessionType;
        this.pmSessionType = pmSessionType;
        this.amTracked = amTracked;
        this.pmTracked = pmTracked;
        this.outOfRange = outOfRange;
        this.amFutureDate = amFutureDate;
        this.pmFutureDate = pmFutureDate;
    }

    /**
     * Changing a session type changes the equals and hashCode results, so a state already stored
     * as a hash key will no longer be found.
     */
    public final void setAmSessionType(BrushMode amSessionType) {
        this.amSessionType = amSessionType;
    }

    public final void setPmSessionType(BrushMode pmSessionType) {
        this.pmSessionType = pmSessionType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof RoutineDayState)) {
            return false;
        }
        RoutineDayState other = (RoutineDayState)obj;
        // Session types are compared with ==, by identity.
        if (amSessionType != other.amSessionType) {
            return false;
        }
        if (pmSessionType != other.pmSessionType) {
            return false;
        }
        if (amTracked != other.amTracked) {
            return false;
        }
        if (pmTracked != other.pmTracked) {
            return false;
        }
        if (outOfRange != other.outOfRange) {
            return false;
        }
        if (amFutureDate != other.amFutureDate) {
            return false;
        }
        if (pmFutureDate != other.pmFutureDate) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null session type makes the calls below throw NullPointerException; the mask
        // constructors substitute NONE only when the matching bit is set.
        int result = 0;
        result = 31 * result + amSessionType.hashCode();
        result = 31 * result + pmSessionType.hashCode();
        result = 31 * result + Boolean.hashCode(amTracked);
        result = 31 * result + Boolean.hashCode(pmTracked);
        result = 31 * result + Boolean.hashCode(outOfRange);
        result = 31 * result + Boolean.hashCode(amFutureDate);
        result = 31 * result + Boolean.hashCode(pmFutureDate);
        return result;
    }

    @Override
    public final String toString() {
        return "RoutineDayState(" +
            "amSessionType=" + amSessionType + ", " +
            "pmSessionType=" + pmSessionType + ", " +
            "amTracked=" + amTracked + ", " +
            "pmTracked=" + pmTracked + ", " +
            "outOfRange=" + outOfRange + ", " +
            "amFutureDate=" + amFutureDate + ", " +
            "pmFutureDate=" + pmFutureDate +
            ")";
    }

    /**
     * When true, RoutineDayPainter draws that slot as a disabled card instead of the empty-slot
     * icon.
     */
    public boolean amFutureDate;
    public boolean pmFutureDate;

    /**
     * A tracked session makes RoutineDayPainter switch to the gradient version of the chosen
     * paint.
     */
    public boolean amTracked;
    public boolean pmTracked;

    /**
     * Dims the day's label and cards to alpha 51 and switches the empty-slot icon to the chart's
     * extraIcon.
     */
    public boolean outOfRange;

    /**
     * NONE marks an empty slot; GUIDED selects the primary paints and any other mode the secondary
     * ones.
     */
    public BrushMode amSessionType;
    public BrushMode pmSessionType;
}
