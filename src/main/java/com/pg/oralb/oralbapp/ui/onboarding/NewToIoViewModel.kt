/*
 * Holds the user-experience type picked during onboarding in LiveData. It can then send that
 * choice to analytics or save it to preferences. setUserExperience must run first, or both of
 * those actions see null. finishNavPath builds the closing onboarding route from the current auth
 * availability.
 */
package com.pg.oralb.oralbapp.ui.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.data.model.UserExperienceType
import com.pg.oralb.oralbapp.data.onboarding.AuthAvailabilityUseCase
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.navigation.oobe.OobeNavPath
import com.pg.oralb.oralbapp.network.logging.AnalyticsService

class NewToIoViewModel(
    private val oralBPreferences: OralBPreferences,
    private val analyticsService: AnalyticsService,
    private val authAvailabilityUseCase: AuthAvailabilityUseCase
) : BaseViewModel() {

    private val userExperienceState: MutableLiveData<UserExperienceType?> = MutableLiveData(null)
    val userExperience: LiveData<UserExperienceType?> get() = userExperienceState

    /**
     * This is a getter, so isAvailable is queried again on every read rather than cached.
     */
    val finishNavPath: OobeNavPath
        get() {
            val authAvailable = authAvailabilityUseCase.isAvailable()
            return OobeNavPath(OobeNavPath.Route.FINISH_NEW_TO_IO(authAvailable))
        }

    /**
     * Does nothing while no experience has been selected.
     */
    fun trackUserExperience() {
        val userExperience = userExperienceState.value
        userExperience?.let {
            analyticsService.track(it)
        }
    }

    fun saveUserExperience() {
        val userExperience = userExperienceState.value
        // When nothing is selected, an empty string is saved, overwriting any earlier stored
        // value.
        oralBPreferences.setUserExperienceValue(userExperience?.value ?: "")
    }

    fun setUserExperience(user: UserExperienceType) {
        // LiveData value assignment must happen on the main thread.
        userExperienceState.value = user
    }
}
