/*
 * Merges the two BLE SDK service-data records into one flat value for analytics. The secondary
 * constructor is the bridge: device-usage totals come from ServiceDataA, and event counters come
 * from ServiceDataB.
 */
package com.pg.oralb.oralbapp.data.model.analytics

import codes.alchemy.oralb.blesdk.data.characteristic.model.ServiceDataA
import codes.alchemy.oralb.blesdk.data.characteristic.model.ServiceDataB

/**
 * The seconds totals are Long and the other fields are Int, so the matching SDK properties must
 * have those exact types, because Kotlin does not widen types implicitly.
 */
data class ServiceData(
    val idealFullCapacity: Int,
    val averageMotorCurrent: Int,
    val totalMotorRuntimeSeconds: Long,
    val totalPressureSeconds: Long,
    val totalChargeTimeSeconds: Long,
    val totalChargeEvents: Int,
    val totalFullChargeEvents: Int,
    val totalOverTempEvents: Int,
    val totalLowTempEvents: Int,
    val totalBrushingCycles: Int,
    val shortTermMotorCurrent: Int,
    val totalRechargeEvents: Int,
    val totalRechargeTimeHours: Int
) {
    /**
     * Each field is copied unchanged from one argument: the first five from serviceDataA and the
     * other eight from serviceDataB.
     */
    constructor(serviceDataA: ServiceDataA, serviceDataB: ServiceDataB) : this(
        idealFullCapacity = serviceDataA.idealFullCapacity,
        averageMotorCurrent = serviceDataA.averageMotorCurrent,
        totalMotorRuntimeSeconds = serviceDataA.totalMotorRuntimeSeconds,
        totalPressureSeconds = serviceDataA.totalPressureSeconds,
        totalChargeTimeSeconds = serviceDataA.totalChargeTimeSeconds,
        totalChargeEvents = serviceDataB.totalChargeEvents,
        totalFullChargeEvents = serviceDataB.totalFullChargeEvents,
        totalOverTempEvents = serviceDataB.totalOverTempEvents,
        totalLowTempEvents = serviceDataB.totalLowTempEvents,
        totalBrushingCycles = serviceDataB.totalBrushingCycles,
        shortTermMotorCurrent = serviceDataB.shortTermMotorCurrent,
        totalRechargeEvents = serviceDataB.totalRechargeEvents,
        totalRechargeTimeHours = serviceDataB.totalRechargeTimeHours
    )
}
