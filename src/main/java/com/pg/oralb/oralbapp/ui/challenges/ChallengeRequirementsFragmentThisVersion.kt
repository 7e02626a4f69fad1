/*
 * This version's ChallengeRequirementsFragment: ChallengeRequirementsFragment.kt in this folder
 * holds another version's body of the same class, which stays out of the build (README).
 */
package com.pg.oralb.oralbapp.ui.challenges

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentChallengeRequirementsBinding
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.ui.challenge.ChallengeSetupViewModel
import com.pg.oralb.oralbapp.ui.challenge.ChallengeSetupViewModel.ViewNavigation
import com.pg.oralb.oralbapp.ui.components.compose.PrimaryButton
import com.pg.oralb.oralbapp.ui.viewBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import unnamed.AppTheme

/**
 * Second step of the challenge setup: the challenge's requirements (profile, e-mail opt-in,
 * connected brush) and its terms. The challenge starts once all are met, then the confirmation
 * step follows.
 */
class ChallengeRequirementsFragment : BaseFragment(R.layout.fragment_challenge_requirements) {

    /**
     * Shared through the activity, so the setup steps observe and update the same
     * ChallengeSetupViewModel.
     */
    private val viewModel: ChallengeSetupViewModel by activityViewModel()
    private val binding: FragmentChallengeRequirementsBinding by viewBinding(FragmentChallengeRequirementsBinding::bind)
    // The intro step navigates without arguments, so a missing bundle reads as the default type.
    private val argument get() = ChallengeRequirementsFragmentArgs.fromBundle(arguments ?: Bundle())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only Confirmation leads anywhere from this step; Intro, Requirements and Finish are
        // listed with empty branches so the when over ViewNavigation stays exhaustive.
        viewModel.navigationEvent.observeNavigation(this, object : NavigationEvent.NavigationObserver<ViewNavigation> {
            override fun onNavigationEvent(event: ViewNavigation) {
                when (event) {
                    ViewNavigation.Intro, ViewNavigation.Requirements, ViewNavigation.Finish -> {}
                    // Popping up to challengeNavGraph inclusively clears the intro and
                    // requirements steps, so back from the confirmation step does not return into
                    // the setup.
                    ViewNavigation.Confirmation -> findNavController().navigate(R.id.challengeConfirmationFragment, null,
                        navOptions { popUpTo(R.id.challengeNavGraph) { inclusive = true } })
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // The app bar's back button pops only this step, back to the previous destination of the
        // setup.
        binding.appbar.setOnBackClickListener { findNavController().popBackStack() }
        // The challenge type from the navigation arguments is handed to the view model each time
        // the view is created, before the compose content below is set.
        viewModel.setChallengeType(argument.challengeType)
        // The composition is disposed when the fragment's view lifecycle is destroyed, matching
        // the lifetime of the view binding.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setContent {
            AppTheme {
                // The requirement flags and the terms string resource come from the view model for
                // the same challenge type as the argument.
                Screen(viewModel.createChallengeInformation(argument.challengeType))
            }
        }
    }

    @Composable
    private fun Screen(information: ChallengeInformation) {
        val requirements = information.challengeRequirements
        Surface(Modifier.fillMaxSize()) {
            Column(
                Modifier.verticalScroll(rememberScrollState()).padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(stringResource(R.string.challenge_requirements_title), style = MaterialTheme.typography.h5)
                Requirement(stringResource(R.string.power_habits_challenge_criteria_1), requirements.loggedIn)
                Requirement(stringResource(R.string.user_profile_email_opt_label), requirements.optedIn)
                Requirement(stringResource(R.string.power_habits_challenge_criteria_3), requirements.hasBrush)
                Text(stringResource(information.challengeTerms), style = MaterialTheme.typography.body2)
                // Start is enabled only when all three flags are true; for example, loggedIn and
                // hasBrush true with optedIn false leaves it disabled. The terms text is shown but
                // is not part of the condition.
                PrimaryButton(
                    content = stringResource(R.string.start),
                    onClick = { viewModel.startChallenge() },
                    enabled = requirements.loggedIn && requirements.optedIn && requirements.hasBrush
                )
            }
        }
    }

    /** One requirement with a read-only check that shows whether it is met. */
    @Composable
    private fun Requirement(text: String, met: Boolean) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // With a null onCheckedChange and enabled false, the checkbox only displays the met
            // flag and cannot be toggled by the user.
            Checkbox(checked = met, onCheckedChange = null, enabled = false)
            Text(text, Modifier.padding(start = 8.dp))
        }
    }
}
