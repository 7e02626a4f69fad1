/*
 * Decides whether the running app version must or should be updated by looking it up in two remote
 * config lists. It also rate-limits the recommended-update prompt to once per 24 hours using a
 * timestamp kept in preferences. isUpdateCheckDue only turns false after markUpdateChecked stores
 * the current time, so a caller must call both for the limit to take effect.
 */
package com.pg.oralb.oralbapp.network.logging

import com.pg.oralb.oralbapp.application.remoteconfig.RemoteConfigManager
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences

import java.util.concurrent.TimeUnit

import timber.log.Timber

class AppUpdateService(
    private val remoteConfigManager: RemoteConfigManager,
    private val oralBPreferences: OralBPreferences,
) {
    fun checkUpdateStatus(): AppUpdateStatus {
        return try {
            val remoteConfig = remoteConfigManager.remoteConfig

            val unsupportedVersions = remoteConfig.unsupportedAppVersions
            val deprecatedVersions = remoteConfig.deprecatedAppVersions

            // Everything from the first hyphen onward is dropped, so "9.6.0-debug" would be
            // compared as "9.6.0"; the remote lists must hold plain versions.
            val currentAppVersion = AppUpdateBuildConfig.versionName.replace(Regex("-.*"), "")

            // Unsupported is checked first, so a version found on both lists yields
            // UPDATE_REQUIRED.
            when {
                unsupportedVersions.contains(currentAppVersion) -> AppUpdateStatus.UPDATE_REQUIRED
                deprecatedVersions.contains(currentAppVersion) -> AppUpdateStatus.UPDATE_RECOMMENDED
                else -> AppUpdateStatus.NO_UPDATE_NEEDED
            }
        } catch (exception: Exception) {
            // Any failure while reading remote config is reported as NOT_DETERMINED instead of
            // being thrown to the caller.
            Timber.d("Remote config update status error: ${exception.message}")
            AppUpdateStatus.NOT_DETERMINED
        }
    }

    fun isUpdateCheckDue(): Boolean {
        val timeInterval = TimeUnit.HOURS.toMillis(24)
        // The check is due once at least 24 hours have passed since the stored time; if the clock
        // moves backwards, the difference is negative and the check is not due.
        return System.currentTimeMillis() - oralBPreferences.lastShownRecommendedUpdate >= timeInterval
    }

    fun markUpdateChecked() {
        oralBPreferences.lastShownRecommendedUpdate = System.currentTimeMillis()
    }

    object AppUpdateBuildConfig {
        val versionName: String
            get() = "9.6.0"
    }
}
