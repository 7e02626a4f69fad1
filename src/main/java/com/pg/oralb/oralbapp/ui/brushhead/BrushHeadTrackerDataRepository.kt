package com.pg.oralb.oralbapp.ui.brushhead

import androidx.lifecycle.LiveData
import com.pg.oralb.oralbapp.data.model.BrushHead

/**
 * Repository of the brush head tracker data
 */
interface BrushHeadTrackerDataRepository {
    /**
     * Updates tracker data with new values.
     */
    fun setTrackerData(remainingTimeInDays: Int, brushHeadAgeInDays: Int)

    /**
     * Set model of the current brush head
     */
    fun setBrushHeadType(brushHeadType: BrushHead.Type)

    /**
     * Current state of brush head tracker data as an immutable live data
     */
    val trackerData: LiveData<BrushHeadTrackerData?>

    /**
     * Resets current state of the tracker data
     */
    fun resetTracker()
}
