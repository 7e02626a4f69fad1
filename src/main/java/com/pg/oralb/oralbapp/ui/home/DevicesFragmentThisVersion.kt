/*
 * This version's DevicesFragment: DevicesFragment.kt in this folder holds another version's body of
 * the same class, which stays out of the build (README).
 */
package com.pg.oralb.oralbapp.ui.home

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.DeviceItemDisplay
import com.pg.oralb.oralbapp.data.model.DeviceItemId
import com.pg.oralb.oralbapp.databinding.FragmentDevicesBinding
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.ui.components.CardViewItemAdapter
import com.pg.oralb.oralbapp.ui.devices.DevicesRemoveSystemDialogFragment
import com.pg.oralb.oralbapp.ui.viewBinding
import com.pg.oralb.oralbapp.util.DTCUtils
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The Devices tab. The cards bind to DevicesViewModel; its events open the next screens on the
 * app's main navigation graph, which holds the tab host (bottomNavigationFragment).
 */
class DevicesFragment : BaseFragment(R.layout.fragment_devices) {

    /** Activity-scoped: DevicesRemoveSystemDialogFragment confirms the removal on the same one. */
    private val viewModel: DevicesViewModel by activityViewModel()
    private val binding by viewBinding(FragmentDevicesBinding::bind)

    /**
     * Event observers are registered once here, with the fragment as owner, rather than in
     * onViewCreated. A recreated view therefore adds no second observer for the same events.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.deviceEvents.observeNavigation(this, object : NavigationEvent.NavigationObserver<DevicesViewModel.ViewNavigation> {
            override fun onNavigationEvent(event: DevicesViewModel.ViewNavigation) {
                when (event) {
                    // The action id belongs to bottomNavigationFragment on the main graph, so it
                    // must go through mainNavController(). The tab host's own controller would not
                    // know this action.
                    DevicesViewModel.ViewNavigation.ConnectBrush -> mainNavController().navigate(
                        R.id.action_bottomNavigationFragment_to_connectBrushFragment,
                        bundleOf("fromBottomNav" to true, "fromRefillReminders" to false)
                    )
                    // dateDue takes the formatted expiration date that refresh writes into
                    // displayTextLive. When no date is stored, that value is null and "" is passed
                    // instead.
                    DevicesViewModel.ViewNavigation.BrushHeadInfo -> mainNavController().navigate(
                        R.id.moreBrushHeadTrackerFragment,
                        bundleOf("dateDue" to (viewModel.displayTextLive.value ?: ""), "fromBrushHeadTrackerFragment" to false)
                    )
                    DevicesViewModel.ViewNavigation.TrackerSetup ->
                        mainNavController().navigate(R.id.brushHeadTrackerSetupIntroFragment)
                    DevicesViewModel.ViewNavigation.Refill -> mainNavController().navigate(
                        R.id.brushHeadTrackerReplacementInfoFragment,
                        bundleOf("fromBrushHeadTrackerFragment" to false, "fromDevicesConnectFragment" to false)
                    )
                    DevicesViewModel.ViewNavigation.RemoveSystem ->
                        DevicesRemoveSystemDialogFragment().show(childFragmentManager, "Devices Remove System Dialog Fragment")
                    // The view model's shop listener has already logged the tap before emitting
                    // Shop. Here a null or blank URL from the feature flags opens nothing.
                    DevicesViewModel.ViewNavigation.Shop ->
                        viewModel.dtcUrl?.takeIf { it.isNotBlank() }?.let { DTCUtils.openInCustomTab(requireContext(), it) }
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Each adapter starts with the current list. The observer then submits every later list,
        // and LiveData also delivers the current value again once the view lifecycle starts.
        val systemAdapter = CardViewItemAdapter(viewModel.systemItems.value.orEmpty())
        systemAdapter.clickListener = ::onDeviceItemClicked
        binding.brushSystemCard.adapter = systemAdapter
        viewModel.systemItems.observe(viewLifecycleOwner) { systemAdapter.submitList(it) }

        val sessionAdapter = CardViewItemAdapter(viewModel.sessionItems.value.orEmpty())
        sessionAdapter.clickListener = ::onDeviceItemClicked
        binding.brushingSessionCard.adapter = sessionAdapter
        viewModel.sessionItems.observe(viewLifecycleOwner) { sessionAdapter.submitList(it) }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from a detail screen logs the Devices screen
        // view again.
        logFirebaseScreenView("Devices", viewModel.isShopEnabled)
    }

    /** A row without its chevron is locked (a live session): taps on it open nothing. */
    private fun onDeviceItemClicked(item: DeviceItemDisplay) {
        if (!item.showChevron) return
        // Only the brush, charger and preferences rows lead anywhere; any other id is ignored.
        when (item.id) {
            DeviceItemId.BRUSH -> mainNavController().navigate(R.id.devicesBrushDetailFragment)
            DeviceItemId.CHARGER -> mainNavController().navigate(R.id.devicesChargerDetailFragment)
            DeviceItemId.PREFERENCES -> mainNavController().navigate(R.id.devicesPreferencesFragment)
            else -> Unit
        }
    }

    /**
     * findNavController() from this tab would return the tab host's controller, so the activity's
     * host is looked up directly. The activity must hold a NavHostFragment in
     * main_container_layout, because the plain cast throws otherwise.
     */
    private fun mainNavController(): NavController =
        (requireActivity().supportFragmentManager.findFragmentById(R.id.main_container_layout) as NavHostFragment).navController
}
