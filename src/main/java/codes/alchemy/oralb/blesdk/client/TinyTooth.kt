/*
 * Exposes a brush over Bluetooth as suspending calls. Each method subscribes to one interactor
 * stream inside suspendCancellableCoroutine, adds the subscription to compositeDisposable(), and
 * resumes with the emitted value or the error. startConnection sets the order a session needs:
 * connect, then the access-control step, then parameter reads and optional info and Sonos metadata
 * reads. The listener hears GATT_CONNECTED after a connection, and DISCONNECTED whenever
 * handleDisconnect tears the link down, whether from an error or from disconnect().
 */
package codes.alchemy.oralb.blesdk.client

import codes.alchemy.oralb.blesdk.ble.BleConnectionState
import codes.alchemy.oralb.blesdk.data.characteristic.model.BLEController
import codes.alchemy.oralb.blesdk.data.characteristic.model.BatteryLevel
import codes.alchemy.oralb.blesdk.data.characteristic.model.SessionData
import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import codes.alchemy.oralb.blesdk.data.characteristic.model.SystemController1
import codes.alchemy.oralb.blesdk.data.characteristic.model.SystemController2
import codes.alchemy.oralb.blesdk.devices.BackgroundBluetoothInteractor
import codes.alchemy.oralb.blesdk.devices.model.Brush
import codes.alchemy.oralb.blesdk.utils.BrushUtils
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import java.util.UUID

/**
 * The interactor does all Bluetooth work; this class turns its streams into suspending results and
 * chooses what runs based on each brush's declared capabilities.
 */
class TinyTooth(private val interactor: BackgroundBluetoothInteractor,
                brushListener: TinyToothBrushListener?) : BaseClient(), TinyToothInterface {

    /**
     * Public and mutable, so the listener can be replaced or cleared after construction; every
     * notification uses a safe call, so null silences them.
     */
    var brushListener: TinyToothBrushListener? =  brushListener


    /**
     * Resumes with a state from the services-discovery stream: the lambda below drops the connect
     * stream's value and keeps only that state, and the predicate after it is true only for
     * GATTCONNECTED.
     */
    private suspend fun connectToBrush(brush: Brush, autoConnect: Boolean): BleConnectionState = suspendCancellableCoroutine { cont ->
        val disposable = compositeDisposable()
        val connectedToBrush = interactor.connect(brush.macAddress, autoConnect)
        val brushServicesDiscovered = interactor.readDeviceStatus(brush.macAddress)
        val brushConnection =  Observable.combineLatest(
            connectedToBrush,
            brushServicesDiscovered,
            { _, bleConnectionState -> bleConnectionState })

        disposable.add(brushConnection
            .filter { it == BleConnectionState.GATTCONNECTED }
            .subscribe({ state ->
                cont.resume(state)
                brushListener?.onConnectionStateChanged(ConnectionState.GATT_CONNECTED)
            },
                { e ->
                    handleDisconnect()
                    // handleDisconnect runs first; the exception is then delivered only while the
                    // continuation is still active, so a failure after a successful resume or
                    // after cancellation tears the link down without resuming twice.
                    if (cont.isActive) {
                        cont.resumeWithException(e)
                    }
                }))
    }

    /** Every subscription of this client, the connection stream included, goes to this group. */
    private fun compositeDisposable(): CompositeDisposable = primaryDisposables

    /** Disposes every read and the connection stream; RxAndroidBle closes the link with it. */
    private fun clearSubscriptions() = primaryDisposables.clear()

    /** Drops the disposed group, so the next connection starts with a fresh one. */
    private fun closeConnection() = resetPrimaryDisposables()

    /** Every other subscription group starts fresh as well. */
    private fun resetState() {
        resetSecondaryDisposables()
        resetTertiaryDisposables()
        resetQuaternaryDisposables()
        resetQuinaryDisposables()
    }

    /** The BLE-level state as the listener-facing ConnectionState. */
    private fun toConnectionState(state: BleConnectionState): ConnectionState = when (state) {
        BleConnectionState.GATTCONNECTED -> ConnectionState.GATT_CONNECTED
        BleConnectionState.CONNECTING -> ConnectionState.CONNECTING
        BleConnectionState.DISCONNECTING -> ConnectionState.DISCONNECTING
        else -> ConnectionState.DISCONNECTED
    }

    /**
     * Shared by connection failures and disconnect(). Subscriptions are cleared before the
     * connection is closed and state reset, and only then is DISCONNECTED reported.
     */
    private fun handleDisconnect() {
        clearSubscriptions()
        closeConnection()
        resetState()
        brushListener?.onConnectionStateChanged(ConnectionState.DISCONNECTED)
    }


    /**
     * The parameter read always comes first; the info and metadata reads follow only for brushes
     * that declare support.
     */
    private suspend fun initializeBrushSettings(brush: Brush){
        updateReadParamValues(brush)
        // The updated Brush and the metadata are not kept here; only a failure has an effect,
        // since it propagates out of startConnection.
        if(brush.supportsBrushInfo())
            getBrushInfo(brush)
        if(brush.usesSonosMetaData())
            getSonosMetadata(brush)
        return
    }

    /**
     * Brushes without access control resume at once with Unit, so callers can await this step
     * unconditionally.
     */
    private suspend fun unlockProtectedCharacteristics(brush: Brush) = suspendCancellableCoroutine { cont ->
        if (brush.supportsAccessControl()){
            val disposable = compositeDisposable()
            disposable.add(interactor.setAccessControl(brush.macAddress)
                .subscribe(
                    { cont.resume(Unit) },
                    { e -> cont.resumeWithException(e) }
                ))
        } else {
            cont.resume(Unit)
        }
    }

    /**
     * Completes immediately for brushes that need no parameter updates; otherwise it completes on
     * readParameter's first emission.
     */
    private suspend fun updateReadParamValues(brush: Brush) = suspendCancellableCoroutine { cont ->
        if(brush.requiresReadParamUpdates()){
            val disposable = compositeDisposable()
            disposable.add( interactor.readParameter(brush.macAddress, brush.protocolVersion)
                .subscribe(
                    { cont.resume(Unit) },
                    { e -> cont.resumeWithException(e) }
                ))
        } else {
            cont.resume(Unit)
        }
    }


    /** clears the notifications on this brush.
     *
     *  throws error if the brush doesnt support clearing notifications.
     */
    override suspend fun clearNotifications(brush: Brush) = suspendCancellableCoroutine<Unit> { cont ->
        if(brush.supportsNotificationClearing()){
            val disposable = compositeDisposable()
            disposable.add( interactor.clearNotifications(brush.macAddress, brush.protocolVersion)
                .doOnDispose { cont.cancel() }
                .subscribe(
                    { cont.resume(Unit) },
                    { e -> cont.resumeWithException(e) }
                ))
        } else {
            // Unsupported brushes fail at once with UnsupportedBluetoothOperation naming
            // "clearNotifications", without touching the interactor.
            cont.resumeWithException(UnsupportedBluetoothOperation(brush, "clearNotifications", "Brush does not support notification clearing"))
        }
    }





    /**
     * Reuses handleDisconnect, so the listener receives DISCONNECTED just as it does after a
     * failed connection.
     */
    override fun disconnect() {
        handleDisconnect()
    }

    override suspend fun extendConnectionTime(brush: Brush, additionalSeconds: Int) = suspendCancellableCoroutine<Unit> { cont ->
        val disposable = compositeDisposable()
        disposable.add(
            interactor.extendConnection(brush.macAddress, brush.protocolVersion, additionalSeconds)
                .subscribe(
                    {
                        cont.resume(Unit)
                    },
                    { e ->
                        cont.resumeWithException(e)
                        // Logged under the "Background Scan" tag after the continuation has
                        // already been resumed with the error.
                        Timber.tag("Background Scan").d("Exception in extendConnectionTime")
                    }

                ))
    }

    /**
     * reads all session data stored on this brush.
     *
     *  returns a list of session data stored on this brush since sinceTimestamp
     * */
    override suspend fun getAllSessionDataSinceLastSync(brush: Brush, sinceTimestamp: Long): List<SessionData>
            = suspendCancellableCoroutine<List<SessionData>> { cont ->
        val disposable = compositeDisposable()
        // sinceTimestamp is passed unchanged to readSessionsSince, and the emitted list is
        // returned as is.
        disposable.add( interactor.readSessionsSince(
            brush.macAddress,
            brush.protocolVersion,
            sinceTimestamp
        ).subscribe({ sessions ->
                cont.resume(sessions)
            }, { e ->
                cont.resumeWithException(e)
            })
        )

    }

    override suspend fun getBatteryLevel(brush: Brush): BatteryLevel
            = suspendCancellableCoroutine<BatteryLevel> { cont ->
        val disposable = compositeDisposable()
        disposable.add( interactor.readBatteryLevel(brush.macAddress, brush.protocolVersion)
            .subscribe({ batteryLevel ->
                cont.resume(batteryLevel)
            }, { e ->
                cont.resumeWithException(e)
            })
        )
    }

    /**
     * Synchronous: it reads the current state by macAddress and converts it with
     * toConnectionState, with no subscription or suspension.
     */
    override fun getConnectionState(brush: Brush): ConnectionState {
        return toConnectionState(interactor.getConnectionState(brush.macAddress))
    }

    /**
     * Returns a new copy of the brush; the argument is left unchanged because only brush.copy
     * builds the result.
     */
    override suspend fun getBrushInfo(brush: Brush): Brush
            = suspendCancellableCoroutine<Brush> { cont ->

        var retrieveUuid = if (brush.supportsDeviceUUID())
            // For brushes without device UUID support, the placeholder BrushUtils.uuid is
            // emitted instead, so the five-argument lambda below always receives a UUID.
            interactor.readDeviceUuid(brush.macAddress, brush.protocolVersion)
        else
            Observable.just(BrushUtils.uuid)

        val disposable = compositeDisposable()
        val brushObservable = Observable.zip(
            interactor.readBluetoothControllerVersion(brush.macAddress, brush.protocolVersion),
            interactor.readSystemController1Version(brush.macAddress, brush.protocolVersion),
            interactor.readSystemController2Version(brush.macAddress, brush.protocolVersion),
            interactor.readDevicePcba(brush.macAddress, brush.protocolVersion),
            retrieveUuid,
            { bleController: BLEController, systemController1: SystemController1, systemController2: SystemController2, hardwareVersion: Int, uuid: UUID ->
                // the placeholder UUID means the brush reported no device UUID
                val deviceUuid = if (uuid == BrushUtils.uuid) null else uuid
                // Example: a brush lacking UUID support yields the placeholder, which maps to null,
                // so the copy's deviceUUID becomes null even if the input had one. A null
                // bleController.numberSecProgram keeps the brush's existing softwareVersion, while
                // every other listed field takes the read value (the fields WhiteTooth.getBrushInfo
                // fills).
                brush.copy(
                    softwareVersion = bleController.numberSecProgram ?: brush.softwareVersion,
                    deviceUUID = deviceUuid,
                    hardwareVersion = hardwareVersion,
                    bootloaderVersion = bleController.numberBootloader,
                    mediaContentVersion = systemController1.mediaContentVersion,
                    hardwareConfiguration = systemController1.hardwareConfiguration,
                    memoryMapVersion = systemController1.memoryMapVersion,
                    infoSectorVersion = systemController1.infoSectorVersion,
                    secondControllerVersion = systemController2.secondControllerVersion)
            })
        disposable.add( brushObservable.subscribe({ updatedBrush ->
            cont.resume(updatedBrush)
        }, { e ->
            cont.resumeWithException(e)
        })
        )
    }

    override suspend fun getSonosMetadata(brush: Brush): SonosMetadata =
        suspendCancellableCoroutine { cont ->
            if(getConnectionState(brush).isConnectingOrConnected() && brush.usesSonosMetaData()) {
                // Reached only when getConnectionState reports connecting or connected and the
                // brush uses Sonos metadata.
                val disposable = compositeDisposable()
                disposable.add(interactor.readSonosType(brush.macAddress, brush.protocolVersion)
                    .subscribe({ sonosMD ->
                        cont.resume(sonosMD)
                    }, { e ->
                        cont.resumeWithException(e)
                    })
                )
            }
            else {
                // The same IllegalArgumentException is raised when the brush is merely not
                // connecting or connected, so its message does not tell the two cases apart.
                cont.resumeWithException(IllegalArgumentException("Brush does not support SonosMetaData"))
            }
        }

    /**
     * Steps run strictly in order, each suspending until it finishes; an exception from any step
     * propagates and skips the later ones.
     */
    suspend fun startConnection(brush: Brush, autoConnect: Boolean) {

        // The returned state is not used; only completion matters before the unlock step.
        connectToBrush(brush, autoConnect)

        // Runs before initializeBrushSettings, so the parameter and info reads come after any
        // access control is set.
        unlockProtectedCharacteristics(brush)

        initializeBrushSettings(brush)
    }
}
