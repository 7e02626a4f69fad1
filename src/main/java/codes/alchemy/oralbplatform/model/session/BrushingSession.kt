/*
 * Models one brushing session, built by a single factory that copies each SessionFields value
 * across and converts the few that need it. Two timestamps are parsed into Dates, and two numeric
 * model codes are turned into ChargerType and BrushType values. Every other field passes through
 * unchanged.
 */
package codes.alchemy.oralbplatform.model.session

import codes.alchemy.awskit.util.Dates
import codes.alchemy.oralbplatform.fragment.SessionFields
import codes.alchemy.oralbplatform.model.brush.BrushType
import codes.alchemy.oralbplatform.model.charger.ChargerType
import codes.alchemy.oralbplatform.type.BrushingMode
import codes.alchemy.oralbplatform.type.Client
import codes.alchemy.oralbplatform.type.DeviceType
import codes.alchemy.oralbplatform.type.OperatingSystem
import codes.alchemy.oralbplatform.type.SessionType
import codes.alchemy.oralbplatform.type.UserPoll
import java.util.Date

/**
 * Non-null properties such as brushingDuration, handleSessionId and onEventCount must be present
 * in every session, while the nullable ones may be absent. gatewayModel and brushModel hold enum
 * values rather than the raw numeric codes.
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
    val receivedTime: Date?,
) {
    companion object {
        /**
         * sessionStartTime and receivedTime must each be a non-null String, or the cast throws
         * before Dates.parse runs. The zoned times allow null but throw for any non-String value,
         * and they are stored under plural names. gatewayModel may be null, in which case null
         * reaches ChargerType.fromValue; brushModel is always converted. For integer codes, toByte
         * keeps only the low 8 bits, so 300 would become 44 before the lookup.
         */
        fun create(sessionFields: SessionFields) = BrushingSession(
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
            sessionStartTime = Dates.parse(sessionFields.sessionStartTime as String),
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
            receivedTime = Dates.parse(sessionFields.receivedTime as String),
        )
    }
}
