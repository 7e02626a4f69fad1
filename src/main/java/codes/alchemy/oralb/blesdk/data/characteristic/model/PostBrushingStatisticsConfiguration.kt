/*
 * Describes which post-brushing screens are shown by default and which are available, each as a
 * list of Screen enums that also carry a byte value. Parcelling writes each list as its size
 * followed by every entry's own writeToParcel output, which is only the enum name. Reading back is
 * delegated to the creator objects assigned to each CREATOR.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import android.os.Parcel
import android.os.Parcelable

import java.util.UUID


data class PostBrushingStatisticsConfiguration(
    val defaultScreens: List<Screen>, val availableScreens: List<Screen>
) : Characteristic() {

    enum class Marker(val value: Byte) : Parcelable {
        END_MARKER(-0x1), DEFAULT_MARKER(-0x2);

        override fun describeContents() = 0

        /**
         * Only the constant name is written. The byte value is not parcelled and comes back from
         * the enum constant itself.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Marker> =
                PostBrushingEnumCreator()
        }
    }

    enum class Screen(val value: Byte) : Parcelable {
        SMILEY(0x1), PRESSURE_DEFAULT(0x2), PRESSURE_HIGH_LOW(0x3), PRESSURE_COMPLETE(0x4), BATTERY(
            0x5
        ),
        REFILL_STATUS(0x6), ENABLE_VIA_APP(0x7), SESSION_TRACKER_WEEK(0x8), SESSION_TRACKER_DAY(0x9), SESSION_TRACKER_WEEK_BARS(
            0xA
        );

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Screen> =
                ScreenCreator()
        }
    }

    override fun describeContents() = 0

    /**
     * The default list comes first, then the available list. A reader must consume the same
     * count-then-names sequence twice, in that order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(defaultScreens.size)
        defaultScreens.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(availableScreens.size)
        availableScreens.forEach {
            it.writeToParcel(dest, flags)
        }
    }


    companion object {
        private const val UUID = "FF2E"
        @JvmField
        val LONG_UUID: UUID = toBaseUuid(UUID)

        const val CONF_POST_STATISTICS_BYTE_COUNT = 16

        @JvmField
        val CREATOR: Parcelable.Creator<PostBrushingStatisticsConfiguration> =
            PostBrushingConfigurationCreator()
    }
}
