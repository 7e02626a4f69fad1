/*
 * Builds a Compose account-deletion screen in code, with no layout, and feeds it the loading,
 * success and failure values from the view model. Confirming deletion launches deleteAccount in
 * the fragment's lifecycle scope. deleteAccount waits for the view model, posts a fragment result
 * on the activity's fragment manager, then navigates to the browser destination.
 */
package com.pg.oralb.oralbapp.ui.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.pg.oralb.oralbapp.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseAppFragment
import unnamed.BeginDeleteOAuthAccountViewModel

class MoreOAuthDeleteAccountFragment : BaseAppFragment(0) {

    private val viewModel: BeginDeleteOAuthAccountViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ProvideBrushTheme {
                    OAuthDeleteAccountContent(
                        isLoadingDeletion = viewModel.isLoadingDeletion,
                        actionSuccess = viewModel.actionSuccess,
                        actionFailure = viewModel.actionFailure,
                        onDeleteConfirmed = {
                            lifecycleScope.launch {
                                deleteAccount()
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * The steps run in a fixed order: the result is set before navigating. If execute throws,
     * neither the result nor the navigation happens.
     */
    private suspend fun deleteAccount() {
        val context = requireContext()
        viewModel.execute(context)
        requireActivity().supportFragmentManager.setFragmentResult(
            "user_requested_delete_account_navigate_to_browser",
            Bundle()
        )
        findNavController().navigate(R.id.to_browser_reset_password, null, null)
    }
}
