/*
 * Vibration choices, where isOn is false only for Off and true for both others.
 */
package com.pg.oralb.oralbapp.data.model

enum class VibrationSettingOption {
    Off, UnguidedOrTimer, AlwaysOn;

    val isOn: Boolean
        get() = when (this) {
            Off -> false
            else -> true
        }
}
