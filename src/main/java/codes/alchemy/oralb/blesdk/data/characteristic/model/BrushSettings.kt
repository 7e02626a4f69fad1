/*
 * Parcelable bundle of four toothbrush setting states plus the week start day, with each enum
 * constant carrying its raw byte code.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class BrushSettings(
    val ecoSettings: BrushSettingState,
    val rainbow: BrushSettingState,
    val chargeIllumination: BrushSettingState,
    val demoMode: BrushSettingState,
    val startWeekDay: StartWeekDay,
) : Parcelable {
    enum class BrushSettingState(val value: Int) {
        ENABLED(0x01),
        DISABLED(0x00),
        NOT_AVAILABLE(0xff),
        ;

        companion object {
            fun fromValue(value: Int): BrushSettingState {
                // Throws NoSuchElementException for any code other than 0x00, 0x01 or 0xff. For
                // example, 0x02 has no match.
                return values().first { it.value == value }
            }
        }
    }

    enum class StartWeekDay(val value: Int) {
        MONDAY(0x00),
        SATURDAY(0x01),
        SUNDAY(0x02),
        UNKNOWN(0xFF);

        companion object
    }
}
