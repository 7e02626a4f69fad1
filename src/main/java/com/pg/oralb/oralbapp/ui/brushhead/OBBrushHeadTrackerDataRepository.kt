/*
 * Stores brush-head tracker values in OralBPreferences and exposes them as one LiveData that
 * re-emits whenever the stored brush-head type or expiration date changes. Callers write through
 * setTrackerData, setBrushHeadType or resetTracker. Each write lands in preferences, and the
 * combined LiveData then rebuilds a BrushHeadTrackerData snapshot by reading preferences again.
 */
package com.pg.oralb.oralbapp.ui.brushhead

import androidx.lifecycle.LiveData
import com.pg.oralb.oralbapp.data.model.BrushHead
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.util.LiveDataCombineLatest2
import com.pg.oralb.oralbapp.util.TimeConstants
import java.time.ZonedDateTime

class OBBrushHeadTrackerDataRepository(
    private val oralBPreferences: OralBPreferences
) : BrushHeadTrackerDataRepository {

    /**
     * Both sources act only as triggers: their values reach combineTrackerData, which ignores them
     * and reads every field from preferences.
     */
    private val combinedData = LiveDataCombineLatest2<BrushHead.Type?, ZonedDateTime?, BrushHeadTrackerData?>(
        oralBPreferences.brushHeadTypeLiveData,
        oralBPreferences.brushHeadExpirationLiveData
    ) { brushHeadType, expirationDateTime ->
        combineTrackerData(brushHeadType, expirationDateTime)
    }

    override fun setTrackerData(remainingTimeInDays: Int, brushHeadAgeInDays: Int) {
        // Expiration is counted from the start of today, so any hour of the same day gives the
        // same date; with 30 days, secondsLeft becomes 7200.
        val brushHeadExpirationDate = TimeConstants.startOfToday().plusDays(remainingTimeInDays.toLong())
        // 240 seconds of brushing per remaining day
        oralBPreferences.setBrushHeadSecondsLeft(remainingTimeInDays * 240)
        oralBPreferences.setBrushHeadExpiration(brushHeadExpirationDate)
        oralBPreferences.initialBrushHeadAge = brushHeadAgeInDays
    }

    override val trackerData: LiveData<BrushHeadTrackerData?>
        get() = combinedData

    override fun resetTracker() {
        oralBPreferences.initialBrushHeadAge = 0
        oralBPreferences.clearBrushHeadExpiration()
        // Observers receive null until one of the preference sources emits again.
        combinedData.value = null
    }

    override fun setBrushHeadType(brushHeadType: BrushHead.Type) {
        oralBPreferences.setBrushHeadType(brushHeadType)
    }

    private fun combineTrackerData(brushHeadType: BrushHead.Type?, expirationDateTime: ZonedDateTime?) = createTrackerData()

    /**
     * A missing expiration falls back to now and a missing type to UNKNOWN, so a snapshot is
     * always built, even after resetTracker.
     */
    fun createTrackerData() = BrushHeadTrackerData(
        initialBrushHeadAgeInDays = oralBPreferences.initialBrushHeadAge,
        expirationDate = oralBPreferences.brushHeadExpirationLiveData.value ?: ZonedDateTime.now(),
        isSonos = oralBPreferences.isSonos(),
        brushHeadType = oralBPreferences.brushHeadTypeLiveData.value ?: BrushHead.Type.UNKNOWN
    )
}
