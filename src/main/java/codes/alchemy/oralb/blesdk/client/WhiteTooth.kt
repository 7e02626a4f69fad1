package codes.alchemy.oralb.blesdk.client

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import codes.alchemy.oralb.blesdk.ble.BleConnectionState
import codes.alchemy.oralb.blesdk.data.characteristic.model.Advertisement
import codes.alchemy.oralb.blesdk.data.characteristic.model.BLEController
import codes.alchemy.oralb.blesdk.data.characteristic.model.BatteryLevel
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushConnectionPolicy
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushLedFeedbackMode
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushModes
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushTimer
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingTime
import codes.alchemy.oralb.blesdk.data.characteristic.model.ButtonState
import codes.alchemy.oralb.blesdk.data.characteristic.model.CalibrationData
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerAutoUpdateTime
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerDiscoveryToken
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerDiscoveryUrl
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerStatus
import codes.alchemy.oralb.blesdk.data.characteristic.model.ClockDisplayMode
import codes.alchemy.oralb.blesdk.data.characteristic.model.ConfigureDashboard
import codes.alchemy.oralb.blesdk.data.characteristic.model.DashboardData
import codes.alchemy.oralb.blesdk.data.characteristic.model.DashboardDataStreamChunk
import codes.alchemy.oralb.blesdk.data.characteristic.model.DeviceState
import codes.alchemy.oralb.blesdk.data.characteristic.model.GyroMotionData
import codes.alchemy.oralb.blesdk.data.characteristic.model.HighResolutionMotionData
import codes.alchemy.oralb.blesdk.data.characteristic.model.MotionData
import codes.alchemy.oralb.blesdk.data.characteristic.model.MqttPort
import codes.alchemy.oralb.blesdk.data.characteristic.model.MyColor
import codes.alchemy.oralb.blesdk.data.characteristic.model.OTAInfo
import codes.alchemy.oralb.blesdk.data.characteristic.model.OTAStatus
import codes.alchemy.oralb.blesdk.data.characteristic.model.Pressure
import codes.alchemy.oralb.blesdk.data.characteristic.model.ProtocolNotSupportedException
import codes.alchemy.oralb.blesdk.data.characteristic.model.ProtocolVersion.Protocol
import codes.alchemy.oralb.blesdk.data.characteristic.model.ReadNotification
import codes.alchemy.oralb.blesdk.data.characteristic.model.ReadNotification.Command
import codes.alchemy.oralb.blesdk.data.characteristic.model.RefillReminder
import codes.alchemy.oralb.blesdk.data.characteristic.model.ServiceDataA
import codes.alchemy.oralb.blesdk.data.characteristic.model.ServiceDataB
import codes.alchemy.oralb.blesdk.data.characteristic.model.SessionData
import codes.alchemy.oralb.blesdk.data.characteristic.model.Smiley
import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import codes.alchemy.oralb.blesdk.data.characteristic.model.SystemController1
import codes.alchemy.oralb.blesdk.data.characteristic.model.SystemController2
import codes.alchemy.oralb.blesdk.data.characteristic.model.ToothbrushQuadrant
import codes.alchemy.oralb.blesdk.data.characteristic.model.ValueNotSupportedInProtocolException
import codes.alchemy.oralb.blesdk.data.characteristic.model.WifiEncryption
import codes.alchemy.oralb.blesdk.devices.BluetoothInteractor
import codes.alchemy.oralb.blesdk.devices.model.Brush
import codes.alchemy.oralb.blesdk.devices.model.Charger
import codes.alchemy.oralb.blesdk.ota.CurrentOTAUpdater
import codes.alchemy.oralb.blesdk.ota.LegacyOTAUpdater
import codes.alchemy.oralb.blesdk.ota.OTAUpdater
import codes.alchemy.oralb.blesdk.ota.OTAUpdaterListener
import codes.alchemy.oralb.blesdk.ota.UnsupportedOTAUpdater
import codes.alchemy.oralb.blesdk.utils.toHexString
import com.polidea.rxandroidble2.RxBleDeviceServices
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import java.io.IOException
import java.net.SocketException
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.Duration
import timber.log.Timber

/**
 * Both listeners are mutable and nullable, and every callback goes through a safe call that is
 * evaluated when the event arrives. A null listener silently drops its events, and replacing a
 * listener redirects all later events, including those from subscriptions that were already
 * running.
 */
class WhiteTooth(
    private val bluetoothInteractor: BluetoothInteractor,
    var brushListener: WhiteToothBrushListener?,
    var chargerListener: WhiteToothChargerListener?
) : BaseClient(), WhiteToothInterface {
    /**
     * Set by the first advertisement of a scan and cleared by disconnectBrush, by the watchdog and
     * by the V003 path. While it is false, the next advertisement is reported as
     * ADVERTISEMENT_CONNECTED. While it is true, later advertisements are checked for a swap to
     * GATT instead.
     */
    private var advertisementConnected = false
    /**
     * Written on every connect call and cleared by disconnectBrush. handleDisconnect reads it
     * through isSmartGuideInactive to decide between a full teardown and keeping the advertisement
     * scan alive. The global error handler also reads it to decide whether to suppress the next
     * GATT swap.
     */
    private var smartGuideActive = false
    /**
     * Current step of the Sonos ring-flash sequence. initializeBrush sets it to FLASH_1, and
     * sonosBrushLEDConnectRunnable moves it through SLEEP and FLASH_2 to OFF.
     */
    private var sonosLedState = SonosConnectLEDState.OFF
    /**
     * Set to true when an advertisement starts a GATT connection, so that later advertisements do
     * not start a second one and the watchdog reschedules itself instead of reporting a
     * disconnect. It is cleared by a fresh advertisement connection, by a GATT DISCONNECTED in
     * Smart Guide mode, by handleDisconnect in Smart Guide mode, by the error handler, and by the
     * watchdog when a swap was suppressed. It is atomic because the RxJava error handler can write
     * it from a background thread.
     */
    val gattSwapInProgress = AtomicBoolean(false)
    /**
     * Set by the error handler in Smart Guide mode so that the advertisement that follows an error
     * does not start a GATT swap. It is cleared at the start of each advertisement scan, by the
     * next advertisement that arrives, or by the watchdog.
     */
    val reconnectSuppressed = AtomicBoolean(false)
    /**
     * Starts as UnsupportedOTAUpdater, so OTA calls made before any GATT connection go to it. It
     * is replaced by createOtaUpdater on each GATT_CONNECTED and stays in place after a disconnect
     * until the next connection.
     */
    private var otaUpdater: OTAUpdater = UnsupportedOTAUpdater()
    /**
     * Forwards the three updater events to brushListener. The same instance is attached to each
     * new updater in connectBrushOverGatt, so OTA events always go to whichever brushListener is
     * current.
     */
    private val otaUpdaterListener: OTAUpdaterListener =
        object : OTAUpdaterListener {
            override fun onOtaError(otaError: OTAInfo.Error) {
                brushListener?.onOtaError(otaError)
            }

            override fun onStatusChanged(status: OTAStatus) {
                brushListener?.onOtaStatus(status)
            }

            override fun onErrorMessage(message: String) {
                brushListener?.onMessage(message)
            }
        }

    /**
     * RxJavaPlugins holds a single process-wide handler, so each new WhiteTooth replaces the
     * handler of the one before it. The lambda also keeps this instance reachable. Errors that no
     * subscriber could receive, such as those raised after a subscription was disposed, end up
     * here.
     */
    init {
        RxJavaPlugins.setErrorHandler { e: Throwable ->
            var error = e
            // An UndeliverableException wraps the real error, so it is unwrapped first and the
            // type checks below test the underlying throwable.
            if (error is UndeliverableException) {
                error = error.cause!!
            }
            // IO, socket and interrupt errors are only logged at this point. Like every other
            // error, they still reach the message and Smart Guide handling further down.
            if (error is IOException || error is SocketException) {
                Timber.e("IO exception or SocketException")
            }
            if (error is InterruptedException) {
                Timber.e("Interrupted exception")
            }
            // Null-pointer and illegal-argument errors, and the illegal-state errors checked next,
            // are passed to the current thread's uncaught exception handler so they surface
            // instead of being swallowed. If that handler returns, the code below still runs.
            if (error is NullPointerException || error is IllegalArgumentException) {
                Thread.currentThread().uncaughtExceptionHandler
                    .uncaughtException(Thread.currentThread(), error)
            }
            if (error is IllegalStateException) {
                Thread.currentThread().uncaughtExceptionHandler
                    .uncaughtException(Thread.currentThread(), error)
            }

            // An error whose message contains the text "status 19" also triggers handleDisconnect,
            // which is posted before the message. All listener work is posted to the main looper
            // because this handler can run on any thread, while the rest of the class delivers on
            // the main thread.
            if (error.message?.contains("status 19") == true) {
                Handler(Looper.getMainLooper()).post { handleDisconnect() }
                Handler(Looper.getMainLooper()).post { error.message?.let { this.brushListener?.onMessage(it) } }
            } else {
                Handler(Looper.getMainLooper()).post { error.message?.let { this.brushListener?.onMessage(it) } }
            }
            // In Smart Guide mode, an error blocks the next swap to GATT, clears any pending swap
            // and restarts the watchdog with 10000 ms instead of the usual 8000 ms. This gives the
            // advertisement path a longer window before the brush is reported as disconnected.
            if (smartGuideActive) {
                reconnectSuppressed.set(true)
                gattSwapInProgress.set(false)
                timeoutHandler.removeCallbacks(timeoutRunnable)
                timeoutHandler.postDelayed(timeoutRunnable, 10000)
            }
        }
    }

    /**
     * Connect to charger.
     */
    override fun connectCharger(
        charger: Charger,
        initialize: Boolean
    ) {
        // Dropping the previous charger subscriptions first keeps repeated connects from stacking
        // observers. It also means the charger listener receives DISCONNECTED right before the new
        // attempt starts.
        disconnectCharger()
        connectChargerState(charger, initialize)
    }

    /**
     * Each combined emission that is GATT-connected and bonded runs the whole setup block. Because
     * combineLatest emits on every change of either state, this setup can run more than once
     * during one connection.
     */
    fun connectChargerState(
        charger: Charger,
        initialize: Boolean
    ) {
        quaternaryDisposables.add(
            combineChargerState(charger)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ info: ConnectionStateAndBondingInfo ->
                    if (info.isGattConnectedAndBonded()) {
                        chargerListener?.onChargerConnectionState(ConnectionState.GATT_CONNECTED)
                        // For a charger whose protocol is not V002, observeChargerStatus throws at
                        // this point. The lambda observer turns that into a call to the error
                        // consumer below, which disconnects the charger and reports the exception.
                        observeChargerStatus(charger)
                        initializeChargerNotifications(charger)
                        setTimeZoneId(charger)
                        if (initialize) {
                            getFirmwareVersion(charger)
                            getBrushData(charger)
                        }
                    }
                }) { e: Throwable ->
                    disconnectCharger()
                    chargerListener?.onError(e)
                }
        )
    }

    /**
     * Uses an advertisement the caller already has instead of running a pre-scan. smartGuideActive
     * is set before the guard so it is updated even when the method returns early. The guard makes
     * a second call a no-op while secondary or quinary subscriptions exist, which avoids duplicate
     * connections.
     */
    override fun connectWithoutPreScan(
        brush: Brush,
        initialize: Boolean,
        useSmartGuide: Boolean,
        advertisement: Advertisement?
    ) {
        smartGuideActive =
            brush.alwaysUsesSmartGuide() || useSmartGuide
        if (hasActiveBrushSubscriptions()) return
        // A supplied advertisement seeds the listener with its values before any connection
        // exists, which is the same set that each scanned advertisement forwards.
        if (advertisement != null) {
            brushListener?.onDeviceState(advertisement.currentDeviceState)
            brushListener?.onBrushingTime(advertisement.brushingTime)
            brushListener?.onPressure(advertisement.pressure)
            brushListener?.onBrushingMode(advertisement.brushingMode)
            brushListener?.onSmiley(advertisement.smiley)
            brushListener?.onButtonState(advertisement.buttonState)
            brushListener?.onToothbrushQuadrant(advertisement.toothbrushQuadrant)
        }
        // The connection-state observer is subscribed before either connect path, so GATT state
        // changes produced by the connect are not missed.
        observeConnectionState(brush, useSmartGuide)
        if (brush.alwaysUsesSmartGuide() ||
            useSmartGuide
        ) {
            startNonConnectibleAdvertisements(brush, initialize, useSmartGuide)
        } else {
            connectBrushOverGatt(brush, initialize, useSmartGuide)
        }
    }

    override fun connectBrush(
        brush: Brush,
        initialize: Boolean,
        useSmartGuide: Boolean,
        v003FirstTime: Boolean
    ) {
        // On the V003 first-time path, only brushes that can adjust Smart Guide do anything; for
        // other brushes the call does nothing. smartGuideActive is cleared so that the
        // handleDisconnect at the end of that path performs a full teardown.
        if (v003FirstTime) {
            if (brush.canAdjustSmartGuide()) {
                smartGuideActive = false
                if (!hasActiveBrushSubscriptions()) {
                    observeAdvertisements(brush)
                }
            }
        } else {
            // On the normal path, the Smart Guide choice is recorded first, and the pre-scan
            // starts only if no brush subscriptions are active.
            smartGuideActive =
                brush.alwaysUsesSmartGuide() ||
                useSmartGuide
            if (!hasActiveBrushSubscriptions()) {
                observeAdvertisements(brush, initialize, useSmartGuide)
            }
        }
    }

    /**
     * Disconnect from brush, reset all brush resources.
     */
    override fun disconnectBrush() {
        // Clearing smartGuideActive first makes handleDisconnect take its full path: it resets the
        // primary and quinary groups and reports DISCONNECTED. Cancelling the watchdog keeps it
        // from reporting a second DISCONNECTED later.
        smartGuideActive = false
        timeoutHandler.removeCallbacks(timeoutRunnable)
        advertisementConnected = false
        handleDisconnect()
    }

    /**
     * Disconnect from charger, reset all charger resources.
     */
    override fun disconnectCharger() {
        disconnectChargerState()
    }

    override fun connect(brush: Brush, initialize: Boolean, useSmartGuide: Boolean, v003FirstTime: Boolean) {
        connectBrush(brush, initialize, useSmartGuide, v003FirstTime)
    }

    override fun connect(charger: Charger, initialize: Boolean) {
        connectCharger(charger, initialize)
    }

    /**
     * The device id arrives through the charger notifications (onDeviceId).
     */
    override fun readDeviceId(charger: Charger, onComplete: (Result<Unit>) -> Unit) {
        // Completes with Unit only; the device id itself reaches the charger listener through
        // onDeviceId. The subscription is kept in the charger group, so disconnectCharger cancels
        // it, and in that case onComplete is never called.
        quaternaryDisposables.add(
            bluetoothInteractor.getDeviceId(charger)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onComplete.invoke(Result.success(Unit)) }) { e -> onComplete.invoke(Result.failure(e)) }
        )
    }

    /**
     * Delegates to setColor, which writes through setMyColorAndEnable. For a brush without a smart
     * ring, setColor does nothing and onComplete is never invoked.
     */
    override fun setBrushColorAndEnable(brush: Brush, color: MyColor, onComplete: (Result<Unit>) -> Unit) =
        setColor(brush, color, onComplete)

    /**
     * Delegates to setColorKeepState, which writes through setMyColor and does not enable the
     * color. It has the same no-callback behaviour for brushes without a smart ring.
     */
    override fun setBrushColorKeepState(brush: Brush, color: MyColor, onComplete: (Result<Unit>) -> Unit) =
        setColorKeepState(brush, color, onComplete)

    /**
     * Index 0 holds the current (most recent) session.
     */
    override fun getCurrentSessionData(brush: Brush, onComplete: (Result<SessionData>) -> Unit) =
        getSessionDataAtIndex(brush, 0, onComplete)

    /**
     * Always drops the secondary group, which holds the GATT work and pre-scans. Without Smart
     * Guide, it also drops the primary and quinary groups and reports DISCONNECTED. In Smart Guide
     * mode, the advertisement scan and the connection-state observer are kept so the brush falls
     * back to advertisements, and only the swap flag is cleared so that the next non-RUN
     * advertisement can swap again.
     */
    private fun handleDisconnect() {
        resetSecondaryDisposables()
        if (isSmartGuideInactive) {
            resetQuinaryDisposables()
            resetPrimaryDisposables()
            brushListener?.onConnectionState(ConnectionState.DISCONNECTED)
        } else {
            gattSwapInProgress.set(false)
        }
    }

    /**
     * Drops the charger and tertiary groups and reports DISCONNECTED even when no charger was
     * connected. connectCharger depends on this reset to start clean.
     */
    private fun disconnectChargerState() {
        resetQuaternaryDisposables()
        resetTertiaryDisposables()
        chargerListener?.onChargerConnectionState(ConnectionState.DISCONNECTED)
    }

    /**
     * Get serial number from charger
     */
    override fun getChargerSerial(
        charger: Charger,
        onComplete: (Result<Unit>) -> Unit
    ) {
        // Like every charger request here, only success or failure reaches onComplete, and the
        // subscription is held in the charger group so that disconnectCharger cancels it.
        quaternaryDisposables.add(
            bluetoothInteractor.getChargerSerial(
                charger
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onComplete.invoke(Result.success(Unit)) },
                    { e -> onComplete.invoke(Result.failure(e)) }
                )
        )
    }

    /**
     * The access points arrive through the charger notifications (onWifiApList).
     */
    override fun scanForWifi(
        charger: Charger,
        onComplete: (Result<Unit>) -> Unit
    ) {
        // Completes once the scan request succeeds; the access points arrive separately through
        // the WIFI_AP_LIST notification.
        quaternaryDisposables.add(
            bluetoothInteractor.getWifiApList(charger)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onComplete.invoke(Result.success(Unit)) }) { e -> onComplete.invoke(Result.failure(e)) }
        )
    }

    override fun rebootCharger(
        charger: Charger,
        onComplete: (Result<Unit>) -> Unit
    ) {
        // Success only means the interactor's stream completed without error. The reboot itself is
        // not observed here.
        quaternaryDisposables.add(
            bluetoothInteractor.rebootCharger(charger)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onComplete.invoke(Result.success(Unit)) }) { e -> onComplete.invoke(Result.failure(e)) }
        )
    }

    override fun factoryResetCharger(
        charger: Charger,
        onComplete: (Result<Unit>) -> Unit
    ) {
        quaternaryDisposables.add(
            bluetoothInteractor.factoryResetCharger(charger)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onComplete.invoke(Result.success(Unit)) }) { e -> onComplete.invoke(Result.failure(e)) }
        )
    }

    /**
     * Shows up to four characters on the charger's clock display.
     */
    override fun setClockText(
        charger: Charger,
        text: String,
        onComplete: (Result<Unit>) -> Unit
    ) {
        // The text is passed through unchanged. The reply, if any, comes back as a CLOCK_TEXT
        // notification handled in initializeChargerNotifications.
        quaternaryDisposables.add(
            bluetoothInteractor.setClockText(charger, text)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onComplete.invoke(Result.success(Unit)) }) { e -> onComplete.invoke(Result.failure(e)) }
        )
    }

    override fun getChargerStatusData(
        charger: Charger,
        onComplete: (Result<Unit>) -> Unit
    ) {
        quaternaryDisposables.add(
            bluetoothInteractor.getChargerStatusData(
                charger
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onComplete.invoke(Result.success(Unit)) }) { e -> onComplete.invoke(Result.failure(e)) }
        )
    }

    override fun getBrushData(
        charger: Charger,
        onComplete: (Result<Unit>) -> Unit
    ) {
        // Only V002 chargers are supported. Any other protocol throws
        // ProtocolNotSupportedException synchronously to the caller, and onComplete is not called;
        // the same rule applies to getServerMode, getFirmwareVersion and setClockDisplayMode.
        when (charger.protocolVersion) {
            Protocol.V002 ->
                quaternaryDisposables.add(
                    bluetoothInteractor.getBrushData(
                        charger
                    )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ onComplete.invoke(Result.success(Unit)) }) { e ->
                            onComplete.invoke(Result.failure(e))
                        }
                )

            else -> throw ProtocolNotSupportedException()
        }
    }

    override fun requestChargerInfo(
        charger: Charger,
        onComplete: (Result<Unit>) -> Unit
    ) {
        quaternaryDisposables.add(
            bluetoothInteractor.requestChargerInfo(
                charger
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onComplete.invoke(Result.success(Unit)) }) { e -> onComplete.invoke(Result.failure(e)) }
        )
    }

    /**
     * @param charger    the charger
     * @param ssid       Wifi SSID
     * @param password   Wifi Password
     * @param encryption Wifi Protocol Type
     */
    override fun configureWifi(
        charger: Charger,
        ssid: String,
        password: String,
        encryption: WifiEncryption,
        timeout: Int,
        onComplete: (Result<Unit>) -> Unit
    ) {
        // All five values are passed unchanged to connectWifi. The resulting Wi-Fi status arrives
        // through the WIFI_STATUS and WIFI_TEST notifications rather than through onComplete.
        quaternaryDisposables.add(
            bluetoothInteractor.connectWifi(
                charger,
                ssid,
                password,
                encryption,
                timeout
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onComplete.invoke(Result.success(Unit)) },
                    { e -> onComplete.invoke(Result.failure(e)) }
                )
        )
    }

    override fun setMqttConfig(
        charger: Charger,
        consumerId: String,
        cert: String,
        mqttHost: String,
        mqttPort: MqttPort,
        key: String,
        rootCa: String,
        onComplete: (Result<Unit>) -> Unit
    ) {
        // The consumer id, certificate, host, port, key and root CA are handed to configureCharger
        // exactly as given. This method adds no checks of its own.
        quaternaryDisposables.add(
            bluetoothInteractor.configureCharger(
                charger,
                consumerId,
                cert,
                mqttHost,
                mqttPort,
                key,
                rootCa
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onComplete.invoke(Result.success(Unit)) },
                    { e -> onComplete.invoke(Result.failure(e)) }
                )
        )
    }

    /**
     * Enable the Smart Guide algorithm for the given brush.
     *
     * @param brush
     */
    override fun enableSmartGuide(brush: Brush) {
        // Fire-and-forget brush command, like the others in the secondary group. Success is
        // silent, an error becomes an onMessage text with a method prefix, and handleDisconnect
        // cancels it if it is still running.
        secondaryDisposables.add(
            bluetoothInteractor.enableSmartGuide(
                brush.macAddress,
                brush.protocolVersion
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }) { e: Throwable ->
                    brushListener?.onMessage("Catch Error enableSmartGuide: " + e.message)
                }
        )
    }

    /**
     * Disable the Smart Guide algorithm for the given brush.
     *
     * @param brush
     */
    override fun disableSmartGuide(brush: Brush) {
        // initializeBrush calls this for every GATT connection that is not in Smart Guide mode,
        // before it subscribes to sensor data.
        secondaryDisposables.add(
            bluetoothInteractor.disableSmartGuide(
                brush.macAddress,
                brush.protocolVersion
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }) { e: Throwable ->
                    brushListener?.onMessage("Catch Error disableSmartGuide: " + e.message)
                }
        )
    }

    override fun setQuadrantTimer(
        brush: Brush,
        intervals: List<Int>?
    ) {
        // A null interval list is passed through unchanged to setQuadrantTimers.
        secondaryDisposables.add(
            bluetoothInteractor.setQuadrantTimers(
                brush.macAddress,
                brush.protocolVersion,
                intervals
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }) { e: Throwable ->
                    brushListener?.onMessage("Catch Error enableQuadrantTimer: " + e.message)
                }
        )
    }

    override fun disableQuadrantTimer(brush: Brush) {
        secondaryDisposables.add(
            bluetoothInteractor.setQuadrantTimersDisabled(
                brush.macAddress,
                brush.protocolVersion
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }) { e: Throwable ->
                    brushListener?.onMessage("Catch Error disableQuadrantTimer: " + e.message)
                }
        )
    }

    override fun disableTimerSignal(brush: Brush) {
        // Uses only the MAC address, with no protocol version, as do the stutter, motion,
        // illumination and color calls below.
        secondaryDisposables.add(
            bluetoothInteractor.stopTimerSignal(brush.macAddress)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }) { e: Throwable ->
                    brushListener?.onMessage("Catch Error disableTimerSignal: " + e.message)
                }
        )
    }

    /**
     * Makes the handle give one short stutter (a brief vibration the user feels while brushing).
     */
    fun triggerShortStutter(brush: Brush) {
        // Public but not part of the interface, unlike most brush commands here. It follows the
        // same error-to-onMessage pattern.
        secondaryDisposables.add(
            bluetoothInteractor.triggerShortStutter(brush.macAddress)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }) { e: Throwable ->
                    brushListener?.onMessage("Catch Error triggerShortStutter: " + e.message)
                }
        )
    }

    override fun enableMotionAcquisition(brush: Brush) {
        // Brushes without position detection ignore the call and receive no message. Each
        // capability-gated method below behaves the same way when its check fails.
        if (brush.usesPositionDetection()) {
            secondaryDisposables.add(
                bluetoothInteractor.enableMotion(brush.macAddress)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ }) { e: Throwable ->
                        brushListener?.onMessage("Catch Error enableMotionAcquisition: " + e.message)
                    }
            )
        }
    }

    override fun enableRainbowIllumination(brush: Brush) {
        // Rainbow illumination and the charge illumination calls below are all gated on
        // supportsRainbowIllumination.
        if (brush.supportsRainbowIllumination()) {
            secondaryDisposables.add(
                bluetoothInteractor.enableRainbowIllumination(
                    brush.macAddress
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ }) { e: Throwable ->
                        brushListener?.onMessage("Catch error enableRainbowIllumination: " + e.message)
                    }
            )
        }
    }

    override fun disableRainbowIllumination(brush: Brush) {
        if (brush.supportsRainbowIllumination()) {
            secondaryDisposables.add(
                bluetoothInteractor.disableRainbowIllumination(
                    brush.macAddress
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ }) { e: Throwable ->
                        brushListener?.onMessage("Catch error disableRainbowIllumination: " + e.message)
                    }
            )
        }
    }

    override fun enableChargeIllumination(brush: Brush) {
        if (brush.supportsRainbowIllumination()) {
            secondaryDisposables.add(
                bluetoothInteractor.enableChargeIllumination(
                    brush.macAddress
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ }) { e: Throwable ->
                        brushListener?.onMessage("Catch error enableChargeIllumination: " + e.message)
                    }
            )
        }
    }

    override fun disableChargeIllumination(brush: Brush) {
        if (brush.supportsRainbowIllumination()) {
            secondaryDisposables.add(
                bluetoothInteractor.disableChargeIllumination(
                    brush.macAddress
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ }) { e: Throwable ->
                        brushListener?.onMessage("Catch error disableChargeIllumination: " + e.message)
                    }
            )
        }
    }

    override fun enableColor(brush: Brush) {
        // Both color toggles require a smart ring. The Sonos flash sequence calls disableColor, so
        // it has no effect on a brush without one.
        if (brush.hasSmartRing()) {
            secondaryDisposables.add(
                bluetoothInteractor.enableMyColor(brush.macAddress)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ }) { e: Throwable ->
                        brushListener?.onMessage("Catch Error enableColor: " + e.message)
                    }
            )
        }
    }

    override fun disableColor(brush: Brush) {
        if (brush.hasSmartRing()) {
            secondaryDisposables.add(
                bluetoothInteractor.disableMyColor(brush.macAddress)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ }) { e: Throwable ->
                        brushListener?.onMessage("Catch Error disableColor: " + e.message)
                    }
            )
        }
    }

    override fun getBatteryLevel(brush: Brush) {
        // The level is delivered through onBatteryLevel. An error goes to onMessage, so the
        // listener never receives a level for a failed read.
        secondaryDisposables.add(
            bluetoothInteractor.readBatteryLevel(
                brush.macAddress,
                brush.protocolVersion
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ batteryLevel: BatteryLevel ->
                    brushListener?.onBatteryLevel(batteryLevel)
                }) { e: Throwable ->
                    brushListener?.onMessage("Catch Error getBatteryLevel: " + e.message)
                }
        )
    }

    override fun getRefillReminder(brush: Brush) {
        // Reads once and delivers the result to onRefillReminder. Continuous updates come from
        // initializeRefillDataNotification for brushes that support them.
        if (brush.usesRefillReminder()) {
            secondaryDisposables.add(
                bluetoothInteractor.readRefillReminder(
                    brush.macAddress,
                    brush.protocolVersion
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ refillReminder: RefillReminder ->
                        brushListener?.onRefillReminder(refillReminder)
                    }) { e: Throwable ->
                        brushListener?.onMessage("Catch Error getRefillReminder: " + e.message)
                    }
            )
        }
    }

    override fun setBrushTimer(
        brush: Brush,
        brushTimer: BrushTimer
    ) {
        secondaryDisposables.add(
            bluetoothInteractor.setBrushTimer(
                brush.macAddress,
                brush.protocolVersion,
                brushTimer
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }) { e: Throwable ->
                    brushListener?.onMessage("Catch Error setBrushTimer: " + e.message)
                }
        )
    }

    override fun factoryReset(brush: Brush) {
        secondaryDisposables.add(
            bluetoothInteractor.factoryReset(
                brush.macAddress,
                brush.protocolVersion
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }) { e: Throwable ->
                    brushListener?.onMessage("Catch Error factoryReset: " + e.message)
                }
        )
    }

    override fun setDashboardStream(
        brush: Brush,
        sessionID: Int,
        divider: ConfigureDashboard.Divider
    ) {
        // The chunked stream takes priority when the brush supports it; otherwise the older
        // dashboard request is used; a brush with neither does nothing. This only sends the
        // request. The listener receives dashboard values only through
        // initializeDashboardDataStream and initializeSensorDataNotification.
        if (brush.usesDashboardDataStream()) {
            secondaryDisposables.add(
                bluetoothInteractor.setDashboardDataStream(
                    brush.macAddress,
                    sessionID,
                    divider
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ }) { e: Throwable ->
                        brushListener?.onMessage("Catch Error requestDashboardDataStream: " + e.message)
                    }
            )
        } else if (brush.usesDashboardData()) {
            secondaryDisposables.add(
                bluetoothInteractor.setDashboard(
                    brush.macAddress,
                    brush.protocolVersion,
                    sessionID,
                    divider
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ }) { e: Throwable ->
                        brushListener?.onMessage("Catch Error requestDashboardDataStream: " + e.message)
                    }
            )
        }
    }

    override fun extendConnectionTime(
        brush: Brush,
        seconds: Int,
        onComplete: (Boolean) -> Unit
    ) {
        // Unlike most brush commands, this reports its outcome through a Boolean callback. On
        // error, the message is sent to the listener before onComplete(false) is called.
        secondaryDisposables.add(
            bluetoothInteractor.extendConnection(
                brush.macAddress,
                brush.protocolVersion,
                seconds
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onComplete.invoke(true) }
                ) { e: Throwable ->
                    brushListener?.onMessage("Catch Error extendConnectionTime: " + e.message)
                    onComplete.invoke(false)
                }
        )
    }

    override fun setRefillReminder(
        brush: Brush,
        refillReminder: RefillReminder
    ) {
        secondaryDisposables.add(
            bluetoothInteractor.setRefillReminder(
                brush.macAddress,
                brush.protocolVersion,
                refillReminder
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }) { e: Throwable ->
                    brushListener?.onMessage("Catch Error setRefillReminder: " + e.message)
                }
        )
    }

    override fun getSonosMetadata(brush: Brush) {
        // Runs only while brush subscriptions exist and the brush supports the metadata. On error
        // it retries itself after 1000 ms on the main looper; each retry checks this guard again,
        // so the retries stop once neither the secondary nor the quinary group holds anything, and
        // otherwise they continue without a limit.
        if (hasActiveBrushSubscriptions() && brush.usesSonosMetaData()) {
            secondaryDisposables.add(
                bluetoothInteractor.readSonosMetadata(
                    brush.macAddress,
                    brush.protocolVersion
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ metadata: SonosMetadata ->
                        brushListener?.onSonosMetadata(
                            metadata
                        )
                    }) { e: Throwable ->
                        brushListener?.onMessage("Catch Error getSonosMetadata (retry in 1s): " + e.message)
                        Handler().postDelayed({ getSonosMetadata(brush) }, 1000)
                    }
            )
        }
    }

    override fun getCalibration(brush: Brush) {
        // Only starts the read. The calibration values are delivered as CalibrationData lists
        // through initializeSensorDataNotification.
        secondaryDisposables.add(
            bluetoothInteractor.startCalibrationRead(
                brush.macAddress,
                brush.protocolVersion
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }) { e: Throwable ->
                    brushListener?.onMessage("Catch Error getCalibration: " + e.message)
                }
        )
    }

    override fun setColor(
        brush: Brush,
        color: MyColor,
        onComplete: (Result<Unit>) -> Unit
    ) {
        // Errors go to Timber and to onComplete, not to onMessage. Without a smart ring, neither
        // happens.
        if (brush.hasSmartRing()) {
            secondaryDisposables.add(
                bluetoothInteractor.setMyColorAndEnable(
                    brush.macAddress,
                    brush.protocolVersion,
                    color
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { onComplete.invoke(Result.success(Unit)) }
                    ) { e: Throwable ->
                        Timber.e(e, "Catch Error setColor")
                        onComplete.invoke(Result.failure(e))
                    }
            )
        }
    }

    override fun setColorKeepState(
        brush: Brush,
        color: MyColor,
        onComplete: (Result<Unit>) -> Unit
    ) {
        // Same as setColor, except that it writes through setMyColor, which the Sonos sequence
        // also uses to restore a color without enabling it.
        if (brush.hasSmartRing()) {
            secondaryDisposables.add(
                bluetoothInteractor.setMyColor(
                    brush.macAddress,
                    brush.protocolVersion,
                    color
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { onComplete.invoke(Result.success(Unit)) }
                    ) { e: Throwable ->
                        Timber.e(e, "Catch Error setColor")
                        onComplete.invoke(Result.failure(e))
                    }
            )
        }
    }

    override fun fetchColor(brush: Brush) {
        // Converts the MyColor components into a packed Android color int with full alpha. For
        // example, MyColor(0, 0, 255) becomes Color.rgb(0, 0, 255), which is 0xFF0000FF.
        if (brush.hasSmartRing()) {
            secondaryDisposables.add(
                bluetoothInteractor.observeMyColor(brush.macAddress)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ color: MyColor ->
                        brushListener?.onColorChanged(
                            Color.rgb(color.red, color.green, color.blue)
                        )
                    }) { e: Throwable ->
                        brushListener?.onMessage("Catch Error getColor: " + e.message)
                    }
            )
        }
    }

    override fun setTimeZoneId(
        charger: Charger,
        timeZoneId: String,
        onComplete: (Result<Unit>) -> Unit
    ) {
        // connectChargerState calls a single-argument form of this method right after the charger
        // connects.
        quaternaryDisposables.add(
            bluetoothInteractor.setTimeZone(
                charger,
                timeZoneId
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onComplete.invoke(Result.success(Unit)) }
                ) { e -> onComplete.invoke(Result.failure(e)) }
        )
    }

    override fun initializeChargerSettings(
        charger: Charger,
        timeZoneId: String,
        onComplete: (Result<Unit>) -> Unit
    ) {
        // Sends readWifiState with the charger and time zone id. The onComplete callback only sees
        // success or failure; any values come back through notifications.
        quaternaryDisposables.add(
            bluetoothInteractor.readWifiState(
                charger,
                timeZoneId
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onComplete.invoke(Result.success(Unit)) }
                ) { e -> onComplete.invoke(Result.failure(e)) }
        )
    }

    override fun setBrushModes(
        brush: Brush,
        brushModeList: List<BrushingMode.Mode>
    ) {
        // The list is wrapped in a BrushModes object that is built for the brush's protocol
        // version before it is written.
        secondaryDisposables.add(
            bluetoothInteractor.setBrushModes(
                brush.macAddress,
                brush.protocolVersion,
                BrushModes(brush.protocolVersion, brushModeList)
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }) { e: Throwable ->
                    brushListener?.onMessage("Catch Error setBrushModes: " + e.message)
                }
        )
    }

    override fun getBrushModes(
        brush: Brush,
        includeOffModes: Boolean
    ) {
        // Whether off modes are included is passed to the read unchanged, and the result goes to
        // onBrushModes.
        secondaryDisposables.add(
            bluetoothInteractor.readBrushModes(
                brush.macAddress,
                brush.protocolVersion,
                includeOffModes
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ brushModes: BrushModes ->
                    brushListener?.onBrushModes(
                        brushModes
                    )
                }) { e: Throwable ->
                    brushListener?.onMessage("Catch Error getBrushModes: " + e.message)
                }
        )
    }

    override fun getServerMode(
        charger: Charger,
        onComplete: (Result<Unit>) -> Unit
    ) {
        when (charger.protocolVersion) {
            Protocol.V002 ->
                quaternaryDisposables.add(
                    bluetoothInteractor.getServerMode(
                        charger
                    )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ onComplete.invoke(Result.success(Unit)) }) { e -> onComplete.invoke(Result.failure(e)) }
                )

            else -> throw ProtocolNotSupportedException()
        }
    }

    override fun getFirmwareVersion(
        charger: Charger,
        onComplete: (Result<Unit>) -> Unit
    ) {
        when (charger.protocolVersion) {
            Protocol.V002 ->
                quaternaryDisposables.add(
                    bluetoothInteractor.getFirmwareVersion(
                        charger
                    )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ onComplete.invoke(Result.success(Unit)) }) { e -> onComplete.invoke(Result.failure(e)) }
                )

            else -> throw ProtocolNotSupportedException()
        }
    }

    override fun setClockDisplayMode(
        charger: Charger,
        displayMode: ClockDisplayMode,
        onComplete: (Result<Unit>) -> Unit
    ) {
        when (charger.protocolVersion) {
            Protocol.V002 ->
                quaternaryDisposables.add(
                    bluetoothInteractor.setClockDisplayMode(
                        charger,
                        displayMode
                    )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ onComplete.invoke(Result.success(Unit)) }) { e -> onComplete.invoke(Result.failure(e)) }
                )

            else -> throw ProtocolNotSupportedException()
        }
    }

    override fun setBrushConnectionPolicy(
        charger: Charger,
        policy: BrushConnectionPolicy,
        onComplete: (Result<Unit>) -> Unit
    ) {
        // Policy changes are echoed through the BRUSH_CONNECTION_POLICY notification if the
        // charger sends one.
        quaternaryDisposables.add(
            bluetoothInteractor.setBrushConnectionPolicy(
                charger,
                policy
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onComplete.invoke(Result.success(Unit)) }
                ) { e -> onComplete.invoke(Result.failure(e)) }
        )
    }

    override fun setBrushLedFeedbackMode(
        charger: Charger,
        mode: BrushLedFeedbackMode,
        onComplete: (Result<Unit>) -> Unit
    ) {
        quaternaryDisposables.add(
            bluetoothInteractor.setLedFeedbackMode(
                charger,
                mode
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onComplete.invoke(Result.success(Unit)) }
                ) { e -> onComplete.invoke(Result.failure(e)) }
        )
    }

    override fun endSessionResetMemoryTimer(
        brush: Brush,
        onComplete: (Result<Unit>) -> Unit
    ) {
        // Brushes that always use Smart Guide skip the reset, and onComplete is never called for
        // them. On error, onComplete receives the failure before the listener message is sent.
        if (!brush.alwaysUsesSmartGuide()) {
            secondaryDisposables.add(
                bluetoothInteractor.resetMemoryTimer(brush.macAddress)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ onComplete.invoke(Result.success(Unit)) }) { e ->
                        onComplete.invoke(Result.failure(e))
                        brushListener?.onMessage("Catch Error endSessionResetMemoryTimer: " + e.message)
                    }
            )
        }
    }

    override fun setAutoUpdateTimeslot(
        charger: Charger,
        autoUpdateTimeslot: ChargerAutoUpdateTime,
        onComplete: (Result<Unit>) -> Unit
    ) {
        // The timeslot is sent unchanged, and the stored value is reported back through
        // SYS_OTA_AUTO_UPDATE_TIMESLOT notifications.
        quaternaryDisposables.add(
            bluetoothInteractor.setAutoUpdateTime(
                charger,
                autoUpdateTimeslot
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onComplete.invoke(Result.success(Unit)) }
                ) { e -> onComplete.invoke(Result.failure(e)) }
        )
    }

    override fun setDiscoveryUrl(
        charger: Charger,
        discoveryUrl: ChargerDiscoveryUrl,
        onComplete: (Result<Unit>) -> Unit
    ) {
        quaternaryDisposables.add(
            bluetoothInteractor.setOtaDiscoveryUrl(
                charger,
                discoveryUrl
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onComplete.invoke(Result.success(Unit)) }
                ) { e -> onComplete.invoke(Result.failure(e)) }
        )
    }

    override fun setDiscoveryToken(
        charger: Charger,
        token: ChargerDiscoveryToken,
        onComplete: (Result<Unit>) -> Unit
    ) {
        quaternaryDisposables.add(
            bluetoothInteractor.setOtaDiscoveryToken(
                charger,
                token
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onComplete.invoke(Result.success(Unit)) }
                ) { e -> onComplete.invoke(Result.failure(e)) }
        )
    }

    /**
     * Setup streaming/advertisement/indication observables
     */
    override fun observeTongueTime(brush: Brush) {
        // Only brushes that use tongue time subscribe. Each emitted Duration goes to
        // onTongueTimer.
        if (brush.usesTongueTime()) {
            val tonguetimerDisposable =
                bluetoothInteractor.readTongueTime(brush.macAddress)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ tongueTimer: Duration ->
                        brushListener?.onTongueTimer(tongueTimer)
                    }) { e: Throwable ->
                        brushListener?.onMessage("Catch Error getTongueTime: " + e.message)
                    }
            secondaryDisposables.add(tonguetimerDisposable)
        }
    }

    /**
     * Observes the non-connectible advertisements of a brush in Smart Guide mode and swaps to
     * GATT when the brush leaves the RUN state. A watchdog timer reports the brush as
     * disconnected when no advertisements arrive anymore.
     */
    fun startNonConnectibleAdvertisements(
        brush: Brush,
        initialize: Boolean,
        useSmartGuide: Boolean
    ) {
        // This check repeats the callers' own condition, so the method does nothing when called
        // for a brush outside Smart Guide mode. initializedGatt is local to this call and captured
        // by the lambda: the caller's initialize flag applies only to the first swap of this scan,
        // and later swaps connect with initialize false.
        if (brush.alwaysUsesSmartGuide() || useSmartGuide) {
            var initializedGatt = false
            // A new scan starts with no suppression left over from an earlier error.
            reconnectSuppressed.set(false)
            quinaryDisposables.add(
                bluetoothInteractor.scanForAdvertisements(brush.macAddress)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { advertisement: Advertisement ->
                            if (!advertisementConnected) {
                                advertisementConnected = true
                                resetSecondaryDisposables()
                                // Reset the gatt swap flag when advertisement connection is established
                                gattSwapInProgress.set(false)
                                brushListener?.onConnectionState(ConnectionState.ADVERTISEMENT_CONNECTED)
                            } else if (advertisement.currentDeviceState.state != DeviceState.State.RUN &&
                                !gattSwapInProgress.get() && !reconnectSuppressed.get()
                            ) {
                                Timber.i("Swap to Gatt")
                                gattSwapInProgress.set(true)
                                // Only the first GATT connection initializes the brush
                                if (initializedGatt) {
                                    connectBrushOverGatt(brush, false, useSmartGuide)
                                } else {
                                    connectBrushOverGatt(
                                        brush,
                                        initialize,
                                        useSmartGuide
                                    )
                                    initializedGatt = true
                                }
                            } else if (reconnectSuppressed.get()) {
                                reconnectSuppressed.set(false)
                            }
                            // Every advertisement, including the first one and those that start a
                            // swap, forwards its values to the listener.
                            brushListener?.onDeviceState(advertisement.currentDeviceState)
                            brushListener?.onBrushingTime(advertisement.brushingTime)
                            brushListener?.onPressure(advertisement.pressure)
                            brushListener?.onBrushingMode(advertisement.brushingMode)
                            brushListener?.onSmiley(advertisement.smiley)
                            brushListener?.onButtonState(advertisement.buttonState)
                            brushListener?.onToothbrushQuadrant(advertisement.toothbrushQuadrant)
                            // Each advertisement pushes the watchdog back, so timeoutRunnable runs
                            // only after 8000 ms with no advertisement.
                            timeoutHandler.removeCallbacks(timeoutRunnable)
                            timeoutHandler.postDelayed(timeoutRunnable, 8000)
                        },
                        { e: Throwable ->
                            brushListener?.onMessage("Catch Error initializeNonConnectibleAdvertisementNotifications: " + e.message)
                            brushListener?.onConnectionState(
                                ConnectionState.DISCONNECTED
                            )
                            resetQuinaryDisposables()
                            handleDisconnect()
                        }
                    )
            )
        }
    }

    fun observeAdvertisements(
        brush: Brush,
        initialize: Boolean,
        useSmartGuide: Boolean
    ) {
        // The pre-scan lives in the secondary group, so hasActiveBrushSubscriptions is true as
        // soon as it starts, and handleDisconnect cancels it.
        secondaryDisposables.add(
            bluetoothInteractor.preScanForBrushes(brush.macAddress)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ advertisement: Advertisement ->
                    // broadcast advertisement values
                    brushListener?.onDeviceState(advertisement.currentDeviceState)
                    brushListener?.onBrushingTime(advertisement.brushingTime)
                    brushListener?.onPressure(advertisement.pressure)
                    brushListener?.onBrushingMode(advertisement.brushingMode)
                    brushListener?.onSmiley(advertisement.smiley)
                    brushListener?.onButtonState(advertisement.buttonState)
                    brushListener?.onToothbrushQuadrant(advertisement.toothbrushQuadrant)

                    // Initialize brush over advertisements or GATT
                    observeConnectionState(brush, useSmartGuide)
                    // The Smart Guide path ends this pre-scan indirectly: the first
                    // non-connectible advertisement resets the secondary group that holds it.
                    if (brush.alwaysUsesSmartGuide() || useSmartGuide) {
                        startNonConnectibleAdvertisements(
                            brush,
                            initialize,
                            useSmartGuide
                        )
                    } else {
                        connectBrushOverGatt(brush, initialize, useSmartGuide)
                    }
                }) { e: Throwable ->
                    brushListener?.onMessage("Catch Error setupConnection: " + e.message)
                    handleDisconnect()
                }
        )
    }

    /**
     * V003 first-time variant. It observes the connection state as if Smart Guide were on, so GATT
     * states are not reported and a GATT disconnect only clears the swap flag. It then listens to
     * advertisements without ever connecting over GATT.
     */
    fun observeAdvertisements(brush: Brush) {
        secondaryDisposables.add(
            bluetoothInteractor.preScanForBrushes(brush.macAddress)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ advertisement: Advertisement ->
                    observeConnectionState(brush, true)
                    observeV003Advertisements(brush)
                }) { e: Throwable ->
                    brushListener?.onMessage("Catch Error setupConnection: " + e.message)
                    handleDisconnect()
                }
        )
    }

    /**
     * Listen for the non-connectible advertisements of a V003 brush
     */
    fun observeV003Advertisements(brush: Brush) {
        // Unlike the Smart Guide scan, this one forwards no advertisement values and sets no
        // watchdog. The first advertisement reports ADVERTISEMENT_CONNECTED, and the next
        // advertisement that is not RUN ends the session.
        quinaryDisposables.add(
            bluetoothInteractor.scanForAdvertisements(brush.macAddress)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { advertisement: Advertisement ->
                        if (!advertisementConnected) {
                            advertisementConnected = true
                            brushListener?.onConnectionState(ConnectionState.ADVERTISEMENT_CONNECTED)
                        } else if (advertisement.currentDeviceState.state != DeviceState.State.RUN) {
                            Timber.i("V003 First connection established, close connection ")
                            // smartGuideActive was cleared by connectBrush, so handleDisconnect
                            // here tears everything down and reports DISCONNECTED.
                            advertisementConnected = false
                            resetQuinaryDisposables()
                            handleDisconnect()
                        }
                    },
                    { e: Throwable ->
                        brushListener?.onMessage("Catch Error initializeV003NonConnectibleAdvertisementNotifications: " + e.message)
                        brushListener?.onConnectionState(ConnectionState.DISCONNECTED)
                        resetQuinaryDisposables()
                        handleDisconnect()
                    }
                )
        )
    }

    /**
     * Listen for charger status updates
     */
    fun observeChargerStatus(charger: Charger) {
        when (charger.protocolVersion) {
            // Only V002 chargers have a status stream. Other protocols throw, which inside
            // connectChargerState ends up in its error consumer.
            Protocol.V002 -> quaternaryDisposables.add(
                bluetoothInteractor.observeChargerStatus(charger)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { chargerStatus: ChargerStatus ->
                            chargerListener?.onChargerStatus(
                                chargerStatus
                            )
                        }
                    ) { e -> chargerListener?.onError(e) }
            )

            else -> throw ProtocolNotSupportedException()
        }
    }

    /**
     * Listen for charger notifications and forward each value to the charger listener
     */
    fun initializeChargerNotifications(charger: Charger) {
        when (charger.protocolVersion) {
            // Each command is sent to exactly one listener callback, and only when the matching
            // payload is non-null; a command with a null payload is dropped without notice.
            // Commands not listed fall into the empty else branch.
            Protocol.V002 -> quaternaryDisposables.add(
                bluetoothInteractor.observeChargerRead(charger)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ notification: ReadNotification ->
                        when (notification.command) {
                            // The RSSI payload is converted with toInt before it reaches onRssi.
                            Command.WIFI_RSSI -> notification.wifiRssi?.let {
                                chargerListener?.onRssi(it.toInt())
                            }

                            Command.WIFI_SSID -> notification.wifiSsid?.let { chargerListener?.onSsid(it) }
                            Command.WIFI_AP_LIST -> notification.wifiApList?.let {
                                chargerListener?.onWifiApList(it)
                            }

                            Command.WIFI_TEST -> notification.wifiTestResult?.let {
                                chargerListener?.onWifiTestResult(it)
                            }

                            Command.WIFI_STATUS -> notification.wifiStatus?.let {
                                chargerListener?.onWifiStatus(it)
                            }

                            Command.IOT_STATUS -> notification.iotStatus?.let {
                                chargerListener?.onIoTStatus(it)
                            }

                            Command.BLE_PAIR_REQUIRED -> notification.pairingRequired?.let {
                                chargerListener?.onPairingRequired(it)
                            }

                            Command.DEVICE_ID -> notification.deviceId?.let { chargerListener?.onDeviceId(it) }
                            Command.DEBUG_LOGGING -> notification.debugLog?.let {
                                chargerListener?.onChargerLogItem(it)
                            }

                            Command.BRUSH_STATUS -> notification.brushStatus?.let {
                                chargerListener?.onBrushStatus(it)
                            }

                            Command.BRUSH_LED_FEEDBACK_MODE -> notification.brushLedFeedbackMode?.let {
                                chargerListener?.onBrushLedFeedbackMode(it)
                            }

                            Command.CLOCK_DISPLAY_MODE -> notification.clockDisplayMode?.let {
                                chargerListener?.onClockDisplayMode(it)
                            }

                            Command.BRUSH_CONNECTION_POLICY -> notification.brushConnectionPolicy?.let {
                                chargerListener?.onBrushConnectionPolicy(it)
                            }

                            Command.BRUSH_DATA -> notification.brushData?.let {
                                chargerListener?.onBrushData(it)
                            }

                            Command.SESSION_STATUS -> notification.sessionStatus?.let {
                                chargerListener?.onSessionStatus(it)
                            }

                            // A touchpad status notification is delivered through onFlagChanged
                            // with the pressed flag, not through a touchpad-specific callback.
                            Command.TOUCHPAD_STATUS -> notification.touchpadPressed?.let {
                                chargerListener?.onFlagChanged(it)
                            }

                            Command.SERVER_MODE -> notification.serverMode?.let { chargerListener?.onServerMode(it) }
                            Command.FW_VERSION -> notification.firmwareVersion?.let {
                                chargerListener?.onFirmwareVersion(it)
                            }

                            Command.BLE_PAIR_STATUS -> notification.pairStatus?.let {
                                chargerListener?.onBlePairStatus(it)
                            }

                            Command.SYS_TIMEZONE -> notification.timezone?.let {
                                chargerListener?.onChargerTimezone(it)
                            }

                            Command.HW_VERSION -> notification.hardwareVersion?.let {
                                chargerListener?.onHardwareVersion(it)
                            }

                            Command.DEMO_MODE -> notification.demoMode?.let {
                                chargerListener?.onChargerDemoMode(it)
                            }

                            Command.INTERNET_TYPE -> notification.internetType?.let {
                                chargerListener?.onInternetType(it)
                            }

                            Command.CLOCK_BRIGHTNESS -> notification.clockBrightness?.let {
                                chargerListener?.onChargerClockBrightness(it)
                            }

                            Command.CLOCK_TEXT -> notification.clockText?.let {
                                chargerListener?.onChargerClockText(it)
                            }

                            Command.DATE_SHOW_MODE -> notification.dateShowMode?.let {
                                chargerListener?.onDateShowMode(it)
                            }

                            Command.RING_COLOR -> notification.ringColor?.let {
                                chargerListener?.onChargerRingColor(it)
                            }

                            Command.NIGHT_LIGHT_MODE -> notification.nightLightMode?.let {
                                chargerListener?.onNightLightMode(it)
                            }

                            Command.NIGHT_LIGHT_SCHEDULE -> notification.nightLightSchedule?.let {
                                chargerListener?.onNightLightSchedule(it)
                            }

                            Command.TOUCHPAD_VALUE -> notification.touchpadValue?.let {
                                chargerListener?.onTouchpadValue(it)
                            }

                            Command.SYS_OTA_AUTO_UPDATE -> notification.autoUpdate?.let {
                                chargerListener?.onChargerAutoUpdate(it)
                            }

                            Command.SYS_OTA_AUTO_UPDATE_TIMESLOT -> notification.autoUpdateTimeslot?.let {
                                chargerListener?.onChargerAutoUpdateTime(it)
                            }

                            Command.SYS_UPTIME -> notification.uptime?.let {
                                chargerListener?.onChargerUptime(it)
                            }

                            Command.SYS_WDATA_SIZE -> notification.wdataBufferSize?.let {
                                chargerListener?.onWdataBufferSize(it)
                            }

                            Command.SYS_FREE_HEAP_MEMORY -> notification.freeHeapMemory?.let {
                                chargerListener?.onFreeHeapMemory(it)
                            }

                            Command.BRUSH_PASSTHROUGH_RESULTS -> notification.brushPassthroughResults?.let {
                                chargerListener?.onResults(it)
                            }

                            // Bytes the protocol layer could not map are not dropped. They become
                            // a ValueNotSupportedInProtocolException on the charger listener whose
                            // message holds the bytes in hex and the charger protocol version.
                            Command.UNSUPPORTED -> notification.unsupportedByteArray?.let { bytes ->
                                chargerListener?.onError(
                                    ValueNotSupportedInProtocolException(
                                        "ByteArray of: " +
                                            bytes.toHexString() +
                                            " is not supported in protocol " + charger.protocolVersion
                                    )
                                )
                            }

                            else -> {}
                        }
                    }) { e -> chargerListener?.onError(e) }
            )

            else -> throw ProtocolNotSupportedException()
        }
    }

    /**
     * Listener for connection state of the brush
     *
     */
    fun observeConnectionState(
        brush: Brush,
        useSmartGuide: Boolean
    ) {
        // The observer lives in the primary group, which only a full teardown resets. In Smart
        // Guide mode the advertisement path reports the connection state, so GATT CONNECTING,
        // DISCONNECTING and DISCONNECTED are hidden here. GATTCONNECTED is never reported by this
        // observer; connectBrushOverGatt reports it.
        primaryDisposables.add(
            bluetoothInteractor.observeConnectionState(brush.macAddress)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { state: BleConnectionState ->
                        if (state is BleConnectionState.CONNECTING) {
                            if (!brush.alwaysUsesSmartGuide() &&
                                !useSmartGuide
                            ) {
                                brushListener?.onConnectionState(ConnectionState.CONNECTING)
                            }
                        } else if (state is BleConnectionState.DISCONNECTING) {
                            if (!brush.alwaysUsesSmartGuide() &&
                                !useSmartGuide
                            ) {
                                brushListener?.onConnectionState(ConnectionState.DISCONNECTING)
                            }
                        } else if (state is BleConnectionState.DISCONNECTED) {
                            if (!brush.alwaysUsesSmartGuide() &&
                                !useSmartGuide
                            ) {
                                // A GATT disconnect in Smart Guide mode clears the swap flag, so
                                // the next non-RUN advertisement can connect again and the
                                // watchdog stops rescheduling itself.
                                brushListener?.onConnectionState(ConnectionState.DISCONNECTED)
                            } else {
                                // Reset the gatt swap flag when in Smart Guide mode
                                // and Gatt is disconnected
                                gattSwapInProgress.set(false)
                            }
                        }
                    }
                ) { e: Throwable ->
                    brushListener?.onMessage("Catch Error observeConnectionState: " + e.message)
                    // An error clears the whole primary group, not only this subscription.
                    resetPrimaryDisposables()
                }
        )
    }

    /**
     * Combines the connection and bonding state of the charger while a connection to it is held
     *
     * @param charger the charger that provides the macAddress
     */
    private fun combineChargerState(charger: Charger): Observable<ConnectionStateAndBondingInfo> {
        // The retry predicate always returns true, so establishConnection is attempted at most
        // twice before the error reaches connectChargerState. The connection lives as long as the
        // combined subscription, so disposing the charger group also closes it.
        val setupConnection =
            bluetoothInteractor.establishConnection(charger.macAddress)
                .retry(1) { e: Throwable ->
                    Timber.e(e, "Error connecting to Charger")
                    true
                }
        // combineLatest emits only after each source has emitted once. The connection and bonding
        // streams are seeded with their current values through startWith, so the first combined
        // value waits only for the connection. Its String value is discarded.
        val stateObservable = Observable.combineLatest(
            bluetoothInteractor.observeConnectionState(charger.macAddress)
                .startWith(bluetoothInteractor.getConnectionState(charger.macAddress)),
            bluetoothInteractor.observeBondingState(charger.macAddress)
                .startWith(bluetoothInteractor.getBondingState(charger.macAddress)),
            setupConnection
        ) { connectionState: BleConnectionState, bondingState: BondingState, _: String ->
            ConnectionStateAndBondingInfo(connectionState, bondingState)
        }
        return stateObservable
    }

    /**
     * Connects to the brush over GATT and initializes it once service discovery is done
     * and the connection state is GATT connected
     */
    private fun connectBrushOverGatt(
        brush: Brush,
        initialize: Boolean,
        useSmartGuide: Boolean
    ) {
        // The combined stream emits only after service discovery has produced a value and a
        // connection state has arrived. After that, each state change re-emits with the latest
        // services, so setup runs again for every GATTCONNECTED that is emitted.
        secondaryDisposables.add(
            Observable.combineLatest(
                bluetoothInteractor.discoverServices(brush.macAddress),
                bluetoothInteractor.observeConnectionState(brush.macAddress)
            ) { rxBleDeviceServices: RxBleDeviceServices, bleConnectionState: BleConnectionState ->
                bleConnectionState
            }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { bleConnectionState: BleConnectionState ->
                        if (bleConnectionState == BleConnectionState.GATTCONNECTED) {
                            // A new OTA updater is created for each GATT connection and wired to
                            // the listener before the connection is reported. The unlock request
                            // is only subscribed, not awaited, before initializeBrush starts its
                            // own requests.
                            otaUpdater = createOtaUpdater(brush.protocolVersion)
                            otaUpdater.setListener(otaUpdaterListener)
                            unlockProtectedCharacteristics(brush)
                            brushListener?.onConnectionState(ConnectionState.GATT_CONNECTED)
                            initializeBrush(brush, initialize, useSmartGuide)
                        }
                    }
                ) { e: Throwable ->
                    brushListener?.onMessage("Catch Error connect: " + e.message)
                    // Any discovery or state error goes through handleDisconnect, which in Smart
                    // Guide mode falls back to the advertisement scan.
                    handleDisconnect()
                }
        )
    }

    private fun unlockProtectedCharacteristics(brush: Brush) {
        // Brushes without access control skip the unlock, and nothing is reported for them.
        if (brush.supportsAccessControl()) {
            secondaryDisposables.add(
                bluetoothInteractor.setAccessControl(brush.macAddress)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ }) { e: Throwable ->
                        brushListener?.onMessage("Catch Error unlockProtectedCharacteristics: " + e.message)
                    }
            )
        }
    }

    private fun refreshReadParams(brush: Brush) {
        // Runs at the start of initializeBrush for every connection, before the initialize-only
        // reads.
        if (brush.requiresReadParamUpdates()) {
            secondaryDisposables.add(
                bluetoothInteractor.readParams(brush.macAddress, brush.protocolVersion)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ }) { e: Throwable ->
                        brushListener?.onMessage("Catch Error updateReadParamValues: " + e.message)
                    }
            )
        }
    }

    override fun updateRtcTime(brush: Brush) {
        // Called from initializeBrush only when initialize is true, and it can also be called
        // directly.
        secondaryDisposables.add(
            bluetoothInteractor.syncRtc(brush.macAddress, brush.protocolVersion)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }) { e: Throwable ->
                    brushListener?.onMessage("Catch Error updateRTCTime: " + e.message)
                }
        )
    }

    /**
     * Listen for the brush motion buffer
     */
    fun initializeSensorDataNotification(brush: Brush) {
        secondaryDisposables.add(
            bluetoothInteractor.observeSensorData(brush.macAddress)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { data ->
                        val motionData = data.filterIsInstance<MotionData>()
                        if (motionData.size == data.size) {
                            brushListener?.onMotionData(motionData)
                        }
                        val gyroData = data.filterIsInstance<GyroMotionData>()
                        if (gyroData.size == data.size) {
                            brushListener?.onMotionDataList(gyroData)
                        }
                        val calData = data.filterIsInstance<CalibrationData>()
                        if (calData.size == data.size) {
                            brushListener?.onCalibrationData(calData)
                        }
                        val dashboardData = data.filterIsInstance<DashboardData>()
                        if (dashboardData.size == data.size) {
                            brushListener?.onDashboardData(dashboardData)
                        }
                        val highResMotionData = data.filterIsInstance<HighResolutionMotionData>()
                        // The high-resolution callback takes a single sample. The isNotEmpty check
                        // guards first(), and only the first sample of a batch is delivered.
                        if (highResMotionData.size == data.size && highResMotionData.isNotEmpty()) {
                            brushListener?.onHighResolutionMotionData(
                                highResMotionData.first()
                            )
                        }
                    }
                ) { e: Throwable ->
                    brushListener?.onMessage("Catch Error initializeSensorDataNotification: " + e.message)
                }
        )
    }

    override fun initializeServiceDataNotification(brush: Brush) {
        if (brush.hasServiceData()) {
            // zip pairs the Nth A value with the Nth B value, so a pair is emitted only when both
            // reads have produced a value, and an error in either one ends both.
            secondaryDisposables.add(
                Observable.zip(
                    bluetoothInteractor.readServiceDataA(brush.macAddress, brush.protocolVersion),
                    bluetoothInteractor.readServiceDataB(brush.macAddress, brush.protocolVersion)
                ) { serviceDataA: ServiceDataA, serviceDataB: ServiceDataB -> Pair(serviceDataA, serviceDataB) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ data: Pair<ServiceDataA, ServiceDataB> ->
                        brushListener?.onServiceData(data.first, data.second)
                    }) { e: Throwable ->
                        brushListener?.onMessage("Catch Error getServiceData: " + e.message)
                    }
            )
        }
    }

    /**
     * Get the brush information, ie. software version, hardware version, and UUID
     */
    override fun getBrushInfo(brush: Brush) {
        if (!brush.supportsBrushInfo()) return
        // zip needs a UUID source in every case, so brushes without a device UUID get this fixed
        // constant, which is turned back into null below.
        val dummyUUID =
            UUID.fromString("01000000-0000-0000-0000-000000000000")
        val uuidObservable: Observable<UUID>
        uuidObservable = if (brush.supportsDeviceUUID()) {
            bluetoothInteractor.readDeviceUuid(
                brush.macAddress,
                brush.protocolVersion
            )
        } else {
            Observable.just(dummyUUID)
        }
        // All five reads must emit before a combined value exists; one failed read means no brush
        // update and a single onMessage.
        val brushInfoValues = Observable.zip(
            bluetoothInteractor.readBluetoothControllerVersion(brush.macAddress, brush.protocolVersion),
            bluetoothInteractor.readSystemController1Version(brush.macAddress, brush.protocolVersion),
            bluetoothInteractor.readSystemController2Version(brush.macAddress, brush.protocolVersion),
            bluetoothInteractor.readDevicePcba(brush.macAddress, brush.protocolVersion),
            uuidObservable
        ) { bleController: BLEController,
            systemController1: SystemController1,
            systemController2: SystemController2,
            hardwareVersion: Int,
            uuid: UUID ->
            // The dummy UUID stands for a brush without a device UUID
            val uuidResult = if (uuid == dummyUUID) null else uuid
            // If the controller reports no secondary program number, the brush keeps the software
            // version it already had.
            val softwareVersion =
                bleController.numberSecProgram ?: brush.softwareVersion
            // The listener receives a copy with the read values filled in; the Brush passed in is
            // not used for the new fields.
            brush.copy(
                softwareVersion = softwareVersion,
                deviceUUID = uuidResult,
                hardwareVersion = hardwareVersion,
                bootloaderVersion = bleController.numberBootloader,
                mediaContentVersion = systemController1.mediaContentVersion,
                hardwareConfiguration = systemController1.hardwareConfiguration,
                memoryMapVersion = systemController1.memoryMapVersion,
                infoSectorVersion = systemController1.infoSectorVersion,
                secondControllerVersion = systemController2.secondControllerVersion
            )
        }
        secondaryDisposables.add(
            brushInfoValues
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ updatedBrush: Brush ->
                    brushListener?.onBrushDetected(updatedBrush)
                    if (updatedBrush.usesSonosMetaData()) {
                        // The metadata read receives the original brush, because getSonosMetadata
                        // needs only its MAC address, protocol version and capability check.
                        getSonosMetadata(brush)
                    }
                }) { e: Throwable ->
                    brushListener?.onMessage("Catch Error getBrushInfo: " + e.message)
                }
        )
    }

    /**
     * V001 to V004 get no OTA support, V005 and V006 use the legacy updater, and V007, V008, V009 and
     * UNKNOWN use the current one. Because this when is an expression over an enum, adding a
     * Protocol value fails compilation until it is mapped here.
     */
    private fun createOtaUpdater(protocolVersion: Protocol): OTAUpdater =
        when (protocolVersion) {
            Protocol.V001 -> UnsupportedOTAUpdater()
            Protocol.V002 -> UnsupportedOTAUpdater()
            Protocol.V003 -> UnsupportedOTAUpdater()
            Protocol.V004 -> UnsupportedOTAUpdater()
            Protocol.V005 -> LegacyOTAUpdater(bluetoothInteractor, this)
            Protocol.V006 -> LegacyOTAUpdater(bluetoothInteractor, this)
            Protocol.V007 -> CurrentOTAUpdater(bluetoothInteractor)
            Protocol.V008 -> CurrentOTAUpdater(bluetoothInteractor)
            Protocol.V009 -> CurrentOTAUpdater(bluetoothInteractor)
            Protocol.UNKNOWN -> CurrentOTAUpdater(bluetoothInteractor)
        }

    override fun getCurrentBrushingMode(brush: Brush) {
        // Delivers the mode once through onBrushingMode, the same callback used by the mode
        // notification stream and by the advertisements.
        secondaryDisposables.add(
            bluetoothInteractor.readBrushingMode(
                brush.macAddress,
                brush.protocolVersion
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ brushingMode: BrushingMode ->
                    brushListener?.onBrushingMode(
                        brushingMode
                    )
                }) { e: Throwable ->
                    brushListener?.onMessage("Catch Error getCurrentBrushingMode: " + e.message)
                }
        )
    }

    /**
     * Reads the device state once; the value goes to onDeviceState.
     */
    override fun getBrushState(brush: Brush) {
        secondaryDisposables.add(
            bluetoothInteractor.readDeviceState(brush.macAddress)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ state: DeviceState ->
                    brushListener?.onDeviceState(state)
                }) { e: Throwable ->
                    brushListener?.onMessage("Catch Error getBrushState: " + e.message)
                }
        )
    }

    /**
     * The callback is invoked before the listener on success, and on failure the callback again
     * comes before the listener message.
     */
    override fun getSessionDataAtIndex(
        brush: Brush,
        index: Int,
        onComplete: (Result<SessionData>) -> Unit
    ) {
        secondaryDisposables.add(
            bluetoothInteractor.readSessionData(
                brush.macAddress,
                brush.protocolVersion,
                index
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ sessionData: SessionData ->
                    onComplete.invoke(Result.success(sessionData))
                    brushListener?.onSessionData(sessionData)
                }) { e: Throwable ->
                    onComplete.invoke(Result.failure(e))
                    brushListener?.onMessage("Catch Error getSessionDataAtIndex: " + e.message)
                }
        )
    }

    override fun getAllSessionDataSinceLastSync(
        brush: Brush,
        lastSyncTime: Long,
        onComplete: (Result<List<SessionData>>) -> Unit
    ) {
        // lastSyncTime is passed through unchanged. The whole list goes to both the callback and
        // onSessionDataList.
        secondaryDisposables.add(
            bluetoothInteractor
                .readSessions(brush.macAddress, brush.protocolVersion, lastSyncTime)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { sessionDataList: List<SessionData> ->
                        onComplete.invoke(Result.success(sessionDataList))
                        brushListener?.onSessionDataList(sessionDataList)
                    }, { e: Throwable ->
                        onComplete.invoke(Result.failure(e))
                        brushListener?.onMessage("Catch Error getAllSessionData() " + e.message)
                    }
                )
        )
    }

    /**
     * The connect guards call this. The primary group is not counted, so a connection-state
     * observer left running does not block a new connect.
     */
    override fun hasActiveBrushSubscriptions(): Boolean {
        return secondaryDisposables.size() > 0 || quinaryDisposables.size() > 0
    }

    override fun hasChargerSubscriptions(): Boolean {
        return quaternaryDisposables.size() > 0
    }

    /**
     * Steps of the Sonos flash sequence, run in the order FLASH_1, SLEEP, FLASH_2, OFF.
     */
    private enum class SonosConnectLEDState {
        OFF,
        FLASH_1,
        SLEEP,
        FLASH_2
    }

    /**
     * Listen for brushing time notifications
     */
    fun initializeBrushingTimeNotifications(brush: Brush) {
        // This stream and every notification stream below are held in the secondary group, so
        // handleDisconnect ends them on every disconnect.
        secondaryDisposables.add(
            bluetoothInteractor.observeBrushingTime(brush.macAddress)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ brushingTime: BrushingTime ->
                    brushListener?.onBrushingTime(
                        brushingTime
                    )
                }) { e: Throwable ->
                    brushListener?.onMessage("Catch Error initializeBrushingTimeNotifications: " + e.message)
                }
        )
    }

    /**
     * Listen for smiley notifications
     */
    fun initializeSmileyNotifications(brush: Brush) {
        // Brushes without smiley support get no subscription. Smiley values still arrive through
        // advertisements in Smart Guide mode.
        if (brush.supportsSmiley()) {
            secondaryDisposables.add(
                bluetoothInteractor.observeSmiley(brush.macAddress)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ smiley: Smiley ->
                        brushListener?.onSmiley(smiley)
                    }) { e: Throwable ->
                        brushListener?.onMessage("Catch Error initializeSmileyNotifications: " + e.message)
                    }
            )
        }
    }

    /**
     * Listen for pressure notifications
     */
    fun initializePressureNotification(brush: Brush) {
        secondaryDisposables.add(
            bluetoothInteractor.observePressure(brush.protocolVersion, brush.macAddress)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { pressure: Pressure -> brushListener?.onPressure(pressure) },
                    { e: Throwable ->
                        brushListener?.onMessage("Catch Error initializePressureNotification: " + e.message)
                    }
                )
        )
    }

    /**
     * Listen for device state notifications and read the current device state
     */
    fun initializeDeviceState(brush: Brush) {
        // The notification stream is subscribed before the one-time read, and both report through
        // onDeviceState. The listener can therefore receive the same state twice, and the two can
        // arrive in either order.
        secondaryDisposables.add(
            bluetoothInteractor.observeDeviceState(brush.macAddress)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { state: DeviceState ->
                        brushListener?.onDeviceState(state)
                    }
                ) { e ->
                    brushListener?.onMessage("Catch Error initializeDeviceStateNotification: " + e.message)
                }
        )
        secondaryDisposables.add(
            bluetoothInteractor.readDeviceState(brush.macAddress)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { state: DeviceState ->
                        brushListener?.onDeviceState(state)
                    }
                ) { e ->
                    brushListener?.onMessage("Catch Error readDeviceState: " + e.message)
                }
        )
    }

    /**
     * Listen for button state notifications
     */
    fun initializeButtonStateNotifications(brush: Brush) {
        secondaryDisposables.add(
            bluetoothInteractor.observeButtonState(brush.macAddress)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { state: ButtonState ->
                        brushListener?.onButtonState(state)
                    }
                ) { e ->
                    brushListener?.onMessage("Catch Error initializeButtonStateNotifications: " + e.message)
                }
        )
    }

    /**
     * Listen for brushing mode changes.
     */
    fun initializeBrushingModeNotification(brush: Brush) {
        // Brushing mode changes, one-time reads and advertisements all go to onBrushingMode.
        secondaryDisposables.add(
            bluetoothInteractor.observeBrushingMode(
                brush.protocolVersion,
                brush.macAddress
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { brushingMode: BrushingMode ->
                        brushListener?.onBrushingMode(
                            brushingMode
                        )
                    }
                ) { e: Throwable ->
                    brushListener?.onMessage("Catch Error initializeBrushingModeNotification: " + e.message)
                }
        )
    }

    fun initializeDashboardDataStream(brush: Brush) {
        // Brushes without the chunked stream return here; setDashboardStream then uses the older
        // dashboard request instead.
        if (!brush.usesDashboardDataStream()) return
        secondaryDisposables.add(
            bluetoothInteractor.observeDashboardChunks(brush.macAddress)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ dashboardDataChunk: DashboardDataStreamChunk ->
                    brushListener?.onDashboardDataChunk(
                        dashboardDataChunk
                    )
                }) { e: Throwable ->
                    brushListener?.onMessage("Catch Error initializeDashboardDataStreamIndication: " + e.message)
                }
        )
    }

    /**
     * Listen for toothbrush quadrant notifications
     */
    fun observeToothbrushQuadrant(brush: Brush) {
        secondaryDisposables.add(
            bluetoothInteractor.observeToothbrushQuadrant(brush.macAddress)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ toothbrushQuadrant: ToothbrushQuadrant ->
                    brushListener?.onToothbrushQuadrant(
                        toothbrushQuadrant
                    )
                }) { e: Throwable ->
                    brushListener?.onMessage("Catch Error initializeToothbrushQuadrantNotifications: " + e.message)
                }
        )
    }

    /**
     * Listen for refill reminder notifications
     */
    fun initializeRefillDataNotification(brush: Brush) {
        // Notification support is checked separately from usesRefillReminder, which gates the
        // one-time read.
        if (brush.supportsRefillReminderNotifications()) {
            secondaryDisposables.add(
                bluetoothInteractor.observeRefillReminder(
                    brush.macAddress,
                    brush.protocolVersion
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { refillReminder: RefillReminder ->
                            brushListener?.onRefillReminder(
                                refillReminder
                            )
                        }
                    ) { e: Throwable ->
                        brushListener?.onMessage("Catch Error initializeRefillDataNotification: " + e.message)
                    }
            )
        }
    }

    /**
     * Initialize the brush once it is connected over GATT
     */
    private fun initializeBrush(
        brush: Brush,
        initialize: Boolean,
        useSmartGuide: Boolean
    ) {

        /* Needs require updates */
        refreshReadParams(brush)

        /* Init values */
        if (initialize) {
            // The clock sync, brush info and Sonos flash run only when initialize is true. In
            // Smart Guide mode that happens only on the first swap of each scan.
            updateRtcTime(brush)
            getBrushInfo(brush)

            if (brush.deviceType == Brush.Type.SONOS) {
                // The brush is stored before the runnable is posted because the runnable reads it.
                // The first step, FLASH_1, runs 250 ms after this.
                sonosBrushForHandler = brush
                sonosLedState = SonosConnectLEDState.FLASH_1
                sonosHandler.postDelayed(sonosBrushLEDConnectRunnable, 250)
            }
        }

        /* Needs notifications/indications */
        initializeSmileyNotifications(brush)
        // The notification streams are set up on every GATT connection, whatever the value of
        // initialize.
        initializeBrushingTimeNotifications(brush)
        initializePressureNotification(brush)
        initializeDeviceState(brush)
        initializeButtonStateNotifications(brush)
        initializeBrushingModeNotification(brush)
        observeToothbrushQuadrant(brush)
        initializeDashboardDataStream(brush)
        initializeRefillDataNotification(brush)

        /* Needs handling/Other stuff */
        observeTongueTime(brush)
        // Outside Smart Guide mode, the brush's Smart Guide feature is turned off and raw sensor
        // batches are subscribed. In Smart Guide mode neither happens.
        if (!brush.alwaysUsesSmartGuide() && !useSmartGuide) {
            disableSmartGuide(brush)
            initializeSensorDataNotification(brush)
        }
    }

    private val isSmartGuideInactive: Boolean
        get() = !smartGuideActive

    // Sonos: flash the ring of a Sonos brush blue twice after connecting, then restore its color
    private lateinit var sonosBrushForHandler: Brush
    /**
     * Assigned only in the FLASH_1 step and read in the OFF step. Because the sequence always
     * starts at FLASH_1, the value is set before it is read.
     */
    private lateinit var sonosBrushColorForHandler: MyColor
    /**
     * Created with no explicit looper, so it posts to the looper of the thread that constructs
     * this WhiteTooth, and the timeout handler below does the same.
     */
    private val sonosHandler: Handler = Handler()
    /**
     * Timeline after connect: at 250 ms FLASH_1 reads the ring color, saves it, sets blue and
     * waits 500 ms; SLEEP turns the color off and waits 250 ms; FLASH_2 sets blue and waits 500
     * ms; OFF turns the color off and writes back the saved color. OFF posts nothing further, so
     * the sequence stops there.
     */
    private val sonosBrushLEDConnectRunnable: Runnable =
        object : Runnable {
            override fun run() {
                // Removing pending posts first keeps at most one step queued, even if a step posts
                // itself again.
                sonosHandler.removeCallbacks(this)
                when (sonosLedState) {
                    SonosConnectLEDState.OFF -> {
                        // The saved color is written with setMyColor, the variant that does not
                        // enable the color, right after disableColor.
                        disableColor(sonosBrushForHandler)
                        secondaryDisposables.add(
                            bluetoothInteractor.setMyColor(
                                sonosBrushForHandler.macAddress,
                                sonosBrushForHandler.protocolVersion,
                                sonosBrushColorForHandler
                            )
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ }) { e: Throwable -> Timber.e(e, "Catch Error resetColor") }
                        )
                    }
                    // This step waits for observeMyColor to emit. If the read fails, only a log
                    // line is written, and the sequence stops without changing the ring.
                    SonosConnectLEDState.FLASH_1 ->
                        secondaryDisposables.add(
                            bluetoothInteractor.observeMyColor(sonosBrushForHandler.macAddress)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ color: MyColor ->
                                    sonosBrushColorForHandler = color
                                    setColor(sonosBrushForHandler, MyColor(0, 0, 255))
                                    sonosHandler.postDelayed(this, 500)
                                    sonosLedState = SonosConnectLEDState.SLEEP
                                }) { e -> Timber.e("Get device color to sonos error") }
                        )
                    SonosConnectLEDState.SLEEP -> {
                        disableColor(sonosBrushForHandler)
                        sonosHandler.postDelayed(this, 250)
                        sonosLedState = SonosConnectLEDState.FLASH_2
                    }
                    SonosConnectLEDState.FLASH_2 -> {
                        setColor(sonosBrushForHandler, MyColor(0, 0, 255))
                        sonosHandler.postDelayed(this, 500)
                        sonosLedState = SonosConnectLEDState.OFF
                    }
                }
            }
        }

    // Watchdog for the non-connectible advertisements of a brush in Smart Guide mode
    private val timeoutHandler: Handler = Handler()
    /**
     * Runs 8000 ms after the last advertisement, or 10000 ms after an error or an earlier
     * reschedule. Clearing advertisementConnected makes the next advertisement count as a fresh
     * ADVERTISEMENT_CONNECTED.
     */
    private val timeoutRunnable: Runnable =
        object : Runnable {
            override fun run() {
                advertisementConnected = false
                // With no swap pending, the brush has gone silent, so it is reported disconnected
                // and the scan stops. For example, if the last advertisement arrived at t=0 with
                // no swap pending, DISCONNECTED is reported at t=8 s.
                if (!gattSwapInProgress.get()) {
                    Timber.i("Timeout on Non Connectible Advertisements")
                    brushListener?.onConnectionState(ConnectionState.DISCONNECTED)
                    resetQuinaryDisposables()
                } else {
                    // While a swap is pending, the brush is expected to be on GATT and not
                    // advertising, so the check is repeated every 10 s. A suppressed swap releases
                    // both flags so that the next advertisement may swap again.
                    if (reconnectSuppressed.get()) {
                        reconnectSuppressed.set(false)
                        gattSwapInProgress.set(false)
                    }
                    timeoutHandler.removeCallbacks(this)
                    timeoutHandler.postDelayed(this, 10000)
                }
            }
        }

    // OTA update

    override fun uploadFirmware(
        brush: Brush,
        firmware: ByteArray
    ) {
        // Each OTA call goes to the updater picked at the most recent GATT connection. Before any
        // connection, that is the unsupported updater.
        otaUpdater.updateOTA(brush, firmware)
    }

    override fun startOtaUpdate(brush: Brush) {
        otaUpdater.flashOTA(brush)
    }

    override fun stopOta(brush: Brush) {
        otaUpdater.stopOTA(brush)
    }

    override fun prepareOta(brush: Brush) {
        otaUpdater.getCurrentOTAStatus(brush)
    }

    override fun setOtaDelay(delay: Long) {
        otaUpdater.setOTADelay(delay)
    }

    companion object
}
