/*
 * Backs the privacy settings screen by reading and writing consent choices in OralBPreferences,
 * the analytics service and the user repository. The signed-in user is copied from the repository
 * at construction and replaced only through setUser, which onResume reaches via refreshUser.
 * Several flags are computed once at construction and do not follow later sign-in changes. Each
 * setter that changes a choice also logs the new value to analytics.
 */
package com.pg.oralb.oralbapp.ui.more

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import codes.alchemy.oralbplatform.model.user.User
import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.application.featureflags.FeatureFlagsAndValues
import com.pg.oralb.oralbapp.data.model.ProfilingConsentOptIn
import com.pg.oralb.oralbapp.data.onboarding.AuthAvailabilityUseCase
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.data.userprogress.UserRepository
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import kotlinx.coroutines.launch
import timber.log.Timber

class MoreAppPrivacySettingsViewModel(
    private val preferences: OralBPreferences,
    private val analyticsService: AnalyticsService,
    private val userRepository: UserRepository,
    private val featureFlags: FeatureFlagsAndValues,
    private val authAvailability: AuthAvailabilityUseCase
): BaseViewModel() {
    val optInLiveData = preferences.analyticsOptInLiveData
    val consentLiveData = preferences.optedIntoInterestBasedAdsLiveData

    /**
     * This is a snapshot of the repository value taken at construction, so later repository
     * changes appear only after refreshUser.
     */
    var user: User? = userRepository.getUserLiveData().value
        private set

    val userLiveData = MutableLiveData(user)

    val isLocallyStored: Boolean
        get() = preferences.sendDebugData

    /**
     * Read once from preferences, after which setProfilingConsent keeps this in-memory copy up to
     * date.
     */
    private var profilingOptedIn: Boolean = preferences.getProfilingConsentOptIn().toBoolean()

    val isProfilingOptedIn: Boolean
        get() {
            return profilingOptedIn
        }

    /**
     * Evaluated once, like loggedOutFromRepo below, so signing in while this view model lives does
     * not change it.
     */
    val isLoggedOut = !isUserSignedIn()
    val isAuthAvailable = authAvailability.isIotPlatformReady()
    val isProfilingConsentEnabled = featureFlags.isProfilingConsentEnabled()
    val loggedOutFromRepo = !isUserSignedIn()

    fun updateSharingOptIn(optIn: Boolean) {
        analyticsService.setAnalyticsOptIn(optIn)
        analyticsService.logPrivacySettings(analyticsEnabled = optIn)
    }

    fun updateTrackingOptIn(optIn: Boolean) {
        preferences.setOptedIntoInterestBasedAds(optIn)
        analyticsService.logPrivacySettings(interestAdsEnabled = optIn)
    }

    fun setMarketingEmailOptIn(optIn: Boolean) {
        // With no user in the repository the call does nothing. Analytics is logged only when the
        // repository reports that the update succeeded.
        if (userRepository.getUserLiveData().value != null) {
            viewModelScope.launch {
                val updated = userRepository.updateMarketingOpts(optIn)
                if (updated) {
                    analyticsService.logPrivacySettings(emailMarketingEnabled = optIn)
                }
            }
        }
    }

    /**
     * Holds a string resource id for a one-off message, starting as null.
     */
    private val messageLiveData = MutableLiveData<Int?>(null)
    val messages: LiveData<Int?> = messageLiveData
    fun setProfilingConsent(isOptedIn: Boolean) {
        // Repeating the current value, such as setting true when already true, writes nothing and
        // logs nothing.
        if (isOptedIn == profilingOptedIn) {
            return
        }

        // This is set before the branch below, so the in-memory flag takes the new value even when
        // the stored consent is reset to NOT_ASKED.
        profilingOptedIn = isOptedIn

        // Signed out where sign-in is offered, the choice is not saved. A toast is posted, the
        // stored consent goes back to NOT_ASKED and analytics records false.
        if (authAvailability.isAvailable()) {
            messageLiveData.value = R.string.toast_login_to_set_profiling_consent
            preferences.setProfilingConsentOptIn(ProfilingConsentOptIn.NOT_ASKED)
            analyticsService.logPrivacySettings(profilingConsentEnabled = false)
            return
        }

        val optIn = ProfilingConsentOptIn.fromNullableBoolean(isOptedIn)

        Timber.d("User has selected to opt in to profiling consent: ${optIn.name}")

        // The consent is stored together with the current user's email.
        preferences.setProfilingConsentOptIn(optIn, user?.email!!)
        analyticsService.logPrivacySettings(profilingConsentEnabled = isOptedIn)
    }

    fun setUser(value: User?) {
        // When the user is unchanged, no LiveData update or property notification is sent.
        if (user != value) {
            user = value
            userLiveData.value = value
            notifyPropertyChanged(409)
        }
    }

    fun onResume() {
        refreshUser()
    }

    /**
     * Pulls the repository's current user so changes made on other screens show up when this one
     * resumes.
     */
    fun refreshUser() {
        setUser(userRepository.getUserLiveData().value)
    }

    /**
     * isLocallyStored reads back this same preference on every access.
     */
    fun setSendData(sendData: Boolean) {
        preferences.sendDebugData = sendData
    }

    private fun isUserSignedIn(): Boolean {
        return userRepository.getUserLiveData().value != null
    }
}
