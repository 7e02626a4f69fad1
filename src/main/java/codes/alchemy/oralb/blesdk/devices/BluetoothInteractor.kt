/*
 * Turns toothbrush and charger operations into Bluetooth LE reads, writes and subscriptions
 * through BluetoothAPI, and turns the returned bytes into model objects through
 * CharacteristicParser. Most brush settings use a selector pattern. A Configure setting is written
 * to the Configure characteristic, and then the characteristic that setting points at is either
 * written as part of an ordered writeSequential list, or read back through
 * writeAndReadCharacteristic from SelectedData or the session characteristic. Every charger
 * operation goes through the private writeChargerCommand, which encodes a command for the
 * charger's protocol version and can follow it with a data write; the charger's answers come back
 * as notifications decoded by observeChargerRead. Nearly every stream is subscribed on the io
 * scheduler, and the class keeps nothing between calls except its constructor collaborators.
 */
package codes.alchemy.oralb.blesdk.devices

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import codes.alchemy.blesdk.core.util.andThenDefer
import codes.alchemy.oralb.blesdk.ble.BleConnectionState
import codes.alchemy.oralb.blesdk.ble.BluetoothAPI
import codes.alchemy.oralb.blesdk.ble.WriteCharacteristic
import codes.alchemy.oralb.blesdk.client.BondingState
import codes.alchemy.oralb.blesdk.data.characteristic.CharacteristicParser
import codes.alchemy.oralb.blesdk.data.characteristic.model.AccessControl
import codes.alchemy.oralb.blesdk.data.characteristic.model.Advertisement
import codes.alchemy.oralb.blesdk.data.characteristic.model.AdvertisementBuilder
import codes.alchemy.oralb.blesdk.data.characteristic.model.BLEController
import codes.alchemy.oralb.blesdk.data.characteristic.model.BatteryLevel
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushConnectionPolicy
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushLedFeedbackMode
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushModes
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushTimer
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingTime
import codes.alchemy.oralb.blesdk.data.characteristic.model.ButtonState
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerAutoUpdateTime
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerCommand
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerDiscoveryToken
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerDiscoveryUrl
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerRead
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerStatus
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerWrite
import codes.alchemy.oralb.blesdk.data.characteristic.model.ClockDisplayMode
import codes.alchemy.oralb.blesdk.data.characteristic.model.Configure
import codes.alchemy.oralb.blesdk.data.characteristic.model.ConfigureDashboard
import codes.alchemy.oralb.blesdk.data.characteristic.model.ConfigureDashboardDataStream
import codes.alchemy.oralb.blesdk.data.characteristic.model.Control
import codes.alchemy.oralb.blesdk.data.characteristic.model.DashboardDataStreamChunk
import codes.alchemy.oralb.blesdk.data.characteristic.model.DeviceState
import codes.alchemy.oralb.blesdk.data.characteristic.model.DeviceType
import codes.alchemy.oralb.blesdk.data.characteristic.model.LegacyOTACommand
import codes.alchemy.oralb.blesdk.data.characteristic.model.LegacyOTAFirmware
import codes.alchemy.oralb.blesdk.data.characteristic.model.LegacyOTAPayLoad1
import codes.alchemy.oralb.blesdk.data.characteristic.model.LegacyOTAPayLoad2
import codes.alchemy.oralb.blesdk.data.characteristic.model.MqttPort
import codes.alchemy.oralb.blesdk.data.characteristic.model.MyColor
import codes.alchemy.oralb.blesdk.data.characteristic.model.OTACommand
import codes.alchemy.oralb.blesdk.data.characteristic.model.OTAFirmware
import codes.alchemy.oralb.blesdk.data.characteristic.model.OTAInfo
import codes.alchemy.oralb.blesdk.data.characteristic.model.OTAPayLoad
import codes.alchemy.oralb.blesdk.data.characteristic.model.OTAState
import codes.alchemy.oralb.blesdk.data.characteristic.model.OTATransferSize
import codes.alchemy.oralb.blesdk.data.characteristic.model.Pressure
import codes.alchemy.oralb.blesdk.data.characteristic.model.ProtocolVersion
import codes.alchemy.oralb.blesdk.data.characteristic.model.QuadrantTimer
import codes.alchemy.oralb.blesdk.data.characteristic.model.RTC
import codes.alchemy.oralb.blesdk.data.characteristic.model.ReadNotification
import codes.alchemy.oralb.blesdk.data.characteristic.model.RefillReminder
import codes.alchemy.oralb.blesdk.data.characteristic.model.SelectedData
import codes.alchemy.oralb.blesdk.data.characteristic.model.SensorData
import codes.alchemy.oralb.blesdk.data.characteristic.model.ServiceDataA
import codes.alchemy.oralb.blesdk.data.characteristic.model.ServiceDataB
import codes.alchemy.oralb.blesdk.data.characteristic.model.SessionData
import codes.alchemy.oralb.blesdk.data.characteristic.model.Smiley
import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import codes.alchemy.oralb.blesdk.data.characteristic.model.SystemController1
import codes.alchemy.oralb.blesdk.data.characteristic.model.SystemController2
import codes.alchemy.oralb.blesdk.data.characteristic.model.Timezone
import codes.alchemy.oralb.blesdk.data.characteristic.model.TongueTime
import codes.alchemy.oralb.blesdk.data.characteristic.model.ToothbrushQuadrant
import codes.alchemy.oralb.blesdk.data.characteristic.model.WifiEncryption
import codes.alchemy.oralb.blesdk.devices.model.Charger
import com.polidea.rxandroidble2.RxBleDeviceServices

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.TimeUnit

import kotlin.time.Duration

import timber.log.Timber

/**
 * Holds no mutable state; every method builds a new Rx stream around the injected BluetoothAPI.
 * The advertisement builder defaults to one built from the same parser, so scan results and
 * characteristic reads are decoded by one parser instance unless the caller passes its own
 * builder.
 */
class BluetoothInteractor(
    private val bluetoothAPI: BluetoothAPI,
    private val characteristicParser: CharacteristicParser,
    private val advertisementBuilder: AdvertisementBuilder = AdvertisementBuilder(characteristicParser),
) {

    /**
     * Writes the QUADRANT_TIMERS selector first and then the timer itself. A null intervals list
     * picks the PROFESSIONAL preset and still passes null to the model. Any non-null list, even an
     * empty one, picks CUSTOM with those values. The timer characteristic UUID comes from a
     * function call, so it is resolved each time the method runs.
     */
    fun setQuadrantTimers(macAddress: String, protocolVersion: ProtocolVersion.Protocol, intervals: List<Int>?): Completable {
        return bluetoothAPI.writeSequential(
            macAddress, listOf(
                WriteCharacteristic(
                    Configure.uuid,
                    Configure(protocolVersion, Configure.Companion.Setting.QUADRANT_TIMERS).build()
                ),
                WriteCharacteristic(
                    QuadrantTimer.characteristicUuid(),
                    QuadrantTimer(
                        protocolVersion,
                        if (intervals == null) QuadrantTimer.Timer.PROFESSIONAL else QuadrantTimer.Timer.CUSTOM,
                        intervals
                    ).toBytes()
                )
            )
        )
            .subscribeOn(Schedulers.io())
    }


    /**
     * Sends the same firmwareSize bytes to both legacy payload characteristics. mergeArray
     * subscribes to both writes together rather than one after the other. The result completes
     * only after both writes complete, and it fails as soon as either one fails.
     */
    fun writeLegacyOtaPayloads(macAddress: String, firmwareSize: ByteArray): Completable {
        val write1 = bluetoothAPI.writeToCharacteristic(
            macAddress,
            LegacyOTAPayLoad1.serviceUuid,
            firmwareSize
        )
        val write2 = bluetoothAPI.writeToCharacteristic(
            macAddress,
            LegacyOTAPayLoad2.uuid,
            firmwareSize
        )
        return Completable.mergeArray(write1, write2)
            .subscribeOn(Schedulers.io())
    }

    /**
     * One of several single-write Control commands: Control.build encodes the command, and it is
     * written to the control characteristic with no Configure selector before it.
     */
    fun enableRainbowIllumination(macAddress: String): Completable {
        val control = Control(Control.Companion.Command.RAINBOW_ILLUMINATION_ENABLE)
        return bluetoothAPI.writeToCharacteristic(
            macAddress,
            Control.controlUuid,
            control.build()
        )
            .subscribeOn(Schedulers.io())
    }

    /**
     * Only starts the access point scan on the charger, using the EXECUTE operation. The
     * Completable carries no data; the list itself is decoded in observeChargerRead under
     * WIFI_AP_LIST.
     */
    fun getWifiApList(charger: Charger): Completable {
        return writeChargerCommand(charger, ChargerCommand.Companion.Command.WIFI_AP_LIST, operation = ChargerCommand.Companion.Operation.EXECUTE).subscribeOn(Schedulers.io())
    }

    /**
     * Streams numberOfPayloads legacy frames starting at startLocation; each frame is two
     * writeOtaData calls. The list of deferred Completables is built eagerly, but each body runs
     * only when concat reaches it, and concat starts the next one only after the previous
     * completes. A failing write therefore stops the rest. With zero payloads the concat completes
     * at once.
     */
    fun sendLegacyOtaFirmware(macAddress: String, numberOfPayloads: Int, startLocation: Int, firmware: LegacyOTAFirmware, delay: Long): Completable {
        // Shared by all the deferred bodies of one call. It starts at 0, so the first payload's
        // wait target lies in the past and it never sleeps.
        var lastWriteTime = 0L
        // Each payload is deferred until the one before it has completed, so any sleeping below
        // happens on the subscribing thread, in order.
        return (0 until numberOfPayloads)
            .map { payLoadNumber -> Completable.defer {
                // A delay of zero or less disables pacing. Otherwise the thread sleeps until delay
                // ms have passed since the previous payload was assembled. Example: with delay 30
                // and the previous payload assembled 12 ms ago, it sleeps 18 ms; if 40 ms have
                // already passed, it does not sleep.
                if (delay > 0) {
                    val delayUntil = lastWriteTime + delay
                    val currentTime = System.currentTimeMillis()
                    if (currentTime < delayUntil) {
                        // Blocks the thread the chain runs on; no Rx timer is involved, so the
                        // pause also holds up the subscription of the next writes.
                        Thread.sleep(delayUntil - currentTime)
                    }
                }
                // Each payload covers 40 bytes, split over two 20 byte characteristics
                val position = startLocation + payLoadNumber * 40
                // With startLocation 100 and payLoadNumber 3, position is 220. The first
                // characteristic gets the chunk read at 220 and the second gets the chunk at 240,
                // and each offset travels along with its bytes.
                val pos1 = bluetoothAPI.writeOtaData(
                    macAddress,
                    LegacyOTAPayLoad1.serviceUuid,
                    firmware.readChunk(position),
                    position
                )
                val pos2 = bluetoothAPI.writeOtaData(
                    macAddress,
                    LegacyOTAPayLoad2.uuid,
                    firmware.readChunk(position + 20),
                    position + 20
                )
                // Stamped when the two writes are assembled, just before concatArray below
                // subscribes them. The next payload's wait is therefore measured from that moment,
                // not from when the writes finish.
                lastWriteTime = System.currentTimeMillis()
                // concatArray keeps the first-characteristic write ahead of the second within one
                // payload, and the payload completes only after both do.
                Completable.concatArray(pos1, pos2)
            } }
            .let { queue -> Completable.concat(queue) }
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
    }

    /**
     * Writes only a Configure setting, with no follow-up characteristic write; disableSmartGuide
     * sends the opposite setting the same way.
     */
    fun enableSmartGuide(macAddress: String, protocolVersion: ProtocolVersion.Protocol): Completable {
        return bluetoothAPI.writeToCharacteristic(
            macAddress,
            Configure.uuid,
            Configure(protocolVersion, Configure.Companion.Setting.SMART_GUIDE_ENABLE).build()
        )
            .subscribeOn(Schedulers.io())
    }

    /**
     * Sends the command with no operation, no data and no timeout, so encode receives null for all
     * three; the reading comes back through observeChargerRead under WIFI_RSSI.
     */
    fun getWifiRssi(charger: Charger): Completable {
        return writeChargerCommand(charger, ChargerCommand.Companion.Command.WIFI_RSSI).subscribeOn(Schedulers.io())
    }

    /**
     * Reads the OTA payload characteristic first, and every frame is then written to the
     * characteristic object that read yields. concatMapCompletable writes one frame at a time, and
     * any failed write ends the transfer with that error.
     */
    fun sendOtaFirmware(macAddress: String, firmware: OTAFirmware, otaDelayMilliseconds: Long): Completable {
        return bluetoothAPI.readCharacteristic(macAddress, OTAPayLoad.serviceUuid)
            .flatMapCompletable { payLoadCharacteristic ->
                // Frames are cut for an MTU of 244 bytes
                firmware.split(244).let { frameQueue ->
                    if (otaDelayMilliseconds > 0) Observable.fromIterable(frameQueue)
                        .zipWith(Observable.interval(otaDelayMilliseconds, TimeUnit.MILLISECONDS)) { frame, _ -> frame }
                    else Observable.fromIterable(frameQueue)
                }
                    .concatMapCompletable { frame -> bluetoothAPI.writeCharacteristic(macAddress, payLoadCharacteristic, frame) }
            }
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { Timber.tag("OTA").d("Sending firmware frames...") }
    }

    /**
     * Single Control command with no selector, like the illumination and My Color switches.
     */
    fun resetMemoryTimer(macAddress: String): Completable {
        return bluetoothAPI.writeToCharacteristic(
            macAddress, Control.controlUuid, Control(Control.Companion.Command.RESET_MEMORY_TIMER).build()
        ).subscribeOn(Schedulers.io())
    }

    /**
     * Uses the GET operation with no data; the SSID comes back as a null-terminated string in
     * observeChargerRead.
     */
    fun getWifiSsid(charger: Charger): Completable {
        return writeChargerCommand(charger, ChargerCommand.Companion.Command.WIFI_SSID, operation = ChargerCommand.Companion.Operation.GET).subscribeOn(Schedulers.io())
    }

    /**
     * EXECUTE operation with no data. Like every charger command, it goes to the charger's MAC
     * address, not a brush.
     */
    fun eraseFlash(charger: Charger): Completable {
        return writeChargerCommand(charger, ChargerCommand.Companion.Command.SYS_ERASE_FLASH, operation = ChargerCommand.Companion.Operation.EXECUTE).subscribeOn(Schedulers.io())
    }

    /**
     * No operation is given, so encode receives null for it; the status is decoded in
     * observeChargerRead under WIFI_STATUS.
     */
    fun getWifiStatus(charger: Charger): Completable {
        return writeChargerCommand(charger, ChargerCommand.Companion.Command.WIFI_STATUS).subscribeOn(Schedulers.io())
    }

    /**
     * The timeout is passed to encode, so it travels inside the command bytes; no timeout operator
     * is applied to this Completable. The test result arrives through observeChargerRead as
     * WIFI_TEST.
     */
    fun testWifi(charger: Charger, timeout: Int): Completable {
        return writeChargerCommand(charger, ChargerCommand.Companion.Command.WIFI_TEST, operation = ChargerCommand.Companion.Operation.EXECUTE, timeout = timeout).subscribeOn(Schedulers.io())
    }

    /**
     * Emits one parsed BrushingMode per notification, decoded with the given protocol version;
     * readBrushingMode reads the same characteristic instead of subscribing to it.
     */
    fun observeBrushingMode(protocolVersion: ProtocolVersion.Protocol, macAddress: String): Observable<BrushingMode> {
        return bluetoothAPI
            .setCharacteristicNotification(macAddress, BrushingMode.uuid)
            .map { brushingModeBytes -> characteristicParser.parseMode(protocolVersion, brushingModeBytes) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * The seconds value goes as the argument of the EXTEND_CONNECTION Configure setting; no
     * separate payload write follows.
     */
    fun extendConnection(macAddress: String, protocolVersion: ProtocolVersion.Protocol, seconds: Int): Completable {
        return bluetoothAPI.writeToCharacteristic(
            macAddress,
            Configure.uuid,
            Configure(protocolVersion, Configure.Companion.Setting.EXTEND_CONNECTION, seconds).build()
        )
            .subscribeOn(Schedulers.io())
    }

    /**
     * Brush factory reset through a Configure setting; factoryResetCharger is the charger
     * counterpart and is sent as a charger command instead.
     */
    fun factoryReset(macAddress: String, protocolVersion: ProtocolVersion.Protocol): Completable {
        return bluetoothAPI.writeToCharacteristic(
            macAddress, Configure.uuid, Configure(protocolVersion, Configure.Companion.Setting.FACTORY_RESET).build()
        ).subscribeOn(Schedulers.io())
    }

    /**
     * Unlike the mode and pressure streams, the parser gets no protocol version here.
     */
    fun observeBrushingTime(macAddress: String): Observable<BrushingTime> {
        return bluetoothAPI.setCharacteristicNotification(macAddress, BrushingTime.uuid)
            .map { characteristicParser.parseBrushingTime(it) }.subscribeOn(Schedulers.io())
    }

    /**
     * The command's single value byte is the whole payload. Legacy commands go to the
     * LegacyOTACommand characteristic, while sendOtaCommand writes to OTACommand.
     */
    fun sendLegacyOtaCommand(macAddress: String, command: LegacyOTACommand.Command): Completable {
        return bluetoothAPI.writeToCharacteristic(
            macAddress, LegacyOTACommand.serviceUuid, byteArrayOf(command.value)
        ).subscribeOn(Schedulers.io())
    }

    /**
     * Walks session slots from index 0 upward, reading each one with readSessionData and keeping
     * only its first value. It gathers sessions newer than lastSyncTime until the first that is
     * not, and emits them as one list. If session 0 is dropped by the duration filter, takeWhile
     * never sees it, and reading goes on at index 1.
     */
    fun readSessions(
        macAddress: String,
        protocolVersion: ProtocolVersion.Protocol,
        lastSyncTime: Long
    ): Observable<List<SessionData>> {
        // The index limit is 250 for V006, V007 and V008 and 30 for any other protocol, and range
        // yields 0 through limit minus 1. concatMap reads one index at a time, so each selector
        // write waits for the previous read. Once takeWhile meets a failing session it completes
        // and disposes the range, so later indexes are never requested. Example: with lastSyncTime
        // 1000 and indexes 1, 2 and 3 starting at 3000, 2000 and 900, the list holds the first two
        // and index 4 is never read. toList emits an empty list if the first kept session already
        // fails.
        return when (protocolVersion) {
            ProtocolVersion.Protocol.V006, ProtocolVersion.Protocol.V007, ProtocolVersion.Protocol.V008 -> 250
            else -> 30
        }.let { maxSessionId ->
            Observable.range(0, maxSessionId).subscribeOn(Schedulers.io())
                .concatMap { sessionIndex ->
                    readSessionData(macAddress, protocolVersion, sessionIndex)
                        .take(1)
                        // Session 0 only counts once its duration reaches 30
                        .filter { sessionData -> (sessionIndex > 0 || sessionData.duration >= 30) }
                }
        }
            // Stops at the first session that is already synced or empty
            .takeWhile { sessionData -> (sessionData.startTime > lastSyncTime && sessionData.sessionId != 0) }
            .toList()
            .toObservable()
    }


    /**
     * Writes the command's single value byte to the OTACommand characteristic with no selector.
     */
    fun sendOtaCommand(macAddress: String, command: OTACommand.Command): Completable {
        return bluetoothAPI.writeToCharacteristic(
            macAddress,
            OTACommand.uuid,
            byteArrayOf(command.value)
        )
            .subscribeOn(Schedulers.io())
    }

    /**
     * One parsed ButtonState per notification; the parser takes no protocol version.
     */
    fun observeButtonState(macAddress: String): Observable<ButtonState> {
        return bluetoothAPI.setCharacteristicNotification(macAddress, ButtonState.uuid)
            .map { characteristicParser.parseButtonState(it) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * The model coerces the timeslot before encoding, and it is sent as a single data byte with
     * POST.
     */
    fun setAutoUpdateTime(charger: Charger, autoUpdateTime: ChargerAutoUpdateTime): Completable {
        val timeslot = autoUpdateTime.getCoercedTimeslot()
        return writeChargerCommand(charger, ChargerCommand.Companion.Command.SYS_OTA_AUTO_UPDATE_TIMESLOT, byteArrayOf(timeslot), operation = ChargerCommand.Companion.Operation.POST).subscribeOn(Schedulers.io())
    }

    /**
     * The policy byte is built for the charger's protocol version, and it goes as a one-byte data
     * write with POST.
     */
    fun setBrushConnectionPolicy(charger: Charger, policy: BrushConnectionPolicy): Completable {
        return writeChargerCommand(charger, ChargerCommand.Companion.Command.BRUSH_CONNECTION_POLICY, byteArrayOf(policy.build(charger.protocolVersion)), operation = ChargerCommand.Companion.Operation.POST).subscribeOn(Schedulers.io())
    }

    /**
     * Sends requests in a fixed order: Wi-Fi status, SSID, RSSI, LED feedback mode, then clock
     * display mode, chained through andThenDefer. It only sends the requests; each answer arrives
     * as its own notification through observeChargerRead.
     */
    fun readWifiState(charger: Charger, timeZoneId: String): Completable {
        return getWifiStatus(charger)
            .andThenDefer { getWifiSsid(charger) }
            .andThenDefer { getWifiRssi(charger) }
            .andThenDefer { getLedFeedbackMode(charger) }
            .andThenDefer { getClockDisplayMode(charger) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * The mode's value byte is posted as the single data byte.
     */
    fun setLedFeedbackMode(charger: Charger, mode: BrushLedFeedbackMode): Completable {
        return writeChargerCommand(charger, ChargerCommand.Companion.Command.BRUSH_LED_FEEDBACK_MODE, byteArrayOf(mode.value), operation = ChargerCommand.Companion.Operation.POST).subscribeOn(Schedulers.io())
    }

    /**
     * Writes a READ_METADATA selector naming the Bluetooth controller software version and then
     * reads SelectedData, whose bytes answer that selector. The other metadata reads in this class
     * differ only in the metadata value and the parser used.
     */
    fun readBluetoothControllerVersion(macAddress: String, protocolVersion: ProtocolVersion.Protocol): Observable<BLEController> {
        return bluetoothAPI.writeAndReadCharacteristic(
            macAddress, Configure.uuid,
            Configure(
                protocolVersion,
                Configure.Companion.Setting.READ_METADATA, Configure.Companion.METADATA.SW_VER_BLUETOOTH_CONTROLLER.value
            ).build(),
            SelectedData.uuid
        ).map { swVerBytes -> characteristicParser.parseBleController(swVerBytes, protocolVersion) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Sends the BRUSH_MODES selector and then the mode list, written to the long-UUID brush modes
     * characteristic, in that order.
     */
    fun setBrushModes(macAddress: String, protocolVersion: ProtocolVersion.Protocol, brushModes: BrushModes): Completable {
        return bluetoothAPI.writeSequential(
            macAddress,
            listOf(
                WriteCharacteristic(
                    Configure.uuid,
                    Configure(protocolVersion, Configure.Companion.Setting.BRUSH_MODES).build()
                ),
                WriteCharacteristic(
                    BrushModes.LONG_UUID,
                    brushModes.build()
                )
            )
        ).subscribeOn(Schedulers.io())
    }

    /**
     * Sends the BRUSH_TIMER selector, then the encoded timer, as one ordered writeSequential list.
     */
    fun setBrushTimer(macAddress: String, protocolVersion: ProtocolVersion.Protocol, brushTimer: BrushTimer): Completable {
        return bluetoothAPI.writeSequential(
            macAddress, listOf(
                WriteCharacteristic(
                    Configure.uuid,
                    Configure(
                        protocolVersion, Configure.Companion.Setting.BRUSH_TIMER
                    ).build()
                ),
                WriteCharacteristic(
                    BrushTimer.uuid,
                    brushTimer.build()
                )
            )
        )
            .subscribeOn(Schedulers.io())
    }

    /**
     * Reads the battery characteristic and decodes it with the protocol version; no notification
     * subscription is made.
     */
    fun readBatteryLevel(macAddress: String, protocolVersion: ProtocolVersion.Protocol): Observable<BatteryLevel> {
        return bluetoothAPI
            .readCharacteristicObservable(macAddress, BatteryLevel.uuid)
            .map { batteryLevelBytes -> characteristicParser.batteryLevel(protocolVersion, batteryLevelBytes) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * The display mode's value byte is posted as the single data byte.
     */
    fun setClockDisplayMode(charger: Charger, displayMode: ClockDisplayMode): Completable {
        return writeChargerCommand(charger, ChargerCommand.Companion.Command.CLOCK_DISPLAY_MODE, byteArrayOf(displayMode.value), operation = ChargerCommand.Companion.Operation.POST).subscribeOn(Schedulers.io())
    }

    /**
     * Same first two writes as setMyColor, plus a MY_COLOR_ENABLE control command as the third.
     * The color is therefore stored before it is switched on.
     */
    fun setMyColorAndEnable(macAddress: String, protocolVersion: ProtocolVersion.Protocol, myColor: MyColor): Completable {
        return bluetoothAPI.writeSequential(
            macAddress,
            listOf(
                WriteCharacteristic(
                    Configure.uuid,
                    Configure(protocolVersion, Configure.Companion.Setting.MY_COLOR).build()
                ),
                WriteCharacteristic(
                    MyColor.uuid, myColor.toBytes()
                ),
                WriteCharacteristic(
                    Control.controlUuid,
                    Control(Control.Companion.Command.MY_COLOR_ENABLE).build()
                )
            )
        ).subscribeOn(Schedulers.io())
    }

    /**
     * Synchronous: reads the Android BluetoothDevice bond state for the address at call time and
     * wraps it in a BondingState; no Rx stream or scheduler is involved.
     */
    fun getBondingState(macAddress: String): BondingState {
        return bluetoothAPI.getBleDevice(macAddress).bluetoothDevice.bondState.let(::BondingState)
    }

    /**
     * Uses indications rather than notifications, so each chunk is acknowledged at the Bluetooth
     * level; each chunk is parsed on its own and emitted in arrival order.
     */
    fun observeDashboardChunks(macAddress: String): Observable<DashboardDataStreamChunk> {
        return bluetoothAPI.setCharacteristicIndication(macAddress, DashboardDataStreamChunk.chunkUuid)
            .map { notification -> characteristicParser.parseDashboardDataStreamChunk(notification) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Sends the MY_COLOR selector, then the color bytes; the color is not switched on, which
     * setMyColorAndEnable or enableMyColor does.
     */
    fun setMyColor(macAddress: String, protocolVersion: ProtocolVersion.Protocol, myColor: MyColor): Completable {
        return bluetoothAPI.writeSequential(
            macAddress,
            listOf(
                WriteCharacteristic(
                    Configure.uuid,
                    Configure(protocolVersion, Configure.Companion.Setting.MY_COLOR).build()
                ),
                WriteCharacteristic(
                    MyColor.uuid, myColor.toBytes()
                )
            )
        ).subscribeOn(Schedulers.io())
    }

    /**
     * GET operation with no data; the result is parsed under BRUSH_DATA in observeChargerRead.
     */
    fun getBrushData(charger: Charger): Completable {
        return writeChargerCommand(charger, ChargerCommand.Companion.Command.BRUSH_DATA, operation = ChargerCommand.Companion.Operation.GET).subscribeOn(Schedulers.io())
    }

    /**
     * The ID goes as UTF-8 bytes in the data write. No operation is given, so encode receives
     * null; the IOT_ writes below follow the same form.
     */
    fun setConsumerId(charger: Charger, consumerId: String): Completable {
        return writeChargerCommand(charger, ChargerCommand.Companion.Command.CONSUMER_ID, consumerId.toByteArray()).subscribeOn(Schedulers.io())
    }

    /**
     * GET operation; the mode comes back under BRUSH_LED_FEEDBACK_MODE in observeChargerRead.
     */
    fun getLedFeedbackMode(charger: Charger): Completable {
        return writeChargerCommand(charger, ChargerCommand.Companion.Command.BRUSH_LED_FEEDBACK_MODE, operation = ChargerCommand.Companion.Operation.GET).subscribeOn(Schedulers.io())
    }

    /**
     * One parsed DeviceState per notification; readDeviceState reads the same characteristic once
     * instead.
     */
    fun observeDeviceState(macAddress: String): Observable<DeviceState> {
        return bluetoothAPI.setCharacteristicNotification(macAddress, DeviceState.serviceUuid)
            .map { characteristicParser.parseDeviceState(it) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * The token model supplies its own bytes, which are posted as the data write.
     */
    fun setOtaDiscoveryToken(charger: Charger, discoveryToken: ChargerDiscoveryToken): Completable {
        return writeChargerCommand(charger, ChargerCommand.Companion.Command.SYS_OTA_DISCOVERY_TOKEN, discoveryToken.toByteArray(), operation = ChargerCommand.Companion.Operation.POST).subscribeOn(Schedulers.io())
    }

    /**
     * Reads the long-UUID brush modes characteristic and passes includeOffModes to the parser
     * unchanged.
     */
    fun readBrushModes(
        macAddress: String,
        protocolVersion: ProtocolVersion.Protocol,
        includeOffModes: Boolean
    ): Observable<BrushModes> {
        return bluetoothAPI.readCharacteristicObservable(macAddress, BrushModes.LONG_UUID)
            .map { modeBytes -> characteristicParser.parseBrushModes(protocolVersion, modeBytes, includeOffModes) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * The URL model supplies its own bytes, which are posted as the data write.
     */
    fun setOtaDiscoveryUrl(charger: Charger, discoveryUrl: ChargerDiscoveryUrl): Completable {
        return writeChargerCommand(charger, ChargerCommand.Companion.Command.SYS_OTA_DISCOVERY_URL, discoveryUrl.toByteArray(), operation = ChargerCommand.Companion.Operation.POST).subscribeOn(Schedulers.io())
    }

    /**
     * Every advertisement byte set returned by the scan is parsed into an Advertisement;
     * preScanForBrushes does the same with scanForDevice as the source.
     */
    fun scanForAdvertisements(macAddress: String): Observable<Advertisement> {
        return bluetoothAPI
            .scanAdvertisementBytes(macAddress)
            .map { data -> advertisementBuilder.parse(data) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * The certificate string is sent as UTF-8 bytes, with no operation.
     */
    fun setIotCert(charger: Charger, cert: String): Completable {
        return writeChargerCommand(charger, ChargerCommand.Companion.Command.IOT_CERT, cert.toByteArray()).subscribeOn(Schedulers.io())
    }

    /**
     * Two ordered writes: a CALIBRATION_READ setting with argument 0, then the same MOTION_ENABLE
     * control command that enableMotion sends on its own.
     */
    fun startCalibrationRead(macAddress: String, protocolVersion: ProtocolVersion.Protocol): Completable {
        return bluetoothAPI
            .writeSequential(
                macAddress,
                listOf(
                    WriteCharacteristic(
                        Configure.uuid,
                        Configure(
                            protocolVersion,
                            Configure.Companion.Setting.CALIBRATION_READ,
                            0
                        ).build()
                    ),
                    WriteCharacteristic(
                        Control.controlUuid,
                        Control(Control.Companion.Command.MOTION_ENABLE).build()
                    )
                )
            )
            .subscribeOn(Schedulers.io())
    }

    /**
     * The key string is sent as UTF-8 bytes, with no operation.
     */
    fun setIotKey(charger: Charger, key: String): Completable {
        return writeChargerCommand(charger, ChargerCommand.Companion.Command.IOT_KEY, key.toByteArray()).subscribeOn(Schedulers.io())
    }

    /**
     * GET operation; the mode comes back under CLOCK_DISPLAY_MODE in observeChargerRead.
     */
    fun getClockDisplayMode(charger: Charger): Completable {
        return writeChargerCommand(charger, ChargerCommand.Companion.Command.CLOCK_DISPLAY_MODE, operation = ChargerCommand.Companion.Operation.GET).subscribeOn(Schedulers.io())
    }

    /**
     * Listens for notifications through listenForNotifications, not setCharacteristicNotification;
     * readOtaState decodes the same characteristic the same way from a read.
     */
    fun observeOtaState(macAddress: String): Observable<OTAInfo.State> {
        return bluetoothAPI.listenForNotifications(macAddress, OTAState.serviceUuid)
            .map { rawNotification -> characteristicParser.parseOtaState(rawNotification) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * The host string is sent as UTF-8 bytes, with no operation.
     */
    fun setIotMqttHost(charger: Charger, mqttHost: String): Completable {
        return writeChargerCommand(charger, ChargerCommand.Companion.Command.IOT_MQTT_HOST, mqttHost.toByteArray()).subscribeOn(Schedulers.io())
    }

    /**
     * Despite the observe prefix, the bytes come from readCharacteristicObservable rather than
     * from a notification subscription.
     */
    fun observeMyColor(macAddress: String): Observable<MyColor> {
        return bluetoothAPI
            .readCharacteristicObservable(macAddress, MyColor.uuid)
            .map { myColorBytes -> characteristicParser.parseColor(myColorBytes) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * The port model builds its own bytes; like the other IOT_ writes, no operation is given.
     */
    fun setIotMqttPort(charger: Charger, mqttPort: MqttPort): Completable {
        return writeChargerCommand(charger, ChargerCommand.Companion.Command.IOT_MQTT_PORT, mqttPort.build()).subscribeOn(Schedulers.io())
    }

    /**
     * Parses each transfer size notification to an Int; readOtaTransferSize reads the same
     * characteristic instead.
     */
    fun observeOtaTransferSize(macAddress: String): Observable<Int> {
        return bluetoothAPI.listenForNotifications(macAddress, OTATransferSize.serviceUuid)
            .map { rawNotification -> characteristicParser.parseOtaTransferSize(rawNotification) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * The root CA string is sent as UTF-8 bytes, with no operation.
     */
    fun setIotRootCa(charger: Charger, rootCa: String): Completable {
        return writeChargerCommand(charger, ChargerCommand.Companion.Command.IOT_ROOT_CA, rootCa.toByteArray()).subscribeOn(Schedulers.io())
    }

    /**
     * Synchronous pass-through to BluetoothAPI; no scheduler is applied.
     */
    fun getConnectionState(macAddress: String): BleConnectionState {
        return bluetoothAPI.getConnectionState(macAddress)
    }

    /**
     * Sends the REFILL_REMINDER selector, then the encoded reminder on its long-UUID
     * characteristic.
     */
    fun setRefillReminder(macAddress: String, protocolVersion: ProtocolVersion.Protocol, refillReminder: RefillReminder): Completable {
        return bluetoothAPI.writeSequential(
            macAddress, listOf(
                WriteCharacteristic(
                    Configure.uuid,
                    Configure(protocolVersion, Configure.Companion.Setting.REFILL_REMINDER).build()
                ),
                WriteCharacteristic(
                    RefillReminder.LONG_UUID,
                    refillReminder.build()
                )
            )
        ).subscribeOn(Schedulers.io())

    }

    /**
     * GET operation; the ID returns under DEVICE_ID, parsed as null-terminated text.
     */
    fun getDeviceId(charger: Charger): Completable {
        return writeChargerCommand(charger, ChargerCommand.Companion.Command.DEVICE_ID, operation = ChargerCommand.Companion.Operation.GET).subscribeOn(Schedulers.io())
    }

    /**
     * Each notification is decoded with the protocol version given here, so the caller has to pass
     * the brush's actual protocol.
     */
    fun observePressure(protocolVersion: ProtocolVersion.Protocol, macAddress: String): Observable<Pressure> {
        return bluetoothAPI.setCharacteristicNotification(macAddress, Pressure.serviceUuid)
            .map { characteristicParser.parsePressure(protocolVersion, it) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Posts the zone ID string as UTF-8 bytes as it is. No offset is computed here, unlike
     * syncRtc, which sends the brush minutes from UTC.
     */
    fun setTimeZone(charger: Charger, timeZoneId: String): Completable {
        return writeChargerCommand(charger, ChargerCommand.Companion.Command.SYS_TIMEZONE, timeZoneId.toByteArray(), operation = ChargerCommand.Companion.Operation.POST).subscribeOn(Schedulers.io())
    }

    /**
     * The parser may return null; the !! turns that into a NullPointerException inside map, which
     * reaches the subscriber as an error instead of a null item.
     */
    fun readDeviceUuid(macAddress: String, protocolVersion: ProtocolVersion.Protocol): Observable<UUID> {
        return bluetoothAPI.writeAndReadCharacteristic(
            macAddress, Configure.uuid,
            Configure(protocolVersion, Configure.Companion.Setting.READ_METADATA, Configure.Companion.METADATA.DEVICE_UUID.value).build(),
            SelectedData.uuid
        ).map { uuidBytes -> characteristicParser.parseDeviceUuid(uuidBytes, protocolVersion)!! }
            .subscribeOn(Schedulers.io())
    }

    /**
     * The encryption byte is chosen for the charger's protocol version and posted as the single
     * data byte.
     */
    fun setWifiSecurity(charger: Charger, wifiEncryption: WifiEncryption): Completable {
        return writeChargerCommand(charger, ChargerCommand.Companion.Command.WIFI_SECURITY, byteArrayOf(wifiEncryption.getValue(charger.protocolVersion)), operation = ChargerCommand.Companion.Operation.POST).subscribeOn(Schedulers.io())
    }

    /**
     * The first notification byte, read with the charger's protocol version, names the command the
     * notification answers. The whole notification, that byte included, goes to the matching
     * parser. An empty notification makes notification[0] throw inside map, which ends the stream
     * with an error. subscribeOn sits before map, so parsing runs on whatever thread delivers the
     * notifications.
     */
    fun observeChargerRead(charger: Charger): Observable<ReadNotification> {
        return bluetoothAPI
            .setCharacteristicNotification(charger.macAddress, ChargerRead.uuid)
            .subscribeOn(Schedulers.io())
            .map { notification ->
                ChargerCommand.Companion.Command.fromValue(charger.protocolVersion, notification[0]).let { command ->
                    when (command) {
                        // Only the WIFI_AP_LIST, WIFI_RSSI, BRUSH_CONNECTION_POLICY and
                        // SERVER_MODE parsers receive the protocol version; every other branch
                        // decodes its bytes the same way for every protocol.
                        ChargerCommand.Companion.Command.WIFI_AP_LIST -> ReadNotification(command = ReadNotification.Command.WIFI_AP_LIST, wifiApList = characteristicParser.parseWifiNetworks(charger.protocolVersion, notification))
                        ChargerCommand.Companion.Command.WIFI_RSSI -> ReadNotification(command = ReadNotification.Command.WIFI_RSSI, wifiRssi = characteristicParser.parseUtcOffset(charger.protocolVersion, notification))
                        ChargerCommand.Companion.Command.WIFI_SSID -> ReadNotification(command = ReadNotification.Command.WIFI_SSID, wifiSsid = characteristicParser.parseNullTerminatedString(notification))
                        ChargerCommand.Companion.Command.WIFI_TEST -> ReadNotification(command = ReadNotification.Command.WIFI_TEST, wifiTestResult = characteristicParser.parseWifiTestResult(notification))
                        ChargerCommand.Companion.Command.WIFI_STATUS -> ReadNotification(command = ReadNotification.Command.WIFI_STATUS, wifiStatus = characteristicParser.parseWifiStatus(notification))
                        ChargerCommand.Companion.Command.IOT_STATUS -> ReadNotification(command = ReadNotification.Command.IOT_STATUS, iotStatus = characteristicParser.parseIoTStatus(notification))
                        ChargerCommand.Companion.Command.BLE_PAIR_REQUIRED -> ReadNotification(command = ReadNotification.Command.BLE_PAIR_REQUIRED, pairingRequired = characteristicParser.parseIsValueZero(notification))
                        ChargerCommand.Companion.Command.DEVICE_ID -> ReadNotification(command = ReadNotification.Command.DEVICE_ID, deviceId = characteristicParser.parseNullTerminatedText(notification))
                        ChargerCommand.Companion.Command.DEBUG_LOGGING -> ReadNotification(command = ReadNotification.Command.DEBUG_LOGGING, debugLog = characteristicParser.parseLogItem(notification))
                        ChargerCommand.Companion.Command.BRUSH_STATUS -> ReadNotification(command = ReadNotification.Command.BRUSH_STATUS, brushStatus = characteristicParser.parseBrushStatus(notification))
                        ChargerCommand.Companion.Command.BRUSH_LED_FEEDBACK_MODE -> ReadNotification(command = ReadNotification.Command.BRUSH_LED_FEEDBACK_MODE, brushLedFeedbackMode = characteristicParser.parseLedFeedbackMode(notification))
                        ChargerCommand.Companion.Command.CLOCK_DISPLAY_MODE -> ReadNotification(command = ReadNotification.Command.CLOCK_DISPLAY_MODE, clockDisplayMode = characteristicParser.parseClockDisplayMode(notification))
                        ChargerCommand.Companion.Command.BRUSH_CONNECTION_POLICY -> ReadNotification(
                            command = ReadNotification.Command.BRUSH_CONNECTION_POLICY,
                            brushConnectionPolicy = characteristicParser.parseConnectionPolicy(charger.protocolVersion, notification)
                        )
                        ChargerCommand.Companion.Command.BRUSH_DATA -> ReadNotification(command = ReadNotification.Command.BRUSH_DATA, brushData = characteristicParser.parseBrush(notification))
                        ChargerCommand.Companion.Command.SESSION_STATUS -> ReadNotification(command = ReadNotification.Command.SESSION_STATUS, sessionStatus = characteristicParser.parseSessionStatus(notification))
                        ChargerCommand.Companion.Command.TOUCHPAD_STATUS -> ReadNotification(command = ReadNotification.Command.TOUCHPAD_STATUS, touchpadPressed = characteristicParser.parseIsValueOne(notification))
                        ChargerCommand.Companion.Command.SERVER_MODE -> ReadNotification(
                            command = ReadNotification.Command.SERVER_MODE,
                            serverMode = characteristicParser.parseServerMode(charger.protocolVersion, notification)
                        )
                        ChargerCommand.Companion.Command.FW_VERSION -> ReadNotification(command = ReadNotification.Command.FW_VERSION, firmwareVersion = characteristicParser.parseFirmwareVersion(notification))
                        ChargerCommand.Companion.Command.BLE_PAIR_STATUS -> ReadNotification(command = ReadNotification.Command.BLE_PAIR_STATUS, pairStatus = characteristicParser.parseBlePairStatus(notification))
                        ChargerCommand.Companion.Command.SYS_TIMEZONE -> ReadNotification(command = ReadNotification.Command.SYS_TIMEZONE, timezone = characteristicParser.parseTimezone(notification))
                        ChargerCommand.Companion.Command.HW_VERSION -> ReadNotification(command = ReadNotification.Command.HW_VERSION, hardwareVersion = characteristicParser.parseChargerHardwareVersion(notification))
                        ChargerCommand.Companion.Command.DEMO_MODE -> ReadNotification(command = ReadNotification.Command.DEMO_MODE, demoMode = characteristicParser.parseDemoMode(notification))
                        ChargerCommand.Companion.Command.INTERNET_TYPE -> ReadNotification(command = ReadNotification.Command.INTERNET_TYPE, internetType = characteristicParser.parseInternetType(notification))
                        ChargerCommand.Companion.Command.CLOCK_BRIGHTNESS -> ReadNotification(command = ReadNotification.Command.CLOCK_BRIGHTNESS, clockBrightness = characteristicParser.parseClockBrightness(notification))
                        ChargerCommand.Companion.Command.CLOCK_TEXT -> ReadNotification(command = ReadNotification.Command.CLOCK_TEXT, clockText = characteristicParser.parseClockText(notification))
                        ChargerCommand.Companion.Command.DATE_SHOW_MODE -> ReadNotification(command = ReadNotification.Command.DATE_SHOW_MODE, dateShowMode = characteristicParser.parseDateShowMode(notification))
                        ChargerCommand.Companion.Command.RING_COLOR -> ReadNotification(command = ReadNotification.Command.RING_COLOR, ringColor = characteristicParser.parseRingColor(notification))
                        ChargerCommand.Companion.Command.NIGHT_LIGHT_MODE -> ReadNotification(command = ReadNotification.Command.NIGHT_LIGHT_MODE, nightLightMode = characteristicParser.parseNightLightMode(notification))
                        ChargerCommand.Companion.Command.NIGHT_LIGHT_SCHEDULE -> ReadNotification(command = ReadNotification.Command.NIGHT_LIGHT_SCHEDULE, nightLightSchedule = characteristicParser.parseNightLightSchedule(notification))
                        ChargerCommand.Companion.Command.TOUCHPAD_VALUE -> ReadNotification(command = ReadNotification.Command.TOUCHPAD_VALUE, touchpadValue = characteristicParser.parseTouchpadValue(notification))
                        ChargerCommand.Companion.Command.SYS_OTA_AUTO_UPDATE -> ReadNotification(command = ReadNotification.Command.SYS_OTA_AUTO_UPDATE, autoUpdate = characteristicParser.parseAutoUpdate(notification))
                        ChargerCommand.Companion.Command.SYS_OTA_AUTO_UPDATE_TIMESLOT -> ReadNotification(
                            command = ReadNotification.Command.SYS_OTA_AUTO_UPDATE_TIMESLOT,
                            autoUpdateTimeslot = characteristicParser.parseAutoUpdateTime(notification)
                        )
                        ChargerCommand.Companion.Command.SYS_UPTIME -> ReadNotification(command = ReadNotification.Command.SYS_UPTIME, uptime = characteristicParser.parseUptime(notification))
                        ChargerCommand.Companion.Command.SYS_WDATA_SIZE -> ReadNotification(command = ReadNotification.Command.SYS_WDATA_SIZE, wdataBufferSize = characteristicParser.parseBufferSize(notification))
                        ChargerCommand.Companion.Command.SYS_FREE_HEAP_MEMORY -> ReadNotification(command = ReadNotification.Command.SYS_FREE_HEAP_MEMORY, freeHeapMemory = characteristicParser.parseFreeHeapMemory(notification))
                        // The passthrough command maps to the RESULTS kind of ReadNotification,
                        // the only branch whose kind is named differently from its command; any
                        // command without a branch comes out as UNSUPPORTED carrying the raw
                        // bytes.
                        ChargerCommand.Companion.Command.BRUSH_PASSTHROUGH_COMMAND -> ReadNotification(command = ReadNotification.Command.BRUSH_PASSTHROUGH_RESULTS, brushPassthroughResults = characteristicParser.parseCommandList(notification))
                        else -> ReadNotification(command = ReadNotification.Command.UNSUPPORTED, unsupportedByteArray = notification)
                    }
                }
            }
    }

    /**
     * An empty password still sends a data write of zero bytes, because the array is not null, but
     * with needsResponse false; a non-empty password keeps needsResponse true. On V001 chargers an
     * END_MEM_BUFFER command with no data and no operation follows; any other protocol just
     * completes.
     */
    fun setWifiPassword(charger: Charger, password: String): Completable {
        return writeChargerCommand(charger, ChargerCommand.Companion.Command.WIFI_PASSWORD, password.toByteArray(), needsResponse = password.isNotEmpty(), operation = ChargerCommand.Companion.Operation.POST)
            .andThenDefer { if (charger.protocolVersion == ProtocolVersion.Protocol.V001) writeChargerCommand(charger, ChargerCommand.Companion.Command.END_MEM_BUFFER) else Completable.complete() }
            .subscribeOn(Schedulers.io())
    }

    /**
     * GET operation; the version returns under FW_VERSION in observeChargerRead.
     */
    fun getFirmwareVersion(charger: Charger): Completable {
        return writeChargerCommand(charger, ChargerCommand.Companion.Command.FW_VERSION, operation = ChargerCommand.Companion.Operation.GET).subscribeOn(Schedulers.io())
    }

    /**
     * Writes a READ_METADATA selector for the PCBA value and reads SelectedData; the parser takes
     * no protocol version and yields an Int.
     */
    fun readDevicePcba(macAddress: String, protocolVersion: ProtocolVersion.Protocol): Observable<Int> {
        return bluetoothAPI.writeAndReadCharacteristic(
            macAddress, Configure.uuid,
            Configure(protocolVersion, Configure.Companion.Setting.READ_METADATA, Configure.Companion.METADATA.DEVICE_PCBA.value).build(),
            SelectedData.uuid
        ).map { pcbaBytes -> characteristicParser.parseDevicePcba(pcbaBytes) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * One parsed RefillReminder per notification, decoded with the protocol version;
     * readRefillReminder reads the same characteristic once.
     */
    fun observeRefillReminder(
        macAddress: String,
        protocolVersion: ProtocolVersion.Protocol
    ): Observable<RefillReminder> {
        return bluetoothAPI.setCharacteristicNotification(macAddress, RefillReminder.LONG_UUID)
            .map { reminderBytes -> characteristicParser.parseRefillReminder(reminderBytes, protocolVersion) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Posts the SSID as UTF-8 bytes; on V001 chargers an END_MEM_BUFFER command follows, as in
     * setWifiPassword.
     */
    fun setWifiSsid(charger: Charger, ssid: String): Completable {
        return writeChargerCommand(charger, ChargerCommand.Companion.Command.WIFI_SSID, ssid.toByteArray(), operation = ChargerCommand.Companion.Operation.POST)
            .andThenDefer { if (charger.protocolVersion == ProtocolVersion.Protocol.V001) writeChargerCommand(charger, ChargerCommand.Companion.Command.END_MEM_BUFFER) else Completable.complete() }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Runs the six IoT writes in this order, chained through andThenDefer: consumer ID,
     * certificate, MQTT host, MQTT port, key and root CA. Each step is built inside its own
     * lambda.
     */
    fun configureCharger(
        charger: Charger,
        consumerId: String,
        cert: String,
        mqttHost: String,
        mqttPort: MqttPort,
        key: String,
        rootCa: String
    ): Completable {
        return setConsumerId(charger, consumerId)
            .andThenDefer { setIotCert(charger, cert) }
            .andThenDefer { setIotMqttHost(charger, mqttHost) }
            .andThenDefer { setIotMqttPort(charger, mqttPort) }
            .andThenDefer { setIotKey(charger, key) }
            .andThenDefer { setIotRootCa(charger, rootCa) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Reads the OTA state characteristic once and decodes it with the same parser as
     * observeOtaState.
     */
    fun readOtaState(macAddress: String): Observable<OTAInfo.State> {
        return bluetoothAPI.readCharacteristicObservable(macAddress, OTAState.serviceUuid)
            .map { rawNotification -> characteristicParser.parseOtaState(rawNotification) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Each sensor notification becomes a list of loosely typed values from parseMotionData;
     * callers have to know the element types.
     */
    fun observeSensorData(macAddress: String): Observable<List<Any>> {
        return bluetoothAPI.setCharacteristicNotification(macAddress, SensorData.LONG_UUID)
            .map { sensorDataBytes -> characteristicParser.parseMotionData(sensorDataBytes) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Writes the fixed signature held by the AccessControl companion to its characteristic; no
     * per-device value is involved.
     */
    fun setAccessControl(macAddress: String): Completable {
        val accessControl = AccessControl.Companion
        return bluetoothAPI
            .writeToCharacteristic(macAddress, accessControl.serviceUuid, accessControl.signature)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Sends three ordered writes: the RTC selector, the current time, and the local zone offset in
     * whole minutes.
     */
    fun syncRtc(macAddress: String, protocolVersion: ProtocolVersion.Protocol): Completable {
        val currentTimeMillis = System.currentTimeMillis()
        val currentTimeZone = TimeZone.getDefault()
        // getOffset includes any daylight saving in effect at that instant, and integer division
        // drops leftover seconds. UTC+05:30 gives 19,800,000 ms, which is 330 minutes; UTC-05:00
        // gives -300.
        val minutesFromUtc = (currentTimeZone.getOffset(currentTimeMillis) / 60 / 1000)
        return bluetoothAPI.writeSequential(
            macAddress, listOf(
                WriteCharacteristic(
                    Configure.uuid,
                    Configure(
                        protocolVersion, Configure.Companion.Setting.RTC
                    ).build()
                ),
                WriteCharacteristic(
                    RTC.uuid,
                    RTC(System.currentTimeMillis()).toByteArray()
                ),
                WriteCharacteristic(
                    Timezone.characteristicUuid,
                    Timezone(minutesFromUtc).build()
                )
            )
        )
            .subscribeOn(Schedulers.io())
    }

    /**
     * Reads the transfer size once and parses it to an Int, the same way observeOtaTransferSize
     * parses its notifications.
     */
    fun readOtaTransferSize(macAddress: String): Observable<Int> {
        return bluetoothAPI.readCharacteristicObservable(macAddress, OTATransferSize.serviceUuid)
            .map { rawNotification -> characteristicParser.parseOtaTransferSize(rawNotification) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * One parsed Smiley per notification on its characteristic; the parser takes no protocol
     * version.
     */
    fun observeSmiley(macAddress: String): Observable<Smiley> {
        return bluetoothAPI.setCharacteristicNotification(macAddress, Smiley.SMILEY_UUID)
            .map { smileyBytes -> characteristicParser.parseSmiley(smileyBytes) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Only writes the READ_PARAM setting to Configure; this method reads nothing back itself.
     */
    fun readParams(macAddress: String, protocolVersion: ProtocolVersion.Protocol): Completable {
        return bluetoothAPI.writeToCharacteristic(
            macAddress, Configure.uuid, Configure(protocolVersion, Configure.Companion.Setting.READ_PARAM).build()
        ).subscribeOn(Schedulers.io())
    }

    /**
     * Reads the reminder once and decodes it with the protocol version.
     */
    fun readRefillReminder(
        macAddress: String,
        protocolVersion: ProtocolVersion.Protocol
    ): Observable<RefillReminder> {
        return bluetoothAPI.readCharacteristicObservable(macAddress, RefillReminder.LONG_UUID)
            .map { reminderBytes -> characteristicParser.parseRefillReminder(reminderBytes, protocolVersion) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Parses every status notification with the charger's protocol version; getChargerStatusData
     * reads the same characteristic once. As in observeChargerRead, map runs on the thread that
     * delivers the notifications.
     */
    fun observeChargerStatus(charger: Charger): Observable<ChargerStatus> {
        return bluetoothAPI.setCharacteristicNotification(charger.macAddress, ChargerStatus.uuid)
            .subscribeOn(Schedulers.io())
            .map { bytes -> characteristicParser.parseChargerStatus(charger.protocolVersion, bytes) }
    }

    /**
     * Runs setWifiSsid, setWifiPassword, setWifiSecurity and testWifi in that order, so on V001
     * chargers END_MEM_BUFFER is sent after both the SSID and the password. Completion says
     * nothing about whether the network connected; that outcome is the WIFI_TEST notification in
     * observeChargerRead.
     */
    fun connectWifi(charger: Charger, ssid: String, password: String, encryption: WifiEncryption, timeout: Int): Completable {
        return setWifiSsid(charger, ssid)
            .andThenDefer { setWifiPassword(charger, password) }
            .andThenDefer { setWifiSecurity(charger, encryption) }
            .andThenDefer { testWifi(charger, timeout) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * GET operation; the mode returns under SERVER_MODE, parsed with the protocol version.
     */
    fun getServerMode(charger: Charger): Completable {
        return writeChargerCommand(charger, ChargerCommand.Companion.Command.SERVER_MODE, operation = ChargerCommand.Companion.Operation.GET).subscribeOn(Schedulers.io())
    }

    /**
     * One parsed ToothbrushQuadrant per notification; the UUID comes from a companion constant.
     */
    fun observeToothbrushQuadrant(macAddress: String): Observable<ToothbrushQuadrant> {
        return bluetoothAPI.setCharacteristicNotification(macAddress, ToothbrushQuadrant.characteristicUuid)
            .map { toothbrushQuadrantBytes -> characteristicParser.parseQuadrant(toothbrushQuadrantBytes) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Writes the READ_DATA selector with the SERVICE_DATA_A value and reads SelectedData;
     * readServiceDataB differs only in the selector value and the parser.
     */
    fun readServiceDataA(macAddress: String, protocolVersion: ProtocolVersion.Protocol): Observable<ServiceDataA> {
        return bluetoothAPI.writeAndReadCharacteristic(
            macAddress, Configure.uuid,
            Configure(protocolVersion, Configure.Companion.Setting.READ_DATA, Configure.Companion.DataRead.SERVICE_DATA_A.value).build(),
            SelectedData.uuid
        ).map { serviceDataABytes -> characteristicParser.parseServiceDataA(protocolVersion, serviceDataABytes) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Emits the current bond state first through startWith, then one BondingState for each system
     * bond-state broadcast for this address. startWith calls getBondingState when this method
     * runs, not at subscription, so the first item reflects the state at assembly time.
     */
    fun observeBondingState(macAddress: String): Observable<BondingState> {
        return Observable.create<BondingState> { emitter ->
            val bondStateReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // The broadcast covers every device, so events for other addresses, or events
                    // without a device extra, are dropped.
                    val bondedDevice = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                    if (bondedDevice?.address == macAddress) {
                        // A missing bond-state extra counts as BOND_NONE.
                        intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE)
                            .run {
                                // The reason extra is read by its literal key and converted to a
                                // string; when the extra is absent, the reason is null.
                                BondingState(this, intent.extras?.get("android.bluetooth.device.extra.REASON")?.toString())
                                    .run(emitter::onNext)
                            }
                    }
                }
            }
            // The disposable is set before registration, so disposing the stream unregisters the
            // receiver from the same context.
            emitter.setDisposable(Disposables.fromAction { this.bluetoothAPI.context.unregisterReceiver(bondStateReceiver) })
            // No handler is passed, so Android delivers onReceive on the main thread, and items
            // are emitted from there.
            this.bluetoothAPI.context
                .registerReceiver(
                    bondStateReceiver,
                    IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                )
        }.startWith(getBondingState(macAddress))
    }

    /**
     * Connects with autoConnect set to true, and every connection state BluetoothAPI reports is
     * passed through.
     */
    fun connectDevice(macAddress: String): Observable<BleConnectionState> {
        return bluetoothAPI.connect(macAddress, autoConnect = true).subscribeOn(Schedulers.io())
    }

    /**
     * Writes the READ_DATA selector with the SERVICE_DATA_B value and reads SelectedData, then
     * decodes it with the protocol version.
     */
    fun readServiceDataB(macAddress: String, protocolVersion: ProtocolVersion.Protocol): Observable<ServiceDataB> {
        return bluetoothAPI.writeAndReadCharacteristic(
            macAddress, Configure.uuid,
            Configure(protocolVersion, Configure.Companion.Setting.READ_DATA, Configure.Companion.DataRead.SERVICE_DATA_B.value).build(),
            SelectedData.uuid
        ).map { serviceDataBBytes -> characteristicParser.parseServiceDataB(protocolVersion, serviceDataBBytes) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Each emission of connectAndDiscover, discovered services included, is discarded and replaced
     * by a fresh connection state lookup, so subscribers see the state as of the moment discovery
     * emitted.
     */
    fun connectDeviceOnce(macAddress: String): Observable<BleConnectionState> {
        return bluetoothAPI.connectAndDiscover(macAddress, true).map { bluetoothAPI.getConnectionState(macAddress) }.subscribeOn(Schedulers.io())
    }

    /**
     * Single Control command; enableChargeIllumination sends the matching enable command the same
     * way.
     */
    fun disableChargeIllumination(macAddress: String): Completable {
        return bluetoothAPI.writeToCharacteristic(
            macAddress, Control.controlUuid, Control(Control.Companion.Command.CHARGE_ILLUMINATION_DISABLE).build()
        ).subscribeOn(Schedulers.io())
    }

    /**
     * The session index is the argument of the READ_DATA setting, and the answer is read from the
     * session characteristic rather than SelectedData. readSessions calls this once per index and
     * keeps only the first value.
     */
    fun readSessionData(
        macAddress: String,
        protocolVersion: ProtocolVersion.Protocol,
        index: Int
    ): Observable<SessionData> {
        return bluetoothAPI.writeAndReadCharacteristic(
            macAddress, Configure.uuid,
            Configure(protocolVersion, Configure.Companion.Setting.READ_DATA, index).build(),
            SessionData.SESSION_UUID
        ).map { sessionBytes -> characteristicParser.parseSessionData(protocolVersion, sessionBytes) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Pass-through of BluetoothAPI connection state changes, subscribed on the io scheduler.
     */
    fun observeConnectionState(macAddress: String): Observable<BleConnectionState> {
        return bluetoothAPI.observeConnectionState(macAddress).subscribeOn(Schedulers.io())
    }

    /**
     * Switches My Color off with a single Control command; the stored color is not rewritten.
     */
    fun disableMyColor(macAddress: String): Completable {
        return bluetoothAPI.writeToCharacteristic(
            macAddress, Control.controlUuid,
            Control(Control.Companion.Command.MY_COLOR_DISABLE).build()
        ).subscribeOn(Schedulers.io())
    }

    /**
     * Same parsing as scanForAdvertisements, but the bytes come from scanForDevice.
     */
    fun preScanForBrushes(macAddress: String): Observable<Advertisement> {
        return bluetoothAPI.scanForDevice(macAddress)
            .map { data -> advertisementBuilder.parse(data) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Same selector as setQuadrantTimers, with the DISABLE timer and no intervals.
     */
    fun setQuadrantTimersDisabled(macAddress: String, protocolVersion: ProtocolVersion.Protocol): Completable {
        return bluetoothAPI.writeSequential(
            macAddress, listOf(
                WriteCharacteristic(
                    Configure.uuid,
                    Configure(protocolVersion, Configure.Companion.Setting.QUADRANT_TIMERS).build()
                ),
                WriteCharacteristic(
                    QuadrantTimer.characteristicUuid(),
                    QuadrantTimer(protocolVersion, QuadrantTimer.Timer.DISABLE).toBytes()
                )
            )
        )
            .subscribeOn(Schedulers.io())
    }

    /**
     * Writes the READ_METADATA selector for the SONOS_TYPE value, reads SelectedData, and parses
     * it with the protocol version.
     */
    fun readSonosMetadata(macAddress: String, protocolVersion: ProtocolVersion.Protocol): Observable<SonosMetadata> {
        return bluetoothAPI.writeAndReadCharacteristic(
            macAddress, Configure.uuid,
            Configure(protocolVersion, Configure.Companion.Setting.READ_METADATA, Configure.Companion.METADATA.SONOS_TYPE.value).build(),
            SelectedData.uuid
        ).map { sonosMetadataBytes -> characteristicParser.parseSonosMetadata(sonosMetadataBytes, protocolVersion) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Single Control command; enableRainbowIllumination is its counterpart.
     */
    fun disableRainbowIllumination(macAddress: String): Completable {
        return bluetoothAPI.writeToCharacteristic(
            macAddress, Control.controlUuid, Control(Control.Companion.Command.RAINBOW_ILLUMINATION_DISABLE).build()
        ).subscribeOn(Schedulers.io())
    }

    /**
     * One-off read of the characteristic that observeBrushingMode subscribes to, with the same
     * parser.
     */
    fun readBrushingMode(macAddress: String, protocolVersion: ProtocolVersion.Protocol): Observable<BrushingMode> {
        return bluetoothAPI
            .readCharacteristicObservable(macAddress, BrushingMode.uuid)
            .map { brushingModeBytes -> characteristicParser.parseMode(protocolVersion, brushingModeBytes) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Writes only the SMART_GUIDE_DISABLE setting, with no payload write after it.
     */
    fun disableSmartGuide(macAddress: String, protocolVersion: ProtocolVersion.Protocol): Completable {
        return bluetoothAPI.writeToCharacteristic(
            macAddress,
            Configure.uuid,
            Configure(protocolVersion, Configure.Companion.Setting.SMART_GUIDE_DISABLE).build()
        )
            .subscribeOn(Schedulers.io())
    }

    /**
     * Metadata read for the first system controller version; unlike the Bluetooth controller read,
     * the parser takes no protocol version.
     */
    fun readSystemController1Version(
        macAddress: String,
        protocolVersion: ProtocolVersion.Protocol
    ): Observable<SystemController1> {
        return bluetoothAPI.writeAndReadCharacteristic(
            macAddress, Configure.uuid,
            Configure(
                protocolVersion,
                Configure.Companion.Setting.READ_METADATA, Configure.Companion.METADATA.SW_VER_SYSTEM_CONTROLLER_1.value
            ).build(),
            SelectedData.uuid
        ).map { swVerBytes -> characteristicParser.parseSystemController1(swVerBytes) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Single Control command with no selector and no payload beyond the encoded command.
     */
    fun stopTimerSignal(macAddress: String): Completable {
        return bluetoothAPI.writeToCharacteristic(
            macAddress,
            Control.controlUuid,
            Control(Control.Companion.Command.STOP_TIMER_SIGNAL).build()
        )
            .subscribeOn(Schedulers.io())
    }

    /**
     * Single Control command with no selector and no payload beyond the encoded command.
     */
    fun triggerShortStutter(macAddress: String): Completable {
        return bluetoothAPI.writeToCharacteristic(
            macAddress,
            Control.controlUuid,
            Control(Control.Companion.Command.TRIGGER_SHORT_STUTTER).build()
        )
            .subscribeOn(Schedulers.io())
    }

    /**
     * Reads the device state once and decodes it with the same parser as observeDeviceState.
     */
    fun readDeviceState(macAddress: String): Observable<DeviceState> {
        return bluetoothAPI.readCharacteristicObservable(macAddress, DeviceState.serviceUuid)
            .map { characteristicParser.parseDeviceState(it) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Single Control command; disableChargeIllumination is its counterpart.
     */
    fun enableChargeIllumination(macAddress: String): Completable {
        return bluetoothAPI.writeToCharacteristic(
            macAddress,
            Control.controlUuid,
            Control(Control.Companion.Command.CHARGE_ILLUMINATION_ENABLE).build()
        )
            .subscribeOn(Schedulers.io())
    }

    /**
     * Metadata read for the second system controller version, in the same form as
     * readSystemController1Version.
     */
    fun readSystemController2Version(
        macAddress: String,
        protocolVersion: ProtocolVersion.Protocol
    ): Observable<SystemController2> {
        return bluetoothAPI.writeAndReadCharacteristic(
            macAddress, Configure.uuid,
            Configure(
                protocolVersion,
                Configure.Companion.Setting.READ_METADATA, Configure.Companion.METADATA.SW_VER_SYSTEM_CONTROLLER_2.value
            ).build(),
            SelectedData.uuid
        ).map { swVerBytes -> characteristicParser.parseSystemController2(swVerBytes) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Switches My Color on without writing a color; setMyColorAndEnable stores a color first.
     */
    fun enableMyColor(macAddress: String): Completable {
        return bluetoothAPI.writeToCharacteristic(
            macAddress, Control.controlUuid, Control(Control.Companion.Command.MY_COLOR_ENABLE).build()
        ).subscribeOn(Schedulers.io())
    }

    /**
     * Sends the DASHBOARD selector, then the session ID and divider on the dashboard
     * characteristic, in that order.
     */
    fun setDashboard(
        macAddress: String,
        protocolVersion: ProtocolVersion.Protocol,
        sessionID: Int,
        divider: ConfigureDashboard.Divider
    ): Completable {
        return bluetoothAPI.writeSequential(
            macAddress,
            listOf(WriteCharacteristic(
                Configure.uuid,
                Configure(protocolVersion, Configure.Companion.Setting.DASHBOARD).build()
            ),
                WriteCharacteristic(
                    ConfigureDashboard.uuid,
                    ConfigureDashboard(sessionID, divider).build()
                ))
        ).subscribeOn(Schedulers.io())
    }

    /**
     * Single MOTION_ENABLE Control command; startCalibrationRead sends the same command after its
     * selector.
     */
    fun enableMotion(macAddress: String): Completable {
        return bluetoothAPI.writeToCharacteristic(
            macAddress, Control.controlUuid, Control(Control.Companion.Command.MOTION_ENABLE).build()
        ).subscribeOn(Schedulers.io())
    }

    /**
     * Reads the tongue timer once, and the parser turns the bytes into a kotlin.time Duration.
     */
    fun readTongueTime(macAddress: String): Observable<Duration> {
        return bluetoothAPI.readCharacteristicObservable(macAddress, TongueTime.characteristicUuid)
            .map { tongueTimeBytes -> characteristicParser.parseTongueTimer(tongueTimeBytes) }
            .subscribeOn(Schedulers.io())

    }

    /**
     * Writes the data stream configuration straight to the Configure characteristic, with no
     * separate selector write. No scheduler is attached, so the write is subscribed on the
     * caller's thread.
     */
    fun setDashboardDataStream(macAddress: String, sessionID: Int, divider: ConfigureDashboard.Divider): Completable {
        return bluetoothAPI.writeToCharacteristic(
            macAddress,
            Configure.uuid,
            ConfigureDashboardDataStream(sessionID, divider).build()
        )
    }

    /**
     * Opens the GATT connection; emits the MAC address each time the connection is established.
     */
    fun establishConnection(macAddress: String): Observable<String> {
        return bluetoothAPI.connectToDevice(macAddress).subscribeOn(Schedulers.io())
    }

    /**
     * Connects with MTU negotiation (OTA frames need it) and emits the discovered services.
     */
    fun discoverServices(macAddress: String): Observable<RxBleDeviceServices> {
        return bluetoothAPI.connectAndDiscover(macAddress, true).subscribeOn(Schedulers.io())
    }

    /**
     * Reads the charger status characteristic once; the parsed value goes to the subscriber.
     */
    fun getChargerStatusData(charger: Charger): Observable<ChargerStatus> {
        return bluetoothAPI.readCharacteristicObservable(charger.macAddress, ChargerStatus.uuid)
            .map { bytes -> characteristicParser.parseChargerStatus(charger.protocolVersion, bytes) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Requests the device info; the answer arrives through observeChargerRead.
     */
    fun requestChargerInfo(charger: Charger): Completable {
        return writeChargerCommand(charger, ChargerCommand.Companion.Command.DEVICE_INFO).subscribeOn(Schedulers.io())
    }

    /**
     * Asks the charger for its serial number (DSN); the answer arrives through observeChargerRead.
     * DSN exists in V001 only: for later protocols encode throws, and the deferral hands that
     * error to the subscriber.
     */
    fun getChargerSerial(charger: Charger): Completable {
        return Completable.defer {
            writeChargerCommand(charger, ChargerCommand.Companion.Command.DSN, operation = ChargerCommand.Companion.Operation.GET)
        }.subscribeOn(Schedulers.io())
    }

    /**
     * EXECUTE operation with no data; the Completable tracks only the writes, not the charger
     * coming back.
     */
    fun rebootCharger(charger: Charger): Completable {
        return writeChargerCommand(charger, ChargerCommand.Companion.Command.SYS_REBOOT, operation = ChargerCommand.Companion.Operation.EXECUTE).subscribeOn(Schedulers.io())
    }

    /**
     * Charger counterpart of factoryReset, sent as the SYS_FACTORY_RESET command with EXECUTE.
     */
    fun factoryResetCharger(charger: Charger): Completable {
        return writeChargerCommand(charger, ChargerCommand.Companion.Command.SYS_FACTORY_RESET, operation = ChargerCommand.Companion.Operation.EXECUTE).subscribeOn(Schedulers.io())
    }

    /**
     * The text (up to four characters) goes out as UTF-8 bytes with POST.
     */
    fun setClockText(charger: Charger, text: String): Completable {
        return writeChargerCommand(charger, ChargerCommand.Companion.Command.CLOCK_TEXT, text.toByteArray(), operation = ChargerCommand.Companion.Operation.POST).subscribeOn(Schedulers.io())
    }

    class PairingFailedException : RuntimeException("Pairing to device failed")

    companion object {

    }

    /**
     * Builds the ordered write list for one charger command and hands it to
     * writeSequentialWithData. The command bytes are encoded as soon as the method is called, so
     * an exception from encode is thrown to the caller before any Completable exists;
     * getChargerSerial wraps its call in defer for that reason. The log line likewise appears at
     * call time, even if the result is never subscribed.
     */
    private fun writeChargerCommand(
        charger: Charger,
        command: ChargerCommand.Companion.Command,
        data: ByteArray? = null,
        deviceType: DeviceType = DeviceType.Charger,
        needsResponse: Boolean = true,
        operation: ChargerCommand.Companion.Operation? = null,
        timeout: Int? = null
    ): Completable {
        Timber.d("Writing Command - ${command.name}")
        val writes = mutableListOf<WriteCharacteristic>()
        // The command write passes true in the slot where the data write passes needsResponse, so
        // needsResponse affects only the data write.
        writes += WriteCharacteristic(
            ChargerCommand.uuid,
            ChargerCommand(command).encode(charger.protocolVersion, deviceType, operation, timeout),
            true
        )
        // Skipped only when data is null; an empty array is not null and still produces a write,
        // as with an empty Wi-Fi password.
        data?.also { writes += WriteCharacteristic(ChargerWrite.uuid, data, needsResponse) }
        // V002 chargers get a closing write on the command characteristic
        if (charger.protocolVersion == ProtocolVersion.Protocol.V002) {
            // Appended after any data write, so on V002 it is always the last write, and it passes
            // true in the same slot as the command write.
            writes += WriteCharacteristic(ChargerCommand.uuid, byteArrayOf(0xE0.toByte()), true)
        }
        return bluetoothAPI.writeSequentialWithData(charger.macAddress, writes)
    }
}
