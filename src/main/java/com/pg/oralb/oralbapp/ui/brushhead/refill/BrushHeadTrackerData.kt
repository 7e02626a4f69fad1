/*
 * Mutable snapshot of a brush head's initial age, expiration date, Sonos flag, seconds left and
 * optional type.
 */
package com.pg.oralb.oralbapp.ui.brushhead.refill

import com.pg.oralb.oralbapp.data.model.BrushHead
import java.time.ZonedDateTime

data class BrushHeadTrackerData(
    var initialBrushHeadAgeInDays: Int,
    var expirationDate: ZonedDateTime,
    var isSonos: Boolean,
    var secondsLeft: Int,
    var brushHeadType: BrushHead.Type?
)
