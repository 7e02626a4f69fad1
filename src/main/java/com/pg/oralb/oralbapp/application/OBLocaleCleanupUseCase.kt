/*
 * Decides, while a stored flag says cleanup has not yet run, whether the per-app locale must be
 * reset to follow the system locale, whether the user must be logged out first, and whether the
 * app must restart. Every public method recomputes the state from preferences, platform sign-in
 * status and the two locales. cleanup clears the app locale list and sets the done flag, after
 * which every query reports NO_CLEANUP_NEEDED.
 */
package com.pg.oralb.oralbapp.application

import androidx.core.os.LocaleListCompat
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.network.platform.PlatformInteractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class OBLocaleCleanupUseCase(
    private val localeInteractor: LocaleInteractor,
    private val oralBPreferences: OralBPreferences,
    private val platformInteractor: PlatformInteractor,
    private val appRestarter: AppRestarter,
) : LocaleCleanupUseCase {

    /**
     * The state is recomputed on every call rather than cached, so each query reads preferences
     * and platform status again.
     */
    override fun needsCleanup(): Boolean {
        return determineCleanupState().needsCleanup
    }

    override fun shouldRestartApp(): Boolean {
        return determineCleanupState().needsAppRestart
    }

    /**
     * The state is evaluated once here, so the branch chosen at entry fixes which actions run.
     */
    override suspend fun cleanup() {
        return when (determineCleanupState()) {
            LocaleCleanupState.NO_CLEANUP_NEEDED -> {
                // Do nothing
            }

            LocaleCleanupState.LOCALE_CLEANUP -> cleanupLocale()

            LocaleCleanupState.LOCALE_CLEANUP_WITH_RESTART -> cleanupAndRestart()

            // Logout runs before the locale reset. Its Boolean result is discarded, so the locale
            // cleanup proceeds whatever logout returns.
            LocaleCleanupState.LOG_OUT_AND_LOCALE_CLEANUP -> {
                logUserOut()
                cleanupLocale()
            }

            LocaleCleanupState.LOG_OUT_AND_LOCALE_CLEANUP_WITH_RESTART -> {
                logUserOut()
                cleanupAndRestart()
            }
        }
    }

    /**
     * The restart happens only after cleanupLocale returns, so the done flag is already written
     * when the process exits. In the other order, the relaunched app would find the flag unset and
     * run cleanup again.
     */
    private suspend fun cleanupAndRestart() {
        cleanupLocale()
        appRestarter.restartApp()
    }

    /**
     * The locale change and the flag write both run inside withContext on Dispatchers.c, and this
     * function returns only after both have finished.
     */
    private suspend fun cleanupLocale() {
        /**
         * Set the per app's locale to the system's locale (set in native settings page)
         */
        return withContext(Dispatchers.IO) {
            Timber.d("Cleaning up locales to ${LocaleListCompat.getEmptyLocaleList()}")
            localeInteractor.setAppLocales(LocaleListCompat.getEmptyLocaleList())

            // Set the 'cleaned static locale flag' field to prevent future cleanup
            oralBPreferences.setLocaleCleanupDone(true)
        }
    }

    /**
     * Example: with the flag unset, a signed-in user whose stored country matches the system
     * country, a system language of en and an app language of fr, the result is
     * LOCALE_CLEANUP_WITH_RESTART. If the flag is set, the result is always NO_CLEANUP_NEEDED and
     * the platform is never queried.
     */
    private fun determineCleanupState(): LocaleCleanupState {
        return if(!oralBPreferences.isLocaleCleanupDone()) {
            when(determineUserState()) {
                UserState.LOGGED_IN_SAME_LOCALE -> {
                    if(isSameLanguage()) {
                        LocaleCleanupState.LOCALE_CLEANUP
                    } else {
                        LocaleCleanupState.LOCALE_CLEANUP_WITH_RESTART
                    }
                }

                UserState.LOGGED_IN_DIFFERENT_LOCALE -> {
                    if(isSameLanguage()) {
                        LocaleCleanupState.LOG_OUT_AND_LOCALE_CLEANUP
                    } else {
                        LocaleCleanupState.LOG_OUT_AND_LOCALE_CLEANUP_WITH_RESTART
                    }
                }

                // A logged-out user gets the same outcome as a signed-in user in the same country,
                // because there is no session to end.
                UserState.LOGGED_OUT -> {
                    if(isSameLanguage()) {
                        LocaleCleanupState.LOCALE_CLEANUP
                    } else {
                        LocaleCleanupState.LOCALE_CLEANUP_WITH_RESTART
                    }
                }
            }
        } else {
            LocaleCleanupState.NO_CLEANUP_NEEDED
        }
    }

    /**
     * Only a signed-in user whose stored country differs from the system country yields
     * LOGGED_IN_DIFFERENT_LOCALE, which is the only state that leads to a logout.
     */
    private fun determineUserState(): UserState {
        // isSignedIn is consulted only after isIotInitialized returns true; an uninitialized
        // platform counts as logged out.
        if (platformInteractor.isIotInitialized()) {
            return if (platformInteractor.isSignedIn()) {
                if (isSameCountry()) {
                    UserState.LOGGED_IN_SAME_LOCALE
                } else {
                    UserState.LOGGED_IN_DIFFERENT_LOCALE
                }
            } else {
                // USER NOT SIGNED IN
                UserState.LOGGED_OUT
            }
        } else {
            // IOT NOT INITIALIZED
            return UserState.LOGGED_OUT
        }
    }

    /**
     * Passes true to logout and returns its result, which the callers in this class ignore.
     */
    private suspend fun logUserOut(): Boolean {
        return platformInteractor.logout(true)
    }

    /**
     * Country codes are compared case-insensitively, so a system country of "US" matches a stored
     * "us". A null stored country never matches, which leads to a logout.
     */
    private fun isSameCountry(): Boolean {
        val loggedInCountry = oralBPreferences.getLoginLocaleCountry()
        return localeInteractor.getSystemLocale().country.equals(loggedInCountry, ignoreCase = true)
    }

    /**
     * Only the language part is compared, so an en-US app locale and an en-GB system locale count
     * as the same language and need no restart.
     */
    private fun isSameLanguage(): Boolean {
        return localeInteractor.getSystemLocale().language == localeInteractor.getAppLocale().language
    }

    /**
     * Sign-in classification that determineCleanupState crosses with the language check to pick a
     * cleanup state.
     */
    private enum class UserState {
        LOGGED_IN_SAME_LOCALE,
        LOGGED_IN_DIFFERENT_LOCALE,
        LOGGED_OUT
    }
}
