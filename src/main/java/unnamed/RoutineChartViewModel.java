/*
 * Turns guided sessions and unguided brushings into per-day chart states and goal counts for a
 * week or month period, and publishes them through observable fields. Navigation calls switch on
 * chartPeriod and pass the request to the navigator. updateCharts reads navigator.periodStart and
 * navigator.periodEnd and all six session lists, so the navigator and the lists must be set first.
 * It merges the lists into one time-sorted list and splits each day into a morning and an evening
 * window. It counts YES answers per question and compares them with totals from the previous lists
 * to get a trend percentage, an indicator and a colour.
 */
package unnamed;

import android.text.SpannableStringBuilder;

import codes.alchemy.oralb.blesdk.data.characteristic.model.SessionData;

import com.pg.oralb.oralbapp.ui.components.charts.RoutineChart;
import com.pg.oralb.oralbapp.ui.components.charts.RoutineDayState;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * Fields are public and mutable; each write made in updateCharts or setPeriod is followed by
 * notifyPropertyChanged, so code that assigns these fields directly must notify observers itself.
 */
public final class RoutineChartViewModel extends ObservableViewModel {
    /**
     * Read by the switches in goToPrevious, goToNext, updateCharts and trendFor; switching on a
     * null enum throws NullPointerException, so setPeriod must run before any of them.
     */
    public ChartPeriod chartPeriod;
    /**
     * Set only in updateCharts, from navigator.periodStart, before any binning is done.
     */
    public long startEpochSecond;
    /**
     * Together with secondaryStats and tertiaryStats, these are replaced as a set by the week and
     * month branches of updateCharts, each built from its own answer field: primary, secondary and
     * tertiary.
     */
    public RoutineStats primaryStats;
    public RoutineStats secondaryStats;
    public RoutineStats tertiaryStats;
    public String label;
    public SpannableStringBuilder summaryText;
    /**
     * The secondary and tertiary bins hold separate RoutineDayState objects for the same days, so
     * setting a goal flag on one chart never changes the others.
     */
    public List<RoutineDayState> primaryChartBins;
    public List<RoutineDayState> secondaryChartBins;
    public List<RoutineDayState> tertiaryChartBins;
    public boolean showPrevious;

    // Sessions that are charted as guided
    public List<BrushSession> currentSessions;
    public List<BrushSession> previousSessions;
    /**
     * Baseline sessions go into the sorted list and can fill chart windows, but they are left out
     * of the previous-period totals used for the trend percentages.
     */
    public List<BrushSession> baselineSessions;

    // Brushings that are charted as unguided
    public List<BrushingEntry> currentBrushings;
    public List<BrushingEntry> previousBrushings;
    /**
     * As with baselineSessions, these entries are binned by time but never counted in totalAm,
     * totalPm or totalMorning.
     */
    public List<BrushingEntry> baselineBrushings;

    /**
     * Supplies periodStart and periodEnd to updateCharts and takes the select, previous and next
     * calls for the current period.
     */
    public ChartNavigator navigator;
    /**
     * Only trendFor reads this; false selects the "this week" and "this month" indicator variants,
     * and true selects the plain week and month ones.
     */
    public boolean latestPeriod;

    /**
     * Stores the period and notifies observers before the navigator is told to select it, so
     * observers see the new period even if the selection call fails; a null period throws at the
     * switch after the field has been set.
     */
    public final void setPeriod(ChartPeriod period) {
        this.chartPeriod = period;
        notifyPropertyChanged(62);

        switch (period) {
            case WEEK:
                navigator.selectWeek();
                return;
            case MONTH:
                navigator.selectMonth();
                return;
            case YEAR:
                navigator.selectYear();
                return;
            default:
                // Only reached for an enum constant not listed above; the method then returns
                // without calling the navigator.
                BranchErrors.noWhenBranchMatched();
                return;
        }
    }

    /**
     * Steps the navigator back by one unit of the current chartPeriod; it does not rebuild the
     * charts, so updateCharts must be called afterwards to refresh the bins.
     */
    public final void goToPrevious() {
        switch (chartPeriod) {
            case WEEK:
                navigator.previousWeek();
                return;
            case MONTH:
                navigator.previousMonth();
                return;
            case YEAR:
                navigator.previousYear();
                return;
            default:
                BranchErrors.noWhenBranchMatched();
                return;
        }
    }

    /**
     * Mirror of goToPrevious: steps forward by one unit of chartPeriod, and likewise leaves the
     * chart refresh to the caller.
     */
    public final void goToNext() {
        switch (chartPeriod) {
            case WEEK:
                navigator.nextWeek();
                return;
            case MONTH:
                navigator.nextMonth();
                return;
            case YEAR:
                navigator.nextYear();
                return;
            default:
                BranchErrors.noWhenBranchMatched();
                return;
        }
    }

    /**
     * Builds the three bin lists and the three stats for the current period in one pass. It first
     * normalises both session kinds to UnifiedBrushSession, then counts the previous-period
     * totals, then fills one day at a time with two time windows each. Each window scans the whole
     * sorted list, so the cost grows with the number of days times the number of sessions. Any
     * null session list throws at its for-each.
     */
    public final void updateCharts() {
        // One list per chart; every day appends exactly one state object to each list, so all
        // three lists stay the same length and in day order.
        var currentPositiveDaysAm = new ArrayList<RoutineDayState>();
        var currentPositiveDaysMorning = new ArrayList<RoutineDayState>();
        var currentPositiveDaysPm = new ArrayList<RoutineDayState>();

        // Sessions → UnifiedBrushSession, marked as guided
        var previousMDSSessions = new ArrayList<UnifiedBrushSession>(
                IterableHelpers.collectionSizeOrDefault(previousSessions, 10));
        // A session with no sessionInfo gets startAt 0. It is still merged and counted in the
        // totals, but it is binned only if a window happens to contain 0.
        for (BrushSession s : previousSessions) {
            SessionInfo info = s.sessionInfo;
            previousMDSSessions.add(new UnifiedBrushSession(info != null ? info.startTime : 0L, true, s.answers));
        }
        var baselineMDSSessions = new ArrayList<UnifiedBrushSession>(
                IterableHelpers.collectionSizeOrDefault(baselineSessions, 10));
        for (BrushSession s : baselineSessions) {
            SessionInfo info = s.sessionInfo;
            baselineMDSSessions.add(new UnifiedBrushSession(info != null ? info.startTime : 0L, true, s.answers));
        }
        var currentMDSSessions = new ArrayList<UnifiedBrushSession>(
                IterableHelpers.collectionSizeOrDefault(currentSessions, 10));
        for (BrushSession s : currentSessions) {
            SessionInfo info = s.sessionInfo;
            currentMDSSessions.add(new UnifiedBrushSession(info != null ? info.startTime : 0L, true, s.answers));
        }

        // Brushings → UnifiedBrushSession, marked as unguided
        var currentBLESessions = new ArrayList<UnifiedBrushSession>(
                IterableHelpers.collectionSizeOrDefault(currentBrushings, 10));
        // Same mapping for brushings: the timestamp comes from sessionData, a missing sessionData
        // gives 0, and false marks the entry as unguided.
        for (BrushingEntry b : currentBrushings) {
            SessionData data = b.sessionData;
            currentBLESessions.add(new UnifiedBrushSession(data != null ? data.timestamp : 0L, false, b.answers));
        }
        var previousBLESessions = new ArrayList<UnifiedBrushSession>(
                IterableHelpers.collectionSizeOrDefault(previousBrushings, 10));
        for (BrushingEntry b : previousBrushings) {
            SessionData data = b.sessionData;
            previousBLESessions.add(new UnifiedBrushSession(data != null ? data.timestamp : 0L, false, b.answers));
        }
        var baselineBLESessions = new ArrayList<UnifiedBrushSession>(
                IterableHelpers.collectionSizeOrDefault(baselineBrushings, 10));
        for (BrushingEntry b : baselineBrushings) {
            SessionData data = b.sessionData;
            baselineBLESessions.add(new UnifiedBrushSession(data != null ? data.timestamp : 0L, false, b.answers));
        }

        // Combine all sources and sort them for chart bin filling
        List<UnifiedBrushSession> sorted = IterableSorting.sortedWith(
                IterableHelpers.flatten(ListHelpers.listOf(new List[]{previousMDSSessions, previousBLESessions,
                        currentMDSSessions, currentBLESessions, baselineMDSSessions, baselineBLESessions})),
                new IndexedComparator(15));

        // Determine period window
        var startDateTime = navigator.periodStart;
        // Published before any binning, so observers get the new period start even when the YEAR
        // branch below returns early.
        startEpochSecond = startDateTime.toEpochSecond();
        notifyPropertyChanged(233);
        // "Now" in the device zone; window starts later than this instant are flagged as in the
        // future.
        var currentDate = ZonedDateTime.ofInstant(
                Instant.ofEpochMilli(System.currentTimeMillis()),
                ZoneId.systemDefault());

        // Totals of the comparison period, used for the trend percentages
        int previousMdsAm = 0;
        // Counts previous sessions whose primary answer is YES; a null answers object counts as
        // no. The ++ inside the condition runs only when the answer matches, and wrapping past
        // Integer.MAX_VALUE to a negative value triggers throwCountOverflow.
        for (UnifiedBrushSession s : previousMDSSessions) {
            RoutineAnswers answers = s.answers;
            if ((answers != null ? answers.primary : null) == Answer.YES && ++previousMdsAm < 0) {
                ListHelpers.throwCountOverflow();
            }
        }
        int previousBleAm = 0;
        for (UnifiedBrushSession s : previousBLESessions) {
            RoutineAnswers answers = s.answers;
            if ((answers != null ? answers.primary : null) == Answer.YES && ++previousBleAm < 0) {
                ListHelpers.throwCountOverflow();
            }
        }
        // Denominator for the primary trend; if it is 0, percentChange returns null and the trend
        // becomes NONE.
        int totalAm = previousMdsAm + previousBleAm;

        int previousMdsPm = 0;
        for (UnifiedBrushSession s : previousMDSSessions) {
            RoutineAnswers answers = s.answers;
            if ((answers != null ? answers.tertiary : null) == Answer.YES && ++previousMdsPm < 0) {
                ListHelpers.throwCountOverflow();
            }
        }
        int previousBlePm = 0;
        for (UnifiedBrushSession s : previousBLESessions) {
            RoutineAnswers answers = s.answers;
            if ((answers != null ? answers.tertiary : null) == Answer.YES && ++previousBlePm < 0) {
                ListHelpers.throwCountOverflow();
            }
        }
        // The tertiary answer feeds totalPm, the denominator for the tertiary stats.
        int totalPm = previousMdsPm + previousBlePm;

        int previousMdsMorning = 0;
        for (UnifiedBrushSession s : previousMDSSessions) {
            RoutineAnswers answers = s.answers;
            if ((answers != null ? answers.secondary : null) == Answer.YES && ++previousMdsMorning < 0) {
                ListHelpers.throwCountOverflow();
            }
        }
        int previousBleMorning = 0;
        for (UnifiedBrushSession s : previousBLESessions) {
            RoutineAnswers answers = s.answers;
            if ((answers != null ? answers.secondary : null) == Answer.YES && ++previousBleMorning < 0) {
                ListHelpers.throwCountOverflow();
            }
        }
        // The secondary answer feeds totalMorning, the denominator for the secondary stats.
        int totalMorning = previousMdsMorning + previousBleMorning;

        switch (chartPeriod) {
            case WEEK: {
                int amPositiveCount = 0;
                int morningPositiveCount = 0;
                int pmPositiveCount = 0;

                // Seven days, with day 1 at periodStart; day - 1 gives the day offset 0 to 6.
                for (int day = 1; day < 8; day++) {
                    // The morning window runs from 04:00 to one nanosecond before 17:00 of that
                    // day. For a day starting at midnight it covers 04:00:00 to
                    // 16:59:59.999999999.
                    var amStart = startDateTime.plusDays(day - 1L).plusHours(4L);
                    var amEnd = amStart.plusHours(13L).minusNanos(1L);

                    // Three independent states are created for each day, one per chart, each
                    // filled from a different answer field.
                    var positiveDay = new RoutineDayState(null, null, false, false, 127);
                    var morning = new RoutineDayState(null, null, false, false, 127);
                    var afternoon = new RoutineDayState(null, null, false, false, 127);

                    // Only the start of the window is compared with now, so a window that has
                    // begun but not ended is not flagged as in the future.
                    if (amStart.compareTo(currentDate) > 0) {
                        positiveDay.amInFuture = true;
                        morning.amInFuture = true;
                        afternoon.amInFuture = true;
                    }

                    // Both window edges are converted with DateTimeHelpers.toEpochTime and
                    // compared with startAt inclusively; each matching session adds to the counts,
                    // so two YES sessions in one window count twice.
                    for (var session : sorted) {
                        long startAt = session.startAt;
                        long windowStart = DateTimeHelpers.toEpochTime(amStart, ZoneOffset.UTC);
                        if (startAt <= DateTimeHelpers.toEpochTime(amEnd, ZoneOffset.UTC) && windowStart <= startAt) {
                            // positiveDay records the mode through markAmSession, while the other
                            // two charts take a plain assignment, so on those charts the last
                            // matching session in sorted order decides the mode shown.
                            if (session.isGuidedSession) {
                                var guided = RoutineChart.BrushMode.GUIDED;
                                positiveDay.markAmSession(guided);
                                morning.amSessionType = guided;
                                afternoon.amSessionType = guided;
                            } else {
                                var unguided = RoutineChart.BrushMode.UNGUIDED;
                                positiveDay.markAmSession(unguided);
                                morning.amSessionType = unguided;
                                afternoon.amSessionType = unguided;
                            }

                            // In the week branch no future or out-of-range check gates these
                            // counts; a session with null answers still marks the mode but counts
                            // for no question.
                            RoutineAnswers answers = session.answers;
                            if (answers != null) {
                                if (answers.primary == Answer.YES) {
                                    amPositiveCount++;
                                    positiveDay.amGoalMet = true;
                                }
                                if (answers.secondary == Answer.YES) {
                                    morning.amGoalMet = true;
                                    morningPositiveCount++;
                                }
                                if (answers.tertiary == Answer.YES) {
                                    pmPositiveCount++;
                                    afternoon.amGoalMet = true;
                                }
                            }
                        }
                    }

                    // The evening window runs from 17:00 to one nanosecond before 04:00 the next
                    // day, so a session at 02:00 belongs to the previous day's evening.
                    var pmStart = amStart.plusHours(13L);
                    var pmEnd = pmStart.plusHours(11L).minusNanos(1L);

                    if (pmStart.compareTo(currentDate) > 0) {
                        positiveDay.pmInFuture = true;
                        morning.pmInFuture = true;
                        afternoon.pmInFuture = true;
                    }

                    for (var session : sorted) {
                        long startAt = session.startAt;
                        long windowStart = DateTimeHelpers.toEpochTime(pmStart, ZoneOffset.UTC);
                        if (startAt <= DateTimeHelpers.toEpochTime(pmEnd, ZoneOffset.UTC) && windowStart <= startAt) {
                            if (session.isGuidedSession) {
                                var guided = RoutineChart.BrushMode.GUIDED;
                                positiveDay.markPmSession(guided);
                                morning.pmSessionType = guided;
                                afternoon.pmSessionType = guided;
                            } else {
                                var unguided = RoutineChart.BrushMode.UNGUIDED;
                                positiveDay.markPmSession(unguided);
                                morning.pmSessionType = unguided;
                                afternoon.pmSessionType = unguided;
                            }

                            RoutineAnswers answers = session.answers;
                            if (answers != null) {
                                if (answers.primary == Answer.YES) {
                                    amPositiveCount++;
                                    positiveDay.pmGoalMet = true;
                                }
                                if (answers.secondary == Answer.YES) {
                                    morningPositiveCount++;
                                    morning.pmGoalMet = true;
                                }
                                if (answers.tertiary == Answer.YES) {
                                    pmPositiveCount++;
                                    afternoon.pmGoalMet = true;
                                }
                            }
                        }
                    }

                    // Appended after both windows are processed, so every flag for the day is
                    // final when the state joins its list.
                    currentPositiveDaysAm.add(positiveDay);
                    currentPositiveDaysMorning.add(morning);
                    currentPositiveDaysPm.add(afternoon);
                }

                // Example: 9 primary YES sessions this week against totalAm 6 gives 50, so the
                // trend is up; against 12 it gives -25.
                var primaryEdge = percentChange(amPositiveCount, totalAm);
                var primaryTrendVal = trendFor(primaryEdge);
                // The sign is kept only in the trend indicator; the stats carry the magnitude, or
                // null when there is no previous data.
                Integer amEdgeChange = primaryEdge != null ? Math.abs(primaryEdge) : null;
                var primaryColor = trendColorRes(primaryTrendVal);

                // The week target is fixed at 7 days, while the count can exceed it because both
                // windows and repeated sessions all add to it.
                var primary = new RoutineStats(amPositiveCount, 7, amEdgeChange, primaryTrendVal, primaryColor);

                var tertiaryEdge = percentChange(pmPositiveCount, totalPm);
                var tertiaryTrendVal = trendFor(tertiaryEdge);
                Integer pmEdgeChange = tertiaryEdge != null ? Math.abs(tertiaryEdge) : null;
                var tertiaryColor = trendColorRes(tertiaryTrendVal);

                var tertiary = new RoutineStats(pmPositiveCount, 7, pmEdgeChange, tertiaryTrendVal, tertiaryColor);

                var secondaryEdge = percentChange(morningPositiveCount, totalMorning);
                var secondaryTrendVal = trendFor(secondaryEdge);
                Integer morningEdgeChange = secondaryEdge != null ? Math.abs(secondaryEdge) : null;
                var secondaryColor = trendColorRes(secondaryTrendVal);

                var secondary = new RoutineStats(morningPositiveCount, 7, morningEdgeChange, secondaryTrendVal, secondaryColor);

                // Stats are published before bins, and each assignment is followed by its own
                // notify so observers react field by field.
                primaryStats = primary;
                notifyPropertyChanged(330);
                secondaryStats = secondary;
                notifyPropertyChanged(94);
                tertiaryStats = tertiary;
                notifyPropertyChanged(225);
                primaryChartBins = currentPositiveDaysAm;
                notifyPropertyChanged(331);
                secondaryChartBins = currentPositiveDaysMorning;
                notifyPropertyChanged(93);
                tertiaryChartBins = currentPositiveDaysPm;
                notifyPropertyChanged(224);
                break;
            }

            case MONTH: {
                // periodEnd's day of month serves as the number of days in the month, for example
                // 30 in a 30-day month.
                int monthDate = navigator.periodEnd.getDayOfMonth();
                // getDayOfWeek().getValue() is 1 for Monday through 7 for Sunday, so startDay is
                // between -6 and 0 and the number of leading grid cells is 1 - startDay.
                int startDay = 1 - startDateTime.getDayOfWeek().getValue();
                // Example: a 30-day month starting on Wednesday gives startDay -2 and paddedDays 2
                // + 1 + 30 = 33. The next line rounds up to 35 and gives endDay 35 - 33 + 30 = 32,
                // so cells -2 to 32 make five full weeks.
                int paddedDays = Math.abs(startDay) + 1 + monthDate;
                // Pad the grid to whole weeks
                int endDay = (int) (Math.ceil((double) paddedDays / 7.0) * 7.0) - paddedDays + monthDate;

                int m_amPositiveCount = 0;
                int m_morningPositiveCount = 0;
                int m_pmPositiveCount = 0;

                // The loop runs from startDay to endDay inclusive and stops by the equality check
                // at its end; cell n starts n - 1 days after periodStart, so cell 1 is the first
                // of the month.
                if (startDay <= endDay) {
                    while (true) {
                        var amStart = startDateTime.plusDays(startDay - 1L).plusHours(4L);
                        var amEnd = amStart.plusHours(13L).minusNanos(1L);

                        var day = new RoutineDayState(null, null, false, false, 127);
                        var morning = new RoutineDayState(null, null, false, false, 127);
                        var afternoon = new RoutineDayState(null, null, false, false, 127);

                        // The computed flag is kept as a local so the count checks below can reuse
                        // it without reading the state object again.
                        boolean amDateAfterNow = amStart.compareTo(currentDate) > 0;
                        if (amDateAfterNow) {
                            day.amInFuture = true;
                            morning.amInFuture = true;
                            afternoon.amInFuture = true;
                        }

                        // Padding cells before day 1 or after monthDate are still scanned and
                        // flagged, so their goal marks show, but they never add to the month
                        // counts.
                        boolean isOutOfMonth = startDay <= 0 || startDay > monthDate;
                        if (isOutOfMonth) {
                            day.outsidePeriod = true;
                            morning.outsidePeriod = true;
                            afternoon.outsidePeriod = true;
                        }

                        for (var session : sorted) {
                            long startAt = session.startAt;
                            long windowStart = DateTimeHelpers.toEpochTime(amStart, ZoneOffset.UTC);
                            if (startAt <= DateTimeHelpers.toEpochTime(amEnd, ZoneOffset.UTC) && windowStart <= startAt) {
                                if (session.isGuidedSession) {
                                    day.markAmSession(RoutineChart.BrushMode.GUIDED);
                                    morning.amSessionType = RoutineChart.BrushMode.GUIDED;
                                    afternoon.amSessionType = RoutineChart.BrushMode.GUIDED;
                                } else {
                                    day.markAmSession(RoutineChart.BrushMode.UNGUIDED);
                                    morning.amSessionType = RoutineChart.BrushMode.UNGUIDED;
                                    afternoon.amSessionType = RoutineChart.BrushMode.UNGUIDED;
                                }

                                RoutineAnswers answers = session.answers;
                                if (answers != null) {
                                    if (answers.primary == Answer.YES) {
                                        // Uses the flags stored on day, which equal isOutOfMonth
                                        // and amDateAfterNow; only in-month windows that have
                                        // already started are counted.
                                        if (!day.outsidePeriod && !day.amInFuture) {
                                            m_amPositiveCount++;
                                        }
                                        day.amGoalMet = true;
                                    }
                                    // Secondary and tertiary answers feed the counts and set the
                                    // goal flag on their own chart's cell.
                                    if (answers.secondary == Answer.YES && !isOutOfMonth && !amDateAfterNow) {
                                        m_morningPositiveCount++;
                                    }
                                    if (answers.secondary == Answer.YES) {
                                        morning.amGoalMet = true;
                                    }
                                    if (answers.tertiary == Answer.YES && !isOutOfMonth && !amDateAfterNow) {
                                        m_pmPositiveCount++;
                                    }
                                    if (answers.tertiary == Answer.YES) {
                                        afternoon.amGoalMet = true;
                                    }
                                }
                            }
                        }

                        // Same 17:00 to 04:00 split as the week branch; an early-morning session
                        // on the first of the month falls into the previous padding cell's
                        // evening.
                        var pmStart = amStart.plusHours(13L);
                        var pmEnd = pmStart.plusHours(11L).minusNanos(1L);

                        boolean pmDateAfterNow = pmStart.compareTo(currentDate) > 0;
                        if (pmDateAfterNow) {
                            day.pmInFuture = true;
                            morning.pmInFuture = true;
                            afternoon.pmInFuture = true;
                        }

                        for (var session : sorted) {
                            long startAt = session.startAt;
                            long windowStart = DateTimeHelpers.toEpochTime(pmStart, ZoneOffset.UTC);
                            if (startAt <= DateTimeHelpers.toEpochTime(pmEnd, ZoneOffset.UTC) && windowStart <= startAt) {
                                if (session.isGuidedSession) {
                                    day.markPmSession(RoutineChart.BrushMode.GUIDED);
                                    morning.pmSessionType = RoutineChart.BrushMode.GUIDED;
                                    afternoon.pmSessionType = RoutineChart.BrushMode.GUIDED;
                                } else {
                                    day.markPmSession(RoutineChart.BrushMode.UNGUIDED);
                                    morning.pmSessionType = RoutineChart.BrushMode.UNGUIDED;
                                    afternoon.pmSessionType = RoutineChart.BrushMode.UNGUIDED;
                                }

                                RoutineAnswers answers = session.answers;
                                if (answers != null) {
                                    if (answers.primary == Answer.YES) {
                                        // pmInFuture was just set from pmDateAfterNow, so a
                                        // morning that has started but an evening that has not yet
                                        // started add to the count only for the morning.
                                        if (!day.outsidePeriod && !day.pmInFuture) {
                                            m_amPositiveCount++;
                                        }
                                        day.pmGoalMet = true;
                                    }
                                    if (answers.secondary == Answer.YES && !isOutOfMonth && !pmDateAfterNow) {
                                        m_morningPositiveCount++;
                                    }
                                    if (answers.secondary == Answer.YES) {
                                        morning.pmGoalMet = true;
                                    }
                                    if (answers.tertiary == Answer.YES && !isOutOfMonth && !pmDateAfterNow) {
                                        m_pmPositiveCount++;
                                    }
                                    if (answers.tertiary == Answer.YES) {
                                        afternoon.pmGoalMet = true;
                                    }
                                }
                            }
                        }

                        // Each list gets its own day object, so each chart shows its own goal
                        // flags.
                        currentPositiveDaysAm.add(day);
                        currentPositiveDaysMorning.add(morning);
                        currentPositiveDaysPm.add(afternoon);

                        // Checking for equality before the increment makes endDay itself the last
                        // cell processed.
                        if (startDay == endDay) break;
                        startDay++;
                    }
                }

                // Month trends compare counts against the same previous totals as the week branch,
                // and only the period passed to trendFor differs.
                var mEdge = percentChange(m_amPositiveCount, totalAm);
                var mTrendVal = trendFor(mEdge);
                Integer mAmEdgeChange = mEdge != null ? Math.abs(mEdge) : null;
                var mColor = trendColorRes(mTrendVal);

                // The month target is the number of days in the month, not the number of grid
                // cells.
                var mPrimary = new RoutineStats(m_amPositiveCount, monthDate, mAmEdgeChange, mTrendVal, mColor);

                var mTertiaryEdge = percentChange(m_pmPositiveCount, totalPm);
                var mTertiaryTrendVal = trendFor(mTertiaryEdge);
                Integer mPmEdgeChange = mTertiaryEdge != null ? Math.abs(mTertiaryEdge) : null;
                var mTertiaryColor = trendColorRes(mTertiaryTrendVal);

                var mTertiary = new RoutineStats(m_pmPositiveCount, monthDate, mPmEdgeChange, mTertiaryTrendVal, mTertiaryColor);

                var mSecondaryEdge = percentChange(m_morningPositiveCount, totalMorning);
                var mSecondaryTrendVal = trendFor(mSecondaryEdge);
                Integer mMorningEdgeChange = mSecondaryEdge != null ? Math.abs(mSecondaryEdge) : null;
                var mSecondaryColor = trendColorRes(mSecondaryTrendVal);

                var mSecondary = new RoutineStats(m_morningPositiveCount, monthDate, mMorningEdgeChange, mSecondaryTrendVal, mSecondaryColor);

                // Same publish order and notifications as the week branch.
                primaryStats = mPrimary;
                notifyPropertyChanged(330);
                secondaryStats = mSecondary;
                notifyPropertyChanged(94);
                tertiaryStats = mTertiary;
                notifyPropertyChanged(225);
                primaryChartBins = currentPositiveDaysAm;
                notifyPropertyChanged(331);
                secondaryChartBins = currentPositiveDaysMorning;
                notifyPropertyChanged(93);
                tertiaryChartBins = currentPositiveDaysPm;
                notifyPropertyChanged(224);
                break;
            }

            case YEAR:
                return;

            default:
                BranchErrors.noWhenBranchMatched();
                return;
        }
    }

    /**
     * Green when the indicator reports an upward trend, red otherwise; the choice rests entirely
     * on TrendIndicator.getTrendUp.
     */
    public static int trendColorRes(TrendIndicator trend) {
        return trend.getTrendUp() ? R.color.ob_green500 : R.color.ob_red350;
    }

    /**
     * Returns the percentage change truncated toward zero, or null when there is no previous count
     * to compare with.
     */
    public static Integer percentChange(int current, int previous) {
        // Guards the division: with previous 0 there is no ratio, and callers turn null into the
        // NONE trend.
        if (previous == 0) return null;
        // Example: current 1, previous 3 gives (0.333 - 1) * 100 = -66.67, and the int cast
        // truncates it to -66; current 0 always gives -100.
        return (int) (((double) current / previous - 1.0) * 100);
    }

    /**
     * Maps a signed change and the current period to an indicator; the checks run in order, so the
     * "this" variants for a period that is not the latest are matched before the plain ones.
     */
    public final TrendIndicator trendFor(Integer edgeChange) {
        // No previous data and an exact zero change both give NONE.
        if (edgeChange == null || edgeChange == 0) {
            return TrendIndicator.NONE;
        } else if (edgeChange > 0 && chartPeriod == ChartPeriod.WEEK && !latestPeriod) {
            return TrendIndicator.UP_THIS_WEEK;
        } else if (edgeChange < 0 && chartPeriod == ChartPeriod.WEEK && !latestPeriod) {
            return TrendIndicator.DOWN_THIS_WEEK;
        } else if (edgeChange > 0 && chartPeriod == ChartPeriod.MONTH && !latestPeriod) {
            return TrendIndicator.UP_THIS_MONTH;
        } else if (edgeChange < 0 && chartPeriod == ChartPeriod.MONTH && !latestPeriod) {
            return TrendIndicator.DOWN_THIS_MONTH;
        } else if (edgeChange > 0 && chartPeriod == ChartPeriod.WEEK) {
            return TrendIndicator.UP_WEEK;
        } else if (edgeChange < 0 && chartPeriod == ChartPeriod.WEEK) {
            return TrendIndicator.DOWN_WEEK;
        } else if (edgeChange > 0 && chartPeriod == ChartPeriod.MONTH) {
            return TrendIndicator.UP_MONTH;
        } else {
            // Anything left, such as YEAR or a positive change outside week and month, falls back
            // to NONE.
            return edgeChange < 0 && chartPeriod == ChartPeriod.MONTH ? TrendIndicator.DOWN_MONTH : TrendIndicator.NONE;
        }
    }
}
