/*
 * Shows a Compose challenge celebration screen and navigates to the splash destination when
 * ChallengeViewModel emits a result event; each resume also calls destroyBleState.
 */
package com.pg.oralb.oralbapp.ui.brushing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.pg.oralb.oralbapp.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseAppFragment
import unnamed.ChallengeViewModel
import unnamed.destroyBleState

class ChallengeCelebrationFragment : BaseAppFragment(R.layout.fragment_challenge_celebration) {
    private val viewModel: ChallengeViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The event payload is ignored, and every result leads to the same splash destination.
        viewModel.onResult.observeEvent(this) {
            navController.navigate(ChallengeCelebrationFragmentDirections.splash())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)

            setContent {
                // The screen receives fixed zero arguments and a no-op callback, so leaving this
                // screen depends on the view model's result event.
                ChallengeCelebrationScreen(0, 0) {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        destroyBleState()
    }
}
