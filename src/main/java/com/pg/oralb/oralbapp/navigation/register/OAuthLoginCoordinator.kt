/*
 * Drives the OAuth onboarding screens. handlePath takes a NavigationPath and forwards it to any
 * attached child coordinator; otherwise it maps an OAuthLoginDestination to a NavController
 * action. The terms-of-service and GDPR steps consult OAuthOnboardingStateUseCase and fall through
 * when their screen is not needed, so a request for terms can end at GDPR or go straight on to
 * the OAuth provider's sign-in and back to the parent. Every navigation carries isFromOobe under
 * the "isFromOOBE" bundle key. Returning
 * hands control back by passing this coordinator to attachChild on the parent.
 */
package com.pg.oralb.oralbapp.navigation.register

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.application.AppScope
import com.pg.oralb.oralbapp.data.onboarding.OAuthOnboardingStateUseCase
import com.pg.oralb.oralbapp.data.userprogress.UserRepository
import com.pg.oralb.oralbapp.navigation.NavigationCoordinator
import com.pg.oralb.oralbapp.navigation.NavigationPath
import com.pg.oralb.oralbapp.navigation.destinations.OAuthLoginDestination
import com.pg.oralb.usermanagement.UserManagementProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

class OAuthLoginCoordinator(
    navController: NavController,
    parent: NavigationCoordinator,
    private val isFromOobe: Boolean,
    private val oAuthOnboardingState: OAuthOnboardingStateUseCase
) : NavigationCoordinator(navController, parent) {

    /**
     * Set only through setChild. While it is non-null, handlePath delegates every path to it and
     * this coordinator's own routing is bypassed.
     */
    override var childCoordinator: NavigationCoordinator? = null

    val child: NavigationCoordinator?
        get() = childCoordinator

    private fun navigateToGetStarted() {
        navController.navigate(
            R.id.action_to_oAuthGetStartedAccountFragment,
            bundleOf("isFromOOBE" to isFromOobe)
        )
    }

    private fun navigateToTermsOfService() {
        // Example: if hasSeenOAuthOnboarding returns true, the terms screen is skipped and
        // navigateToGdpr decides instead. That step may itself fall through to the sign-in, so
        // a single TERMS_OF_SERVICE path can end with no screen change at all.
        if (!oAuthOnboardingState.hasSeenOAuthOnboarding()) {
            navController.navigate(
                R.id.action_to_oAuthTermsOfServiceFragment,
                bundleOf("isFromOOBE" to isFromOobe)
            )
        } else {
            navigateToGdpr()
        }
    }

    private fun navigateToGdpr() {
        if (oAuthOnboardingState.shouldShowOAuthOnboarding()) {
            navController.navigate(
                R.id.action_to_oAuthGdprFragment,
                bundleOf("isFromOOBE" to isFromOobe)
            )
        } else {
            signIn()
        }
    }

    /**
     * With the terms accepted, the OAuth provider signs the user in (the tenant's hosted login page,
     * in the browser); a signed-in user's account is then loaded from the platform, as after any
     * sign-in, and the flow hands back whatever the outcome.
     */
    private fun signIn() {
        val koin = GlobalContext.get()
        val provider = koin.get<UserManagementProvider<*>>()
        AppScope.launch(Dispatchers.Main) {
            provider.login(navController.context, "", "", 0) { _, _ -> }
            if (provider.isLoggedIn()) koin.get<UserRepository>().refreshUser()
            returnToParent()
        }
    }

    private fun returnToParent() {
        parent?.onChildFinished(this)
    }

    override fun navigate(navigationPath: NavigationPath) {
        val destination = navigationPath.destination
        if (child != null) {
            child?.navigate(navigationPath)
        } else if (destination is OAuthLoginDestination) {
            when (destination) {
                OAuthLoginDestination.GET_STARTED -> navigateToGetStarted()
                OAuthLoginDestination.TERMS_OF_SERVICE -> navigateToTermsOfService()
                OAuthLoginDestination.GDPR -> navigateToGdpr()
                OAuthLoginDestination.SKIP -> returnToParent()
            }
        }
    }

    override fun canNavigateBackTo(previousDestinationId: Int?): Boolean {
        // With no child attached, going back to any destination is allowed, including a null id.
        return child?.canNavigateBackTo(previousDestinationId) ?: true
    }

    override fun setActiveChild(child: NavigationCoordinator?) {
        childCoordinator = child
    }
}
