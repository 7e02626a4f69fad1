/*
 * Observer callback that updates a dentition view model from one of two feeds, chosen by the type
 * fixed at construction. Type 0 takes a Boolean for the enabled flag. Any other type takes the
 * list of brushing sessions and keeps those holding the score data the repository supports. It
 * then builds one chart series for the view model's current week, month or year period and
 * rebuilds the overall and per-zone scores. Each result is written to the view model first and
 * then announced with notifyPropertyChanged, so bound views read the new value. The binding field
 * must be set before onChanged runs.
 */
package unnamed;

import java.time.LocalDate;
import java.time.Month;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;

public final class SessionChartUpdater implements hp8 {
    /**
     * Branch selector for onChanged: 0 means the enabled flag, every other value means the session
     * list.
     */
    public final int type;
    /**
     * Assigned after construction and read without a null check, so it must be set before the
     * first change arrives.
     */
    public DentitionViewModel binding;

    public SessionChartUpdater(int i) {
        this.type = i;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        DentitionViewModel dentitionViewModel = this.binding;
        switch (i) {
            case 0:
                // The cast throws ClassCastException for a non-Boolean value.
                dentitionViewModel.enabled = (Boolean) obj;
                dentitionViewModel.notifyPropertyChanged(13);
                return;
            default:
                final BrushSyncManager brushSyncManager = dentitionViewModel.syncManager;
                List sessions = (List) obj;
                // Null check only: a null list throws NullPointerException here, before any
                // view-model field changes.
                sessions.getClass();
                Iterable<BrushSession> iterable = sessions;
                ArrayList arrayList = new ArrayList();
                for (BrushSession brushSession : iterable) {
                    Object item = brushSession;
                    // Keeps a session only if it carries the kind of record the repository
                    // supports: the sixteen-zone record when supportsSixteenZones is true,
                    // otherwise the score input. Sessions lacking that kind never reach the chart.
                    if (brushSyncManager.brushRepository.supportsSixteenZones() ? brushSession.sixteenZoneRecord != null : brushSession.scoreInput != null) {
                        arrayList.add(item);
                    }
                }
                // Stored before charting because all three period branches read the filtered list
                // back from the view model.
                dentitionViewModel.filteredSessions = arrayList;
                ObservableValue observableValue = dentitionViewModel.chartData;
                CalendarViewModel calendarViewModel = dentitionViewModel.calendar;
                ArrayList entries = new ArrayList();
                ChartPeriod period = dentitionViewModel.period;
                switch (period) {
                    case WEEK: {
                        // Week: seven days, day 1 to 7, each starting day - 1 days after viewStart
                        // and plotted as a group of bars around x = day.
                        int day = 1;
                        while (day < 8) {
                            ZonedDateTime dayStart = calendarViewModel.viewStart.plusDays(day - 1);
                            // Last nanosecond of the day, so the inclusive comparison below
                            // matches a start time in exactly one day.
                            ZonedDateTime dayEnd = dayStart.plusDays(1L).minusNanos(1L);
                            ArrayList daySessions = new ArrayList();
                            for (BrushSession session : (List<BrushSession>) dentitionViewModel.filteredSessions) {
                                GuidedSessionData guidedSessionData = session.guidedData;
                                // A session without guided data is treated as starting at time 0
                                // and only lands in a range that contains 0.
                                long startTime = guidedSessionData != null ? guidedSessionData.startTime : 0L;
                                dayEnd.getClass();
                                long dayStartMillis = DateTimeUtilsKt.toEpochMillis(dayStart, ZoneOffset.UTC);
                                if (startTime <= DateTimeUtilsKt.toEpochMillis(dayEnd, ZoneOffset.UTC) && dayStartMillis <= startTime) {
                                    // Either record kind is accepted here; the filter above
                                    // already limited the list to the supported kind.
                                    if (session.sixteenZoneRecord != null) {
                                        daySessions.add(session);
                                    } else if (session.scoreInput != null) {
                                        daySessions.add(session);
                                    }
                                    // Caps a day at five bars; the check runs only after a match,
                                    // and later sessions of that day are ignored.
                                    if (daySessions.size() >= 5) {
                                        break;
                                    }
                                }
                            }
                            // Pads every day to at least two bars with empty sessions; both their
                            // records are null, so they plot a score of 0.
                            while (daySessions.size() < 2) {
                                daySessions.add(new BrushSession(null, null, null, null, 12));
                            }
                            // Centers the group on the day with 0.15 between bars. Example: three
                            // sessions on day 2 give groupStart 2 - (2 * 0.15) / 2 = 1.85, so bars
                            // at 1.85, 2.0 and 2.15.
                            float groupStart = day - ((daySessions.size() - 1) * 0.15f) / 2.0f;
                            int sessionCount = daySessions.size();
                            int index = 0;
                            while (index < sessionCount) {
                                if (((BrushSession) daySessions.get(index)).sixteenZoneRecord != null) {
                                    PdSixteenZoneRecord record = ((BrushSession) daySessions.get(index)).sixteenZoneRecord;
                                    float position = index;
                                    float x = (position * 0.15f) + groupStart;
                                    float score = record != null ? (float) record.getScore() : 0.0f;
                                    // Future only if the day starts strictly after the start of
                                    // today in the system zone; the second flag is always true.
                                    boolean isFuture = dayStart.toInstant().toEpochMilli() > LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
                                    entries.add(new bm0(x, score, new BooleanPairParcelable(isFuture, true)));
                                } else {
                                    BrushScoreInput scoreInput = ((BrushSession) daySessions.get(index)).scoreInput;
                                    float position = index;
                                    float x = (position * 0.15f) + groupStart;
                                    float score = scoreInput != null ? (float) scoreInput.getScore() : 0.0f;
                                    boolean isFuture = dayStart.toInstant().toEpochMilli() > LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
                                    entries.add(new bm0(x, score, new BooleanPairParcelable(isFuture, true)));
                                }
                                index++;
                            }
                            day++;
                        }
                        // The series is published once, after all seven days have been added.
                        observableValue.setValue(AppUtils3.listOf(new ChartSeries("Week Sessions", entries)));
                        break;
                    }
                    case MONTH: {
                        // Month: one point per day, from 1 up to viewEnd's day of month, e.g. 30
                        // points when the view ends on the 30th; each point's x is the day number
                        // and its y the day's average score.
                        int dayOfMonth = calendarViewModel.viewEnd.getDayOfMonth();
                        if (1 <= dayOfMonth) {
                            int day = 1;
                            while (true) {
                                ZonedDateTime dayStart = calendarViewModel.viewStart.plusDays(day - 1);
                                ZonedDateTime dayEnd = dayStart.plusDays(1L).minusNanos(1L);
                                int count = 0;
                                float total = 0.0f;
                                for (BrushSession session : (List<BrushSession>) dentitionViewModel.filteredSessions) {
                                    GuidedSessionData guidedSessionData = session.guidedData;
                                    long startTime = guidedSessionData != null ? guidedSessionData.startTime : 0L;
                                    dayEnd.getClass();
                                    long dayStartMillis = DateTimeUtilsKt.toEpochMillis(dayStart, ZoneOffset.UTC);
                                    if (startTime <= DateTimeUtilsKt.toEpochMillis(dayEnd, ZoneOffset.UTC) && dayStartMillis <= startTime) {
                                        PdSixteenZoneRecord record = session.sixteenZoneRecord;
                                        if (record != null) {
                                            total += (float) record.getScore();
                                        } else {
                                            BrushScoreInput scoreInput = session.scoreInput;
                                            // A session with neither record is skipped without
                                            // incrementing count, so it doesn't pull the average
                                            // down.
                                            if (scoreInput == null) {
                                                continue;
                                            }
                                            total += (float) scoreInput.getScore();
                                        }
                                        count++;
                                    }
                                }
                                // An empty day would divide 0 by 0 and yield NaN; forcing count to
                                // 1 plots it as 0 instead. Example: scores 80 and 60 average to
                                // 70.
                                if (count == 0) {
                                    count = 1;
                                }
                                float average = total / count;
                                boolean isFuture = dayStart.toInstant().toEpochMilli() > LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
                                entries.add(new bm0(day, average, new BooleanPairParcelable(isFuture, true)));
                                // The exit test sits after the add, so the last day, dayOfMonth,
                                // is still included.
                                if (day == dayOfMonth) {
                                    break;
                                }
                                day++;
                            }
                        }
                        observableValue.setValue(AppUtils3.listOf(new ChartSeries("Month Sessions", entries)));
                        break;
                    }
                    case YEAR: {
                        // Year: twelve points, x = month number 1 to 12, for the year of
                        // viewStart. Month bounds are built in the system default zone, not the
                        // zone of viewStart.
                        int year = calendarViewModel.viewStart.getYear();
                        for (Month month : Month.values()) {
                            month.getClass();
                            ZonedDateTime monthStart = ZonedDateTime.of(year, month.getValue(), 1, 0, 0, 0, 0, ZoneId.systemDefault());
                            monthStart.getClass();
                            // First instant of the next month minus one nanosecond, so each
                            // month's range is inclusive and months don't overlap; December rolls
                            // into January of the next year.
                            ZonedDateTime monthEnd = ZonedDateTime.of(year, month.getValue(), 1, 0, 0, 0, 0, ZoneId.systemDefault()).plusMonths(1L).minusNanos(1L);
                            monthEnd.getClass();
                            float total = 0.0f;
                            int count = 0;
                            for (BrushSession session : (List<BrushSession>) dentitionViewModel.filteredSessions) {
                                GuidedSessionData guidedSessionData = session.guidedData;
                                long startTime = guidedSessionData != null ? guidedSessionData.startTime : 0L;
                                long monthStartMillis = DateTimeUtilsKt.toEpochMillis(monthStart, ZoneOffset.UTC);
                                if (startTime <= DateTimeUtilsKt.toEpochMillis(monthEnd, ZoneOffset.UTC) && monthStartMillis <= startTime) {
                                    PdSixteenZoneRecord record = session.sixteenZoneRecord;
                                    if (record != null) {
                                        total += (float) record.getScore();
                                    } else {
                                        BrushScoreInput scoreInput = session.scoreInput;
                                        if (scoreInput == null) {
                                            continue;
                                        }
                                        total += (float) scoreInput.getScore();
                                    }
                                    count++;
                                }
                            }
                            if (count == 0) {
                                count = 1;
                            }
                            float average = total / count;
                            // A month counts as future only when its first day starts after
                            // today's start, so the current month is not future.
                            boolean isFuture = monthStart.toInstant().toEpochMilli() > LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
                            entries.add(new bm0(month.getValue(), average, new BooleanPairParcelable(isFuture, true)));
                        }
                        observableValue.setValue(AppUtils3.listOf(new ChartSeries("Year Sessions", entries)));
                        break;
                    }
                    default:
                        // Any other period is reported and returns early, leaving chart data and
                        // all score fields unchanged.
                        Logger2.reportUnexpected();
                        return;
                }
                // Emptiness is tested on the full incoming list, and a non-empty list is
                // summarized unfiltered, so zone scores may include sessions the chart dropped.
                boolean isEmpty = ((Collection) sessions).isEmpty();
                SessionCardBuilder sessionCardBuilder = dentitionViewModel.cardBuilder;
                dentitionViewModel.scores = isEmpty ? sessionCardBuilder.buildZoneSummary(EmptyList2.INSTANCE) : sessionCardBuilder.buildZoneSummary(sessions);
                // Announced after scores is replaced; the per-zone maps below are derived from
                // this same object.
                dentitionViewModel.notifyPropertyChanged(128);
                // Same support check as the filter, so the map kind matches the record kind the
                // chart used.
                if (brushSyncManager.brushRepository.supportsSixteenZones()) {
                    BrushingScores brushingScores = dentitionViewModel.scores;
                    brushingScores.getClass();
                    // Sixteen detailed positions, each converted through DentitionMapper.fromScore
                    // from a field of the summary.
                    EnumMap enumMap = new EnumMap(DetailedPosition.class);
                    enumMap.put(DetailedPosition.BOTTOM_RIGHT_OUTSIDE, DentitionMapper.fromScore(brushingScores.bottomRightOutside));
                    enumMap.put(DetailedPosition.BOTTOM_RIGHT_INSIDE, DentitionMapper.fromScore(brushingScores.bottomRightInside));
                    double rightOnside = brushingScores.rightOnside;
                    enumMap.put(DetailedPosition.BOTTOM_RIGHT_ONSIDE, DentitionMapper.fromScore(rightOnside));
                    enumMap.put(DetailedPosition.BOTTOM_LEFT_OUTSIDE, DentitionMapper.fromScore(brushingScores.bottomLeftOutside));
                    enumMap.put(DetailedPosition.BOTTOM_LEFT_INSIDE, DentitionMapper.fromScore(brushingScores.bottomLeftInside));
                    enumMap.put(DetailedPosition.BOTTOM_LEFT_ONSIDE, DentitionMapper.fromScore(brushingScores.bottomLeftOnside));
                    enumMap.put(DetailedPosition.BOTTOM_CENTER_OUTSIDE, DentitionMapper.fromScore(brushingScores.bottomCenterOutside));
                    enumMap.put(DetailedPosition.BOTTOM_CENTER_INSIDE, DentitionMapper.fromScore(brushingScores.bottomCenterInside));
                    enumMap.put(DetailedPosition.TOP_RIGHT_OUTSIDE, DentitionMapper.fromScore(brushingScores.topRightOutside));
                    double topInside = brushingScores.topInside;
                    enumMap.put(DetailedPosition.TOP_RIGHT_INSIDE, DentitionMapper.fromScore(topInside));
                    enumMap.put(DetailedPosition.TOP_RIGHT_ONSIDE, DentitionMapper.fromScore(rightOnside));
                    enumMap.put(DetailedPosition.TOP_LEFT_OUTSIDE, DentitionMapper.fromScore(brushingScores.topLeftOutside));
                    enumMap.put(DetailedPosition.TOP_LEFT_INSIDE, DentitionMapper.fromScore(topInside));
                    enumMap.put(DetailedPosition.TOP_LEFT_ONSIDE, DentitionMapper.fromScore(brushingScores.topLeftOnside));
                    enumMap.put(DetailedPosition.TOP_CENTER_OUTSIDE, DentitionMapper.fromScore(brushingScores.topCenterOutside));
                    enumMap.put(DetailedPosition.TOP_CENTER_INSIDE, DentitionMapper.fromScore(brushingScores.topCenterInside));
                    dentitionViewModel.detailedScores = enumMap;
                    // Returns right after, so zoneScores keeps its previous value when sixteen
                    // zones are supported.
                    dentitionViewModel.notifyPropertyChanged(305);
                    return;
                }
                BrushingScores brushingScores = dentitionViewModel.scores;
                brushingScores.getClass();
                // Six coarse positions for the path without sixteen-zone support; detailedScores
                // is not touched here.
                EnumMap enumMap = new EnumMap(MouthPosition.class);
                enumMap.put(MouthPosition.BOTTOM_LEFT, DentitionMapper.fromScore(brushingScores.bottomLeft));
                enumMap.put(MouthPosition.BOTTOM_RIGHT, DentitionMapper.fromScore(brushingScores.bottomRight));
                enumMap.put(MouthPosition.BOTTOM_CENTER, DentitionMapper.fromScore(brushingScores.bottomCenter));
                enumMap.put(MouthPosition.TOP_LEFT, DentitionMapper.fromScore(brushingScores.topLeft));
                enumMap.put(MouthPosition.TOP_RIGHT, DentitionMapper.fromScore(brushingScores.topRight));
                enumMap.put(MouthPosition.TOP_CENTER, DentitionMapper.fromScore(brushingScores.topCenter));
                dentitionViewModel.zoneScores = enumMap;
                dentitionViewModel.notifyPropertyChanged(301);
                return;
        }
    }
}
