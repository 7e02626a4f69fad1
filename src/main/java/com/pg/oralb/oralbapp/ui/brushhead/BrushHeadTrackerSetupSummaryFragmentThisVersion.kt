/*
 * This version's BrushHeadTrackerSetupSummaryFragment: BrushHeadTrackerSetupSummaryFragment.kt in
 * this folder holds another version's body of the same class, which stays out of the build
 * (README).
 */
package com.pg.oralb.oralbapp.ui.brushhead

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentBrushHeadTrackerSetupSummaryBinding
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.util.extensions.navigateFromFragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The head's summary: its type, its time left and the reminder day. The type row's icon opens the
 * type step, the age row's icon the age step (the synced age for a connected brush), and the
 * button confirms; opened from the tracker, the replacement info or the connect screen, a
 * confirmation is a replacement and the summary starts from a new head's 90 days.
 */
class BrushHeadTrackerSetupSummaryFragment : BaseFragment() {
    val viewModel by activityViewModel<BrushHeadTrackerSetupViewModel>()
    private val args: BrushHeadTrackerSetupSummaryFragmentArgs by navArgs()

    private val isTrackerActive: Boolean
        get() = args.fromBrushHeadTrackerFragment || args.fromBrushHeadReplacementInfoFragment ||
            args.fromDevicesConnectFragment || args.fromBottomNavigationFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setReplacementFlow(isTrackerActive)
        viewModel.navigationEvent.observeNavigation(this, object : NavigationEvent.NavigationObserver<BrushHeadTrackerSetupViewModel.ViewNavigation> {
            override fun onNavigationEvent(navEvent: BrushHeadTrackerSetupViewModel.ViewNavigation) {
                when (navEvent) {
                    BrushHeadTrackerSetupViewModel.ViewNavigation.Back -> findNavController().navigateUp()
                    BrushHeadTrackerSetupViewModel.ViewNavigation.SelectType ->
                        navigateFromFragment(R.id.brushHeadTrackerSetupTypeFragment)
                    BrushHeadTrackerSetupViewModel.ViewNavigation.SelectAge -> navigateFromFragment(
                        if (viewModel.isBrushPaired && viewModel.isBrushConnected) {
                            R.id.action_BHTSetupSummaryFragment_to_BHTSetupSyncFragment
                        } else {
                            R.id.action_BHTSetupSummaryFragment_to_BHTSetupSetAgeFragment
                        }
                    )
                    BrushHeadTrackerSetupViewModel.ViewNavigation.Close,
                    BrushHeadTrackerSetupViewModel.ViewNavigation.Next -> leaveBrushHeadSetup()
                    else -> {}
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setDarkIconsGrey1()
        val binding = FragmentBrushHeadTrackerSetupSummaryBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        logFirebaseScreenView("Brush Head - Confirmation")
        if (isTrackerActive) {
            viewModel.resetTimeToDefault()
        }
    }
}
