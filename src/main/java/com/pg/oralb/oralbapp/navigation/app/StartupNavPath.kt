/*
 * Picks the startup destination from flags; AppCoordinator.navigate then opens the terms, the tabs
 * or the first-run flow.
 */
package com.pg.oralb.oralbapp.navigation.app

import com.pg.oralb.oralbapp.navigation.NavigationPath
import com.pg.oralb.oralbapp.navigation.destinations.AppDestination
import com.pg.oralb.oralbapp.navigation.destinations.NavigationDestination

data class StartupNavPath(
    private val isOnboardingComplete: Boolean,
    private val hasDeviceConnected: Boolean,
    private val needsChinaTermsAgreement: Boolean,
): NavigationPath() {
    override val destination: NavigationDestination
        get() = when {
            // The terms check comes first, so it wins even when onboarding is complete.
            needsChinaTermsAgreement -> AppDestination.TERMS
            isOnboardingComplete -> AppDestination.MAIN
            else -> AppDestination.OOBE
        }
}
