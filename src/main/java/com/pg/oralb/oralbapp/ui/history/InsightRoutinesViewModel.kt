/*
 * Turns the guided and unguided session lists that UserProgressInteractor publishes for the week,
 * month and year into three per-day routine charts and three trend summaries, and exposes them as
 * data-binding properties. The init block subscribes to the interactor's LiveData with
 * observeForever. Each session emission replaces one cached list and reruns updateChartData, which
 * rebuilds every chart and summary from all six lists; the label and flag streams only set
 * bindable properties. Tab changes and previous/next navigation are passed on to the interactor,
 * so new data reaches the charts only through those subscriptions. onCleared removes every
 * observer that init added.
 */
package com.pg.oralb.oralbapp.ui.history

import android.text.SpannableStringBuilder
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession
import com.pg.oralb.oralbapp.data.model.InsightRoutineTrend
import com.pg.oralb.oralbapp.data.model.InsightRoutineTrend.DOWN_MONTH
import com.pg.oralb.oralbapp.data.model.InsightRoutineTrend.DOWN_THIS_MONTH
import com.pg.oralb.oralbapp.data.model.InsightRoutineTrend.DOWN_THIS_WEEK
import com.pg.oralb.oralbapp.data.model.InsightRoutineTrend.DOWN_WEEK
import com.pg.oralb.oralbapp.data.model.InsightRoutineTrend.NONE
import com.pg.oralb.oralbapp.data.model.InsightRoutineTrend.UP_MONTH
import com.pg.oralb.oralbapp.data.model.InsightRoutineTrend.UP_THIS_MONTH
import com.pg.oralb.oralbapp.data.model.InsightRoutineTrend.UP_THIS_WEEK
import com.pg.oralb.oralbapp.data.model.InsightRoutineTrend.UP_WEEK
import com.pg.oralb.oralbapp.data.model.InsightRoutineTrendDisplay
import com.pg.oralb.oralbapp.data.model.RoutineDisplayItem
import com.pg.oralb.oralbapp.data.model.RoutinesResponse
import com.pg.oralb.oralbapp.data.model.RoutinesResponse.YES
import com.pg.oralb.oralbapp.data.model.UnguidedCoachingSession
import com.pg.oralb.oralbapp.data.userprogress.UserProgressInteractor
import com.pg.oralb.oralbapp.ui.coaching.CoachingLogicBuilder.TabPosition
import com.pg.oralb.oralbapp.ui.components.charts.RoutineDayState
import com.pg.oralb.oralbapp.ui.components.charts.RoutineChart.BrushMode.GUIDED
import com.pg.oralb.oralbapp.ui.components.charts.RoutineChart.BrushMode.UNGUIDED
import com.pg.oralb.oralbapp.util.StringConstants
import com.pg.oralb.oralbapp.util.TimeConstants
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.math.ceil

/**
 * Each var setter below assigns the backing field before calling notifyPropertyChanged, so a bound
 * view that reads the property on notification sees the new value.
 */
class InsightRoutinesViewModel(
    private val userProgressInteractor: UserProgressInteractor,
    private val stringConstants: StringConstants
) : BaseViewModel() {

    /**
     * Latest emission of each session stream, replaced whole by its observer in init. All start
     * empty, so until a stream emits, its sessions are absent from the merged list and the counts.
     */
    private var guidedSessionsWeek = emptyList<GuidedCoachingSession>()
    private var guidedSessionsMonth = emptyList<GuidedCoachingSession>()
    private var guidedSessionsYear = emptyList<GuidedCoachingSession>()

    private var unguidedSessionsWeek = emptyList<UnguidedCoachingSession>()
    private var unguidedSessionsMonth = emptyList<UnguidedCoachingSession>()
    private var unguidedSessionsYear = emptyList<UnguidedCoachingSession>()

    // The ids passed to notifyPropertyChanged are the generated data-binding property ids.
    var loading: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(15)
        }

    /**
     * Set from canNavigateForwardLive in init. resolveTrend reads it to choose between the THIS_
     * trends and the plain week or month trends.
     */
    var comparing: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(125)
        }

    /**
     * Placeholder shown until selectedRangeLabelLive emits and replaces it.
     */
    var rangeLabel: String = "This Week"
        set(value) {
            field = value
            notifyPropertyChanged(75)
        }

    /**
     * Epoch seconds of currentWeekStart, refreshed on every updateChartData run whatever tab is
     * selected.
     */
    var startEpochSeconds: Long = 0L
        set(value) {
            field = value
            notifyPropertyChanged(285)
        }

    val summaryText: SpannableStringBuilder = SpannableStringBuilder().append("")

    /**
     * Setting a tab notifies binding and then asks the interactor to show that period. The setter
     * does not call updateChartData itself, so the charts change only once one of the session
     * streams observed in init emits.
     */
    var selectedTab: TabPosition = TabPosition.WEEK
        set(value) {
            field = value

            notifyPropertyChanged(78)

            when (value) {
                TabPosition.WEEK -> userProgressInteractor.showWeek()
                TabPosition.MONTH -> userProgressInteractor.showMonth()
                TabPosition.YEAR -> userProgressInteractor.showYear()
            }
        }

    /**
     * In updateChartData, primary is set from tongue cleaning, secondary from rinsing and tertiary
     * from flossing.
     */
    var primaryTrendDisplay = InsightRoutineTrendDisplay()
        set(value) {
            field = value
            notifyPropertyChanged(399)
        }

    var secondaryTrendDisplay = InsightRoutineTrendDisplay()
        set(value) {
            field = value
            notifyPropertyChanged(277)
        }

    var tertiaryTrendDisplay = InsightRoutineTrendDisplay()
        set(value) {
            field = value
            notifyPropertyChanged(123)
        }

    /**
     * Holds one RoutineDayState per shown cell: 7 on the week tab, a grid padded to whole weeks on
     * the month tab. Primary marks tongue cleaning, secondary flossing, tertiary rinsing.
     */
    var primaryChartStates = emptyList<RoutineDayState>()
        set(value) {
            field = value
            notifyPropertyChanged(400)
        }

    var secondaryChartStates = emptyList<RoutineDayState>()
        set(value) {
            field = value
            notifyPropertyChanged(122)
        }

    var tertiaryChartStates = emptyList<RoutineDayState>()
        set(value) {
            field = value
            notifyPropertyChanged(276)
        }

    /**
     * Zero and null (no baseline) both give NONE. The THIS_ variants apply only when not
     * comparing, that is when no later period can be shown. YEAR never matches a branch, so it
     * always falls through to NONE.
     */
    private fun resolveTrend(percentage: Int?) = when {
        percentage == null || percentage == 0 -> NONE
        percentage > 0 && selectedTab == TabPosition.WEEK && !comparing -> UP_THIS_WEEK
        percentage < 0 && selectedTab == TabPosition.WEEK && !comparing -> DOWN_THIS_WEEK
        percentage > 0 && selectedTab == TabPosition.MONTH && !comparing -> UP_THIS_MONTH
        percentage < 0 && selectedTab == TabPosition.MONTH && !comparing -> DOWN_THIS_MONTH
        percentage > 0 && selectedTab == TabPosition.WEEK -> UP_WEEK
        percentage < 0 && selectedTab == TabPosition.WEEK -> DOWN_WEEK
        percentage > 0 && selectedTab == TabPosition.MONTH -> UP_MONTH
        percentage < 0 && selectedTab == TabPosition.MONTH -> DOWN_MONTH
        else -> NONE
    }


    // Each observer added in init below, as the call that removes it again when the view model is
    // cleared.
    private val removals = mutableListOf<() -> Unit>()

    /**
     * Registers without a lifecycle owner, so the observer stays active until onCleared. LiveData
     * delivers a value it already holds at registration, so updateChartData can run during init
     * while later lists are still empty.
     */
    private fun <T> LiveData<T>.observeUntilCleared(observer: Observer<T>) {
        observeForever(observer)
        removals += { removeObserver(observer) }
    }

    /**
     * Runs every stored removal, so the interactor's LiveData no longer holds observers that
     * capture this view model.
     */
    override fun onCleared() {
        super.onCleared()
        removals.forEach { it() }
    }

    init {
        // Every session stream triggers a full rebuild. If several streams emit, the rebuild runs
        // once per emission, and the last run reflects all cached lists.
        userProgressInteractor.guidedSessionsWeekLiveData().observeUntilCleared {
            guidedSessionsWeek = it
            updateChartData()
        }
        userProgressInteractor.guidedSessionsMonthLiveData().observeUntilCleared {
            guidedSessionsMonth = it
            updateChartData()
        }
        // Year lists only feed the merged list. With YEAR selected, updateChartData changes no
        // chart or display.
        userProgressInteractor.guidedSessionsYearLiveData().observeUntilCleared {
            guidedSessionsYear = it
            updateChartData()
        }

        userProgressInteractor.unguidedSessionsWeekLiveData().observeUntilCleared {
            unguidedSessionsWeek = it
            updateChartData()
        }
        userProgressInteractor.unguidedSessionsMonthLiveData().observeUntilCleared {
            unguidedSessionsMonth = it
            updateChartData()
        }
        userProgressInteractor.unguidedSessionsYearLiveData().observeUntilCleared {
            unguidedSessionsYear = it
            updateChartData()
        }

        // This stream and the two below only set bindable properties; they do not rebuild the
        // charts.
        userProgressInteractor.selectedRangeLabelLive.observeUntilCleared {
            rangeLabel = it
        }
        // loading takes the canNavigateBackLive value and comparing the canNavigateForwardLive
        // value. A new comparing value reaches resolveTrend only at the next rebuild.
        userProgressInteractor.canNavigateBackLive.observeUntilCleared {
            loading = it
        }
        userProgressInteractor.canNavigateForwardLive.observeUntilCleared {
            comparing = it
        }
    }

    /**
     * Moves the interactor back one period of the selected tab. Any resulting data arrives through
     * the init subscriptions.
     */
    fun goToPreviousPeriod() {
        when (selectedTab) {
            TabPosition.WEEK -> userProgressInteractor.goToPreviousWeek()
            TabPosition.MONTH -> userProgressInteractor.goToPreviousMonth()
            TabPosition.YEAR -> userProgressInteractor.goToPreviousYear()
        }
    }

    /**
     * Recomputes everything from the six cached lists in four steps. It merges them into one
     * time-ordered list and counts this week's flagged routines as the baseline. For the selected
     * tab, it buckets items into an AM and a PM slot per day, marking each chart's day state and
     * counting flagged items. It then builds the three trend displays. The year tab leaves charts
     * and displays unchanged.
     */
    fun updateChartData() {

        val guidedWeek = guidedSessionsWeek.map { RoutineDisplayItem.fromGuidedSession(it) }
        val guidedMonth = guidedSessionsMonth.map { RoutineDisplayItem.fromGuidedSession(it) }
        val guidedYear = guidedSessionsYear.map { RoutineDisplayItem.fromGuidedSession(it) }

        val unguidedWeek = unguidedSessionsWeek.map { RoutineDisplayItem.fromUnguidedSession(it) }
        val unguidedMonth = unguidedSessionsMonth.map { RoutineDisplayItem.fromUnguidedSession(it) }
        val unguidedYear = unguidedSessionsYear.map { RoutineDisplayItem.fromUnguidedSession(it) }

        // A session can appear in several lists. distinctBy keeps the first item for each
        // startTime in this list order (guided week first, unguided month last), and only then are
        // items sorted. Two different items with the same startTime also collapse to one.
        val sortedDisplayItems = listOf(
            guidedWeek,
            unguidedWeek,
            guidedYear,
            unguidedYear,
            guidedMonth,
            unguidedMonth
        )
            .flatten()
            .distinctBy { it.startTime }
            .sortedBy { it.startTime }

        startEpochSeconds = userProgressInteractor.currentWeekStart().toEpochSecond()
        // Now, in the system zone. The future checks below compare ZonedDateTime values, which
        // order by instant first.
        val currentTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(System.currentTimeMillis()), ZoneId.systemDefault())
        // Each matching flagged item in a slot adds one, so two flagged sessions in the same slot
        // count twice and a total can exceed the number of days.
        var tongueCount = 0
        var flossCount = 0
        var rinseCount = 0

        // Baselines always come from the week lists, whatever tab is selected. They count every
        // item whose flag is YES, and items with null reminders count nothing. They become
        // beforeCount for calculatePercentageChange.
        val beforeTongueCount =
            guidedWeek.count { it.reminders?.didTongueClean == RoutinesResponse.YES } + unguidedWeek.count { it.reminders?.didTongueClean == RoutinesResponse.YES}
        val beforeRinseCount =
            guidedWeek.count { it.reminders?.didRinse == RoutinesResponse.YES } + unguidedWeek.count{ it.reminders?.didRinse == RoutinesResponse.YES}
        val beforeFlossCount =
            guidedWeek.count { it.reminders?.didFloss == RoutinesResponse.YES } + unguidedWeek.count { it.reminders?.didFloss == RoutinesResponse.YES }

        val primaryChartStates = mutableListOf<RoutineDayState>()
        val secondaryChartStates = mutableListOf<RoutineDayState>()
        val tertiaryChartStates = mutableListOf<RoutineDayState>()

        // Day count passed to each display: 7 on the week tab, monthDay on the month tab.
        val daysInWeek: Int
        var trendResult: InsightRoutineTrend

        // YEAR falls through to the empty else branch, so nothing is reassigned.
        when (selectedTab) {
            TabPosition.WEEK -> {
                daysInWeek = 7
                for (index in 1..7) {
                    // The AM window starts four hours after the index-th day's start counted from
                    // currentWeekStart (04:00 when that start is midnight). It runs 13 hours,
                    // ending one nanosecond before the PM window starts. plusDays keeps wall-clock
                    // time across a daylight-saving change, while plusHours adds exact hours.
                    val amSessionStart = userProgressInteractor.currentWeekStart().plusDays(index - 1L).plusHours(4L)
                    val amSessionEnd = amSessionStart.plusHours(13).minusNanos(1L)

                    val primaryDayState = RoutineDayState()
                    val secondaryDayState = RoutineDayState()
                    val tertiaryDayState = RoutineDayState()

                   // A slot is future only if its start is after now. A slot that has started but
                   // not ended is not future.
                   if (amSessionStart > currentTime) {
                        primaryDayState.amFutureDate = true
                       secondaryDayState.amFutureDate = true
                       tertiaryDayState.amFutureDate = true
                    }
                    // Items are scanned in ascending startTime order. For a slot with several
                    // sessions, setAmSessionType is called once per item, the latest item last.
                    sortedDisplayItems.forEach {
                        if (TimeConstants.isWithinRange(it.startTime, amSessionStart, amSessionEnd)) {

                            val sessionType = if (it.guided) GUIDED else UNGUIDED
                            primaryDayState.setAmSessionType(sessionType)
                            secondaryDayState.setAmSessionType(sessionType)
                            tertiaryDayState.setAmSessionType(sessionType)

                            // On the week tab, counting has no future or range check. Tracked
                            // flags go per chart: tongue cleaning to primary, floss to secondary,
                            // rinse to tertiary.
                            it.reminders?.let { reminders ->

                                if (reminders.didTongueClean == YES) {
                                    tongueCount++
                                    primaryDayState.amTracked = true
                                }

                                if (reminders.didFloss == YES) {
                                    flossCount++
                                    secondaryDayState.amTracked = true
                                }

                                if (reminders.didRinse == YES) {
                                    rinseCount++
                                    tertiaryDayState.amTracked = true
                                }
                            }
                        }
                    }

                    // The PM window opens 13 hours after the AM start and runs 11 hours, so the
                    // two windows together cover 24 hours up to the next day's AM start. With a
                    // midnight start, that is 17:00 to 03:59:59.999999999 the next day.
                    val pmSessionStart = amSessionStart.plusHours(13)
                    val pmSessionEnd = pmSessionStart.plusHours(11).minusNanos(1L)

                    if (pmSessionStart > currentTime) {
                        primaryDayState.pmFutureDate = true
                        secondaryDayState.pmFutureDate = true
                        tertiaryDayState.pmFutureDate = true
                    }

                    sortedDisplayItems.forEach {
                        if (TimeConstants.isWithinRange(it.startTime, pmSessionStart, pmSessionEnd)) {
                            val sessionType = if (it.guided) GUIDED else UNGUIDED
                            primaryDayState.setPmSessionType(sessionType)
                            secondaryDayState.setPmSessionType(sessionType)
                            tertiaryDayState.setPmSessionType(sessionType)

                            it.reminders?.let { reminders ->

                                if (reminders.didTongueClean == YES) {
                                    tongueCount++
                                    primaryDayState.pmTracked = true
                                }

                                if (reminders.didFloss == YES) {
                                    flossCount++
                                    secondaryDayState.pmTracked = true
                                }

                                if (reminders.didRinse == YES) {
                                    rinseCount++
                                    tertiaryDayState.pmTracked = true
                                }
                            }
                        }
                    }

                    // Each list gets one state per day index in loop order, so a list position
                    // matches its day.
                    primaryChartStates.add(primaryDayState)
                    secondaryChartStates.add(secondaryDayState)
                    tertiaryChartStates.add(tertiaryDayState)
                }

                // Example: 5 tongue cleanings in the slots against a baseline of 4 gives +25. The
                // display gets the magnitude 25, and the direction only through the trend from
                // resolveTrend.
                val tongueTrend = calculatePercentageChange(tongueCount, beforeTongueCount)
                trendResult = resolveTrend(tongueTrend)
                val tongueDisplay = InsightRoutineTrendDisplay(
                    tongueCount,
                    daysInWeek,
                    tongueTrend?.absoluteValue,
                    trendResult,
                    getTrendColor(trendResult)
                )

                val rinseTrend = calculatePercentageChange(rinseCount, beforeRinseCount)
                trendResult = resolveTrend(rinseTrend)
                val rinseDisplay = InsightRoutineTrendDisplay(
                    rinseCount,
                    daysInWeek,
                    rinseTrend?.absoluteValue,
                    trendResult,
                    getTrendColor(trendResult)
                )

                val flossTrend = calculatePercentageChange(flossCount, beforeFlossCount)
                trendResult = resolveTrend(flossTrend)
                val flossDisplay = InsightRoutineTrendDisplay(
                    flossCount,
                    daysInWeek,
                    flossTrend?.absoluteValue,
                    trendResult,
                    getTrendColor(trendResult)
                )

                // Each assignment notifies binding. The displays are replaced before the chart
                // lists.
                primaryTrendDisplay = tongueDisplay
                tertiaryTrendDisplay = flossDisplay
                secondaryTrendDisplay = rinseDisplay

                // The this. prefix is needed because the local lists shadow the properties;
                // assigning them goes through the notifying setters.
                this.primaryChartStates = primaryChartStates
                this.secondaryChartStates = secondaryChartStates
                this.tertiaryChartStates = tertiaryChartStates
            }
            TabPosition.MONTH -> {
                // The day-of-month of currentMonthDate sets which indices are in range and is the
                // day count for each display.
                val monthDay = userProgressInteractor.currentMonthDate().dayOfMonth
                daysInWeek = monthDay
                // dayOfWeek.value runs from 1 (Monday) to 7 (Sunday), so this ranges from 0 to -6
                // and is never positive. The cells from it through index 0 number dayOfWeek.value
                // and are padding before index 1.
                var firstDayOfMonth = 1 - (userProgressInteractor.currentWeekStart().dayOfWeek.value)
                // Pad the shown range so that it covers whole weeks
                val calendarGridCount = (ceil((abs(firstDayOfMonth) + 1 + monthDay) / 7.0) * 7).toInt() - (abs(firstDayOfMonth) + 1 + monthDay) + monthDay
                // For a 30-day month starting on a Wednesday (value 3): firstDayOfMonth = -2, then
                // ceil(33 / 7.0) * 7 = 35, and 35 - 33 + 30 = 32.
                val lastDayOfMonth = calendarGridCount

                // Index 1 is currentWeekStart's own day. For a Sunday (value 7) with 31 days, the
                // loop runs from -6 to 35, which is 42 cells: 7 leading and 4 trailing padding
                // cells.
                for (index in firstDayOfMonth..lastDayOfMonth) {
                    val amSessionStart = userProgressInteractor.currentWeekStart().plusDays(index - 1L).plusHours(4L)
                    val amSessionEnd = amSessionStart.plusHours(13).minusNanos(1L)

                    val primaryDayState = RoutineDayState()
                    val secondaryDayState = RoutineDayState()
                    val tertiaryDayState = RoutineDayState()
                    if (amSessionStart > currentTime) {
                        primaryDayState.amFutureDate = true
                        secondaryDayState.amFutureDate = true
                        tertiaryDayState.amFutureDate = true
                    }

                    // Padding cells are flagged outOfRange. They still get session types and
                    // tracked marks below, but they add nothing to the counts.
                    if (index <= 0 || index > monthDay) {
                        primaryDayState.outOfRange = true
                        secondaryDayState.outOfRange = true
                        tertiaryDayState.outOfRange = true
                    }

                    sortedDisplayItems.forEach {
                        if (TimeConstants.isWithinRange(it.startTime, amSessionStart, amSessionEnd)) {
                            val sessionType = if (it.guided) GUIDED else UNGUIDED
                            primaryDayState.setAmSessionType(sessionType)
                            secondaryDayState.setAmSessionType(sessionType)
                            tertiaryDayState.setAmSessionType(sessionType)

                            it.reminders?.let { reminders ->
                                if (reminders.didTongueClean == YES) {
                                    // Unlike the week tab, a flagged item counts only in an
                                    // in-range slot that is not future. The tracked flag is set
                                    // either way.
                                    if (!primaryDayState.outOfRange && !primaryDayState.amFutureDate) {
                                        tongueCount++
                                    }
                                    primaryDayState.amTracked = true
                                }

                                if (reminders.didFloss == YES) {
                                    if (!secondaryDayState.outOfRange && !secondaryDayState.amFutureDate) {
                                        flossCount++
                                    }
                                    secondaryDayState.amTracked = true
                                }

                                if (reminders.didRinse == YES) {
                                    if (!tertiaryDayState.outOfRange && !tertiaryDayState.amFutureDate) {
                                        rinseCount++
                                    }
                                    tertiaryDayState.amTracked = true
                                }
                            }
                        }
                    }

                    // This is the same PM window as on the week tab, built for each grid cell.
                    val pmSessionStart = amSessionStart.plusHours(13)
                    val pmSessionEnd = pmSessionStart.plusHours(11).minusNanos(1L)

                    if (pmSessionStart > currentTime) {
                        primaryDayState.pmFutureDate = true
                        secondaryDayState.pmFutureDate = true
                        tertiaryDayState.pmFutureDate = true
                    }

                    sortedDisplayItems.forEach {
                        if (TimeConstants.isWithinRange(it.startTime, pmSessionStart, pmSessionEnd)) {
                            val sessionType = if (it.guided) GUIDED else UNGUIDED

                            primaryDayState.setPmSessionType(sessionType)
                            secondaryDayState.setPmSessionType(sessionType)
                            tertiaryDayState.setPmSessionType(sessionType)

                            it.reminders?.let { reminders ->
                                if (reminders.didTongueClean == YES) {
                                    if (!primaryDayState.outOfRange && !primaryDayState.pmFutureDate) {
                                        tongueCount++
                                    }
                                    primaryDayState.pmTracked = true
                                }

                                if (reminders.didFloss == YES) {
                                    if (!secondaryDayState.outOfRange && !secondaryDayState.pmFutureDate) {
                                        flossCount++
                                    }
                                    secondaryDayState.pmTracked = true
                                }

                                if (reminders.didRinse == YES) {
                                    if (!tertiaryDayState.outOfRange && !tertiaryDayState.pmFutureDate) {
                                        rinseCount++
                                    }
                                    tertiaryDayState.pmTracked = true
                                }
                            }
                        }
                    }

                    primaryChartStates.add(primaryDayState)
                    secondaryChartStates.add(secondaryDayState)
                    tertiaryChartStates.add(tertiaryDayState)
                }

                // Trend construction matches the week tab. The beforeCount values are the
                // week-list baselines computed above.
                val tongueTrend = calculatePercentageChange(tongueCount, beforeTongueCount)
                trendResult = resolveTrend(tongueTrend)
               val tongueDisplay = InsightRoutineTrendDisplay(
                    tongueCount,
                    daysInWeek,
                    tongueTrend?.absoluteValue,
                    trendResult,
                    getTrendColor(trendResult)
                )

                val rinseTrend = calculatePercentageChange(rinseCount, beforeRinseCount)
                trendResult = resolveTrend(rinseTrend)
                val rinseDisplay = InsightRoutineTrendDisplay(
                    rinseCount,
                    daysInWeek,
                    rinseTrend?.absoluteValue,
                    trendResult,
                    getTrendColor(trendResult)
                )

                val flossTrend = calculatePercentageChange(flossCount, beforeFlossCount)
                trendResult = resolveTrend(flossTrend)
                val flossDisplay = InsightRoutineTrendDisplay(
                    flossCount,
                    daysInWeek,
                    flossTrend?.absoluteValue,
                    trendResult,
                    getTrendColor(trendResult)
                )

                primaryTrendDisplay = tongueDisplay
                tertiaryTrendDisplay = flossDisplay
                secondaryTrendDisplay = rinseDisplay

                this.primaryChartStates = primaryChartStates
                this.secondaryChartStates = secondaryChartStates
                this.tertiaryChartStates = tertiaryChartStates
            }
            else -> {}
        }


    }

    /**
     * Moves the interactor forward one period of the selected tab, mirroring goToPreviousPeriod.
     * The view model does no date arithmetic itself.
     */
    fun goToNextPeriod() {
        when (selectedTab) {
            TabPosition.WEEK -> userProgressInteractor.goToNextWeek()
            TabPosition.MONTH -> userProgressInteractor.goToNextMonth()
            TabPosition.YEAR -> userProgressInteractor.goToNextYear()
        }
    }

    /**
     * Returns null when the baseline is zero. Otherwise it returns the relative change in whole
     * percent, truncated toward zero: 3 against 4 gives (0.75 - 1) * 100 = -25, and 1 against 3
     * gives -66.67, truncated to -66. A current count of 0 with a nonzero baseline gives -100.
     */
    private fun calculatePercentageChange(currentCount: Int, beforeCount: Int): Int? {
        return if (beforeCount == 0) null else ((currentCount / beforeCount.toDouble() - 1) * 100).toInt()
    }

    /** @return The color resource for a trend */
    private fun getTrendColor(trend: InsightRoutineTrend): Int {
        // Any trend whose trendUp is false gets the red resource, so the colour follows that flag,
        // not the percentage.
        return if (trend.trendUp) R.color.sonos_green else R.color.pressure_red
    }

    /**
     * Goes through the selectedTab setter, so it notifies binding and calls showWeek on the
     * interactor even when WEEK is already selected.
     */
    fun resetToWeek() {
        selectedTab = TabPosition.WEEK
    }
}
