/*
 * Shows the migration screen confirming that a password reset was sent, rendering DefaultPreview
 * in Compose with the email from the fragment arguments and its view model.
 */
package com.pg.oralb.oralbapp.ui.migration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import unnamed.BaseAppFragment

class MigrationPasswordResetSentFragment: BaseAppFragment(0) {

    private val viewModel: MigrationPasswordResetSentViewModel by injectLazyViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Falls back to an empty string when there are no arguments or no user_email entry, so the
        // screen always receives a non-null value.
        val email = arguments?.getString("user_email") ?: ""
        return ComposeView(requireContext()).apply {

            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                DefaultPreview(email, viewModel)
            }
        }
    }
}
