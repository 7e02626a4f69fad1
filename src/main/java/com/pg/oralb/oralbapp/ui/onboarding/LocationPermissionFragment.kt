/*
 * Asks for location permission and moves on once it is held. onViewCreated skips the screen
 * straight away if the permission is already granted. A permission result with request code 815
 * triggers the same check. navigateToNext picks the next node from the current location-settings
 * state.
 */
package com.pg.oralb.oralbapp.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import unnamed.AbstractOnboardingNode
import unnamed.BaseAppFragment
import unnamed.ComposeContent
import unnamed.CompositionStrategies
import unnamed.FinishLocationPermission
import unnamed.FragmentComposableContent
import unnamed.LoadStateHolder
import unnamed.LocationRouteCommand
import unnamed.LocationViewModelFactory
import unnamed.ObservableState
import unnamed.PermissionGrant
import unnamed.ViewModelStoreProducer

class LocationPermissionFragment : BaseAppFragment(0) {

    val viewModelLazy: Lazy<Any?> = lazy(
        LazyThreadSafetyMode.NONE,
        LocationViewModelFactory(10, this, ViewModelStoreProducer(18, this))
    )

    private val viewModel: LoadStateHolder
        get() = viewModelLazy.value as LoadStateHolder

    /**
     * When location settings read as expected, it goes to PermissionGrant.DEFAULT. Otherwise it
     * ends the location step with FinishLocationPermission(true).
     */
    fun navigateToNext() {
        val nav = this.findNavCoordinator()
        val destination: AbstractOnboardingNode =
            if (viewModel.locationSettings.currentState().equals(ObservableState.EXPECTED)) {
                PermissionGrant.DEFAULT
            } else {
                FinishLocationPermission(true)
            }
        val command = LocationRouteCommand()
        command.route = destination
        nav.navigate(command)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val composeView = ComposeView(requireContext())
        composeView.setViewCompositionStrategy(CompositionStrategies.FRAGMENT_DEFAULT)
        composeView.setContent(
            ComposeContent(-1655398860, FragmentComposableContent(9).also { it.fragment = this }, true)
        )
        return composeView
    }

    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The grant is re-read from permissionChecker rather than from grantResults. A denial, or
        // any other request code, leaves the user on this screen.
        if (requestCode == 815 && viewModel.permissionChecker.isGranted()) {
            navigateToNext()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each new view, so coming back here with the permission already held navigates
        // away at once.
        if (viewModel.permissionChecker.isGranted()) {
            navigateToNext()
        }
    }
}
