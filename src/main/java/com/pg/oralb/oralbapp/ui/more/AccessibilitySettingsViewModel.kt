/*
 * Exposes the stored unlocked-orientation preference as observable data and writes changes
 * straight back to that preference store, holding no state of its own.
 */
package com.pg.oralb.oralbapp.ui.more

import androidx.lifecycle.ViewModel
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences

class AccessibilitySettingsViewModel(
    private val oralBPreferences: OralBPreferences
) : ViewModel() {

    val unlockedOrientationLiveData =
        oralBPreferences.unlockedOrientationPreferredLiveData()

    fun setUnlockedOrientationPreferred(unlockedOrientationPreferred: Boolean) {
        oralBPreferences.setUnlockedOrientationPreferred(unlockedOrientationPreferred)
    }
}
