/*
 * Holds the gum guard switch state for data binding, seeded from the preferences LiveData. Each
 * real change is written back to preferences before the bound view is notified.
 */
package com.pg.oralb.oralbapp.ui.more

import android.widget.CompoundButton
import androidx.databinding.Bindable
import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import timber.log.Timber

class MoreNotificationsViewModel(
    private val oralBPreferences: OralBPreferences
): BaseViewModel() {

    /**
     * The LiveData must already hold a value when this view model is built; a null value throws
     * here.
     */
    private var gumGuardEnabled: Boolean = oralBPreferences.gumGuardEnabledLiveData.value!!

    fun setGumGuardEnabled(enabled: Boolean) {
        // Equal values are skipped, so the switch reporting the state it was just given causes no
        // write or notification.
        if (gumGuardEnabled != enabled) {
            gumGuardEnabled = enabled
            Timber.d("Setting Gum Guard enabled: $enabled")
            oralBPreferences.setGumGuardEnabled(enabled)
            // Data binding id of the gum guard enabled property
            notifyPropertyChanged(142)
        }
    }

    @Bindable
    fun isGumGuardEnabled() = gumGuardEnabled

    val checkedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        setGumGuardEnabled(isChecked)
    }

}
