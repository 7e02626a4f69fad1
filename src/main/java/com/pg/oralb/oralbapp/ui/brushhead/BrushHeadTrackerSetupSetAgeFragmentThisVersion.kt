/*
 * This version's BrushHeadTrackerSetupSetAgeFragment: BrushHeadTrackerSetupSetAgeFragment.kt in
 * this folder holds another version's body of the same class, which stays out of the build
 * (README).
 */
package com.pg.oralb.oralbapp.ui.brushhead

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentBrushHeadTrackerSetupSetAgeBinding
import com.pg.oralb.oralbapp.ui.NavigationEvent
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The brush head's age, the last step of the tracker setup: the radios pick the default age, the
 * floating button confirms (BrushHeadTrackerSetupViewModel saves the tracker and emits Next), and
 * Next or Close leaves the setup screens.
 */
class BrushHeadTrackerSetupSetAgeFragment : BaseFragment() {
    val viewModel by activityViewModel<BrushHeadTrackerSetupViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is shared with the other setup screens; this one acts on Back, Close and
        // Next only.
        viewModel.navigationEvent.observeNavigation(this, object : NavigationEvent.NavigationObserver<BrushHeadTrackerSetupViewModel.ViewNavigation> {
            override fun onNavigationEvent(navEvent: BrushHeadTrackerSetupViewModel.ViewNavigation) {
                when (navEvent) {
                    BrushHeadTrackerSetupViewModel.ViewNavigation.Back -> findNavController().navigateUp()
                    BrushHeadTrackerSetupViewModel.ViewNavigation.Close,
                    BrushHeadTrackerSetupViewModel.ViewNavigation.Next -> leaveBrushHeadSetup()
                    else -> {}
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setDarkIconsGrey1()
        val binding = FragmentBrushHeadTrackerSetupSetAgeBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        logFirebaseScreenView("Brush Head - Select Age")
    }
}

/**
 * Back to the screen the setup was opened from: before the intro, or before the replacement info,
 * when one is on the stack.
 */
internal fun Fragment.leaveBrushHeadSetup() {
    val navController = findNavController()
    if (!navController.popBackStack(R.id.brushHeadTrackerSetupIntroFragment, true) &&
        !navController.popBackStack(R.id.brushHeadTrackerReplacementInfoFragment, true)
    ) {
        navController.popBackStack()
    }
}
