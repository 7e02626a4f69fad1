/*
 * Sealed sensor-data Characteristic: Data pairs a position with a byte, and the companion holds a
 * UUID built from the short code FF0D.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

sealed class SensorData : Characteristic() {

    @Parcelize
    enum class Data(
        val position: Int,
        val value: Byte
    ) : Parcelable {
        /**
         * 0x80 is 128, which is above Byte's maximum of 127, so toByte() is needed and stores
         * -128.
         */
        SPECIAL(19, 0x80.toByte()),
        HIGH_RESOLUTION(18, 0x08),
        CALIBRATION(18, 0x07),
        DASHBOARD(18, 0x20),
        COMINO(18, 0x10);
    }

    companion object {
        val LONG_UUID: UUID = toBaseUuid("FF0D")
    }
}
