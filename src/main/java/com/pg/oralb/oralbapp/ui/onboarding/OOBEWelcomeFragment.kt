/*
 * Shows the out-of-box welcome screen through Compose, with the fragment supplying the Material
 * theme and two navigation callbacks. The composable calls one callback to open the new
 * registration flow and the other to open the new login flow. Both callbacks use the shared custom
 * nav options. The two overridden flags tell the base fragment to draw content behind the system
 * bars and use light bar icons.
 */
package com.pg.oralb.oralbapp.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import com.pg.oralb.oralbapp.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseAppFragment

class OOBEWelcomeFragment : BaseAppFragment(0) {
    private val viewModel: OOBEWelcomeViewModel by viewModel()

    override val drawsBehindSystemBars = true
    override val useLightSystemBarIcons = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        // Dispose of the Composition when the view's LifecycleOwner is destroyed
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Palette is chosen on each composition from the system dark theme setting.
            val colors = if (isSystemInDarkTheme())
                DarkColorPalette
            else
                LightColorPalette

            val typography = Typography()
            val shapes = Shapes()

            MaterialTheme(colors = colors, typography = typography, shapes = shapes) {
                // The register callback forwards the value the composable passes in. The login
                // callback builds its own argument from the OOBE analytics screen string.
                OOBEWelcomeComposable(viewModel = viewModel,
                    navigateToNewRegisterFragment = {
                        findNavController().navigate(OOBEWelcomeFragmentDirections.registerNewFragment(it), navOptions = getCustomNavOptions())
                    },
                    navigateToNewLoginFragment = {
                        findNavController().navigate(OOBEWelcomeFragmentDirections.loginNewFragment(getString(R.string.analytics_screen_oobe)), navOptions = getCustomNavOptions())
                    }
                )
            }
        }
    }
}
