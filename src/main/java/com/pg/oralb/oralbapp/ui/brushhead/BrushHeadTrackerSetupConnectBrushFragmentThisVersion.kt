/*
 * This version's BrushHeadTrackerSetupConnectBrushFragment: BrushHeadTrackerSetupConnectBrushFragment.kt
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
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentBrushHeadTrackerConnectBinding
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.util.extensions.isGattConnected
import com.pg.oralb.oralbapp.util.extensions.navigateFromFragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Tracker setup step for a paired brush that is not connected: once the brush connects, the setup
 * goes on to syncing the brush head time. Back returns to the intro; close leaves the setup.
 */
class BrushHeadTrackerSetupConnectBrushFragment : BaseFragment() {
    val viewModel by activityViewModel<BrushHeadTrackerSetupViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is shared with the other setup screens; this one acts on Back and Close.
        viewModel.navigationEvent.observeNavigation(this, object : NavigationEvent.NavigationObserver<BrushHeadTrackerSetupViewModel.ViewNavigation> {
            override fun onNavigationEvent(navEvent: BrushHeadTrackerSetupViewModel.ViewNavigation) {
                when (navEvent) {
                    BrushHeadTrackerSetupViewModel.ViewNavigation.Back -> findNavController().navigateUp()
                    BrushHeadTrackerSetupViewModel.ViewNavigation.Close -> leaveBrushHeadSetup()
                    else -> {}
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setDarkIconsGrey1()
        val binding = FragmentBrushHeadTrackerConnectBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.connectionState.observe(viewLifecycleOwner) { state ->
            if (state.isGattConnected()) {
                navigateFromFragment(
                    R.id.action_brushHeadTrackerSetupConnectBrushFragment_to_BHTSetupSyncFragment,
                    bundleOf("showConnectedToast" to true)
                )
            }
        }
    }
}
