// This version's JourneySelfAssessFragment: JourneySelfAssessFragment.kt in this folder holds another
// version's body of the same class, which stays out of the build (README).
// It binds fragment_journey_self_assess to the journey's JourneySetupViewModel: the slider, or for a
// journey without one the list of its selection values, sets the self-assessment rating; continue
// saves it and the view model's Routine event leads on.
package com.pg.oralb.oralbapp.ui.journey

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentJourneySelfAssessBinding
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.util.databinding.AppbarAdapter
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import unnamed.BaseAppFragment

class JourneySelfAssessFragment : BaseAppFragment(R.layout.fragment_journey_self_assess) {

    val viewModel: JourneySetupViewModel by activityViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setDarkIconsHeader()
        val binding = FragmentJourneySelfAssessBinding.bind(view)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        // The appbar's action, to which the binding gives the step on to the routine, is the Done that shows.
        AppbarAdapter.setActionVisible(binding.appbar, true)
        // The rating is an index into the journey's selection values, which the layout shows.
        val values = viewModel.getSelfAssessmentJourney()?.selectionValues.orEmpty()
        with(binding.selfAccessLayout.seekbarLayout.seekBar) {
            max = (values.size - 1).coerceAtLeast(0)
            progress = viewModel.selfAssessmentRating
            setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    viewModel.selfAssessmentRating = progress
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })
        }
        with(binding.selfAccessLayout.carouselLayout.carouselPager) {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = SelfAssessmentListAdapter(values, false).apply {
                onItemClick = { viewModel.selfAssessmentRating = it }
            }
        }

        viewModel.navigationEvent.observeNavigation(viewLifecycleOwner, object : NavigationEvent.NavigationObserver<JourneySetupViewModel.ViewNavigation> {
            override fun onNavigationEvent(event: JourneySetupViewModel.ViewNavigation) {
                when (event) {
                    JourneySetupViewModel.ViewNavigation.Routine ->
                        findNavController().navigate(R.id.action_journeySelfAssessFragment_to_journeyRoutineFragment)
                    JourneySetupViewModel.ViewNavigation.Back ->
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    JourneySetupViewModel.ViewNavigation.Finish -> requireActivity().finish()
                    else -> {}
                }
            }
        })
        super.onViewCreated(view, savedInstanceState)
    }
}
