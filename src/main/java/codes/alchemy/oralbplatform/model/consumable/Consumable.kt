/*
 * Holds one consumable's identity, owning device, type, state, start date and session totals. It
 * builds itself from a ConsumableFields fragment by copying each field and parsing only the start
 * date.
 */
package codes.alchemy.oralbplatform.model.consumable

import codes.alchemy.awskit.util.Dates
import codes.alchemy.oralbplatform.fragment.ConsumableFields
import codes.alchemy.oralbplatform.type.ConsumableState
import codes.alchemy.oralbplatform.type.ConsumableType
import java.util.Date

data class Consumable(
    val consumableId: String,
    val deviceId: String,
    val consumableType: ConsumableType,
    val startDate: Date?,
    val state: ConsumableState,
    val totalSessionCount: Int,
    val totalSessionDurationSeconds: Int
) {
    /**
     * startDate must arrive as a non-null String for the cast to succeed; otherwise this
     * constructor throws before Dates.parse runs.
     */
    constructor(consumableFields: ConsumableFields) : this(
        consumableId = consumableFields.consumableId,
        deviceId = consumableFields.deviceId,
        consumableType = consumableFields.consumableType,
        startDate = Dates.parse(consumableFields.startDate as String),
        state = consumableFields.state,
        totalSessionCount = consumableFields.totalSessionCount,
        totalSessionDurationSeconds = consumableFields.totalSessionDurationSeconds
    )
}
