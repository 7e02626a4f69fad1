/*
 * Mutable record of one tracked refill reminder: brush head type, days or brushing time left,
 * expiry, reminder state and protocol.
 */
package com.pg.oralb.oralbapp.ui.brushhead.refill

import codes.alchemy.oralb.blesdk.data.characteristic.model.ProtocolVersion
import codes.alchemy.oralb.blesdk.data.characteristic.model.RefillReminder
import com.pg.oralb.oralbapp.data.model.BrushHead
import java.time.ZonedDateTime

/**
 * Every field defaults to null, so an entry can start empty and be filled in step by step.
 */
data class TrackedRefillEntry(
    var refillEntryId: Int? = null,
    var brushHeadType: BrushHead.Type? = null,
    var daysLeft: Int? = null,
    var expirationDate: ZonedDateTime? = null,
    var state: RefillReminder.State? = null,
    var brushingSecondsLeft: Int? = null,
    var daysSinceReminder: Int? = null,
    var secondsSinceReminder: Int? = null,
    var protocolVersion: ProtocolVersion.Protocol? = null,
    var isSonos: Boolean? = null
)
