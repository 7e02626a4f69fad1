/*
 * Keeps the signed-in user and a set of preference-backed flags, linking the IoT platform's auth
 * events, the platform user and device interactors, and local preferences. A sign-in event runs
 * refreshUser, which loads the user, publishes it on userLiveData, stores the consumer id and
 * login country, sets the logged-in flag and fetches devices; a sign-out event clears these.
 * updateMarketingOpts polls the logged-in flag and the user before writing consent. logout and
 * deleteAccount reset local state only after the platform call reports success. The init block
 * registers the auth listener, ties progress refreshes to the consumer id preference, and reloads
 * the user at startup when already logged in.
 */
package com.pg.oralb.oralbapp.data.userprogress

import androidx.lifecycle.MutableLiveData

import codes.alchemy.awskit.iot.AuthStateListener
import codes.alchemy.awskit.iot.IotAuthState
import codes.alchemy.oralbplatform.model.user.User

import com.pg.oralb.oralbapp.LocationUtility
import com.pg.oralb.oralbapp.application.AppScope
import com.pg.oralb.oralbapp.data.model.ProfilingConsentOptIn
import com.pg.oralb.oralbapp.data.onboarding.AuthInteractor
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import com.pg.oralb.oralbapp.network.logging.SegmentService
import com.pg.oralb.oralbapp.network.platform.IotPlatformInitializer
import com.pg.oralb.oralbapp.network.platform.PlatformDeviceInteractor
import com.pg.oralb.oralbapp.network.platform.PlatformInteractor
import com.pg.oralb.oralbapp.network.platform.PlatformUserInteractor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class UserRepository(
    private val prefs: OralBPreferences,
    private val authInteractor: AuthInteractor,
    private val platformUserInteractor: PlatformUserInteractor,
    private val platformDeviceInteractor: PlatformDeviceInteractor,
    private val userProgressInteractor: UserProgressInteractor,
    private val segmentService: SegmentService,
    private val locationUtility: LocationUtility,
    private val analyticsService: AnalyticsService
) : PlatformInteractor {

    /**
     * Starts null and stays null until refreshUser or updateUser publishes a user; logout and
     * sign-out set it back to null.
     */
    private val userLiveData = MutableLiveData<User?>(null)
    private val progressLiveData = prefs.remindMeLiveData
    private val stateLiveData = prefs.moreWhatsNewLiveData
    /**
     * Reads true until refreshEmailVerified replaces it with the value from authInteractor.
     */
    private val emailVerifiedLiveData = MutableLiveData(true)

    override fun getUserLiveData(): MutableLiveData<User?> = userLiveData

    fun getProgressLiveData() = progressLiveData

    fun getStateLiveData() = stateLiveData

    fun getEmailVerifiedLiveData() = emailVerifiedLiveData

    /**
     * Declared above the init block so it is already initialized when init registers it. Auth
     * states other than SignedIn and SignedOut are ignored.
     */
    private val authStateListener = object : AuthStateListener {
        override fun onAuthStateChanged(iotAuthState: IotAuthState) {
            when (iotAuthState) {
                IotAuthState.SignedIn -> {
                    // refreshUser finishes publishing the user before the next line reads it, so
                    // the analytics id comes from the freshly loaded user. If getUser fails, it
                    // falls back to whatever userLiveData already held, which may be null.
                    AppScope.launch(Dispatchers.Default) {
                        refreshUser()
                        analyticsService.setAnalyticsUserId(userLiveData.value?.consumerId)
                    }
                }
                IotAuthState.SignedOut -> {
                    analyticsService.setAnalyticsUserId(null)
                    // The platform reports sign-out on its own thread.
                    userLiveData.postValue(null)
                    prefs.setLoginLocaleCountry(null)
                    setLoggedIn(false)
                }
                else -> Unit
            }
        }
    }

    /**
     * Succeeds only when the user differs from the current one and the platform update succeeds.
     * An unchanged user makes no network call and fails.
     */
    override suspend fun updateUser(oldUser: User, updatedUser: User): Result<User> {
        // Uses User's equals, so an update that changes nothing returns a failure without a
        // network call.
        if (updatedUser == oldUser) {
            Timber.d("No User information updated, skipping network call")
            return Result.failure(IllegalArgumentException("No User information updated"))
        }
        return platformUserInteractor.updateUser(updatedUser)
            .onSuccess {
                // Uses LiveData.setValue, which must run on the main thread.
                userLiveData.value = it
            }
            .onFailure { Timber.e(it, "User update failed") }
    }

    /**
     * The default user is resolved at call time and throws IllegalArgumentException when no user
     * is loaded. Null arguments keep the current values: passing only marketingOptIn = true copies
     * givenName and familyName unchanged. The result is false when nothing changed or the platform
     * update failed.
     */
    private suspend fun updateUserDetails(
        user: User = requireNotNull(userLiveData.value),
        givenName: String? = null,
        familyName: String? = null,
        marketingOptIn: Boolean? = null
    ): Boolean {
        val updatedUser = user.copy(
            givenName = givenName ?: user.givenName,
            familyName = familyName ?: user.familyName,
            marketingOptIn = marketingOptIn ?: user.marketingOptIn
        )

        return updateUser(user, updatedUser).isSuccess
    }

    fun setRemindMe(remindMe: OralBPreferences.RemindMe) {
        prefs.setRemindMe(remindMe)
    }

    // Waits for the session and the user to be available, retrying a limited number of times
    suspend fun updateMarketingOpts(
        marketingOptIn: Boolean,
        profilingConsentOptIn: Boolean? = null,
        retryCount: Int = 0
    ): Boolean {
        // Each retry waits 100 ms and recurses with retryCount + 1. Calls 0 through 49 retry and
        // call 50 returns false, so the method gives up after about 5 seconds without a login or a
        // user.
        var success = if (!isLoggedIn()) {
            if (retryCount < 50) {
                delay(100L)
                return updateMarketingOpts(marketingOptIn, profilingConsentOptIn, retryCount + 1)
            } else return false
        } else {
            val user = userLiveData.value
            user?.let {
                // Consent goes to Segment before the platform update and is not undone if that
                // update fails or changes nothing.
                segmentService.updateConsent(it.email, marketingOptIn, profilingConsentOptIn)
                updateUserDetails(it, marketingOptIn = marketingOptIn)
            }
                ?: if (retryCount < 50) {
                    delay(100L)
                    return updateMarketingOpts(marketingOptIn, profilingConsentOptIn, retryCount + 1)
                } else return false
        }

        return success
    }

    suspend fun refreshEmailVerified() {
        // Uses setValue, so the caller must be on the main thread.
        emailVerifiedLiveData.value = authInteractor.getEmailVerified()
    }

    /**
     * Local logout runs only after the platform deletion succeeds. It passes userInitiated = true,
     * so a LOGGED_IN state becomes LOGGED_OUT.
     */
    suspend fun deleteAccount(): Boolean {
        return platformUserInteractor.deleteUser()
            .let {
                when (it.isSuccess) {
                    true -> logout(true)
                    else -> false
                }
            }
    }

    /**
     * If authInteractor.logout returns false, no preference or LiveData is touched and false is
     * returned.
     */
    override suspend fun logout(userInitiated: Boolean): Boolean {
        var loggedOut = false

        authInteractor.logout().also {
            loggedOut = it
            if (it) {
                prefs.clearSecondarySyncTime()
                prefs.setProfilingConsentOptIn(ProfilingConsentOptIn.NOT_ASKED)
                prefs.setLoggedIn(false)
                // Only LOGGED_IN changes: it becomes LOGGED_OUT when the user asked and
                // PASSIVELY_LOGGED_OUT otherwise. Any other stored state is written back as it
                // was.
                prefs.setLoginState(
                    when (prefs.getLoginState()) {
                        LoginState.LOGGED_IN -> {
                            when (userInitiated) {
                                true -> LoginState.LOGGED_OUT
                                false -> LoginState.PASSIVELY_LOGGED_OUT
                            }
                        }
                        else -> prefs.getLoginState()
                    }
                )
                userLiveData.value = null
            }
        }

        return loggedOut
    }

    /**
     * Does nothing unless chargerLiveData holds a value. The user is read when the coroutine runs
     * and may be null.
     */
    fun provisionCharger(scope: CoroutineScope) {
        platformDeviceInteractor.chargerLiveData.value?.let {
            scope.launch(Dispatchers.Default) {
                platformDeviceInteractor.retryProvision(userLiveData.value, scope)
            }
        }
    }

    /**
     * On failure nothing is updated and no error is logged or thrown.
     */
    suspend fun refreshUser() {
        platformUserInteractor.getUser()
            .onSuccess {
                // Set on the main thread before this returns (callers run on background dispatchers
                // and read the new user right after).
                withContext(Dispatchers.Main.immediate) { userLiveData.value = it }
                prefs.setConsumerId(it?.consumerId)
                // The country is recorded only when none is stored. Sign-out clears it, so the
                // next login records it again.
                if (prefs.getLoginLocaleCountry() == null) {
                    prefs.setLoginLocaleCountry(locationUtility.getCountryCode())
                }
                // Writes the flag only on a change from false to true.
                if (!isLoggedIn()) setLoggedIn(true)
                // Known devices are refreshed only when a brush is already present; fetchDevices
                // runs in every successful case.
                if (platformDeviceInteractor.brushLiveData.value != null) {
                    platformDeviceInteractor.refreshDevices()
                }
                platformDeviceInteractor.fetchDevices()
            }
    }

    fun resetProgress() {
        prefs.markReviewRequested()
    }

    fun setLessonCompleted(completed: Boolean) {
        prefs.agreedToTerms = completed
    }

    fun markCompleted() {
        prefs.benefitsOfStargate = true
    }

    fun setTutorialCompleted(completed: Boolean) {
        prefs.stargateCtaTutorialCompleted = completed
    }

    fun setIntroCompleted(completed: Boolean) {
        prefs.tutorialCompleted = completed
    }

    fun setLoggedIn(loggedIn: Boolean) {
        prefs.setLoggedIn(loggedIn)
    }

    fun clearLoginState() {
        prefs.incrementOpenedApp()
    }

    fun resetOnboarding() {
        prefs.resetOnboardingState()
    }

    fun setStepCompleted(completed: Boolean) {
        prefs.onboardingCompleted = completed
    }

    fun isSyncPending(): Boolean = prefs.isReviewNotRequested()

    fun clearPendingSync() {
        prefs.setMoreWhatsNew(false)
    }

    suspend fun fetchUserData(getAll: Boolean = false) {
        platformDeviceInteractor.fetchDevices(getAll)
    }

    fun isOnboardingComplete() = prefs.agreedToTerms

    fun isPrivacyAccepted() = prefs.onboardingCompleted

    fun isRatingPrompted() = prefs.stargateCtaTutorialCompleted

    fun isTutorialDone() = prefs.tutorialCompleted

    fun isReminderSet() = prefs.benefitsOfStargate

    fun isLocationEnabled() = locationUtility.isChina()

    fun isNotificationsEnabled() = prefs.extraFirstTime

    /**
     * This preference flag gates updateMarketingOpts and the startup refresh, independently of the
     * platform's auth state.
     */
    fun isLoggedIn(): Boolean {
        return prefs.isLoggedIn()
    }

    override fun isIotInitialized(): Boolean = IotPlatformInitializer.isInitialized

    override fun isSignedIn(): Boolean = IotPlatformInitializer.authState == IotAuthState.SignedIn

    /**
     * Fails when updateMarketingOpts gives up or the user already had this choice.
     */
    override suspend fun updateMarketingOptIn(optIn: Boolean): Result<Unit> =
        if (updateMarketingOpts(optIn)) Result.success(Unit)
        else Result.failure(IllegalStateException("Marketing opt-in not updated"))

    fun isLocationAllowed(): Boolean {
        return locationUtility.isUnitedStates()
    }

    init {
        authInteractor.addAuthStateListener(authStateListener)
        // observeForever also delivers the value present at registration, so a stored consumer id
        // triggers a progress refresh right away; null values are skipped.
        prefs.consumerIdLiveData.observeForever {
            it?.let {
                userProgressInteractor.refreshProgress()
            }
        }
        // The startup reload depends only on the stored logged-in flag, not on the platform having
        // signed in yet.
        AppScope.launch(Dispatchers.Default) {
            if (isLoggedIn()) refreshUser()
        }
    }
}
