/*
 * This version's TongueCleanCelebrationFragment: TongueCleanCelebrationFragment.kt in this folder
 * holds another version's body of the same class, which stays out of the build (README).
 * It shows TongueCleanCelebrationScreen for the tongueCleanTime argument, under the light logo that
 * matches the light system bar icons, and its close button leaves the screen.
 */
package com.pg.oralb.oralbapp.ui.brushing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import unnamed.BaseAppFragment

class TongueCleanCelebrationFragment : BaseAppFragment(0) {
    private val args: TongueCleanCelebrationFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setLightIconsDigitalB()
        val logo = setPreferredLightLogo()
        val seconds = args.tongueCleanTime
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TongueCleanCelebrationScreen(seconds = seconds, logo = logo, navigate = { findNavController().popBackStack() })
            }
        }
    }
}
