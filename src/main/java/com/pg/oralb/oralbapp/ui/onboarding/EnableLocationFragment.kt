/*
 * Shows the enable-location screen and leaves it as soon as the device's location setting reads as
 * expected. syncLocationState copies that check into the locationEnabled flag. When the check
 * holds, it navigates on, carrying whether the permission is granted. The sync runs before the
 * ComposeView is built and again on every resume, so returning to this screen with the setting
 * switched on moves on without a tap.
 */
package com.pg.oralb.oralbapp.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import unnamed.BaseAppFragment
import unnamed.ComposeContent
import unnamed.CompositionStrategies
import unnamed.FinishLocationPermission
import unnamed.FragmentComposable
import unnamed.LoadStateHolder
import unnamed.LocationRouteCommand
import unnamed.LocationSettingState
import unnamed.SharedViewModelFactory
import unnamed.StoreOwnerProducer

class EnableLocationFragment : BaseAppFragment(0) {

    /**
     * NONE mode does no locking, so the first read of viewModel must stay on one thread.
     */
    val viewModelLazy: Lazy<Any?> = lazy(
        LazyThreadSafetyMode.NONE,
        SharedViewModelFactory(3, this, StoreOwnerProducer(21, this))
    )

    val viewModel: LoadStateHolder
        get() = viewModelLazy.value as LoadStateHolder

    fun syncLocationState() {
        val vm = viewModel
        val locationReady = vm.locationSettings.currentState().equals(LocationSettingState.EXPECTED)
        val enabledFlow = vm.locationEnabled
        var stateValue: Any?
        do {
            stateValue = enabledFlow.getValue()
        } while (!enabledFlow.compareAndSet(stateValue, locationReady))
        if (locationReady) {
            val granted = viewModel.permissionChecker.isGranted()
            val nav = this.findNavCoordinator()
            val command = LocationRouteCommand()
            command.route = FinishLocationPermission(granted)
            nav.navigate(command)
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        syncLocationState()
        val composeView = ComposeView(requireContext())
        composeView.setViewCompositionStrategy(CompositionStrategies.FRAGMENT_DEFAULT)
        composeView.setContent(
            ComposeContent(1720242508, FragmentComposable(26).also { it.fragment = this }, true)
        )

        return composeView
    }

    override fun onResume() {
        super.onResume()
        syncLocationState()
        val promptFlow = viewModel.promptVisible
        var permValue: Any?
        do {
            // The same retry loop clears promptVisible on each resume, whatever value it held.
            permValue = promptFlow.getValue()
        } while (!promptFlow.compareAndSet(permValue, false))
    }
}
