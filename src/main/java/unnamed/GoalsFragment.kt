/*
 * Drives the goals screen. It binds GoalsViewModel and JourneyViewModel, both shared with the
 * activity, to the layout and hosts three Compose sections. navigationObserver only records
 * analytics screen views, and observeNavigation re-registers it from onViewCreated, onResume and
 * each navigation event. A property callback keeps showTileGroup current only while the fragment
 * is resumed: it is added in onResume and removed in onPause. Accepting the challenge dialog
 * stores the seen flag and leaves through the enclosing BottomNavigationFragment, while journey
 * cards open JourneyActivity.
 */
package unnamed

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import com.pg.oralb.oralbapp.JourneyActivity
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.journeys.JourneyType
import com.pg.oralb.oralbapp.databinding.FragmentGoalsBinding
import com.pg.oralb.oralbapp.ui.home.BottomNavigationFragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class GoalsFragment :
    BaseAppFragment(R.layout.fragment_goals) {

    val viewModel: GoalsViewModel by activityViewModel()
    private val sharedViewModel: MainViewModel by activityViewModel()
    val goalsViewModel: JourneyViewModel by activityViewModel()

    val binding by viewBinding(FragmentGoalsBinding::bind)

    private lateinit var dialog: ConfirmationDialog

    /**
     * Recomputes showTileGroup on any property change of the view model, so the tiles show when
     * there is a challenge or at least one journey; a null sender is ignored.
     */
    private val propertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            sender?.let {
                viewModel.showTileGroup = viewModel.hasChallenge || viewModel.allJourneys.isNotEmpty()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigationEventListener.observe(this) {
            observeNavigation()
        }
        // Forwards each journey navigation event to the navigationEventsListener this fragment
        // inherits.
        goalsViewModel.navigationEventsListener.observe(this) {
            navigationEventsListener.onNavigationEvent(it)
        }
        viewModel.showFabButton.observe(this) {
            if (it) binding.dashboardFab.slideLeftIn() else binding.dashboardFab.slideRightOut()
        }
    }

    fun onChallengeInfoAccepted() {
        val challengeRepository = viewModel.challengeRepository
        // The flag is set in the live value for current observers and in shared preferences under
        // SEEN_CHALLENGE_INFORMATION.
        challengeRepository.challengeInformationSeen.value = true
        challengeRepository.preferences.edit().putBoolean("SEEN_CHALLENGE_INFORMATION", true).apply()
        viewModel.analytics.trackEvent(ScreenName.GOALS, ObjectName.FEATURED_CHALLENGE, CtaAction.CTA_YES)
        // The fragment three levels up must be a BottomNavigationFragment; otherwise the flag and
        // analytics are still recorded, but no navigation happens.
        parentFragment?.parentFragment?.parentFragment?.let {
            if (it is BottomNavigationFragment) {
                it.navigateToFragmentId(R.id.homeFragment)
                // Manually send the firebase event for the power up
                it.logFirebaseScreenView("Challenge power up")
            }
        }
    }

    fun onChallengeInfoDismissed() {
        // Uses the same three-level parent lookup as onChallengeInfoAccepted and does nothing if
        // that parent is not a BottomNavigationFragment.
        parentFragment?.parentFragment?.parentFragment?.let {
            if (it is BottomNavigationFragment) {
                it.navigateToFragmentId(R.id.powerupDetailsFragment)
                it.trackPowerUpDetails()
            }
        }
    }

    /**
     * Passed to ChallengeSection as its journey callback; the type is stored under the JourneyType
     * extra key.
     */
    fun navigateToJourney(type: JourneyType) {
        val intent = Intent(context, JourneyActivity::class.java)
        intent.putExtra("JourneyType", type)
        startActivity(intent)
    }

    override fun onPause() {
        super.onPause()

        // Pairs with the add in onResume, so showTileGroup is recomputed only while the fragment
        // is resumed.
        viewModel.removeOnPropertyChangedCallback(propertyChangedCallback)
        viewModel.onPause()
    }

    override fun onResume() {
        super.onResume()

        logFirebaseScreenView("Goals main")
        setDarkIconsNeutral25()
        viewModel.addOnPropertyChangedCallback(propertyChangedCallback)
        viewModel.onResume()
        observeNavigation()

        sharedViewModel.goalsFragmentVisible.value = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.journeysViewModel = goalsViewModel

        observeNavigation()

        // Scrolling is posted so that it runs after layout, when challengePager.top holds its real
        // offset.
        if (arguments?.getBoolean("scroll_to_journeys") == true) {
            binding.challengePager.post { binding.scrollView.scrollTo(0, binding.challengePager.top) }
        }

        // Only configured here: accept runs onChallengeInfoAccepted, and decline just dismisses.
        dialog = ConfirmationDialog(dialogManager, requireContext())
        dialog.let {
            it.setTitle(SydalioStrings.getString(R.string.challenge_information_title, this))
            it.setPositiveAction(
                R.string.challenge_information_positive_button,
                DialogInterface.OnClickListener { _, _ -> onChallengeInfoAccepted() }
            )
            it.setNegativeAction(
                R.string.challenge_information_negative_button,
                DialogInterface.OnClickListener { _, _ -> it.dismiss() }
            )
        }
        binding.addChallengeButton.visibility = View.VISIBLE

        // Each Compose view is disposed when the view tree's lifecycle is destroyed, which ties it
        // to the fragment's view rather than to the fragment.
        val compositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        binding.featuredChallenge.setViewCompositionStrategy(compositionStrategy)
        binding.featuredChallenge.setContent {
            ChallengeSection(viewModel, this::navigateToJourney)
        }
        binding.journeysCarouselView.setViewCompositionStrategy(compositionStrategy)
        binding.journeysCarouselView.setContent {
            JourneyCarouselSection(goalsViewModel)
        }
        binding.latestTagScansSection.setViewCompositionStrategy(compositionStrategy)
        binding.latestTagScansSection.setContent {
            LatestTagScansSection(goalsViewModel)
        }
    }

    fun observeNavigation() {
        // Removing first keeps a single registration, since LiveData rejects the same observer
        // under a second lifecycle owner, and this method runs on every resume and navigation
        // event.
        goalsViewModel.stateFlow.removeObserver(navigationObserver)
        goalsViewModel.stateFlow.observe(viewLifecycleOwner, navigationObserver)
    }

    /**
     * Only records screen views for the listed JourneyListState values; any other state is
     * ignored.
     */
    private val navigationObserver = Observer<Any?> { state ->
            if (state is JourneyListState) ScreenName.GOALS.let {
                when (state) {
                    is JourneyListState.AllJourneys -> viewModel.trackScreenView(it, ScreenLevel2.JOURNEY_LIST)
                    is JourneyListState.JourneyDestinationsForCard -> viewModel.trackScreenView(it, objectName = state.destination.name.value)
                    JourneyListState.JourneyChallengeDisclaimer -> viewModel.trackScreenView(it, objectName = ObjectName.JOURNEY_CHALLENGE_DISCLAIMER)
                    else -> {}
                }
            }
    }
}
