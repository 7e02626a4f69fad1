/*
 * Connects to Bluetooth LE devices by MAC address through an RxAndroidBle client and runs
 * characteristic reads, writes and notifications on them. With register set, prepareConnection
 * stores each established RxBleConnection in a map keyed by MAC, together with a fresh
 * OperationLogger. The read, write and notify methods look up that entry and also require the
 * device's current state to be CONNECTED. If either check fails, they return an error stream
 * carrying the not-connected text. A registering connection (connect does this) must therefore be
 * subscribed before these operations are called. Most operations tag their logger calls with a
 * random operation UUID.
 */
package unnamed

import android.app.Application
import android.util.Log
import codes.alchemy.oralb.blesdk.R
import com.polidea.rxandroidble2.LogOptions
import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.RxBleConnection
import com.polidea.rxandroidble2.RxBleDevice
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Collections
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

class BleDeviceRegistry(private val application: Application) {

    private val client: RxBleClient = RxBleClient.create(application)
    private val scanner = BleScanner(client, Schedulers.io(), AtomicInteger(0))
    /**
     * Maps each MAC address to the last registered connection and its logger. It is synchronized
     * because entries are written inside Rx map callbacks on the io scheduler while operations
     * read from caller threads. Nothing in this class removes entries, so each operation also
     * checks isConnected before using one.
     */
    private val connections: MutableMap<String, DeviceConnection> =
        Collections.synchronizedMap(LinkedHashMap<String, DeviceConnection>())
    private val bondedDevices by lazy { getBondedDevices() }

    init {
        // Sends RxAndroidBle's internal log lines to Logcat, using the level and tag the library
        // supplies.
        RxBleClient.updateLogOptions(
            LogOptions.Builder()
                .setLogger { level, tag, msg -> Log.println(level, tag, msg) }
                .build()
        )
    }

    private val connectionTransformer: ObservableTransformer<RxBleConnection, RxBleConnection> = ConnectionTransformer()

    /**
     * Registers the connection without the transformer, then, for each emitted connection,
     * switches to the device's state stream, which emits true only for CONNECTED. In RxAndroidBle
     * the link stays open only while establishConnection is subscribed, so disposing this stream
     * drops the link that the operations below rely on.
     */
    fun connect(macAddress: String, autoConnect: Boolean): Observable<Boolean> =
        prepareConnection(macAddress, false, true, autoConnect)
            .flatMap { observeConnectionState(macAddress) }

    /*
     * Establishes the connection; when register is set the connection is stored so that the
     * read/write/notify operations below can use it.
     */
    fun prepareConnection(
        macAddress: String,
        applyTransformer: Boolean,
        register: Boolean,
        autoConnect: Boolean
    ): Observable<RxBleConnection> {
        // subscribeOn moves the connection subscription onto the io scheduler instead of the
        // caller's thread.
        val connection = getClient(macAddress)
            .establishConnection(autoConnect)
            .subscribeOn(Schedulers.io())
        val prepared = if (applyTransformer) connection.compose(connectionTransformer) else connection
        return prepared.map { rxBleConnection ->
            if (register) {
                // Each emitted connection replaces any earlier entry for this MAC, along with its
                // logger.
                connections[macAddress] = DeviceConnection(rxBleConnection, OperationLogger())
            }
            rxBleConnection
        }
    }

    fun getClient(macAddress: String): RxBleDevice = client.getBleDevice(macAddress)

    fun getBondedDevices(): Set<RxBleDevice> = client.bondedDevices

    /**
     * The else branch covers DISCONNECTED and any other state.
     */
    fun getConnectionState(macAddress: String): BleEvent = when (getClient(macAddress).connectionState) {
        RxBleConnection.RxBleConnectionState.CONNECTED -> ConnectedEvent
        RxBleConnection.RxBleConnectionState.CONNECTING -> ConnectingEvent
        RxBleConnection.RxBleConnectionState.DISCONNECTING -> DisconnectingEvent
        else -> DisconnectedEvent
    }

    fun isConnected(macAddress: String) =
        getClient(macAddress).connectionState == RxBleConnection.RxBleConnectionState.CONNECTED

    fun observeConnectionState(macAddress: String): Observable<Boolean> =
        getClient(macAddress)
            .observeConnectionStateChanges()
            .map { it == RxBleConnection.RxBleConnectionState.CONNECTED }

    fun writeCharacteristicWithType(
        macAddress: String,
        characteristicUuid: UUID,
        data: ByteArray,
        writeType: Int
    ): Completable {
        val deviceConnection = connections[macAddress]
        if (isConnected(macAddress) && deviceConnection != null) {
            val connection = deviceConnection.connection
            // Unlike the UUID overload, this finds the characteristic through service discovery so
            // that its write type can be set on the object before writing; nothing is logged.
            return connection.discoverServices()
                .flatMap { services -> services.getCharacteristic(characteristicUuid) }
                .flatMap { characteristic ->
                    characteristic.writeType = writeType
                    connection.writeCharacteristic(characteristic, data)
                }
                .ignoreElement()
        }
        // Reached when the device is not CONNECTED or no connection is registered for the MAC; the
        // error message is the localized not-connected string.
        return Completable.error(Throwable(application.getString(R.string.not_connected_to_device)))
    }

    fun readCharacteristic(macAddress: String, characteristicUuid: UUID): Observable<ByteArray> {
        val operationId = UUID.randomUUID()
        val deviceConnection = connections[macAddress]
        if (isConnected(macAddress) && deviceConnection != null) {
            val connection = deviceConnection.connection
            val logger = deviceConnection.logger
            // The logger gets start on subscribe and the formatted value on success; index -1
            // selects the log form without a sequence prefix.
            return connection.readCharacteristic(characteristicUuid)
                .doOnSubscribe { logger.start(operationId) }
                .doOnSuccess { value ->
                    logger.log(operationId, formatLog(macAddress, characteristicUuid, value, -1))
                }
                .doOnError { logger.fail(operationId, it) }
                .toObservable()
        }
        return Observable.error(Throwable(application.getString(R.string.not_connected_to_device)))
    }

    fun observeDevices(predicate: (RxBleDevice) -> Boolean): Observable<RxBleDevice> =
        scanner.observe()
            .map { it.bleDevice }
            .filter { predicate(it) }

    fun setupLoggedNotification(macAddress: String, characteristicUuid: UUID): Observable<ByteArray> {
        val operationId = UUID.randomUUID()
        val deviceConnection = connections[macAddress]
        if (isConnected(macAddress) && deviceConnection != null) {
            val connection = deviceConnection.connection
            val logger = deviceConnection.logger
            // setupNotification emits an inner Observable once notifications are set up, so finish
            // is logged at that point; flatMap then emits every notification value.
            return connection.setupNotification(characteristicUuid)
                .doOnSubscribe { logger.start(operationId) }
                .doOnNext { logger.finish(operationId) }
                .doOnComplete { logger.complete(operationId) }
                .doOnError { logger.fail(operationId, it) }
                .flatMap { it }
        }
        return Observable.error(Throwable(application.getString(R.string.not_connected_to_device)))
    }

    fun setupNotification(macAddress: String, characteristicUuid: UUID): Observable<ByteArray> {
        val deviceConnection = connections[macAddress]
        if (isConnected(macAddress) && deviceConnection != null) {
            val connection = deviceConnection.connection
            // Same path as the logged variant, but without logger calls; errors are only printed
            // before being passed on.
            return connection.setupNotification(characteristicUuid)
                .doOnError { it.printStackTrace() }
                .flatMap { it }
        }
        return Observable.error(Throwable(application.getString(R.string.not_connected_to_device)))
    }

    fun writeCharacteristic(macAddress: String, characteristicUuid: UUID, data: ByteArray): Completable {
        val operationId = UUID.randomUUID()
        val deviceConnection = connections[macAddress]
        if (isConnected(macAddress) && deviceConnection != null) {
            val connection = deviceConnection.connection
            val logger = deviceConnection.logger
            // Here the payload is logged on subscribe, before the write runs, and finish follows a
            // successful write.
            return connection.writeCharacteristic(characteristicUuid, data)
                .doOnSubscribe { logger.log(operationId, formatLog(macAddress, characteristicUuid, data, -1)) }
                .doOnSuccess { logger.finish(operationId) }
                .doOnError { logger.fail(operationId, it) }
                .ignoreElement()
        }
        return Completable.error(Throwable(application.getString(R.string.not_connected_to_device)))
    }

    /*
     * Writes the given characteristics one after another, in list order.
     */
    fun writeCharacteristics(macAddress: String, writes: List<Pair<UUID, ByteArray>>): Completable {
        val operationId = UUID.randomUUID()
        val deviceConnection = connections[macAddress]
        if (isConnected(macAddress) && deviceConnection != null) {
            val connection = deviceConnection.connection
            val logger = deviceConnection.logger
            // concatMap subscribes each write only after the previous one completes, so writes
            // never overlap and an error skips the remaining ones. An empty list completes at
            // once, logging start and then complete.
            return Observable.range(0, writes.size)
                .concatMap { index ->
                    val (characteristicUuid, data) = writes[index]
                    connection.writeCharacteristic(characteristicUuid, data).toObservable()
                }
                .doOnSubscribe { logger.start(operationId) }
                .doOnComplete { logger.complete(operationId) }
                .doOnError { logger.fail(operationId, it) }
                .ignoreElements()
        }
        return Completable.error(Throwable(application.getString(R.string.not_connected_to_device)))
    }

    fun writeAndRead(
        macAddress: String,
        writeUuid: UUID,
        data: ByteArray,
        readUuid: UUID
    ): Observable<ByteArray> {
        val operationId = UUID.randomUUID()
        val deviceConnection = connections[macAddress]
        if (isConnected(macAddress) && deviceConnection != null) {
            val connection = deviceConnection.connection
            val logger = deviceConnection.logger
            // ignoreElements turns the write into a Completable, so andThen subscribes the read
            // only after the write succeeds; a failed write skips the read. Both payloads are
            // logged under one operation id.
            val write = connection.writeCharacteristic(writeUuid, data)
                .doOnSubscribe { logger.log(operationId, formatLog(macAddress, writeUuid, data, -1)) }
                .toObservable()
                .ignoreElements()
            return write
                .andThen(
                    connection.readCharacteristic(readUuid)
                        .doOnSuccess { value ->
                            logger.log(operationId, formatLog(macAddress, readUuid, value, -1))
                        }
                        .toObservable()
                )
                .doOnError { logger.fail(operationId, it) }
        }
        return Observable.error(Throwable(application.getString(R.string.not_connected_to_device)))
    }

    suspend fun writeAndReadAsync(
        macAddress: String,
        writeUuid: UUID,
        data: ByteArray,
        readUuid: UUID
    ): ByteArray = withContext(Dispatchers.IO) {
        // blockingFirst holds an IO thread until the read value arrives and rethrows any stream
        // error to the coroutine caller.
        writeAndRead(macAddress, writeUuid, data, readUuid).blockingFirst()
    }

    companion object {
        /*
         * Index -1 means the operation is not part of a sequence.
         */
        fun formatLog(macAddress: String, uuid: UUID, data: ByteArray, index: Int): String {
            // Characters 4 to 7 of the UUID string are the last four hex digits of its first
            // group; for 0000180f-… this gives 180F.
            val location = uuid.toString().substring(4, 8).uppercase()
            return if (index != -1) {
                "[$index] MAC: $macAddress, loc: $location - ${bytesToHex(data)}"
            } else {
                "MAC: $macAddress, loc: $location - ${bytesToHex(data)}"
            }
        }
    }
}
