/*
 * Shows a tongue-clean celebration built only in Compose. For that reason the base class gets
 * layout id 0 and the view is created here.
 */
package com.pg.oralb.oralbapp.ui.brushing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.ui.platform.ComposeView
import unnamed.AppCompatViewCompositionStrategy
import unnamed.BaseAppFragment

class TongueCleanCelebrationFragment : BaseAppFragment(0) {

    @ExperimentalAnimationApi
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Light system bar icons are set before the view is returned.
        setLightIconsDigitalB()
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(AppCompatViewCompositionStrategy)
            setContent {
                // The celebration screen is wrapped in the impression container with the
                // tongue-clean flag set.
                TongueTrackerImpressionContainer(isTongueCleanImpression = true) {
                    TongueCleanCelebrationScreen()
                }
            }
        }.also {
            // super.onCreateView runs for its side effects only. Its result is discarded and the
            // ComposeView is returned.
            super.onCreateView(inflater, container, savedInstanceState)
        }
    }
}
