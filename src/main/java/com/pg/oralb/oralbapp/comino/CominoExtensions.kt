/*
 * Adapts the prediction library's states, zones and inputs to the app. Sensor records from the
 * brush SDK become CominoInput values that carry both scaled and raw readings. Prediction states
 * are unpacked into a zone, a result or an error. Zones are classified, grouped through
 * CominoZoneParents, or mapped onto Dentition zones, and each helper is a pure function of its
 * receiver.
 */
package com.pg.oralb.oralbapp.comino

import codes.alchemy.oralb.blesdk.data.characteristic.model.DashboardData
import codes.alchemy.oralb.blesdk.data.characteristic.model.GyroMotionData
import codes.alchemy.oralb.blesdk.data.characteristic.model.MotionData
import com.pg.oralb.comino.data.interfaces.CominoError
import com.pg.oralb.comino.data.interfaces.CominoPredictionState
import com.pg.oralb.comino.data.model.input.CominoInput
import com.pg.oralb.comino.data.model.input.CominoRawSensorData
import com.pg.oralb.comino.data.model.input.CominoSensorData
import com.pg.oralb.comino.data.model.output.CominoResultData
import com.pg.oralb.comino.data.model.output.CominoZone
import com.pg.oralb.oralbapp.ui.components.Dentition

/**
 * Reads the element at index 3: a list shorter than four gives null, while a non-null element of
 * another type makes the cast throw.
 */
fun List<*>.toMotionData() = this.getOrNull(3) as MotionData?

fun List<*>.toGyroMotionData() = this.getOrNull(1) as GyroMotionData?

// Collapses every top/bottom center zone of a prediction into CENTER_OUTSIDE
fun CominoPredictionState.normalizeCenterZone(): CominoPredictionState =
    when (this) {
        // States that have no result pass through unchanged.
        CominoPredictionState.CollectingData, is CominoPredictionState.InputTooFull -> this
        is CominoPredictionState.PredictionMade -> {
            val predictedZone = cominoResultData.predictedZone
            // Builds a new state that keeps the original results list and changes only the
            // predicted zone.
            CominoPredictionState.PredictionMade(
                CominoResultData(
                    when (predictedZone) {
                        // After this mapping every center prediction reads as CENTER_OUTSIDE, so
                        // isInsideZone is false and isSideZone is true for it; e.g.
                        // TOP_CENTER_INSIDE becomes CENTER_OUTSIDE.
                        CominoZone.TOP_CENTER_OUTSIDE -> CominoZone.CENTER_OUTSIDE
                        CominoZone.BOTTOM_CENTER_OUTSIDE -> CominoZone.CENTER_OUTSIDE
                        CominoZone.TOP_CENTER_INSIDE -> CominoZone.CENTER_OUTSIDE
                        CominoZone.BOTTOM_CENTER_INSIDE -> CominoZone.CENTER_OUTSIDE
                        else -> predictedZone
                    },
                    cominoResultData.results
                )
            )
        }
        is CominoPredictionState.ShuttingDown -> this
    }

/**
 * True for exactly six zones: the INSIDE variant of each quadrant and of top and bottom center.
 */
fun CominoZone.isInsideZone() = this == CominoZone.TOP_RIGHT_INSIDE || this == CominoZone.TOP_LEFT_INSIDE || this == CominoZone.TOP_CENTER_INSIDE || this == CominoZone.BOTTOM_CENTER_INSIDE || this == CominoZone.BOTTOM_RIGHT_INSIDE || this == CominoZone.BOTTOM_LEFT_INSIDE

/**
 * True for the four quadrant ONSIDE zones; no center zone counts.
 */
fun CominoZone.isOnSideZone() = this == CominoZone.TOP_RIGHT_ONSIDE || this == CominoZone.BOTTOM_RIGHT_ONSIDE || this == CominoZone.TOP_LEFT_ONSIDE || this == CominoZone.BOTTOM_LEFT_ONSIDE

/**
 * True for five zones; three of them (TOP_CENTER_OUTSIDE, BOTTOM_CENTER_OUTSIDE, CENTER_OUTSIDE)
 * also satisfy isSideZone.
 */
fun CominoZone.isCenterZone() = this == CominoZone.TOP_CENTER_OUTSIDE || this == CominoZone.TOP_CENTER_INSIDE || this == CominoZone.BOTTOM_CENTER_OUTSIDE || this == CominoZone.BOTTOM_CENTER_INSIDE || this == CominoZone.CENTER_OUTSIDE

/**
 * True for all nine OUTSIDE zones, center ones included; false for OUT_OF_MOUTH and for every
 * INSIDE or ONSIDE zone.
 */
fun CominoZone.isSideZone() = this == CominoZone.TOP_LEFT_OUTSIDE || this == CominoZone.TOP_RIGHT_OUTSIDE || this == CominoZone.TOP_CENTER_OUTSIDE || this == CominoZone.BOTTOM_CENTER_OUTSIDE || this == CominoZone.BOTTOM_RIGHT_OUTSIDE || this == CominoZone.BOTTOM_LEFT_OUTSIDE || this == CominoZone.CENTER_OUTSIDE || this == CominoZone.LEFT_OUTSIDE || this == CominoZone.RIGHT_OUTSIDE

/**
 * Scales the motion axes by the narrow gyro factor and the gyro axes by the wide one, keeping the
 * raw values beside each; e.g. motionX 100 gives 3.137255 and gyroX 10 gives 44.8.
 */
fun GyroMotionData.toCominoInput() = with(this) {
    CominoInput(
        CominoSensorData(
            CalibrationUtils.rawToGyroNarrow(motionX),
            CalibrationUtils.rawToGyroNarrow(motionY),
            CalibrationUtils.rawToGyroNarrow(motionZ)
        ),
        CominoRawSensorData(
            motionX,
            motionY,
            motionZ
        ),
        CominoSensorData(
            CalibrationUtils.rawToGyroWide(gyroX),
            CalibrationUtils.rawToGyroWide(gyroY),
            CalibrationUtils.rawToGyroWide(gyroZ)
        ),
        CominoRawSensorData(
            gyroX,
            gyroY,
            gyroZ
        )
    )
}

/**
 * Same field-for-field mapping as the GyroMotionData version, so a change of factor has to be made
 * in both.
 */
fun DashboardData.toCominoInput() = with(this) {
    CominoInput(
        CominoSensorData(
            CalibrationUtils.rawToGyroNarrow(motionX),
            CalibrationUtils.rawToGyroNarrow(motionY),
            CalibrationUtils.rawToGyroNarrow(motionZ)
        ),
        CominoRawSensorData(
            motionX,
            motionY,
            motionZ
        ),
        CominoSensorData(
            CalibrationUtils.rawToGyroWide(gyroX),
            CalibrationUtils.rawToGyroWide(gyroY),
            CalibrationUtils.rawToGyroWide(gyroZ)
        ),
        CominoRawSensorData(
            gyroX,
            gyroY,
            gyroZ
        )
    )
}

/**
 * Only the accelerometer is filled: motionX 64 scales to about 1.0039, and both gyro slots are
 * zero, scaled and raw.
 */
fun MotionData.toCominoInput() =
    with(this) {
        CominoInput(
            CominoSensorData(
                CalibrationUtils.rawToAccelerometer(motionX),
                CalibrationUtils.rawToAccelerometer(motionY),
                CalibrationUtils.rawToAccelerometer(motionZ)
            ),
            CominoRawSensorData(
                motionX,
                motionY,
                motionZ
            ),
            CominoSensorData(0f, 0f, 0f),
            CominoRawSensorData(0, 0, 0)
        )
    }


/**
 * Null for every state other than PredictionMade.
 */
fun CominoPredictionState.getCominoResultData(): CominoResultData? = (this as? CominoPredictionState.PredictionMade)?.cominoResultData


/**
 * Only InputTooFull and ShuttingDown carry an error; CollectingData and PredictionMade give null.
 */
fun CominoPredictionState.getCominoError(): CominoError? = when (this) {
    is CominoPredictionState.InputTooFull -> cominoError
    is CominoPredictionState.ShuttingDown -> cominoError
    else -> null
}

/**
 * Reflexive and symmetric, since each zone's group contains the zone itself and every member of a
 * group maps to the same list.
 */
fun CominoZone.isRelatedZone(zone2: CominoZone) = CominoZoneParents.containsZone(this, zone2)

/**
 * CollectingData, InputTooFull and ShuttingDown all read as OUT_OF_MOUTH, so the zone alone cannot
 * tell a missing prediction from a real out-of-mouth one.
 */
fun CominoPredictionState.getZone(): CominoZone =
    when (this) {
        is CominoPredictionState.PredictionMade -> this.cominoResultData.predictedZone
        else -> CominoZone.OUT_OF_MOUTH
    }

/**
 * Exhaustive over all twenty CominoZone values with no else branch, so adding a library zone stops
 * compilation until it is mapped here.
 */
fun CominoZone.toDentitionZone(): Dentition.Zone {
    return when (this) {
        CominoZone.OUT_OF_MOUTH -> Dentition.Zone.OUT_OF_MOUTH

        // Each quadrant's ONSIDE, INSIDE and OUTSIDE zones collapse into one dentition zone,
        // whatever order the branches are listed in.
        CominoZone.TOP_RIGHT_OUTSIDE -> Dentition.Zone.TOP_RIGHT
        CominoZone.TOP_RIGHT_ONSIDE -> Dentition.Zone.TOP_RIGHT
        CominoZone.BOTTOM_RIGHT_ONSIDE -> Dentition.Zone.BOTTOM_RIGHT
        CominoZone.TOP_RIGHT_INSIDE -> Dentition.Zone.TOP_RIGHT

        CominoZone.TOP_LEFT_OUTSIDE -> Dentition.Zone.TOP_LEFT
        CominoZone.TOP_LEFT_ONSIDE -> Dentition.Zone.TOP_LEFT
        CominoZone.BOTTOM_LEFT_ONSIDE -> Dentition.Zone.BOTTOM_LEFT
        CominoZone.TOP_LEFT_INSIDE -> Dentition.Zone.TOP_LEFT

        // Top and bottom center stay apart here, unlike normalizeCenterZone, which merges them
        // into CENTER_OUTSIDE.
        CominoZone.TOP_CENTER_OUTSIDE -> Dentition.Zone.TOP_CENTER
        CominoZone.BOTTOM_CENTER_OUTSIDE -> Dentition.Zone.BOTTOM_CENTER
        CominoZone.TOP_CENTER_INSIDE -> Dentition.Zone.TOP_CENTER
        CominoZone.BOTTOM_CENTER_INSIDE -> Dentition.Zone.BOTTOM_CENTER

        CominoZone.BOTTOM_RIGHT_OUTSIDE -> Dentition.Zone.BOTTOM_RIGHT
        CominoZone.BOTTOM_RIGHT_INSIDE -> Dentition.Zone.BOTTOM_RIGHT

        CominoZone.BOTTOM_LEFT_OUTSIDE -> Dentition.Zone.BOTTOM_LEFT
        CominoZone.BOTTOM_LEFT_INSIDE -> Dentition.Zone.BOTTOM_LEFT

        CominoZone.CENTER_OUTSIDE -> Dentition.Zone.CENTER_OUTSIDE
        CominoZone.RIGHT_OUTSIDE -> Dentition.Zone.RIGHT_OUTSIDE
        CominoZone.LEFT_OUTSIDE -> Dentition.Zone.LEFT_OUTSIDE
    }
}

/**
 * True for the top and bottom center zones, whose CominoZoneParents group holds two zones (inside
 * and outside); the quadrant groups hold three and the lone zones one.
 */
fun CominoZone.hasTwoSegments(): Boolean = CominoZone.values().count { isRelatedZone(it) } == 2
