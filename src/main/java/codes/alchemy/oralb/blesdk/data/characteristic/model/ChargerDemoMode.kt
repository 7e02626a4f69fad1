/*
 * Maps a raw byte to demo mode on or off, falling back to UNKNOWN.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import kotlin.jvm.JvmStatic

enum class ChargerDemoMode(val value: Byte) {
    DISABLED(0),
    ENABLED(1),
    UNKNOWN(-1);

    companion object {
        /**
         * Lets Java callers call fromValue on the enum class itself.
         */
        @JvmStatic
        fun fromValue(value: Byte) = values().firstOrNull { it.value == value } ?: UNKNOWN
    }
}
