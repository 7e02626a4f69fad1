/*
 * Turns device reads and commands, each keyed by a MAC address, into single reactive calls on top
 * of a BluetoothAPI and a CharacteristicParser. Metadata and session reads write a Configure
 * command naming what to fetch, read the reply from a second characteristic, and hand the raw
 * value to the parser. Plain commands only write the Configure or AccessControl characteristic and
 * return a Completable. Nearly every stream subscribes on the scheduler from Schedulers.io().
 * readSessionsSince reuses readSessionData for each stored index and then filters the results.
 */
package codes.alchemy.oralb.blesdk.devices

import codes.alchemy.oralb.blesdk.ble.BleConnectionState
import codes.alchemy.oralb.blesdk.ble.BluetoothAPI
import codes.alchemy.oralb.blesdk.data.characteristic.CharacteristicParser
import codes.alchemy.oralb.blesdk.data.characteristic.model.AccessControl
import codes.alchemy.oralb.blesdk.data.characteristic.model.BLEController
import codes.alchemy.oralb.blesdk.data.characteristic.model.BatteryLevel
import codes.alchemy.oralb.blesdk.data.characteristic.model.Configure
import codes.alchemy.oralb.blesdk.data.characteristic.model.ProtocolVersion.Protocol
import codes.alchemy.oralb.blesdk.data.characteristic.model.SelectedData
import codes.alchemy.oralb.blesdk.data.characteristic.model.SessionData
import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import codes.alchemy.oralb.blesdk.data.characteristic.model.SystemController1
import codes.alchemy.oralb.blesdk.data.characteristic.model.SystemController2
import codes.alchemy.oralb.blesdk.utils.BrushUtils

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.util.UUID

/**
 * Keeps no state besides the two injected collaborators, so every call goes straight to
 * bluetoothAPI and results are shaped only by characteristicParser.
 */
class BackgroundBluetoothInteractor(
    private val bluetoothAPI: BluetoothAPI,
    private val characteristicParser: CharacteristicParser
) {
    /**
     * Get the device bluetooth controller version.
     */
    fun readBluetoothControllerVersion(
        macAddress: String,
        protocolVersion: Protocol
    ): Observable<BLEController> {
        // Writes a READ_METADATA request that selects the bluetooth-controller software version,
        // then reads the answer from the SelectedData characteristic. The other metadata readers
        // repeat this write-then-read pattern with a different METADATA selector.
        val dataFromCharacteristic = bluetoothAPI.writeAndReadCharacteristic(
            macAddress, Configure.uuid,
            Configure(
                protocolVersion, Configure.Companion.Setting.READ_METADATA,
                Configure.Companion.METADATA.SW_VER_BLUETOOTH_CONTROLLER.value
            )
                .build(), SelectedData.uuid
        )
        val transform = dataFromCharacteristic.map {
            // Each raw reply is decoded with the same protocol version that built the request.
            characteristicParser.parseBleController(it, protocolVersion)
        }
        // subscribeOn only moves the subscription work onto this scheduler. If the source emits
        // elsewhere, parsed values may still arrive on another thread.
        return transform.subscribeOn(Schedulers.io())
    }

    /**
     * Get the current battery %.
     */
    fun readBatteryLevel(
        macAddress: String,
        protocolVersion: Protocol
    ): Observable<BatteryLevel> {
        // Battery level is a plain read of its own characteristic, with no Configure write first.
        // Here the parser takes the protocol version before the raw value, the reverse order from
        // parseBleController.
        val dataFromCharacteristic = bluetoothAPI.readCharacteristicObservable(macAddress, BatteryLevel.uuid)
        return dataFromCharacteristic.map { characteristicParser.batteryLevel(protocolVersion, it) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Returns the current [BleConnectionState] of the device.
     */
    fun getConnectionState(macAddress: String): BleConnectionState = bluetoothAPI.getConnectionState(macAddress)

    /**
     * Get the device uuid
     */
    fun readDeviceUuid(macAddress: String, protocolVersion: Protocol): Observable<UUID> {
        // Uses the DEVICE_UUID selector. The reply still comes from SelectedData, and the parser
        // turns it into a UUID.
        val dataFromCharacteristic = bluetoothAPI.writeAndReadCharacteristic(
            macAddress, Configure.uuid,
            Configure(
                protocolVersion, Configure.Companion.Setting.READ_METADATA,
                Configure.Companion.METADATA.DEVICE_UUID.value
            )
                .build(), SelectedData.uuid
        )

        return dataFromCharacteristic
            .map {
                // An unreadable UUID becomes the placeholder that stands for "no device UUID".
                characteristicParser.parseDeviceUuid(
                    it,
                    protocolVersion
                ) ?: BrushUtils.uuid
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Get the device PCBA
     */
    fun readDevicePcba(macAddress: String, protocolVersion: Protocol): Observable<Int> {
        val dataFromCharacteristic = bluetoothAPI.writeAndReadCharacteristic(
            macAddress, Configure.uuid,
            Configure(
                protocolVersion, Configure.Companion.Setting.READ_METADATA,
                Configure.Companion.METADATA.DEVICE_PCBA.value
            )
                .build(), SelectedData.uuid
        )
        // Unlike most readers, the PCBA parser receives only the raw reply and no protocol
        // version.
        val transform = dataFromCharacteristic.map {
            characteristicParser.parseDevicePcba(
                it
            )
        }
        return transform
            .subscribeOn(Schedulers.io())
    }

    /**
     * Read session data for given [index].
     */
    fun readSessionData(macAddress: String, protocolVersion: Protocol, index: Int): Observable<SessionData> {
        // Unlike metadata reads, this sends READ_DATA with the session index as the Configure
        // argument and reads the reply from the SessionData characteristic instead of
        // SelectedData.
        val dataFromCharacteristic = bluetoothAPI.writeAndReadCharacteristic(
            macAddress, Configure.uuid,
            Configure(protocolVersion, Configure.Companion.Setting.READ_DATA, index).build(),
            SessionData.SESSION_UUID
        )
        val transform = dataFromCharacteristic.map {
            characteristicParser.parseSessionData(
                protocolVersion, it
            )
        }
        return transform.subscribeOn(Schedulers.io())
    }

    /**
     * Read sonos type field.
     */
    fun readSonosType(macAddress: String, protocolVersion: Protocol): Observable<SonosMetadata> {
        val dataFromCharacteristic = bluetoothAPI.writeAndReadCharacteristic(
            macAddress, Configure.uuid,
            Configure(
                protocolVersion, Configure.Companion.Setting.READ_METADATA,
                Configure.Companion.METADATA.SONOS_TYPE.value
            )
                .build(), SelectedData.uuid
        )
        val transform = dataFromCharacteristic.map {
            characteristicParser.parseSonosMetadata(
                it, protocolVersion
            )
        }
        return transform
            .subscribeOn(Schedulers.io())
    }

    /**
     * Get the system controller 1 version.
     */
    fun readSystemController1Version(
        macAddress: String,
        protocolVersion: Protocol
    ): Observable<SystemController1> {
        val dataFromCharacteristic = bluetoothAPI.writeAndReadCharacteristic(
            macAddress, Configure.uuid,
            Configure(
                protocolVersion, Configure.Companion.Setting.READ_METADATA,
                Configure.Companion.METADATA.SW_VER_SYSTEM_CONTROLLER_1.value
            )
                .build(), SelectedData.uuid
        )
        // The system controller parsers take only the raw reply, so the protocol version here
        // affects just the Configure request.
        return dataFromCharacteristic.map { characteristicParser.parseSystemController1(it) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Get the system controller 2 version.
     */
    fun readSystemController2Version(
        macAddress: String,
        protocolVersion: Protocol
    ): Observable<SystemController2> {
        val dataFromCharacteristic = bluetoothAPI.writeAndReadCharacteristic(
            macAddress, Configure.uuid,
            Configure(
                protocolVersion, Configure.Companion.Setting.READ_METADATA,
                Configure.Companion.METADATA.SW_VER_SYSTEM_CONTROLLER_2.value
            )
                .build(), SelectedData.uuid
        )
        return dataFromCharacteristic.map { characteristicParser.parseSystemController2(it) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Read device status.
     */
    fun readDeviceStatus(macAddress: String): Observable<BleConnectionState> {
        // Status is observed directly, with no Configure write beforehand.
        return bluetoothAPI.observeConnectionState(macAddress).subscribeOn(Schedulers.io())
    }

    /**
     * Set access control on given [macAddress].
     */
    fun setAccessControl(macAddress: String): Completable {
        // Writes the fixed signature from AccessControl. The Completable carries no data
        // back, only success or failure of the write.
        return bluetoothAPI.writeToCharacteristic(
            macAddress, AccessControl.serviceUuid,
            AccessControl.signature
        ).subscribeOn(Schedulers.io())
    }

    /**
     * Read parameters.
     */
    fun readParameter(macAddress: String, protocolVersion: Protocol): Completable {
        // Only writes a READ_PARAM Configure command. Nothing is read or parsed here.
        return bluetoothAPI.writeToCharacteristic(
            macAddress, Configure.uuid,
            Configure(protocolVersion, Configure.Companion.Setting.READ_PARAM).build()
        ).subscribeOn(Schedulers.io())
    }

    /**
     * Clears notifications.
     */
    fun clearNotifications(macAddress: String, protocolVersion: Protocol): Completable {
        // This is the one command without subscribeOn, so it subscribes on the caller's thread
        // unless the returned Completable sets its own scheduler.
        return bluetoothAPI.writeToCharacteristic(
            macAddress, Configure.uuid,
            Configure(protocolVersion, Configure.Companion.Setting.NOTIFICATION_CLEAR).build()
        )
    }

    /**
     * Connection using bluetooth API.
     */
    fun connect(macAddress: String, shouldAutoConnect: Boolean): Observable<BleConnectionState> {
        // Only auto-connect is left to the caller.
        return bluetoothAPI.connect(
            macAddress,
            autoConnect = shouldAutoConnect
        )
            .subscribeOn(Schedulers.io())
    }

    /**
     * Extend the connection for the given [durationSeconds].
     */
    fun extendConnection(
        macAddress: String,
        protocolVersion: Protocol,
        durationSeconds: Int
    ): Completable {
        // The duration goes in as the Configure argument. For example, 60 asks for the connection
        // to be extended by 60 seconds.
        return bluetoothAPI.writeToCharacteristic(
            macAddress, Configure.uuid,
            Configure(protocolVersion, Configure.Companion.Setting.EXTEND_CONNECTION, durationSeconds).build()
        )
            .subscribeOn(Schedulers.io())
    }

    /**
     * Read sessions newer than [lastSyncTime] with a non-zero [SessionData.sessionId].
     */
    fun readSessionsSince(
        macAddress: String,
        protocolVersion: Protocol,
        lastSyncTime: Long
    ): Observable<List<SessionData>> {
        // range(0, n) emits the indices 0 through n-1. V006, V007 and V008 therefore request 250
        // slots (0..249), and every other protocol requests 30 (0..29).
        return Observable.range(
            0,
            when (protocolVersion) {
                Protocol.V006,
                Protocol.V007,
                Protocol.V008 -> 250
                else -> 30
            }
        )
            .subscribeOn(Schedulers.io())
            .concatMap {
                // Each index is turned into one readSessionData call, and the predicate below sees
                // that index as it.
                readSessionData(macAddress, protocolVersion, it)
                    .take(1L)
                    .filter { sessionData ->
                        // The session at index 0 only counts once it has reached 30
                        when {
                            // Every positive index passes regardless of the session's contents.
                            it > 0 -> true
                            // At index 0, a brushingTime of 29 gives false and 30 gives true.
                            it == 0 -> sessionData.duration >= 30
                            else -> false
                        }
                    }
            }
            .takeWhile {
                // Returns true only when the session is strictly newer than lastSyncTime and has a
                // non-zero id. With lastSyncTime 1000, a timestamp of 1000 fails, 1001 with
                // sessionId 0 fails, and 1001 with sessionId 5 passes.
                it.startTime > lastSyncTime && it.sessionId != 0
            }
            .toList()
            .toObservable()
    }
}
