/*
 * Builds its view as a ComposeView that renders OAuthTermsOfServiceScreen, handing it this
 * fragment and an isFromOOBE flag taken from the arguments. The composition lives until the
 * fragment's view lifecycle is destroyed, not merely until the view is detached.
 */
package com.pg.oralb.oralbapp.ui.onboarding.oauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseAppFragment
import unnamed.SetupInteractiveBrushViewModel

class OAuthTermsOfServiceFragment : BaseAppFragment(0) {

    override val drawsBehindSystemBars: Boolean = true

    private val viewModel: SetupInteractiveBrushViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // With this strategy the composition is disposed when the view tree's lifecycle owner
            // is destroyed, so the screen keeps its state through detach and reattach while the
            // fragment's view still exists.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The flag is read once, outside setContent, so recompositions reuse the captured
            // value; a null arguments bundle or a missing key both give false.
            val isFromOOBE = arguments?.getBoolean("isFromOOBE", false) ?: false
            setContent {
                OAuthTermsOfServiceScreen(
                    fragment = this@OAuthTermsOfServiceFragment,
                    isFromOOBE = isFromOOBE
                )
            }
        }
    }
}
