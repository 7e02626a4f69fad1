/*
 * This version's BrushHeadTrackerReplacementInfoFragment: BrushHeadTrackerReplacementInfoFragment.kt
 * in this folder holds another version's body of the same class, which stays out of the build
 * (README).
 */
package com.pg.oralb.oralbapp.ui.brushhead

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.DeviceItemId
import com.pg.oralb.oralbapp.databinding.FragmentBrushHeadTrackerReplacementInfoBinding
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.ui.more.MoreBrushHeadTrackerViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The check for wear: the head's type, icon and days left from MoreBrushHeadTrackerViewModel.
 * Keep shows the tracker, replace confirms the replacement on the summary (through the connect
 * screen while a paired brush is away) and the close action returns.
 */
class BrushHeadTrackerReplacementInfoFragment : BaseFragment() {
    private val viewModel: MoreBrushHeadTrackerViewModel by viewModel()
    private val args: BrushHeadTrackerReplacementInfoFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than onCreateView, so there is one observer per fragment
        // instance and not one per view. Back and Origin both just pop this screen; any other
        // event is ignored here.
        viewModel.getNavigationEventValue().observeNavigation(this, object : NavigationEvent.NavigationObserver<MoreBrushHeadTrackerViewModel.ViewNavigation> {
            override fun onNavigationEvent(event: MoreBrushHeadTrackerViewModel.ViewNavigation) {
                when (event) {
                    MoreBrushHeadTrackerViewModel.ViewNavigation.Back,
                    MoreBrushHeadTrackerViewModel.ViewNavigation.Origin -> findNavController().popBackStack()
                    MoreBrushHeadTrackerViewModel.ViewNavigation.BrushHeadInfo -> showTracker()
                    MoreBrushHeadTrackerViewModel.ViewNavigation.Confirmation -> confirmReplacement()
                    else -> Unit
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setDarkIconsGrey1()
        val binding = FragmentBrushHeadTrackerReplacementInfoBinding.inflate(inflater, container, false)
        // The layout binds straight to the view model, so the keep, replace and close buttons
        // reach this fragment only through the navigation events observed in onCreate.
        binding.setViewModel(viewModel)
        // Bound to the view's lifecycle, so binding updates stop when the view is destroyed while
        // the fragment stays on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        logFirebaseScreenView("Brush Head - Check for Wear")
        // The view model's onResume and onPause calls mirror this fragment's own resume and pause.
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    /** Back to the tracker when it opened this screen, else on to it in this screen's place. */
    private fun showTracker() {
        // With fromBrushHeadTrackerFragment true, the tracker is the screen below this one, so
        // popping is enough.
        if (args.fromBrushHeadTrackerFragment) {
            findNavController().popBackStack()
        } else {
            // The tracker is passed dateDue from timeText, or an empty string while that is null.
            // popUpTo with inclusive removes this screen, so Back from the tracker does not return
            // here.
            findNavController().navigate(
                R.id.action_BrushHeadTrackerReplacementInfoFragment_toMoreBrushHeadTrackerFragment,
                bundleOf("fromBrushHeadTrackerFragment" to false, "dateDue" to (viewModel.timeText ?: "")),
                navOptions { popUpTo(R.id.brushHeadTrackerReplacementInfoFragment) { inclusive = true } }
            )
        }
    }

    private fun confirmReplacement() {
        // The connect step comes first only when a head is tracked and the brush is away. For
        // example, hasBrushHead true with isConnected false leads to the connect screen with
        // REFILLCONFIRMATION. With no head tracked, the code goes straight to the summary even
        // when the brush is disconnected.
        if (viewModel.hasBrushHead() && !viewModel.isConnected()) {
            findNavController().navigate(
                R.id.action_brushHeadTrackerReplacementInfoFragment_to_devicesBrushConnectFragment,
                bundleOf(
                    "deviceType" to DeviceItemId.REFILLCONFIRMATION.index,
                    "fromBrushHeadTrackerFragment" to args.fromBrushHeadTrackerFragment,
                    "fromBrushHeadTrackerReplacementInfoFragment" to true,
                    "fromDevicesConnectFragment" to false
                )
            )
        } else {
            // fromBrushHeadReplacementInfoFragment true makes the summary's isTrackerActive true,
            // so it runs as a replacement and resets the time to the default on each resume.
            findNavController().navigate(
                R.id.action_brushHeadTrackerReplacementInfoFragment_to_BHTSetupSummaryFragment,
                bundleOf(
                    "fromBottomNavigationFragment" to false,
                    "fromBrushHeadReplacementInfoFragment" to true,
                    "fromBrushHeadTrackerFragment" to args.fromBrushHeadTrackerFragment,
                    "fromDevicesConnectFragment" to args.fromDevicesConnectFragment
                )
            )
        }
    }
}
