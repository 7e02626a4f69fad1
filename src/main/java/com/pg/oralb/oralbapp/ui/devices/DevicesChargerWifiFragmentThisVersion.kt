/*
 * This version's DevicesChargerWifiFragment: DevicesChargerWifiFragment.kt in this folder holds
 * another version's body of the same class, which stays out of the build (README).
 */
package com.pg.oralb.oralbapp.ui.devices

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentDevicesWifiNetworksBinding
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.ui.components.dialogs.FullModalDialog
import com.pg.oralb.oralbapp.ui.components.dialogs.PasswordModalDialog
import com.pg.oralb.oralbapp.ui.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The charger's Wi-Fi networks, opened from the charger's details. The view model scans when it is
 * created; a tapped network connects at once, or after its password is entered here.
 */
class DevicesChargerWifiFragment : BaseFragment(R.layout.fragment_devices_wifi_networks) {

    // Kept by this screen's back-stack entry, so its add-network screen shares it.
    private val viewModel: DevicesWifiViewModel by viewModel(
        ownerProducer = { findNavController().getBackStackEntry(R.id.devicesChargerWifiFragment) }
    )
    private val binding by viewBinding(FragmentDevicesWifiNetworksBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigationEvents.observeNavigation(this, object : NavigationEvent.NavigationObserver<DevicesWifiViewModel.ViewNavigation> {
            override fun onNavigationEvent(event: DevicesWifiViewModel.ViewNavigation) {
                when (event) {
                    is DevicesWifiViewModel.ViewNavigation.AddWifiPassword -> showPasswordEntry(event.showError)
                    DevicesWifiViewModel.ViewNavigation.DisplayError -> showConnectionError()
                    DevicesWifiViewModel.ViewNavigation.Back -> findNavController().popBackStack()
                    // The "Other network" row: the add-network screen opens with empty inputs.
                    DevicesWifiViewModel.ViewNavigation.AddOtherNetwork -> {
                        viewModel.resetSelection()
                        findNavController().navigate(R.id.devicesAddOtherNetworkFragment)
                    }
                    // Connected: the status row already shows the network.
                    else -> {}
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        val adapter = DevicesWifiListAdapter { position -> viewModel.onNetworkSelected(position) }
        binding.wifiList.layoutManager = LinearLayoutManager(requireContext())
        binding.wifiList.adapter = adapter
        viewModel.networkList.observe(viewLifecycleOwner) { adapter.setWifiNetworks(it) }
    }

    override fun onResume() {
        super.onResume()
        logFirebaseScreenView("Devices Charger Wi-Fi")
    }

    /** The connect button is enabled by the dialog once the entry is a valid password. */
    private fun showPasswordEntry(showError: Boolean) {
        PasswordModalDialog(dialogManager, requireContext()).apply {
            setTitle(viewModel.selectedNetwork?.ssid ?: getString(R.string.add_device_setup_wifi_password_title))
            if (showError) setDescription(getString(R.string.add_device_setup_wifi_password_try_again))
            configurePrimaryAction(R.string.cancel) { dismiss() }
            configureSecondaryAction(R.string.connect) {
                dismiss()
                viewModel.connectWithPassword(getInputText())
            }
            show()
        }
    }

    private fun showConnectionError() {
        FullModalDialog(dialogManager, requireContext()).apply {
            setTitle(R.string.toast_title_wifi_connection_status_disconnected)
            setPrimaryAction(R.string.OK) { dismiss() }
            configureSecondaryAction()
            show()
        }
    }
}
