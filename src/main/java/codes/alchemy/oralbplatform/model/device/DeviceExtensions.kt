/*
 * Extension helpers sort IotDevice values and DeviceType constants into brush and charger groups.
 * IotDeviceFactory uses the two type checks to pick a concrete class, and IotDevices uses the two
 * filters to split a mixed list.
 */
package codes.alchemy.oralbplatform.model.device

import codes.alchemy.oralbplatform.model.brush.IotBrush
import codes.alchemy.oralbplatform.model.charger.IotCharger
import codes.alchemy.oralbplatform.type.DeviceType

/**
 * Safe casts keep only elements that are IotBrush instances, in their original order. Every other
 * device is dropped, and an empty list gives an empty list.
 */
fun List<IotDevice>.filterBrushes(): List<IotBrush> = mapNotNull { it as? IotBrush }
fun List<IotDevice>.filterChargers(): List<IotCharger> = mapNotNull { it as? IotCharger }

fun DeviceType.isBrushType(): Boolean {
    when (this) {
        // Any constant missing from this list returns false, so a new brush type must be added
        // here or IotDeviceFactory rejects it.
        DeviceType.D36_6_MODE,
        DeviceType.D36_5_MODE,
        DeviceType.D21_4_MODE,
        DeviceType.D21_3_MODE,
        DeviceType.D21_3_MODE_WHITENING,
        DeviceType.D21_2A_MODE,
        DeviceType.D21_2B_MODE,
        DeviceType.D21_1_MODE,
        DeviceType.D706_6_MODE,
        DeviceType.D706_5_MODE,
        DeviceType.D701_6_MODE,
        DeviceType.D701_5_MODE,
        DeviceType.D700_5_MODE,
        DeviceType.D700_4_MODE,
        DeviceType.D700_6_MODE,
        DeviceType.D601_5_MODE,
        DeviceType.D601_4_MODE,
        DeviceType.D601_3A_MODE,
        DeviceType.D601_2A_MODE,
        DeviceType.D601_2B_MODE,
        DeviceType.D601_3B_MODE,
        DeviceType.D601_1_MODE,

        DeviceType.M6,
        DeviceType.M6_BIGTI,
        DeviceType.M6_EPLATFORM,
        DeviceType.M7,
        DeviceType.M7_BIGTI,
        DeviceType.M7_EPLATFORM,
        DeviceType.M8,
        DeviceType.M8_BIGTI,
        DeviceType.M8_EPLATFORM,
        DeviceType.M9,
        DeviceType.M9_BIGTI,
        DeviceType.M9_EPLATFORM,
        DeviceType.M10,
        DeviceType.M10_BIGTI,
        DeviceType.M10_EPLATFORM,

        DeviceType.E11,

        DeviceType.G4,
        DeviceType.G5,
         -> return true
        else -> return false
    }
}

/**
 * Returns true only for the five charger constants listed; any other value, brush types included,
 * returns false.
 */
fun DeviceType.isChargerType(): Boolean {
    return when (this) {
        DeviceType.BETAMAX,
        DeviceType.SEAGATE,
        DeviceType.STARGATE,
        DeviceType.BOOMBOX_GOOGLE,
        DeviceType.BOOMBOX_ALEXA -> true
        else -> false
    }
}
