/*
 * Drives a brushing-coverage insight screen. It turns the progress interactor's coaching sessions
 * into bar chart entries, an insight display and a zone-state map, and mirrors the range label and
 * two navigation flags into bindable properties. onResume registers forever-observers on the
 * interactor's live data and onPause removes the same instances, so the two calls must be paired.
 * selectTab, showPrevious and showNext only ask the interactor to change the period; all view
 * state is rebuilt in sessionsObserver when a session list arrives. Each bindable setter stores
 * the value and then calls notifyPropertyChanged with its own numeric id.
 */
package com.pg.oralb.oralbapp.ui.history

import android.view.View
import androidx.lifecycle.Observer
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.model.DisplayType
import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession
import com.pg.oralb.oralbapp.data.model.InsightDisplay
import com.pg.oralb.oralbapp.data.userprogress.UserProgressInteractor
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.ui.coaching.CoachingLogicBuilder
import com.pg.oralb.oralbapp.ui.components.charts.BrushingSessionChartObject
import com.pg.oralb.oralbapp.util.DataDentitionUtils
import com.pg.oralb.oralbapp.util.StringConstants
import com.pg.oralb.oralbapp.util.TimeConstants
import com.shopify.livedataktx.MutableLiveDataKtx
import java.time.Month
import java.time.ZonedDateTime
import java.util.EnumMap

class InsightCoverageViewModel(
    private val deviceInteractor: DeviceInteractor,
    private val userProgressInteractor: UserProgressInteractor,
    private val coachingLogicBuilder: CoachingLogicBuilder,
    val stringConstants: StringConstants
) :
    BaseViewModel() {

    /**
     * Set by connectedObserver, which is fed from canNavigateBackLive.
     */
    var connected = false
        set(value) {
            field = value
            notifyPropertyChanged(15)
        }

    /**
     * Set by syncingObserver, which is fed from canNavigateForwardLive.
     */
    var syncing = false
        set(value) {
            field = value
            notifyPropertyChanged(125)
        }

    /**
     * Only one of the two zone maps is assigned per session update, chosen by isSixteenZoneDevice;
     * the other keeps its last value, which starts as null.
     */
    var sixZoneMap: EnumMap<*, *>? = null
        set(value) {
            field = value
            notifyPropertyChanged(363)
        }

    var sixteenZoneMap: EnumMap<*, *>? = null
        set(value) {
            field = value
            notifyPropertyChanged(367)
        }

    /**
     * Holds only sessions that have coverage for the current device type, and is replaced as a
     * whole on each update; updateChartData reads it.
     */
    var sessions: List<GuidedCoachingSession> = emptyList()

    val chartData: MutableLiveDataKtx<List<BarDataSet>> = MutableLiveDataKtx()

    val navigationEvent: NavigationEvent<ViewNavigation> = NavigationEvent()

    /**
     * Built from an empty list so the binding has a display before any sessions arrive.
     */
    var insightDisplay: InsightDisplay = coachingLogicBuilder.buildInsightDisplayFromCoverages(listOf())
        set(value) {
            field = value
            notifyPropertyChanged(165)
        }

    /**
     * Shown until periodLabelObserver delivers the interactor's range label.
     */
    var periodLabel = "This Week"
        set(value) {
            field = value
            notifyPropertyChanged(75)
        }

    var chartTitle = "Weekly Overview"
        set(value) {
            field = value
            notifyPropertyChanged(134)
        }

    /**
     * The observers are kept as fields so onPause can remove the exact instances that onResume
     * registered.
     */
    private val periodLabelObserver = Observer<String> { periodLabel = it }
    private val connectedObserver = Observer<Boolean> { connected = it }
    private val syncingObserver = Observer<Boolean> { syncing = it }

    var tabPosition = CoachingLogicBuilder.TabPosition.WEEK
        set(value) {
            field = value
            notifyPropertyChanged(78)
        }

    /**
     * The filter keeps sixteen-zone coverage on sixteen-zone devices and six-zone coverage
     * otherwise, so the chart never mixes in sessions without the matching data.
     */
    private val sessionsObserver = Observer<List<GuidedCoachingSession>> {
        // only keep sessions with coverage data
        sessions = it
            .filter {
                if (isSixteenZoneDevice()) {
                    it.sixteenZoneCoverage != null
                }else{
                    it.sixZoneCoverage != null
                }
            }
        // Must run after sessions is assigned, because the chart is built from that field.
        updateChartData()
        // The insight display is built from the full incoming list it, not the filtered sessions.
        insightDisplay =
            if (it.isEmpty()) {
                coachingLogicBuilder.buildInsightDisplayFromCoverages(emptyList())
            } else {
                coachingLogicBuilder.buildInsightDisplayFromCoverages(it)
            }
        // The zone map is derived from insightDisplay, so it must follow that assignment.
        if (isSixteenZoneDevice()) {
            sixteenZoneMap = DataDentitionUtils.sixteenZoneInsightStates(insightDisplay)
        } else {
            sixZoneMap = DataDentitionUtils.sixZoneInsightStates(insightDisplay)
        }
    }

    val backClickListener = View.OnClickListener { onBackClicked(it) }
    val infoClickListener = View.OnClickListener { onInfoClicked(it) }

    sealed class ViewNavigation {
        object Back : ViewNavigation()
        object ShowInfoModel : ViewNavigation()
    }

    private fun onBackClicked(view: View) {
        navigationEvent.value = ViewNavigation.Back
    }

    private fun onInfoClicked(view: View) {
        navigationEvent.value = ViewNavigation.ShowInfoModel
    }

    /**
     * tabPosition is set first so that later calls to showPrevious, showNext and updateChartData
     * follow the new tab. The chart itself is not rebuilt here but when the next session list
     * reaches sessionsObserver.
     */
    fun selectTab(tabPosition: CoachingLogicBuilder.TabPosition, title: String) {
        this.tabPosition = tabPosition
        when (this.tabPosition) {
            CoachingLogicBuilder.TabPosition.WEEK -> userProgressInteractor.showWeek()
            CoachingLogicBuilder.TabPosition.MONTH -> userProgressInteractor.showMonth()
            CoachingLogicBuilder.TabPosition.YEAR -> userProgressInteractor.showYear()
        }

        chartTitle = title
    }

    /**
     * Steps back by one unit of the current tab: one week, one month or one year.
     */
    fun showPrevious() {
        when (tabPosition) {
            CoachingLogicBuilder.TabPosition.WEEK -> userProgressInteractor.goToPreviousWeek()
            CoachingLogicBuilder.TabPosition.MONTH -> userProgressInteractor.goToPreviousMonth()
            CoachingLogicBuilder.TabPosition.YEAR -> userProgressInteractor.goToPreviousYear()
        }
    }

    /**
     * handle bar graph
     */
    fun updateChartData() {
        // All three tabs fill this one list and publish it as a single BarDataSet.
        val barEntries = mutableListOf<BarEntry>()
        // horizontal offset between the bars of one day
        val magicNumner = 0.15f
        when (tabPosition) {
            CoachingLogicBuilder.TabPosition.WEEK -> {
                // Seven bars groups, one per day counted from periodStartDate; day i sits at x =
                // i.
                for (i in 1..7) {
                    //show specific day
                    val startOfDay = userProgressInteractor.periodStartDate()
                        .plusDays((i - 1).toLong())
                    // Subtracting one nanosecond makes the day end at its last instant, so a
                    // session starting exactly at the next midnight is not counted twice.
                    val endOfDay = startOfDay.plusDays(1).minusNanos(1)

                    // At most five sessions with coverage are shown per day.
                    val dailySessions = sessions.asSequence().filter { session ->
                        TimeConstants.isWithinRange(session.sessionData?.startTime ?: 0L, startOfDay, endOfDay)
                    }.filter { session -> session.sixteenZoneCoverage != null || session.sixZoneCoverage != null }.take(5)
                        .toMutableList()

                    // Pad with empty sessions so each day has at least two bars.
                    while (dailySessions.size < 2) dailySessions.add(GuidedCoachingSession(null, null))

                    // Centres the day's bars on x = i, spaced 0.15 apart. With three sessions the
                    // start is i - (2 × 0.15) / 2 = i - 0.15, giving bars at i - 0.15, i and i +
                    // 0.15; with the two-bar minimum they sit at i - 0.075 and i + 0.075.
                    val barStartPosition = i - (((dailySessions.size - 1) * magicNumner) / 2)

                    for (j in dailySessions.indices) {
                        // Sixteen-zone coverage is preferred when present; padding sessions have
                        // neither coverage and end in the else branch with a height of 0.
                        if (dailySessions[j].sixteenZoneCoverage != null) {
                            barEntries.add(
                                BarEntry(
                                    barStartPosition + (j * magicNumner),
                                    dailySessions[j].sixteenZoneCoverage?.coverageWidth?.toFloat()
                                        ?: 0.0f,
                                    BrushingSessionChartObject(
                                        TimeConstants.isAfterStartOfToday(startOfDay)
                                    )
                                )
                            )
                        } else {
                            barEntries.add(
                                BarEntry(
                                    barStartPosition + (j * magicNumner),
                                    dailySessions[j].sixZoneCoverage?.coverageWidth?.toFloat()
                                        ?: 0.0f,
                                    BrushingSessionChartObject(
                                        TimeConstants.isAfterStartOfToday(startOfDay)
                                    )
                                )
                            )
                        }
                    }
                }
                // Publishing to chartData replaces the whole week chart in one step.
                chartData.value = listOf(BarDataSet(barEntries, "Week Sessions"))
            }

            CoachingLogicBuilder.TabPosition.MONTH -> {
                // The bar count equals the day-of-month of the period end date, for example 30
                // when the period ends on the 30th.
                val daysInMonth = userProgressInteractor.periodEndDate().dayOfMonth

                // Bars sit at x = 1 to daysInMonth, one per day counted from periodStartDate.
                for (i in 1..daysInMonth) {
                    //show specific day
                    val startOfDay = userProgressInteractor.periodStartDate()
                        .plusDays((i - 1).toLong())
                    // Same inclusive end-of-day bound as in the week view.
                    val endOfDay = startOfDay.plusDays(1).minusNanos(1)

                    //get sessions for given day
                    val sessionsForCurrentDay = sessions
                        .filter { session ->
                            TimeConstants.isWithinRange(session.sessionData?.startTime ?: 0L, startOfDay, endOfDay)
                        }
                    //get the amount of sessions with coverage info from the day, otherwise return 1 so we don't get a division by 0 error
                    val sessionWithCoverage = sessionsForCurrentDay.mapNotNull { session ->
                        session.sixteenZoneCoverage?.coverageWidth
                            ?: session.sixZoneCoverage?.coverageWidth
                    }.count().takeIf { it > 0 } ?: 1
                    // The bar height is the average coverage width of the day. The fold sums
                    // widths over all the day's sessions, treating missing coverage as 0, and
                    // divides by the count of sessions that have coverage. For example, widths 80
                    // and 60 plus one session without coverage give 140 / 2 = 70. A day with no
                    // coverage gives 0 / 1 = 0.
                    barEntries.add(
                        BarEntry(
                            i.toFloat(),
                            sessionWithCoverage.let { sessionsForCurrentDay.fold(0.0f) { sum, session -> sum + (session.sixteenZoneCoverage?.coverageWidth ?: session.sixZoneCoverage?.coverageWidth?.toDouble() ?: 0.0).toFloat() } } / sessionWithCoverage,
                            BrushingSessionChartObject(
                                TimeConstants.isAfterStartOfToday(startOfDay)
                            )
                        )
                    )
                }
                // The month dataset replaces any earlier chart.
                chartData.value = listOf(BarDataSet(barEntries, "Month Sessions"))
            }

            CoachingLogicBuilder.TabPosition.YEAR -> {

                // The year comes from the period start, and Month.values() yields twelve bars at x
                // = 1 to 12.
                val year = userProgressInteractor.periodStartDate().year
                Month.values().forEach { month ->
                    //show specific month
                    val firstDayOfMonth = TimeConstants.monthStartDateTime(month, year)
                    // Each month's range runs from monthStartDateTime to endOfMonth, both taken
                    // from TimeConstants.
                    val lastDayOfMonth = TimeConstants.endOfMonth(month, year)


                    //get sessions for given month
                    val sessionsForCurrentDay = sessions
                        .filter { session ->
                            TimeConstants.isWithinRange(session.sessionData?.startTime ?: 0L, firstDayOfMonth, lastDayOfMonth)
                        }
                    //get the amount of sessions with coverage info from the month, otherwise return 1 so we don't get a division by 0 error
                    val sessionWithCoverage = sessionsForCurrentDay.mapNotNull { session ->
                        session.sixteenZoneCoverage?.coverageWidth
                            ?: session.sixZoneCoverage?.coverageWidth
                    }.count().takeIf { it > 0 } ?: 1

                    // Same averaging as the month view, applied to one calendar month. The flag in
                    // BrushingSessionChartObject is derived from the first day of that month.
                    barEntries.add(
                        BarEntry(
                            month.value.toFloat(),
                            sessionWithCoverage.let { sessionsForCurrentDay.fold(0.0f) { sum, session -> sum + (session.sixteenZoneCoverage?.coverageWidth ?: session.sixZoneCoverage?.coverageWidth?.toDouble() ?: 0.0).toFloat() } } / sessionWithCoverage,
                            BrushingSessionChartObject(
                                TimeConstants.isAfterStartOfToday(firstDayOfMonth)
                            )
                        )

                    )
                }
                // The year dataset replaces any earlier chart.
                chartData.value = listOf(BarDataSet(barEntries, "Year Sessions"))
            }
        }
    }

    /**
     * Mirrors showPrevious in the forward direction for the current tab.
     */
    fun showNext() {
        when (tabPosition) {
            CoachingLogicBuilder.TabPosition.WEEK -> userProgressInteractor.goToNextWeek()
            CoachingLogicBuilder.TabPosition.MONTH -> userProgressInteractor.goToNextMonth()
            CoachingLogicBuilder.TabPosition.YEAR -> userProgressInteractor.goToNextYear()
        }
    }
    /**
     * Returns the end of the selected period, not the current clock time.
     */
    fun getToday(): ZonedDateTime {
        return userProgressInteractor.periodEndDate()
    }

    /**
     * Removes exactly the four observers that onResume added; without this call they stay
     * registered on the interactor's live data.
     */
    fun onPause() {
        userProgressInteractor.coachingSessions().removeObserver(sessionsObserver)
        userProgressInteractor.selectedRangeLabelLive.removeObserver(periodLabelObserver)
        userProgressInteractor.canNavigateBackLive.removeObserver(connectedObserver)
        userProgressInteractor.canNavigateForwardLive.removeObserver(syncingObserver)
    }

    /**
     * Uses observeForever, so updates arrive without a lifecycle owner until onPause removes the
     * observers.
     */
    fun onResume() {
        userProgressInteractor.coachingSessions().observeForever(sessionsObserver)
        userProgressInteractor.selectedRangeLabelLive.observeForever(periodLabelObserver)
        userProgressInteractor.canNavigateBackLive.observeForever(connectedObserver)
        userProgressInteractor.canNavigateForwardLive.observeForever(syncingObserver)
    }

    /**
     * The display type is read anew on each call, so sessionsObserver queries it once for
     * filtering and once again when choosing the zone map.
     */
    fun isSixteenZoneDevice(): Boolean {
        // A device counts as sixteen-zone exactly when its display type is the sixteen-zone one.
        return deviceInteractor.getDisplayType() == DisplayType.PD_SIXTEEN_ZONE
    }
}
