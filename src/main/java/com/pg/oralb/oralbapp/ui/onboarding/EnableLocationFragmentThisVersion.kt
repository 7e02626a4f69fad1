package com.pg.oralb.oralbapp.ui.onboarding

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.util.SystemUtils
import com.pg.oralb.oralbapp.util.extensions.navigateFromFragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import unnamed.AppTheme
import unnamed.BaseAppFragment

/**
 * This version's EnableLocationFragment: EnableLocationFragment.kt in this folder holds another
 * version's body of the same class, which stays out of the build (README).
 * PermissionFragment opens it when location services are off. The button opens the system
 * location settings; on return with location on, the flow goes on as PermissionFragment's does.
 */
class EnableLocationFragment : BaseAppFragment(0) {

    private val viewModel: PermissionViewModel by activityViewModel()
    private val navArgs by navArgs<EnableLocationFragmentArgs>()

    /** True from the tap on the button until the settings screen returns without location on. */
    private var waitingForSettings by mutableStateOf(false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            AppTheme {
                EnableLocationScreen(
                    logo = setPreferredDarkLogo(),
                    isLoading = waitingForSettings,
                    isNavigating = waitingForSettings,
                    onNavigateToSettings = ::openLocationSettings,
                    onSkip = ::onSkip
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        logFirebaseScreenView("Enable Location")
        // Also where a return from the system location settings lands.
        if (SystemUtils.isGpsEnabled(requireContext())) {
            navigateNext()
        } else {
            waitingForSettings = false
        }
    }

    private fun openLocationSettings() {
        waitingForSettings = true
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    private fun navigateNext() {
        val args = bundleOf("fromBottomNav" to navArgs.fromBottomNav)
        if (navArgs.fromBottomNav) {
            navigateFromFragment(R.id.action_enableLocationFragment_to_connectBrushFragment_fromBottomNav, args)
        } else {
            navigateFromFragment(R.id.action_enableLocationFragment_to_connectBrushFragment, args)
        }
    }

    private fun onSkip() {
        when {
            navArgs.fromBottomNav -> findNavController().popBackStack(R.id.bottomNavigationFragment, false)
            viewModel.isAuthAvailable() -> navigateFromFragment(R.id.action_enableLocationFragment_to_registerFragment)
            else -> navigateFromFragment(R.id.action_enableLocationFragment_to_termsAndDataUseFragment)
        }
    }
}
