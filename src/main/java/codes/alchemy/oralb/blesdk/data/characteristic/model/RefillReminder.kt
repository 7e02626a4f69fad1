/*
 * Represents the refill-reminder characteristic: a State, remaining days and brushing seconds,
 * optional counts since the reminder, and the protocol version. build() produces a byte payload
 * whose length depends on the version. writeToParcel and CREATOR round-trip every field through a
 * Parcel, with an int flag before each nullable count.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import android.os.Parcel
import android.os.Parcelable

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID

import kotlinx.parcelize.Parcelize


data class RefillReminder(
    val state: State,
    val daysLeft: Int,
    val brushingSecondsLeft: Int,
    val daysSinceReminder: Int? = null,
    val secondsSinceReminder: Int? = null,
    private val protocolVersion: ProtocolVersion.Protocol
) : Characteristic() {
    sealed class State(val value: Byte) : Parcelable {
        /** A stage byte that none of the named states carries. */
        @Parcelize
        data class Stage(val stage: Byte) : State(stage)
    }

    override fun describeContents() = 0

    // State byte followed by days and brushing seconds as little-endian 16-bit values;
    // newer protocol versions expect four extra zero bytes
    fun build(): ByteArray {
        val array = ByteArray(5)
        with(ByteBuffer.wrap(array).order(ByteOrder.LITTLE_ENDIAN)) {
            put(state.value)
            // toShort keeps only the low 16 bits. For example, 70000 becomes 4464 before being
            // written as two bytes.
            putShort(daysLeft.toShort())
            putShort(brushingSecondsLeft.toShort())
        }
        return when (protocolVersion) {
            ProtocolVersion.Protocol.V001, ProtocolVersion.Protocol.V002, ProtocolVersion.Protocol.V003, ProtocolVersion.Protocol.V004, ProtocolVersion.Protocol.V005, ProtocolVersion.Protocol.V006 -> array
            // UNKNOWN is grouped with the newer versions, so it gets the nine-byte form. For
            // example, V006 yields five bytes and V007 yields nine.
            ProtocolVersion.Protocol.UNKNOWN, ProtocolVersion.Protocol.V007, ProtocolVersion.Protocol.V008, ProtocolVersion.Protocol.V009 -> array.plus(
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
        // Each nullable count is preceded by 0 for null or 1 for present, so the reader knows
        // whether a value int follows.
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
        val LONG_UUID: UUID = toBaseUuid("FF2D")

        @JvmField
        val CREATOR: Parcelable.Creator<RefillReminder> =
            object : Parcelable.Creator<RefillReminder> {
                // readParcelable uses State's class loader so the Parcelize-generated subclass can
                // be resolved, and the !! throws if a null state comes back. Both flag checks
                // treat any non-zero value as present.
                override fun createFromParcel(source: Parcel) = RefillReminder(
                    source.readParcelable(State::class.java.classLoader)!!,
                    source.readInt(),
                    source.readInt(),
                    if (source.readInt() != 0) source.readInt() else null,
                    if (source.readInt() != 0) source.readInt() else null,
                    ProtocolVersion.Protocol.valueOf(source.readString()!!)
                )

                override fun newArray(size: Int) = arrayOfNulls<RefillReminder>(size)
            }
    }
}
