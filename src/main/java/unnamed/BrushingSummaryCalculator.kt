/*
 * Builds brush-head usage summaries from the stored expiration time, either for the current period
 * or for a window shifted by a number of days. Both methods start from today's start of day and
 * fall back to now when no expiration is stored. They sum session durations fetched for the
 * brush's MAC address on the database dispatcher, or use 240 per day when there is no brush.
 * Neither method writes state; both only read the current values of the preference flows.
 */
package unnamed

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import codes.alchemy.oralb.blesdk.devices.model.Brush
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.withContext

class BrushingSummaryCalculator(
    private val dataStore: AppPreferenceStore,
    private val database: DatabaseWrapper,
) {

    suspend fun computeSummary(
        brush: Brush?,
        metadata: SonosMetadata?,
    ): BrushingSummary {
        val today = HashUtils.toStartOfDay(LocalDate.now())
        val expiration = dataStore.brushHeadExpirationFlow.value ?: ZonedDateTime.now()
        // Counts whole days from today's start to the expiration. For example, an expiration 30
        // days ahead gives daysUsed 30 and daysLeft 60, so the window runs from today minus 60 to
        // today plus 30, and with no brush the total is 60 * 240 = 14400.
        val daysUsed = ChronoUnit.DAYS.between(today, expiration).toInt()
        val daysLeft = 90 - daysUsed
        val windowStart = today.minusDays(daysLeft.toLong())
        val windowEnd = today.plusDays(daysUsed.toLong())

        val totalDuration = if (brush == null) {
            daysLeft * 240
        } else {
            val sessions = withContext(database.dispatcher) {
                database.fetchSessionsSinceForBrush(brush.macAddress, windowStart, ZonedDateTime.now())
            }
            sessions.sumOf { it.sessionData.duration }
        }

        return BrushingSummary(
            end = windowEnd,
            total = totalDuration,
            daysLeft = daysLeft,
            macAddress = brush?.macAddress,
            displayName = brush?.let { BrushMappings.getDisplayName(it, metadata) },
            firmwareVersion = brush?.let { BrushMappings.getFirmwareVersionText(it) },
            type = dataStore.brushHeadTypeFlow.value,
        )
    }

    suspend fun computeSummaryWithOffset(
        brush: Brush?,
        metadata: SonosMetadata?,
        offsetDays: Int,
        type: BrushHeadType?,
        showChart: Boolean,
        chart: ChartValue,
    ): BrushingOffsetSummary {
        val today = HashUtils.toStartOfDay(LocalDate.now())
        val windowEnd = today.plusDays((90 - offsetDays).toLong())
        val windowStart = today.minusDays(offsetDays.toLong())
        val expiration = dataStore.brushHeadExpirationFlow.value ?: ZonedDateTime.now()
        // Here the day count is subtracted from 90, so the same 30-day expiration gives daysUsed
        // 60. With offsetDays 20, the query covers today minus 60 up to windowStart, daysLeft is
        // 40, and a null brush totals 9600.
        val daysUsed = 90 - ChronoUnit.DAYS.between(today, expiration).toInt()

        var totalDuration = 0
        var daysLeft = 0

        // When offsetDays is equal to or greater than daysUsed, no query runs and both total and
        // daysLeft stay 0.
        if (daysUsed > offsetDays) {
            val queryStart = today.minusDays(daysUsed.toLong())
            daysLeft = daysUsed - offsetDays
            // An offset of 0 queries up to the current instant instead of up to today's start.
            val queryEnd = if (offsetDays != 0) windowStart else ZonedDateTime.now()
            totalDuration = if (brush == null) {
                daysLeft * 240
            } else {
                val sessions = withContext(database.dispatcher) {
                    database.fetchSessionsSinceForBrush(brush.macAddress, queryStart, queryEnd)
                }
                sessions.sumOf { it.sessionData.duration }
            }
        }

        val resolvedType = type ?: dataStore.brushHeadTypeFlow.value

        return BrushingOffsetSummary(
            start = windowStart,
            end = windowEnd,
            total = totalDuration,
            daysLeft = daysLeft,
            type = resolvedType,
            macAddress = brush?.macAddress,
            displayName = brush?.let { BrushMappings.getDisplayName(it, metadata) },
            firmwareVersion = brush?.let { BrushMappings.getFirmwareVersionText(it) },
            chart = if (showChart) chart.toString() else null,
        )
    }
}
