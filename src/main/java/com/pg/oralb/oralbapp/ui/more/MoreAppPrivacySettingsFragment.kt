/*
 * Hosts the app privacy settings screen, built entirely in Compose, with
 * MoreAppPrivacySettingsViewModel supplied by Koin. The base class gets layout id 0, and
 * onCreateView returns a ComposeView instead of inflating a layout. Dark status-bar icons are set
 * once the view exists.
 */
package com.pg.oralb.oralbapp.ui.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import unnamed.AppTheme
import unnamed.BaseAppFragment
import unnamed.Screen
import org.koin.androidx.viewmodel.ext.android.viewModel

class MoreAppPrivacySettingsFragment : BaseAppFragment(0) {

    /**
     * Resolved lazily from Koin on first access.
     */
    private val viewModel: MoreAppPrivacySettingsViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDarkIconsHeader()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            // The composition is disposed when the view's lifecycle is destroyed, not when the
            // ComposeView detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    Screen(modifier = Modifier.fillMaxSize())
                }
            }
        }

}
