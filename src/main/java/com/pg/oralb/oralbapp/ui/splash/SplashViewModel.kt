/*
 * Prepares app startup behind the splash screen. On construction it starts a background job that
 * updates the IoT platform state for the device locale, reports a failed initialization through
 * errorMessage, and then fetches or refreshes the user depending on the derived sign-in state. The
 * logo resource and the holiday flag are fixed once at construction. getStartupNavPath combines
 * stored onboarding progress, the active brush and the welcome-flow check, and that check writes
 * the first-launch progress code, so each call can change what later calls return.
 */
package com.pg.oralb.oralbapp.ui.splash

import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.LocationUtility
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.data.userprogress.UserProgressInteractor
import com.pg.oralb.oralbapp.data.userprogress.UserRepository
import com.pg.oralb.oralbapp.navigation.app.StartupNavPath
import com.pg.oralb.oralbapp.network.logging.EmbraceService
import com.pg.oralb.oralbapp.network.platform.IotPlatformInitializer
import com.pg.oralb.oralbapp.network.platform.IotPlatformState
import com.pg.oralb.oralbapp.network.platform.toAuthState
import com.pg.oralb.oralbapp.permissions.BluetoothPermissionManager
import com.pg.oralb.oralbapp.util.ResourceConstants
import com.pg.oralb.oralbapp.util.isSignedOut
import java.time.Instant
import java.time.Month
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject

class SplashViewModel(
    private val deviceInteractor: DeviceInteractor,
    private val userRepository: UserRepository,
    private val iotPlatformInitializer: IotPlatformInitializer,
    private val embraceService: EmbraceService,
    private val userProgressInteractor: UserProgressInteractor,
    private val locationUtility: LocationUtility,
) : BaseViewModel() {

    /**
     * Resolved lazily from Koin on first access, unlike the collaborators passed in through the
     * constructor.
     */
    private val preferences: OralBPreferences by inject(OralBPreferences::class.java)

    val permissionResolver: BluetoothPermissionManager by inject(BluetoothPermissionManager::class.java)

    /**
     * Buffered, so trySend from the startup job doesn't suspend; a message is lost only when the
     * buffer is already full.
     */
    private val _errorMessage = Channel<Int>(Channel.BUFFERED)

    /** String resources of errors to show on the splash screen, each kept until one collection takes it. */
    val errorMessage: Flow<Int> = _errorMessage.receiveAsFlow()

    /**
     * Evaluated once at construction, so a view model created on 31 January keeps reporting
     * holiday season after midnight.
     */
    private val holidaySeason: Boolean = isHolidaySeason()

    private var splashShown: Boolean = false

    /**
     * Assigned in init after the startup job is launched; it depends only on brush-mode support,
     * not on that job's result.
     */
    private var deviceImageResId: Int

    init {
        // The job runs on the IO dispatcher, so construction returns before the platform update
        // and user load finish.
        MainScope().launch(Dispatchers.IO) {
            val locale = locationUtility.getLocale()
            // The locale is read first because the platform state is updated for it.
            val iotPlatformState = iotPlatformInitializer.updateIotPlatformState(locale)
            // An initialization error is logged and shown. The auth state is still derived from
            // it, and a user load still follows.
            if (iotPlatformState is IotPlatformState.InitializationError) {
                val error = iotPlatformState.error
                embraceService.logWarningWithDeviceInfo(
                    "IoT Initialization",
                    mapOf("message" to (error.message ?: ""))
                )
                _errorMessage.trySend(R.string.user_auth_network_error)
            }
            // Derived even after an initialization error, so one of the two user loads below runs
            // in every case.
            val authState = iotPlatformState.toAuthState()
            embraceService.syncAuthStatus()
            if (authState.isSignedOut()) {
                userRepository.fetchUserData()
            } else {
                userRepository.refreshUser()
            }
        }

        deviceImageResId = ResourceConstants.getLargeLogoRes(deviceInteractor.isBrushModeSupported())
    }

    private fun isFirstLaunch(): Boolean {
        val navCode = userProgressInteractor.getProgressCode()
        // The stored code differs from FIRST_LAUNCH_CODE until setFirstLaunchFlag writes it, so a
        // fresh install reports true once and false on every later check.
        val firstLaunch = navCode != FIRST_LAUNCH_CODE
        if (firstLaunch) {
            // Set it so we don't show first launch flow on next app open
            setFirstLaunchFlag()
        }
        return firstLaunch
    }

    private fun needsWelcomeFlow(): Boolean {
        // isFirstLaunch runs only when location is enabled, and when it returns true the
        // onboarding check is skipped; with location disabled the first-launch code stays
        // unwritten.
        return if (userRepository.isLocationEnabled()
            && ((isFirstLaunch() || !userRepository.isOnboardingComplete()))
        ) {
            // Clears any earlier agreement so the welcome flow asks for the terms again.
            getPreferences().agreedToTerms = false
            true
        } else {
            false
        }
    }

    private fun isHolidaySeason(): Boolean {
        val time = ZonedDateTime.ofInstant(
            Instant.ofEpochMilli(System.currentTimeMillis()),
            ZoneId.systemDefault()
        )
        val month = time.month
        // In the device's time zone, 15 January counts and 1 February does not; the country check
        // then narrows the result.
        val isHolidaySeason = (month == Month.DECEMBER || month == Month.JANUARY)
        return isHolidaySeason && ResourceConstants.isSupportedCountry(locationUtility.getCountryCode())
    }

    /**
     * On a first launch with location enabled and onboarding complete, the first call reports
     * needsChinaTermsAgreement true and a second call false, because needsWelcomeFlow writes the
     * first-launch code.
     */
    fun getStartupNavPath(): StartupNavPath {
        return StartupNavPath(
            isOnboardingComplete = preferences.onboardingCompleted,
            hasDeviceConnected = deviceInteractor.getActiveBrush() != null,
            needsChinaTermsAgreement = needsWelcomeFlow()
        )
    }

    @JvmName("preferencesOf") // the delegated property `preferences` has a getPreferences() getter
    private fun getPreferences(): OralBPreferences {
        return preferences
    }

    private fun setFirstLaunchFlag() {
        userProgressInteractor.setProgressCode(FIRST_LAUNCH_CODE)
    }

    fun getShowSplash(): Boolean {
        return splashShown
    }

    fun getImageResId(): Int {
        return deviceImageResId
    }

    fun getHolidaySeason(): Boolean {
        return holidaySeason
    }

    /**
     * Same cached value as getHolidaySeason, exposed as a property.
     */
    val isHoliday: Boolean
        get() = holidaySeason

    /** Asks for the location permissions again, so that approximate location can become precise. */
    suspend fun requestPreciseLocation(): Boolean = permissionResolver.requestAndAwait()

    companion object {

        // Progress code written after the first launch; any other stored code counts as a first
        // launch.
        private const val FIRST_LAUNCH_CODE = 8915
    }
}
