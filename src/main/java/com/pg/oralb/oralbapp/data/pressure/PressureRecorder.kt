/*
 * Contract for a collector that takes timed pressure samples from the brush and exposes the
 * running totals, kept both by brush zone and by dentition zone.
 */
package com.pg.oralb.oralbapp.data.pressure

import com.pg.oralb.comino.data.model.output.CominoZone
import com.pg.oralb.oralbapp.data.model.PressureDataPacket

/**
 * Records brushing pressure per Comino zone and per dentition zone
 */
interface PressureRecorder {

    /**
     * Record the pressure for the given zones
     *
     * @param timeElapsedSeconds The time in seconds since the last recorded pressure
     *
     * @param cominoZone The zone directly reported by the Bluetooth brush
     *
     * @param pressure The response PressureDataPacket from the Bluetooth brush
     *
     */
    fun recordPressure(
        timeElapsedSeconds: Double,
        cominoZone: CominoZone,
        pressure: PressureDataPacket
    )

    /**
     * Totals keyed by the zone the brush reports, before any conversion to dentition zones.
     */
    val cominoZonePressureData: CominoZonePressureData

    val dentitionZonePressureData: DentitionZonePressureData
}
