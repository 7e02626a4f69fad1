package com.pg.oralb.oralbapp.ui.onboarding.oauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.pg.oralb.oralbapp.navigation.login.OAuthLoginNavPath
import com.pg.oralb.oralbapp.navigation.register.OAuthLoginCoordinator
import unnamed.AppTheme
import unnamed.BaseAppFragment

/**
 * This version's OAuthGetStartedAccountFragment: OAuthGetStartedAccountFragment.kt in this folder
 * holds another version's body of the same class, which stays out of the build (README).
 * OAuthLoginCoordinator opens it first (GET_STARTED) with "isFromOOBE" in its arguments. Next goes
 * on to the coordinator's terms step; Skip (offered during the OOBE) and the back arrow leave the
 * OAuth flow (SKIP).
 */
class OAuthGetStartedAccountFragment : BaseAppFragment(0) {

    override val drawsBehindSystemBars = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        val isFromOOBE = arguments?.getBoolean("isFromOOBE", false) ?: false
        setContent {
            AppTheme {
                OAuthGetStartedAccountScreen(
                    logo = setPreferredDarkLogo(),
                    showSkip = isFromOOBE,
                    onNext = { navigateOAuth(OAuthLoginNavPath.Route.TERMS_OF_SERVICE) },
                    onSkip = { navigateOAuth(OAuthLoginNavPath.Route.SKIP) }
                )
            }
        }
    }
}

/**
 * Hands a route to the OAuth sign-in flow that opened the screen: the OAuthLoginCoordinator in the
 * app coordinator's chain of active children.
 */
internal fun BaseAppFragment.navigateOAuth(route: OAuthLoginNavPath.Route) {
    generateSequence(findNavCoordinator()) { it.getActiveChild() }
        .firstOrNull { it is OAuthLoginCoordinator }
        ?.navigate(OAuthLoginNavPath(route))
}
