/*
 * Drives a toothbrush and its charger over Bluetooth LE through bleClient, turning each request
 * into a callback with a Result or a suspend call on Dispatchers.IO. Stream subscriptions are
 * handed to brushDisposables, brushConnectionDisposables, chargerDisposables or
 * smartGuideDisposables. disconnect and disconnectCharger replace those holders with the result of
 * renew(). onAdvertisement decodes one advertisement into brushListener's streams field by field.
 * onSessionStateChanged and stopSmartGuide share currentBrush to decide when smartGuideTask is
 * posted to smartGuideHandler or removed from it. Every lateinit field must be assigned before the
 * first call that reads it, or Kotlin throws UninitializedPropertyAccessException.
 */
package unnamed

import android.os.Handler

import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushStateResponse
import codes.alchemy.oralb.blesdk.data.characteristic.model.ButtonStateResponse
import codes.alchemy.oralb.blesdk.data.characteristic.model.CharacteristicResponse
import codes.alchemy.oralb.blesdk.data.characteristic.model.ControlRequest
import codes.alchemy.oralb.blesdk.data.characteristic.model.QuadrantResponse
import codes.alchemy.oralb.blesdk.devices.model.Brush
import codes.alchemy.oralb.blesdk.devices.model.Charger

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.koin.core.error.MissingPropertyException

class BrushSessionController : BaseController(), BrushSessionApi {

    /**
     * Every BLE operation in this controller goes through this sender or its client property.
     */
    lateinit var bleClient: BrushCommandSender

    var brushListener: DeviceStateHolder? = null

    var chargerListener: DeviceStateHolder? = null

    var isChargerConnected = false

    /**
     * Written only by the subscription in setNotificationsEnabled: enabled on each device-state
     * emission, false on error. disconnect reads it to choose between tearing the connection down
     * and keeping it.
     */
    var isConnected = false

    /**
     * In the code shown it is only ever set to false, in disconnect's connected branch.
     */
    var stopRequested = AtomicBoolean(false)

    /**
     * Set to false each time connectSmartGuide subscribes, then set to true when a smart-guide
     * response arrives.
     */
    var smartGuideActive = AtomicBoolean(false)

    /**
     * The brush whose RUN state last posted smartGuideTask. Null means no brush is tracked, so the
     * next RUN from any brush posts the task again.
     */
    var currentBrush: Brush? = null

    lateinit var sessionStore: SessionStore

    lateinit var sessionTimer: SessionTimer

    lateinit var connectionHandler: Handler

    lateinit var connectionTask: ControllerTask

    lateinit var smartGuideHandler: Handler

    lateinit var smartGuideTask: ControllerTask

    /**
     * Smart guide is always stopped and brushDisposables always renewed. The connection itself is
     * torn down only when isConnected is false.
     */
    override fun disconnect() {
        stopSmartGuide()
        brushDisposables = brushDisposables.renew()

        // When not connected, the connection is released, its subscriptions are renewed and the
        // listener gets DISCONNECTED. When connected, only stopRequested is reset, and
        // brushConnectionDisposables with its connection subscriptions stays in place.
        if (!isConnected) {
            releaseConnection()
            brushConnectionDisposables = brushConnectionDisposables.renew()
            brushListener?.emitBrushState(ConnectionState.DISCONNECTED)
        } else {
            stopRequested.set(false)
        }
    }

    /**
     * Both charger subscription holders are renewed before the listener is told DISCONNECTED.
     * connectCharger calls this first, so every new charger connection starts from an empty state.
     */
    override fun disconnectCharger() {
        chargerDisposables = chargerDisposables.renew()
        chargerStateDisposables = chargerStateDisposables.renew()
        chargerListener?.emitChargerState(ConnectionState.DISCONNECTED)
    }

    override fun setSessionTimer(brush: Brush, callback: (Result<Unit>) -> Unit) {
        // Brushes that always use smart guide fail at once through the callback, and no BLE write
        // is made.
        if (brush.alwaysUsesSmartGuide()) {
            callback(
                Result.failure(
                    UnsupportedBrushOperationException(
                        brush,
                        "endSessionResetMemoryTimer",
                        "Brush always uses smart guide"
                    )
                )
            )
            return
        }
        // Writes the RESET_MEMORY_TIMER control command with argument 0 to the control
        // characteristic. Success is reported as Unit.
        val sub = bleClient.client
            .write(
                brush.macAddress,
                ControlRequest.CHARACTERISTIC,
                ControlRequest(ControlCommand.RESET_MEMORY_TIMER, 0).build()
            )
            .k(kha.c)
            .g(ds.a())
            .h({ callback(Result.success(Unit)) }, { throwable -> callback(Result.failure(throwable)) })

        brushDisposables.a(sub)
    }

    /**
     * The setting is written with the brush's protocol version, so the same value may be encoded
     * differently per version inside bleClient.
     */
    override fun writeBrushSetting(brush: Brush, value: Int, callback: (Result<Unit>) -> Unit) {
        val sub = bleClient
            .writeSetting(brush.macAddress, brush.protocolVersion, value)
            .g(ds.a())
            .h({ callback(Result.success(Unit)) }, { throwable -> callback(Result.failure(throwable)) })
        brushDisposables.a(sub)
    }

    /**
     * Brushes without full factory reset support fall back to restoring default settings, so
     * callers get one suspend entry point either way. Failures from either path propagate as
     * exceptions.
     */
    override suspend fun factoryReset(brush: Brush) {
        if (brush.supportsFullFactoryReset()) {
            val macAddress = brush.macAddress
            val protocolVersion = brush.protocolVersion
            withContext(Dispatchers.IO) {
                bleClient.resetToFactorySettings(macAddress, protocolVersion)
            }
        } else {
            setBrushDefaultSettings(brush)
        }
    }

    override fun getConnectionState(brush: Brush): ConnectionState {
        return bleClient.client.getConnectionState(brush.macAddress).toConnectionState()
    }

    /**
     * Each brush state emission goes to the callback as success. An error goes to it once as
     * failure.
     */
    override fun observeBrushState(brush: Brush, callback: (Result<Any>) -> Unit) {
        val deliver: (Result<Any>) -> Unit = { result -> callback(result) }
        val sub = bleClient
            .readBrushState(brush.macAddress, brush.protocolVersion, 0)
            .B(ds.a())
            .D({ state -> deliver(Result.success(state)) }, { throwable -> deliver(Result.failure(throwable)) })

        brushDisposables.a(sub)
    }

    /**
     * runCatching turns any exception thrown by the read into a failed Result instead of throwing
     * it to the caller.
     */
    override suspend fun fetchBrushInfo(brush: Brush): Result<Any> = withContext(Dispatchers.IO) {
        runCatching { bleClient.readBrushInfo(brush.macAddress, brush.protocolVersion) }
    }

    /**
     * Read errors come back as a failed Result, while cancellation still propagates as a thrown
     * exception.
     */
    override suspend fun readCharacteristic(brush: Brush, value: Int): Result<CharacteristicResponse> = try {
        val macAddress = brush.macAddress
        val protocolVersion = brush.protocolVersion
        Result.success(
            withContext(Dispatchers.IO) {
                bleClient.readCharacteristicValue(macAddress, protocolVersion, value)
            }
        )
    } catch (e: Exception) {
        // kotlinx coroutines cancellation is a java.util.concurrent.CancellationException, so
        // rethrowing here keeps a cancelled coroutine from reporting cancellation as an ordinary
        // failure.
        if (e is CancellationException) {
            throw e
        }
        Result.failure(e)
    }

    /**
     * Only the brush held in currentBrush controls the task. A non-RUN state from a different
     * brush is ignored.
     */
    fun onSessionStateChanged(brush: Brush, response: BrushStateResponse) {
        val current = currentBrush

        if (response.state == BrushState.RUN) {
            // A repeated RUN from the same brush does nothing. A RUN from a new brush removes any
            // pending smartGuideTask before posting it, so at most one copy waits in the handler.
            if (current?.macAddress != brush.macAddress) {
                currentBrush = brush
                val handler = smartGuideHandler
                val task = smartGuideTask
                handler.removeCallbacks(task)
                handler.post(task)
            }
        } else if (current?.macAddress == brush.macAddress) {
            // The tracked brush left RUN, so tracking is cleared and the pending task is removed.
            stopSmartGuide()
        }
    }

    override fun connectSmartGuide(
        brush: Brush,
        force: Boolean,
        overwriteData: Boolean,
        callback: (Result<Any>) -> Unit,
    ) {
        // Returns without calling the callback, so a caller that passes force = false for such a
        // brush gets no result at all.
        if (!brush.alwaysUsesSmartGuide() && !force) return

        smartGuideActive.set(false)

        val sub = bleClient
            .observeSmartGuide(brush.macAddress)
            .B(ds.a())
            .D({ response ->
                smartGuideActive.set(true)
                callback(Result.success(response))
            }, { throwable ->
                callback(Result.failure(throwable))
            })
        smartGuideDisposables.a(sub)
    }

    /**
     * Combines three charger sources into one callback stream: the connection state, the bond
     * state and the connection attempt.
     */
    override fun connectCharger(charger: Charger, callback: (Result<Any>) -> Unit) {
        // Clears any previous charger subscriptions and emits DISCONNECTED before the new
        // connection starts.
        disconnectCharger()

        val client = bleClient.client
        val macAddress = charger.macAddress
        val connection = client.connect(macAddress, true, false, true).F(kha.c)
        val deviceState = client.readDeviceState(macAddress).F(kha.c)
        // Starts from the connection state read right now, combined with the device-state stream.
        val connectionState = ek8.i(ek8.y(client.getConnectionState(macAddress)), deviceState)

        val bondUpdates = ek8.k { bleClient.readBondingPair(macAddress) }
        // Bond state of the device as known right now, before any update arrives
        val currentBond = try {
            val bondState = client.getDevice(macAddress).device.bondState
            BondStateResult(BondState.fromValue(bondState), null)
        } catch (e: SecurityException) {
            BondStateResult(BondState.NEEDS_PERMISSION, null)
        }
        // Seeded with a pair of the current bond and NONE, then combined with bond updates from
        // readBondingPair.
        val bondState = ek8.i(
            ek8.y(BondingPair(currentBond, BondStateResult(BondState.NONE, null))),
            bondUpdates
        ).F(kha.c)

        // Null when the charger is not among the bonded devices or when listing them throws.
        val bondedState: Int? = try {
            client.getBondedDevices()
                .firstOrNull { it.device.address == macAddress }
                ?.device
                ?.bondState
        } catch (e: Exception) {
            null
        }
        // Seeded with the bonded-list state paired with UNKNOWN, then combined with bondState.
        val initialBond = ek8.i(
            ek8.y(
                BondingPair(
                    BondStateResult(BondState.fromValue(bondedState), null),
                    BondStateResult(BondState.UNKNOWN, null)
                )
            ),
            bondState
        )

        // The sources are passed in the order connectionState, initialBond, connection, and the
        // lambda packs values[0], values[1] and values[2] into a Triple. The callback then gets
        // each combined result.
        val sub = ek8.f(
            gr4.a,
            { values -> Triple(values[0], values[1], values[2]) },
            connectionState,
            initialBond,
            connection
        )
            .z { result -> result }
            .s { result -> result }
            .B(ds.a())
            .D({ result -> callback(Result.success(result)) }, { throwable -> callback(Result.failure(throwable)) })

        chargerDisposables.a(sub)
    }

    /**
     * Each block below reads brushListener again, so with no listener set the advertisement is
     * dropped without error.
     */
    fun onAdvertisement(advertisement: AdvertisementData) {
        val sectorByte = advertisement.sectorByte
        val flagsByte = advertisement.flagsByte

        // The state parser takes two bytes, so the advertised state byte is paired with the
        // UNKNOWN detail value.
        brushListener?.updateState(
            AdvertisementParser.parseState(byteArrayOf(advertisement.stateByte, BrushStateDetail.UNKNOWN.value))
        )
        brushListener?.updateBrushingTime(
            AdvertisementParser.parseBrushingTime(byteArrayOf(advertisement.minutesByte, advertisement.secondsByte))
        )
        brushListener?.let { listener ->
            val version = advertisement.protocolVersion()
            // Versions V001 to V006 are always parsed as V005 from the raw flags byte. Newer
            // versions get a ten-byte buffer built here.
            val pressure = when (version) {
                ProtocolVersion.V001, ProtocolVersion.V002, ProtocolVersion.V003,
                ProtocolVersion.V004, ProtocolVersion.V005, ProtocolVersion.V006 ->
                    AdvertisementParser.parsePressure(ProtocolVersion.V005, byteArrayOf(flagsByte))
                // The buffer holds the pressure state at index 0 and the profile value at index 9:
                // 55 for V007 and V008, 56 for V009 and V010.
                ProtocolVersion.V007, ProtocolVersion.V008, ProtocolVersion.V009, ProtocolVersion.V010 -> {
                    val pressureProfile = when (advertisement.protocolVersion()) {
                        ProtocolVersion.V001, ProtocolVersion.V002, ProtocolVersion.V003, ProtocolVersion.V004,
                        ProtocolVersion.V005, ProtocolVersion.V006, ProtocolVersion.V007, ProtocolVersion.V008 -> 55
                        ProtocolVersion.V009, ProtocolVersion.V010 -> 56
                    }
                    // The highest bit of the flags byte marks high pressure
                    val pressureState = if ((flagsByte.toInt() and 0x7f.inv()) == -128) {
                        PressureState.HIGH_PRESSURE.value
                    } else {
                        PressureState.LOW_PRESSURE.value
                    }
                    AdvertisementParser.parsePressure(
                        version,
                        byteArrayOf(pressureState, 0, 0, 0, 0, 0, 0, 0, 0, pressureProfile.toByte())
                    )
                }
            }
            // The listener is notified before the parsed pressure is pushed to both pressure
            // streams.
            listener.onPressureReceived()
            listener.pressure.i(pressure)
            listener.pressureEvents.i(pressure)
        }
        brushListener?.updateBrushMode(
            AdvertisementParser.parseBrushMode(advertisement.protocolVersion(), byteArrayOf(advertisement.modeByte))
        )
        brushListener?.let { listener ->
            // Bits 3 to 5 of the sector byte
            val flags = AdvertisementParser.parseSessionFlags(byteArrayOf(((sectorByte.toInt() and 0x38) shr 3).toByte()))
            listener.sessionFlags.i(flags.state)
        }
        brushListener?.let { listener ->
            val buttonState = if ((flagsByte.toInt() and 8) ushr 3 == 1) {
                ButtonStateResponse(ButtonState.POWER_PRESSED)
            } else if ((flagsByte.toInt() and 4) ushr 2 == 1) {
                ButtonStateResponse(ButtonState.MODE_PRESSED)
            } else {
                ButtonStateResponse(ButtonState.NOTHING_PRESSED)
            }
            listener.buttonStates.i(buttonState)
            // The button state is emitted on every advertisement, but onButtonStateChanged fires
            // only when it differs from the last stored value.
            if (listener.lastButtonState != buttonState) {
                listener.onButtonStateChanged()
            }
            listener.lastButtonState = buttonState
        }
        brushListener?.let { listener ->
            val quadrantCount = (advertisement.quadrantCountByte.toInt() and 7).toByte()
            listener.quadrants.i(when (sectorByte.toInt() and 7) {
                0 -> QuadrantResponse(Quadrant.NO_QUADRANTS_DEFINED, quadrantCount)
                1 -> QuadrantResponse(Quadrant.FIRST_QUADRANT, quadrantCount)
                2 -> QuadrantResponse(Quadrant.SECOND_QUADRANT, quadrantCount)
                3 -> QuadrantResponse(Quadrant.THIRD_QUADRANT, quadrantCount)
                4 -> QuadrantResponse(Quadrant.FOURTH_QUADRANT, quadrantCount)
                5 -> QuadrantResponse(Quadrant.FIFTH_QUADRANT, quadrantCount)
                6 -> QuadrantResponse(Quadrant.SIXTH_QUADRANT, quadrantCount)
                7 -> QuadrantResponse(Quadrant.LAST_QUADRANT, quadrantCount)
                else -> QuadrantResponse(Quadrant.UNKNOWN, quadrantCount)
            })
        }
    }

    /**
     * Each device-state emission sets isConnected to enabled, and an error sets it to false. The
     * subscription lives in brushConnectionDisposables, which disconnect renews only when
     * isConnected is false.
     */
    override fun setNotificationsEnabled(brush: Brush, enabled: Boolean) {
        val sub = bleClient.client
            .readDeviceState(brush.macAddress)
            .F(kha.c)
            .B(ds.a())
            .D({ _ -> isConnected = enabled }, { _ -> isConnected = false })
        brushConnectionDisposables.a(sub)
    }

    /**
     * Writes the access level's single built byte to the charger's brush connection policy
     * characteristic as a POST request.
     */
    override fun writeConfig(
        charger: Charger,
        policy: AccessLevel,
        callback: (Result<Unit>) -> Unit,
    ) {
        val sub = bleClient
            .writeChargerSetting(
                charger,
                ChargerCharacteristic.BRUSH_CONNECTION_POLICY,
                byteArrayOf(policy.build()),
                requestType = RequestType.POST
            )
            .k(kha.c)
            .g(ds.a())
            .h({ callback(Result.success(Unit)) }, { throwable -> callback(Result.failure(throwable)) })

        chargerDisposables.a(sub)
    }

    override fun setLedFeedbackMode(charger: Charger, mode: PacerMode, callback: (Result<Unit>) -> Unit) {
        val sub = bleClient
            .writeChargerSetting(
                charger,
                ChargerCharacteristic.BRUSH_LED_FEEDBACK_MODE,
                byteArrayOf(mode.value),
                requestType = RequestType.POST
            )
            .k(kha.c)
            .g(ds.a())
            .h({ callback(Result.success(Unit)) }, { throwable -> callback(Result.failure(throwable)) })
        chargerDisposables.a(sub)
    }

    /**
     * Only chargers on protocol V002 get the write. Any other version throws synchronously and
     * never calls the callback.
     */
    override fun setClockDisplayMode(charger: Charger, mode: ClockDisplayMode, callback: (Result<Unit>) -> Unit) {
        when (charger.protocolVersion) {
            ProtocolVersion.V002 -> {
                val sub = bleClient
                    .writeChargerSetting(
                        charger,
                        ChargerCharacteristic.CLOCK_DISPLAY_MODE,
                        byteArrayOf(mode.value),
                        requestType = RequestType.POST
                    )
                    .k(kha.c)
                    .g(ds.a())
                    .h({ callback(Result.success(Unit)) }, { throwable -> callback(Result.failure(throwable)) })
                chargerDisposables.a(sub)
            }
            else -> throw MissingPropertyException(3)
        }
    }

    /**
     * Also used by factoryReset for brushes without full factory reset support.
     */
    suspend fun setBrushDefaultSettings(brush: Brush) {
        val macAddress = brush.macAddress
        val protocolVersion = brush.protocolVersion
        withContext(Dispatchers.IO) {
            bleClient.restoreDefaultSettings(macAddress, protocolVersion)
        }
    }

    /**
     * Pairs each connection result with the device state and passes the pair to the callback as
     * success.
     */
    override fun connectBrush(
        brush: Brush,
        overwriteData: Boolean,
        autoConnect: Boolean,
        callback: (Result<Any>) -> Unit,
    ) {
        val client = bleClient.client
        val connection = client.connectDevice(brush.macAddress, autoConnect).F(kha.c)
        val deviceState = client.readDeviceState(brush.macAddress).F(kha.c)

        val sub = ek8.g(connection, deviceState, { connected, state -> connected to state })
            .s { result -> result }
            .B(ds.a())
            .D({ result -> callback(Result.success(result)) }, { throwable -> callback(Result.failure(throwable)) })

        brushDisposables.a(sub)
    }

    /**
     * Clearing currentBrush lets onSessionStateChanged post the task again on the next RUN from
     * any brush.
     */
    fun stopSmartGuide() {
        currentBrush = null
        smartGuideHandler.removeCallbacks(smartGuideTask)
    }
}
