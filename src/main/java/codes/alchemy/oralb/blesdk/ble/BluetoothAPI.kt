/*
 * Wraps an RxAndroidBle client to scan for BLE devices and to read, write and subscribe to GATT
 * characteristics on devices addressed by MAC. connectToDevice (also reached through connect and
 * connectAndDiscover) stores a ConnectionHolder per address, pairing the live RxBleConnection with
 * a new BLECommandQueue. Every data method looks that holder up and also requires the device to
 * report CONNECTED; otherwise it fails with the not_connected_to_device message, so a connection
 * must have emitted first. Seven data methods bracket their work with awaitTurn and dequeue on the
 * holder's queue under a random per-call UUID, while readCharacteristic, writeCharacteristic,
 * writeOtaData, listenForNotifications and discoverServices skip the queue. The scan methods
 * bypass the holders and call the client directly.
 */
package codes.alchemy.oralb.blesdk.ble

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import codes.alchemy.oralb.blesdk.R
import codes.alchemy.oralb.blesdk.utils.toHexString
import com.polidea.rxandroidble2.LogOptions
import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.RxBleConnection
import com.polidea.rxandroidble2.RxBleDevice
import com.polidea.rxandroidble2.RxBleDeviceServices
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException
import com.polidea.rxandroidble2.internal.RxBleLog
import com.polidea.rxandroidble2.scan.ScanFilter
import com.polidea.rxandroidble2.scan.ScanSettings
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * Device lookups and scans all go through rxBleClient, which by default is created from the
 * context.
 */
class BluetoothAPI(val context: Context, private var rxBleClient: RxBleClient = RxBleClient.create(context), private val scanFilterBuilder: ScanFilter.Builder = ScanFilter.Builder()){

    /**
     * RxBleLog is configured statically, so every new instance reinstalls the same Timber
     * forwarding for the whole process.
     */
    init {
        // Every library message is logged at the level given by RxBleLog.
        RxBleLog.updateLogOptions(LogOptions.Builder().setLogger{level, tag, message ->
            Timber.tag(tag).log(level, message)
        }.build())
    }

    /**
     * For each emitted connection, this requests an MTU of 517 and re-emits that same connection
     * only after the request succeeds. A failed request is logged and then passed on, which ends
     * the connection stream. The "supported" message is logged on subscribe whatever the outcome.
     */
    private val mtuTransformer =
        ObservableTransformer<RxBleConnection, RxBleConnection> { upstream ->
            upstream.doOnSubscribe { Timber.i("MTU negotiation is supported") }
                .flatMapSingle { rxBleConnection ->
                    rxBleConnection.requestMtu(517)
                        .doOnSubscribe { Timber.i("Negotiating MTU started") }
                        .doOnSuccess { mtu -> Timber.i("Negotiated MTU : $mtu")}
                        .doOnError { throwable -> Timber.e(throwable ,"Error Negotiating MTU")}
                        .ignoreElement()
                        .andThen(Single.just(rxBleConnection))

                }
        }

    /**
     * Keyed by MAC address; written under a lock on this instance in connectToDevice. The map is
     * safe to read from other threads without that lock.
     */
    private val connectionHolders: MutableMap<String,ConnectionHolder> = ConcurrentHashMap()

    /**
     * Low latency with all-matches delivers every advertisement received for a match, not only the
     * first one. All three scan methods use these settings.
     */
    private fun createScanSettings(): ScanSettings {
        return ScanSettings.Builder()
            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
            .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
            .build()
    }

    /**
     * Characters 4 to 7 of the lowercase 36-character UUID string are the 16-bit part of a
     * Bluetooth base UUID, so "0000a1b2-0000-1000-8000-00805f9b34fb" logs as "A1B2". An index of
     * -1 drops the "[n]" prefix, and 0 gives "[0] MAC: ...".
     */
    private fun formatLogMessage(macAddress: String, uuid: UUID, data: ByteArray, index:Int): String {
        return if(index != -1){
            "[$index] MAC: $macAddress, loc: ${uuid.toString().substring(4,8).uppercase()} - ${data.toHexString()}"
        }else{
            "MAC: $macAddress, loc: ${uuid.toString().substring(4,8).uppercase()} - ${data.toHexString()}"
        }

    }

    /**
     * Asks the client for the device on every call. Only CONNECTED counts, so a device that is
     * still CONNECTING returns false and the data methods reject it.
     */
    fun isConnected(macAddress: String): Boolean{
        return getBleDevice(macAddress).connectionState == RxBleConnection.RxBleConnectionState.CONNECTED
    }

    /**
     * Maps each library state one to one, with CONNECTED reported as GATTCONNECTED.
     * getConnectionState uses the same mapping for a single snapshot.
     */
    fun observeConnectionState(macAddress: String): Observable<BleConnectionState> {
        return getBleDevice(macAddress).observeConnectionStateChanges().map{
            when(it){
                RxBleConnection.RxBleConnectionState.CONNECTED -> BleConnectionState.GATTCONNECTED
                RxBleConnection.RxBleConnectionState.CONNECTING -> BleConnectionState.CONNECTING
                RxBleConnection.RxBleConnectionState.DISCONNECTING -> BleConnectionState.DISCONNECTING
                RxBleConnection.RxBleConnectionState.DISCONNECTED -> BleConnectionState.DISCONNECTED
            }
        }
    }

    /**
     * Returns the characteristic object found by a fresh service discovery, not its value, and
     * sets its write type to WRITE_TYPE_DEFAULT before emitting it. If the UUID is not among the
     * discovered services, the library's getCharacteristic fails the Single. The command queue is
     * not used.
     */
    fun readCharacteristic(macAddress: String, characteristicUuid: UUID): Single<BluetoothGattCharacteristic>{
        val bleDevice = connectionHolders[macAddress]
        return if(isConnected(macAddress) && bleDevice != null){
            bleDevice.connection.discoverServices().flatMap{rxBleDeviceServices -> rxBleDeviceServices.getCharacteristic(characteristicUuid)}.map {
                it.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)
                it
            }
        }else{
            Single.error(Throwable(context.getString(R.string.not_connected_to_device)))
        }
    }

    /**
     * Writes through the given characteristic object, so the write type is whatever is already set
     * on it, for example by readCharacteristic or writeOtaData. The command queue is not used, and
     * the library's result value is dropped.
     */
    fun writeCharacteristic(macAddress: String, characteristic: BluetoothGattCharacteristic, writeBytes: ByteArray): Completable{
        val bleDevice = connectionHolders[macAddress]
        return if(isConnected(macAddress) && bleDevice != null){
            bleDevice.connection.writeCharacteristic(characteristic,writeBytes).doOnSubscribe{Timber.d("OTA Write - ${writeBytes.toHexString()}")}.ignoreElement()
        }else{
            Completable.error(Throwable(context.getString(R.string.not_connected_to_device)))
        }
    }

    /**
     * Runs service discovery on every call to find the characteristic and forces
     * WRITE_TYPE_NO_RESPONSE on it before writing. location only appears in the log, and the
     * command queue is not used.
     */
    fun writeOtaData(macAddress: String, characteristicUuid: UUID, writeBytes: ByteArray, location: Int): Completable{
        val bleDevice = connectionHolders[macAddress]
        return if(isConnected(macAddress) && bleDevice != null){
            val connection = bleDevice.connection
            connection.discoverServices()
            .flatMap{
                it.getCharacteristic(characteristicUuid).map {
                    it.writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
                    it
                }
            }.flatMap{
                connection.writeCharacteristic(it, writeBytes).doOnSubscribe{Timber.d("OTA Write [$location] - ${writeBytes.toHexString()}")}
            }
                .ignoreElement()
        }else{
            Completable.error(Throwable(context.getString(R.string.not_connected_to_device)))
        }
    }

    /**
     * Write and read share one queue slot. The slot is taken when the write is subscribed and
     * released once the read succeeds, fails or is disposed. andThen subscribes the read only
     * after the write completes, and the result emits exactly one ByteArray.
     */
    fun writeAndReadCharacteristic(macAddress: String, writeCharacteristicUuid: UUID, writeBytes: ByteArray, readCharacteristicUuid: UUID): Observable<ByteArray>{
        // One UUID per call ties this call's awaitTurn to its matching dequeue calls.
        val uuid = UUID.randomUUID()
        val bleDevice = connectionHolders[macAddress]
        return if(isConnected(macAddress) && bleDevice != null){
            val connection = bleDevice.connection
            val commandQueue = bleDevice.bleCommandQueue
            connection.writeCharacteristic(writeCharacteristicUuid, writeBytes).doOnSubscribe{
                commandQueue.awaitTurn(uuid)
                Timber.d("writeSequential ${formatLogMessage(macAddress, writeCharacteristicUuid, writeBytes, 0)}") }
                .toObservable()
                .ignoreElements()
                .andThen(connection.readCharacteristic(readCharacteristicUuid).doOnSuccess{
                    Timber.d("readSequential ${formatLogMessage(macAddress, readCharacteristicUuid, it, 1)}")
                    commandQueue.dequeue(uuid) }
                    .toObservable())
                .doOnError {
                    commandQueue.dequeue(uuid)
                }
                .doOnDispose { commandQueue.dequeue(uuid) }
        }else{
            Observable.error(Throwable(context.getString(R.string.not_connected_to_device)))
        }
    }

    /**
     * take(1) stops the scan after the first advertisement from this address and emits its
     * manufacturer data. The chain has no timeout, so nothing is emitted and the scan keeps
     * running until the device is seen or the subscriber disposes.
     */
    fun scanForDevice(macAddress: String): Observable<ByteArray> {
        return rxBleClient.scanBleDevices(createScanSettings(),
            ScanFilter.Builder().setDeviceAddress(macAddress).build()).take(1)
            .map{
                it.scanRecord.bytes.extractManufacturerData()
            }
    }

    /**
     * Queued single read: the slot is taken at subscribe and released on success, error or
     * dispose, and the value is emitted as a one-item Observable.
     */
    fun readCharacteristicObservable(macAddress: String, characteristicUuid: UUID): Observable<ByteArray>{
        val uuid = UUID.randomUUID()
        val bleDevice = connectionHolders[macAddress]
        return if(isConnected(macAddress) && bleDevice != null){
            val connection = bleDevice.connection
            val commandQueue = bleDevice.bleCommandQueue
            connection.readCharacteristic(characteristicUuid).doOnSubscribe{
                commandQueue.awaitTurn(uuid)
            }.doOnSuccess {
                Timber.d("read ${formatLogMessage(macAddress, characteristicUuid, it, -1)}")
                commandQueue.dequeue(uuid)
            }.doOnError {
                commandQueue.dequeue(uuid)
            }.doOnDispose { commandQueue.dequeue(uuid) }
                .toObservable()
        }else{
            Observable.error(Throwable(context.getString(R.string.not_connected_to_device)))
        }
    }

    /**
     * Scans continuously with no take, passing only advertisements whose manufacturer data is
     * longer than 14 bytes: 14 bytes are dropped and 15 are emitted. The extraction runs twice per
     * result, once in the filter and once in the map.
     */
    fun scanAdvertisementBytes(macAddress: String): Observable<ByteArray>  {
        return rxBleClient.scanBleDevices(createScanSettings(),
            ScanFilter.Builder().setDeviceAddress(macAddress).build())
            .filter {
                it.scanRecord.bytes.extractManufacturerData().size > 14
            }.map{
                it.scanRecord.bytes.extractManufacturerData()
            }
    }

    /**
     * No scan filter is given, so every nearby advertiser is wrapped in a PGPeripheral and then
     * tested with filter.matches.
     */
    fun scanPeripherals(filter: Filter): Observable<PGPeripheral> {
        return rxBleClient.scanBleDevices(createScanSettings())
            .map{ result ->
                PGPeripheral(result)
            }.filter{result ->
                filter.matches(result)
            }
    }

    // Sets up indications for the characteristic and emits the indicated values.
    fun setCharacteristicIndication(macAddress: String, characteristicUuid: UUID): Observable<ByteArray>{
        // The queue slot is held only until the indication is set up. setupIndication emits an
        // inner Observable once indications are enabled, and doOnNext releases the slot on that
        // first emission. Later commands can then run while indicated values keep flowing through
        // the flatMap until the subscriber disposes.
        val uuid = UUID.randomUUID()
        val bleDevice = connectionHolders[macAddress]
        return if(isConnected(macAddress) && bleDevice != null){
            val connection = bleDevice.connection
            val bleCommandQueue = bleDevice.bleCommandQueue
            connection.setupIndication(characteristicUuid)
                .doOnSubscribe { bleCommandQueue.awaitTurn(uuid) }
                .doOnNext { bleCommandQueue.dequeue(uuid) }
                .doOnComplete { bleCommandQueue.dequeue(uuid) }
                .doOnDispose { bleCommandQueue.dequeue(uuid) }
                .doOnError { t: Throwable ->
                    Timber.e("setupCharacteristicIndication error: ${t.message}")
                    bleCommandQueue.dequeue(uuid)
                    if(t !is BleDisconnectedException){
                        throw t
                    }
                }
                .flatMap { ob: Observable<ByteArray> -> ob }
        }else{
            Observable.error(Throwable(context.getString(R.string.not_connected_to_device)))
        }

    }

    // Sets up notifications for the characteristic and emits the notified values.
    fun setCharacteristicNotification(macAddress: String, characteristicUuid: UUID): Observable<ByteArray>{
        // Follows the same slot handling as setCharacteristicIndication: the slot is released once
        // the notification setup emits, not when notifications stop.
        val uuid = UUID.randomUUID()
        val bleDevice = connectionHolders[macAddress]
        return  if(isConnected(macAddress) && bleDevice != null){
            val connection = bleDevice.connection
            val bleCommandQueue = bleDevice.bleCommandQueue
            connection.setupNotification(characteristicUuid)
                .doOnSubscribe{ _ ->
                    bleCommandQueue.awaitTurn(uuid)

                }
                .doOnNext { bleCommandQueue.dequeue(uuid) }
                .doOnComplete { bleCommandQueue.dequeue(uuid) }
                .doOnDispose { bleCommandQueue.dequeue(uuid) }
                .doOnError{ t: Throwable ->
                    Timber.e("setupCharacteristicNotification error: ${t.message}")
                    bleCommandQueue.dequeue(uuid)
                    if(t !is BleDisconnectedException){
                        throw t
                    }
                }
                .flatMap { ob: Observable<ByteArray> -> ob }
        }else{
            Observable.error<ByteArray>(Throwable(context.getString(R.string.not_connected_to_device)))
        }

    }

    /**
     * Does the same setup as setCharacteristicNotification but without the command queue, so the
     * setup can overlap with queued commands on the same connection.
     */
    fun listenForNotifications(macAddress: String, characteristicUuid: UUID): Observable<ByteArray>{
        val bleDevice = connectionHolders[macAddress]
        return  if(isConnected(macAddress) && bleDevice != null){
            bleDevice.connection.setupNotification(characteristicUuid).doOnError{t: Throwable ->
                Timber.e("setupCharacteristicNotification error: ${t.message}")
                if(t !is BleDisconnectedException){
                    throw t
                }
            }.flatMap { ob: Observable<ByteArray> -> ob }
        }else{
            Observable.error<ByteArray>(Throwable(context.getString(R.string.not_connected_to_device)))
        }

    }

    /**
     * Order matters: the connection is established, then the MTU is optionally negotiated, and
     * only then is the holder stored. So data methods see the connection only after any MTU
     * request has finished. The connection stays open while this Observable is subscribed, and the
     * address is emitted for each connection.
     */
    fun connectToDevice(macAddress: String, negotiateMtu: Boolean = false, isHighPriorityConnection: Boolean = false, autoConnect: Boolean = false): Observable<String> {
        val device = getBleDevice(macAddress)
        return establishConnection(device, autoConnect)
            .run {
                if(negotiateMtu){
                    this.compose(mtuTransformer)
                }else{
                    this
                }
            }.run {
                map{
                    if(isHighPriorityConnection){
                        it.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH, 50, TimeUnit.MILLISECONDS)
                    }
                    // Each connection gets a fresh BLECommandQueue, so ordering is kept only among
                    // commands issued against the same stored holder.
                    synchronized(this@BluetoothAPI){
                        connectionHolders[macAddress] = ConnectionHolder(it, BLECommandQueue())
                    }
                    macAddress
                }
            }
    }

    /**
     * Connects and reports the device's connection state each time a connection is established.
     */
    fun connect(macAddress: String, autoConnect: Boolean = false): Observable<BleConnectionState> =
        connectToDevice(macAddress, autoConnect = autoConnect).map { getConnectionState(it) }

    /**
     * Queued single write by characteristic UUID. The log line has no index prefix because -1 is
     * passed, and the slot is released on success, error or dispose.
     */
    fun writeToCharacteristic(macAddress: String, characteristicUuid: UUID, writeBytes: ByteArray): Completable {
        val uuid = UUID.randomUUID()
        val bleDevice = connectionHolders[macAddress]
        return if(isConnected(macAddress) && bleDevice != null){
            val connection = bleDevice.connection
            val commandQueue = bleDevice.bleCommandQueue
            connection.writeCharacteristic(characteristicUuid, writeBytes)
                .doOnSubscribe{
                    commandQueue.awaitTurn(uuid)
                    Timber.d("write ${formatLogMessage(macAddress, characteristicUuid, writeBytes, -1)}")
                }
                .doOnSuccess{ commandQueue.dequeue(uuid) }
                .doOnError { commandQueue.dequeue(uuid)}
                .doOnDispose { commandQueue.dequeue(uuid) }
                .ignoreElement()
        }else{
            Completable.error(Throwable(context.getString(R.string.not_connected_to_device)))
        }
    }

    /**
     * The holder is stored in connectToDevice's map before this flatMap runs, so discoverServices
     * finds the connection. Discovery is repeated for each connection that is emitted.
     */
    fun connectAndDiscover(macAddress: String, negotiateMtu: Boolean = false, isHighPriorityConnection: Boolean = false, autoConnect: Boolean = false): Observable<RxBleDeviceServices> {
        return connectToDevice(macAddress, negotiateMtu, isHighPriorityConnection, autoConnect).flatMap {
            discoverServices(macAddress).toObservable()
        }
    }

    /**
     * The whole list uses one queue slot, so no other queued command can interleave. concatMap
     * subscribes each write only after the previous one completes, and a failed write stops the
     * rest and releases the slot. An empty list still takes and releases the slot, then completes.
     */
    fun writeSequential(macAddress: String, writeCharacteristicList: List<WriteCharacteristic>): Completable {
        val uuid = UUID.randomUUID()
        val bleDevice = connectionHolders[macAddress]
        return if(isConnected(macAddress) && bleDevice != null){
            val connection = bleDevice.connection
            val commandQueue = bleDevice.bleCommandQueue
            Observable.range(0, writeCharacteristicList.size).concatMap{ index ->
                connection.writeCharacteristic(writeCharacteristicList[index].uuid, writeCharacteristicList[index].writeBytes).doOnSubscribe{
                    Timber.d("writeSequential ${formatLogMessage(macAddress, writeCharacteristicList[index].uuid, writeCharacteristicList[index].writeBytes, index)}") }.toObservable()
            }.doOnSubscribe{
                commandQueue.awaitTurn(uuid)
            }.doOnComplete{commandQueue.dequeue(uuid)}.doOnError {
                commandQueue.dequeue(uuid)
            }.doOnDispose { commandQueue.dequeue(uuid) }
                .ignoreElements()
        }else{
            Completable.error(Throwable(context.getString(R.string.not_connected_to_device)))
        }
    }

    /**
     * Not queued; it runs against the stored connection only while the device reports CONNECTED.
     */
    fun discoverServices(macAddress: String): Single<RxBleDeviceServices> {
        val bleDevice = connectionHolders[macAddress]
        return if(isConnected(macAddress) && bleDevice != null){
            bleDevice.connection.discoverServices()
        }else{
            Single.error(Throwable(context.getString(R.string.not_connected_to_device)))
        }
    }

    /**
     * Does not store a holder, so a connection opened only through this method is invisible to the
     * data methods; connectToDevice does the storing.
     */
    fun establishConnection(rxBleDevice: RxBleDevice, autoConnect: Boolean): Observable<RxBleConnection> {
        return rxBleDevice.establishConnection(autoConnect).takeUntil(PublishSubject.create<Boolean>())
    }

    /**
     * Only returns the library's device object for the address; it neither connects nor scans.
     */
    fun getBleDevice(macAddress: String): RxBleDevice {
        return rxBleClient.getBleDevice(macAddress)
    }

    /**
     * Gives a snapshot of the current state, using the same mapping as observeConnectionState.
     */
    fun getConnectionState(macAddress: String): BleConnectionState{
        return when(getBleDevice(macAddress).connectionState){
            RxBleConnection.RxBleConnectionState.CONNECTED -> BleConnectionState.GATTCONNECTED
            RxBleConnection.RxBleConnectionState.CONNECTING -> BleConnectionState.CONNECTING
            RxBleConnection.RxBleConnectionState.DISCONNECTING -> BleConnectionState.DISCONNECTING
            else -> BleConnectionState.DISCONNECTED
        }
    }

    // Payloads that do not fit into the current MTU are sent as a long write.
    fun writeSequentialWithData(macAddress: String, writeCharacteristicList: List<WriteCharacteristic>): Completable {
        // The whole list holds one queue slot from subscribe until completion, error or dispose.
        // Each item runs service discovery to get its characteristic and reads connection.mtu at
        // the moment that item is written.
        val uuid = UUID.randomUUID()
        val bleDevice = connectionHolders[macAddress]
        return if(isConnected(macAddress) && bleDevice != null){
            val connection = bleDevice.connection
            val commandQueue = bleDevice.bleCommandQueue
            Observable.range(0, writeCharacteristicList.size).concatMap{ position ->
                val characteristic = writeCharacteristicList[position]
                connection.discoverServices()
                    .flatMap { services: RxBleDeviceServices ->
                        services.getCharacteristic(characteristic.uuid).map {
                            // Only true selects a write with response; any other value gives
                            // WRITE_TYPE_NO_RESPONSE.
                            it.writeType = when (characteristic.needsResponse) {
                                true -> BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
                                else -> BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
                            }
                            it
                        }
                    }
                    .flatMapCompletable{
                        // With mtu 23, a 21-byte payload goes through the long write builder and a
                        // 20-byte one through a plain write.
                        if (characteristic.writeBytes.size > connection.mtu - 3) {
                            // The inner write is part of this chain, so each item completes
                            // before the next one starts.
                            connection.createNewLongWriteBuilder().setCharacteristicUuid(it.uuid).setBytes(characteristic.writeBytes).build().ignoreElements().doOnSubscribe{
                                Timber.d("writeSequentialWithData Long ${formatLogMessage(macAddress, writeCharacteristicList[position].uuid, writeCharacteristicList[position].writeBytes, position)}")
                            }
                        }else {
                            // Writes through the characteristic object whose write type was set
                            // just above, so needsResponse controls this write.
                            connection.writeCharacteristic(it, characteristic.writeBytes)
                                .doOnSubscribe{Timber.d("writeSequentialWithData ${formatLogMessage(macAddress, writeCharacteristicList[position].uuid, writeCharacteristicList[position].writeBytes, position)}")}.ignoreElement()
                        }
                    }.toObservable<Any>()
            }.doOnSubscribe{
                // awaitTurn runs before the first item's service discovery is subscribed, so
                // discovery is also covered by the slot.
                commandQueue.awaitTurn(uuid)
            }.doOnComplete{commandQueue.dequeue(uuid)}.doOnError {
                commandQueue.dequeue(uuid)
            }.doOnDispose { commandQueue.dequeue(uuid) }
                .ignoreElements()
        }else{
            Completable.error(Throwable(context.getString(R.string.not_connected_to_device)))
        }
    }

}
