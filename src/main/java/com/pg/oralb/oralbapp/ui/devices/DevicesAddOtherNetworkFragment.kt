/*
 * Screen for entering a network by hand, built on AddNetworkBaseFragment and backed by one
 * Koin-provided view model. That model is used both as a ConnectionViewModelHandler and as an
 * AddNetworkViewModel. Its navigation events drive the nav controller for the whole fragment
 * lifetime. On view creation, any state other than Connected clears the name, password and
 * security type and resets the connection state.
 */
package com.pg.oralb.oralbapp.ui.devices

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AddNetworkBaseFragment
import unnamed.AddNetworkViewModel
import unnamed.ConnectionState
import unnamed.ConnectionViewModelHandler
import unnamed.WifiSecurityType

class DevicesAddOtherNetworkFragment : AddNetworkBaseFragment() {
    override val viewModel: ConnectionViewModelHandler by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is registered with the fragment as owner, not the view lifecycle, so it
        // stays registered while only the view is recreated.
        viewModel.navigationEvents.observe(this) {
            findNavController().navigate(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        AddNetworkBaseFragment.observeState(this) { }
        val networkViewModel: AddNetworkViewModel = viewModel
        val connectionState = networkViewModel.connectionState
        // Start over from a clean state unless already connected
        if (connectionState.value != ConnectionState.Connected) {
            networkViewModel.networkName = null
            networkViewModel.securityType.value = WifiSecurityType.NONE
            networkViewModel.password = null
            // connectionState refers to the same holder, so it gets Reset and then ZeroState and
            // ends in ZeroState.
            networkViewModel.connectionState.value = ConnectionState.Reset
            connectionState.value = ConnectionState.ZeroState
        }
    }
}
