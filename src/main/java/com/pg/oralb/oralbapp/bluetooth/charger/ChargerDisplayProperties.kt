/*
 * Pairs a clock display mode with a charger message. The default mode comes from shared companion
 * state, which updateDefaultDisplayMode sets from the device's 24-hour setting.
 */
package com.pg.oralb.oralbapp.bluetooth.charger

import android.content.Context
import android.text.format.DateFormat

import codes.alchemy.oralb.blesdk.data.characteristic.model.ClockDisplayMode

data class ChargerDisplayProperties(
    val displayMode: ClockDisplayMode = getDefaultDisplayMode(),
    val message: ChargerDisplayMessage = ChargerDisplayMessage("")
) {
    companion object {
        /**
         * Stays 24-hour until updateDefaultDisplayMode runs, and instances built earlier keep the
         * mode they read.
         */
        private var defaultDisplayMode: ClockDisplayMode = ClockDisplayMode.MODE_24_HOUR
        fun getDefaultDisplayMode(): ClockDisplayMode {
            return defaultDisplayMode
        }
        fun setDefaultDisplayMode(displayMode: ClockDisplayMode) {
            defaultDisplayMode = displayMode
        }
        fun updateDefaultDisplayMode(context: Context) {
            val is24Hour = DateFormat.is24HourFormat(context)
            val newDisplayMode =
                if (is24Hour) ClockDisplayMode.MODE_24_HOUR else ClockDisplayMode.MODE_12_HOUR
            defaultDisplayMode = newDisplayMode
        }
    }
}
