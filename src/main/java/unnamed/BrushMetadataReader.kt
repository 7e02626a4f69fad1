/*
 * Reads settings and firmware metadata from a brush over BLE and stores the results on the Brush
 * object. Each request writes a Configure value to the Configure characteristic, and a bleClient
 * parser turns the reply into a value. readBrushMetadata runs up to three stages in a fixed order.
 * Each stage is wrapped in suspendCancellableCoroutine, so the caller suspends until that stage's
 * callbacks resume it with Unit or with the error. setAccessControl first waits for a connection,
 * then may write the service marker, and then calls readBrushMetadata. bleClient is lateinit and
 * must be assigned before any method runs.
 */
package unnamed

import codes.alchemy.oralb.blesdk.data.characteristic.model.Configure
import codes.alchemy.oralb.blesdk.data.characteristic.model.SelectedData
import codes.alchemy.oralb.blesdk.data.characteristic.model.ServiceMarker
import codes.alchemy.oralb.blesdk.devices.model.Brush
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class BrushMetadataReader : BaseController() {
    /**
     * Supplies the BLE manager and the parse helpers for each reply. Reading it before assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var bleClient: AnchorRef
    lateinit var connectionHolder: BackgroundSync

    /**
     * Looks up the state by MAC address and returns the value from firstConnectionState.
     * readBrushMetadata checks it before its last stage.
     */
    fun getDeviceStatus(brush: Brush): ConnectionState4 = 
        bleClient.manager.getConnectionState(brush.macAddress).firstConnectionState()

    /**
     * Reads brush metadata parameters.
     */
    suspend fun readBrushMetadata(brush: Brush) {
        // Stage one writes a Configure value in READ_PARAM mode with param 0, but only for brushes
        // that require read-param updates. Other brushes resume at once, so the later stages still
        // run. A failed write resumes with the exception, which is thrown from here and skips
        // every later stage.
        suspendCancellableCoroutine<Unit> { continuation ->
            if (brush.requiresReadParamUpdates()) {
                disposables.a(
                    bleClient.manager
                        .writeCharacteristicValue(
                            macAddress = brush.macAddress,
                            characteristicUUID = Configure.configureUuid,
                            value = Configure(
                                protocolVersion = brush.protocolVersion,
                                mode = ReadMode.READ_PARAM,
                                param = 0,
                            ).build()
                        )
                        .k(kha.c)
                        .h(
                            { continuation.resume(Unit) },
                            { continuation.resumeWithException(it) }
                        )
                )
            } else {
                continuation.resume(Unit)
            }
        }
        
        // Stage two runs only for brushes that support brush info. It issues up to five metadata
        // requests. Each request writes a Configure value in READ_METADATA mode, naming one
        // MetadataKey, to the SelectedData descriptor of the Configure characteristic.
        if (brush.supportsBrushInfo()) {
            suspendCancellableCoroutine<Unit> { continuation ->
                // UUID
                val deviceUuid = if (brush.supportsDeviceUUID()) {
                    val protocolVersion = brush.protocolVersion
                    bleClient.manager.writeDescriptorValue(
                        macAddress = brush.macAddress,
                        characteristicUUID = Configure.configureUuid,
                        value = Configure(
                            protocolVersion = protocolVersion,
                            mode = ReadMode.READ_METADATA,
                            param = MetadataKey.DEVICE_UUID.value,
                        ).build(),
                        descriptorUUID = SelectedData.selectedDataUuid
                    ).z { bleClient.parseDeviceUuid(it, protocolVersion) }
                        .F(kha.c)
                } else {
                    ek8.y(DeviceUuidUnavailable)
                }
                // Only the UUID parser and the Bluetooth version parser take the protocol version.
                // The two controller parsers and the PCBA parser take only the reply.
                val protocolVersion = brush.protocolVersion
                // The lambda receives the parsed Bluetooth, controller 1, controller 2 and PCBA
                // values, then the UUID result, in the order the sources are listed, and passes
                // all five to updateBrushInfo. Reordering the sources would swap the fields stored
                // on the brush. An error from any source resumes with that exception.
                disposables.a(
                    ek8.M(
                        // BT FW
                        bleClient.manager.writeDescriptorValue(
                            macAddress = brush.macAddress,
                            characteristicUUID = Configure.configureUuid,
                            value = Configure(
                                protocolVersion = protocolVersion,
                                mode = ReadMode.READ_METADATA,
                                param = MetadataKey.SW_VER_BLUETOOTH_CONTROLLER.value,
                            ).build(),
                            descriptorUUID = SelectedData.selectedDataUuid
                        ).z { bleClient.parseBluetoothVersion(it, protocolVersion) }
                            .F(kha.c),
                        // SC1 FW
                        bleClient.manager.writeDescriptorValue(
                            macAddress = brush.macAddress,
                            characteristicUUID = Configure.configureUuid,
                            value = Configure(
                                protocolVersion = brush.protocolVersion,
                                mode = ReadMode.READ_METADATA,
                                param = MetadataKey.SW_VER_SYSTEM_CONTROLLER_1.value,
                            ).build(),
                            descriptorUUID = SelectedData.selectedDataUuid
                        ).z { bleClient.parseSystemController1Version(it) }
                            .F(kha.c),
                        // SC2 FW
                        bleClient.manager.writeDescriptorValue(
                            macAddress = brush.macAddress,
                            characteristicUUID = Configure.configureUuid,
                            value = Configure(
                                protocolVersion = brush.protocolVersion,
                                mode = ReadMode.READ_METADATA,
                                param = MetadataKey.SW_VER_SYSTEM_CONTROLLER_2.value,
                            ).build(),
                            descriptorUUID = SelectedData.selectedDataUuid
                        ).z { bleClient.parseSystemController2Version(it) }
                            .F(kha.c),
                        // PCBA
                        bleClient.manager.writeDescriptorValue(
                            macAddress = brush.macAddress,
                            characteristicUUID = Configure.configureUuid,
                            value = Configure(
                                protocolVersion = brush.protocolVersion,
                                mode = ReadMode.READ_METADATA,
                                param = MetadataKey.DEVICE_PCBA.value,
                            ).build(),
                            descriptorUUID = SelectedData.selectedDataUuid
                        ).z { bleClient.parsePcba(it) }
                            .F(kha.c),
                        deviceUuid
                    ) { bluetoothVersion, systemController1Version, systemController2Version, pcba, uuid ->
                        brush.updateBrushInfo(bluetoothVersion, systemController1Version, systemController2Version, pcba, uuid)
                    }.D(
                        { continuation.resume(Unit) },
                        { continuation.resumeWithException(it) }
                    )
                )            
            }   
        }
        
        // Stage three checks the current connection state before requesting the type metadata. A
        // brush that is not connected fails with IllegalArgumentException. That exception
        // propagates out of readBrushMetadata after stages one and two have already finished.
        if (brush.usesSonosMetaData()) {
            suspendCancellableCoroutine<Unit> {
                continuation ->
                if (getDeviceStatus(brush).isConnected() && brush.usesSonosMetaData()) {
                    val protocolVersion = brush.protocolVersion
                    disposables.a(
                        bleClient.manager
                            .writeDescriptorValue(
                                macAddress = brush.macAddress,
                                characteristicUUID = Configure.configureUuid,
                                value = Configure(
                                    protocolVersion = protocolVersion,
                                    mode = ReadMode.READ_METADATA,
                                    param = MetadataKey.SONOS_TYPE.value,
                                ).build(),
                                descriptorUUID = SelectedData.selectedDataUuid
                            ).z { bleClient.parseSonosType(it, protocolVersion) }
                                .F(kha.c)
                    .D(
                        { continuation.resume(Unit) },
                        { continuation.resumeWithException(it) }
                    ))
                } else {
                    continuation.resumeWithException(IllegalArgumentException("Brush does not support SonosMetaData"))
                }
            }
        }
    }

    /**
     * Opens access control by connecting to the device and writing the service marker,
     * then reads the brush metadata.
     */
    suspend fun setAccessControl(brush: Brush, read: Boolean) {
        // The connection stage passes connectAndWait, with background set to the read flag,
        // together with an RSSI observation. The lambda keeps the connection and discards the RSSI
        // value. The coroutine resumes through the success or error callback of the resulting
        // source.
        suspendCancellableCoroutine<Unit> { continuation ->
            disposables.a(
                // Open connection
                ek8.g(
                    BleConnectionManager.connectAndWait(
                        manager = bleClient.manager,
                        macAddress = brush.macAddress,
                        background = read
                    )
                        .F(kha.c),
                    bleClient.manager.observeRssi(brush.macAddress)
                        .F(kha.c)
                ) { connection, _ -> connection }.s { Unit }.D(
                    { continuation.resume(Unit) },
                    { continuation.resumeWithException(it) }
                )
            )
        }
        
        // Brushes that support access control get ServiceMarker.marker written to the service
        // characteristic. Other brushes go straight on to the metadata read. An error from this
        // write is thrown here, and readBrushMetadata is then not called.
        suspendCancellableCoroutine<Unit> {
            continuation ->
            if (brush.supportsAccessControl()) {
                disposables.a(
                    bleClient.manager.writeCharacteristicValue(
                        macAddress = brush.macAddress,
                        characteristicUUID = ServiceMarker.serviceUuid,
                        value = ServiceMarker.marker
                    ).k(kha.c).h(
                        { continuation.resume(Unit) },
                        { continuation.resumeWithException(it) }
                    ))
            } else {
                continuation.resume(Unit)
            }
        }
        
        // Read brush metadata
        readBrushMetadata(brush)
    }

}
