/*
 * Carries the data from one brush head setup: the chosen start and suggested replacement dates are
 * required, while the synced start, type, handle, firmware and reason may be null.
 */
package com.pg.oralb.oralbapp.util

import com.pg.oralb.oralbapp.data.model.BrushHead
import java.time.ZonedDateTime

data class BrushHeadSetupEventData(
    val selectedStart: ZonedDateTime,
    val suggestedReplaceDate: ZonedDateTime,
    val syncedStart: ZonedDateTime?,
    val brushHeadType: BrushHead.Type?,
    val handleId: String?,
    val handleType: String?,
    val fwVersion: String?,
    val reason: String?
)
