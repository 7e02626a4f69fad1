/*
 * Developer switches that FeatureFlagsAndValues reads to force features on, such as consent
 * opt-ins, challenge enrollment, tutorials and customer service.
 */
package com.pg.oralb.oralbapp.application.featureflags

interface FeatureFlagDevSettings {
    val dtcLinkAvailable: Boolean

    val showEmailMarketingOptIn: Boolean

    val isAdvertisingConsentOptInEnabled: Boolean

    val showProfilingConsentOptIn: Boolean

    val `30DayChallengeEnrollmentEnabled`: Boolean

    val tutorialsGuidesEnabled: Boolean

    val customerServiceEnabled: Boolean
}
