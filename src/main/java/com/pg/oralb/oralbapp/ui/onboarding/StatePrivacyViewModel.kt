/*
 * Keeps the selected US location in LiveData and saves its full name to preferences. setLocation
 * has to come before saveFullName. finishNavPath builds the closing route from auth availability
 * and the isSonos preference.
 */
package com.pg.oralb.oralbapp.ui.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.data.USLocations
import com.pg.oralb.oralbapp.data.onboarding.AuthAvailabilityUseCase
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.navigation.oobe.OobeNavPath

class StatePrivacyViewModel(
    private val oralBPreferences: OralBPreferences,
    private val authAvailabilityUseCase: AuthAvailabilityUseCase

) : BaseViewModel() {

    private val locationState: MutableLiveData<USLocations?> = MutableLiveData(null)
    val location: LiveData<USLocations?> get() = locationState

    /**
     * Both inputs are read again each time this is accessed, so the route reflects the current
     * preferences.
     */
    val finishNavPath: OobeNavPath
        get() {
            val authAvailable = authAvailabilityUseCase.isAvailable()
            return OobeNavPath(OobeNavPath.Route.FINISH_STATE_PRIVACY(authAvailable, oralBPreferences.isSonos()))
        }


    fun saveFullName() {
        val location = locationState.value
        // Without a selection, an empty string is saved.
        oralBPreferences.setFullName(location?.fullName ?: "")
    }

    fun setLocation(location: USLocations) {
        // Must be called on the main thread, because it sets the LiveData value directly.
        locationState.value = location
    }
}
