/*
 * Asks for location permission during onboarding and then routes to the next screen. If the
 * permission is already granted when the view is created, it navigates straight away. Otherwise
 * the Allow button starts the system request, and the result either navigates or shows the buttons
 * again. navigateNext chooses the next screen from GPS state, the brush connection and the
 * fromBottomNav argument. Skip chooses its screen from the shared view model's onboarding state.
 */
package com.pg.oralb.oralbapp.ui.onboarding

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentPermissionBinding
import com.pg.oralb.oralbapp.ui.components.dialogs.ModalDialog
import com.pg.oralb.oralbapp.ui.viewBinding
import com.pg.oralb.oralbapp.util.SystemUtils
import com.pg.oralb.oralbapp.util.extensions.navigateFromFragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class PermissionFragment : BaseFragment(R.layout.fragment_permission) {

    companion object

    /**
     * activityViewModel shares one PermissionViewModel instance across fragments of the same
     * activity.
     */
    private val viewModel: PermissionViewModel by activityViewModel()
    private var dialog: ModalDialog? = null

    private val binding by viewBinding(FragmentPermissionBinding::bind)
    private val navArgs by navArgs<PermissionFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setLightIconsSonosBlack()
        // This runs before the binding and click listeners are set up, so a user who already has
        // the permission may leave the screen before the listeners exist.
        checkPermissionsAndNavigate()
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.allowButton.setOnClickListener { requestPermissionsIfNeeded() }
        binding.skipButton.setOnClickListener { onSkip() }
    }

    private fun checkPermissionsAndNavigate() {
        if (SystemUtils.hasLocationPermissions(requireContext())) {
            navigateNext()
        }
    }

    private fun requestPermissionsIfNeeded() {
        // The buttons are hidden before the request, and showPermissionDenied restores them if
        // permission is still missing afterwards.
        hideSetupViews()
        val ctx = requireContext()
        if (!SystemUtils.hasLocationPermissions(ctx)) {
            // The request code 815 must match the check in onRequestPermissionsResult; otherwise
            // the result is ignored.
            requestPermissions(
                SystemUtils.locationPermissions,
                815
            )
        } else {
            navigateNext()
        }
    }

    private fun hideSetupViews() {
        with(binding) {
            allowButton.visibility = View.INVISIBLE
            skipButton.visibility = View.INVISIBLE
            progressBar.visibility = View.VISIBLE
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 815) {
            // The permission state is checked again instead of reading grantResults, so the
            // decision reflects the current permission state.
            if (SystemUtils.hasLocationPermissions(requireContext())) {
                navigateNext()
            } else {
                showPermissionDenied()
            }
        }
    }

    private fun showPermissionDenied() {
        with(binding) {
            allowButton.visibility = View.VISIBLE
            skipButton.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
        }
    }

    private fun navigateNext() {

        // The fromBottomNav flag is forwarded to the enable-location and connect-brush screens;
        // the bottom-navigation route gets no arguments.
        val args = bundleOf("fromBottomNav" to navArgs.fromBottomNav)
        // GPS is checked before the device. For example, with permission granted, GPS off and a
        // brush connected, the user still goes to the enable-location screen.
        if (!SystemUtils.isGpsEnabled(requireContext())) {
            navigateFromFragment(R.id.action_permissionFragment_to_enableLocationFragment, args)
        } else if (viewModel.hasConnectedDevice()) {
            navigateToBottomNavigation()
        } else {
            if (navArgs.fromBottomNav) {
                navigateFromFragment(
                    R.id.action_permissionFragment_to_connectBrushFragment_fromBottomNav,
                    args
                )
            } else {
                navigateFromFragment(R.id.action_permissionFragment_to_connectBrushFragment, args)
            }
        }
    }

    private fun onSkip() {
        // Only the first matching branch runs. Coming from bottom navigation overrides every
        // view-model state.
        when {
            navArgs.fromBottomNav -> {
                popToBottomNavigation()
            }
            viewModel.isRegistrationComplete() -> {
                // The flag is cleared only when the device's display type is PD_SIXTEEN_ZONE; in
                // either case the delayed navigation follows.
                if (viewModel.isDeviceConnected()) {
                    viewModel.clearRegistrationFlag()
                }
                scheduleDelayedNavigation()
            }
            viewModel.needsOnboardingFlow() -> navigateToAppFeatures()
            viewModel.isAuthAvailable() -> navigateToRegister()
            else -> navigateToTerms()
        }

    }

    /*------------------------------------------------------------------------------------------*/
    /*                              [ LIFECYCLE ]                                               */
    /*------------------------------------------------------------------------------------------*/

    override fun onPause() {
        super.onPause()
        dialog?.dismiss()
    }


    /*------------------------------------------------------------------------------------------*/
    /*                              [ NAVIGATION ]                                              */
    /*------------------------------------------------------------------------------------------*/

    private fun popToBottomNavigation() {
        navigateFromFragment(R.id.action_permissionFragment_pop_to_bottomNavigationFragment)
    }

    private fun navigateToAppFeatures() {
        navigateFromFragment(R.id.action_permissionFragment_to_appFeaturesFragment)
    }

    private fun navigateToBottomNavigation() {
        navigateFromFragment(R.id.action_permissionFragment_to_bottomNavigationFragment)
    }

    private fun scheduleDelayedNavigation() {
        // Posting to the main looper's Handler runs the navigation on the UI thread about 1000 ms
        // later.
        val mainHandler = Handler(Looper.getMainLooper())
        val nav = Runnable {
            navigateToBottomNavigation()
        }
        mainHandler.postDelayed(nav, 1000L)
    }

    private fun navigateToRegister() {
        navigateFromFragment(R.id.action_permissionFragment_to_registerFragment)
    }

    private fun navigateToTerms() {
        navigateFromFragment(R.id.action_permissionFragment_to_termsAndDataUseFragment)
    }
}
