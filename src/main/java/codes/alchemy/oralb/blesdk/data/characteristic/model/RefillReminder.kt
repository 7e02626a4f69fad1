package codes.alchemy.oralb.blesdk.data.characteristic.model

import android.os.Parcel
import android.os.Parcelable

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID

import unnamed.ByteArrayUtils
import unnamed.ProtocolVersion
import unnamed.UuidFactory

data class RefillReminder(
    val state: State,
    val daysLeft: Int,
    val brushingSecondsLeft: Int,
    val daysSinceReminder: Int? = null,
    val secondsSinceReminder: Int? = null,
    private val protocolVersion: ProtocolVersion
) : BaseCharacteristic() {
    sealed class State(val value: Byte) : Parcelable

    override fun describeContents() = 0

    // State byte followed by days and brushing seconds as little-endian 16-bit values;
    // newer protocol versions expect four extra zero bytes
    fun build(): ByteArray {
        // One state byte and two 16-bit fields make five bytes. toShort keeps only the low 16
        // bits, so 70000 days is written as 4464.
        val array = ByteArray(5)
        with(ByteBuffer.wrap(array).order(ByteOrder.LITTLE_ENDIAN)) {
            put(state.value)
            putShort(daysLeft.toShort())
            putShort(brushingSecondsLeft.toShort())
        }
        return when (protocolVersion) {
            ProtocolVersion.V001, ProtocolVersion.V002, ProtocolVersion.V003, ProtocolVersion.V004, ProtocolVersion.V005, ProtocolVersion.V006 -> array
            // Here UNKNOWN is grouped with the newer versions, so it gets the nine-byte form with
            // four trailing zeros.
            ProtocolVersion.UNKNOWN, ProtocolVersion.V007, ProtocolVersion.V008, ProtocolVersion.V009 -> ByteArrayUtils.append(
                array,
                byteArrayOf(
                    0,
                    0,
                    0,
                    0
                )
            )
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(state, flags)
        dest.writeInt(daysLeft)
        dest.writeInt(brushingSecondsLeft)
        // Each nullable is written as a 0 or 1 flag, with the value following only when present.
        // build() never sends these two fields.
        if (daysSinceReminder == null) dest.writeInt(0x0)
        else {
            dest.writeInt(0x1)
            dest.writeInt(daysSinceReminder)
        }
        if (secondsSinceReminder == null) dest.writeInt(0x0)
        else {
            dest.writeInt(0x1)
            dest.writeInt(secondsSinceReminder)
        }
        dest.writeString(protocolVersion.name)
    }

    companion object {
        @JvmField
        val LONG_UUID: UUID = UuidFactory.fromShortId("FF2D")

        @JvmField
        val CREATOR: Parcelable.Creator<RefillReminder> =
            RefillReminderCreator()
    }
}
