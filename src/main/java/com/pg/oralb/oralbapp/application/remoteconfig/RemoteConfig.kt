package com.pg.oralb.oralbapp.application.remoteconfig

import com.pg.oralb.oralbapp.application.featureflags.ProfilingConsentLocale

/**
 * Read-only view of feature flags and version lists. A getter may re-read its source on every
 * access.
 */
interface RemoteConfig {

    val brushHeadsUrl: String?
    val unsupportedAppVersions: Set<String>
    val deprecatedAppVersions: Set<String>
    val isDtcBrushHeadEnabled: Boolean
    val profilingConsentLocale: ProfilingConsentLocale?
    val isProfilingConsentEnabled: Boolean
    val isThirtyDayChallengeEnabled: Boolean
    val isThirtyDayChallengeEnrollmentOpen: Boolean
}
