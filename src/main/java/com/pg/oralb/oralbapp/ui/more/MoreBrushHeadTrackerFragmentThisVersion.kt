/*
 * This version's MoreBrushHeadTrackerFragment: MoreBrushHeadTrackerFragment.kt in this folder holds
 * another version's body of the same class, which stays out of the build (README).
 */
package com.pg.oralb.oralbapp.ui.more

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.DeviceItemId
import com.pg.oralb.oralbapp.databinding.FragmentMoreBrushHeadTrackerBinding
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.ui.viewBinding
import com.pg.oralb.oralbapp.util.DTCUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The brush-head tracker that the Devices tab opens: the days left, the reminder and the replace
 * and replacement-info actions that FragmentMoreBrushHeadTrackerBinding binds to
 * MoreBrushHeadTrackerViewModel, and the view model's navigation (replace confirms on the setup
 * summary).
 */
class MoreBrushHeadTrackerFragment : BaseFragment(R.layout.fragment_more_brush_head_tracker) {

    private val viewModel: MoreBrushHeadTrackerViewModel by viewModel()
    // The binding's inflate(View) binds an already inflated root, as bind does elsewhere.
    private val binding by viewBinding(FragmentMoreBrushHeadTrackerBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDarkIconsHeader()
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        viewModel.getNavigationEventValue().observeNavigation(viewLifecycleOwner, object : NavigationEvent.NavigationObserver<MoreBrushHeadTrackerViewModel.ViewNavigation> {
            override fun onNavigationEvent(event: MoreBrushHeadTrackerViewModel.ViewNavigation) {
                when (event) {
                    MoreBrushHeadTrackerViewModel.ViewNavigation.Back,
                    MoreBrushHeadTrackerViewModel.ViewNavigation.Origin -> findNavController().popBackStack()
                    MoreBrushHeadTrackerViewModel.ViewNavigation.BrushHeadReplacementInfo -> findNavController().navigate(
                        R.id.action_MoreBrushHeadTrackerFragment_toBrushHeadReplacementInfoFragment,
                        bundleOf("fromBrushHeadTrackerFragment" to true, "fromDevicesConnectFragment" to false)
                    )
                    MoreBrushHeadTrackerViewModel.ViewNavigation.Confirmation -> confirmReplacement()
                    MoreBrushHeadTrackerViewModel.ViewNavigation.DTCLink -> viewModel.getDtcUrl()?.takeIf { it.isNotBlank() }?.let {
                        viewModel.logDtcLinkEvent(AnalyticsService.DTCLinkSource.LINK)
                        DTCUtils.openInCustomTab(requireContext(), it)
                    }
                    else -> Unit
                }
            }
        })
    }

    /** The replacement is confirmed on the summary, through the connect screen while a paired brush is away. */
    private fun confirmReplacement() {
        if (viewModel.hasBrushHead() && !viewModel.isConnected()) {
            findNavController().navigate(
                R.id.action_moreBrushHeadTrackerFragment_to_DevicesConnectFragment,
                bundleOf(
                    "deviceType" to DeviceItemId.REFILLCONFIRMATION.index,
                    "fromBrushHeadTrackerFragment" to true,
                    "fromBrushHeadTrackerReplacementInfoFragment" to false,
                    "fromDevicesConnectFragment" to false
                )
            )
        } else {
            findNavController().navigate(
                R.id.action_moreBrushHeadTrackerFragment_to_BHTSetupSummaryFragment,
                bundleOf(
                    "fromBottomNavigationFragment" to false,
                    "fromBrushHeadReplacementInfoFragment" to false,
                    "fromBrushHeadTrackerFragment" to true,
                    "fromDevicesConnectFragment" to false
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }
}
