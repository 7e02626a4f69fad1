/*
 * Handles two locale tasks over shared preference flags: recording when the device moves into or
 * out of the China market, and carrying out a pending locale cleanup. The cleanup path derives a
 * mode from the NEEDS_LOCALE_CLEANUP flag, login state, account country and app language, then
 * logs out, clears the graphics cache or restarts as that mode says. needsCleanup, needsAppRestart
 * and runCleanup each recompute the mode, so their answers can differ between calls. Every
 * lateinit field must be set before any method runs.
 */
package unnamed

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocaleCleanupManager {

    lateinit var settings: AppPreferenceStore
    lateinit var languageProvider: AppLanguageProvider
    lateinit var userManager: UserManagementInteractor
    lateinit var appContext: Context
    lateinit var appRestarter: AppRestarter

    suspend fun recordChinaMarketChange() {
        val sp = settings.prefs
        val nowChina = LocaleUtils.isCountry(CountryCodeProvider.CHINA)
        // A null value marks that no market has been recorded yet.
        val lastObservedChina = if (sp.contains("LAST_OBSERVED_CHINA_MARKET")) {
            sp.getBoolean("LAST_OBSERVED_CHINA_MARKET", false)
        } else null

        // An unchanged market writes nothing. Example: stored false, now true, so the new value is
        // written and the China branch below runs.
        if (lastObservedChina == nowChina) return
        // commit writes synchronously, so the new value is saved before any restart below.
        sp.edit().putBoolean("LAST_OBSERVED_CHINA_MARKET", nowChina).commit()

        // The first observation is only recorded; no gate or restart follows.
        if (lastObservedChina == null) {
            Log2.info("Recorded initial market observation: isChinaMarket=$nowChina")
            return
        }
        if (!nowChina) {
            // Left the China market: no account gate is pending any more.
            sp.edit().putBoolean("CHINA_ACCOUNT_GATE_PENDING", false).commit()
            return
        }

        // Entered the China market: restart so the WeChat provider is resolved.
        val hasCompletedOnboarding = settings.hasCompletedOnboarding
        Log2.info("Market changed to China; restarting to resolve the WeChat provider (hasCompletedOnboarding=$hasCompletedOnboarding)")
        // The gate is left pending only for users who have finished onboarding.
        sp.edit().putBoolean("CHINA_ACCOUNT_GATE_PENDING", hasCompletedOnboarding).commit()
        if (userManager.isLoggedIn()) {
            logOutAndCheckLoggedOut()
        }
        // The restart happens whether or not a logout was needed.
        appRestarter.restart()
    }

    suspend fun needsCleanup(): Boolean {
        return determineCleanupAction().needsCleanup
    }

    suspend fun needsAppRestart(): Boolean {
        return determineCleanupAction().needsAppRestart
    }

    suspend fun runCleanup() {
        when (determineCleanupAction()) {
            AppCleanupMode.NO_CLEANUP_NEEDED -> {}
            AppCleanupMode.LOCALE_CLEANUP -> clearLocaleCache()
            AppCleanupMode.LOCALE_CLEANUP_WITH_RESTART -> restartAfterCleanup()
            AppCleanupMode.LOG_OUT_AND_LOCALE_CLEANUP -> {
                logOutAndCheckLoggedOut()
                clearLocaleCache()
            }
            AppCleanupMode.LOG_OUT_AND_LOCALE_CLEANUP_WITH_RESTART -> {
                logOutAndCheckLoggedOut()
                restartAfterCleanup()
            }
        }
    }

    suspend fun determineCleanupAction(): AppCleanupMode {
        // Without the flag every other check is skipped.
        if (!settings.prefs.getBoolean("NEEDS_LOCALE_CLEANUP", false)) return AppCleanupMode.NO_CLEANUP_NEEDED
        // Logout is chosen only when logged in with an account country that differs from the
        // device; a restart is chosen only when the app language differs from the device. Example:
        // logged in, same country, different language gives LOCALE_CLEANUP_WITH_RESTART.
        return when (resolveLoginLocaleState()) {
            LoginLocaleState.LOGGED_IN_SAME_LOCALE ->
                if (isLanguageMatchingDevice()) AppCleanupMode.LOCALE_CLEANUP else AppCleanupMode.LOCALE_CLEANUP_WITH_RESTART
            LoginLocaleState.LOGGED_IN_DIFFERENT_LOCALE ->
                if (isLanguageMatchingDevice()) AppCleanupMode.LOG_OUT_AND_LOCALE_CLEANUP else AppCleanupMode.LOG_OUT_AND_LOCALE_CLEANUP_WITH_RESTART
            LoginLocaleState.LOGGED_OUT ->
                if (isLanguageMatchingDevice()) AppCleanupMode.LOCALE_CLEANUP else AppCleanupMode.LOCALE_CLEANUP_WITH_RESTART
        }
    }

    suspend fun resolveLoginLocaleState(): LoginLocaleState {
        if (!userManager.isLoggedIn()) return LoginLocaleState.LOGGED_OUT
        return if (isCountryMatchingDevice()) LoginLocaleState.LOGGED_IN_SAME_LOCALE else LoginLocaleState.LOGGED_IN_DIFFERENT_LOCALE
    }

    fun isLanguageMatchingDevice(): Boolean {
        val lang = languageProvider.currentLocale().language
        // With no app-specific locale set, index 0 is null and the default locale is used.
        val currentLocale = AppCompatDelegate.getApplicationLocales()[0]
        return lang == (currentLocale ?: Locale.getDefault()).language
    }

    suspend fun logOutAndCheckLoggedOut(): Boolean {
        userManager.handleLogout(appContext, true)
        return !userManager.isLoggedIn()
    }

    suspend fun isCountryMatchingDevice(): Boolean {
        val curCountry = userManager.fetchAccountLocale().country
        // Countries are compared ignoring case, so "cn" matches "CN".
        return LocaleUtils.getDefaultLocale().country.equals(curCountry, ignoreCase = true)
    }

    suspend fun clearLocaleCache() {
        // The pool is reset and cleared on the main thread.
        withContext(Dispatchers.Main) {
            GraphicsBucketThreadPool.reset()
            GraphicsBucketThreadPool.get(appContext).clear()
        }
    }

    /**
     * The Nothing return type means restart() is typed never to return, so the cache is cleared
     * first.
     */
    suspend fun restartAfterCleanup(): Nothing {
        clearLocaleCache()
        appRestarter.restart()
    }
}
