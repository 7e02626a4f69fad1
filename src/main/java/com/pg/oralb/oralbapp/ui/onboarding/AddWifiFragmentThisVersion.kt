package com.pg.oralb.oralbapp.ui.onboarding

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentAddWifiBinding
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.ui.components.dialogs.FullModalDialog
import com.pg.oralb.oralbapp.ui.components.dialogs.ListModalDialog
import com.pg.oralb.oralbapp.ui.components.dialogs.PasswordModalDialog
import com.pg.oralb.oralbapp.ui.onboarding.AddWifiViewModel.ViewNavigation
import com.pg.oralb.oralbapp.ui.viewBinding
import com.pg.oralb.oralbapp.util.extensions.navigateFromFragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * This version's AddWifiFragment: AddWifiFragment.kt in this folder holds another version's body of
 * the same class, which stays out of the build (README).
 * The charger's Wi-Fi setup: the binding's buttons drive the view model (scan, skip, add network);
 * the view model's events open the network list, the password entry and the manual network screen.
 * The view model is shared with AddOtherNetworkFragment.
 */
class AddWifiFragment : BaseFragment(R.layout.fragment_add_wifi) {

    private val viewModel by activityViewModel<AddWifiViewModel>()
    private val binding by viewBinding(FragmentAddWifiBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigationEvent.observeNavigation(
            this,
            object : NavigationEvent.NavigationObserver<ViewNavigation> {
                override fun onNavigationEvent(event: ViewNavigation) {
                    when (event) {
                        ViewNavigation.AddWifiNetwork -> showNetworkList()
                        is ViewNavigation.AddWifiPassword -> showPasswordEntry(event.showError)
                        is ViewNavigation.AddNewNetwork ->
                            if (!event.navigateBack) navigateFromFragment(R.id.action_addWifiFragment_to_addNetworkFragment)
                        ViewNavigation.DisplayError -> showConnectionError()
                        ViewNavigation.Next, ViewNavigation.Skip -> continueOnboarding()
                        ViewNavigation.Back -> findNavController().navigateUp()
                        ViewNavigation.ZeroState -> Unit
                    }
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        logFirebaseScreenView("Onboarding - Add Wi-Fi")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setDarkIconsSonosWhite()
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Back to the tabs when the connection was started from them (the Devices tab's connect now);
     * otherwise as after the brush connection: registration when sign-in is offered, else the terms.
     */
    private fun continueOnboarding() {
        if (findNavController().popBackStack(R.id.bottomNavigationFragment, false)) {
            return
        } else if (viewModel.isAuthAvailable()) {
            navigateFromFragment(R.id.action_addWifiFragment_to_registerFragment)
        } else {
            navigateFromFragment(R.id.action_addWifiFragment_to_termsAndDataUseFragment)
        }
    }

    private fun showNetworkList() {
        ListModalDialog(dialogManager, requireContext()).apply {
            setTitle(R.string.wifi_networks_title)
            setWifiItems(viewModel.wifiItems) { isEnabled, position ->
                if (isEnabled) {
                    dismiss()
                    viewModel.onWifiSelected(position)
                }
            }
            setPrimaryAction(R.string.cancel) { dismiss() }
            setSecondaryAction()
            show()
        }
    }

    /** The connect button is enabled by the dialog once the entry is a valid password. */
    private fun showPasswordEntry(showError: Boolean) {
        PasswordModalDialog(dialogManager, requireContext()).apply {
            setTitle(viewModel.selectedNetwork?.ssid ?: getString(R.string.add_device_setup_wifi_password_title))
            if (showError) setDescription(getString(R.string.add_device_setup_wifi_password_try_again))
            configurePrimaryAction(R.string.cancel) { dismiss() }
            configureSecondaryAction(R.string.connect) {
                dismiss()
                viewModel.connect(getInputText())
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
