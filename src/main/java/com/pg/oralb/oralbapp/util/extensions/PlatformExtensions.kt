/*
 * Converts brushing modes, brush and device types, session types and routine poll answers between
 * the BLE SDK model, the platform model and the app's own types. Almost every function returns a
 * value for any input: an else branch, or a branch for null, falls back to a default such as
 * DAILY_CLEAN or OFFLINE. Brushing modes go to the SDK through toSdkBrushingModeEnum, which picks
 * the V006 family for Sonos brushes, and come back through toPlatformBrushingMode, which folds
 * both families onto platform modes. A brush is identified in two steps, BrushType to Brush.Type
 * by byte and then Brush.Type plus SonosMetadata to DeviceType, while poll answers move UserPoll
 * to RoutinesResponse to ToggleState and back.
 */
package com.pg.oralb.oralbapp.util.extensions

import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode as SdkBrushingMode
import codes.alchemy.oralb.blesdk.data.characteristic.model.ProtocolVersion
import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import codes.alchemy.oralb.blesdk.devices.model.Brush
import codes.alchemy.oralbplatform.model.brush.BrushType
import codes.alchemy.oralbplatform.model.brush.IotBrush
import codes.alchemy.oralbplatform.type.BrushingMode
import codes.alchemy.oralbplatform.type.DeviceType
import codes.alchemy.oralbplatform.type.SessionType
import codes.alchemy.oralbplatform.type.UserPoll
import com.pg.oralb.oralbapp.data.model.RoutinesResponse
import com.pg.oralb.oralbapp.ui.components.compose.toggleComponents.ToggleState
import com.pg.oralb.oralbapp.data.model.SessionType as PgSessionType

/**
 * True when the protocol version equals V006's version; otherwise only the plain and BIGTI
 * variants of M6 through M10 qualify, so the EPLATFORM variants of those models pass only through
 * the protocol check.
 */
fun IotBrush?.isSupportedIotBrush(): Boolean {
    return this?.protocolVersion == ProtocolVersion.Protocol.V006.version || when (this?.deviceType) {
        DeviceType.M6, DeviceType.M6_BIGTI -> true
        DeviceType.M7, DeviceType.M7_BIGTI -> true
        DeviceType.M8, DeviceType.M8_BIGTI -> true
        DeviceType.M9, DeviceType.M9_BIGTI -> true
        DeviceType.M10, DeviceType.M10_BIGTI -> true
        else -> false
    }
}

/**
 * Wraps the enum chosen by toSdkBrushingModeEnum, so both functions always agree on the mode.
 */
fun BrushingMode?.toSdkBrushingMode(isSonosBrush: Boolean): SdkBrushingMode = SdkBrushingMode(
    toSdkBrushingModeEnum(isSonosBrush)
)

/**
 * The flag selects the mode family: WHITENING gives V006_POLISH for a Sonos brush and WHITENING
 * otherwise. Null or unlisted modes fall to the family's clean mode, so DEEP_CLEAN on a Sonos
 * brush becomes V006_CLEAN and SUPER_SENSITIVE on another brush becomes DAILY_CLEAN.
 */
fun BrushingMode?.toSdkBrushingModeEnum(isSonosBrush: Boolean): SdkBrushingMode.Mode =
    if (isSonosBrush) {
        when (this) {
            BrushingMode.SENSITIVE -> SdkBrushingMode.Mode.V006_SOFT
            BrushingMode.WHITENING -> SdkBrushingMode.Mode.V006_POLISH
            BrushingMode.PRO_CLEAN -> SdkBrushingMode.Mode.V006_TURBO
            BrushingMode.MASSAGE -> SdkBrushingMode.Mode.V006_MASSAGE
            BrushingMode.TONGUE_CLEAN -> SdkBrushingMode.Mode.V006_TONGUE
            BrushingMode.DAILY_CLEAN -> SdkBrushingMode.Mode.V006_CLEAN
            BrushingMode.SUPER_SENSITIVE -> SdkBrushingMode.Mode.V006_SOFT_PLUS
            else -> SdkBrushingMode.Mode.V006_CLEAN
        }
    } else {
        when (this) {
            BrushingMode.SENSITIVE -> SdkBrushingMode.Mode.SENSITIVE
            BrushingMode.WHITENING -> SdkBrushingMode.Mode.WHITENING
            BrushingMode.PRO_CLEAN -> SdkBrushingMode.Mode.PRO_CLEAN
            BrushingMode.MASSAGE -> SdkBrushingMode.Mode.MASSAGE
            BrushingMode.TONGUE_CLEAN -> SdkBrushingMode.Mode.TONGUE_CLEAN
            BrushingMode.DAILY_CLEAN -> SdkBrushingMode.Mode.DAILY_CLEAN
            BrushingMode.DEEP_CLEAN -> SdkBrushingMode.Mode.DEEP_CLEAN
            else -> SdkBrushingMode.Mode.DAILY_CLEAN
        }
    }

/**
 * Maps by enum identity, whereas toPlatformModeFromValue maps by the mode's byte through a
 * separate table, so the two can return different modes for the same input.
 */
fun SdkBrushingMode.toPlatformBrushingModeFromSdk(): BrushingMode =
    getMode().toPlatformBrushingMode()


/**
 * Any byte outside 1 to 6, and a null one, yields DAILY_CLEAN.
 */
fun SdkBrushingMode.toPlatformModeFromValue(): BrushingMode =
    getMode().value.brushingModeFromByte()

/**
 * Inverts both branches of toSdkBrushingModeEnum for every mode they list, e.g. SUPER_SENSITIVE to
 * V006_SOFT_PLUS and back to SUPER_SENSITIVE, so listed modes survive a round trip.
 */
fun SdkBrushingMode.Mode?.toPlatformBrushingMode(): BrushingMode = when (this) {
    SdkBrushingMode.Mode.SENSITIVE -> BrushingMode.SENSITIVE
    SdkBrushingMode.Mode.WHITENING -> BrushingMode.WHITENING
    SdkBrushingMode.Mode.PRO_CLEAN -> BrushingMode.PRO_CLEAN
    SdkBrushingMode.Mode.MASSAGE -> BrushingMode.MASSAGE
    SdkBrushingMode.Mode.TONGUE_CLEAN -> BrushingMode.TONGUE_CLEAN
    SdkBrushingMode.Mode.DAILY_CLEAN -> BrushingMode.DAILY_CLEAN
    SdkBrushingMode.Mode.DEEP_CLEAN -> BrushingMode.DEEP_CLEAN
    SdkBrushingMode.Mode.V006_SOFT -> BrushingMode.SENSITIVE
    SdkBrushingMode.Mode.V006_SOFT_PLUS -> BrushingMode.SUPER_SENSITIVE
    SdkBrushingMode.Mode.V006_POLISH -> BrushingMode.WHITENING
    SdkBrushingMode.Mode.V006_TURBO -> BrushingMode.PRO_CLEAN
    SdkBrushingMode.Mode.V006_MASSAGE -> BrushingMode.MASSAGE
    SdkBrushingMode.Mode.V006_CLEAN -> BrushingMode.DAILY_CLEAN
    SdkBrushingMode.Mode.V006_TONGUE -> BrushingMode.TONGUE_CLEAN
    else -> BrushingMode.DAILY_CLEAN
}

/**
 * Linear search over every Brush.Type comparing its byte with the platform value; the first match
 * wins, and no match yields UNKNOWN.
 */
fun BrushType.toBrushTypeEnum(): Brush.Type =
    Brush.Type.values().firstOrNull {
        it.byte == value
    } ?: Brush.Type.UNKNOWN

/**
 * X_MODE and EXPERIMENTAL variants of each series fold onto that series' highest listed mode, e.g.
 * D21_X_MODE to D21_4_MODE.
 */
@Suppress("CyclomaticComplexMethod")
fun Brush.Type.toDeviceType(metadata: SonosMetadata?): DeviceType =
    when (this) {
        Brush.Type.D601_1_MODE -> DeviceType.D601_1_MODE
        Brush.Type.D601_2A_MODE -> DeviceType.D601_2A_MODE
        Brush.Type.D601_2B_MODE -> DeviceType.D601_2B_MODE
        Brush.Type.D601_3A_MODE -> DeviceType.D601_3A_MODE
        Brush.Type.D601_3B_MODE -> DeviceType.D601_3B_MODE
        Brush.Type.D601_4_MODE -> DeviceType.D601_4_MODE
        Brush.Type.D601_X_MODE,
        Brush.Type.D601_5_MODE -> DeviceType.D601_5_MODE

        Brush.Type.D700_4_MODE -> DeviceType.D700_4_MODE
        Brush.Type.D700_5_MODE -> DeviceType.D700_5_MODE
        Brush.Type.D700_6_MODE -> DeviceType.D700_6_MODE
        Brush.Type.D701_5_MODE -> DeviceType.D701_5_MODE
        Brush.Type.D701_X_MODE,
        Brush.Type.D701_6_MODE -> DeviceType.D701_6_MODE

        Brush.Type.D21_1_MODE -> DeviceType.D21_1_MODE
        Brush.Type.D21_2A_MODE -> DeviceType.D21_2A_MODE
        Brush.Type.D21_2B_MODE -> DeviceType.D21_2B_MODE
        Brush.Type.D21_3_MODE -> DeviceType.D21_3_MODE
        Brush.Type.D21_3_MODE_WHITENING -> DeviceType.D21_3_MODE_WHITENING
        Brush.Type.D21_EXPERIMENTAL,
        Brush.Type.D21_X_MODE,
        Brush.Type.D21_4_MODE -> DeviceType.D21_4_MODE

        Brush.Type.D36_5_MODE -> DeviceType.D36_5_MODE
        Brush.Type.D36_EXPERIMENTAL,
        Brush.Type.D36_X_MODE,
        Brush.Type.D36_6_MODE -> DeviceType.D36_6_MODE

        // These types need the metadata model to resolve: M9, UNDEFINED and absent metadata all
        // give M9_EPLATFORM, and M4, M5 and E11 give the same device as the other Sonos types.
        Brush.Type.HCB_EPLATFORM,
        Brush.Type.SONOS_EPLATFORM -> when (metadata?.model) {
            SonosMetadata.Model.M4 -> DeviceType.G4
            SonosMetadata.Model.M5 -> DeviceType.G5
            SonosMetadata.Model.M6 -> DeviceType.M6_EPLATFORM
            SonosMetadata.Model.M7 -> DeviceType.M7_EPLATFORM
            SonosMetadata.Model.M8 -> DeviceType.M8_EPLATFORM
            SonosMetadata.Model.M9, SonosMetadata.Model.UNDEFINED, null -> DeviceType.M9_EPLATFORM
            SonosMetadata.Model.M10 -> DeviceType.M10_EPLATFORM
            SonosMetadata.Model.E11 -> DeviceType.E11
        }

        // Same model table as the EPLATFORM branch but resolving to the plain device types, with
        // M9 as the default when the model is missing.
        Brush.Type.SONOS,
        Brush.Type.SONOS_X_MODE -> when (metadata?.model) {
            SonosMetadata.Model.M4 -> DeviceType.G4
            SonosMetadata.Model.M5 -> DeviceType.G5
            SonosMetadata.Model.M6 -> DeviceType.M6
            SonosMetadata.Model.M7 -> DeviceType.M7
            SonosMetadata.Model.M8 -> DeviceType.M8
            SonosMetadata.Model.M9, SonosMetadata.Model.UNDEFINED, null -> DeviceType.M9
            SonosMetadata.Model.M10 -> DeviceType.M10
            SonosMetadata.Model.E11 -> DeviceType.E11
        }

        // BIGTI devices exist only for M6 through M10; the other models resolve as for any Sonos
        // brush.
        Brush.Type.SONOS_BIG_TI -> when (metadata?.model) {
            SonosMetadata.Model.M4 -> DeviceType.G4
            SonosMetadata.Model.M5 -> DeviceType.G5
            SonosMetadata.Model.M6 -> DeviceType.M6_BIGTI
            SonosMetadata.Model.M7 -> DeviceType.M7_BIGTI
            SonosMetadata.Model.M8 -> DeviceType.M8_BIGTI
            SonosMetadata.Model.M9, SonosMetadata.Model.UNDEFINED, null -> DeviceType.M9_BIGTI
            SonosMetadata.Model.M10 -> DeviceType.M10_BIGTI
            SonosMetadata.Model.E11 -> DeviceType.E11

        }

        Brush.Type.SONOS_G4 -> DeviceType.G4
        Brush.Type.HCB_G5,
        Brush.Type.SONOS_G5 -> DeviceType.G5
        // EXPERIMENTAL and UNKNOWN share this fallback, so an unmatched byte from toBrushTypeEnum
        // ends up as D701_5_MODE.
        Brush.Type.EXPERIMENTAL -> DeviceType.D701_5_MODE
        // China variants map to the same device as their regular counterparts.
        Brush.Type.D706_5_MODE, Brush.Type.D706_5_MODE_CHINA -> DeviceType.D706_5_MODE
        Brush.Type.D706_6_MODE, Brush.Type.D706_6_MODE_CHINA -> DeviceType.D706_6_MODE
        // D706_X_MODE has no device of its own and resolves to the six-mode device.
        Brush.Type.D706_X_MODE, Brush.Type.D706_X_MODE_CHINA -> DeviceType.D706_6_MODE
        Brush.Type.UNKNOWN -> DeviceType.D701_5_MODE
    }

/**
 * Covers every app session type; each STARGATE type maps to the matching GATEWAY type, and
 * STARGATE_TIMER maps to plain GATEWAY.
 */
fun PgSessionType.toPlatformSessionType(): SessionType = when (this) {
    PgSessionType.COMINO -> SessionType.COMINO
    PgSessionType.DZM -> SessionType.DZM
    PgSessionType.GOZO -> SessionType.GOZO
    PgSessionType.OFFLINE -> SessionType.OFFLINE
    PgSessionType.TIMER -> SessionType.TIMER
    PgSessionType.STARGATE_GOZO -> SessionType.GATEWAY_GOZO
    PgSessionType.STARGATE_COMINO -> SessionType.GATEWAY_COMINO
    PgSessionType.STARGATE_TIMER -> SessionType.GATEWAY
}

/**
 * Inverse of toPlatformSessionType for the eight listed values; any other platform value becomes
 * OFFLINE.
 */
fun SessionType.toAppSessionType(): PgSessionType = when (this) {
    SessionType.COMINO -> PgSessionType.COMINO
    SessionType.DZM -> PgSessionType.DZM
    SessionType.GOZO -> PgSessionType.GOZO
    SessionType.OFFLINE -> PgSessionType.OFFLINE
    SessionType.TIMER -> PgSessionType.TIMER
    SessionType.GATEWAY_GOZO -> PgSessionType.STARGATE_GOZO
    SessionType.GATEWAY_COMINO -> PgSessionType.STARGATE_COMINO
    SessionType.GATEWAY -> PgSessionType.STARGATE_TIMER
    else -> PgSessionType.OFFLINE
}


/**
 * Treats the receiver as a percentage: 45.0 gives 0.45, 150.0 gives 1.0 and -5.0 gives 0.0.
 */
fun Double.clampToFraction() = (this / 100).coerceIn(0.0, 1.0)


/**
 * No byte yields DEEP_CLEAN; 0, null and any value above 6 give DAILY_CLEAN.
 */
fun Byte?.brushingModeFromByte(): BrushingMode = when (this) {
    0x1.toByte() -> BrushingMode.SENSITIVE
    0x2.toByte() -> BrushingMode.MASSAGE
    0x3.toByte() -> BrushingMode.WHITENING
    0x4.toByte() -> BrushingMode.PRO_CLEAN
    0x5.toByte() -> BrushingMode.SUPER_SENSITIVE
    0x6.toByte() -> BrushingMode.TONGUE_CLEAN
    else -> BrushingMode.DAILY_CLEAN
}

/**
 * DISABLED, UNKNOWN__ and null are all treated as unanswered, so a disabled poll reads the same as
 * one never answered.
 */
fun UserPoll?.toRoutinesResponse(): RoutinesResponse = when (this) {
    UserPoll.YES -> RoutinesResponse.YES
    UserPoll.NO -> RoutinesResponse.NO
    UserPoll.DISABLED,
    UserPoll.UNKNOWN__,
    null -> RoutinesResponse.UNANSWERED
}

/**
 * The toggle shows the same answer as the stored response.
 */
fun RoutinesResponse.toToggleState(): ToggleState = when (this) {
    RoutinesResponse.YES -> ToggleState.YES
    RoutinesResponse.NO -> ToggleState.NO
    RoutinesResponse.UNANSWERED -> ToggleState.UNANSWERED
}


/**
 * UNANSWERED becomes null, so UserPoll to RoutinesResponse and back keeps YES and NO, but DISABLED
 * and UNKNOWN__ come back as null.
 */
fun RoutinesResponse.toUserPoll(): UserPoll? = when (this) {
    RoutinesResponse.YES -> UserPoll.YES
    RoutinesResponse.NO -> UserPoll.NO
    RoutinesResponse.UNANSWERED -> null
}
