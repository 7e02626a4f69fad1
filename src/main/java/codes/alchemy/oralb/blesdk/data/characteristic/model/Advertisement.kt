/*
 * Holds the 15 bytes of a manufacturer advertisement and derives readable values from them on each
 * property access, mostly by handing single bytes to CharacteristicParser. The protocol is looked
 * up from the version byte each time, and it decides two things: how pressure is parsed and which
 * field is written back to byte 13 by toByteArray. Legacy records store quadrantCompletion in byte
 * 13, while V008 and V009 records store deviceSubType there. The secondary constructor builds the
 * V008-style object by forcing quadrantCompletion to 0. So a record read by AdvertisementBuilder
 * serialises back to the same 15 bytes it came from.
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

/**
 * Manufacturer-specific advertisement data, one property per byte position.
 */
data class Advertisement(
    private val characteristicParser: CharacteristicParser,
    private val manufacturerLength: Byte,
    private val adTypeManufacturer: Byte,
    private val companyIdLowByte: Byte,
    private val companyIdHighByte: Byte,
    private val protocolVersion: Byte,
    private val deviceType: Byte,
    private val softwareVersion: Byte,
    private val deviceState: Byte,
    private val status: Byte,
    private val brushTimeMin: Byte,
    private val brushTimeSec: Byte,
    private val brushMode: Byte,
    private val brushProgress: Byte,
    private val quadrantCompletion: Byte,
    private val totalQuadrants: Byte,
    private val deviceSubType: Byte = 0, // Only found on protocol V008
) {
  /**
   * Always 15, because toByteArray allocates a fixed array. It is computed once at construction,
   * which works because every constructor field is assigned before this initializer runs.
   */
  private val dataLength = toByteArray().size

  val brushingMode: BrushingMode
    get() = characteristicParser.parseMode(protocol, byteArrayOf(brushMode))

  val buttonState: ButtonState
    get() = when {
      // Bit 3 (0x08) is checked before bit 2 (0x04), so when both are set the power button wins.
      // For example, status 0x0C gives POWER_PRESSED.
      status.toInt().and(0b00001000).shr(3) == 1 -> ButtonState(ButtonState.State.POWER_PRESSED)
      status.toInt().and(0b00000100).shr(2) == 1 -> ButtonState(ButtonState.State.MODE_PRESSED)
      else -> ButtonState(ButtonState.State.NOTHING_PRESSED)
    }

  val protocol: Protocol
    get() = try {
      // Byte.toInt keeps the sign, so a version byte of 0x80 is compared as -128. When no Protocol
      // has a matching version, first throws and the catch maps the result to UNKNOWN.
      Protocol.values().first { it.version == protocolVersion.toInt() }
    } catch (exception: NoSuchElementException) {
      Protocol.UNKNOWN
    }

  val pressure: Pressure
    get() = when (protocol) {
      // Unknown and older protocols hand the raw status byte to the parser as if the record were
      // V005.
      UNKNOWN, V001, V002, V003, V004, V005 -> {
        characteristicParser.parsePressure(V005, byteArrayOf(status))
      }
      // Newer protocols get the synthesized 10-byte array from pressureBytes, whose first byte
      // depends only on the top bit of status.
      V006, V007, V008, V009 -> {
        characteristicParser.parsePressure(protocol, pressureBytes)
      }
    }

  val brushingTime: BrushingTime
    get() = characteristicParser.parseBrushingTime(byteArrayOf(brushTimeMin, brushTimeSec))

  /**
   * The advertisement carries no sub-state, so UNKNOWN's value is supplied as the second byte the
   * parser expects.
   */
  val currentDeviceState: DeviceState
    get() = characteristicParser.parseDeviceState(byteArrayOf(deviceState, DeviceState.SubState.UNKNOWN.value))

  /* High pressure when the top bit of the status byte is set */
  val pressureBytes: ByteArray
    get() = byteArrayOf(
        when (status.toInt().and(0x7f.inv())) {
          -128 -> Pressure.State.HIGH_PRESSURE.value
          else -> Pressure.State.LOW_PRESSURE.value
        },
        '\u0000'.code.toByte(), // 00
        '\u0000'.code.toByte(), // 00
        '\u0000'.code.toByte(), // 00
        '\u0000'.code.toByte(), // 00
        '\u0000'.code.toByte(), // 00
        '\u0000'.code.toByte(), // 00
        '\u0000'.code.toByte(), // 00
        '\u0000'.code.toByte(), // 00
        0x37
    )

  /**
   * The smiley is read from the bits of brushProgress alone.
   */
  val smiley: Smiley
    get() = characteristicParser.parseSmileyFromBits(byteArrayOf(brushProgress))

  /**
   * The quadrant is derived from brushProgress together with totalQuadrants.
   */
  val toothbrushQuadrant: ToothbrushQuadrant
    get() = characteristicParser.parseQuadrantFromProgress(brushProgress, totalQuadrants)

  /**
   * This constructor takes deviceSubType where the primary one takes quadrantCompletion, and it
   * sets quadrantCompletion to 0. A named call that gives deviceSubType but leaves out
   * quadrantCompletion can only match this constructor, because quadrantCompletion has no default
   * in the primary one.
   */
  constructor(
      characteristicParser: CharacteristicParser,
      manufacturerLength: Byte,
      adTypeManufacturer: Byte,
      companyIdLowByte: Byte,
      companyIdHighByte: Byte,
      protocolVersion: Byte,
      deviceType: Byte,
      softwareVersion: Byte,
      deviceState: Byte,
      status: Byte,
      brushTimeMin: Byte,
      brushTimeSec: Byte,
      brushMode: Byte,
      brushProgress: Byte,
      deviceSubType: Byte,
      totalQuadrants: Byte,
  ) : this(
      characteristicParser,
      manufacturerLength,
      adTypeManufacturer,
      companyIdLowByte,
      companyIdHighByte,
      protocolVersion,
      deviceType,
      softwareVersion,
      deviceState,
      status,
      brushTimeMin,
      brushTimeSec,
      brushMode,
      brushProgress,
      quadrantCompletion = 0,
      totalQuadrants,
      deviceSubType,
  )

  /**
   * Writes the fields back in scan-record order, so index i here matches scanRecord[i] in
   * AdvertisementBuilder.
   */
  fun toByteArray(): ByteArray {
    val byteArray = ByteArray(15)
    byteArray[0] = manufacturerLength
    byteArray[1] = adTypeManufacturer
    byteArray[2] = companyIdLowByte
    byteArray[3] = companyIdHighByte
    byteArray[4] = protocolVersion
    byteArray[5] = deviceType
    byteArray[6] = softwareVersion
    byteArray[7] = deviceState
    byteArray[8] = status
    byteArray[9] = brushTimeMin
    byteArray[10] = brushTimeSec
    byteArray[11] = brushMode
    byteArray[12] = brushProgress
    // Byte 13 is chosen with the same protocol split that AdvertisementBuilder.parse uses, so the
    // byte read at index 13 returns to index 13.
    byteArray[13] = when (protocol) {
      UNKNOWN, V001, V002, V003, V004, V005, V006, V007 -> quadrantCompletion
      V008, V009 -> deviceSubType
    }
    byteArray[14] = totalQuadrants
    return byteArray
  }

  companion object
}
