/*
 * Holds three integer calibration axes and passes them through a Parcel as three ints in X, Y, Z
 * order.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import android.os.Parcel
import android.os.Parcelable

data class CalibrationData(
    val calibrationX: Int,
    val calibrationY: Int,
    val calibrationZ: Int
) : Characteristic() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(calibrationX)
        dest.writeInt(calibrationY)
        dest.writeInt(calibrationZ)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CalibrationData> =
            object : Parcelable.Creator<CalibrationData> {
                // Kotlin evaluates arguments left to right, so the three reads fill X, Y and Z in
                // the same order writeToParcel wrote them.
                override fun createFromParcel(source: Parcel) =
                    CalibrationData(source.readInt(), source.readInt(), source.readInt())

                override fun newArray(size: Int) = arrayOfNulls<CalibrationData>(size)
            }
    }
}
