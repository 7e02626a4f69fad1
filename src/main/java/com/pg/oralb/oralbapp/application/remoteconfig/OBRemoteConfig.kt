package com.pg.oralb.oralbapp.application.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pg.oralb.oralbapp.LocationUtility
import com.pg.oralb.oralbapp.application.featureflags.DTCBrushHeadConfig
import com.pg.oralb.oralbapp.application.featureflags.PowerHabitsChallengeConfig
import com.pg.oralb.oralbapp.application.featureflags.ProfilingConsentLocale
import com.pg.oralb.oralbapp.util.extensions.toStringSet
import org.json.JSONArray

class OBRemoteConfig(
    private val locationUtility: LocationUtility,
    private val firebaseRemoteConfig: FirebaseRemoteConfig
) : RemoteConfig {
    private val gson: Gson = Gson()

    /**
     * Picks the current country's entry from a country-keyed JSON map. Unparsable JSON or a
     * missing country yields a default PowerHabitsChallengeConfig.
     */
    private fun jsonTo30DayChallengeInfo(json: String): PowerHabitsChallengeConfig {
        var ret: PowerHabitsChallengeConfig
        try {
            val type = object : TypeToken<Map<String, PowerHabitsChallengeConfig>>() {}.type
            val map: Map<String, PowerHabitsChallengeConfig> = gson.fromJson(json, type)
            val countryCode = locationUtility.getCountryCode()
            ret = map[countryCode] ?: PowerHabitsChallengeConfig()
        } catch (e: Exception) {
            ret = PowerHabitsChallengeConfig()
        }
        return ret
    }

    /**
     * Returns the entry for the current country code, or null when the country has none.
     */
    private fun jsonToDTCLink(json: String): DTCBrushHeadConfig? {
        val type = object : TypeToken<Map<String, DTCBrushHeadConfig>>() {}.type
        val map: Map<String, DTCBrushHeadConfig> = gson.fromJson(json, type)
        val countryCode = locationUtility.getCountryCode()
        return map[countryCode]
    }

    /**
     * Like the challenge parser, but a parse failure or a missing country gives null.
     */
    private fun jsonToProfilingConsentLocation(json: String): ProfilingConsentLocale? {
        val ret: ProfilingConsentLocale?
        try {
            val type = object : TypeToken<Map<String, ProfilingConsentLocale>>() {}.type
            val map: Map<String, ProfilingConsentLocale> = gson.fromJson(json, type)
            val countryCode = locationUtility.getCountryCode()
            ret = map[countryCode]
        } catch (e: Exception) {
            return null
        }
        return ret
    }

    override val brushHeadsUrl: String?
        get() {
            val value: String
            // Applies any fetched values. The returned task is not awaited, so the read below may
            // still see earlier values.
            firebaseRemoteConfig.activate()
            // Unless the last fetch succeeded, the value is treated as absent and no default is
            // read.
            if (firebaseRemoteConfig.info.lastFetchStatus == FirebaseRemoteConfig.LAST_FETCH_STATUS_SUCCESS) {
                value = firebaseRemoteConfig.getValue(RemoteConfigKeys.DTC_BRUSHES).asString()
                return jsonToDTCLink(value)?.brushHeadsUrl
            }
            return null
        }

    /**
     * Expects a JSON array of strings, e.g. ["1.0.0","1.1.0"]. Any failure yields an empty set.
     */
    override val unsupportedAppVersions: Set<String>
        get() {
            val value: String
            try {
                // Unlike the flag getters, this does not call activate() first.
                if (firebaseRemoteConfig.info.lastFetchStatus == FirebaseRemoteConfig.LAST_FETCH_STATUS_SUCCESS) {
                    value = firebaseRemoteConfig.getString(RemoteConfigKeys.UNSUPPORTED_APP_VERSIONS)
                    return JSONArray(value).toStringSet()
                }
            } catch (e: Exception) {
            }
            return emptySet()
        }

    override val deprecatedAppVersions: Set<String>
        get() {
            val value: String
            try {
                if (firebaseRemoteConfig.info.lastFetchStatus == FirebaseRemoteConfig.LAST_FETCH_STATUS_SUCCESS) {
                    value = firebaseRemoteConfig.getString(RemoteConfigKeys.DEPRECATED_APP_VERSIONS)
                    return JSONArray(value).toStringSet()
                }
            } catch (e: Exception) {
            }
            return emptySet()
        }

    override val profilingConsentLocale: ProfilingConsentLocale?
        get() {

            firebaseRemoteConfig.activate()
            if (firebaseRemoteConfig.info.lastFetchStatus == FirebaseRemoteConfig.LAST_FETCH_STATUS_SUCCESS) {
                val json =
                    firebaseRemoteConfig.getValue(RemoteConfigKeys.PROFILING_CONSENT).asString()
                // A key that is not set reads as an empty string, so blank values skip parsing.
                if (json.isNotEmpty() && json.isNotBlank()) {
                    return jsonToProfilingConsentLocation(json)
                }
            }
            return null
        }

    override val isThirtyDayChallengeEnrollmentOpen: Boolean
        get() {
            firebaseRemoteConfig.activate()
            if (firebaseRemoteConfig.info.lastFetchStatus == FirebaseRemoteConfig.LAST_FETCH_STATUS_SUCCESS) {
                val json =
                    firebaseRemoteConfig.getValue(RemoteConfigKeys.THIRTY_DAY_CHALLENGE).asString()
                if (json.isNotEmpty() && json.isNotBlank()) {
                    // A country without an entry gets the default config's enrollment value.
                    return jsonTo30DayChallengeInfo(json).isEnrollmentOpen
                }
            }
            return false
        }

    override val isProfilingConsentEnabled: Boolean
        get() {
            firebaseRemoteConfig.activate()
            if (firebaseRemoteConfig.info.lastFetchStatus == FirebaseRemoteConfig.LAST_FETCH_STATUS_SUCCESS) {
                val json =
                    firebaseRemoteConfig.getValue(RemoteConfigKeys.PROFILING_CONSENT).asString()
                if (json.isNotEmpty() && json.isNotBlank()) {
                    // The flag is off when the current country has no entry.
                    return jsonToProfilingConsentLocation(json)?.enabled ?: false
                } else return false
            } else return false
        }

    override val isThirtyDayChallengeEnabled: Boolean
        get() {
            firebaseRemoteConfig.activate()
            if (firebaseRemoteConfig.info.lastFetchStatus == FirebaseRemoteConfig.LAST_FETCH_STATUS_SUCCESS) {
                val json =
                    firebaseRemoteConfig.getValue(RemoteConfigKeys.THIRTY_DAY_CHALLENGE).asString()
                if (json.isNotEmpty() && json.isNotBlank()) {
                    return jsonTo30DayChallengeInfo(json).enabled
                } else return false
            } else return false
        }

    override val isDtcBrushHeadEnabled: Boolean
        get() {
            firebaseRemoteConfig.activate()
            if (firebaseRemoteConfig.info.lastFetchStatus == FirebaseRemoteConfig.LAST_FETCH_STATUS_SUCCESS) {
                val json = firebaseRemoteConfig.getValue(RemoteConfigKeys.DTC_BRUSHES).asString()
                if (json.isNotEmpty() && json.isNotBlank()) {
                    return jsonToDTCLink(json)?.enabled ?: false
                } else return false
            }
            return false
        }
}
