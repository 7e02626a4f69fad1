/*
 * Shows the last step of challenge setup. It binds the setup view model, which it shares with the
 * activity, to the layout and hosts a Compose screen that shows the chosen challenge's
 * confirmation text. The screen is closed by popping the back stack, which can happen from the app
 * bar back button, from the screen's close action, or from a Finish navigation event.
 */
package com.pg.oralb.oralbapp.ui.challenges

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.navigation.fragment.findNavController
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentChallengeSetupConfirmationBinding
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.ui.challenge.ChallengeSetupViewModel
import com.pg.oralb.oralbapp.ui.viewBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import unnamed.AppTheme

class ChallengeConfirmationFragment : BaseFragment(R.layout.fragment_challenge_setup_confirmation) {
    /**
     * Scoped to the activity, so the challenge type picked on earlier setup screens is readable
     * here.
     */
    internal val viewModel: ChallengeSetupViewModel by activityViewModel()
    private val binding: FragmentChallengeSetupConfirmationBinding by viewBinding(FragmentChallengeSetupConfirmationBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate with the fragment itself, not the view lifecycle, as owner.
        viewModel.navigationEvent.observeNavigation(
            this,
            object : NavigationEvent.NavigationObserver<ChallengeSetupViewModel.ViewNavigation> {
                override fun onNavigationEvent(navEvent: ChallengeSetupViewModel.ViewNavigation) {
                    when (navEvent) {
                        // These steps need no action on this screen.
                        ChallengeSetupViewModel.ViewNavigation.Intro,
                        ChallengeSetupViewModel.ViewNavigation.Requirements,
                        ChallengeSetupViewModel.ViewNavigation.Confirmation -> {}
                        ChallengeSetupViewModel.ViewNavigation.Finish -> navigateToFinish()
                    }
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        binding.appbar.setOnBackClickListener {
            findNavController().popBackStack()
        }

        // Disposes the composition when the fragment's view lifecycle ends.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setContent {
            AppTheme {
                // Falls back to POWER_HABITS when no challenge type is set.
                val selectedChallenge = viewModel.challengeType.value ?: ChallengeType.POWER_HABITS
                val modelData = viewModel.createChallengeInformation(selectedChallenge)

                ChallengeConfirmationScreen(
                    confirmationText = stringResource(modelData.challengeConfirmation),
                    close = { navigateToFinish() }
                )
            }
        }
    }

    /**
     * Pops only the top destination.
     */
    fun navigateToFinish() {
        findNavController().popBackStack()
    }
}
