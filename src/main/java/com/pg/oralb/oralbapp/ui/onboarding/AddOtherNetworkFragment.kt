/*
 * Manual network-entry step that reuses AddNetworkBaseFragment with its own AddNetworkViewModel. A
 * screenEvent of DEFAULT_INDEX resets the screen. Back presses in the PasswordIncorrect or
 * AddNetworkToast states clear the password check and restore the last chosen network and its
 * name.
 */
package com.pg.oralb.oralbapp.ui.onboarding

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AddNetworkBaseFragment
import unnamed.AddNetworkViewModel
import unnamed.ConnectionState

class AddOtherNetworkFragment : AddNetworkBaseFragment() {

    override val viewModel: AddNetworkViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.screenEvent.observe(this) {
            when (it) {
                DEFAULT_INDEX -> {
                    resetScreen()
                }
            }
        }
        // The callback is enabled and bound to this fragment, so it takes every back press while
        // the fragment is active; in other states it does nothing and the fragment is not popped.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if(viewModel.connectionState.value == ConnectionState.PasswordIncorrect){
                viewModel.resetPasswordCheck()
                viewModel.selectedNetwork = viewModel.lastNetwork
                // With no last network, the name field is set to an empty string.
                viewModel.networkName.value = viewModel.lastNetwork?.ssid ?: ""
            } else if(viewModel.connectionState.value == ConnectionState.AddNetworkToast){
                viewModel.resetPasswordCheck()
                viewModel.selectedNetwork = viewModel.lastNetwork
                viewModel.networkName.value = viewModel.lastNetwork?.ssid ?: ""
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // An empty block: the base class sets up its observers with no extra work here.
        bindObservers { }
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
