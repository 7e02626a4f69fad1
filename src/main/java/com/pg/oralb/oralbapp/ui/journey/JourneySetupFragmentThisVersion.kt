// This version's JourneySetupFragment: JourneySetupFragment.kt in this folder holds another version's
// body of the same class, which stays out of the build (README).
package com.pg.oralb.oralbapp.ui.journey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.pg.oralb.oralbapp.JourneyActivity
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.journeys.FreshBreath
import com.pg.oralb.oralbapp.data.model.journeys.GumHealth
import com.pg.oralb.oralbapp.data.model.journeys.JourneyType
import com.pg.oralb.oralbapp.data.model.journeys.OrthoCare
import com.pg.oralb.oralbapp.data.model.journeys.PlaqueFighter
import com.pg.oralb.oralbapp.data.model.journeys.Whitening
import com.pg.oralb.oralbapp.databinding.FragmentJourneySetupBinding
import com.pg.oralb.oralbapp.ui.NavigationEvent
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import unnamed.BaseAppFragment

/**
 * A layout id of 0 is passed because onCreateView inflates FragmentJourneySetupBinding itself.
 */
class JourneySetupFragment : BaseAppFragment(0) {

    val viewModel: JourneySetupViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setDarkIconsHeader()
        val binding = FragmentJourneySetupBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        val journeyActivity = activity as JourneyActivity
        // journeyType is read just below, so the activity resolves it here first if it has not
        // been set yet.
        if (!journeyActivity.isJourneyTypeInitialized()) {
            journeyActivity.resolveJourneyType()
        }
        // The journey being set up is a fresh one of the type the activity was opened for.
        val journey = when (journeyActivity.journeyType) {
            JourneyType.FRESH_BREATH -> FreshBreath()
            JourneyType.PLAQUE_FIGHTER -> PlaqueFighter()
            JourneyType.WHITENING -> Whitening()
            JourneyType.GUM_HEALTH -> GumHealth()
            JourneyType.ORTHO_CARE -> OrthoCare()
        }
        // The view model is activity-scoped. Each new view therefore replaces its currentJourney
        // with a fresh object, and setup restarts from that new journey.
        viewModel.currentJourney = journey
        viewModel.refreshLiveData()
        viewModel.postTitleId(getString(journey.titleResourceId))
        // The product load is keyed by the string resource the journey names as its
        // contentfulEntryId. JourneySetupCompleteFragment later shows the result as
        // journeyProducts.
        viewModel.loadJourneyProducts(getString(journey.contentfulEntryId))

        // SelfAssess and Routine go to their destinations by id, and any other event besides Back
        // and Finish is ignored.
        viewModel.navigationEvent.observeNavigation(viewLifecycleOwner, object : NavigationEvent.NavigationObserver<JourneySetupViewModel.ViewNavigation> {
            override fun onNavigationEvent(event: JourneySetupViewModel.ViewNavigation) {
                when (event) {
                    JourneySetupViewModel.ViewNavigation.SelfAssess ->
                        findNavController().navigate(R.id.journeySelfAssessFragment)
                    JourneySetupViewModel.ViewNavigation.Routine ->
                        findNavController().navigate(R.id.journeyRoutineFragment)
                    JourneySetupViewModel.ViewNavigation.Back ->
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    JourneySetupViewModel.ViewNavigation.Finish -> requireActivity().finish()
                    else -> {}
                }
            }
        })
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Here back is shown and close hidden; the completion screen later hides both.
        viewModel.isBackVisible = true
        viewModel.isCloseVisible = false
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        // This is paired with the viewModel.onResume() call in onResume, so the view model is
        // paused whenever this screen leaves the foreground.
        viewModel.onPause()
    }
}
