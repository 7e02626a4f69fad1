package com.pg.oralb.oralbapp.ui.onboarding.oauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.pg.oralb.oralbapp.navigation.login.OAuthLoginNavPath
import com.pg.oralb.oralbapp.ui.onboarding.okta.OAuthTermsOfServiceScreen
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AppTheme
import unnamed.BaseAppFragment

/**
 * This version's OAuthTermsOfServiceFragment: OAuthTermsOfServiceFragment.kt in this folder holds
 * another version's body of the same class, which stays out of the build (README).
 * OAuthLoginCoordinator opens it (TERMS_OF_SERVICE) until the terms are accepted. The answer is
 * stored through the view model; accepting goes on to the GDPR step, declining leaves the OAuth
 * flow (SKIP), as the GDPR screen's decline does.
 */
class OAuthTermsOfServiceFragment : BaseAppFragment(0) {

    override val drawsBehindSystemBars: Boolean = true

    private val viewModel: OAuthTermsOfServiceViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        val isFromOOBE = arguments?.getBoolean("isFromOOBE", false) ?: false
        setContent {
            AppTheme {
                OAuthTermsOfServiceScreen(
                    logo = setPreferredDarkLogo(),
                    showLogo = isFromOOBE,
                    onAccept = {
                        viewModel.setTermsAccepted(true)
                        navigateOAuth(OAuthLoginNavPath.Route.GDPR)
                    },
                    onDecline = {
                        viewModel.setTermsAccepted(false)
                        navigateOAuth(OAuthLoginNavPath.Route.SKIP)
                    },
                    onBack = { requireActivity().onBackPressedDispatcher.onBackPressed() }
                )
            }
        }
    }
}
