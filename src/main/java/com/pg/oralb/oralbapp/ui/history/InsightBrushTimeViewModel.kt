/*
 * Backs a screen that shows the average duration of guided brushing sessions for a selected week,
 * month or year. It shows that average as text, as a percentage of a 120-second goal and as a bar
 * chart. Data comes from the user progress interactor's LiveData into private observers, which
 * onResume attaches and onPause detaches. The sessions observer stores the list, rebuilds the
 * chart for the current tabPosition, then assigns insightDisplay, whose setter refreshes the text
 * and percentage. Tab selection and the period arrows only tell the interactor which range to
 * load, and the results come back through those same observers.
 */
package com.pg.oralb.oralbapp.ui.history

import android.view.View
import androidx.lifecycle.Observer
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession
import com.pg.oralb.oralbapp.data.model.InsightDisplay
import com.pg.oralb.oralbapp.data.userprogress.UserProgressInteractor
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.ui.coaching.CoachingLogicBuilder
import com.pg.oralb.oralbapp.ui.components.charts.BrushingSessionChartObject
import com.pg.oralb.oralbapp.util.StringConstants
import com.pg.oralb.oralbapp.util.TimeConstants
import com.shopify.livedataktx.MutableLiveDataKtx
import java.time.Month
import java.time.ZonedDateTime

class InsightBrushTimeViewModel(
    private val deviceInteractor: DeviceInteractor,
    private val userProgressInteractor: UserProgressInteractor,
    private val coachingLogicBuilder: CoachingLogicBuilder,
    val stringConstants: StringConstants
) : BaseViewModel() {

    /**
     * Emitted through navigationEvent, by backClickListener and infoClickListener respectively.
     */
    sealed class ViewNavigation {
        object ShowInfoModel : ViewNavigation()
        object Back : ViewNavigation()
    }

    // loading (15) and chartVisible (125) are the date range's previous and next arrows in the
    // binding, as on the other insight screens: they follow whether an earlier or later period
    // can be shown.
    var loading: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(15)
        }

    var chartVisible: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(125)
        }

    var progressPercent: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(260)
        }

    /**
     * Holds the latest list from guidedSessionsLive, and buildChartData reads only this field, so
     * it must be assigned before any rebuild.
     */
    private var sessions: List<GuidedCoachingSession> = emptyList()

    val chartData = MutableLiveDataKtx<List<BarDataSet>>()

    val navigationEvent = NavigationEvent<ViewNavigation>()

    /**
     * The initializer does not run the custom setter, so insightText and progressPercent keep
     * their own initial values until the sessions observer first assigns this property.
     */
    var insightDisplay: InsightDisplay = coachingLogicBuilder.buildInsightDisplayFromSessions(emptyList())
        set(value) {
            field = value
            insightText = StringConstants.formatDuration(value.value.toInt())
            // The average in seconds against the two-minute goal: 90 s gives 75.
            progressPercent = (value.value * 100 / 120).toInt()
            notifyPropertyChanged(165)
        }

    var insightText: String = StringConstants.formatDuration(0)
        set(value) {
            field = value
            notifyPropertyChanged(34)
        }

    var periodLabel = "This Week"
        set(value) {
            field = value
            notifyPropertyChanged(75)
        }

    var overviewTitle = "Weekly Overview"
        set(value) {
            field = value
            notifyPropertyChanged(134)
        }

    /**
     * Observers are kept as fields so that onPause can remove the same instances that onResume
     * registered.
     */
    private val periodLabelObserver = Observer<String> {
        periodLabel = it
    }

    private val loadingObserver = Observer<Boolean> {
        loading = it
    }

    private val chartVisibleObserver = Observer<Boolean> {
        chartVisible = it
    }

    /**
     * Selects both the bucket layout in buildChartData and which interactor calls the period
     * navigation methods make; it starts on WEEK.
     */
    var tabPosition = CoachingLogicBuilder.TabPosition.WEEK
        set(value) {
            field = value
            notifyPropertyChanged(78)
        }

    private val sessionsObserver = Observer<List<GuidedCoachingSession>> {
        sessions = it
        buildChartData()
        // The chart is rebuilt before the summary is recomputed, and both use the same list just
        // stored.
        insightDisplay = if (it.isEmpty()) {
            coachingLogicBuilder.buildInsightDisplayFromSessions(emptyList())
        } else {
            coachingLogicBuilder.buildInsightDisplayFromSessions(it)
        }
    }

    val backClickListener = View.OnClickListener {
        navigationEvent.setValue(ViewNavigation.Back)
    }

    val infoClickListener = View.OnClickListener {
        navigationEvent.setValue(ViewNavigation.ShowInfoModel)
    }

    /**
     * tabPosition is set before the interactor call, so if switching the range delivers new
     * sessions at once, the chart rebuild already uses the new tab's bucketing.
     */
    fun selectTab(position: CoachingLogicBuilder.TabPosition, overviewTitle: String) {
        tabPosition = position
        when (tabPosition) {
            CoachingLogicBuilder.TabPosition.WEEK -> userProgressInteractor.showWeek()
            CoachingLogicBuilder.TabPosition.MONTH -> userProgressInteractor.showMonth()
            CoachingLogicBuilder.TabPosition.YEAR -> userProgressInteractor.showYear()
        }
        this.overviewTitle = overviewTitle
    }

    /**
     * Only moves the interactor's range; this view model changes later, when the interactor
     * publishes new values to the observers.
     */
    fun goToPreviousPeriod() {
        when (tabPosition) {
            CoachingLogicBuilder.TabPosition.WEEK -> userProgressInteractor.goToPreviousWeek()
            CoachingLogicBuilder.TabPosition.MONTH -> userProgressInteractor.goToPreviousMonth()
            CoachingLogicBuilder.TabPosition.YEAR -> userProgressInteractor.goToPreviousYear()
        }
    }

    fun goToNextPeriod() {
        when (tabPosition) {
            CoachingLogicBuilder.TabPosition.WEEK -> userProgressInteractor.goToNextWeek()
            CoachingLogicBuilder.TabPosition.MONTH -> userProgressInteractor.goToNextMonth()
            CoachingLogicBuilder.TabPosition.YEAR -> userProgressInteractor.goToNextYear()
        }
    }

    /**
     * Groups the stored sessions into time buckets for the current tab and publishes them as a
     * single BarDataSet. Each bucket ends one nanosecond before the next one starts, so adjacent
     * buckets never share an end instant.
     */
    fun buildChartData() {
        val entries = mutableListOf<BarEntry>()
        when (tabPosition) {
            CoachingLogicBuilder.TabPosition.WEEK -> {
                for (dayOfWeek in 1..7) {
                    // Day n is the period start plus n-1 days, so the days sit at x positions 1 to
                    // 7.
                    val startTime = userProgressInteractor.periodStartDate().plusDays((dayOfWeek - 1).toLong())
                    val endTime = startTime.plusDays(1).minusNanos(1)

                    val daySessions = mutableListOf<GuidedCoachingSession>()
                    for (session in sessions) {
                        // A session without data gets 0 as its start, and the let below skips it
                        // anyway, so it never becomes a bar.
                        val sessionStart = session.sessionData?.startTime ?: 0L
                        if (TimeConstants.isWithinRange(sessionStart, startTime, endTime)) {
                            session.sessionData?.let { daySessions.add(session) }
                            // At most five sessions are drawn per day, and later matches in the
                            // list are ignored.
                            if (daySessions.size >= 5) break
                        }
                    }

                    // Days with fewer than two sessions are padded with empty sessions, which give
                    // zero-height bars, so every day shows at least two bars.
                    while (daySessions.size < 2) {
                        daySessions.add(GuidedCoachingSession(null, null))
                    }

                    // The day's bars are placed side by side, centred on the day's x position
                    val baseX =
                        dayOfWeek - ((daySessions.size - 1) * 0.15f / 2.0f)
                    // For example, with two bars on day 3, baseX is 3 - 0.075 = 2.925, so the bars
                    // sit at 2.925 and 3.075. With five bars they run from 2.7 to 3.3 in steps of
                    // 0.15.
                    for (index in daySessions.indices) {
                        val session = daySessions[index]
                        val xForSession = baseX + (index * 0.15f)
                        // Padding sessions have no data and therefore give a height of 0.
                        val value = session.sessionData?.duration?.toFloat() ?: 0f
                        // The chart object carries whether this day starts after the start of
                        // today.
                        entries += BarEntry(
                            xForSession,
                            value,
                            BrushingSessionChartObject(TimeConstants.isAfterStartOfToday(startTime))
                        )
                    }
                }
                // Each rebuild replaces chartData with a new one-element list.
                chartData.setValue(
                    listOf(
                        BarDataSet(
                            entries,
                            "Week Sessions"
                        )
                    )
                )
            }
            CoachingLogicBuilder.TabPosition.MONTH -> {
                // The loop count is the day-of-month of the interactor's current date, so on the
                // 12th, buckets 1 to 12 are built.
                val daysInMonth = userProgressInteractor.currentDate().dayOfMonth

                for (dayOfMonth in 1..daysInMonth) {
                    val startTime =
                        userProgressInteractor.periodStartDate().plusDays((dayOfMonth - 1).toLong())
                    val endTime = startTime.plusDays(1).minusNanos(1)

                    // avg first collects the sum of durations and is divided by the count once the
                    // loop ends.
                    var avg = 0f
                    var index = 0
                    for (session in sessions) {
                        val sessionStart = session.sessionData?.startTime ?: 0L
                        if (TimeConstants.isWithinRange(sessionStart, startTime, endTime)) {
                            session.sessionData?.let {
                                avg += it.duration.toFloat()
                                index++
                            }
                        }
                    }
                    // An empty bucket is divided by 1 and stays 0. Two sessions of 100 s and 140 s
                    // give 240 / 2 = 120.
                    index = if (index == 0) 1 else index
                    avg /= index

                    entries += BarEntry(
                        dayOfMonth.toFloat(),
                        avg,
                        BrushingSessionChartObject(TimeConstants.isAfterStartOfToday(startTime))
                    )
                }
                chartData.setValue(
                    listOf(
                        BarDataSet(
                            entries,
                            "Month Sessions"
                        )
                    )
                )
            }
            CoachingLogicBuilder.TabPosition.YEAR -> {
                // The months come from the year of the period start, and each bar's x is the month
                // number, from 1 for January to 12 for December.
                val year = userProgressInteractor.periodStartDate().year
                for (monthOfYear in Month.values()) {
                    val startTime = TimeConstants.monthStartDateTime(monthOfYear, year)
                    val endTime = TimeConstants.endOfMonth(monthOfYear, year)
                    var avg = 0f
                    var index = 0
                    for (session in sessions) {
                        val sessionStart = session.sessionData?.startTime ?: 0L
                        if (TimeConstants.isWithinRange(sessionStart, startTime, endTime)) {
                            session.sessionData?.let {
                                avg += it.duration.toFloat()
                                index++
                            }
                        }
                    }
                    // The same empty-bucket rule as in the month view applies, so a month without
                    // sessions gets a 0 bar instead of a division by zero.
                    index = if (index == 0) 1 else index
                    avg /= index

                    entries += BarEntry(
                        monthOfYear.value.toFloat(),
                        avg,
                        BrushingSessionChartObject(TimeConstants.isAfterStartOfToday(startTime))
                    )
                }
                chartData.setValue(
                    listOf(
                        BarDataSet(
                            entries,
                            "Year Sessions"
                        )
                    )
                )
            }
        }
    }

    /**
     * Delegates to the interactor, the same source whose current date sets the month view's bucket
     * count.
     */
    fun getToday(): ZonedDateTime {
        return userProgressInteractor.currentDate()
    }

    /**
     * observeForever ignores lifecycle, so these registrations stay active until onPause removes
     * them. A source that already holds a value delivers it when the observer is added, so the
     * screen fills in on resume.
     */
    fun onResume() {
        userProgressInteractor.guidedSessionsLive
            .observeForever(sessionsObserver)

        userProgressInteractor.selectedRangeLabelLive
            .observeForever(periodLabelObserver)
        userProgressInteractor.canNavigateBackLive
            .observeForever(loadingObserver)
        userProgressInteractor.canNavigateForwardLive
            .observeForever(chartVisibleObserver)
    }

    /**
     * Must be paired with onResume; otherwise the interactor's LiveData keeps references to this
     * view model's observers and keeps updating it.
     */
    fun onPause() {
        userProgressInteractor.guidedSessionsLive
            .removeObserver(sessionsObserver)
        userProgressInteractor.selectedRangeLabelLive
            .removeObserver(periodLabelObserver)
        userProgressInteractor.canNavigateBackLive
            .removeObserver(loadingObserver)
        userProgressInteractor.canNavigateForwardLive
            .removeObserver(chartVisibleObserver)
    }
}
