/*
 * Maps a signal reading to one of three Wi-Fi icons.
 */
package com.pg.oralb.oralbapp.data.model

import androidx.annotation.DrawableRes
import com.pg.oralb.oralbapp.R

sealed class WifiStrength(@DrawableRes val iconResId: Int) {
    object Strong : WifiStrength(R.drawable.ic_wifi_full_background)
    object Okay : WifiStrength(R.drawable.ic_wifi_2_bars_background)
    object Weak : WifiStrength(R.drawable.ic_wifi_1_bar_background)

    companion object {
        /**
         * Readings from -67 to 67 are Strong, -70..-68 and 68..70 are Okay, and anything else,
         * null included, is Weak, e.g. -69 is Okay and -80 is Weak.
         */
        fun fromRssi(rssi: Int?) = when (rssi) {
            in -67..67 -> Strong
            in -70..-68 -> Okay
            in 68..70 -> Okay
            else -> Weak
        }
    }
}
