/*
 * Shows the GDPR step of migration in Compose and passes DefaultPreviewGDPR both its own view
 * model and the terms of service view model.
 */
package com.pg.oralb.oralbapp.ui.migration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import unnamed.BaseAppFragment

class MigrationGdprFragment: BaseAppFragment(0) {

    /**
     * Koin scopes both view models to the host activity, so any other fragment of that activity
     * that asks for the same types gets the same instances and shares their state.
     */
    private val viewModel: MigrationGdprViewModel by activityViewModel()
    private val secondaryViewModel: TermsOfServiceViewModel by activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {

            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            // This composition is disposed with the fragment's view and built again when a new
            // view is created.
            setContent {
                DefaultPreviewGDPR(viewModel = viewModel, termsOfServiceViewModel = secondaryViewModel)
            }
        }
    }
}
