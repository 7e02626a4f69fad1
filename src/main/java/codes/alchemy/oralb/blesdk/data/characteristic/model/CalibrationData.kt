package codes.alchemy.oralb.blesdk.data.characteristic.model

import android.os.Parcel
import android.os.Parcelable

import unnamed.ModelParcelCreator

data class CalibrationData(
    val calibrationX: Int,
    val calibrationY: Int,
    val calibrationZ: Int
) : BaseModel() {

    override fun describeContents(): Int = 0

    /**
     * Axes are written X, Y, Z. Reading them back in another order would swap the calibration
     * values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(calibrationX)
        dest.writeInt(calibrationY)
        dest.writeInt(calibrationZ)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CalibrationData> =
            ModelParcelCreator(8)
    }
}
