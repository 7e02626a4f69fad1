/*
 * Chooses the RemoteConfig the app reads: the fixed ChinaRemoteConfig when LocationUtility reports
 * China, otherwise one lazily created OBRemoteConfig that shares this manager's
 * FirebaseRemoteConfig. Only remoteConfigAndLoad starts a Firebase fetch; remoteConfig just
 * returns the object as it is.
 */
package com.pg.oralb.oralbapp.application.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.pg.oralb.oralbapp.BuildConfig
import com.pg.oralb.oralbapp.LocationUtility
import com.pg.oralb.oralbapp.R
import timber.log.Timber

class OBRemoteConfigManager(
    private val locationUtility: LocationUtility,
    private val firebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance(),
    private val minimumFetchIntervalSeconds: Long = if (BuildConfig.IS_DEV_BUILD) 0 else 3600
) : RemoteConfigManager {
    private val obRemoteConfig by lazy { OBRemoteConfig(locationUtility, firebaseRemoteConfig) }

    /**
     * Defaults, settings and fetchAndActivate all run asynchronously and the result is only
     * logged, so the caller gets obRemoteConfig back before the fetch finishes.
     */
    private fun loadFirebaseRemoteConfig() {
        firebaseRemoteConfig.apply {
            setDefaultsAsync(R.xml.remote_config_defaults)
            setConfigSettingsAsync(
                remoteConfigSettings {
                    minimumFetchIntervalInSeconds = minimumFetchIntervalSeconds
                }
            )
        }.fetchAndActivate()
            .addOnCompleteListener(::logActivationResult)
    }

    override val remoteConfig: RemoteConfig
        get() = if (locationUtility.isChina())
            ChinaRemoteConfig
        else
            obRemoteConfig

    override val remoteConfigAndLoad: RemoteConfig
        get() {
            return if (locationUtility.isChina()) {
                ChinaRemoteConfig
            } else {
                loadFirebaseRemoteConfig()
                obRemoteConfig
            }
        }

    private companion object {
        private fun logActivationResult(task: Task<Boolean>) {
            if (task.isSuccessful) {
                Timber.d("Remote config activation successful")
            } else {
                Timber.e("Remote config activation failed")
            }
        }
    }
}
