/*
 * This version's BrushHeadTrackerSetupTypeFragment: BrushHeadTrackerSetupTypeFragment.kt in this
 * folder holds another version's body of the same class, which stays out of the build (README).
 */
package com.pg.oralb.oralbapp.ui.brushhead

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentBrushHeadTrackerSetupTypeBinding
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.util.extensions.navigateFromFragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The brush head's type, opened from the summary's type row: the basic or the iO list (by the
 * brush) picks the type, and Next (the appbar's or the floating button's) returns to the summary.
 */
class BrushHeadTrackerSetupTypeFragment : BaseFragment() {
    val viewModel by activityViewModel<BrushHeadTrackerSetupViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigationEvent.observeNavigation(this, object : NavigationEvent.NavigationObserver<BrushHeadTrackerSetupViewModel.ViewNavigation> {
            override fun onNavigationEvent(navEvent: BrushHeadTrackerSetupViewModel.ViewNavigation) {
                when (navEvent) {
                    BrushHeadTrackerSetupViewModel.ViewNavigation.Back -> findNavController().navigateUp()
                    // Back to the summary that opened this step, which keeps its arguments.
                    BrushHeadTrackerSetupViewModel.ViewNavigation.Next ->
                        if (!findNavController().popBackStack(R.id.brushHeadTrackerSetupSummaryFragment, false)) {
                            navigateFromFragment(R.id.action_brushHeadTrackerSetupTypeFragment_to_brushHeadTrackerSetupSmryFragment)
                        }
                    BrushHeadTrackerSetupViewModel.ViewNavigation.Close -> leaveBrushHeadSetup()
                    else -> {}
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setDarkIconsGrey1()
        val binding = FragmentBrushHeadTrackerSetupTypeBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        // The floating Next, bound to the view model's continue, returns to the summary as the bar's
        // does (navigateNext); the summary's button then replaces the head, once.
        binding.executePendingBindings()
        binding.floatingNextBinding.nextButton.setOnClickListener { viewModel.navigateNext() }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        logFirebaseScreenView("Brush Head - Select Brush Head")
        viewModel.buttonName = BrushHeadTrackerSetupViewModel.ButtonName.Next
    }
}
