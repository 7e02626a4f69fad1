/*
 * Drives a device's Wi-Fi setup: a scan asks the device for nearby networks, then the chosen
 * credentials are sent and the device's test result is mapped onto subclass callbacks. startScan
 * attaches a forever observer to the scan results and arms a 20-second timeout. Whichever comes
 * first, a results emission or the timeout, moves viewState on and detaches that observer.
 * connectToNetwork attaches a test-result observer, and its SUCCESS case configures discovery OTA
 * before onDiscoveryOtaComplete. The form LiveData feed connectEnabled through isConnectReady:
 * ssid, passwordInput and viewState do so directly, and security does so through showPassword.
 */
package com.pg.oralb.oralbapp.ui.onboarding

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import codes.alchemy.oralb.blesdk.data.characteristic.model.WifiEncryption
import codes.alchemy.oralb.blesdk.data.characteristic.model.WifiNetwork
import codes.alchemy.oralb.blesdk.data.characteristic.model.WifiTestResult
import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.model.WifiEncryptionStandard
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.network.platform.IotPlatformInitializer
import com.pg.oralb.oralbapp.util.Validators
import com.pg.oralb.oralbapp.util.extensions.encryptionStandardsFor
import org.koin.java.KoinJavaComponent
import timber.log.Timber

/**
 * Abstract view model for handling Wi-Fi set up with a device.
 *
 * Defines a [viewState] field for transitions between set up states.
 *
 * Scanning for Wi-Fi and connecting to a selected network manage all
 * interaction with [DeviceInteractor] internally, calling [showNetworks]
 * and [onNoWifiFound] when appropriate, and [onDiscoveryOtaComplete] after
 * the device reports a successful Wi-Fi test.
 */
abstract class BaseWifiViewModel(
    private val deviceInteractor: DeviceInteractor
) : BaseViewModel() {

    enum class ViewState {
        ZeroState,
        Scanning,
        Connecting,
        Connected,
        NoWifiFound,
        IncorrectPassword,
        NetworkNotFound,
        Reset
    }

    /**
     * Injected lazily through Koin and read only in startScan, to choose between mock networks and
     * a real scan.
     */
    private val preferences: OralBPreferences by KoinJavaComponent.inject(OralBPreferences::class.java)

    var selectedNetwork: WifiNetwork? = null

    /** Signal icon of the chosen network, as the network list shows it. */
    val networkSignalStrengthResId: Int
        get() = com.pg.oralb.oralbapp.data.model.WifiStrength.fromRssi(selectedNetwork?.rssi).iconResId

    var password: String? = null

    open val retryCount: Int = 0

    /**
     * Updated with postValue, so a new state reaches observers later on the main thread, not
     * within the calling method.
     */
    val viewState: MutableLiveData<ViewState> = MutableLiveData(ViewState.ZeroState)

    /**
     * Chosen once when the view model is built, so an IoT platform initialised later does not
     * change this text.
     */
    val bodyTextRes = when {
        IotPlatformInitializer.isInitialized -> R.string.iosense_wifi_connect_body
        else -> R.string.iosense_non_iot_wifi_connect_body
    }

    /**
     * A snapshot of the charger data held at construction. When there is none yet, the set is
     * empty, and it is not refreshed afterwards.
     */
    val chargerFeatures: Set<WifiEncryptionStandard> = deviceInteractor.chargerData.value?.let {
        it.encryptionStandardsFor
    } ?: setOf()

    val encryptionStandards = WifiEncryptionStandard.values()

    val security = MutableLiveData<WifiEncryption?>(null)

    val ssid = MutableLiveData<String?>(null)
    val passwordInput = MutableLiveData<String?>(null)
    var networks: List<WifiNetwork> = arrayListOf()

    /**
     * Mediates [security] and determines whether a password input is required
     */
    val showPassword = MediatorLiveData<Boolean>().apply {
        addSource(security) {
            // The password field shows only for a chosen security other than NONE, and null hides
            // it. Readiness is recomputed here because security is not a source of connectEnabled.
            postValue(security.value != null && security.value != WifiEncryption.NONE)
            connectEnabled.postValue(isConnectReady())
        }
    }

    val connectEnabled: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(ssid) { connectEnabled.postValue(isConnectReady()) }
        addSource(passwordInput) { connectEnabled.postValue(isConnectReady()) }
        addSource(viewState) { connectEnabled.postValue(isConnectReady()) }
    }

    /**
     * For example, ssid "Home" with security NONE in Scanning gives true. The same input with any
     * other security and an empty or invalid password gives false, and every input gives false
     * while Connecting.
     */
    private fun isConnectReady(): Boolean {
        val canConnectSsid = !ssid.value.isNullOrBlank()
        val passwordInputRequirement = when(security.value){
            null, WifiEncryption.NONE -> true
            else -> !(passwordInput.value.isNullOrEmpty() ||
                    (passwordInput.value?.let { !Validators.passwordValidator(it) } ?: true))

        }
        val canConnectState = viewState.value != ViewState.Connecting
        return canConnectSsid && passwordInputRequirement && canConnectState
    }

    private val networksObserver = Observer<List<WifiNetwork>> { networks ->
        if (registeringNetworksObserver) return@Observer
        // Any fresh emission counts as an answer, so the timeout is dropped even when the state is
        // no longer Scanning.
        cancelTimeout()
        // Results that arrive outside Scanning are ignored, and the observer stays attached.
        if (viewState.value == ViewState.Scanning) {
            when {
                networks.isNotEmpty() -> {
                    showNetworks(networks)
                    onNetworksShown()
                }
                else -> {
                    viewState.postValue(ViewState.NoWifiFound)
                    onNoWifiFound()
                }
            }
            // The observer handles one list, so later results need another startScan.
            removeNetworksObserver()
        }
    }

    /**
     * Each failure kind maps to its own subclass callback, and only SUCCESS goes on to device
     * configuration.
     */
    private val testResultObserver = Observer<WifiTestResult> { wifiTestResult ->
        when (wifiTestResult) {
            WifiTestResult.NO_RESULT,
            WifiTestResult.ERROR,
            WifiTestResult.FAILED_TO_CONFIG_WIFI_STATION,
            WifiTestResult.FAILED_TO_START_WIFI_STATION -> onConnectError()
            WifiTestResult.INCORRECT_PASSWORD,
            WifiTestResult.PASSWORD_LENGTH_IS_ZERO -> onIncorrectPassword()
            WifiTestResult.INVALID_SSID,
            WifiTestResult.SSID_LENGTH_IS_ZERO -> onInvalidSsid()
            WifiTestResult.SUCCESS -> sendDiscoveryOta()
        }
    }

    abstract fun onInvalidSsid()

    abstract fun onIncorrectPassword()

    abstract fun onConnectError()

    abstract fun onNoWifiFound()

    abstract fun onDiscoveryOtaComplete()

    abstract fun onConnected()

    abstract fun onNetworksShown()

    abstract fun showNetworks(networks: List<WifiNetwork>)

    // True while the scan observer is being registered, so the replayed last results are skipped.
    private var registeringNetworksObserver = false

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Runs on the main looper when no results arrived in time. It posts NoWifiFound but does not
     * call onNoWifiFound.
     */
    private val timeoutRunnable = Runnable {
        showNoWifiFound()
    }

    // Gives up on the Wi-Fi scan after 20 seconds without results
    private fun startTimeout() {
        // Clearing first keeps one pending timeout when startScan is called again.
        cancelTimeout()
        handler.postDelayed(timeoutRunnable, 20000L)
    }

    private fun cancelTimeout() {
        handler.removeCallbacks(timeoutRunnable)
    }

    fun startScan() {
        // Clears the old selection and list, and shows them empty before Scanning is posted.
        selectedNetwork = null
        networks = arrayListOf()
        showNetworks(networks)
        viewState.postValue(ViewState.Scanning)
        // The mock path shows stored networks at once, with no device scan, observer or timeout.
        if (preferences.dev_getUseMockWifiNetworkList()) {
            networks = preferences.dev_getMockWifiNetworks()
            showNetworks(networks)
            onNetworksShown()
        } else {
            registeringNetworksObserver = true
            deviceInteractor.wifiNetworkResults.observeForever(networksObserver)
            registeringNetworksObserver = false
            // The scan is requested only after the observer is attached, and the timeout is armed
            // last.
            deviceInteractor.scanForWifi()
            startTimeout()
        }
    }

    fun setSecurity(security: WifiEncryption){
        this.security.postValue(security)
    }

    fun removeNetworksObserver() {
        deviceInteractor.wifiNetworkResults.removeObserver(networksObserver)
    }

    /**
     * Registers the test result observer, then sends the credentials to the
     * device when [wifiNetwork] is set.
     */
    fun connectToNetwork(
        wifiNetwork: WifiNetwork?,
        password: String?,
        onComplete: (Result<Any?>) -> Unit = {}
    ) {
        // The observer is attached before credentials go out so the result is caught. LiveData
        // ignores a repeated observeForever of the same observer. With a null network, only this
        // registration happens.
        deviceInteractor.wifiTestResultData.observeForever(testResultObserver)
        wifiNetwork?.let {
            viewState.postValue(ViewState.Connecting)
            // A null password is sent as an empty string.
            deviceInteractor.configureWifi(it, password ?: "") {
                Timber.i("configureWifi() result: $it")
                onComplete(it)
            }
        }
    }

    abstract fun onInitialized()

    private fun sendDiscoveryOta() {
        // onDiscoveryOtaComplete runs from this callback whatever argument the callback receives.
        deviceInteractor.configureDiscoveryOTA {
            onDiscoveryOtaComplete()
        }
    }

    private fun showNoWifiFound() {
        // Detaching first keeps a late scan result from replacing NoWifiFound.
        removeNetworksObserver()
        viewState.postValue(ViewState.NoWifiFound)
    }

    abstract fun isConnected(): Boolean

    override fun onCleared() {
        super.onCleared()
        // Only the test-result observer is detached here. The scan observer is detached by its
        // handler, by the timeout or by removeNetworksObserver.
        deviceInteractor.wifiTestResultData.removeObserver(testResultObserver)
    }

    companion object
}
