/*
 * Counts a run of brushing sessions that alternate between morning and evening. A session that
 * fits the pattern after the last counted one adds to the count; otherwise the run restarts.
 * updateSelection holds all the logic and keeps count, lastSession and completed from the
 * TrophyProgress base in step. The other methods expose this class's fields to that base. Progress
 * is completed when the count equals offset.
 */
package unnamed;

public final class CalendarRangeSelector extends TrophyProgress {
    /**
     * Hours 0 through 11 inclusive count as morning; updateSelection tests start <= hour <= end.
     */
    public static final HourRange morningRange = new HourRange(0, 11, 1);
    /**
     * Hours 15 through 24 inclusive count as evening, so hours 12 to 14 fall in neither range.
     */
    public static final HourRange eveningRange = new HourRange(15, 24, 1);
    public BadgeType calendarModel;

    public int rowCount;

    public int columnCount;
    public int cachedValue;
    public int startIndex;
    public int endIndex;

    public int dayOfWeek;

    public int offset;

    @Override
    public final int getStartIndex() {
        return this.startIndex;
    }

    @Override
    public final int getColumnCount() {
        return this.columnCount;
    }

    @Override
    public final boolean isSingleSelection() {
        return false;
    }

    @Override
    public final int getRowCount() {
        return this.rowCount;
    }

    @Override
    public final BadgeType getCalendarModel() {
        return this.calendarModel;
    }

    @Override
    public final Integer getCachedValue() {
        return this.cachedValue;
    }

    @Override
    public final int getEndIndex() {
        return this.endIndex;
    }

    @Override
    public final int getOffset() {
        return this.offset;
    }

    @Override
    public final int getDayOfWeek() {
        return this.dayOfWeek;
    }

    @Override
    public final void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * Returns true only when this call changed the count and the count is not zero. completed is
     * refreshed on every call.
     */
    @Override
    public final boolean updateSelection(BrushSession session) {
        int previousCount = this.count;
        TrophyRepository repository = this.repository;
        int hour = repository.getHourOfDay(session);
        BrushSession lastSession = this.lastSession;
        int lastHour;
        if (lastSession != null) {
            lastHour = repository.getHourOfDay(lastSession);
        } else {
            // -1 lies outside both ranges, so with no earlier session neither pairing rule can
            // match.
            lastHour = -1;
        }
        boolean sameDay = lastSession != null ? repository.isSameDay(lastSession, session) : false;
        boolean consecutiveDay = lastSession != null ? repository.isConsecutiveDay(lastSession, session) : false;
        HourProgression morning = CalendarRangeSelector.morningRange;
        boolean firstMorning;
        // The very first session counts only if it falls in the morning range.
        if (lastSession == null) {
            int morningStart = morning.start;
            firstMorning = hour <= morning.end && morningStart <= hour;
        } else {
            firstMorning = false;
        }
        int morningStart = morning.start;
        int morningEnd = morning.end;
        HourProgression evening = CalendarRangeSelector.eveningRange;
        boolean morningAfterEvening;
        // Morning after evening: this hour is 0..11, the previous one was 15..24, and the previous
        // session was on the day before.
        if (hour <= morningEnd && morningStart <= hour) {
            int eveningStart = evening.start;
            morningAfterEvening = lastHour <= evening.end && eveningStart <= lastHour && consecutiveDay;
        } else {
            morningAfterEvening = false;
        }
        int eveningStart = evening.start;
        // Evening after morning on the same day. Example: last counted session at 8 and this one
        // at 20 on the same day, so count goes from 1 to 2.
        boolean eveningAfterMorning = hour <= evening.end && eveningStart <= hour && lastHour <= morningEnd && morningStart <= lastHour && sameDay;
        if (!firstMorning && !morningAfterEvening && !eveningAfterMorning) {
            BrushSession current = this.lastSession;
            // No rule matched. A further session on the same day as the last counted one is
            // ignored and the run is kept. Otherwise reset() runs, and the new session counts only
            // if it starts before noon. Example: 9 on a non-consecutive day resets and counts,
            // while 13 resets and does not count.
            if (current == null || !repository.isSameDay(current, session)) {
                reset();
                // only a session before noon starts a new run
                if (hour >= 0 && hour < 12) {
                    this.count++;
                    this.lastSession = session;
                }
            }
        } else {
            this.count++;
            this.lastSession = session;
        }
        int offset = this.offset;
        int count = this.count;
        // Recomputed on every call, so it turns false again once count moves away from offset.
        this.completed = offset == count;
        // Example: previousCount 2 and a matching session makes count 3, so the result is true.
        return count != previousCount && count != 0;
    }

    public CalendarRangeSelector(TrophyRepository trophyRepository, boolean enabled) {
        super(trophyRepository, enabled);
    }
}
