/*
 * Drives the onboarding screen that puts a charger onto a Wi-Fi network. It turns scan results
 * into list rows and maps button taps and connection callbacks to ViewState changes and one-shot
 * ViewNavigation events. Hooks overridden from BaseWifiViewModel feed results in: showNetworks
 * rebuilds both wifiItems and the networks list, and onWifiSelected later reads both by the same
 * position. The manuallyAdded flag written by connect decides which screen the password and SSID
 * failure hooks reopen, so connect has to run before those hooks fire. The two button handlers
 * choose their action from the current viewState.
 */
package com.pg.oralb.oralbapp.ui.onboarding

import androidx.lifecycle.viewModelScope
import codes.alchemy.oralb.blesdk.data.characteristic.model.WifiEncryption
import codes.alchemy.oralb.blesdk.data.characteristic.model.WifiNetwork
import codes.alchemy.oralb.blesdk.devices.model.Charger
import com.pg.oralb.oralbapp.LocationUtility
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.model.WifiEncryptionStandard
import com.pg.oralb.oralbapp.data.model.WifiStrength
import com.pg.oralb.oralbapp.data.onboarding.AuthAvailabilityUseCase
import com.pg.oralb.oralbapp.data.userprogress.UserRepository
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.ui.components.WifiModalListItem
import com.pg.oralb.oralbapp.util.ResourceConstants
import com.pg.oralb.oralbapp.util.extensions.encryptionStandardsFor
import kotlinx.coroutines.launch
import timber.log.Timber

class AddWifiViewModel(
    private val deviceInteractor: DeviceInteractor,
    private val userRepository: UserRepository,
    private val locationUtility: LocationUtility,
    private val authAvailabilityUseCase: AuthAvailabilityUseCase,
) : BaseWifiViewModel(deviceInteractor) {
    /**
     * Fixed at true, so isConnected always reports true.
     */
    private val authAvailable = true

    /**
     * Written only by connect and read by onIncorrectPassword and onInvalidSsid to pick which
     * screen to reopen with an error.
     */
    private var manuallyAdded = false

    /**
     * One-shot events for the hosting screen; AddWifiPassword and AddNewNetwork carry a flag
     * saying whether that screen should show an error.
     */
    sealed class ViewNavigation {
        object Back : ViewNavigation()

        object Next : ViewNavigation()

        object Skip : ViewNavigation()

        object AddWifiNetwork : ViewNavigation()

        data class AddWifiPassword(
            val showError: Boolean = false,
        ) : ViewNavigation()

        data class AddNewNetwork(
            val navigateBack: Boolean = false,
        ) : ViewNavigation()

        object DisplayError : ViewNavigation()

        object ZeroState : ViewNavigation()
    }

    override fun isConnected(): Boolean = authAvailable

    /**
     * Read once when the view model is built, not updated later; falls back to BLACK when there is
     * no charger data or no body color.
     */
    val bodyColor =
        deviceInteractor
            .chargerData
            .value
            ?.bodyColor ?: Charger.BodyColor.BLACK

    val navigationEvent = NavigationEvent<ViewNavigation>()

    /**
     * Starts with only the add-network row, so lastIndex is 0 and a tap on position 0 opens manual
     * network entry before any scan arrives.
     */
    var wifiItems: List<WifiModalListItem> =
        listOf(
            // Adds in add network item
            createAddNetworkItem(),
        )
        private set

    private fun createAddNetworkItem() =
        WifiModalListItem(
            titleResId = R.string.title_add_network,
        )

    override val retryCount: Int get() = ResourceConstants.getLogoIconRes(deviceInteractor.isBrushModeSupported())

    override fun showNetworks(networks: List<WifiNetwork>) {
        // New list that contains items to add to wifiItems
        val newWifiItems = mutableListOf<WifiModalListItem>()

        val enabledNetworks = mutableListOf<WifiModalListItem>()
        enabledNetworks.clear()

        // With no charger data this is empty, so every network lands in the first group and no
        // header row is added.
        val allowedEncryptionTypes =
            deviceInteractor
                .chargerData
                .value
                ?.encryptionStandardsFor ?: emptySet()

        // Kept in the order shown, the selectable networks first, so that onWifiSelected's
        // position indexes the tapped network.
        this.networks = networks.sortedBy { allowedEncryptionTypes.contains(WifiEncryptionStandard.fromEncryption(it.authMode)) }

        // Returns rows only for networks whose standard is outside the allowed set; allowed
        // networks go into enabledNetworks instead, and the null return drops them from this list.
        val disabledNetworks =
            networks.mapNotNull { network ->
                if (allowedEncryptionTypes.contains(
                        WifiEncryptionStandard.fromEncryption(
                            network.authMode,
                        ),
                    )
                ) {
                    enabledNetworks.add(
                        WifiModalListItem(
                            title = network.ssid,
                            endIcon = WifiStrength.fromRssi(network.rssi).iconResId,
                            isEnabled = false,
                        ),
                    )
                    null
                } else {
                    WifiModalListItem(
                        title = network.ssid,
                        endIcon = WifiStrength.fromRssi(network.rssi).iconResId,
                        isEnabled = true,
                    )
                }
            }

        newWifiItems.addAll(disabledNetworks)

        // Header placed above the networks collected in enabledNetworks
        if (enabledNetworks.isNotEmpty()) {
            newWifiItems.add(
                WifiModalListItem(
                    titleResId = R.string.oobe_wifi_setup_state_inform_cant_find_network_title,
                    isHeader = true,
                ),
            )
        }

        newWifiItems.addAll(enabledNetworks)
        // Adds in add network item
        newWifiItems.add(
            createAddNetworkItem(),
        )

        // Replaces the whole list rather than merging with the previous scan.
        wifiItems = newWifiItems
    }

    /**
     * Manual entry reopens the add-network form with an error; a network picked from the list
     * reopens the password screen with an error.
     */
    override fun onIncorrectPassword() {
        viewState.value = ViewState.IncorrectPassword
        if (manuallyAdded) {
            navigationEvent.value = ViewNavigation.AddNewNetwork(true)
        } else {
            navigationEvent.value = ViewNavigation.AddWifiPassword(true)
        }
    }

    /**
     * Only manual entry navigates; for a network picked from the list, only the state changes.
     */
    override fun onInvalidSsid() {
        viewState.value = ViewState.NetworkNotFound
        if (manuallyAdded) {
            navigationEvent.value = ViewNavigation.AddNewNetwork(true)
        }
    }

    /**
     * The password is stored on the view model as well, and the state moves to Connecting before
     * the base class starts the attempt on selectedNetwork.
     */
    fun connect(
        password: String,
        manuallyAdded: Boolean = false,
    ) {
        this.manuallyAdded = manuallyAdded
        this.password = password
        viewState.value = ViewState.Connecting
        // The completion lambda is empty; results arrive through the overridden hooks such as
        // onConnectError and onDiscoveryOtaComplete.
        super.connectToNetwork(wifiNetwork = selectedNetwork, password = password) {
        }
    }

    /**
     * ZeroState, IncorrectPassword, NetworkNotFound and NoWifiFound all start a new scan,
     * Connected moves on, and any other state only logs.
     */
    fun onPrimaryButtonClick() {
        when (viewState.value) {
            ViewState.ZeroState -> startScan()
            ViewState.Connected -> navigationEvent.value = ViewNavigation.Next
            ViewState.IncorrectPassword -> {
                startScan()
            }
            ViewState.NetworkNotFound -> {
                //  Here we'll want to send the user to the scanning view
                startScan()
            }
            ViewState.NoWifiFound -> {
                //  Here we'll want to send the user to the scanning view
                startScan()
            }
            else -> Timber.d("Primary button displayed during incorrect ViewState, ${viewState.value}. No action specified!")
        }
    }

    /**
     * Connected opens the network list; ZeroState, Scanning and NoWifiFound skip Wi-Fi setup; any
     * other state only logs.
     */
    fun onSecondaryButtonClick() {
        when (viewState.value) {
            ViewState.Connected -> navigationEvent.value = ViewNavigation.AddWifiNetwork
            ViewState.ZeroState -> navigationEvent.value = ViewNavigation.Skip
            ViewState.Scanning -> navigationEvent.value = ViewNavigation.Skip
            ViewState.NoWifiFound -> navigationEvent.value = ViewNavigation.Skip
            else -> Timber.d("Secondary button displayed during incorrect ViewState, ${viewState.value}. No action specified!")
        }
    }

    override fun onInitialized() {
        // Built from the current ssid and security values, using an empty SSID and NONE when they
        // are null and an RSSI of 0.
        selectedNetwork =
            WifiNetwork(
                ssid.value ?: "",
                rssi = 0,
                security.value ?: WifiEncryption.NONE,
            )
        navigationEvent.value = ViewNavigation.Next
    }

    override fun onConnected() {
        navigationEvent.value = ViewNavigation.Back
    }

    /**
     * Marks the screen Connected and logs the successful-connection onboarding step from a
     * coroutine in viewModelScope.
     */
    override fun onDiscoveryOtaComplete() {
        viewState.value = ViewState.Connected
        viewModelScope.launch { trackConnectionResult(true) }
    }

    /**
     * A false result logs nothing.
     */
    private fun trackConnectionResult(isSuccess: Boolean) {
        if (isSuccess) {
            deviceInteractor.logStgOnboardingEvent(AnalyticsService.Companion.StgOnboardingStep.SUCCESS_WIFI_CONNECTION)
        }
    }

    override fun onNoWifiFound() {
        // no action required for OOBE wifi
    }

    /**
     * Shows the error and then drops the screen back to its zero state, so the primary button
     * starts a fresh scan.
     */
    override fun onConnectError() {
        navigationEvent.value = ViewNavigation.DisplayError
        viewState.value = ViewState.ZeroState
    }

    override fun onNetworksShown() {
        navigationEvent.value = ViewNavigation.AddWifiNetwork
    }

    fun isAuthAvailable(): Boolean = authAvailabilityUseCase.isAuthAvailable()

    /**
     * With two networks, both outside the allowed set, the rows are [A, B, add]: position 2 equals
     * lastIndex and opens manual entry, and position 1 selects networks[1].
     */
    fun onWifiSelected(selectedWifiPosition: Int) {
        // We now have to account for the "manually add network" selection
        if (selectedWifiPosition == wifiItems.lastIndex) {
            navigationEvent.value = ViewNavigation.AddNewNetwork(false)
        } else {
            selectedNetwork = networks[selectedWifiPosition]
            if (selectedNetwork?.isEncrypted == true) {
                navigationEvent.value = ViewNavigation.AddWifiPassword(false)
            } else {
                // We can just assume password is empty here
                super.connectToNetwork(wifiNetwork = selectedNetwork, password = passwordInput.value) {
                }
            }
        }
    }

    fun showZeroState() {
        navigationEvent.value = ViewNavigation.ZeroState
        viewState.value = ViewState.ZeroState
    }

    /**
     * Pairs with onReset: a Reset state set earlier is turned back into ZeroState when the screen
     * resumes.
     */
    fun onResume() {
        if (viewState.value == ViewState.Reset) {
            viewState.value = ViewState.ZeroState
        }
    }

    fun onAddNewNetwork() {
        navigationEvent.value = ViewNavigation.AddNewNetwork(false)
    }

    fun onReset() {
        viewState.value = ViewState.Reset
    }

    fun isOnboardingComplete(): Boolean = userRepository.isOnboardingComplete()

    fun isPrivacyAccepted(): Boolean = userRepository.isPrivacyAccepted()

    fun isLoggedIn(): Boolean = userRepository.isLoggedIn()

    fun isLocationEnabled(): Boolean = locationUtility.isChina()
}
