/*
 * Backs a three-month progress screen by merging the twelve-week guided sessions with the
 * history-preview flag. An observer turns each emitted list into averages, formatted texts and a
 * line-chart data set whose x values are day offsets. That observer is attached only between
 * onResume and onPause, so the LiveData fields change only in that window. A history flag, kept in
 * step by the combining step and by handleBack, is exposed through isHasHistory and announced with
 * notifyPropertyChanged. The remaining getters pick string and drawable resources from the brush's
 * display type and brush-mode support.
 */
package com.pg.oralb.oralbapp.ui.history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.model.DisplayType
import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession
import com.pg.oralb.oralbapp.data.userprogress.UserProgressInteractor
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.util.LiveDataCombineLatest2
import com.pg.oralb.oralbapp.util.ResourceConstants
import com.pg.oralb.oralbapp.util.ScoreCalculator
import com.pg.oralb.oralbapp.util.StringConstants
import com.shopify.livedataktx.MutableLiveDataKtx

class HistoryMoreProgressViewModel(
        private val userProgressInteractor: UserProgressInteractor,
        private val deviceInteractor: DeviceInteractor,
        val stringConstants: StringConstants,
) : BaseViewModel() {

    sealed class ViewNavigation {
        object Close : ViewNavigation()
    }

    val navigationEvent = NavigationEvent<ViewNavigation>()

    /**
     * Starts from the preview flag's value at construction; after that only setHasHistory changes
     * it.
     */
    private var hasHistory = userProgressInteractor.historyPreviewEnabled().value!!

    // Days between the given time (or now) and the interactor's current time
    private fun daysSince(timeMillis: Long?): Float {
        val ref = userProgressInteractor.currentTime().toInstant().toEpochMilli()
        // The result is negative for times before the reference: a start 36 hours earlier gives
        // -129600000 / 86400000 = -1.5, so older sessions plot further left.
        return ((timeMillis ?: System.currentTimeMillis()) - ref).toDouble().div(86400000).toFloat()
    }

    /**
     * These fields hold 0 or empty text until the first list reaches the observer after onResume.
     */
    val sessionCount = MutableLiveData(0)
    val coverageAverage = MutableLiveData(0)
    val durationAverage = MutableLiveData(0)
    val sessionCountText = MutableLiveData("")
    val coverageText = MutableLiveData("")
    val durationText = MutableLiveData("")
    /**
     * Stays empty until the observer builds the first data set.
     */
    val chartData = MutableLiveDataKtx<LineDataSet>()

    /**
     * Both sources feed one stream. The flag becomes true only when the session list is null or
     * empty and the preview flag is not false (true or null). A null list is passed on as an empty
     * one, so the observer never gets null from this step.
     */
    private val combinedLiveData =
            LiveDataCombineLatest2(
                    userProgressInteractor.twelveWeekCoachingSessions(),
                    userProgressInteractor.historyPreviewEnabled()
            ) { list, hasHistory ->
                setHasHistory(list.isNullOrEmpty() && hasHistory != false)
                return@LiveDataCombineLatest2 list ?: listOf()
            }

    val informationResId: Int
        get() = when {
            // The order matters here. No brush gets the manual text, although with no brush the
            // display type counts as position detection.
            deviceInteractor.brushData.value == null -> R.string.paragraph_brush_time_information_manual
            deviceInteractor.getDisplayType() != DisplayType.NON_PD -> R.string.paragraph_brush_score_information
            else -> R.string.paragraph_brush_time_information
        }

    /**
     * For an empty list each average() is NaN, and NaN.toInt() is 0, so the integer fields fall
     * back to 0 instead of failing.
     */
    private val observer =
            Observer<List<GuidedCoachingSession>> {
                // The time bar (up to 2:00) shows one session's time: the average, as the other bars.
                val timeAvg = it.mapNotNull { it.sessionData?.duration }.average().toInt()
                sessionCount.value = timeAvg
                sessionCountText.value = StringConstants.formatBrushTime(timeAvg)

                val coverage =
                        it.mapNotNull {
                            // Sixteen-zone coverage wins when present, and sessions with neither
                            // value are left out of the average; for example, widths 80 and 95
                            // average to 87.5 and truncate to 87.
                            it.sixteenZoneCoverage?.coverageWidth ?: it.sixZoneCoverage?.coverageWidth
                        }
                val coverageAvg = coverage.average().toInt()
                coverageAverage.value = coverageAvg
                coverageText.value = coverageAvg.toString()

                // The unrounded double is kept for the text, so formatPressureTime sees the
                // fraction that the integer field drops.
                val durationAvg = it.mapNotNull { it.sessionData?.highPressureTime }.average()
                durationAverage.value = durationAvg.toInt()
                durationText.value = StringConstants.formatPressureTime(durationAvg)

                // Score mode follows position detection. Sessions without sessionData are dropped, and
                // a missing score plots as 0.
                val y =
                        if (isScoreMode) {
                            it.filter { it.sessionData != null }
                                    .map {
                                        val score = ScoreCalculator.sessionScore(it, deviceInteractor.isBrushModeSupported)
                                        Entry(
                                                daysSince(it.sessionData?.startTime),
                                                score?.toFloat() ?: 0f
                                        )
                                    }
                        } else {
                            it.filter { it.sessionData != null }
                                    .map {
                                        Entry(
                                                daysSince(it.sessionData?.startTime),
                                                (it.sessionData?.duration ?: 0).toFloat()
                                        )
                                    }
                        }
                // Averages the plotted y values (scores or durations) and truncates. It is set
                // before chartData, so anything reacting to the new data set reads a matching
                // average.
                averageScore = y.map { it.y }.average().toInt()
                chartData.value = LineDataSet(y, "Three months score")
            }

    /**
     * A plain field with no change notification; only the observer refreshes it.
     */
    var averageScore: Int = 0

    fun handleBack(): Boolean {
        // Resets the stored preview and clears the local flag, so the screen no longer reports
        // history.
        userProgressInteractor.resetHistoryPreview()
        setHasHistory(false)
        return true
    }

    fun onPause() {
        // Pairs with onResume: the observer is registered with observeForever, which ignores
        // lifecycle, so only this call stops the updates.
        combinedLiveData.removeObserver(observer)
    }

    fun onResume() {
        combinedLiveData.observeForever(observer)
    }

    val monthOffsets: List<Pair<Float, Int>>
        get() = mutableListOf<Pair<Float, Int>>().apply {
            val referenceTime = userProgressInteractor.referenceTime()
            for (i in 0..3) {
                add(Pair(daysSince(referenceTime.minusMonths(i.toLong()).toInstant().toEpochMilli()), referenceTime.minusMonths(i.toLong()).monthValue))
            }
        }

    val isHasHistory: Boolean
        get() = hasHistory

    /**
     * Uses the same test as the second branch of informationResId and as averageDescriptionResId,
     * so chart values, texts and descriptions switch together.
     */
    val isScoreMode: Boolean
        get() = deviceInteractor.getDisplayType() != DisplayType.NON_PD

    fun setHasHistory(value: Boolean) {
        // Notifies only on an actual change, so repeated emissions with the same result trigger no
        // rebinding.
        if (hasHistory != value) {
            hasHistory = value
            notifyPropertyChanged(329)
        }
    }

    val averageDescriptionResId: Int
        get() = when {
            deviceInteractor.getDisplayType() != DisplayType.NON_PD -> R.string.toast_score_average_detail_description
            else -> R.string.toast_time_average_detail_description
        }

    val averageIconResId: Int
        get() = if (deviceInteractor.isBrushModeSupported) R.drawable.ic_user_brushing_guided_history_io
        else R.drawable.ic_user_brushing_guided_history_basic

    val summaryResId: Int
        get() = ResourceConstants.summaryFor(deviceInteractor.isBrushModeSupported)

    fun onCloseClicked() {
        navigationEvent.value = ViewNavigation.Close
    }
}
