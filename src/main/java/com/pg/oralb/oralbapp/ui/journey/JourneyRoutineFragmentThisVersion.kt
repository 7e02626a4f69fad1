// This version's JourneyRoutineFragment: JourneyRoutineFragment.kt in this folder holds another
// version's body of the same class, which stays out of the build (README).
// It binds fragment_journey_routine to the journey's JourneySetupViewModel. During setup the appbar's
// action starts the journey (completeSetup) and its SetupComplete event leads to the completion
// screen; from the splash it shows the active journey.
package com.pg.oralb.oralbapp.ui.journey

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentJourneyRoutineBinding
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.util.databinding.AppbarAdapter
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import unnamed.BaseAppFragment

class JourneyRoutineFragment : BaseAppFragment(R.layout.fragment_journey_routine) {

    val viewModel: JourneySetupViewModel by activityViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setDarkIconsHeader()
        val binding = FragmentJourneyRoutineBinding.bind(view)
        // The self-assessment section lists the journey's options, which the binding hands in.
        binding.selfAssessLayout?.list?.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = SelfAssessmentListAdapter(listOf(), false)
        }
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        // The appbar's action, to which the binding gives the setup's completion, is the Done that shows.
        AppbarAdapter.setActionVisible(binding.appbar, true)
        // From the splash no setup screen has titled the appbar: it takes the active journey's title.
        if (JourneyRoutineFragmentArgs.fromBundle(requireArguments()).fromSplashFragment) {
            viewModel.activeJourneyLiveData.value?.let { viewModel.postTitleId(getString(it.titleResourceId)) }
        }

        viewModel.navigationEvent.observeNavigation(viewLifecycleOwner, object : NavigationEvent.NavigationObserver<JourneySetupViewModel.ViewNavigation> {
            override fun onNavigationEvent(event: JourneySetupViewModel.ViewNavigation) {
                when (event) {
                    JourneySetupViewModel.ViewNavigation.SetupComplete ->
                        findNavController().navigate(R.id.journeySetupCompleteFragment)
                    JourneySetupViewModel.ViewNavigation.Back ->
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    JourneySetupViewModel.ViewNavigation.Finish -> requireActivity().finish()
                    else -> {}
                }
            }
        })
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        logFirebaseScreenView(viewModel.getJourneyTitle())
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }
}
