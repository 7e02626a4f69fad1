/*
 * Hosts the "New to iO" screen in Compose only. The fragment has no layout resource and returns a
 * ComposeView that themes NewToIoComposable and gives it a navigation callback. The composable
 * chooses the destination and passes a direction, which the fragment navigates with the shared
 * custom nav options. Theme colors follow the system dark mode setting and are read whenever the
 * content recomposes.
 */
package com.pg.oralb.oralbapp.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseAppFragment

/**
 * Layout id 0 because onCreateView supplies the view itself.
 */
class NewToIoFragment : BaseAppFragment(0) {
    private val viewModel: NewToIoViewModel by viewModel()

    override fun onResume() {
        super.onResume()
        logFirebaseScreenView("New to iO")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        // Dispose of the Composition when the view's LifecycleOwner is destroyed
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Picks the dark or light palette from the system setting on each composition.
            val colors = if (isSystemInDarkTheme())
                DarkColorPalette
            else
                LightColorPalette

            // Default Material typography and shapes, so only the color palette changes with dark
            // mode.
            val typography = Typography()
            val shapes = Shapes()
            MaterialTheme(colors = colors, typography = typography, shapes = shapes) {
                NewToIoComposable(viewModel = viewModel) { findNavController().navigate(it, navOptions = getCustomNavOptions()) }
            }
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDarkIconsNeutral0()
    }
}
