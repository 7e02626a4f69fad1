/*
 * Holds one sample of gyro and motion readings, one Int per axis, plus its timestamp, as
 * parcelable sensor data. Two samples are equal only when the timestamp and all six axes match,
 * and the hash folds the same seven fields in the same order, so equal samples always hash alike.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import kotlinx.parcelize.Parcelize

/**
 * Gyro and motion sensor data.
 *
 * @param timestamp Timestamp of the sensor data.
 */
@Parcelize
class GyroMotionData(
    private val timestamp: Int,
    val gyroX: Int,
    val gyroY: Int,
    val gyroZ: Int,
    val motionX: Int,
    val motionY: Int,
    val motionZ: Int
) : SensorData() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GyroMotionData) return false

        if (timestamp != other.timestamp) return false
        if (gyroX != other.gyroX) return false
        if (gyroY != other.gyroY) return false
        if (gyroZ != other.gyroZ) return false
        if (motionX != other.motionX) return false
        if (motionY != other.motionY) return false
        if (motionZ != other.motionZ) return false

        return true
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field; timestamp 1 and gyroX
     * 2 give 31*1+2 = 33 before gyroY is added, and overflow wraps silently in Int.
     */
    override fun hashCode(): Int {
        var result = timestamp.hashCode()
        result = 31 * result + gyroX.hashCode()
        result = 31 * result + gyroY.hashCode()
        result = 31 * result + gyroZ.hashCode()
        result = 31 * result + motionX.hashCode()
        result = 31 * result + motionY.hashCode()
        result = 31 * result + motionZ.hashCode()
        return result
    }

    /**
     * timestamp has no public getter, so this string is where it becomes visible outside the
     * class.
     */
    override fun toString(): String {
        return "GyroMotionData(" +
                "timestamp=$timestamp, " +
                "gyroX=$gyroX, " +
                "gyroY=$gyroY, " +
                "gyroZ=$gyroZ, " +
                "motionX=$motionX, " +
                "motionY=$motionY, " +
                "motionZ=$motionZ" +
            ")"
    }
}
