/*
 * Drives a charger Wi-Fi picker. It starts a scan on creation and shows a searching row, then the
 * overridden base callbacks fill rowState, networkList and viewState and push ViewNavigation
 * events. networkList feeds the list adapter, and onNetworkSelected maps a tapped position back
 * into networks, so the order that showNetworks builds must match in both lists. A selection
 * connects at once for open networks, or after connectWithPassword for encrypted ones. Success
 * goes through onDiscoveryOtaComplete, which records the result on deviceInteractor.
 */
package com.pg.oralb.oralbapp.ui.devices

import android.content.res.Resources
import android.widget.CompoundButton
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import codes.alchemy.oralb.blesdk.data.characteristic.model.WifiEncryption
import codes.alchemy.oralb.blesdk.data.characteristic.model.WifiNetwork
import codes.alchemy.oralb.blesdk.data.characteristic.model.WifiStatus
import com.sydalio.android.`$InternalALPlugin`
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.application.MainApplication
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.model.WifiEncryptionStandard
import com.pg.oralb.oralbapp.data.model.WifiStrength
import com.pg.oralb.oralbapp.data.model.state.WifiNetworkRowState
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.ui.onboarding.BaseWifiViewModel

class DevicesWifiViewModel(private val deviceInteractor: DeviceInteractor) :
    BaseWifiViewModel(deviceInteractor) {

    val onCheckedChangeListener = CompoundButton.OnCheckedChangeListener { compoundButton, isChecked ->
        onCheckedChanged(compoundButton, isChecked)
    }

    private var pendingConnection = false
    override fun isConnected(): Boolean = pendingConnection

    val navigationEvents = NavigationEvent<ViewNavigation>()

    sealed class ViewNavigation {
        data class AddWifiPassword(val showError: Boolean = false) : ViewNavigation()
        object Connected : ViewNavigation()
        object DisplayError : ViewNavigation()
        object AddOtherNetwork : ViewNavigation()
        object Back : ViewNavigation()
    }

    /**
     * A single status row shown apart from the list. init, the connect paths and the result
     * callbacks each overwrite it as a whole.
     */
    val rowState = MutableLiveData(WifiNetworkRowState())
    /**
     * Starts with only the "other network" row, so before any scan its lastIndex is 0 and a tap at
     * 0 leads to AddOtherNetwork.
     */
    val networkList = MutableLiveData(
        listOf(
            WifiNetworkRowState(otherTitleResId = R.string.other_network)
        )
    )
    val passwordVisibility = MutableLiveData(false)

    /** The "Smart charger Wi-Fi" switch: on unless the charger reports its Wi-Fi disabled. */
    val checked: LiveData<Boolean> = deviceInteractor.wifiStatusData.map { it != WifiStatus.DISABLED }

    /**
     * The searching row stays until a callback such as onNetworksShown or onNoWifiFound replaces
     * rowState.
     */
    init {
        startScan()
        showSearchingState()
    }

    private fun showSearchingState() {
        rowState.value = WifiNetworkRowState(
            leadingIcon = R.drawable.ic_loader_indeterminant_circular,
            otherTitleResId = R.string.searching_for_wifi,
            isEnabled = false
        )
    }

    private fun showConnectingState() {
        rowState.value = WifiNetworkRowState(
            leadingIcon = R.drawable.ic_loader_indeterminant_circular,
            otherTitleResId = R.string.connecting_to_network,
            isEnabled = false
        )
    }

    /**
     * Maps the charger's reported status to an icon, title and optional name. For example,
     * CONNECTED_WITH_INTERNET with ssid "Home" and rssi -50 gives the success icon, name "Home",
     * title 0 (no resource id) and the strength from fromRssi(-50). With a blank ssid it gives no
     * name and title_network_name. CONNECTED_WITHOUT_INTERNET gives the error icon, while null or
     * any other status gives the info icon. Both of those give connect_to_enable_wifi and no name
     * or strength.
     */
    private fun buildRowState(
        status: WifiStatus?,
        rssi: Int?,
        ssid: String?
    ): WifiNetworkRowState {
        val statusCode = when (status) {
            WifiStatus.CONNECTED_WITHOUT_INTERNET -> STATUS_CONNECTED_WITHOUT_INTERNET
            WifiStatus.CONNECTED_WITH_INTERNET -> STATUS_CONNECTED_WITH_INTERNET
            else -> STATUS_NOT_CONNECTED
        }

        val icon = when (statusCode) {
            STATUS_CONNECTED_WITH_INTERNET -> R.drawable.ic_success_circle_filled
            STATUS_CONNECTED_WITHOUT_INTERNET -> R.drawable.ic_error_circle_filled
            else -> R.drawable.ic_info_circle_red
        }

        val shownSsid = if (status == WifiStatus.CONNECTED_WITH_INTERNET
            && !ssid.isNullOrBlank()
        ) {
            ssid
        } else {
            null
        }
        val title = when (statusCode) {
            STATUS_CONNECTED_WITH_INTERNET -> {
                when {
                    ssid.isNullOrBlank() -> R.string.title_network_name
                    else -> 0
                }
            }
            else -> R.string.connect_to_enable_wifi
        }

        val wifiStrength = if (status == WifiStatus.CONNECTED_WITH_INTERNET && rssi != null)
            WifiStrength.fromRssi(rssi) else null

        return WifiNetworkRowState(
            leadingIcon = icon,
            otherTitleResId = title,
            networkName = shownSsid,
            wifiStrength = wifiStrength,
            encrypted = false,
            isEnabled = false
        )
    }

    /**
     * Clears the chosen network and the ssid, password and security fields that onInitialized
     * reads.
     */
    fun resetSelection() {
        selectedNetwork = null

        ssid.value = ""
        passwordInput.value = ""
        security.value = null
    }

    /**
     * Needs selectedNetwork to have been set already by onNetworkSelected, which does this before
     * it sends AddWifiPassword.
     */
    fun connectWithPassword(password: String) {
        this.password = password
        viewState.value = ViewState.Connecting
        connectToNetwork(selectedNetwork, password)
    }

    /**
     * If networkList is null, lastIndex is null and the first test fails, so the position is used
     * directly as an index into networks.
     */
    fun onNetworkSelected(selectedWifiPosition: Int) {
        // Other Network was selected
        if (selectedWifiPosition == networkList.value?.lastIndex) {
            navigationEvents.value = ViewNavigation.AddOtherNetwork

        } else if (networks[selectedWifiPosition].isEncrypted) {
            // If the wifi is protected ask password
            selectedNetwork = networks[selectedWifiPosition]
            navigationEvents.value = ViewNavigation.AddWifiPassword()
        } else {
            // Network does not require a password
            selectedNetwork = networks[selectedWifiPosition]
            showConnectingState()
            connectToNetwork(networks[selectedWifiPosition], null)
        }
    }

    /**
     * Builds the selection from the ssid and security fields. It uses rssi 0 and
     * WifiEncryption.NONE when no security is set, so markConnected later records rssi 0 for this
     * entry.
     */
    override fun onInitialized() {
        selectedNetwork = WifiNetwork(
            ssid.value.orEmpty(),
            0,
            security.value ?: WifiEncryption.NONE
        )
        viewState.value = ViewState.Connecting
        connectToNetwork(selectedNetwork, passwordInput.value)
    }

    /**
     * markConnected runs first so that the test result and the success row are in place before the
     * Connected navigation fires.
     */
    override fun onDiscoveryOtaComplete() {
        markConnected()
        viewState.value = ViewState.Connected
        navigationEvents.value = ViewNavigation.Connected
    }

    /**
     * Reads the interactor's current values, which can be null before any value arrives.
     * buildRowState treats a null status as not connected.
     */
    override fun onNetworksShown() {
        rowState.value = buildRowState(
            status = deviceInteractor.wifiStatusData.value,
            rssi = deviceInteractor.wifiRssiData.value,
            ssid = deviceInteractor.wifiSsidData.value
        )
    }

    /**
     * sortedBy puts false before true and keeps ties in order. For example, A (in
     * chargerFeatures), B and C (not in it) give networks B, C, A and list rows B, C, header, A,
     * other. So rows before the header share their index with networks.
     */
    override fun showNetworks(networks: List<WifiNetwork>) {
        // Kept in the order listed, the selectable networks first, as onNetworkSelected reads it by
        // position.
        this.networks = networks.sortedBy { chargerFeatures.contains(WifiEncryptionStandard.fromEncryption(it.authMode)) }
        val list = mutableListOf<WifiNetworkRowState>()
        val notSupportedItems = mutableListOf<WifiNetworkRowState>()
        networks.forEach { network ->
            val isSupportedNetwork = chargerFeatures.contains(WifiEncryptionStandard.fromEncryption(network.authMode))
            if (isSupportedNetwork) {
                notSupportedItems.add(
                    WifiNetworkRowState(
                        networkName = network.ssid,
                        wifiStrength = WifiStrength.fromRssi(network.rssi),
                        encrypted = (network.authMode != WifiEncryption.NONE),
                        isEnabled = false
                    )
                )
            } else if(!isSupportedNetwork){
                list.add(
                    WifiNetworkRowState(
                        networkName = network.ssid,
                        wifiStrength = WifiStrength.fromRssi(network.rssi),
                        encrypted = (network.authMode != WifiEncryption.NONE),
                        isEnabled = true
                    )
                )
            }
        }

        // The header row appears only when at least one network's standard is in chargerFeatures.
        // Its name is empty when resourcesRef holds no Resources.
        if (!notSupportedItems.isNullOrEmpty()) {
            val resources: Resources? = MainApplication.resourcesRef.get()
            list.add(
                WifiNetworkRowState(
                    networkName = (resources?.let {
                        `$InternalALPlugin`.e(it, R.string.oobe_wifi_setup_state_inform_cant_find_network_title)
                    } ?: ""),
                    isHeader = true
                )
            )
            list.addAll(notSupportedItems)
        }

        // Always appended last, because onNetworkSelected recognises this row by lastIndex.
        list.add(WifiNetworkRowState(otherTitleResId = R.string.other_network))
        networkList.value = list
    }

    override fun onIncorrectPassword() {
        viewState.value = ViewState.IncorrectPassword
        // Reopens the password step with showError set, so the error is shown on the retry.
        navigationEvents.value = ViewNavigation.AddWifiPassword(true)
    }

    override fun onInvalidSsid() {
        viewState.value = ViewState.NetworkNotFound
    }

    override fun onConnectError() {
        navigationEvents.value = ViewNavigation.DisplayError
    }

    override fun onNoWifiFound() {
        rowState.value = WifiNetworkRowState(
            leadingIcon = R.drawable.ic_error_circle_filled,
            otherTitleResId = R.string.error_no_wifi_networks_found,
            isEnabled = false
        )
    }

    /**
     * Marks current network as connected
     */
    private fun markConnected() {
        // Does nothing when no network is selected.
        selectedNetwork?.also { network ->
            deviceInteractor.setWifiTestResult(
                network.rssi,
                network.ssid
            )
            rowState.value = WifiNetworkRowState(
                leadingIcon = R.drawable.ic_success_circle_filled,
                networkName = network.ssid,
                wifiStrength = WifiStrength.fromRssi(network.rssi),
                encrypted = (network.authMode != WifiEncryption.NONE),
                isEnabled = false
            )
        }
    }

    override fun onConnected() {
        navigationEvents.value = ViewNavigation.Back
    }

    private fun onCheckedChanged(compoundButton: CompoundButton, checked: Boolean) {
        // Toggle changes are ignored
    }

    /** The app bar's action closes the list. */
    fun onAppbarActionClick() {
        navigationEvents.value = ViewNavigation.Back
    }

    /**
     * Answers from the row's isEnabled flag. A null list gives false, and a position outside the
     * list makes get throw.
     */
    fun isNetworkHeader(position: Int): Boolean {
        return networkList.value?.get(position)?.isEnabled ?: false
    }

    companion object {
        /**
         * Used only inside buildRowState to pick the icon and title for a WifiStatus.
         */
        private const val STATUS_NOT_CONNECTED = 0
        private const val STATUS_CONNECTED_WITH_INTERNET = 1
        private const val STATUS_CONNECTED_WITHOUT_INTERNET = 2
    }
}
