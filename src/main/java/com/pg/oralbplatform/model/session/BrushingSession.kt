/*
 * Maps a fetched session record into an immutable BrushingSession. It converts the timestamps to
 * Dates, the model codes to BrushType and ChargerType, and the zone data to strings. All other
 * fields are copied unchanged.
 */
package com.pg.oralbplatform.model.session

import com.pg.oralbplatform.apollo.DateExtensions
import com.pg.oralbplatform.fragment.SessionFields
import com.pg.oralbplatform.model.brush.BrushType
import com.pg.oralbplatform.model.charger.ChargerType
import com.pg.oralbplatform.type.BrushingMode
import com.pg.oralbplatform.type.Client
import com.pg.oralbplatform.type.DeviceType
import com.pg.oralbplatform.type.OperatingSystem
import com.pg.oralbplatform.type.SessionType
import com.pg.oralbplatform.type.UserPoll
import java.util.Date

/**
 * Represents a brushing session.
 */
data class BrushingSession(
    val sessionType: SessionType,
    val deviceId: String,
    val deviceType: DeviceType?,
    val sessionId: String,
    val batteryLevel: Int?,
    val brushScore: Int?,
    val brushingDuration: Int,
    val cleanTongue: UserPoll?,
    val coveragePercentage: Double?,
    val flossTeeth: UserPoll?,
    val sessionStartTime: Date?,
    val gumBleeding: UserPoll?,
    val handleSessionId: Int,
    val gatewayModel: ChargerType,
    val brushModel: BrushType,
    val onEventCount: Int,
    val pressureDistribution: String?,
    val pressureDuration: Int?,
    val pressureEventCount: Int?,
    val primaryBrushingMode: BrushingMode,
    val rinseMouth: UserPoll?,
    val zonedBrushTimes: String?,
    val zonedPressureTimes: String?,
    val clientVersion: String?,
    val client: Client?,
    val operatingSystem: OperatingSystem?,
    val operatingSystemVersion: String?,
    val receivedTime: Date?
) {

    /**
     * The primary constructor takes values that are already converted, while fromSessionFields
     * does the conversion from the fetched fragment.
     */
    companion object {

        /**
         * Both timestamps are cast to non-null String before parsing, so a missing
         * sessionStartTime or receivedTime throws here instead of yielding a null Date. Model
         * codes are narrowed with toByte, which keeps only the low 8 bits of an integer, so 300
         * becomes 44 before lookup. gatewayModel is optional and passes null to
         * ChargerType.fromValue when absent, while brushModel is required. The zone values use
         * nullable casts, so null passes through but a non-String value throws.
         */
        fun fromSessionFields(sessionFields: SessionFields): BrushingSession = BrushingSession(
            sessionType = sessionFields.sessionType,
            deviceId = sessionFields.deviceId,
            deviceType = sessionFields.deviceType,
            sessionId = sessionFields.sessionId,
            batteryLevel = sessionFields.batteryLevel,
            brushScore = sessionFields.brushScore,
            brushingDuration = sessionFields.brushingDuration,
            cleanTongue = sessionFields.cleanTongue,
            coveragePercentage = sessionFields.coveragePercentage,
            flossTeeth = sessionFields.flossTeeth,
            sessionStartTime = DateExtensions.parseDate(sessionFields.sessionStartTime as String),
            gumBleeding = sessionFields.gumBleeding,
            handleSessionId = sessionFields.handleSessionId,
            gatewayModel = ChargerType.fromValue(sessionFields.gatewayModel?.toByte()),
            brushModel = BrushType.fromValue(sessionFields.brushModel.toByte()),
            onEventCount = sessionFields.onEventCount,
            pressureDistribution = sessionFields.pressureDistribution,
            pressureDuration = sessionFields.pressureDuration,
            pressureEventCount = sessionFields.pressureEventCount,
            primaryBrushingMode = sessionFields.primaryBrushingMode,
            rinseMouth = sessionFields.rinseMouth,
            zonedBrushTimes = sessionFields.zonedBrushTime as String?,
            zonedPressureTimes = sessionFields.zonedPressureTime as String?,
            clientVersion = sessionFields.clientVersion,
            client = sessionFields.client,
            operatingSystem = sessionFields.operatingSystem,
            operatingSystemVersion = sessionFields.operatingSystemVersion,
            receivedTime = DateExtensions.parseDate(sessionFields.receivedTime as String)
        )
    }
}
