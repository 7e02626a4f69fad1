/*
 * Holds the payload for a brush-head replacement: the chosen start, the suggested replacement
 * date, the previous head's seconds and days, plus optional handle details.
 */
package com.pg.oralb.oralbapp.util

import com.pg.oralb.oralbapp.data.model.BrushHead
import java.time.ZonedDateTime

data class BrushHeadReplacedEventData(
    val selectedStart: ZonedDateTime,
    val suggestedReplaceDate: ZonedDateTime,
    val secondsUsedFromPrevious: Int,
    val daysLapsedFromPrevious: Int,
    val brushHeadType: BrushHead.Type?,
    val handleId: String?,
    val handleType: String?,
    val fwVersion: String?,
    val reason: String?
)
