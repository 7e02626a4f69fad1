/*
 * Drives the goals screen, which shows the active journey, its self-assessment grid and the
 * challenge progress. Two view models are shared across the activity, GoalsViewModel and
 * JourneySetupViewModel, and both are bound into the data-binding layout. Navigation events from
 * these two view models are turned into activity launches, nav-graph moves or the end-journey
 * dialog. The medal-count callback is added in onResume and removed in onPause, so the title only
 * follows medalCount while the fragment is resumed. The self-assessment adapter is rebuilt from
 * activeJourneyLiveData, and two Compose views render the challenge progress bar and the active
 * challenge card from GoalsViewModel LiveData.
 */
package com.pg.oralb.oralbapp.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.Observable
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.DetailsActivity
import com.pg.oralb.oralbapp.JourneyActivity
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.journeys.JourneyType
import com.pg.oralb.oralbapp.data.model.journeys.SelfAssessmentJourney
import com.pg.oralb.oralbapp.databinding.FragmentGoalsBinding
import com.pg.oralb.oralbapp.ui.ChallengeProgressBarInfo
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.ui.challenge.ChallengeSetupViewModel
import com.pg.oralb.oralbapp.ui.challenges.ChallengeManager
import com.pg.oralb.oralbapp.ui.challenges.ChallengeType
import com.pg.oralb.oralbapp.ui.ChallengeProgressBar
import com.pg.oralb.oralbapp.ui.components.ActiveChallengeCard
import com.pg.oralb.oralbapp.ui.components.dialogs.FullModalDialog
import com.pg.oralb.oralbapp.ui.components.dialogs.ModalDialog
import com.pg.oralb.oralbapp.ui.journey.JourneySetupViewModel
import com.pg.oralb.oralbapp.ui.journey.SelfAssessmentGridAdapter
import com.pg.oralb.oralbapp.ui.viewBinding
import com.pg.oralb.oralbapp.util.extensions.navigateDirectionIfDifferent
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import unnamed.AppTheme

class GoalsFragment : BaseFragment(R.layout.fragment_goals) {

    /**
     * This view model is scoped to the activity through Koin, so other fragments in the same
     * activity get the same instance and state.
     */
    val viewModel by activityViewModel<GoalsViewModel>()
    private val bottomNavigationViewModel by activityViewModel<BottomNavigationViewModel>()
    val journeySetupViewModel by activityViewModel<JourneySetupViewModel>()
    /**
     * This one comes from the AndroidX activityViewModels delegate instead of Koin, so the default
     * AndroidX factory must be able to build it.
     */
    private val challengeSetupViewModel by activityViewModels<ChallengeSetupViewModel>()
    private val binding by viewBinding(FragmentGoalsBinding::bind)
    /**
     * The dialog is only assigned in onViewCreated, but the journey navigation observer registered
     * in onCreate calls show() on it, so no such event may be delivered before the view exists.
     */
    private lateinit var endJourneyModalDialog: ModalDialog

    private val viewModelPropertyCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            when (propertyId) {
                // Binding id of the medal count property
                51 -> {
                    // medalCount is passed twice: once to pick the plural form and once as the
                    // format argument. With 1 medal, for example, the singular string is used with
                    // 1 in it. Changes to any other property id fall through the when and are
                    // ignored.
                    viewModel.title = resources.getQuantityString(
                        R.plurals.challenges_achieved_label,
                        viewModel.medalCount,
                        viewModel.medalCount
                    )
                }
            }
        }
    }


    private fun navigateToChallengeNavGraph(challengeType: ChallengeType) {
        val direction = BottomNavigationFragmentDirections.actionToChallengeNavGraph(challengeType)
        // The NavController is looked up from the activity's nav_host_fragment rather than from
        // this fragment, because this fragment sits several levels deep under
        // BottomNavigationFragment.
        val navHostView: View = requireActivity().findViewById(R.id.nav_host_fragment)!!
        Navigation.findNavController(navHostView).navigateDirectionIfDifferent(direction)
    }

    private fun navigateBackToBottomNavigation() {
        // The code walks exactly three parent levels up. If the hierarchy differs, the safe cast
        // gives null and nothing happens.
        val bottomNavigationFragment = parentFragment?.parentFragment?.parentFragment as? BottomNavigationFragment
        bottomNavigationFragment?.returnToTabs()
    }

    private fun setUpAdapter() {
        // The observer is tied to the view lifecycle. Because setUpAdapter runs from both
        // onViewCreated and onResume, every call adds another observer, and each one rebuilds the
        // adapter on every emission.
        journeySetupViewModel.activeJourneyLiveData.observe(viewLifecycleOwner) { data ->
            journeySetupViewModel.refreshLiveData()
            // A null journey, or one that is not a SelfAssessmentJourney, produces an empty grid.
            val selfAssessmentJourney = data as? SelfAssessmentJourney
            val selfAssessmentCard = binding.activeGoalRoutinesCard.selfAssessmentBinding

            val adapter = SelfAssessmentGridAdapter(
                selfAssessmentJourney?.selfAssessments ?: emptyList(),
                journeySetupViewModel.isWhitening,
                journeySetupViewModel.isOrthoCareJourney,
                journeySetupViewModel.stringConstants
            )

            selfAssessmentCard.detailsList.adapter = adapter
            selfAssessmentCard.detailsList.layoutManager =
                GridLayoutManager(requireContext(), 4)

            selfAssessmentCard.expandedIcon.setOnClickListener { journeySetupViewModel.toggleExpanded() }
            selfAssessmentCard.collapsedIcon.setOnClickListener { journeySetupViewModel.toggleExpanded() }
            // Each emission creates a new adapter and replaces the click listeners, so loadMore
            // always acts on the adapter currently attached.
            selfAssessmentCard.detailsText.setOnClickListener { adapter.loadMore() }
        }
    }

    private fun navigateToJourney(journeyType: JourneyType) {
        val intent = Intent(context, JourneyActivity::class.java)
        // The JourneyType travels under the key "JourneyType", which JourneyActivity has to read
        // back with the same key.
        intent.putExtra("JourneyType", journeyType)
        startActivity(intent)
    }

    private fun navigateToMedalsWon() {
        val intent = Intent(context, DetailsActivity::class.java)
        // The target screen is passed under the key "screen".
        intent.putExtra("screen", DetailsActivity.DetailsScreen.MEDALS_WON)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The journey data is refreshed before the observers below are registered, so they start
        // from current data.
        journeySetupViewModel.refreshLiveData()

        // This observer is tied to the fragment lifecycle, not the view lifecycle, so it lives for
        // as long as the fragment does.
        viewModel.navigationEvent.observeNavigation(this, object : NavigationEvent.NavigationObserver<GoalsViewModel.ViewNavigation> {
            override fun onNavigationEvent(event: GoalsViewModel.ViewNavigation) {
                when (event) {
                    GoalsViewModel.ViewNavigation.FreshBreath ->
                        navigateToJourney(JourneyType.FRESH_BREATH)
                    GoalsViewModel.ViewNavigation.PlaqueFighter ->
                        navigateToJourney(JourneyType.PLAQUE_FIGHTER)
                    GoalsViewModel.ViewNavigation.WhiteningJourney ->
                        navigateToJourney(JourneyType.WHITENING)
                    GoalsViewModel.ViewNavigation.GumHealth ->
                        navigateToJourney(JourneyType.GUM_HEALTH)
                    GoalsViewModel.ViewNavigation.OrthoCare ->
                        navigateToJourney(JourneyType.ORTHO_CARE)
                    GoalsViewModel.ViewNavigation.MedalsWon -> navigateToMedalsWon()
                    is GoalsViewModel.ViewNavigation.Challenge -> {
                        navigateToChallengeNavGraph(event.challengeType)
                    }
                    is GoalsViewModel.ViewNavigation.ChallengeDetails -> {
                        // ChallengeDetails ignores its payload and only returns to the
                        // bottom-navigation tabs. Back is handled as a no-op.
                        navigateBackToBottomNavigation()
                    }
                    GoalsViewModel.ViewNavigation.Back -> {

                    }
                }
            }
        })

        journeySetupViewModel.navigationEvent.observeNavigation(this, object : NavigationEvent.NavigationObserver<JourneySetupViewModel.ViewNavigation> {
            override fun onNavigationEvent(event: JourneySetupViewModel.ViewNavigation) {
                // Every listed event opens the end-journey dialog. End, SetupComplete and any
                // other event cause no action.
                if (event == JourneySetupViewModel.ViewNavigation.Question ||
                    event == JourneySetupViewModel.ViewNavigation.Back ||
                    event == JourneySetupViewModel.ViewNavigation.Finish ||
                    event == JourneySetupViewModel.ViewNavigation.Routine ||
                    event == JourneySetupViewModel.ViewNavigation.SelfAssess ||
                    event == JourneySetupViewModel.ViewNavigation.EndEarly
                ) {
                    endJourneyModalDialog.show()
                } else if (event == JourneySetupViewModel.ViewNavigation.End
                    || event == JourneySetupViewModel.ViewNavigation.SetupComplete
                ) {
                }
            }
        })

        viewModel.activeJourneyData.observe(this) { journey ->
            if (journey != null) {
                viewModel.iconResId = journey.badgeImageResourceId
                viewModel.titleResId = journey.titleResourceId
                viewModel.progressDays = journey.progressDays
                viewModel.selectedLengthInDays = journey.selectedLengthInDays
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // This is the counterpart of the addOnPropertyChangedCallback call in onResume. Keeping
        // the two paired stops the same callback from being registered twice.
        viewModel.removeOnPropertyChangedCallback(viewModelPropertyCallback)
        viewModel.onPause()
    }

    override fun onResume() {
        super.onResume()
        logFirebaseScreenView("Challenges main")
        setDarkIconsGrey1()
        // The data is refreshed again on every resume, so changes made in JourneyActivity or
        // DetailsActivity show up when the user returns.
        journeySetupViewModel.refreshLiveData()
        viewModel.addOnPropertyChangedCallback(viewModelPropertyCallback)
        viewModel.onResume()
        setUpAdapter()
        // The more menu is closed whenever this screen comes back into view.
        bottomNavigationViewModel.setMoreMenuOpen(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.goalsViewModel = viewModel
        // Setting the lifecycle owner lets LiveData expressions in the layout update while the
        // view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.journeySetupViewModel = journeySetupViewModel

        setUpAdapter()

        // If there are no arguments, or the flag is false, the screen stays at the top.
        if (arguments?.getBoolean("scroll_to_journeys") == true) {
            scrollToJourneys()
        }

        endJourneyModalDialog = FullModalDialog(dialogManager, requireContext()).apply {

            setTitle(getString(R.string.end_goal_modal_title))

            // Confirming is the secondary action and clears the active journey. Cancelling is the
            // primary action and only dismisses the dialog.
            setSecondaryAction(R.string.end_goal_modal_confirm) {
                // User confirms end Journey -> clear the active journey and dismiss modal
                journeySetupViewModel.clearActiveJourney()
                dismiss()
            }

            setPrimaryAction(R.string.end_goal_modal_cancel) {
                // User cancels end Journey -> dismiss modal
                dismiss()
            }
        }

        binding.bottomContainer.visibility = View.VISIBLE
        // The composition is released when the view tree's lifecycle is destroyed, which matches
        // the fragment view rather than the fragment.
        binding.composeBottomView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        binding.composeBottomView.setContent {
            AppTheme {
                // A default ChallengeProgressBarInfo is shown until the LiveData first emits.
                val info by viewModel.challengeProgressInfo.observeAsState(
                    initial = ChallengeProgressBarInfo(),
                )
                ChallengeProgressBar(info)
            }
        }
        binding.composeTopView.setContent {
            AppTheme {
                val sessions by viewModel.sessionsCompleted.observeAsState(
                    initial = 0
                )
                val tier by viewModel.tierLevelEarned.observeAsState(
                    initial = ChallengeManager.ChallengeTier.NONE
                )

                // Create a card for challenge screen
                ActiveChallengeCard(
                    sessionsCompleted = sessions ?: 0,
                    tierCompleted = tier ?: ChallengeManager.ChallengeTier.NONE,
                    seeDetails = {
                        navigateBackToBottomNavigation()
                    })
            }
        }

    }

    companion object

    private fun scrollToJourneys() {
        // The scroll is posted so it runs after layout. Before layout, actionText.top would still
        // be 0 and the scroll would not move.
        binding.scrollView.post {
            binding.scrollView.scrollTo(0, binding.actionText.top)
        }
    }
}
