/*
 * Holds the payload for a brush-head check: suggested replacement date, seconds and days used,
 * plus optional handle and head type.
 */
package com.pg.oralb.oralbapp.util

import com.pg.oralb.oralbapp.data.model.BrushHead
import java.time.ZonedDateTime

data class BrushHeadCheckedEventData(
    val suggestedReplaceDate: ZonedDateTime,
    val secondsUsed: Int,
    val daysLapsed: Int,
    val handleId: String?,
    val handleType: String?,
    val fwVersion: String?,
    val brushHeadType: BrushHead.Type?
)
