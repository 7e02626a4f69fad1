/*
 * Models the brush-mode characteristic. build() encodes the modes as a fixed eight-byte payload
 * whose padding depends on the protocol version, while writeToParcel and CREATOR carry both fields
 * across a Parcel by enum name. The two directions must keep the same order: protocol name, list
 * size, then one mode name per entry.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import android.os.Parcel
import android.os.Parcelable

import java.util.UUID


data class BrushModes(
    private val protocolVersion: ProtocolVersion.Protocol,
    val brushModeList: List<BrushingMode.Mode>
) : Characteristic() {

    override fun describeContents(): Int = 0

    // Always eight slots; positions missing from the list get defaultValue
    private fun brushModeListToArray(
        brushModeList: List<BrushingMode.Mode>,
        defaultValue: BrushingMode.Mode = BrushingMode.Mode.OFF
    ): ByteArray = byteArrayOf(
        brushModeList.getOrNull(0)?.value ?: defaultValue.value,
        brushModeList.getOrNull(1)?.value ?: defaultValue.value,
        brushModeList.getOrNull(2)?.value ?: defaultValue.value,
        brushModeList.getOrNull(3)?.value ?: defaultValue.value,
        brushModeList.getOrNull(4)?.value ?: defaultValue.value,
        brushModeList.getOrNull(5)?.value ?: defaultValue.value,
        brushModeList.getOrNull(6)?.value ?: defaultValue.value,
        brushModeList.getOrNull(7)?.value ?: defaultValue.value
    )

    /**
     * UNKNOWN and versions up to V005 pad unused slots with OFF; V006 through V009 pad with
     * V006_OFF. For example, a three-mode list under V007 yields those three values followed by
     * five V006_OFF bytes. Entries past the eighth are dropped.
     */
    fun build() = when (protocolVersion) {
        ProtocolVersion.Protocol.UNKNOWN, ProtocolVersion.Protocol.V001, ProtocolVersion.Protocol.V002, ProtocolVersion.Protocol.V003, ProtocolVersion.Protocol.V004, ProtocolVersion.Protocol.V005 -> brushModeListToArray(
            brushModeList
        )
        ProtocolVersion.Protocol.V006, ProtocolVersion.Protocol.V007, ProtocolVersion.Protocol.V008, ProtocolVersion.Protocol.V009 -> brushModeListToArray(
            brushModeList,
            defaultValue = BrushingMode.Mode.V006_OFF
        )
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(protocolVersion.name)
        dest.writeInt(brushModeList.size)
        brushModeList.forEach {
            dest.writeString(it.name)
        }
    }

    companion object {
        @JvmField
        val LONG_UUID: UUID = toBaseUuid("FF25")
        @JvmField
        val CREATOR: Parcelable.Creator<BrushModes> =
            object : Parcelable.Creator<BrushModes> {
                // The reads mirror writeToParcel's order. valueOf throws if a stored name matches
                // no enum constant, and the !! throws on a null string.
                override fun createFromParcel(source: Parcel) = BrushModes(
                    ProtocolVersion.Protocol.valueOf(source.readString()!!),
                    List(source.readInt()) { BrushingMode.Mode.valueOf(source.readString()!!) }
                )

                override fun newArray(size: Int) = arrayOfNulls<BrushModes>(size)
            }
    }
}
