/*
 * Reads session data for one characteristic from a brush at address: it builds a READ_DATA
 * configure payload chunked by mtuSize, sends it on the configure UUID, and parses the reply from
 * the session UUID using the same descriptor.
 */
package unnamed

import codes.alchemy.oralb.blesdk.data.characteristic.model.Configure
import codes.alchemy.oralb.blesdk.data.characteristic.model.SessionData

suspend fun BrushCommandSender.readCharacteristic(
    address: String,
    descriptor: CharacteristicDescriptor,
    mtuSize: Int
): SessionData {
    val configureData = Configure(
        descriptor = descriptor,
        mode = ReadMode.READ_DATA,
        chunkSize = mtuSize
    ).build()
    val response = registry.readCharacteristicAsync(
        address = address,
        service = Configure.configureUuid,
        data = configureData,
        output = SessionData.sessionUuid
    )
    return parser.parseSessionData(descriptor, response)
}
