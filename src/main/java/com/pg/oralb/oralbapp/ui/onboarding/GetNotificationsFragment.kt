/*
 * Onboarding screen that asks for notification permission, drawn in Compose behind the system
 * bars. The Allow and Not now buttons call the view model directly. Navigation reacts only to the
 * view model's event stream, which a view-scoped coroutine collects.
 */
package com.pg.oralb.oralbapp.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AppTheme
import unnamed.BaseAppFragment

class GetNotificationsFragment : BaseAppFragment(0) {

    final override val drawsBehindSystemBars: Boolean = true

    /**
     * Koin supplies this view model, created on the first read of viewModelLazy.value.
     */
    val viewModelLazy: Lazy<GetNotificationsViewModel> = viewModel()

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Launched before the ComposeView is built. It ends when the view is destroyed.
        // Allow and Not now both end in one event; the next step comes from the view model.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModelLazy.value.events.collect {
                // Every collected event navigates again, and nothing here filters repeats.
                findNavCoordinator().navigate(viewModelLazy.value.buildFinishNavPath())
            }
        }
        val composeView = ComposeView(requireContext())
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            AppTheme {
                // Both callbacks are bound method references to the view model, taken when the
                // content composes.
                GetNotificationsScreen(
                    logo = setPreferredDarkLogo(),
                    onAllow = viewModelLazy.value::onAllowPermissionsClicked,
                    onNotNow = viewModelLazy.value::onDenyPermissionClicked
                )
            }
        }
        return composeView
    }
}
