/*
 * Writes a payload to one characteristic of a connected device and returns the bytes then read
 * from a second characteristic. It throws with the not-connected message if the registry reports
 * the address as disconnected or has no entry for it.
 */
package unnamed

import codes.alchemy.oralb.blesdk.R
import kotlinx.coroutines.CoroutineScope

import java.util.UUID

class CharacteristicReader(
    val registry: BleDeviceRegistry,
    val deviceAddress: String,
    val characteristicUuid: UUID,
    val payload: ByteArray,
    val readCharacteristicUuid: UUID,
) : suspend (CoroutineScope) -> ByteArray {

    override suspend fun invoke(scope: CoroutineScope): ByteArray {
        val reqId = UUID.randomUUID()
        val entry = registry.connections[deviceAddress] as DeviceConnection?
        if (!registry.isConnected(deviceAddress) || entry == null) {
            throw IllegalStateException(registry.context.getString(R.string.not_connected_to_device))
        }
        val connection = entry.device
        val lock = entry.requests
        // The random request id stays registered for the whole write-then-read exchange and is
        // removed in finally, even when either step fails.
        try {
            lock.register(reqId)
            awaitOperation(connection.write(characteristicUuid, payload))
            return awaitOperation(connection.read(readCharacteristicUuid)) as ByteArray
        } finally {
            lock.unregister(reqId)
        }
    }
}
