/*
 * Holds three firmware component numbers, prints them as a dotted string and carries them between
 * Android components as a Parcelable. writeToParcel and Creator.createFromParcel must handle the
 * three ints in the same order.
 */
package codes.alchemy.oralb.blesdk.devices.model

import android.os.Parcel
import android.os.Parcelable

data class CompleteFirmwareVersion(
    val motorControllerVersion: Int,
    val bluetoothControllerVersion: Int,
    val mediaContentVersion: Int,
): Parcelable {
    override fun describeContents() = 0

    private fun formatComponent(component: Int): String {
        // Pads single digits with one leading zero, so components 4, 12 and 3 print as "04.12.03".
        return if (component < 10) "0$component" else component.toString()
    }

    override fun toString(): String {
        return listOf(
            formatComponent(motorControllerVersion),
            formatComponent(bluetoothControllerVersion),
            formatComponent(mediaContentVersion),
        ).joinToString(".")
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes motor, then Bluetooth, then media; createFromParcel reads by position, so
        // reordering either side swaps the fields.
        dest.writeInt(motorControllerVersion)
        dest.writeInt(bluetoothControllerVersion)
        dest.writeInt(mediaContentVersion)
    }

    class Creator : Parcelable.Creator<CompleteFirmwareVersion> {
        override fun createFromParcel(parcel: Parcel) = CompleteFirmwareVersion(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
        )

        override fun newArray(size: Int) = arrayOfNulls<CompleteFirmwareVersion?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompleteFirmwareVersion> = Creator()
    }
}
