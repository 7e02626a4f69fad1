/*
 * Builds the data behind a routine chart of brushing sessions for a week or month view, and tracks
 * which period is shown. updateChartData merges six source lists into one sorted list of timed
 * items. It then walks a grid of days offset from dateState.viewStart, splitting each day into a
 * morning slot and an evening slot, and marks each slot that holds an item and whether that item's
 * record was answered YES. It counts sessionCount from zero and compares that count with the YES
 * answers of two of the source lists to get a percentage change. calculateTrend turns that change
 * into a TrendDirection, and the summary and day list are then published with property
 * notifications. period must be set, through selectPeriod or directly, before updateChartData
 * runs, because switching on a null enum throws NullPointerException.
 */
package unnamed;

import android.text.SpannableStringBuilder;

import codes.alchemy.oralb.blesdk.data.characteristic.model.SessionData;

import com.pg.oralb.oralbapp.ui.components.charts.RoutineChart;
import com.pg.oralb.oralbapp.ui.components.charts.RoutineDayState;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class RoutineChartViewModel2 extends io0 {
    
    /**
     * Supplies viewStart, the base that every grid cell is offset from, and viewEnd, whose day of
     * month is read as the month length in the MONTH branch.
     */
    public CalendarViewModel dateState;
    /**
     * Selects the WEEK, MONTH or YEAR branch of updateChartData, and the week or month kind of
     * trend in calculateTrend.
     */
    public TimePeriod period;
    
    /**
     * Set to 0 at the start of each updateChartData, then raised by one for each in-slot item
     * whose record answer is YES.
     */
    public int sessionCount;
    public int sessionTotal;
    /**
     * When false, calculateTrend returns the _THIS_WEEK or _THIS_MONTH values; when true, it
     * returns the plain UP_/DOWN_ week or month values.
     */
    public boolean isTrendHidden; 

    /**
     * All six lists feed the chart, but only this one and characteristicRecordsB supply the YES
     * answers used as the comparison count.
     */
    public List brushSessionsWeek;
    public List brushSessionsMonth;
    public List morningBrushSessions;
    public List characteristicRecordsA;
    public List characteristicRecordsB;
    public List characteristicRecordsC;

    /**
     * Holds one RoutineDayState per grid cell: 7 for a week, and a whole multiple of 7 for a
     * month.
     */
    public List chartData;

    /**
     * Holds the epoch second of dateState.viewStart and is rewritten on every updateChartData
     * call, YEAR included.
     */
    public long startEpochSecond;

    public boolean hasData;

    public ChartStats summary;

    public String subtitle;

    public String label;

    public SpannableStringBuilder summaryText;

    public Navigator timeZoneInfo;

    public ClickDispatcher chartStyle;

    public ClickDispatcher2 dateFormatter;

    public FieldObserver timelineBindingA;
    public ProfileObserver timelineListenerZ;
    
    public FieldObserver timelineBindingW;
    public ProfileObserver timelineListenerX;
    
    public FieldObserver timelineBindingT;
    public ProfileObserver timelineListenerU;
    
    public FieldObserver timelineBindingY;
    public ProfileObserver timelineListenerS;

    public ProfileObserver profileObserver;
    
    public final void updateChartData() {
        CalendarViewModel calendar = this.dateState;
        List<RoutineDayState> days = new ArrayList<>();

        // Each guided session becomes an item flagged true that carries the guided start time, or
        // 0 when there is no guided part; an item at 0 only lands in a slot whose range contains
        // 0.
        List<RoutineDisplayItem> weekSessionItems = new ArrayList<>(this.brushSessionsWeek.size());
        for (BrushSession session : (List<BrushSession>) this.brushSessionsWeek) {
            GuidedSession guided = session.guided;
            weekSessionItems.add(new RoutineDisplayItem(guided != null ? guided.startTime : 0L, true, session.reminders));
        }

        List<RoutineDisplayItem> monthSessionItems = new ArrayList<>(this.brushSessionsMonth.size());
        for (BrushSession session : (List<BrushSession>) this.brushSessionsMonth) {
            GuidedSession guided = session.guided;
            monthSessionItems.add(new RoutineDisplayItem(guided != null ? guided.startTime : 0L, true, session.reminders));
        }

        List<RoutineDisplayItem> morningSessionItems = new ArrayList<>(this.morningBrushSessions.size());
        for (BrushSession session : (List<BrushSession>) this.morningBrushSessions) {
            GuidedSession guided = session.guided;
            morningSessionItems.add(new RoutineDisplayItem(guided != null ? guided.startTime : 0L, true, session.reminders));
        }

        // Each brush state event becomes an item flagged false that carries the SessionData start
        // time, or 0 when there is none.
        List<RoutineDisplayItem> recordItemsA = new ArrayList<>(this.characteristicRecordsA.size());
        for (BrushStateEvent event : (List<BrushStateEvent>) this.characteristicRecordsA) {
            SessionData sessionData = event.session;
            recordItemsA.add(new RoutineDisplayItem(sessionData != null ? sessionData.startTime : 0L, false, event.reminders));
        }

        List<RoutineDisplayItem> recordItemsB = new ArrayList<>(this.characteristicRecordsB.size());
        for (BrushStateEvent event : (List<BrushStateEvent>) this.characteristicRecordsB) {
            SessionData sessionData = event.session;
            recordItemsB.add(new RoutineDisplayItem(sessionData != null ? sessionData.startTime : 0L, false, event.reminders));
        }

        List<RoutineDisplayItem> recordItemsC = new ArrayList<>(this.characteristicRecordsC.size());
        for (BrushStateEvent event : (List<BrushStateEvent>) this.characteristicRecordsC) {
            SessionData sessionData = event.session;
            recordItemsC.add(new RoutineDisplayItem(sessionData != null ? sessionData.startTime : 0L, false, event.reminders));
        }

        // The slot counts do not depend on this merge order, because every slot scans the whole
        // list; the sort with fp2(14) only sets the order in which items are visited.
        List<RoutineDisplayItem> allItems = new ArrayList<>();
        allItems.addAll(weekSessionItems);
        allItems.addAll(recordItemsB);
        allItems.addAll(morningSessionItems);
        allItems.addAll(recordItemsA);
        allItems.addAll(monthSessionItems);
        allItems.addAll(recordItemsC);
        allItems.sort(new fp2(14));

        this.startEpochSecond = calendar.viewStart.toEpochSecond();
        this.notifyPropertyChanged(233);
        // The reset happens before the switch, so a YEAR call also leaves the count at 0.
        this.sessionCount = 0;
        this.notifyPropertyChanged(102);
        // The current time in the system zone is used only to flag slots whose start lies after it
        // as being in the future.
        ZonedDateTime now = ZonedDateTime.ofInstant(Instant.ofEpochMilli(System.currentTimeMillis()),
                ZoneId.systemDefault());

        // The week session list and records B give the baseline count; they still also take part
        // in the grid through allItems.
        int weekCompleted = 0;
        for (RoutineDisplayItem item : weekSessionItems) {
            BrushRecord brushRecord = item.reminders;
            if ((brushRecord != null ? brushRecord.answer : null) == Answer.YES) {
                weekCompleted++;
            }
        }
        int recordsCompleted = 0;
        for (RoutineDisplayItem item : recordItemsB) {
            BrushRecord brushRecord = item.reminders;
            if ((brushRecord != null ? brushRecord.answer : null) == Answer.YES) {
                recordsCompleted++;
            }
        }
        int comparisonCount = weekCompleted + recordsCompleted;

        switch (this.period) {
            case WEEK: {
                boolean currentWeekShown = false;
                int sessionsInRange = 0;
                // Days 1 to 7 cover viewStart and the six days after it.
                for (int day = 1; day < 8; day++) {
                    // Morning slot: 04:00 until just before 17:00
                    ZonedDateTime morningStart = calendar.viewStart.plusDays(day - 1L).plusHours(4L);
                    // The end is the start plus 13 h minus 1 ns, so 04:00 runs to
                    // 16:59:59.999999999; the evening slot starts at exactly 17:00, so no instant
                    // falls in both slots.
                    ZonedDateTime morningEnd = morningStart.plusHours(13L).minusNanos(1L);
                    // Each cell starts empty; the 127 argument is passed as it stands.
                    RoutineDayState dayState = new RoutineDayState(null, null, false, false, 127);
                    dayState.morningInFuture = morningStart.compareTo(now) > 0;
                    for (RoutineDisplayItem item : allItems) {
                        long startTime = item.startTime;
                        BrushRecord brushRecord = item.reminders;
                        ZoneOffset offset = ZoneOffset.UTC;
                        // Both bounds are converted with TimeHelpers.toEpochSecond at UTC and
                        // compared with item.startTime inclusively, so an item exactly on either
                        // bound counts.
                        long rangeStart = TimeHelpers.toEpochSecond(morningStart, offset);
                        if (startTime <= TimeHelpers.toEpochSecond(morningEnd, offset) && rangeStart <= startTime) {
                            dayState.setMorning(RoutineChart.SessionType.GUIDED);
                            // This counts every matching item rather than every slot, so two
                            // sessions in one morning add 2 to the in-range total stored in the
                            // summary.
                            sessionsInRange++;
                            if (brushRecord != null) {
                                ZonedDateTime viewStart = calendar.viewStart;
                                // currentWeekShown needs viewStart to equal startOfCurrentWeek(),
                                // and ZonedDateTime equality also compares the zone; it also needs
                                // a matched record whose status is not NOT_APPLICABLE.
                                if (Objects.equals(viewStart, startOfCurrentWeek())
                                        && brushRecord.status != ResponseStatus.NOT_APPLICABLE) {
                                    currentWeekShown = true;
                                }
                                if (brushRecord.answer == Answer.YES) {
                                    // Observers are notified on every increment, so they can see
                                    // intermediate counts while the loop runs.
                                    this.sessionCount++;
                                    this.notifyPropertyChanged(102);
                                    dayState.morningCompleted = true;
                                }
                            }
                        }
                    }
                    // Evening slot: 17:00 until just before 04:00 of the next day
                    ZonedDateTime eveningStart = morningStart.plusHours(13L);
                    // The evening ends 11 h minus 1 ns after 17:00, just before the next cell's
                    // morningStart, so consecutive cells leave no gap.
                    ZonedDateTime eveningEnd = eveningStart.plusHours(11L).minusNanos(1L);
                    dayState.eveningInFuture = eveningStart.compareTo(now) > 0;
                    for (RoutineDisplayItem item : allItems) {
                        long startTime = item.startTime;
                        BrushRecord brushRecord = item.reminders;
                        ZoneOffset offset = ZoneOffset.UTC;
                        long rangeStart = TimeHelpers.toEpochSecond(eveningStart, offset);
                        if (startTime <= TimeHelpers.toEpochSecond(eveningEnd, offset) && rangeStart <= startTime) {
                            dayState.setEvening(RoutineChart.SessionType.GUIDED);
                            sessionsInRange++;
                            if (brushRecord != null) {
                                ZonedDateTime viewStart = calendar.viewStart;
                                if (Objects.equals(viewStart, startOfCurrentWeek())
                                        && brushRecord.status != ResponseStatus.NOT_APPLICABLE) {
                                    currentWeekShown = true;
                                }
                                if (brushRecord.answer == Answer.YES) {
                                    this.sessionCount++;
                                    this.notifyPropertyChanged(102);
                                    dayState.eveningCompleted = true;
                                }
                            }
                        }
                    }
                    days.add(dayState);
                }
                // This is notified once after the whole grid is built, not once per matching
                // record.
                if (currentWeekShown) {
                    this.notifyPropertyChanged(298);
                }
                int completed = this.sessionCount;
                // Percentage change against the comparison count
                Integer change;
                if (comparisonCount == 0) {
                    change = null;
                } else {
                    // The cast truncates toward zero: 9 completed against 12 gives 0.75 − 1 =
                    // −0.25, so −25; 15 against 10 gives 50; 10 against 10 gives 0, for which
                    // calculateTrend returns NONE.
                    change = (int) (((double) completed / comparisonCount - 1.0) * 100.0);
                }
                TrendDirection trend = calculateTrend(change);
                int count = this.sessionCount;
                // The summary keeps only the magnitude and the trend carries the sign, so −25 is
                // stored as 25 with a DOWN trend.
                Integer changeMagnitude = change != null ? Integer.valueOf(Math.abs(change.intValue())) : null;
                // The colour follows getTrendUp on the computed trend: ob_red350 when it returns
                // true, ob_green500 otherwise.
                int colorRes = trend.getTrendUp() ? R.color.ob_red350 : R.color.ob_green500;
                this.summary = new ChartStats(count, sessionsInRange, changeMagnitude, trend, colorRes);
                this.notifyPropertyChanged(238);
                // chartData is replaced with the new list rather than changed in place, and only
                // after summary has been published.
                this.chartData = days;
                this.notifyPropertyChanged(44);
                return;
            }
            case MONTH: {
                // The day of month of viewEnd is taken as the month length, for example 30 when
                // viewEnd falls on the 30th.
                int daysInMonth = calendar.viewEnd.getDayOfMonth();
                // Days before the first of the month pad the first week
                int day = 1 - calendar.viewStart.getDayOfWeek().getValue();
                int span = Math.abs(day) + 1 + daysInMonth;
                // This pads the end so the cell count is a whole number of weeks. For a Wednesday
                // start in a 31-day month, span = 2+1+31 = 34, ceil(34/7)·7 = 35 and lastDay = 35
                // − 34 + 31 = 32, so day runs from −2 to 32, giving 35 cells.
                int lastDay = (int) (Math.ceil(span / 7.0) * 7.0) - span + daysInMonth;
                boolean currentWeekShown = false;
                int sessionsInRange = 0;
                for (; day <= lastDay; day++) {
                    ZonedDateTime morningStart = calendar.viewStart.plusDays(day - 1L).plusHours(4L);
                    ZonedDateTime morningEnd = morningStart.plusHours(13L).minusNanos(1L);
                    RoutineDayState dayState = new RoutineDayState(null, null, false, false, 127);
                    // Padding cells are still filled from allItems, so sessions that fall on those
                    // neighbouring days also count toward sessionCount and sessionsInRange.
                    if (day <= 0 || day > daysInMonth) {
                        dayState.outsideMonth = true;
                    }
                    dayState.morningInFuture = morningStart.compareTo(now) > 0;
                    for (RoutineDisplayItem item : allItems) {
                        long startTime = item.startTime;
                        BrushRecord brushRecord = item.reminders;
                        ZoneOffset offset = ZoneOffset.UTC;
                        long rangeStart = TimeHelpers.toEpochSecond(morningStart, offset);
                        if (startTime <= TimeHelpers.toEpochSecond(morningEnd, offset) && rangeStart <= startTime) {
                            dayState.setMorning(RoutineChart.SessionType.GUIDED);
                            sessionsInRange++;
                            if (brushRecord != null) {
                                ZonedDateTime viewStart = calendar.viewStart;
                                if (Objects.equals(viewStart, startOfCurrentWeek())
                                        && brushRecord.status != ResponseStatus.NOT_APPLICABLE) {
                                    currentWeekShown = true;
                                }
                                if (brushRecord.answer == Answer.YES) {
                                    this.sessionCount++;
                                    this.notifyPropertyChanged(102);
                                    dayState.morningCompleted = true;
                                }
                            }
                        }
                    }
                    ZonedDateTime eveningStart = morningStart.plusHours(13L);
                    ZonedDateTime eveningEnd = eveningStart.plusHours(11L).minusNanos(1L);
                    dayState.eveningInFuture = eveningStart.compareTo(now) > 0;
                    for (RoutineDisplayItem item : allItems) {
                        long startTime = item.startTime;
                        BrushRecord brushRecord = item.reminders;
                        ZoneOffset offset = ZoneOffset.UTC;
                        long rangeStart = TimeHelpers.toEpochSecond(eveningStart, offset);
                        if (startTime <= TimeHelpers.toEpochSecond(eveningEnd, offset) && rangeStart <= startTime) {
                            dayState.setEvening(RoutineChart.SessionType.GUIDED);
                            sessionsInRange++;
                            if (brushRecord != null) {
                                ZonedDateTime viewStart = calendar.viewStart;
                                if (Objects.equals(viewStart, startOfCurrentWeek())
                                        && brushRecord.status != ResponseStatus.NOT_APPLICABLE) {
                                    currentWeekShown = true;
                                }
                                if (brushRecord.answer == Answer.YES) {
                                    this.sessionCount++;
                                    this.notifyPropertyChanged(102);
                                    dayState.eveningCompleted = true;
                                }
                            }
                        }
                    }
                    days.add(dayState);
                }
                if (currentWeekShown) {
                    this.notifyPropertyChanged(298);
                }
                // The change, trend and colour are worked out exactly as in the WEEK branch, with
                // MONTH selecting the month trend values.
                int completed = this.sessionCount;
                Integer change;
                if (comparisonCount == 0) {
                    change = null;
                } else {
                    change = (int) (((double) completed / comparisonCount - 1.0) * 100.0);
                }
                TrendDirection trend = calculateTrend(change);
                int count = this.sessionCount;
                Integer changeMagnitude = change != null ? Integer.valueOf(Math.abs(change.intValue())) : null;
                int colorRes = trend.getTrendUp() ? R.color.ob_red350 : R.color.ob_green500;
                this.summary = new ChartStats(count, sessionsInRange, changeMagnitude, trend, colorRes);
                this.notifyPropertyChanged(238);
                this.chartData = days;
                this.notifyPropertyChanged(44);
                return;
            }
            // YEAR returns with chartData and summary unchanged from the previous call, while
            // startEpochSecond and sessionCount have already been rewritten above.
            case YEAR:
                return;
        }
    }

    // Start of the current week, weeks beginning on Sunday
    private static ZonedDateTime startOfCurrentWeek() {
        ZonedDateTime weekStart = LocalDate.now().atStartOfDay(ZoneId.systemDefault());
        DayOfWeek sunday = DayOfWeek.SUNDAY;
        // TemporalAdjusters.previous would move a Sunday back a full seven days, hence the check;
        // a Wednesday gives the Sunday three days earlier, at 00:00 in the system zone.
        if (weekStart.getDayOfWeek() != sunday) {
            weekStart = weekStart.with(TemporalAdjusters.previous(sunday));
        }
        return weekStart;
    }
    
    /**
     * Maps a signed percentage to a TrendDirection. Null or 0 gives NONE; the sign chooses UP or
     * DOWN, period chooses week or month, and isTrendHidden chooses the _THIS_ variants when false
     * or the plain ones when true; YEAR always gives NONE. For example, +20 in WEEK gives
     * UP_THIS_WEEK when isTrendHidden is false and UP_WEEK when it is true.
     */
    public final TrendDirection calculateTrend(Integer comparison) {
        if (comparison != null && comparison != 0) {
            if (comparison > 0 && this.period == TimePeriod.WEEK && !this.isTrendHidden) {
                return TrendDirection.UP_THIS_WEEK;
            } else if (comparison < 0 && this.period == TimePeriod.WEEK && !this.isTrendHidden) {
                return TrendDirection.DOWN_THIS_WEEK;
            } else if (comparison > 0 && this.period == TimePeriod.MONTH && !this.isTrendHidden) {
                return TrendDirection.UP_THIS_MONTH;
            } else if (comparison < 0 && this.period == TimePeriod.MONTH && !this.isTrendHidden) {
                return TrendDirection.DOWN_THIS_MONTH;
            } else if (comparison > 0 && this.period == TimePeriod.WEEK) {
                return TrendDirection.UP_WEEK;
            } else if (comparison < 0 && this.period == TimePeriod.WEEK) {
                return TrendDirection.DOWN_WEEK;
            } else if (comparison > 0 && this.period == TimePeriod.MONTH) {
                return TrendDirection.UP_MONTH;
            } else {
                return comparison < 0 && this.period == TimePeriod.MONTH ? TrendDirection.DOWN_MONTH : TrendDirection.NONE;
            }
        } else {
            return TrendDirection.NONE;
        }
    }

    /**
     * Stores period and notifies before the calendar switches range; the chart is not rebuilt
     * here, so it reflects the new period only after updateChartData runs again.
     */
    public final void selectPeriod(TimePeriod period) {
        CalendarViewModel calendar = this.dateState;
        this.period = period;
        this.notifyPropertyChanged(62);
        switch (period) {
            case WEEK:
                calendar.showWeek();
                return;
            case MONTH:
                calendar.showMonth();
                return;
            case YEAR:
                calendar.showYear();
                return;
        }
    }
}
