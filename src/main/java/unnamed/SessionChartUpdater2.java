/*
 * Observer that a PeriodViewModel uses either to take an enabled flag or to rebuild its brushing
 * chart and summary from a new list of BrushSession items. For a list, it reads the period and the
 * calendar view start from the view model and builds one BarEntry list for that period. It
 * publishes that list as a single BarDataSet through the view model's filter. It then builds a
 * summary with buildSummaryForZoneType, sets the title and count, and fills one per-position
 * pressure map. Each state change is followed by notifyPropertyChanged with its own id so that
 * bound views refresh.
 */
package unnamed;

import java.time.LocalDate;
import java.time.Month;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.chrono.ChronoZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;

/**
 * The kind fixed at construction chooses the job. viewModel must be set before the first onChanged
 * call, because both branches read it without a null check.
 */
public final class SessionChartUpdater2 implements Observer {
    public PeriodViewModel viewModel;
    public final int kind;

    public SessionChartUpdater2(int kind) {
        this.kind = kind;
    }

    /**
     * Only kind 0 treats obj as a Boolean. Any other kind casts obj to a List of BrushSession and
     * rebuilds everything below in one pass on the calling thread.
     */
    @Override
    public final void onChanged(Object obj) {
        PeriodViewModel periodViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                // Stores the flag as given, null included, and notifies bindings; nothing else in
                // the view model is recomputed.
                periodViewModel.enabled = (Boolean) obj;
                periodViewModel.notifyPropertyChanged(13);
                return;
            default:
                BrushSyncManager brushSyncManager = periodViewModel.repository;
                List brushSessions = (List) obj;
                // The list is saved before the period switch because the loops below read it back
                // from periodViewModel.entries, not from the local variable.
                periodViewModel.entries = brushSessions;
                ObservableValue liveSessions = periodViewModel.filter;
                CalendarViewModel calendarViewModel = periodViewModel.periodNavigator;
                ArrayList bars = new ArrayList();
                // Each case fills bars with one x slot per day or month of the period. Any other
                // period value is reported through Logger2 and returns before the summary, title,
                // count and maps are touched.
                switch (periodViewModel.period) {
                    case WEEK:
                        int i = 1;
                        // Seven days, with i running from 1 to 7, so the bar groups sit at x = 1
                        // to 7, counted from viewStart.
                        while (i < 8) {
                            ZonedDateTime startOfDay = calendarViewModel.viewStart.plusDays(i - 1L);
                            // Subtracting one nanosecond makes the day an inclusive range from
                            // midnight through the last nanosecond of the same day.
                            ZonedDateTime endOfDay = startOfDay.plusDays(1L).minusNanos(1L);
                            ArrayList sessions = new ArrayList();
                            for (BrushSession brushSession : (List<BrushSession>) periodViewModel.entries) {
                                GuidedSessionData guidedSessionData = brushSession.sessionData;
                                // A session without sessionData gets a start of 0. It therefore
                                // lands only on a day whose range contains 0, and it is skipped on
                                // later days even when it has zone records.
                                long sessionStart = 0;
                                if (guidedSessionData != null) {
                                    sessionStart = guidedSessionData.startTime;
                                }
                                // Both day bounds go through DateTimeUtilsKt.epochMillis with UTC,
                                // while the future flag further down uses the system default zone.
                                long epochMillis = DateTimeUtilsKt.epochMillis(startOfDay, ZoneOffset.UTC);
                                ZoneOffset zoneOffset = ZoneOffset.UTC;
                                if (sessionStart <= DateTimeUtilsKt.epochMillis(endOfDay, zoneOffset) && epochMillis <= sessionStart) {
                                    // A matching session is kept only if at least one of its three
                                    // records exists. The three branches add the same item and
                                    // differ only in which field they test.
                                    if (brushSession.sixteenZone != null) {
                                        sessions.add(brushSession);
                                    } else if (brushSession.sixZone != null) {
                                        sessions.add(brushSession);
                                    } else if (brushSession.sessionData != null) {
                                        sessions.add(brushSession);
                                    }
                                    // Caps a day at five bars. The break leaves the session scan,
                                    // so any later matching sessions in list order are left out.
                                    if (sessions.size() >= 5) {
                                        break;
                                    }
                                }
                            }
                            // at least two bars per day, padded with empty sessions
                            while (sessions.size() < 2) {
                                // Placeholders have no records, so they fall into the last branch
                                // below and draw a bar of height 0.
                                sessions.add(new BrushSession(null, null, null, null, 12));
                            }
                            // This is the left edge of the day's bar group: bars are 0.15 apart
                            // and the group is centred on i. Example: three sessions on day 2 give
                            // 2 - (2 * 0.15) / 2 = 1.85, so bars at 1.85, 2.0 and 2.15. The
                            // two-bar minimum on day 1 gives 0.925 and 1.075.
                            float size = i - (((sessions.size() - 1) * 0.15f) / 2);
                            int size2 = sessions.size();
                            for (int i2 = 0; i2 < size2; i2++) {
                                // Records are preferred in this order: sixteenZone, then sixZone,
                                // then sessionData. The height is that record's highPressureTime,
                                // or 0 when sessionData is missing.
                                if (((BrushSession) sessions.get(i2)).sixteenZone != null) {
                                    PdSixteenZoneRecord pdSixteenZoneRecord = ((BrushSession) sessions.get(i2)).sixteenZone;
                                    float barX = size + (0.15f * i2);
                                    float barY = pdSixteenZoneRecord != null ? (float) pdSixteenZoneRecord.highPressureTime() : 0.0f;
                                    long dayStartMillis = startOfDay.toInstant().toEpochMilli();
                                    LocalDate today = LocalDate.now();
                                    ChronoZonedDateTime<LocalDate> todayStart = today.atStartOfDay(ZoneId.systemDefault());
                                    // The first flag is true when the day starts after today's
                                    // local midnight, so only days after today get it. The second
                                    // flag is always true.
                                    bars.add(new BarEntry(barX, barY, new BooleanPairParcelable(dayStartMillis > todayStart.toInstant().toEpochMilli(), true)));
                                } else if (((BrushSession) sessions.get(i2)).sixZone != null) {
                                    PdSixZoneRecord pdSixZoneRecord = ((BrushSession) sessions.get(i2)).sixZone;
                                    float barX = size + (0.15f * i2);
                                    float barY = pdSixZoneRecord != null ? (float) pdSixZoneRecord.highPressureTime() : 0.0f;
                                    long dayStartMillis = startOfDay.toInstant().toEpochMilli();
                                    LocalDate today = LocalDate.now();
                                    ChronoZonedDateTime<LocalDate> todayStart = today.atStartOfDay(ZoneId.systemDefault());
                                    bars.add(new BarEntry(barX, barY, new BooleanPairParcelable(dayStartMillis > todayStart.toInstant().toEpochMilli(), true)));
                                } else {
                                    GuidedSessionData guidedSessionData2 = ((BrushSession) sessions.get(i2)).sessionData;
                                    float barX = size + (0.15f * i2);
                                    float barY = guidedSessionData2 != null ? (float) guidedSessionData2.highPressureTime : 0.0f;
                                    long dayStartMillis = startOfDay.toInstant().toEpochMilli();
                                    LocalDate today = LocalDate.now();
                                    ChronoZonedDateTime<LocalDate> todayStart = today.atStartOfDay(ZoneId.systemDefault());
                                    bars.add(new BarEntry(barX, barY, new BooleanPairParcelable(dayStartMillis > todayStart.toInstant().toEpochMilli(), true)));
                                }
                            }
                            i++;
                        }
                        // bars holds all seven days in x order, with at least 14 entries and at
                        // most 35.
                        BarDataSet barDataSet = new BarDataSet("Week Sessions", bars);
                        liveSessions.update(AppUtils3.ofSingle(barDataSet));
                        break;
                    case MONTH:
                        // Bars run from day 1 to viewEnd's day of month, with each day counted
                        // forward from viewStart. Since getDayOfMonth is at least 1, the guard
                        // below always passes.
                        int actualMaximum = calendarViewModel.viewEnd.getDayOfMonth();
                        if (1 <= actualMaximum) {
                            int i3 = 1;
                            while (true) {
                                ZonedDateTime startOfDay2 = calendarViewModel.viewStart.plusDays(i3 - 1);
                                ZonedDateTime endOfDay2 = startOfDay2.plusDays(1L).minusNanos(1L);
                                Iterator it = periodViewModel.entries.iterator();
                                // Unlike the week view, each month day gets one bar whose height
                                // is the sum of highPressureTime over every session in that day.
                                // There is no cap and no padding, so a day without sessions gets a
                                // bar of 0.
                                float dayTotal = 0.0f;
                                while (it.hasNext()) {
                                    BrushSession brushSession2 = (BrushSession) it.next();
                                    GuidedSessionData guidedSessionData3 = brushSession2.sessionData;
                                    long sessionStart = 0;
                                    if (guidedSessionData3 != null) {
                                        sessionStart = guidedSessionData3.startTime;
                                    }
                                    long epochMillis2 = DateTimeUtilsKt.epochMillis(startOfDay2, ZoneOffset.UTC);
                                    ZoneOffset zoneOffset2 = ZoneOffset.UTC;
                                    // Uses the same inclusive day test and UTC conversion as the
                                    // week view, and sessions without sessionData again count as
                                    // starting at 0.
                                    if (sessionStart <= DateTimeUtilsKt.epochMillis(endOfDay2, zoneOffset2)) {
                                        if (epochMillis2 <= sessionStart) {
                                            if (brushSession2.sixteenZone != null) {
                                                PdSixteenZoneRecord pdSixteenZoneRecord2 = brushSession2.sixteenZone;
                                                dayTotal += pdSixteenZoneRecord2 != null ? (float) pdSixteenZoneRecord2.highPressureTime() : 0.0f;
                                            } else if (brushSession2.sixZone != null) {
                                                PdSixZoneRecord pdSixZoneRecord2 = brushSession2.sixZone;
                                                dayTotal += pdSixZoneRecord2 != null ? (float) pdSixZoneRecord2.highPressureTime() : 0.0f;
                                            } else {
                                                GuidedSessionData guidedSessionData4 = brushSession2.sessionData;
                                                if (guidedSessionData4 != null) {
                                                    dayTotal += (float) guidedSessionData4.highPressureTime;
                                                }
                                            }
                                        }
                                    }
                                }
                                float barX = (float) i3;
                                long dayStartMillis = startOfDay2.toInstant().toEpochMilli();
                                LocalDate today = LocalDate.now();
                                ChronoZonedDateTime<LocalDate> todayStart = today.atStartOfDay(ZoneId.systemDefault());
                                bars.add(new BarEntry(barX, dayTotal, new BooleanPairParcelable(dayStartMillis > todayStart.toInstant().toEpochMilli(), true)));
                                // The loop ends once the bar for the last day is added, so a
                                // 30-day view yields exactly 30 entries.
                                if (i3 == actualMaximum) {
                                    break;
                                }
                                i3++;
                            }
                        }
                        BarDataSet barDataSet2 = new BarDataSet("Month Sessions", bars);
                        liveSessions.update(AppUtils3.ofSingle(barDataSet2));
                        break;
                    case YEAR:
                        // Only the year of viewStart is used, and the twelve months are rebuilt
                        // from it in the system default zone.
                        int year = calendarViewModel.viewStart.getYear();
                        for (Month month : Month.values()) {
                            ZonedDateTime ofMonth = ZonedDateTime.of(year, month.getValue(), 1, 0, 0, 0, 0, ZoneId.systemDefault());
                            // Month end is the next month's first midnight minus one nanosecond,
                            // which covers 28 to 31 days and the turn of the year without special
                            // cases.
                            ZonedDateTime endOfMonth = ZonedDateTime.of(year, month.getValue(), 1, 0, 0, 0, 0, ZoneId.systemDefault()).plusMonths(1L).minusNanos(1L);
                            Iterator it2 = periodViewModel.entries.iterator();
                            // Summed the same way as a month day, giving one bar per month at x =
                            // 1 for January through 12.
                            float monthTotal = 0.0f;
                            while (it2.hasNext()) {
                                BrushSession brushSession3 = (BrushSession) it2.next();
                                GuidedSessionData guidedSessionData5 = brushSession3.sessionData;
                                long sessionStart = 0;
                                if (guidedSessionData5 != null) {
                                    sessionStart = guidedSessionData5.startTime;
                                }
                                long epochMillis3 = DateTimeUtilsKt.epochMillis(ofMonth, ZoneOffset.UTC);
                                if (sessionStart <= DateTimeUtilsKt.epochMillis(endOfMonth, ZoneOffset.UTC)) {
                                    if (epochMillis3 <= sessionStart) {
                                        if (brushSession3.sixteenZone != null) {
                                            PdSixteenZoneRecord pdSixteenZoneRecord3 = brushSession3.sixteenZone;
                                            monthTotal += pdSixteenZoneRecord3 != null ? (float) pdSixteenZoneRecord3.highPressureTime() : 0.0f;
                                        } else if (brushSession3.sixZone != null) {
                                            PdSixZoneRecord pdSixZoneRecord3 = brushSession3.sixZone;
                                            monthTotal += pdSixZoneRecord3 != null ? (float) pdSixZoneRecord3.highPressureTime() : 0.0f;
                                        } else {
                                            GuidedSessionData guidedSessionData6 = brushSession3.sessionData;
                                            if (guidedSessionData6 != null) {
                                                monthTotal += (float) guidedSessionData6.highPressureTime;
                                            }
                                        }
                                    }
                                }
                            }
                            float value = (float) month.getValue();
                            long monthStartMillis = ofMonth.toInstant().toEpochMilli();
                            LocalDate today = LocalDate.now();
                            ChronoZonedDateTime<LocalDate> todayStart = today.atStartOfDay(ZoneId.systemDefault());
                            // The future flag compares the month's first midnight with today's, so
                            // the current month gets false and later months get true.
                            bars.add(new BarEntry(value, monthTotal, new BooleanPairParcelable(monthStartMillis > todayStart.toInstant().toEpochMilli(), true)));
                        }
                        BarDataSet barDataSet3 = new BarDataSet("Year Sessions", bars);
                        liveSessions.update(AppUtils3.ofSingle(barDataSet3));
                        break;
                    default:
                        Logger2.report();
                        return;
                }
                List list = brushSessions;
                // The summary covers the whole observed list, not only the sessions inside the
                // view. An empty list passes a null zone type. Otherwise the type follows the
                // repository: sixteen-position resolution gives PD_SIXTEEN_ZONE, position
                // detection gives PD_SIX_ZONE, and anything else gives NON_PD.
                BrushingScores summary = list.isEmpty() ? periodViewModel.dataSource.buildSummaryForZoneType(EmptyList2.INSTANCE, null) : periodViewModel.dataSource.buildSummaryForZoneType(list, brushSyncManager.brushRepository.hasSixteenPositionResolution() ? PlatformState.PD_SIXTEEN_ZONE : brushSyncManager.brushRepository.hasPositionDetection() ? PlatformState.PD_SIX_ZONE : PlatformState.NON_PD);
                periodViewModel.styleState = summary;
                double d = summary.totalSeconds;
                // Totals strictly between 0 and 1 second show "< 1s" rather than rounding down,
                // while a total of exactly 0 shows "0s".
                boolean underOneSecond = d > 0.0d && d < 1.0d;
                if (underOneSecond) {
                    periodViewModel.title = "< 1s";
                } else {
                    // Rounds half up by adding 0.5 before truncating, so 12.3 gives "12s" and 59.5
                    // gives "60s".
                    periodViewModel.title = String.format("%ds", Arrays.copyOf(new Object[]{Integer.valueOf((int) (d + 0.5))}, 1));
                }
                periodViewModel.notifyPropertyChanged(208);
                // The count uses the same rounding, so a total of 0.4 shows "< 1s" but sets the
                // count to 0.
                periodViewModel.count = (int) (d + 0.5);
                periodViewModel.notifyPropertyChanged(214);
                periodViewModel.notifyPropertyChanged(129);
                // Queries the repository again, so the map kind follows the device capability even
                // when the list was empty and the summary got a null zone type.
                if (brushSyncManager.brushRepository.hasSixteenPositionResolution()) {
                    BrushingScores brushingScores = periodViewModel.styleState;
                    // Sixteen positions, each turned into a pressure level by DentitionMapper from
                    // the matching summary field. ONSIDE entries exist only for the left and right
                    // sides.
                    EnumMap enumMap = new EnumMap(ToothPosition.class);
                    enumMap.put(ToothPosition.BOTTOM_RIGHT_OUTSIDE, DentitionMapper.pressureLevel(Double.valueOf(brushingScores.bottomRightOutside)));
                    enumMap.put(ToothPosition.BOTTOM_RIGHT_INSIDE, DentitionMapper.pressureLevel(Double.valueOf(brushingScores.bottomRightInside)));
                    enumMap.put(ToothPosition.BOTTOM_RIGHT_ONSIDE, DentitionMapper.pressureLevel(Double.valueOf(brushingScores.bottomRightOnside)));
                    enumMap.put(ToothPosition.BOTTOM_LEFT_OUTSIDE, DentitionMapper.pressureLevel(Double.valueOf(brushingScores.bottomLeftOutside)));
                    enumMap.put(ToothPosition.BOTTOM_LEFT_INSIDE, DentitionMapper.pressureLevel(Double.valueOf(brushingScores.bottomLeftInside)));
                    enumMap.put(ToothPosition.BOTTOM_LEFT_ONSIDE, DentitionMapper.pressureLevel(Double.valueOf(brushingScores.bottomLeftOnside)));
                    enumMap.put(ToothPosition.BOTTOM_CENTER_OUTSIDE, DentitionMapper.pressureLevel(Double.valueOf(brushingScores.bottomCenterOutside)));
                    enumMap.put(ToothPosition.BOTTOM_CENTER_INSIDE, DentitionMapper.pressureLevel(Double.valueOf(brushingScores.bottomCenterInside)));
                    enumMap.put(ToothPosition.TOP_RIGHT_OUTSIDE, DentitionMapper.pressureLevel(Double.valueOf(brushingScores.topRightOutside)));
                    enumMap.put(ToothPosition.TOP_RIGHT_INSIDE, DentitionMapper.pressureLevel(Double.valueOf(brushingScores.topRightInside)));
                    enumMap.put(ToothPosition.TOP_RIGHT_ONSIDE, DentitionMapper.pressureLevel(Double.valueOf(brushingScores.topRightOnside)));
                    enumMap.put(ToothPosition.TOP_LEFT_OUTSIDE, DentitionMapper.pressureLevel(Double.valueOf(brushingScores.topLeftOutside)));
                    enumMap.put(ToothPosition.TOP_LEFT_INSIDE, DentitionMapper.pressureLevel(Double.valueOf(brushingScores.topLeftInside)));
                    enumMap.put(ToothPosition.TOP_LEFT_ONSIDE, DentitionMapper.pressureLevel(Double.valueOf(brushingScores.topLeftOnside)));
                    enumMap.put(ToothPosition.TOP_CENTER_OUTSIDE, DentitionMapper.pressureLevel(Double.valueOf(brushingScores.topCenterOutside)));
                    enumMap.put(ToothPosition.TOP_CENTER_INSIDE, DentitionMapper.pressureLevel(Double.valueOf(brushingScores.topCenterInside)));
                    periodViewModel.typeMap = enumMap;
                    periodViewModel.notifyPropertyChanged(305);
                    // Returning here leaves colorMap untouched, so one call never fills both maps.
                    return;
                }
                BrushingScores brushingScores2 = periodViewModel.styleState;
                // Six-position map used for every other device, NON_PD ones included, filled from
                // the six-area summary fields.
                EnumMap enumMap2 = new EnumMap(MouthPosition.class);
                enumMap2.put(MouthPosition.BOTTOM_LEFT, DentitionMapper.pressureLevel(Double.valueOf(brushingScores2.bottomLeft)));
                enumMap2.put(MouthPosition.BOTTOM_RIGHT, DentitionMapper.pressureLevel(Double.valueOf(brushingScores2.bottomRight)));
                enumMap2.put(MouthPosition.BOTTOM_CENTER, DentitionMapper.pressureLevel(Double.valueOf(brushingScores2.bottomCenter)));
                enumMap2.put(MouthPosition.TOP_LEFT, DentitionMapper.pressureLevel(Double.valueOf(brushingScores2.topLeft)));
                enumMap2.put(MouthPosition.TOP_RIGHT, DentitionMapper.pressureLevel(Double.valueOf(brushingScores2.topRight)));
                enumMap2.put(MouthPosition.TOP_CENTER, DentitionMapper.pressureLevel(Double.valueOf(brushingScores2.topCenter)));
                periodViewModel.colorMap = enumMap2;
                periodViewModel.notifyPropertyChanged(301);
                return;
        }
    }
}
