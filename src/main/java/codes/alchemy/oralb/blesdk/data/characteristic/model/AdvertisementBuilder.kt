/*
 * Turns the first 15 bytes of a manufacturer scan record into an Advertisement. The protocol
 * version byte at index 4 decides whether byte 13 is taken as quadrant completion or as device
 * sub-type. The object built this way serialises back to the same byte layout.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import codes.alchemy.oralb.blesdk.data.characteristic.CharacteristicParser
import codes.alchemy.oralb.blesdk.data.characteristic.model.ProtocolVersion.Protocol
import codes.alchemy.oralb.blesdk.data.characteristic.model.ProtocolVersion.Protocol.UNKNOWN
import codes.alchemy.oralb.blesdk.data.characteristic.model.ProtocolVersion.Protocol.V001
import codes.alchemy.oralb.blesdk.data.characteristic.model.ProtocolVersion.Protocol.V002
import codes.alchemy.oralb.blesdk.data.characteristic.model.ProtocolVersion.Protocol.V003
import codes.alchemy.oralb.blesdk.data.characteristic.model.ProtocolVersion.Protocol.V004
import codes.alchemy.oralb.blesdk.data.characteristic.model.ProtocolVersion.Protocol.V005
import codes.alchemy.oralb.blesdk.data.characteristic.model.ProtocolVersion.Protocol.V006
import codes.alchemy.oralb.blesdk.data.characteristic.model.ProtocolVersion.Protocol.V007
import codes.alchemy.oralb.blesdk.data.characteristic.model.ProtocolVersion.Protocol.V008
import codes.alchemy.oralb.blesdk.data.characteristic.model.ProtocolVersion.Protocol.V009

class AdvertisementBuilder(private val characteristicParser: CharacteristicParser) {

  /**
   * Same lookup as Advertisement.protocol. If the two differ, parse and toByteArray can disagree
   * about what byte 13 means.
   */
  private fun findProtocol(version: Byte) = try {
    Protocol.values().first { it.version == version.toInt() }
  } catch (e: NoSuchElementException) {
    Protocol.UNKNOWN
  }

  /**
   * Byte 13 is read as quadrantCompletion, and deviceSubType keeps its default of 0.
   */
  private fun buildLegacy(scanRecord: ByteArray): Advertisement = Advertisement(
      characteristicParser = characteristicParser,
      manufacturerLength = scanRecord[0],
      adTypeManufacturer = scanRecord[1],
      companyIdLowByte = scanRecord[2],
      companyIdHighByte = scanRecord[3],
      protocolVersion = scanRecord[4],
      deviceType = scanRecord[5],
      softwareVersion = scanRecord[6],
      deviceState = scanRecord[7],
      status = scanRecord[8],
      brushTimeMin = scanRecord[9],
      brushTimeSec = scanRecord[10],
      brushMode = scanRecord[11],
      brushProgress = scanRecord[12],
      quadrantCompletion = scanRecord[13],
      totalQuadrants = scanRecord[14]
  )

  /**
   * No quadrantCompletion is given, so this call resolves to Advertisement's secondary
   * constructor. That constructor stores byte 13 as deviceSubType and sets quadrantCompletion to
   * 0.
   */
  private fun buildV008(scanRecord: ByteArray): Advertisement = Advertisement(
      characteristicParser = characteristicParser,
      manufacturerLength = scanRecord[0],
      adTypeManufacturer = scanRecord[1],
      companyIdLowByte = scanRecord[2],
      companyIdHighByte = scanRecord[3],
      protocolVersion = scanRecord[4],
      deviceType = scanRecord[5],
      softwareVersion = scanRecord[6],
      deviceState = scanRecord[7],
      status = scanRecord[8],
      brushTimeMin = scanRecord[9],
      brushTimeSec = scanRecord[10],
      brushMode = scanRecord[11],
      brushProgress = scanRecord[12],
      deviceSubType = scanRecord[13],
      totalQuadrants = scanRecord[14]
  )

  /**
   * The input needs at least 15 bytes. Fewer than 5 bytes fails here with
   * ArrayIndexOutOfBoundsException, and 5 to 14 bytes fails inside the builder.
   */
  fun parse(scanRecord: ByteArray): Advertisement = when (findProtocol(scanRecord[4])) {
    UNKNOWN, V001, V002, V003, V004, V005, V006, V007 -> buildLegacy(scanRecord)
    V008, V009 -> buildV008(scanRecord)
  }
}
