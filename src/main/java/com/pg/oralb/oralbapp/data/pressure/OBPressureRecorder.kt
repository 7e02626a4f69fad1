/*
 * Accumulates timed brush pressure samples into two stores, one keyed by dentition zone and one
 * keyed by the zone the brush reports. recordPressure converts the brush zone with
 * toDentitionZone, splits outside zones into their top and bottom halves, and sends each part
 * through the same classification for each store. That classification adds the elapsed time and
 * force to a force-band bucket and, separately, to a state bucket, so one sample can land in two
 * buckets of the same zone. Both stores live as long as the recorder and only grow.
 */
package com.pg.oralb.oralbapp.data.pressure

import codes.alchemy.oralb.blesdk.data.characteristic.model.Pressure
import com.pg.oralb.comino.data.model.output.CominoZone
import com.pg.oralb.oralbapp.comino.toDentitionZone
import com.pg.oralb.oralbapp.data.model.PressureDataPacket
import com.pg.oralb.oralbapp.data.pressure.PressureConstants.START_PRESSURE_FORCE_HIGH
import com.pg.oralb.oralbapp.data.pressure.PressureConstants.START_PRESSURE_FORCE_LOW
import com.pg.oralb.oralbapp.data.pressure.PressureConstants.START_PRESSURE_FORCE_MID_HIGH
import com.pg.oralb.oralbapp.data.pressure.PressureConstants.STOP_PRESSURE_FORCE_HIGH
import com.pg.oralb.oralbapp.data.pressure.PressureConstants.STOP_PRESSURE_FORCE_LOW
import com.pg.oralb.oralbapp.data.pressure.PressureConstants.STOP_START_PRESSURE_FORCE_MID_HIGH
import com.pg.oralb.oralbapp.ui.components.Dentition

/**
 * Pressure data for the Bluetooth brush. See [PressureRecorder]
 *
 * @property dentitionZonePressureData a representation of pressure force while brushing each human dentition zones
 *
 * @property cominoZonePressureData a representation of pressure force while brushing each Bluetooth brush zones
 */
class OBPressureRecorder : PressureRecorder {
    /**
     * Created once per recorder and never replaced or reset, so totals grow for the recorder's
     * whole life. A new session needs a new recorder.
     */
    override val dentitionZonePressureData = DentitionZonePressureData()
    override val cominoZonePressureData = CominoZonePressureData()
    private fun recordCominoPressure(
        timeElapsedSeconds: Double,
        cominoZone: CominoZone,
        pressure: PressureDataPacket
    ) {
        // Both force-band ranges are inclusive and meet at 2,500. Because this test runs first, a
        // force of exactly 2,500 counts as mid-high, so the high band gets 2,501 to 3,000. Forces
        // outside 2,000 to 3,000 get no band entry.
        if (pressure.force in START_PRESSURE_FORCE_MID_HIGH..STOP_START_PRESSURE_FORCE_MID_HIGH) {
            cominoZonePressureData.addMidHighTime(cominoZone, timeElapsedSeconds)
            cominoZonePressureData.addMidHighForce(cominoZone, pressure.force)
        } else if (pressure.force in START_PRESSURE_FORCE_HIGH..STOP_PRESSURE_FORCE_HIGH) {
            cominoZonePressureData.addHighTime(cominoZone, timeElapsedSeconds)
            cominoZonePressureData.addHighForce(cominoZone, pressure.force)
        }
        // Independent of the band above, the state bucket is chosen by the packet's state, and the
        // isHighPressure flag forces the high-pressure bucket whatever the state says. A state
        // matching none of the three branches adds nothing here.
        if (pressure.state == Pressure.State.HIGH_PRESSURE || pressure.isHighPressure) {
            cominoZonePressureData.addHighPressureTime(cominoZone, timeElapsedSeconds)
            cominoZonePressureData.addHighPressureForce(cominoZone, pressure.force)
        } else if (pressure.state == Pressure.State.NORMAL_PRESSURE) {
            cominoZonePressureData.addNormalTime(cominoZone, timeElapsedSeconds)
            cominoZonePressureData.addNormalForce(cominoZone, pressure.force)
        } else if (pressure.state == Pressure.State.LOW_PRESSURE) {
            // The until range excludes its upper bound, so forces 200 to 799 count as low.
            if (pressure.force in START_PRESSURE_FORCE_LOW until STOP_PRESSURE_FORCE_LOW) {
                cominoZonePressureData.addLowTime(cominoZone, timeElapsedSeconds)
                cominoZonePressureData.addLowForce(cominoZone, pressure.force)
            } else {
                // Very low covers both ends: a force under 200 is kept, while a force of 800 or
                // more under LOW_PRESSURE state is stored as 0. For force 900, the time is added
                // with a force of 0.
                val veryLowForce =
                    if (pressure.force < START_PRESSURE_FORCE_LOW) pressure.force else 0
                cominoZonePressureData.addVeryLowTime(cominoZone, timeElapsedSeconds)
                cominoZonePressureData.addVeryLowForce(cominoZone, veryLowForce)
            }
        }
    }

    /**
     * Applies the same classification as recordCominoPressure, but to the dentition store keyed by
     * Dentition.Zone.
     */
    private fun recordDentitionPressure(
        timeElapsedSeconds: Double,
        dentitionZone: Dentition.Zone,
        pressure: PressureDataPacket
    ) {
        if (pressure.force in START_PRESSURE_FORCE_MID_HIGH..STOP_START_PRESSURE_FORCE_MID_HIGH) {
            dentitionZonePressureData.addMidHighTime(dentitionZone, timeElapsedSeconds)
            dentitionZonePressureData.addMidHighForce(dentitionZone, pressure.force)
        } else if (pressure.force in START_PRESSURE_FORCE_HIGH..STOP_PRESSURE_FORCE_HIGH) {
            dentitionZonePressureData.addHighTime(dentitionZone, timeElapsedSeconds)
            dentitionZonePressureData.addHighForce(dentitionZone, pressure.force)
        }
        if (pressure.state == Pressure.State.HIGH_PRESSURE || pressure.isHighPressure) {
            dentitionZonePressureData.addHighPressureTime(dentitionZone, timeElapsedSeconds)
            dentitionZonePressureData.addHighPressureForce(dentitionZone, pressure.force)
        } else if (pressure.state == Pressure.State.NORMAL_PRESSURE) {
            dentitionZonePressureData.addNormalTime(dentitionZone, timeElapsedSeconds)
            dentitionZonePressureData.addNormalForce(dentitionZone, pressure.force)
        } else if (pressure.state == Pressure.State.LOW_PRESSURE) {
            if (pressure.force in START_PRESSURE_FORCE_LOW until STOP_PRESSURE_FORCE_LOW) {
                dentitionZonePressureData.addLowTime(dentitionZone, timeElapsedSeconds)
                dentitionZonePressureData.addLowForce(dentitionZone, pressure.force)
            } else {
                val veryLowForce =
                    if (pressure.force < START_PRESSURE_FORCE_LOW) pressure.force else 0
                dentitionZonePressureData.addVeryLowTime(dentitionZone, timeElapsedSeconds)
                dentitionZonePressureData.addVeryLowForce(dentitionZone, veryLowForce)
            }
        }
    }

    override fun recordPressure(
        timeElapsedSeconds: Double,
        cominoZone: CominoZone,
        pressure: PressureDataPacket,
    ) {
        // Each sample is recorded twice, first into the dentition store and then into the
        // brush-zone store, each with its own zone split.
        val zone = cominoZone.toDentitionZone()
        // An outside zone splits the time evenly between its top and bottom zones, while both
        // receive the full force. For example, 0.4 s at LEFT_OUTSIDE adds 0.2 s to TOP_LEFT and to
        // BOTTOM_LEFT, so the seconds still total 0.4 but the force is listed twice. Since every
        // outside zone is split, this recorder never writes to the dentition store's outside
        // records.
        when (val pressureType = DentitionZonePressureType.forZone(zone)) {
            is DentitionZonePressureType.Outside -> {
                recordDentitionPressure(
                    dentitionZone = pressureType.topZone,
                    timeElapsedSeconds = timeElapsedSeconds / 2.0,
                    pressure = pressure,
                )
                recordDentitionPressure(
                    dentitionZone = pressureType.bottomZone,
                    timeElapsedSeconds = timeElapsedSeconds / 2.0,
                    pressure = pressure,
                )
            }
            is DentitionZonePressureType.SingleZone -> {
                recordDentitionPressure(
                    dentitionZone = pressureType.zone,
                    timeElapsedSeconds = timeElapsedSeconds,
                    pressure = pressure,
                )
            }
        }

        // Brush zones are split the same way, through CominoPressureType's Outside and SingleZone
        // cases.
        when (val cominoPressureType = CominoPressureType.forZone(cominoZone)) {
            is CominoPressureType.Outside -> {
                recordCominoPressure(
                    cominoZone = cominoPressureType.topZone,
                    timeElapsedSeconds = timeElapsedSeconds / 2.0,
                    pressure = pressure,
                )
                recordCominoPressure(
                    cominoZone = cominoPressureType.bottomZone,
                    timeElapsedSeconds = timeElapsedSeconds / 2.0,
                    pressure = pressure,
                )
            }
            is CominoPressureType.SingleZone -> {
                recordCominoPressure(
                    cominoZone = cominoPressureType.zone,
                    timeElapsedSeconds = timeElapsedSeconds,
                    pressure = pressure,
                )
            }
        }
    }
}
