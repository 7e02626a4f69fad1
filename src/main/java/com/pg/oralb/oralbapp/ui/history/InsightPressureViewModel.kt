/*
 * Shows brushing-pressure insights for a week, month or year, driven by LiveData published by the
 * user-progress interactor. While the screen is resumed, the observers copy subtitle, navigation
 * flags and sessions into bindable properties. Each new session list rebuilds the bar chart for
 * the current tab, recomputes the insight display (which refreshes duration and score) and fills
 * the zone map that matches the device's display type. Tab and period changes are only forwarded
 * to the interactor; the screen updates when the interactor publishes new data, so onResume must
 * be called before anything is shown.
 */
package com.pg.oralb.oralbapp.ui.history

import android.view.View
import androidx.lifecycle.Observer
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession
import com.pg.oralb.oralbapp.data.model.DisplayType
import com.pg.oralb.oralbapp.data.model.InsightDisplay
import com.pg.oralb.oralbapp.data.userprogress.UserProgressInteractor
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.ui.coaching.CoachingLogicBuilder
import com.pg.oralb.oralbapp.ui.coaching.CoachingLogicBuilder.TabPosition
import com.pg.oralb.oralbapp.ui.components.charts.BrushingSessionChartObject
import com.pg.oralb.oralbapp.util.DataDentitionUtils
import com.pg.oralb.oralbapp.util.ScoreCalculator
import com.pg.oralb.oralbapp.util.StringConstants
import com.pg.oralb.oralbapp.util.TimeConstants
import com.shopify.livedataktx.MutableLiveDataKtx
import java.time.Month
import java.time.ZonedDateTime
import java.util.EnumMap

class InsightPressureViewModel(
        private val deviceInteractor: DeviceInteractor,
        private val userProgressInteractor: UserProgressInteractor,
        private val coachingLogicBuilder: CoachingLogicBuilder,
        val stringConstants: StringConstants
) : BaseViewModel() {
        /**
         * One-shot screen actions posted through navigationEvent by the header click listeners
         * below.
         */
        sealed class ViewNavigation {
                object ShowInfoModel : ViewNavigation()
                object Back : ViewNavigation()
        }

        /**
         * Last session list received from the interactor; buildChartData reads it, so it must be
         * assigned before the chart is rebuilt.
         */
        var sessions: List<GuidedCoachingSession> = listOf()
        /**
         * Copies the interactor's subtitle into the bindable subtitle; it is registered only
         * between onResume and onPause.
         */
        private val subtitleObserver = Observer<String> {
                subtitle = it
        }

        /**
         * Fed from canNavigateBackLive in onResume, not from any loading state.
         */
        private val loadingObserver = Observer<Boolean> {
                isLoading = it
        }

        private val syncObserver = Observer<Boolean> {
                isSyncing = it
        }

        /**
         * Each emission replaces sessions, rebuilds the chart for the current tab and recomputes
         * the insight display, in that order.
         */
        private val sessionsObserver = Observer<List<GuidedCoachingSession>> {
                sessions = it
                buildChartData()
                // An empty list is passed without a display type; a non-empty one is built with
                // the device's current display type.
                insightDisplay = if (it.isEmpty()) {
                        coachingLogicBuilder.buildInsightDisplay(emptyList())
                } else {
                        coachingLogicBuilder.buildInsightDisplay(it, deviceInteractor.getDisplayType())
                }
                // Only one of the two zone maps is written per emission; the other keeps whatever
                // value it held before.
                if (usesDentitionData()) {
                        primaryZoneEntries = DataDentitionUtils.sixteenZoneInsightPressureStates(insightDisplay)
                } else {
                        secondaryZoneEntries = DataDentitionUtils.sixZoneInsightPressureStates(insightDisplay)
                }
        }

        /**
         * The Data for the score.
         */
        var score: Int = 0
                set(value) {
                        // Stores the value and notifies binding listeners so bound views refresh;
                        // every bindable setter below follows this pattern.
                        field = value
                        notifyPropertyChanged(260)
                }

        // isLoading (15) and isSyncing (125) are the date range's previous and next arrows in the
        // binding, as on the other insight screens: they follow whether an earlier or later
        // period can be shown.
        var isLoading: Boolean = false
                set(value) {
                        field = value
                        notifyPropertyChanged(15)
                }

        var isSyncing: Boolean = false
                set(value) {
                        field = value
                        notifyPropertyChanged(125)
                }

        /**
         * Zone states for sixteen-zone devices, written only when usesDentitionData is true;
         * secondaryZoneEntries holds the six-zone equivalent.
         */
        var primaryZoneEntries: EnumMap<*, *>? = null
                set(value) {
                        field = value
                        notifyPropertyChanged(367)
                }

        var secondaryZoneEntries: EnumMap<*, *>? = null
                set(value) {
                        field = value
                        notifyPropertyChanged(363)
                }

        /**
         * The current Tab position
         */
        var tabPosition: TabPosition = TabPosition.WEEK
                set(value) {
                        field = value
                        notifyPropertyChanged(78)
                }

        /**
         * The title for the tab selected.
         */
        var title: String = "Weekly Overview"
                set(value) {
                        field = value
                        notifyPropertyChanged(134)
                }

        /**
         * The subtitle for the tab selected.
         */
        var subtitle: String = "This Week"
                set(value) {
                        field = value
                        notifyPropertyChanged(75)
                }

        /**
         * The duration text of the insight display.
         */
        var durationText: String = "0:00"
                set(value) {
                        field = value
                        notifyPropertyChanged(253)
                }

        /**
         * The InsightDisplay to hold the information.
         */
        var insightDisplay: InsightDisplay = coachingLogicBuilder.buildInsightDisplay(emptyList())
                set(value) {
                        // Assigning a display also derives durationText and score from its value.
                        // The initializer above does not run this setter, so before the first
                        // assignment they keep "0:00" and 0.
                        field = value
                        durationText = StringConstants.formatPressureTime(value.value)
                        score = ScoreCalculator.roundPressure(value.value)
                        notifyPropertyChanged(166)
                }

        /**
         * The data for the chart.
         */
        val chartData = MutableLiveDataKtx<List<BarDataSet>>()

        /**
         * A navigation event handler.
         */
        val navigationEvent = NavigationEvent<ViewNavigation>()
        /**
         * Builds a single bar data set for tabPosition from sessions and posts it. Because
         * postValue delivers on the main thread later, several quick rebuilds may reach observers
         * only as the last one.
         */
        fun buildChartData() {
                val values = mutableListOf<BarEntry>()
                when (tabPosition) {
                        TabPosition.WEEK -> {
                                // For each day of the week, collect up to five sessions of that day.
                                for (day in 1..7) {
                                        // Day 1 is periodStart itself; each day spans from its
                                        // start to one nanosecond before the next day's start.
                                        val currentStartDate = userProgressInteractor.periodStart.plusDays(day.toLong() - 1)
                                        val currentEndDate = currentStartDate.plusDays(1).minusNanos(1)

                                        val sessionsForDay = mutableListOf<GuidedCoachingSession>()

                                        // A session without sessionData is matched by start time
                                        // 0.
                                        sessions.filter {
                                                TimeConstants.isWithinRange(it.sessionData?.startTime ?: 0L, currentStartDate, currentEndDate)
                                        }.firstOrNull {
                                                // firstOrNull is used as a loop that stops early:
                                                // its predicate adds each matching session that has
                                                // any coverage or session data and ends iteration
                                                // once five have been collected.
                                                if (it?.sixteenZoneCoverage !== null) {
                                                        sessionsForDay.add(it)
                                                } else if (it?.sixZoneCoverage !== null) {
                                                        sessionsForDay.add(it)
                                                } else if (it?.sessionData !== null) {
                                                        sessionsForDay.add(it)
                                                }
                                                sessionsForDay.size >= 5
                                        }

                                        // Every day shows at least two bars, empty ones included.
                                        while (sessionsForDay.size < 2) {
                                                // Padding entries carry no data, so they become
                                                // zero-height bars in the else branch below.
                                                sessionsForDay.add(GuidedCoachingSession(null, null))
                                        }

                                        // The bars of a day are centred around the day's x value.
                                        val xStartValue = day - ((sessionsForDay.size - 1) * (0.15f)) / 2f
                                        // Bars are 0.15 apart and centred on the day. For 3
                                        // sessions on day 2 the start is 2 - (2 * 0.15) / 2 =
                                        // 1.85, giving bars at 1.85, 2.0 and 2.15; with the
                                        // minimum of 2 bars they sit at day ± 0.075.
                                        sessionsForDay.forEachIndexed { i, session ->
                                                if (session?.sixteenZoneCoverage !== null) {
                                                        // Bar height prefers sixteen-zone coverage, then
                                                        // six-zone coverage, then high-pressure time. The
                                                        // chart object records whether the day falls after
                                                        // the start of today.
                                                        values.add(BarEntry(xStartValue + 0.15f * i, session?.sixteenZoneCoverage?.coverageHeight?.toFloat() ?: 0f, BrushingSessionChartObject(TimeConstants.isAfterStartOfToday(currentStartDate)))
                                                        )
                                                } else if (session?.sixZoneCoverage !== null) {
                                                        values.add(BarEntry(xStartValue + 0.15f * i, session?.sixZoneCoverage?.coverageHeight?.toFloat() ?: 0f,
                                                                BrushingSessionChartObject(TimeConstants.isAfterStartOfToday(currentStartDate)))
                                                        )
                                                } else {
                                                        values.add(
                                                                BarEntry(
                                                                        xStartValue + 0.15f * i,
                                                                        session?.sessionData?.highPressureTime?.toFloat() ?: 0f,
                                                                        BrushingSessionChartObject(TimeConstants.isAfterStartOfToday(currentStartDate))
                                                                )
                                                        )
                                                }
                                        }
                                }
                                // The week set holds between 14 and 35 entries: two to five per
                                // day over seven days.
                                val set = BarDataSet(values, "Week Sessions")
                                chartData.postValue(listOf(set))
                        }
                        TabPosition.MONTH -> {
                                // The month chart stops at the current date's day of the month.
                                // For example, if currentDate is the 12th, there are 12 bars at x
                                // = 1 to 12, offset from periodStart.
                                val endDay = userProgressInteractor.currentDate.dayOfMonth
                                for (day in 1..endDay) {
                                        val currentDate = userProgressInteractor.periodStart.plusDays(day.toLong() - 1)
                                        val nextDate = currentDate.plusDays(1).minusNanos(1)
                                        var sum = 0f
                                        // Unlike the week view, the month view sums all of a day's
                                        // session values into one bar, with no five-session cap
                                        // and no padding; a day with no sessions gets a bar of 0.
                                        sessions.filter {
                                                TimeConstants.isWithinRange(it.sessionData?.startTime ?: 0L, currentDate, nextDate)
                                        }.forEach {
                                                sum += when {
                                                        it.sixteenZoneCoverage !== null -> it.sixteenZoneCoverage?.coverageHeight?.toFloat() ?: 0f
                                                        it.sixZoneCoverage !== null -> it.sixZoneCoverage?.coverageHeight?.toFloat() ?: 0f
                                                        it.sessionData !== null -> it.sessionData?.highPressureTime?.toFloat() ?: 0f
                                                        else -> 0f
                                                }
                                        }
                                        values.add(BarEntry(day.toFloat(), sum, BrushingSessionChartObject(TimeConstants.isAfterStartOfToday(currentDate))))
                                }
                                val set = BarDataSet(values, "Month Sessions")
                                chartData.postValue(listOf(set))
                        }
                        TabPosition.YEAR -> {
                                // The year is taken from periodStart, so the chart follows the
                                // period being viewed.
                                val currentYear = userProgressInteractor.periodStart.year
                                // Always twelve bars, one per calendar month; each sums the
                                // month's session values in the same precedence order as the month
                                // view.
                                for (month in Month.values()) {
                                        val currentStartMonth = TimeConstants.monthStartDateTime(month, currentYear)
                                        val currentEndMonth = TimeConstants.endOfMonth(month, currentYear)
                                        var sum = 0f
                                        sessions.filter {
                                                TimeConstants.isWithinRange(it.sessionData?.startTime ?: 0L, currentStartMonth, currentEndMonth)
                                        }.forEach {
                                                sum += when {
                                                        it.sixteenZoneCoverage !== null -> it.sixteenZoneCoverage?.coverageHeight?.toFloat() ?: 0f
                                                        it.sixZoneCoverage !== null -> it.sixZoneCoverage?.coverageHeight?.toFloat() ?: 0f
                                                        it.sessionData !== null -> it.sessionData?.highPressureTime?.toFloat() ?: 0f
                                                        else -> 0f
                                                }
                                        }
                                        // x is the month number, 1 for January through 12 for
                                        // December.
                                        values.add(BarEntry(month.value.toFloat(), sum, BrushingSessionChartObject(TimeConstants.isAfterStartOfToday(currentStartMonth))))
                                }
                                val set = BarDataSet(values, "Year Sessions")
                                chartData.postValue(listOf(set))
                        }
                }
        }

        /**
         * Read from the interactor on every access; this view model keeps no copy of it.
         */
        val currentDate: ZonedDateTime
                get() = userProgressInteractor.currentDate

        /**
         * The back button on the header was clicked.
         */
        val backClickListener = View.OnClickListener {
                // Posted rather than set, so the event reaches observers on the main thread.
                navigationEvent.postValue(ViewNavigation.Back)
        }

        /**
         * The Info Modal is requested.
         */
        val infoClickListener = View.OnClickListener {
                navigationEvent.postValue(ViewNavigation.ShowInfoModel)
        }

        /**
         * The tab is stored before the interactor switch, so sessions delivered afterwards are
         * charted for the new tab. The title is set last and is taken from the caller as given.
         */
        fun selectTab(position: TabPosition, title: String) {
                tabPosition = position
                when (tabPosition) {
                        TabPosition.WEEK -> {
                                userProgressInteractor.showWeek()
                        }
                        TabPosition.MONTH -> {
                                userProgressInteractor.showMonth()
                        }
                        TabPosition.YEAR -> {
                                userProgressInteractor.showYear()
                        }
                }
                this.title = title
        }

        /**
         * Moves by one unit of the current tab; the chart changes only when the interactor
         * publishes the new period's sessions.
         */
        fun moveToPreviousPeriod() {
                when (tabPosition) {
                        TabPosition.WEEK -> userProgressInteractor.goToPreviousWeek()
                        TabPosition.MONTH -> userProgressInteractor.goToPreviousMonth()
                        TabPosition.YEAR -> userProgressInteractor.goToPreviousYear()
                }
        }

        /**
         * Mirror of moveToPreviousPeriod, going forward by one week, month or year.
         */
        fun moveToNextPeriod() {
                when (tabPosition) {
                        TabPosition.WEEK -> userProgressInteractor.goToNextWeek()
                        TabPosition.MONTH -> userProgressInteractor.goToNextMonth()
                        TabPosition.YEAR -> userProgressInteractor.goToNextYear()
                }
        }

        /**
         * The observers are registered with observeForever, which is not lifecycle-aware, so they
         * stay active until removed here; this must pair with onResume.
         */
        fun onPause() {
                userProgressInteractor.sessionsLive.removeObserver(sessionsObserver)
                userProgressInteractor.subtitleLive.removeObserver(subtitleObserver)
                userProgressInteractor.canNavigateBackLive.removeObserver(loadingObserver)
                userProgressInteractor.canNavigateForwardLive.removeObserver(syncObserver)
        }

        /**
         * On registration, LiveData sends each observer its latest value, so the screen catches up
         * with any changes made while it was paused.
         */
        fun onResume() {
                userProgressInteractor.sessionsLive.observeForever(sessionsObserver)
                userProgressInteractor.subtitleLive.observeForever(subtitleObserver)
                userProgressInteractor.canNavigateBackLive.observeForever(loadingObserver)
                userProgressInteractor.canNavigateForwardLive.observeForever(syncObserver)
        }

        /**
         * True only for the sixteen-zone pressure display type; this decides which zone map the
         * sessions observer fills.
         */
        fun usesDentitionData() = deviceInteractor.getDisplayType() == DisplayType.PD_SIXTEEN_ZONE

        /**
         * Returns true for every display type except NON_PD.
         */
        fun isDeviceReady() = deviceInteractor.getDisplayType() != DisplayType.NON_PD
}
