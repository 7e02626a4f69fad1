package com.pg.oralb.oralbapp.ui.onboarding

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.ui.onboarding.AddWifiViewModel.ViewNavigation
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * This version's AddOtherNetworkFragment: AddOtherNetworkFragment.kt in this folder holds another
 * version's body of the same class, which stays out of the build (README).
 * The hand-entered network of the charger's Wi-Fi setup; the view model is AddWifiFragment's.
 */
class AddOtherNetworkFragment : BaseOtherNetworkFragment() {

    override val wifiViewModel: AddWifiViewModel by activityViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wifiViewModel.navigationEvent.observeNavigation(
            this,
            object : NavigationEvent.NavigationObserver<ViewNavigation> {
                override fun onNavigationEvent(event: ViewNavigation) {
                    when (event) {
                        // The connect button built the entered network: it goes to the charger.
                        ViewNavigation.Next ->
                            wifiViewModel.connect(wifiViewModel.passwordInput.value.orEmpty(), manuallyAdded = true)
                        // A tap on the connected network's status (onConnected) returns to the Wi-Fi screen.
                        ViewNavigation.Back -> findNavController().navigateUp()
                        // A wrong password or unknown network stays here; the binding shows it.
                        else -> Unit
                    }
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(wifiViewModel)
        super.onViewCreated(view, savedInstanceState)
    }
}
