/*
 * This version's DevicesAddOtherNetworkFragment: DevicesAddOtherNetworkFragment.kt in this folder
 * holds another version's body of the same class, which stays out of the build (README).
 */
package com.pg.oralb.oralbapp.ui.devices

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.ui.devices.DevicesWifiViewModel.ViewNavigation
import com.pg.oralb.oralbapp.ui.onboarding.BaseOtherNetworkFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The hand-entered network of the charger's Wi-Fi list (its "Other network" row). The view model is
 * the charger Wi-Fi screen's; the connect button (onInitialized) sends the typed network to the charger.
 */
class DevicesAddOtherNetworkFragment : BaseOtherNetworkFragment() {

    override val wifiViewModel: DevicesWifiViewModel by viewModel(
        ownerProducer = { findNavController().getBackStackEntry(R.id.devicesChargerWifiFragment) }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wifiViewModel.navigationEvents.observeNavigation(this, object : NavigationEvent.NavigationObserver<ViewNavigation> {
            override fun onNavigationEvent(event: ViewNavigation) {
                // A tap on the connected network's status (onConnected) returns to the Wi-Fi list;
                // a wrong password or unknown network stays here, where the binding shows it.
                if (event == ViewNavigation.Back) findNavController().popBackStack()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(wifiViewModel)
        super.onViewCreated(view, savedInstanceState)
    }
}
