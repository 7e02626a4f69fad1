/*
 * Names the Firebase keys that OBRemoteConfig reads: the DTC, profiling and thirty-day keys hold
 * country-keyed JSON maps, the version keys hold JSON arrays and background sync holds a Boolean.
 */
package com.pg.oralb.oralbapp.application.remoteconfig

object RemoteConfigKeys {
    const val DTC_BRUSHES = "feature_flag_dtc_brush_head"
    const val PROFILING_CONSENT = "feature_flag_profiling_consent"
    const val THIRTY_DAY_CHALLENGE = "feature_flag_thirty_day_challenge"
    const val DEPRECATED_APP_VERSIONS = "deprecated_app_versions"
    const val UNSUPPORTED_APP_VERSIONS = "unsupported_app_versions"
    const val RUDDERSTACK_CONFIG = "rudderstack_config"
    const val BACKGROUND_SYNC = "feature_flag_background_sync"
}
