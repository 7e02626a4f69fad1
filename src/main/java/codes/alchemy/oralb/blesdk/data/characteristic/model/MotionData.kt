/*
 * One parcelable motion sample: an integer timestamp plus X, Y and Z readings.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class MotionData(
    val timestamp: Int, val motionX: Int, val motionY: Int, val motionZ: Int
) : SensorData()
