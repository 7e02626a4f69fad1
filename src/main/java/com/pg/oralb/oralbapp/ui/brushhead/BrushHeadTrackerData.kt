/*
 * Holds a snapshot of the current brush head for the tracker screens. Usage figures are computed
 * on every read from expirationDate against a fixed 90-day span, so they change as days pass
 * without the object being rebuilt. The type string resource defaults from brushHeadType.
 */
package com.pg.oralb.oralbapp.ui.brushhead

import androidx.annotation.StringRes
import com.pg.oralb.oralbapp.data.model.BrushHead
import com.pg.oralb.oralbapp.util.TimeConstants
import com.pg.oralb.oralbapp.util.extensions.stringResFor
import java.time.ZonedDateTime

data class BrushHeadTrackerData(
    private val initialBrushHeadAgeInDays: Int,
    private val expirationDate: ZonedDateTime,
    val isSonos: Boolean = false,
    private val brushHeadType: BrushHead.Type = BrushHead.Type.UNKNOWN,
    @StringRes val brushHeadTypeStringRes: Int = brushHeadType.stringResFor()
) {
    /**
     * Clamped at zero, so a future date reads as 0 days used rather than a negative number.
     */
    val daysUsed: Int get() = TimeConstants.daysSince(expirationDate.toInstant().toEpochMilli()).coerceAtLeast(0)
    /**
     * Not clamped: if daysSince returns 30 this is 60, if it returns 100 this is -10, and if it
     * returns -5 this is 95.
     */
    val daysRemaining: Int get() = 90 - TimeConstants.daysSince(expirationDate.toInstant().toEpochMilli())
    val brushHeadIconRes: Int get() = BrushHead.getIconResId(brushHeadType, isSonos)
    /**
     * True only while daysSince is zero or negative, so 95 days remaining counts as new.
     */
    val isNew: Boolean get() = daysRemaining >= 90
}
