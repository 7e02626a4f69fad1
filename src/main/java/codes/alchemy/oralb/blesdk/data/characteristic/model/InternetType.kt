package codes.alchemy.oralb.blesdk.data.characteristic.model

import kotlin.jvm.JvmStatic

enum class InternetType(val value: Byte) {
    NONE(0x00),
    WIFI(0x01),
    CELLULAR(0x02),
    ETHERNET(0x03),

    UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun fromValue(value: Byte): InternetType {
            // Scans the entries in declaration order and falls back to UNKNOWN for unmatched
            // bytes, so 0x05 yields UNKNOWN.
            return InternetType.values().firstOrNull {
                it.value == value
            } ?: UNKNOWN
        }
    }
}
