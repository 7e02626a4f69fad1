package com.pg.oralb.oralbapp.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AppTheme
import unnamed.BaseAppFragment

/**
 * Onboarding screen built entirely in Compose. It draws behind the system bars. Continue hands the
 * view model's next OOBE step to the navigation coordinator.
 */
class DataCollectionFragment : BaseAppFragment(0) {

    final override val drawsBehindSystemBars: Boolean = true

    val viewModelLazy: Lazy<DataCollectionViewModel> = viewModel()

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val composeView = ComposeView(requireContext())
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            AppTheme {
                DataCollectionScreen(
                    logo = setPreferredDarkLogo(),
                    // What the analytics text's link opens is shown by no file of this version.
                    firebaseLinkClick = {},
                    onNavigate = { findNavCoordinator().navigate(viewModelLazy.value.getNavPath()) },
                    model = viewModelLazy.value
                )
            }
        }
        return composeView
    }

    /**
     * Logged on every resume, so returning from the background records another screen view.
     */
    override fun onResume() {
        super.onResume()
        logFirebaseScreenView("Data Collection")
    }
}
