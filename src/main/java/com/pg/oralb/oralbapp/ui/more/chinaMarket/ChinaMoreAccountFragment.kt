/*
 * Hosts the Compose CreateAccountScreen in a fragment instead of an inflated layout, so
 * BaseAppFragment gets layout id 0 and onCreateView returns a ComposeView.
 */
package com.pg.oralb.oralbapp.ui.more.chinaMarket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseAppFragment
import unnamed.CreateAccountScreen
import unnamed.PasswordViewModel

class ChinaMoreAccountFragment : BaseAppFragment(0) {

    private val viewModel: PasswordViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment as owner, so the observer lasts past view recreation and is
        // removed only when the fragment is destroyed.
        viewModel.userState.observe(this) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the view tree's lifecycle, so a view rebuilt after
            // the back stack gets a new one.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                CreateAccountScreen()
            }
        }
    }
}
