/*
 * Groups refill-tracker constants: a usage-answer enum with fixed int values and a private default
 * display count of 8.
 */
package com.pg.oralb.oralbapp.ui.brushhead.refill

class RefillTrackerPreferences {

    enum class BrushHeadUsageResponse(val value: Int) {
        NOT_ASKED(0), STILL_FINE(1), WORN(2)
    }

    companion object {
        private const val defaultDisplayCount: Int = 8
    }
}
