/*
 * Shows the password reset screen as a Compose view built in code and passes the view model's
 * loading, success and failure values to OAuthResetPasswordContent. No callbacks are wired, so the
 * fragment only displays the view model's state.
 */
package com.pg.oralb.oralbapp.ui.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseAppFragment
import unnamed.OAuthResetPasswordLookupViewModel

class MoreOAuthResetPasswordFragment : BaseAppFragment(0) {

    private val viewModel: OAuthResetPasswordLookupViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner, here the fragment's
            // view, is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ProvideBrushTheme {
                    OAuthResetPasswordContent(
                        isLoading = viewModel.isLoading,
                        actionSuccess = viewModel.actionSuccess,
                        actionFailure = viewModel.actionFailure,
                    )
                }
            }
        }
    }
}
