/*
 * Shows the terms of service step of migration in Compose, giving DefaultPreviewTermsOfService
 * this screen's view model along with the GDPR view model.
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

class MigrationTermsOfServiceFragment : BaseAppFragment(0) {

    /**
     * Because it is scoped to the activity, this is the same MigrationGdprViewModel instance that
     * MigrationGdprFragment gets within that activity, so both screens share its state.
     */
    private val secondaryViewModel: MigrationGdprViewModel by activityViewModel()
    private val viewModel: MigrationTermsOfServiceViewModel by activityViewModel()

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
                DefaultPreviewTermsOfService(viewModel = viewModel, migrationGdprViewModel = secondaryViewModel)
            }
        }
    }
}
