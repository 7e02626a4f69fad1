/*
 * Hosts the challenge requirements screen, built in Compose inside a data-bound layout, and shares
 * an activity-scoped ChallengeShareHandler. onCreate subscribes to navigation events, so that
 * NavigateUp pops the back stack. onResume launches updateClock in the view model's scope, and
 * onPause cancels that job. onViewCreated gives the screen the information for the argument's
 * challenge type, and it re-applies the system-bar treatment whenever the overlay visibility
 * changes. The screen's refresh and finish callbacks launch view model calls in the view model's
 * own scope.
 */
package com.pg.oralb.oralbapp.ui.challenges

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pg.oralb.oralbapp.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import unnamed.AppTheme
import unnamed.BaseAppFragment
import unnamed.ChallengeShareHandler
import unnamed.ComposeAppUtils
import unnamed.FragmentChallengeRequirementsBinding
import unnamed.NavigateUp
import unnamed.NavigationEventObserver
import unnamed.NavigationIdle
import unnamed.RequirementsNavigationEvent
import unnamed.formatTerms
import com.pg.oralb.oralbapp.ui.viewBinding

/**
 * Fragment that displays the requirements to start the challenge
 */
class ChallengeRequirementsFragment : BaseAppFragment(R.layout.fragment_challenge_requirements) {

    /**
     * Scoped to the activity, so timerJob, the overlay state and the navigation events are shared
     * with other fragments of the same activity that use this handler.
     */
    private val viewModel by activityViewModel<ChallengeShareHandler>()

    // Only draws behind the system bars while the overlay is not visible
    override val drawsBehindSystemBars: Boolean get() = viewModel.isOverlayVisible.value != true
    override val useLightSystemBarIcons: Boolean = true
    private val binding by viewBinding(FragmentChallengeRequirementsBinding::bind)

    //region navArgs
    private val argument: ChallengeRequirementsFragmentArgs by navArgs()
    //endregion navArgs

    //region lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered against the fragment rather than its view lifecycle, so each fragment
        // instance registers once. NavigationIdle events are ignored.
        viewModel.navigationEvents.observeEvents(this, object : NavigationEventObserver<RequirementsNavigationEvent> {
            override fun onNavigationEvent(event: RequirementsNavigationEvent) {
                when (event) {
                    NavigationIdle -> {
                    }
                    NavigateUp -> findNavController().navigateUp()
                }
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // Together with the cancel in onResume, this stops the clock job while the fragment is not
        // resumed.
        viewModel.timerJob?.cancel()
    }

    // Cancels any running job of the view model and starts a new one
    override fun onResume() {
        super.onResume()
        // The old job is cancelled before a new one is stored. Otherwise a resume without a
        // matching pause would leave an earlier updateClock job running. The view model's scope is
        // not tied to this fragment, so only these two cancels stop the job.
        viewModel.timerJob?.cancel()
        viewModel.timerJob = viewModel.viewModelScope.launch {
            viewModel.updateClock()
        }

        ComposeAppUtils.disableFragmentRecreate(this)
    }
    //endregion lifecycle


    //region fragment view
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // drawsBehindSystemBars is computed from isOverlayVisible, so the system bars must be
        // re-evaluated each time that value changes.
        viewModel.isOverlayVisible.observe(viewLifecycleOwner) {
            refreshSystemBarTreatment()
        }


        this.binding.viewModel = viewModel
        this.binding.lifecycleOwner = viewLifecycleOwner

        // Fetched once, before composition, and used as the screen's initial value until
        // challengeInformation emits.
        val information = viewModel.getInformation(this.argument.challengeType)
        this.binding.composeView.run {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    val observedInformation = viewModel.challengeInformation.observeAsState(information)
                    // remember keeps the same State object across recompositions, and reading it
                    // through the delegate still picks up each new LiveData value.
                    val currentInformation by remember { observedInformation }
                    val overlayVisible = viewModel.isOverlayVisible.observeAsState(false)
                    RequirementsScreen(
                        currentInformation,
                        currentInformation.challengeRequirements,
                        overlayVisible.value,
                        formatTerms(currentInformation.challengeTerms),
                        { refresh ->
                            viewModel.viewModelScope.launch { viewModel.refresh(refresh) }
                        },
                        { navigateBack() },
                        {
                            // Marks the fragment state paused first, and then starts finishFlow
                            // asynchronously in the view model's scope.
                            this@ChallengeRequirementsFragment.finish()
                            viewModel.viewModelScope.launch { viewModel.finishFlow() }
                        }
                    )
                }
            }
        }
    }
    //endregion fragment view

    private fun finish() {
        ComposeAppUtils.setFragmentStatePaused(this)
    }

    private fun navigateBack() {
        ComposeAppUtils.setFragmentStatePaused(this)
    }
}
