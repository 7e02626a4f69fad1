/*
 * Shows the challenge details screen by returning Compose content instead of an inflated view
 * hierarchy. Each composition reads state from a view model shared with the hosting activity,
 * turns its streams into Compose state with starting defaults, and passes them with callbacks to
 * ChallengeDetailsScreen. The survey callback looks up a URI in a coroutine tied to the fragment
 * and, when one exists, opens the survey popup in the child fragment manager. Collapsing goes
 * through collapseZone, and every resume calls closeZone.
 */
package com.pg.oralb.oralbapp.ui.challenges

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.ui.challenges.thirtydc.ThirtyDayChallengeTier
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import unnamed.AppTheme
import unnamed.BaseZoneFragment
import unnamed.ChallengeDetailsViewModel
import unnamed.ChallengeProgress
import unnamed.CompositionStrategies
import unnamed.Country
import unnamed.SurveyPopupArgs
import unnamed.closeZone
import unnamed.collapseZone
import unnamed.collectState
import unnamed.showDialog

class ChallengeDetailsFragment : BaseZoneFragment(R.layout.challenges_fragment_details) {

    /**
     * Scoped to the activity through Koin, so fragments of the same activity share this instance
     * and its state.
     */
    val viewModel: ChallengeDetailsViewModel by activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(CompositionStrategies.FRAGMENT_VIEW)
            setContent {
                // When no challenge is loaded yet (null), the POWER_HABITS information is used.
                val challengeInformation = viewModel.getChallengeInformation(
                    viewModel.challenge.value?.type ?: ChallengeType.POWER_HABITS
                )
                // Each stream shows its default until it emits: progress with null, an empty
                // title, not loading, zero days and tier NONE.
                val progress = viewModel.progress.collectState(ChallengeProgress(null))
                val title = viewModel.title.collectState("")
                val isLoading = viewModel.isLoading.collectState(false)
                val days = viewModel.days.collectState(0)
                val tier = viewModel.tier.collectState(ThirtyDayChallengeTier.NONE)
                AppTheme {
                    val isUnitedStates = viewModel.regionManager.isCountry(Country.UNITED_STATES)
                    // The screen counts as restricted if the region manager says so or the current
                    // user has no profile.
                    val isRestricted = viewModel.regionManager.isRestricted() ||
                        viewModel.userRepository.currentUser.profile == null
                    ChallengeDetailsScreen(
                        challengeInformation,
                        progress.value,
                        title.value,
                        isLoading.value,
                        days.value,
                        tier.value,
                        {
                            // The lookup runs in lifecycleScope, so it is cancelled with the
                            // fragment; a null URI opens nothing.
                            lifecycleScope.launch {
                                val uri = viewModel.getSurveyUri()
                                if (uri != null) {
                                    openSurveyURI(uri.toString())
                                }
                            }
                        },
                        { collapseChallengeDetails() },
                        isRestricted,
                        viewModel::quitChallenge,
                        isUnitedStates,
                    )
                }
            }
        }
    }

    private fun collapseChallengeDetails() {
        collapseZone()
    }

    fun openSurveyURI(url: String) {
        // Survey popup dialog, opened with the survey url as its argument
        showDialog(
            2131820556,
            fragmentManager = childFragmentManager,
            arguments = SurveyPopupArgs.Builder(url).build().toBundle(),
        )
    }

    /**
     * closeZone runs on every resume, including a return from the survey dialog or another screen.
     */
    override fun onResume() {
        super.onResume()
        closeZone()
    }
}
