/*
 * Shows the onboarding steps in a pager and opens DZM calibration when the activity-scoped
 * onboarding view model emits a navigate event. The pager adapter and the layout share that one
 * view model instance, so page actions and the event stream act on the same state. On each resume
 * it hides the bottom navigation of the grandparent fragment when that fragment is a
 * BottomNavigationFragment.
 */
package com.pg.oralb.oralbapp.ui.dzm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.t.FragmentDzmOnboardingBinding
import com.pg.oralb.oralbapp.ui.home.BottomNavigationFragment
import com.pg.oralb.oralbapp.y.SingleEventLiveData
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class DzmOnboardingFragment : BaseFragment() {

    val viewModel: DzmOnboardingViewModel by activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // initialize runs on every view creation, before the binding is inflated.
        initialize()

        val binding = FragmentDzmOnboardingBinding.inflate(inflater, container, false).apply {
            viewModel = this@DzmOnboardingFragment.viewModel
            // The adapter gets the same view model instance as the layout, so the pages and this
            // fragment see the same state and events.
            stepPager.adapter = OnboardingPagerAdapter(
                requireContext(),
                this@DzmOnboardingFragment.viewModel
            )
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Only the grandparent fragment is checked. If the direct parent is the
        // BottomNavigationFragment, the bottom navigation stays visible.
        if (parentFragment?.parentFragment is BottomNavigationFragment)
            (parentFragment?.parentFragment as BottomNavigationFragment).hideBottomNavigation()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed
        // and is added again on each onViewCreated.
        viewModel.events.observe(
            viewLifecycleOwner,
            object : SingleEventLiveData.EventObserver<DzmOnboardingViewModel.OnboardingEvent> {
                override fun onEvent(event: DzmOnboardingViewModel.OnboardingEvent) {
                    // Any other onboarding event is ignored here.
                    if (event == DzmOnboardingViewModel.OnboardingEvent.NavigateEvent) {
                        navigateToNextStep()
                    }
                }
            }
        )
    }

    private fun navigateToNextStep() {
        findNavController().navigate(R.id.navigate_to_dzm_calibration)
    }
}
