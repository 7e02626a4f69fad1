/*
 * Drives a gum-bleeding insight screen: it watches six brushing-session lists and two navigation
 * flags from UserProgressInteractor, and on each list update merges the sessions into one list
 * ordered by start time and redraws a week or month chart of per-day morning and evening windows.
 * Tab changes and the previous/next methods only ask the interactor to switch period; the new data
 * comes back through the observers into rebuildChartData. Each bindable property setter calls
 * notifyPropertyChanged, so the view follows every assignment. onResume attaches the observers
 * with observeForever, so onPause has to detach them.
 */
package com.pg.oralb.oralbapp.ui.history

import android.text.SpannableStringBuilder
import android.view.View
import androidx.lifecycle.Observer
import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession
import com.pg.oralb.oralbapp.data.model.GumGuardCoachingResponse
import com.pg.oralb.oralbapp.data.model.InsightRoutineTrend
import com.pg.oralb.oralbapp.data.model.InsightRoutineTrendDisplay
import com.pg.oralb.oralbapp.data.model.RoutineDisplayItem
import com.pg.oralb.oralbapp.data.model.RoutinesResponse
import com.pg.oralb.oralbapp.data.model.UnguidedCoachingSession
import com.pg.oralb.oralbapp.data.userprogress.UserProgressInteractor
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.ui.coaching.CoachingLogicBuilder
import com.pg.oralb.oralbapp.ui.components.charts.RoutineChart
import com.pg.oralb.oralbapp.ui.components.charts.RoutineDayState
import com.pg.oralb.oralbapp.util.StringConstants
import com.pg.oralb.oralbapp.util.TimeConstants
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlin.math.ceil

/**
 * The selected period lives in progressInteractor, not here, so the chart always reflects whatever
 * period the interactor currently holds.
 */
class InsightGumGuardViewModel(
    private val progressInteractor: UserProgressInteractor,
    private val stringConstants: StringConstants,
) : BaseViewModel() {

    /**
     * Fed from canNavigateBackLive by refreshingObserver while the observers are attached.
     */
    var refreshing = false
        set(value) {
            field = value
            // Every setter in this class has this shape: store, then notify with a fixed property
            // id. There is no equality check, so assigning the same value still notifies.
            notifyPropertyChanged(15)
        }

    /**
     * Only ever set to true in this class, by rebuildChartData. Nothing here clears it, so once
     * raised it stays set.
     */
    var showOverlay = false
        set(value) {
            field = value
            notifyPropertyChanged(360)
        }

    /**
     * Reset to 0 at the start of each rebuildChartData and then raised once per matched routine
     * whose reminders report gum bleeding, so the view is notified on every step.
     */
    var completedCount: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(136)
        }

    /**
     * Mirrors canNavigateForwardLive. resolveTrend reads it to choose between the THIS_ and plain
     * trend variants.
     */
    var noPriorData = false
        set(value) {
            field = value
            notifyPropertyChanged(125)
        }

    /**
     * Epoch seconds of the interactor's period start, refreshed on every rebuild for every tab.
     */
    var anchorEpochSeconds: Long = 0
        set(value) {
            field = value
            notifyPropertyChanged(285)
        }

    /**
     * Latest value from each interactor LiveData. Each list is replaced wholesale by its observer
     * and all six are read together by rebuildChartData.
     */
    private var guidedWeekSessions = emptyList<GuidedCoachingSession>()
    private var guidedMonthSessions = emptyList<GuidedCoachingSession>()
    private var guidedYearSessions = emptyList<GuidedCoachingSession>()
    private var unguidedWeekSessions = emptyList<UnguidedCoachingSession>()
    private var unguidedMonthSessions = emptyList<UnguidedCoachingSession>()
    private var unguidedYearSessions = emptyList<UnguidedCoachingSession>()

    val navigationEvent = NavigationEvent<ViewNavigation>()

    /**
     * One entry per drawn day: 7 for the week tab, a whole number of 7-day rows for the month tab.
     * Left unchanged while the year tab is selected.
     */
    var chartDays: List<RoutineDayState> = emptyList()
        set(value) {
            field = value
            notifyPropertyChanged(58)
        }

    var rangeLabel: String = "This Week"
        set(value) {
            field = value
            notifyPropertyChanged(75)
        }

    var iconResId: Int = R.drawable.ic_gumguard_insight_no_bleeding
        set(value) {
            field = value
            notifyPropertyChanged(139)
        }

    var subtitle: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(141)
        }

    var summaryText: SpannableStringBuilder = SpannableStringBuilder().append("")
        set(value) {
            field = value
            notifyPropertyChanged(140)
        }

    private val overviewTitle = "Weekly Overview"

    /**
     * Rebuilt on each week or month rebuild. It holds the unsigned percent change, the trend and a
     * colour chosen from trend.trendUp.
     */
    var trendDisplay: InsightRoutineTrendDisplay? = InsightRoutineTrendDisplay()
        set(value) {
            field = value
            notifyPropertyChanged(288)
        }

    private val refreshingObserver = Observer<Boolean> { isRefreshing ->
        run {
            refreshing = isRefreshing
        }
    }

    private val noPriorDataObserver = Observer<Boolean> { priorData ->
        run {
            noPriorData = priorData
        }
    }

    private val rangeLabelObserver = Observer<String> { progress ->
        run {
            rangeLabel = progress
        }
    }

    /**
     * Setting the tab notifies the view and switches the interactor to the matching period. The
     * chart is rebuilt only when the interactor later publishes session lists. Any other
     * TabPosition value leaves the interactor alone.
     */
    var selectedTab = CoachingLogicBuilder.TabPosition.WEEK
        set(value) {
            field = value
            notifyPropertyChanged(78)
            when (value) {
                CoachingLogicBuilder.TabPosition.WEEK -> {
                    progressInteractor.showWeek()
                }
                CoachingLogicBuilder.TabPosition.MONTH -> {
                    progressInteractor.showMonth()
                }
                CoachingLogicBuilder.TabPosition.YEAR -> {
                    progressInteractor.showYear()
                }
                else -> {}
            }
        }


    /**
     * Each session observer swaps in its list and rebuilds the whole chart. A period change that
     * updates several lists therefore triggers several rebuilds, and the last one reflects all six
     * lists.
     */
    private val guidedWeekObserver = Observer<List<GuidedCoachingSession>> { sessions ->
        run {
            guidedWeekSessions = sessions
            rebuildChartData()
        }
    }

    private val guidedMonthObserver = Observer<List<GuidedCoachingSession>> { sessions ->
        run {
            guidedMonthSessions = sessions
            rebuildChartData()
        }
    }

    private val guidedYearObserver = Observer<List<GuidedCoachingSession>> { sessions ->
        run {
            guidedYearSessions = sessions
            rebuildChartData()
        }
    }

    private val unguidedWeekObserver = Observer<List<UnguidedCoachingSession>> { sessions ->
        run {
            unguidedWeekSessions = sessions
            rebuildChartData()
        }
    }

    private val unguidedYearObserver = Observer<List<UnguidedCoachingSession>> { sessions ->
        run {
            unguidedYearSessions = sessions
            rebuildChartData()
        }
    }

    private val unguidedMonthObserver = Observer<List<UnguidedCoachingSession>> { sessions ->
        run {
            unguidedMonthSessions = sessions
            rebuildChartData()
        }
    }

    /**
     * Both listeners emit one-shot ViewNavigation events for the screen to act on.
     */
    val backClickListener = View.OnClickListener {
        navigationEvent.value = ViewNavigation.Back
    }

    val infoClickListener = View.OnClickListener {
        navigationEvent.value = ViewNavigation.ShowInfoModel
    }


    /**
     * Null means there is no week-list bleeding baseline and 0 means no change; both give NONE.
     * Otherwise the sign picks UP or DOWN. For example +50 on the week tab with noPriorData false
     * gives UP_THIS_WEEK, and with noPriorData true gives UP_WEEK.
     */
    private fun resolveTrend(percentage: Int?): InsightRoutineTrend {
        if (percentage == null || percentage == 0) {
            return InsightRoutineTrend.NONE
        }

        val up = percentage > 0
        val week = selectedTab == CoachingLogicBuilder.TabPosition.WEEK
        val month = selectedTab == CoachingLogicBuilder.TabPosition.MONTH

        // The "THIS" variants are used only when no later period can be shown. Any tab other
        // than WEEK or MONTH falls through to NONE.
        return when {
            up && week && !noPriorData -> InsightRoutineTrend.UP_THIS_WEEK
            !up && week && !noPriorData -> InsightRoutineTrend.DOWN_THIS_WEEK
            up && month && !noPriorData -> InsightRoutineTrend.UP_THIS_MONTH
            !up && month && !noPriorData -> InsightRoutineTrend.DOWN_THIS_MONTH
            up && week -> InsightRoutineTrend.UP_WEEK
            !up && week -> InsightRoutineTrend.DOWN_WEEK
            up && month -> InsightRoutineTrend.UP_MONTH
            !up && month -> InsightRoutineTrend.DOWN_MONTH
            else -> InsightRoutineTrend.NONE
        }
    }

    /**
     * Only asks the interactor to step back one period of the selected tab. The new data arrives
     * later through the observers, not as a return value.
     */
    fun fetchPreviousPeriod() {
        when (selectedTab) {
            CoachingLogicBuilder.TabPosition.WEEK -> progressInteractor.goToPreviousWeek()
            CoachingLogicBuilder.TabPosition.MONTH -> progressInteractor.goToPreviousMonth()
            CoachingLogicBuilder.TabPosition.YEAR -> progressInteractor.goToPreviousYear()
            else -> {}
        }
    }

    /**
     * Reads selectedTab, noPriorData and the interactor's periodStart at call time. For YEAR it
     * builds no chart and no trend, but completedCount is still reset to 0 and anchorEpochSeconds
     * still refreshed.
     */
    fun rebuildChartData() {
        val chartDays = mutableListOf<RoutineDayState>()

        val guidedWeekDisplays = guidedWeekSessions.map { RoutineDisplayItem.fromGuidedSession(it) }
        val guidedMonthDisplays = guidedMonthSessions.map { RoutineDisplayItem.fromGuidedSession(it) }
        val guidedYearDisplays  = guidedYearSessions.map  { RoutineDisplayItem.fromGuidedSession(it) }

        val unguidedWeekDisplays  = unguidedWeekSessions.map  { RoutineDisplayItem.fromUnguidedSession(it) }
        val unguidedMonthDisplays = unguidedMonthSessions.map { RoutineDisplayItem.fromUnguidedSession(it) }
        val unguidedYearDisplays  = unguidedYearSessions.map  { RoutineDisplayItem.fromUnguidedSession(it) }

        // Sessions from all six lists are matched against each window by start time alone. A
        // routine from any list counts once if its start falls inside a window.
        val allRoutines = listOf(
            guidedWeekDisplays, unguidedWeekDisplays,
            guidedYearDisplays, unguidedMonthDisplays,
            guidedMonthDisplays, unguidedYearDisplays
        ).flatten().distinctBy { it.startTime }.sortedBy { it.startTime }

        // In the merged list above, distinctBy keeps the first item for each start time in the
        // order listed. On a tie, guided week wins, then unguided week, guided year, unguided
        // month, guided month and unguided year.
        anchorEpochSeconds = progressInteractor.periodStart().toEpochSecond()

        completedCount = 0

        // Wall-clock time in the device's default zone. The day windows compare against it to mark
        // future slots.
        val now = ZonedDateTime.ofInstant(Instant.ofEpochMilli(System.currentTimeMillis()), ZoneId.systemDefault())
        var totalWeekRoutines = 0
        // Bleeding counts come from the week lists only, whatever the tab. This is the baseline
        // that percentChange compares completedCount against in both branches.
        val guidedWeekBleeding = guidedWeekDisplays.count { it.reminders?.hadGumBleeding == RoutinesResponse.YES }
        val unguidedWeekBleeding = unguidedWeekDisplays.count { it.reminders?.hadGumBleeding == RoutinesResponse.YES }
        val totalWeekBleedingCount = guidedWeekBleeding + unguidedWeekBleeding
        // Set when a matched routine in a period starting at TimeConstants.startOfWeek() has
        // GumGuard coaching other than NOT_APPLICABLE.
        var showPopup = false

        when (selectedTab) {

            CoachingLogicBuilder.TabPosition.WEEK -> {
                // Day 1 begins at periodStart. If that is midnight, burst 1 covers 04:00 to just
                // before 17:00 and burst 2 covers 17:00 to just before 04:00 the next day. The
                // seven days then tile the week from 04:00 on day 1 to 04:00 after day 7.
                for (dayIndex in 1..7) {
                    // Burst 1: 13-hour window starting 4 hours into the day
                    var start = progressInteractor.periodStart()
                        .plusDays(dayIndex.toLong() - 1)
                        .plusHours(4)
                    // Ending each window one nanosecond before the next one starts keeps windows
                    // from overlapping, so a routine that starts on a boundary falls in at most
                    // one window.
                    var end = start.plusHours(13).minusNanos(1)

                    RoutineDayState().apply {
                        // A day counts as future when its burst 1 start, 04:00, is after now.
                        // pmFutureDate is checked separately against the 17:00 start.
                        amFutureDate = start > now

                        // Every routine in the window adds to totalWeekRoutines and
                        // completedCount, but the flags are booleans. Two bleeding routines in one
                        // window set amTracked once and add 2 to completedCount.
                        allRoutines.forEach { routine ->
                            if (TimeConstants.isWithinRange(routine.startTime, start, end)) {
                                amSessionType = RoutineChart.BrushMode.GUIDED
                                totalWeekRoutines++
                                routine.reminders?.let {
                                    // A routine with null reminders skips both this check and the
                                    // bleeding count, though it still counts toward
                                    // totalWeekRoutines.
                                    if (progressInteractor.periodStart() == TimeConstants.startOfWeek() && (it.hadGumGuardCoaching != GumGuardCoachingResponse.NOT_APPLICABLE)) {
                                        showPopup = true
                                    }
                                    if (it.hadGumBleeding == RoutinesResponse.YES) {
                                        completedCount++
                                        amTracked = true
                                    }
                                }
                            }
                        }

                        // Burst 2: the following 11 hours
                        start = start.plusHours(13)
                        end = start.plusHours(11).minusNanos(1)

                        // The evening slot is future when that day's 17:00 start is after now. So
                        // during an afternoon the current day shows amFutureDate false and
                        // pmFutureDate true.
                        pmFutureDate = start > now

                        allRoutines.forEach { routine ->
                            if (TimeConstants.isWithinRange(routine.startTime, start, end)) {
                                pmSessionType = RoutineChart.BrushMode.GUIDED
                                totalWeekRoutines++
                                routine.reminders?.let {
                                    if (progressInteractor.periodStart() == TimeConstants.startOfWeek() && (it.hadGumGuardCoaching != GumGuardCoachingResponse.NOT_APPLICABLE)) {
                                        showPopup = true
                                    }
                                    if (it.hadGumBleeding == RoutinesResponse.YES) {
                                        completedCount++
                                        pmTracked = true
                                    }
                                }
                            }
                        }
                    }.also { chartDays.add(it) }
                }

                // This only raises the overlay. A rebuild with showPopup false leaves an earlier
                // true in place.
                if (showPopup) {
                    showOverlay = true
                }

                // With 3 matched bleeding routines against 2 in the week lists, percentChange
                // gives 50 and the trend is UP. With 0 week-list bleeds it gives null, so the
                // shown percent is null and the trend NONE.
                trendDisplay = percentChange(completedCount, totalWeekBleedingCount).let {
                    val trend = resolveTrend(it)
                    // The percent is stored unsigned and the direction is carried only by trend.
                    // trendUp selects ring_pressure_red, anything else sonos_green.
                    InsightRoutineTrendDisplay(
                        completedCount,
                        totalWeekRoutines,
                        it?.let { percent -> Math.abs(percent) },
                        trend,
                        if (trend.trendUp) R.color.ring_pressure_red else R.color.sonos_green
                    )
                }

                // Assigned once after the loop, so the view gets a single chartDays notification
                // per rebuild.
                this.chartDays = chartDays

            }

            CoachingLogicBuilder.TabPosition.MONTH -> {
                // The month length is taken from periodEnd's day of month, for example 30 when
                // periodEnd falls on the 30th.
                val daysInMonth = progressInteractor.periodEnd().dayOfMonth

                // Index of the first grid cell relative to day 1 of the month
                val firstOffset = 1 - progressInteractor.periodStart().dayOfWeek.value

                // Cells firstOffset..0 lead day 1. For a 31-day month starting on a Wednesday:
                // usedDays is 34, rowsNeeded is 5, totalGridDays is 35, paddingDays is 1 and
                // lastDayOfMonth is 32.
                val usedDays = daysInMonth + Math.abs(firstOffset) + 1

                // Dividing by 7.0 lets ceil round a partial row up. Integer division would drop
                // it.
                val rowsNeeded = ceil(usedDays / 7.0).toInt()

                val totalGridDays = rowsNeeded * 7

                val paddingDays = totalGridDays - usedDays

                val lastDayOfMonth = daysInMonth + paddingDays

                // The loop covers lastDayOfMonth - firstOffset + 1 cells, which equals
                // totalGridDays, a multiple of 7. For a 30-day month starting on a Monday,
                // firstOffset is 0, usedDays 31, paddingDays 4, and the loop runs 0..34, 35 cells.
                for (dayIndex in firstOffset..lastDayOfMonth) {

                    // Padding cells still get burst windows and routine matching. Only the
                    // outOfRange flag sets them apart.
                    val isPaddedDay = dayIndex <= 0 || dayIndex > daysInMonth

                    // Burst 1: 13-hour window starting 4 hours into the day
                    var start = progressInteractor.periodStart()
                        .plusDays(dayIndex.toLong() - 1)
                        .plusHours(4)
                    var end = start.plusHours(13).minusNanos(1)

                    RoutineDayState().apply {
                        if(isPaddedDay){
                            outOfRange = true

                        }
                        amFutureDate = start > now

                        allRoutines.forEach { routine ->
                            if (TimeConstants.isWithinRange(routine.startTime, start, end)) {
                                amSessionType = RoutineChart.BrushMode.GUIDED
                                // Here totalWeekRoutines counts every matched window across the
                                // whole grid, padding cells included.
                                totalWeekRoutines++
                                routine.reminders?.let {
                                    // The same start-of-week comparison is applied to the month's
                                    // periodStart, so the overlay is raised only when the month
                                    // start equals TimeConstants.startOfWeek().
                                    if (progressInteractor.periodStart() == TimeConstants.startOfWeek() && (it.hadGumGuardCoaching != GumGuardCoachingResponse.NOT_APPLICABLE)) {
                                        showPopup = true
                                    }
                                    if (it.hadGumBleeding == RoutinesResponse.YES) {
                                        completedCount++
                                        amTracked = true
                                    }
                                }
                            }
                        }

                        // Burst 2: the following 11 hours
                        start = start.plusHours(13)
                        end = start.plusHours(11).minusNanos(1)

                        pmFutureDate = start > now

                        allRoutines.forEach { routine ->
                            if (TimeConstants.isWithinRange(routine.startTime, start, end)) {
                                pmSessionType = RoutineChart.BrushMode.GUIDED
                                totalWeekRoutines++
                                routine.reminders?.let {
                                    if (progressInteractor.periodStart() == TimeConstants.startOfWeek() && (it.hadGumGuardCoaching != GumGuardCoachingResponse.NOT_APPLICABLE)) {
                                        showPopup = true
                                    }
                                    if (it.hadGumBleeding == RoutinesResponse.YES) {
                                        completedCount++
                                        pmTracked = true
                                    }
                                }
                            }
                        }
                    }.also { state ->
                        chartDays.add(state)
                    }
                }

                if (showPopup) {
                    showOverlay = true
                }

                // Same trend computation as the week branch, with month-wide counts set against
                // the week-list bleeding baseline.
                trendDisplay = percentChange(completedCount, totalWeekBleedingCount).let {
                    val trend = resolveTrend(it)
                    InsightRoutineTrendDisplay(
                        completedCount,
                        totalWeekRoutines,
                        it?.let { percent -> Math.abs(percent) },
                        trend,
                        if (trend.trendUp) R.color.ring_pressure_red else R.color.sonos_green
                    )
                }

                this.chartDays = chartDays

            }

            else -> {}
        }
    }

    /**
     * Steps forward the same way fetchPreviousPeriod steps back. It does not check noPriorData
     * before asking the interactor.
     */
    fun fetchNextPeriod() {
        when (selectedTab) {
            CoachingLogicBuilder.TabPosition.WEEK -> progressInteractor.goToNextWeek()
            CoachingLogicBuilder.TabPosition.MONTH -> progressInteractor.goToNextMonth()
            CoachingLogicBuilder.TabPosition.YEAR -> progressInteractor.goToNextYear()
            else -> {}
        }
    }

    /**
     * Detaches every observer that onResume attached. observeForever registrations are not tied to
     * a lifecycle, so without this they would keep rebuilding this view model after the screen
     * pauses.
     */
    fun onPause() {
        progressInteractor.guidedWeekSessions().removeObserver(guidedWeekObserver)
        progressInteractor.guidedMonthSessions().removeObserver(guidedMonthObserver)
        progressInteractor.guidedYearSessions().removeObserver(guidedYearObserver)
        progressInteractor.unguidedWeekSessions().removeObserver(unguidedWeekObserver)
        progressInteractor.unguidedYearSessions().removeObserver(unguidedYearObserver)
        progressInteractor.unguidedMonthSessions().removeObserver(unguidedMonthObserver)
        progressInteractor.rangeLabel().removeObserver(rangeLabelObserver)
        progressInteractor.canNavigateBackLive.removeObserver(refreshingObserver)
        progressInteractor.canNavigateForwardLive.removeObserver(noPriorDataObserver)
    }

    fun onResume() {
        // Resetting to WEEK first switches the interactor to the week before any observer
        // attaches. Each observeForever then delivers its stream's current value, if there is one,
        // so rebuildChartData can run once per session list.
        selectedTab = CoachingLogicBuilder.TabPosition.WEEK
        progressInteractor.guidedWeekSessions().observeForever(guidedWeekObserver)
        progressInteractor.guidedMonthSessions().observeForever(guidedMonthObserver)
        progressInteractor.guidedYearSessions().observeForever(guidedYearObserver)
        progressInteractor.unguidedWeekSessions().observeForever(unguidedWeekObserver)
        progressInteractor.unguidedYearSessions().observeForever(unguidedYearObserver)
        progressInteractor.unguidedMonthSessions().observeForever(unguidedMonthObserver)
        progressInteractor.rangeLabel().observeForever(rangeLabelObserver)
        progressInteractor.canNavigateBackLive.observeForever(refreshingObserver)
        progressInteractor.canNavigateForwardLive.observeForever(noPriorDataObserver)
    }

    /**
     * Returns the truncated percent change of currentCount relative to beforeCount. For example 1
     * against 3 gives (0.333 - 1) * 100 = -66.67, truncated to -66, and 0 against any positive
     * count gives -100. A zero baseline returns null instead of dividing by zero.
     */
    private fun percentChange(currentCount: Int, beforeCount: Int): Int? =
        if (beforeCount == 0) null
        else (((currentCount / beforeCount.toDouble()) - 1) * 100).toInt()


    /**
     * A closed set of navigation targets, so the screen's handling of navigationEvent can be
     * exhaustive.
     */
    sealed class ViewNavigation {
        object Back : ViewNavigation()
        object ShowInfoModel : ViewNavigation()
    }

}
