/*
 * Hosts the account update step of migration as a Compose screen and hands the lazily injected
 * view model to DefaultPreview, which draws the content. The composition is disposed when the
 * fragment's view lifecycle is destroyed, not when the view leaves its window.
 */
package com.pg.oralb.oralbapp.ui.migration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import unnamed.BaseAppFragment

class MigrationAccountUpdateFragment: BaseAppFragment(0) {

    private val viewModel : MigrationAccountUpdateViewModel by injectLazyViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {

            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                DefaultPreview(viewModel = viewModel)
            }
        }
    }
}
