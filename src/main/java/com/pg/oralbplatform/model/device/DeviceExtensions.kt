/*
 * Narrows mixed device lists to brushes or chargers and classifies a DeviceType as brush or
 * Stargate. IotDeviceFactory relies on these two checks to pick the concrete class.
 */
package com.pg.oralbplatform.model.device

import com.pg.oralbplatform.model.brush.IotBrush
import com.pg.oralbplatform.model.charger.IotCharger
import com.pg.oralbplatform.type.DeviceType

/**
 * Keeps only IotBrush elements in their original order, so an empty or brush-free list gives an
 * empty list.
 */
fun List<IotDevice>.filterBrushes(): List<IotBrush> = filterIsInstance(IotBrush::class.java)

fun List<IotDevice>.filterChargers(): List<IotCharger> = filterIsInstance(IotCharger::class.java)

/**
 * Membership is an explicit whitelist, so a newly added DeviceType counts as a brush only once it
 * is listed here. STARGATE is absent, which keeps this check disjoint from isStargateType.
 */
fun DeviceType.isBrushDeviceType(): Boolean = when (this) {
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
    DeviceType.G4,
    DeviceType.G5 -> true
    else -> false
}

fun DeviceType.isStargateType(): Boolean = when (this) {
    DeviceType.STARGATE -> true
    else -> false
}
