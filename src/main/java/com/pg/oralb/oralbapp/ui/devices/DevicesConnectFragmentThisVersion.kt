/*
 * This version's DevicesConnectFragment: DevicesConnectFragment.kt in this folder holds another
 * version's body of the same class, which stays out of the build (README).
 */
package com.pg.oralb.oralbapp.ui.devices

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.DeviceItemId
import com.pg.oralb.oralbapp.databinding.FragmentDevicesBrushConnectBinding
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.ui.viewBinding
import com.sydalio.android.`$InternalALPlugin`
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * "Connect first": shown for the device item given as deviceType (a DeviceItemId index) until that
 * device's connection is up, then opens what the item leads to. Device settings are destinations
 * of the app's main graph; the refill screens are this destination's own actions.
 */
class DevicesConnectFragment : BaseFragment(R.layout.fragment_devices_brush_connect) {

    /**
     * deviceType picks the device item, and the two brush-head-tracker flags are passed on
     * unchanged to the refill screens.
     */
    private val args: DevicesConnectFragmentArgs by navArgs()
    private val viewModel: DevicesConnectViewModel by viewModel()
    private val binding by viewBinding(FragmentDevicesBrushConnectBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // first() throws NoSuchElementException when no DeviceItemId has this index. The item is
        // set in onCreate, so it is already in place when onViewCreated asks the view model for
        // the title, subtitle and image.
        viewModel.selectedDeviceItem = DeviceItemId.values().first { it.index == args.deviceType }
        // Observing with the fragment, not the view lifecycle, keeps events handled for the
        // fragment's whole life, including while its view is being rebuilt.
        viewModel.navigationEvent.observeNavigation(this, object : NavigationEvent.NavigationObserver<DevicesConnectViewModel.ViewNavigation> {
            override fun onNavigationEvent(event: DevicesConnectViewModel.ViewNavigation) {
                when (event) {
                    // The settings screens are looked up on the activity's main container
                    // controller, because those ids belong to the main graph rather than to the
                    // graph that holds this fragment.
                    DevicesConnectViewModel.ViewNavigation.NavigateToBrushSettings ->
                        mainNavController().navigate(R.id.devicesBrushDetailFragment)
                    DevicesConnectViewModel.ViewNavigation.NavigateToChargerSettings ->
                        mainNavController().navigate(R.id.devicesChargerDetailFragment)
                    // popUpTo with inclusive removes this connect screen, so Back from preferences
                    // skips it. The brush and charger settings screens leave it on the stack.
                    DevicesConnectViewModel.ViewNavigation.NavigateToPreferences ->
                        mainNavController().navigate(R.id.devicesPreferencesFragment, null, navOptions { popUpTo(R.id.devicesConnectFragment) { inclusive = true } })
                    // Close pops this fragment's own controller, not the main one.
                    DevicesConnectViewModel.ViewNavigation.NavigateClose -> findNavController().popBackStack()
                    // Refill info keeps this screen on the back stack and marks the connect screen
                    // as where it came from.
                    DevicesConnectViewModel.ViewNavigation.NavigateToRefillInfo -> findNavController().navigate(
                        R.id.action_devicesBrushConnectFragment_to_brushHeadTrackerReplacementInfoFragment,
                        bundleOf(
                            "fromBrushHeadTrackerFragment" to args.fromBrushHeadTrackerFragment,
                            "fromDevicesConnectFragment" to true
                        )
                    )
                    // Unlike refill info, the confirmation removes this screen, so Back from the
                    // summary does not return to "connect first".
                    DevicesConnectViewModel.ViewNavigation.NavigateToRefillConfirmation -> findNavController().navigate(
                        R.id.action_devicesBrushConnectFragment_to_brushHeadTrackerSetupSummaryFragment,
                        bundleOf(
                            "fromBottomNavigationFragment" to false,
                            "fromBrushHeadReplacementInfoFragment" to args.fromBrushHeadTrackerReplacementInfoFragment,
                            "fromBrushHeadTrackerFragment" to args.fromBrushHeadTrackerFragment,
                            "fromDevicesConnectFragment" to true
                        ),
                        navOptions { popUpTo(R.id.devicesConnectFragment) { inclusive = true } }
                    )
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        // The text ids come from the view model for the selected item and are applied through
        // `$InternalALPlugin`.m rather than setText.
        `$InternalALPlugin`.m(binding.titleText, viewModel.getTitleRes())
        `$InternalALPlugin`.m(binding.subtitleText, viewModel.getSubtitleRes())
        binding.heroImage.setImageResource(viewModel.getImageRes())
    }

    /**
     * The view model's onResume and onPause are paired with the fragment's, so its work runs only
     * while this screen is in the foreground.
     */
    override fun onResume() {
        super.onResume()
        logFirebaseScreenView("Devices Connect")
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    /**
     * The cast throws if the main container is missing or is not a NavHostFragment.
     */
    private fun mainNavController(): NavController =
        (requireActivity().supportFragmentManager.findFragmentById(R.id.main_container_layout) as NavHostFragment).navController
}
