/*
 * Works out the platform state for a locale and publishes it through one StateFlow held in the
 * companion object, so every instance shares it. The update rejects some regions, chooses the API
 * locale and tracks the device country in preferences. It resets the interactor when that country
 * changes while logged out, then initializes. Any exception becomes InitializationError instead of
 * propagating, and the state is both emitted and returned.
 */
package com.pg.oralb.oralbapp.network.platform

import codes.alchemy.awskit.iot.IotAuthState
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

class IotPlatformInitializer(
    private val iotPlatformInteractor: IotPlatformInteractor,
    private val oralBPreferences: OralBPreferences
) {

    suspend fun updateIotPlatformState(locale: Locale): IotPlatformState {
        val newState = try {
            // isO3Country throws MissingResourceException when a country has no three-letter code,
            // and the catch below turns that into InitializationError. For example, a locale with
            // country UA gives "ukr" and is rejected.
            val apiCountry = locale.isO3Country.lowercase()
            // The platform is not offered in these regions
            if (setOf("ukr", "hkg", "twn").contains(apiCountry)) {
                throw UnsupportedRegionError(apiCountry)
            }
            // When logged in, the language is kept and the country comes from the login. For
            // example, device de_AT with login country DE gives de_DE. The device country is the
            // fallback.
            val apiLocale =
                if (oralBPreferences.isLoggedIn()) Locale(locale.language, oralBPreferences.getLoginLocaleCountry() ?: locale.country)
                else locale
            val storedCountry = oralBPreferences.deviceLocaleCountry
            // On first run the country is only recorded, with no reset.
            if (storedCountry == null) {
                oralBPreferences.setDeviceLocaleCountry(locale.country)
            } else if (storedCountry != locale.country && !oralBPreferences.isLoggedIn()) {
                // Device country changed while logged out: remember it and reset the platform
                oralBPreferences.setDeviceLocaleCountry(locale.country)
                // Runs before initialize, so initialization starts from the reset state.
                iotPlatformInteractor.reset()
            }
            iotPlatformInteractor.initialize(apiLocale).let { IotPlatformState.Initialized(it) }
        } catch (e: Exception) {
            IotPlatformState.InitializationError(e)
        }
        Timber.d("Initialized IotPlatform: $newState")
        // Emitting into a MutableStateFlow does not suspend. Collectors that compare states may
        // skip a new state that equals the current one.
        mutableState.emit(newState)
        return newState
    }

    companion object {
        private val mutableState = MutableStateFlow<IotPlatformState>(IotPlatformState.Uninitialized)
        val state: StateFlow<IotPlatformState> = mutableState.asStateFlow()
        /**
         * Unknown unless the current state is Initialized.
         */
        val authState: IotAuthState get() = state.value.toAuthState()
        val isInitialized get() = state.value is IotPlatformState.Initialized
    }
}

fun IotPlatformState.toAuthState() =
    if (this is IotPlatformState.Initialized) authState else IotAuthState.Unknown
