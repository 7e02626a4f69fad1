package com.pg.oralb.oralbapp.ui.onboarding.oauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.navigation.login.OAuthLoginNavPath
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AppTheme
import unnamed.BaseAppFragment

/**
 * This version's OAuthGdprFragment: OAuthGdprFragment.kt in this folder holds another version's
 * body of the same class, which stays out of the build (README).
 * OAuthLoginCoordinator opens it (GDPR) until the privacy terms are accepted: the legal screen with
 * the GDPR text. The answer is stored through the view model; accepting asks the coordinator for
 * the GDPR step again, which then hands back to the sign-in flow; declining leaves it (SKIP).
 */
class OAuthGdprFragment : BaseAppFragment(0) {

    override val drawsBehindSystemBars: Boolean = true

    val viewModel: OAuthGdprViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        val isFromOOBE = arguments?.getBoolean("isFromOOBE", false) ?: false
        setContent {
            AppTheme {
                OAuthLegalScreen(
                    logo = setPreferredDarkLogo(),
                    showLogo = isFromOOBE,
                    titleRes = R.string.gdpr_title,
                    bodyRes = R.string.registration_additional_legal_markdown_gdpr,
                    requiresScroll = false,
                    onAccept = {
                        viewModel.updateGdprAccepted(true)
                        navigateOAuth(OAuthLoginNavPath.Route.GDPR)
                    },
                    onDecline = {
                        viewModel.updateGdprAccepted(false)
                        navigateOAuth(OAuthLoginNavPath.Route.SKIP)
                    },
                    onBack = { requireActivity().onBackPressedDispatcher.onBackPressed() }
                )
            }
        }
    }
}
