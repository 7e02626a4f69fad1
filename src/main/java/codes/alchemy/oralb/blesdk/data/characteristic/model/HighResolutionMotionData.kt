/*
 * Holds one high resolution motion sample as three private Int axes, parcelable as sensor data;
 * two samples are equal only when all three axes match.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import kotlinx.parcelize.Parcelize

/**
 * High resolution motion sensor data.
 */
@Parcelize
class HighResolutionMotionData(
    private val motionX: Int,
    private val motionY: Int,
    private val motionZ: Int
) : SensorData() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HighResolutionMotionData) return false

        if (motionX != other.motionX) return false
        if (motionY != other.motionY) return false
        if (motionZ != other.motionZ) return false

        return true
    }

    /**
     * Folds X, Y and Z with factor 31; axes 1, 2 and 3 give (31*1+2)*31+3 = 1026.
     */
    override fun hashCode(): Int {
        var result = motionX.hashCode()
        result = 31 * result + motionY.hashCode()
        result = 31 * result + motionZ.hashCode()
        return result
    }

    /**
     * The axes are private, so this string is their only readable form outside the class.
     */
    override fun toString(): String {
        return "HighResolutionMotionData(" +
                "motionX=$motionX, " +
                "motionY=$motionY, " +
                "motionZ=$motionZ)"
    }
}
