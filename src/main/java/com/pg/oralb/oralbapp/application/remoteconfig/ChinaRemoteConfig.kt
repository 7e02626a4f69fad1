package com.pg.oralb.oralbapp.application.remoteconfig

import com.pg.oralb.oralbapp.application.featureflags.ProfilingConsentLocale

/**
 * Fixed config used when the location is China. It does no remote lookups, turns every feature off
 * and lists no versions.
 */
object ChinaRemoteConfig : RemoteConfig {
    override val brushHeadsUrl: String? = null
    override val unsupportedAppVersions: Set<String> = emptySet()
    override val deprecatedAppVersions: Set<String> = emptySet()
    override val profilingConsentLocale: ProfilingConsentLocale? = null
    override val isThirtyDayChallengeEnrollmentOpen: Boolean = false
    override val isProfilingConsentEnabled: Boolean = false
    override val isThirtyDayChallengeEnabled: Boolean = false
    override val isDtcBrushHeadEnabled: Boolean = false
}
