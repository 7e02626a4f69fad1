/*
 * Shows the state privacy screen as a Compose view built in onCreateView, so no layout resource is
 * passed to the base class. The back action goes through the activity's OnBackPressedDispatcher,
 * which runs any enabled registered callbacks before the default back handling.
 */
package com.pg.oralb.oralbapp.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.getViewModel
import unnamed.BaseAppFragment
import unnamed.disableFragmentRecreate

class StatePrivacyFragment : BaseAppFragment(0) {

    private val viewModel: StatePrivacyViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel() }
    private val args by navArgs<StatePrivacyFragmentArgs>()

    override val drawsBehindSystemBars: Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, extras: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Keeps the composition alive until the view tree's lifecycle owner is destroyed,
            // rather than disposing it when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                StatePrivacyContent(
                    viewModel = viewModel,
                    onNavigateBack = { requireActivity().onBackPressedDispatcher.onBackPressed() }
                )
            }
            disableFragmentRecreate()
        }
    }
}
