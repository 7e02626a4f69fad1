/*
 * Decodes raw characteristic payloads (byte arrays) into the SDK's model types, one independent
 * parser per characteristic, with no fields and so no state shared between calls. The
 * protocol-aware parsers pick byte offsets and length checks from the BrushPressure value. Several
 * parsers delegate: parseSessionData uses parseTimestamp and parseBrushMode, parseBrushMode and
 * parseSonosMetadata go through parseBrushModeByte, and parseBrushData and parseDeviceUuid use
 * parseUuid. Multi-byte integers are usually assembled little-endian, with each byte masked by
 * 0xff so bytes above 0x7f count as unsigned. Bad lengths mostly raise
 * ArrayIndexOutOfBoundsException, wrong start bytes InvalidParameterException, and strict enum
 * lookups NoSuchElementException.
 */
package unnamed

import timber.log.Timber

import androidx.window.core.WindowStrictModeException
import codes.alchemy.oralb.blesdk.client.InvalidSessionDataException
import codes.alchemy.oralb.blesdk.data.characteristic.model.*
import codes.alchemy.oralb.blesdk.devices.model.Brush
import codes.alchemy.oralb.blesdk.devices.model.BrushData
import codes.alchemy.oralb.blesdk.devices.model.Charger
import java.security.InvalidParameterException
import java.util.UUID

object BleCharacteristicParser {
  @JvmStatic
  fun parseSessionData(protocol: BrushPressure, value: ByteArray): SessionData {
    // The minimum payload length is 16 bytes for UNKNOWN and V001-V005, 21 for V006/V007 and 23
    // for V008/V009. Each matches the highest index its branch below reads (15, 20 and 22).
    val minSize =
        when (protocol) {
          BrushPressure.UNKNOWN,
          BrushPressure.V001,
          BrushPressure.V002,
          BrushPressure.V003,
          BrushPressure.V004,
          BrushPressure.V005 -> 16
          BrushPressure.V006,
          BrushPressure.V007 -> 21
          BrushPressure.V008,
          BrushPressure.V009 -> 23
        }

    if (value.size < minSize) {
      // Short payloads are rejected before any index is read, so the branches below can index
      // freely.
      throw ArrayIndexOutOfBoundsException()
    }

    // A session consisting only of 0x44 bytes is a known invalid record
    if (value.all { it == 0x44.toByte() }) {
      throw InvalidSessionDataException(
          "Received known all 4's invalid session from device. Protocol: $protocol", null)
    }

    // In every layout, bytes 0-3 hold the start time, which parseTimestamp decodes as
    // little-endian seconds counted from the device clock's zero point.
    val rtc = parseTimestamp(byteArrayOf(value[0], value[1], value[2], value[3]))

    return when (protocol) {
      // The UNKNOWN layout is the only one with an end timestamp (bytes 12-15) and no split time
      // words; fields it lacks are passed as -1.
      BrushPressure.UNKNOWN -> {
        val endRtc = parseTimestamp(byteArrayOf(value[12], value[13], value[14], value[15]))

        SessionData(
            rtc.epochMillis,
            (value[4].toInt() and 0xff) + ((value[5].toInt() and 0xff) shl 8),
            value[6].toInt() and 0xff,
            parseBrushMode(protocol, byteArrayOf(value[7])),
            (value[8].toInt() and 0xff) + ((value[9].toInt() and 0xff) shl 8),
            -1,
            value[10].toInt() and 0xff,
            -1,
            -1,
            -1,
            endRtc.epochMillis,
            value[11].toInt() and 0xff,
            -1,
            -1,
            -1,
            -1)
      }

      BrushPressure.V001,
      BrushPressure.V002,
      BrushPressure.V003,
      BrushPressure.V004,
      BrushPressure.V005 -> {
        // Bytes 12-13 and 14-15 are little-endian words. Below, each is split into its low 13 bits
        // and its top 3 bits shifted down by 13, e.g. 0x2005 gives 5 and 1.
        val endTimeBytes = (value[12].toInt() and 0xff) + ((value[13].toInt() and 0xff) shl 8)
        val startTimeBytes = (value[14].toInt() and 0xff) + ((value[15].toInt() and 0xff) shl 8)
        // Only for V001-V003 is the value from bytes 8-9 multiplied by 10, e.g. raw 12 becomes 120
        // there but stays 12 on V004/V005.
        val factor =
            if (protocol == BrushPressure.V001 ||
                protocol == BrushPressure.V002 ||
                protocol == BrushPressure.V003)
                10
            else 1

        // As in the other non-UNKNOWN branches, fields with no source in this layout get -1, and
        // the end timestamp gets -1L.
        SessionData(
            rtc.epochMillis,
            (value[4].toInt() and 0xff) + ((value[5].toInt() and 0xff) shl 8),
            value[6].toInt() and 0xff,
            parseBrushMode(protocol, byteArrayOf(value[7])),
            ((value[8].toInt() and 0xff) + ((value[9].toInt() and 0xff) shl 8)) * factor,
            -1,
            value[10].toInt() and 0xff,
            -1,
            -1,
            -1,
            -1L,
            value[11].toInt() and 0xff,
            endTimeBytes and 0x1fff,
            (endTimeBytes and 0xe000) shr 13,
            startTimeBytes and 0x1fff,
            (startTimeBytes and 0xe000) shr 13)
      }

      // In V006/V007 the start word comes first (bytes 4-5) and the end word second (bytes 6-7),
      // yet both are passed in the same end-then-start order as for V001-V005. The field order
      // also differs from older layouts: the byte at 18 and the mode byte 19 sit after the 2-byte
      // values.
      BrushPressure.V006,
      BrushPressure.V007 -> {
        val startTimeBytes = (value[4].toInt() and 0xff) + ((value[5].toInt() and 0xff) shl 8)
        val endTimeBytes = (value[6].toInt() and 0xff) + ((value[7].toInt() and 0xff) shl 8)

        SessionData(
            rtc.epochMillis,
            (value[8].toInt() and 0xff) + ((value[9].toInt() and 0xff) shl 8),
            value[18].toInt() and 0xff,
            parseBrushMode(protocol, byteArrayOf(value[19])),
            (value[10].toInt() and 0xff) + ((value[11].toInt() and 0xff) shl 8),
            (value[12].toInt() and 0xff) + ((value[13].toInt() and 0xff) shl 8),
            value[16].toInt() and 0xff,
            value[17].toInt() and 0xff,
            value[14].toInt() and 0xff,
            value[15].toInt() and 0xff,
            -1L,
            value[20].toInt() and 0xff,
            endTimeBytes and 0x1fff,
            (endTimeBytes and 0xe000) shr 13,
            startTimeBytes and 0x1fff,
            (startTimeBytes and 0xe000) shr 13)
      }

      BrushPressure.V008,
      BrushPressure.V009 -> {
        val startTimeBytes = (value[4].toInt() and 0xff) + ((value[5].toInt() and 0xff) shl 8)
        val endTimeBytes = (value[6].toInt() and 0xff) + ((value[7].toInt() and 0xff) shl 8)
        // V008/V009 reuse the V006 layout and add an unsigned byte 21 and a status byte 22.
        val mode = parseBrushMode(protocol, byteArrayOf(value[19]))
        val statusValue = value[22].toInt() and 0xff

        // first throws NoSuchElementException when byte 22 matches no SessionStatusValues entry,
        // so an unknown status aborts the whole parse.
        val status = SessionStatusValues.values().first { it.value == statusValue }

        SessionData(
            rtc.epochMillis,
            (value[8].toInt() and 0xff) + ((value[9].toInt() and 0xff) shl 8),
            value[18].toInt() and 0xff,
            mode,
            (value[10].toInt() and 0xff) + ((value[11].toInt() and 0xff) shl 8),
            (value[12].toInt() and 0xff) + ((value[13].toInt() and 0xff) shl 8),
            value[16].toInt() and 0xff,
            value[17].toInt() and 0xff,
            value[14].toInt() and 0xff,
            value[15].toInt() and 0xff,
            -1L,
            value[20].toInt() and 0xff,
            endTimeBytes and 0x1fff,
            (endTimeBytes and 0xe000) shr 13,
            startTimeBytes and 0x1fff,
            (startTimeBytes and 0xe000) shr 13,
            value[21].toInt() and 0xff,
            status,
        )
      }
    }
  }

  @JvmStatic
  fun parseRefillReminder(protocol: BrushPressure, value: ByteArray): RefillReminder {
    // The length must be exactly 5 below protocol version 7 and exactly 9 from version 7 on; any
    // other length is rejected.
    if (protocol.version < 7 && value.size != 5) {
      throw ArrayIndexOutOfBoundsException()
    }
    if (protocol.version >= 7 && value.size != 9) {
      throw ArrayIndexOutOfBoundsException()
    }

    val stage: RefillReminder.State =
        when (protocol) {
          // For V006 and later, byte 0 is read signed, so 0xFE maps to -2 and 0xFF to -1; any
          // other value is kept as RefillStateOther.
          BrushPressure.V006,
          BrushPressure.V007,
          BrushPressure.V008,
          BrushPressure.V009 ->
              when (val x = value[0].toInt()) {
                0 -> RefillStateZero
                1 -> RefillStateOne
                2 -> RefillStateTwo
                -2 -> RefillStateMinusTwo
                -1 -> RefillStateMinusOne
                else -> RefillStateOther(x)
              }
          // Older protocols map 0, 1 and -1 to the alternative state objects.
          BrushPressure.V001,
          BrushPressure.V002,
          BrushPressure.V003,
          BrushPressure.V004,
          BrushPressure.V005,
          BrushPressure.UNKNOWN ->
              when (value[0].toInt()) {
                0 -> RefillStateZeroAlternative
                1 -> RefillStateOneAlternative
                -1 -> RefillStateMinusOneAlternative
                else -> TODO()
              }
        }

    // Bytes 1-2 and 3-4 are unsigned little-endian 16-bit values, e.g. 0x10, 0x01 gives 272.
    val population = (value[1].toInt() and 0xff) + ((value[2].toInt() and 0xff) shl 8)
    val usage = (value[3].toInt() and 0xff) + ((value[4].toInt() and 0xff) shl 8)

    // Only V007 and later fill the two extra values from bytes 5..8; older protocols pass null.
    return when (protocol) {
      // V007-V009 read two extra words, from bytes 5-6 and 7-8, in the same little-endian way.
      BrushPressure.V007,
      BrushPressure.V008,
      BrushPressure.V009 ->
          RefillReminder(
              stage,
              population,
              usage,
              (value[5].toInt() and 0xff) + ((value[6].toInt() and 0xff) shl 8),
              (value[7].toInt() and 0xff) + ((value[8].toInt() and 0xff) shl 8),
              protocol,
          )
      BrushPressure.V001,
      BrushPressure.V002,
      BrushPressure.V003,
      BrushPressure.V004,
      BrushPressure.V005,
      BrushPressure.V006,
      BrushPressure.UNKNOWN ->
          RefillReminder(
              stage,
              population,
              usage,
              null,
              null,
              protocol,
          )
    }
  }

  @JvmStatic
  fun parseBrushState(protocol: BrushPressure, value: ByteArray): PressureInfo =
      when (protocol) {
        // Before V006 the state is one byte carrying two flags.
        BrushPressure.UNKNOWN,
        BrushPressure.V001,
        BrushPressure.V002,
        BrushPressure.V003,
        BrushPressure.V004,
        BrushPressure.V005 -> {
          if (value.size != 1) {
            throw ArrayIndexOutOfBoundsException()
          }
          // bs is the sign-extended byte, so masking it with the inverse of 0x7f equals -128
          // exactly when bit 7 is set; the second flag is bit 6. E.g. 0xC0 gives true, true and
          // 0x40 gives false, true.
          val bs = value[0].toInt()
          PressureData(
              (bs and 0x7f.inv()) == -128,
              (bs and 0x40) == 0x40,
          )
        }

        BrushPressure.V006,
        BrushPressure.V007 -> {
          if (value.size != 10) {
            throw ArrayIndexOutOfBoundsException()
          }
          // Byte 0 selects the PressureLevel, and first throws if it matches none. Both boolean
          // flags are set from whether that level is HIGH_PRESSURE.
          val zone = PressureLevel.entries.first { it.value == value[0] }

          val isHighPressure = zone == PressureLevel.HIGH_PRESSURE

          // Bytes 1-8 are four 2-byte values, each converted by ByteConversions.bytesToInt in
          // whatever byte order that helper uses; byte 9 is passed raw.
          PressureData(
              isHighPressure,
              isHighPressure,
              PressureLevel.entries.first { it.value == value[0] },
              ByteConversions.bytesToInt(byteArrayOf(value[1], value[2])),
              ByteConversions.bytesToInt(byteArrayOf(value[3], value[4])),
              ByteConversions.bytesToInt(byteArrayOf(value[5], value[6])),
              ByteConversions.bytesToInt(byteArrayOf(value[7], value[8])),
              value[9],
          )
        }

        BrushPressure.V008,
        BrushPressure.V009 -> {
          if (value.size != 10) {
            throw ArrayIndexOutOfBoundsException()
          }
          val zone = PressureLevel.entries.first { it.value == value[0] }
          val isHighPressure = zone == PressureLevel.HIGH_PRESSURE

          // The layout matches V006/V007, but the result is a PressureDataWithMotor and the third
          // 2-byte value (bytes 5-6) is divided by 100, e.g. 250 becomes 2.5.
          PressureDataWithMotor(
              isHighPressure,
              isHighPressure,
              PressureLevel.entries.first { it.value == value[0] },
              ByteConversions.bytesToInt(byteArrayOf(value[1], value[2])),
              ByteConversions.bytesToInt(byteArrayOf(value[3], value[4])),
              ByteConversions.bytesToInt(byteArrayOf(value[5], value[6])) / 100.0f,
              ByteConversions.bytesToInt(byteArrayOf(value[7], value[8])),
              value[9],
          )
        }
      }

  /**
   * Byte 0 must be 0x06. Bytes 1 and 4 are decoded as one-byte UTF-8 strings; the rest are
   * unsigned. Bytes 4 to 6 give null where the array ends before them (4 bytes before version 6).
   */
  @JvmStatic
  fun parseBleController(protocol: BrushPressure, value: ByteArray): BleControllerInfo {
    // The start byte is checked before the length, so an empty array fails here with an index
    // error rather than with the size message.
    if (value[0] != 0x06.toByte()) {
      throw InvalidParameterException("bleController start byte: ${value[0]}")
    }

    when {
      protocol.version < 6 -> {
        if (value.size < 4) {
          throw ArrayIndexOutOfBoundsException(
              "bleController size invalid: ${value.size}, but should be 4")
        }
      }
      protocol.version >= 6 -> {
        if (value.size < 7) {
          throw ArrayIndexOutOfBoundsException(
              "bleController size invalid: ${value.size}, but should be 7")
        }
      }
    }

    // The hardware string starts as <unknown> and keeps that only if decoding throws; the empty
    // catch swallows the error.
    var hw = "<unknown>"
    val hwByte = value[1]
    try {
      // A lone byte of 0x80 or above is not valid UTF-8, so it decodes to the replacement
      // character instead of throwing.
      hw = String(byteArrayOf(hwByte), Charsets.UTF_8)
    } catch (e: Exception) {}
    val majorSw = value[2].toInt() and 0xff
    val minorSw = value[3].toInt() and 0xff
    var feature: String? = "<unknown>"
    // featureByte is null when the array has only 4 bytes, which makes feature null; the <unknown>
    // default survives only if decoding throws.
    val featureByte = value.getOrNull(4)
    try {
      feature = featureByte?.let { String(byteArrayOf(it), Charsets.UTF_8) }
    } catch (e: Exception) {}
    val contVer = value.getOrNull(5)?.let { it.toInt() and 0xff }
    val dualChipVer = value.getOrNull(6)?.let { it.toInt() and 0xff }

    return BleControllerInfo(hw, majorSw, minorSw, feature, contVer, dualChipVer)
  }

  @JvmStatic
  fun parseSystemController1(value: ByteArray): SystemController1 =
      if (value.size != 21 && value.size != 16 && value.size != 11) {
        throw ArrayIndexOutOfBoundsException("systemController1 size invalid: ${value.size}")
      } else {
        if (value[0] != 0x07.toByte()) {
          throw InvalidParameterException("systemController1 start byte: ${value[0]}")
        }
        SystemController1(
            value[2].toInt() and 0xff,
            value[3].toInt() and 0xff,
            value[6].toInt() and 0xff,
            value[9].toInt() and 0xff,
        )
      }

  @JvmStatic
  fun parseSystemController2(value: ByteArray): SystemController2 =
      value
          .takeIf { it.size >= 4 }
          ?.let { SystemController2(value[3].toInt() and 0xff) }
          ?: throw ArrayIndexOutOfBoundsException("systemController2 size invalid: ${value.size}")

  @JvmStatic
  fun parseSonosMetadata(protocol: BrushPressure, value: ByteArray): SonosMetadata {
    // 14 bytes cover the start byte, model, color, language, the eight mode bytes and bytes 12-13.
    // V008/V009 need 16 more for the statistics configuration.
    val minBytes =
        when (protocol) {
          BrushPressure.UNKNOWN,
          BrushPressure.V001,
          BrushPressure.V002,
          BrushPressure.V003,
          BrushPressure.V004,
          BrushPressure.V005,
          BrushPressure.V006,
          BrushPressure.V007 -> 14
          BrushPressure.V008,
          BrushPressure.V009 -> 30
        }

    if (value.size < minBytes) {
      throw ArrayIndexOutOfBoundsException("sonosMetaData size invalid: ${value.size}")
    } else {
      // First byte shall always be ff!
      if (value[0] != 0xff.toByte()) {
        throw InvalidParameterException("sonosMetaData start byte: ${value[0]}")
      }

      // Unknown model, color and language bytes are logged and mapped to UNDEFINED instead of
      // failing the parse.
      val model =
          SonosMetadata.Model.entries.find { it.value == value[1] }
              ?: run {
                Timber.w("Model Type Undefined: ${value[1]}")
                SonosMetadata.Model.UNDEFINED
              }

      val color =
          SonosMetadata.Color.entries.find { it.value == value[2] }
              ?: run {
                Timber.w("Color Undefined: ${value[2]}")
                SonosMetadata.Color.UNDEFINED
              }

      val language =
          SonosMetadata.Language.entries.find { it.value == value[3] }
              ?: run {
                Timber.w("Language Undefined: ${value[3]}")
                SonosMetadata.Language.UNDEFINED
              }

      // Bytes 4-11 are eight mode bytes; each is decoded by parseBrushMode for this protocol and
      // reduced to its mode.
      val brushModes =
          BrushModes(
              protocol,
              value.slice(4..11).map { mode -> parseBrushMode(protocol, byteArrayOf(mode)).mode },
          )

      // Byte 13 is compared unsigned, and no match gives NOT_AVAILABLE. Byte 12 is passed raw to
      // the result.
      val gumGuardStatus =
          SonosMetadata.GumGuardSetting.entries.find { it.value == (value[13].toInt() and 0xff) }
              ?: run {
                Timber.w("Gum Guard Undefined: ${value[13]}")
                SonosMetadata.GumGuardSetting.NOT_AVAILABLE
              }

      // Only present from protocol V008 on
      val statisticsConfiguration =
          if (protocol.version >= BrushPressure.V008.version) {
            // Bytes 14-29 hold the statistics list. End markers are dropped first. Entries before
            // the first default marker form the current configuration, and entries after the last
            // default marker are the defaults. E.g. A, B, DEFAULT, C followed by end markers gives
            // A, B as current and A, B, C as the second argument. With no default marker,
            // takeWhile and takeLastWhile each keep every entry.
            val configs = value.sliceArray(14..29)
            if (configs.size < 16) {
              throw ArrayIndexOutOfBoundsException()
            }

            val statisticsWithMarker =
                configs.filter { it != PostBrushingStatisticsConfiguration.Marker.END_MARKER.value }
            val currentConfiguration =
                statisticsWithMarker
                    .takeWhile {
                      it != PostBrushingStatisticsConfiguration.Marker.DEFAULT_MARKER.value
                    }
                    .map { PostBrushingStatisticsConfiguration.fromByte(it) }

            val defaultConfiguration =
                statisticsWithMarker
                    .takeLastWhile {
                      it != PostBrushingStatisticsConfiguration.Marker.DEFAULT_MARKER.value
                    }
                    .map { PostBrushingStatisticsConfiguration.fromByte(it) }

            PostBrushingStatisticsConfiguration(
                currentConfiguration,
                currentConfiguration + defaultConfiguration,
            )
          } else {
            null
          }

      return SonosMetadata(
          model,
          color,
          language,
          brushModes,
          value[12],
          gumGuardStatus,
          statisticsConfiguration,
      )
    }
  }

  /**
   * True when byte 2 is zero; bytes 0 and 1 are not examined.
   */
  @JvmStatic fun parseIsZeroFlag(value: ByteArray) = value[2].toInt() == 0x00

  @JvmStatic
  fun parseBrushModeByte(mode: Byte, protocol: BrushPressure): BrushingModeData {
    // Enum comparison follows declaration order, so this branch covers V006 and every constant
    // declared after it. Codes 0x09, 0x0A, anything above 0x0C and negative bytes give UNKNOWN.
    if (protocol >= BrushPressure.V006) {
      return when (mode.toInt()) {
        0x00 -> BrushingModeData(BrushModeZone.V006_CLEAN)
        0x01 -> BrushingModeData(BrushModeZone.V006_SOFT)
        0x02 -> BrushingModeData(BrushModeZone.V006_MASSAGE)
        0x03 -> BrushingModeData(BrushModeZone.V006_POLISH)
        0x04 -> BrushingModeData(BrushModeZone.V006_TURBO)
        0x05 -> BrushingModeData(BrushModeZone.V006_SOFT_PLUS)
        0x06 -> BrushingModeData(BrushModeZone.V006_TONGUE)
        0x07 -> BrushingModeData(BrushModeZone.V006_OFF)
        0x08 -> BrushingModeData(BrushModeZone.V006_SETTINGS)
        0x0B -> BrushingModeData(BrushModeZone.SMART_ADAPT_MODE)
        0x0C -> BrushingModeData(BrushModeZone.GENTLE_WHITE)
        else -> BrushingModeData(BrushModeZone.UNKNOWN)
      }
    }
    // Older protocols use a separate table in which 0x00 means OFF; codes above 0x07 or negative
    // give UNKNOWN.
    return when (mode.toInt()) {
      0x00 -> BrushingModeData(BrushModeZone.OFF)
      0x01 -> BrushingModeData(BrushModeZone.DAILY_CLEAN)
      0x02 -> BrushingModeData(BrushModeZone.SENSITIVE)
      0x03 -> BrushingModeData(BrushModeZone.MASSAGE)
      0x04 -> BrushingModeData(BrushModeZone.WHITENING)
      0x05 -> BrushingModeData(BrushModeZone.DEEP_CLEAN)
      0x06 -> BrushingModeData(BrushModeZone.TONGUE_CLEAN)
      0x07 -> BrushingModeData(BrushModeZone.PRO_CLEAN)
      else -> BrushingModeData(BrushModeZone.UNKNOWN)
    }
  }

  /**
   * Drops the first two bytes, decodes the rest as UTF-8 and removes NUL characters, so zero
   * padding does not reach the string.
   */
  @JvmStatic
  fun parseSerialText(value: ByteArray): String =
      value.sliceArray(2 until value.size).toString(Charsets.UTF_8).replace("\u0000", "")

  /**
   * first throws NoSuchElementException when byte 2 matches no IoTStatus, unlike parseUnitState,
   * which falls back to UNKNOWN.
   */
  @JvmStatic
  fun parseSensorMode(value: ByteArray): IoTStatus = IoTStatus.entries.first { it.value == value[2] }

  /**
   * Decodes the same way as parseSerialText.
   */
  @JvmStatic
  fun parseDeviceName(value: ByteArray): String =
      value.sliceArray(2 until value.size).toString(Charsets.UTF_8).replace("\u0000", "")

  @JvmStatic
  fun parseUnitState(value: ByteArray): BlePairStatus =
      BlePairStatus.values().firstOrNull { it.value == value[2] } ?: BlePairStatus.UNKNOWN

  /**
   * This is a strict lookup, as in parseSessionStatus, parseWifiTestResult, parseWifiStatus,
   * parseBrushStatus and parseLedFeedbackMode: an unmatched byte 2 throws instead of producing a
   * default.
   */
  @JvmStatic
  fun parseState(value: ByteArray): ClockDisplayMode =
      ClockDisplayMode.entries.first { it.value == value[2] }

  @JvmStatic
  fun parseSingleEnum(value: ByteArray): FirmwareFlashStatus {
    // The flash status is the whole payload: exactly one byte, with no prefix bytes.
    if (value.size != 1) {
      throw ArrayIndexOutOfBoundsException()
    }
    return FirmwareFlashStatus.entries.first { it.value == value[0] }
  }

  @JvmStatic
  fun parseBrushPaired(value: ByteArray): Boolean {
    // At least 3 bytes are required. Only a byte 2 equal to 0x01 means paired; every other value
    // gives false.
    if (value.size < 3) {
      throw ArrayIndexOutOfBoundsException(
          "BrushPaired should have 3 elements, but only had ${value.size}")
    }

    return value[2] == 0x01.toByte()
  }

  @JvmStatic
  fun parseHandleMode(value: ByteArray): Smiley {
    // The payload must be exactly one byte, mapped strictly to a ByteMode.
    if (value.size != 1) {
      throw ArrayIndexOutOfBoundsException()
    }
    return Smiley(ByteMode.entries.first { it.value == value[0] })
  }

  @JvmStatic
  fun parseSessionStatus(value: ByteArray): ActivityState =
      ActivityState.entries.first { it.value == value[2] }

  /**
   * Mapping byte 2 to a server mode is left entirely to Charger.ServerMode.fromValue.
   */
  @JvmStatic
  fun parseServerMode(value: ByteArray): Charger.ServerMode =
      Charger.ServerMode.fromValue(value[2])

  @JvmStatic
  fun parseWifiTestResult(value: ByteArray): WifiTestResult =
      WifiTestResult.entries.first { it.value == value[2] }

  @JvmStatic
  fun parseWifiStatus(value: ByteArray): WifiStatus =
      WifiStatus.entries.first { it.value == value[2] }

  @JvmStatic
  fun parseBrushStatus(value: ByteArray): BrushStatus {
    return BrushStatus.entries.first { it.value == value[2] }
  }

  /**
   * This is a lenient lookup, as are parseDemoMode and parseChargingMode: an unmatched byte 2
   * gives UNKNOWN.
   */
  @JvmStatic
  fun parseDateShowMode(value: ByteArray): DateShowMode =
      DateShowMode.values().firstOrNull { it.value == value[2] } ?: DateShowMode.UNKNOWN

  @JvmStatic
  fun parseDemoMode(value: ByteArray): DemoMode =
      DemoMode.values().firstOrNull { it.value == value[2] } ?: DemoMode.UNKNOWN

  @JvmStatic
  fun parseChargingMode(value: ByteArray): ChargingMode =
      ChargingMode.values().firstOrNull { it.value == value[2] } ?: ChargingMode.UNKNOWN

  @JvmStatic
  fun parseLedFeedbackMode(value: ByteArray): LedFeedbackMode =
      LedFeedbackMode.entries.first { it.value == value[2] }

  /**
   * Byte 2 is wrapped as is, with no range check.
   */
  @JvmStatic
  fun parseSingleByteValue(value: ByteArray): AutoUpdateTimeslot = AutoUpdateTimeslot(value[2])

  @JvmStatic
  fun parseEnabledState(value: ByteArray): AutoUpdateSetting =
      when (value[2]) {
        // The coding is inverted: 0x00 means ENABLED and 0x01 means DISABLED; any other value
        // gives UNKNOWN.
        0x00.toByte() -> AutoUpdateSetting.ENABLED
        0x01.toByte() -> AutoUpdateSetting.DISABLED
        else -> AutoUpdateSetting.UNKNOWN
      }

  @JvmStatic
  fun parseConnectionPolicy(protocol: BrushPressure, value: ByteArray): ConnectionPolicy =
      value[2].let {
        // Only three values are accepted; any other byte 2 throws WindowStrictModeException with
        // the value in the message.
        when (it) {
          0x00.toByte() -> ConnectionPolicy.ALLOWED
          0x01.toByte() -> ConnectionPolicy.TEMPORARILY_FORBIDDEN
          0x02.toByte() -> ConnectionPolicy.FORBIDDEN
          else -> throw WindowStrictModeException("$it is not supported for BrushConnectionPolicy")
        }
      }

  @JvmStatic
  fun parseBrushData(input: ByteArray): BrushData {
    // Bytes 3-8 become the address: six hex strings from ByteArrayFormatter joined by colons, with
    // no colon after the last. The input must reach index 61, so it needs at least 62 bytes.
    val address = buildString {
      (3..8).forEach { index ->
        append(ByteArrayFormatter.toHexByteString(input[index]))
        if (index != 8) append(":")
      }
    }

    // The brush type comes from byte 18 and the protocol from byte 41, compared with version as a
    // signed Int. Either one falls back to UNKNOWN with a debug log.
    val brushType =
        Brush.Type.entries.firstOrNull { it.byte == input[18] }
            ?: run {
              Timber.d("Brush type not found!")
              Brush.Type.UNKNOWN
            }

    val protocol =
        BrushPressure.entries.firstOrNull { it.version == input[41].toInt() }
            ?: run {
              Timber.d("Protocol not found!")
              BrushPressure.UNKNOWN
            }

    // Brush fields come from fixed offsets: byte 42 raw, bytes 21-36 as a UUID via parseUuid, and
    // bytes 43, 45, 48, 49, 51, 54 and 61 unsigned. The second argument is always 0, and a
    // NoSuchElementException from getDeviceName gives the name UNKNOWN.
    val brush =
        Brush(
            address,
            0,
            brushType,
            try {
              Brush.getDeviceName(brushType)
            } catch (e: NoSuchElementException) {
              Timber.d("Brush Type not found!")
              "UNKNOWN"
            },
            protocol,
            input[42],
            parseUuid(input.sliceArray(21..36)),
            input[43].toInt() and 0xff,
            input[45].toInt() and 0xff,
            input[48].toInt() and 0xff,
            input[49].toInt() and 0xff,
            input[51].toInt() and 0xff,
            input[54].toInt() and 0xff,
            input[61].toInt() and 0xff,
        )

    val metaData =
        if (brush.isSonos()) {
          val modelType =
              SonosMetadata.Model.entries.firstOrNull { it.value == input[17] }
                  ?: run {
                    Timber.d("Model Type Undefined: ${input[17]}")
                    SonosMetadata.Model.UNDEFINED
                  }

          val color =
              SonosMetadata.Color.entries.firstOrNull { it.value == input[19] }
                  ?: run {
                    Timber.d("Color Undefined: ${input[19]}")
                    SonosMetadata.Color.UNDEFINED
                  }

          val language =
              SonosMetadata.Language.entries.firstOrNull { it.value == input[20] }
                  ?: run {
                    Timber.d("Language Undefined: ${input[20]}")
                    SonosMetadata.Language.ENGLISH_EN
                  }

          SonosMetadata(
              modelType,
              color,
              language,
              BrushModes(protocol, listOf()),
              0,
              SonosMetadata.GumGuardSetting.NOT_AVAILABLE,
          )
        } else {
          null
        }

    // The brush is copied with the metadata's model so that both agree; non-Sonos brushes get
    // UNDEFINED.
    val correctedBrush = brush.copy(sonosModel = metaData?.model ?: SonosMetadata.Model.UNDEFINED)

    return BrushData(correctedBrush, metaData)
  }

  @JvmStatic
  fun parseSubrecords(input: ByteArray): ArrayList<ChargerBrushPassthroughResult> {
    val records = mutableListOf<ByteArray>()
    // pointer always indexes the size byte of the current record, which sits 4 bytes after that
    // record's start.
    var pointer = 4

    // The input's first two bytes are dropped, and records are cut from what remains.
    val responseData = input.sliceArray(2 until input.size)

    // Parsing stops at the end of the data, or once every byte from the current record's start
    // onward is zero, so zero padding after the last record is ignored.
    while (pointer < responseData.size &&
        responseData.sliceArray(pointer - 4 until responseData.size).any { it != 0x00.toByte() }) {
      // Each record is 4 header bytes, a size byte and dataSize payload bytes, dataSize + 5 in
      // all. E.g. size 2 at pointer 4 cuts bytes 0..6 and moves pointer to 11, the size byte of a
      // next record starting at 7.
      val dataSize = responseData[pointer]
      val fullSize = dataSize + 0x05
      val length = pointer + dataSize

      records.add(responseData.sliceArray(pointer - 4..length))

      pointer += fullSize
    }

    return records.mapTo(ArrayList<ChargerBrushPassthroughResult>(records.size)) { receivedBytes ->
      val responseHeaderSize = 5
      val partIndex = 2
      val headerSizeIndex = 4
      val dataSize = receivedBytes[headerSizeIndex]
      require(receivedBytes.size == dataSize + responseHeaderSize) {
        "The data size should be $dataSize, but was ${receivedBytes.size}"
      }

      val bytes =
          if (dataSize > 0) {
            receivedBytes.sliceArray(responseHeaderSize until receivedBytes.size)
          } else {
            byteArrayOf()
          }

      // Byte 1 is formatted before byte 0, so the little-endian 16-bit short UUID reads most
      // significant first, e.g. 0x0D, 0x18 gives 18 then 0D. The Uuid is built before the hex
      // check below runs.
      val s =
          ByteArrayFormatter.toHexByteString(receivedBytes[1]) +
              ByteArrayFormatter.toHexByteString(receivedBytes[0])
      val shortUuid = Uuid(s)

      require(s.matches("[0-9a-fA-F]{4}".toRegex())) {
        "The string representation needs to be a hexadecimal value of 4 characters (but was $s)"
      }

      // Bytes 2 and 3 pick the part and result enums; first throws if either matches none.
      val operation = ChargerRingPart.entries.first { it.byteCode == receivedBytes[partIndex] }
      val result = ChargerRingPartTwo.entries.first { it.byteCode == receivedBytes[partIndex + 1] }

      ChargerBrushPassthroughResult(shortUuid, operation, result, bytes)
    }
  }

  @JvmStatic
  fun parseTimestamp(input: ByteArray): RealTimeClock {
    // 946684800000 ms is 2000-01-01T00:00:00Z, the device clock's zero point
    if (input.size != 4) return RealTimeClock(946684800000L)

    // Any length other than 4 yields the zero point itself rather than an error. offset is a
    // little-endian count of seconds held in a signed Int, so a fourth byte of 0x80 or above makes
    // it negative. E.g. 0x3C, 0, 0, 0 is 60 s, giving 946684860000.
    val offset =
        (input[0].toInt() and 0xff) +
            ((input[1].toInt() and 0xff) shl 8) +
            ((input[2].toInt() and 0xff) shl 16) +
            ((input[3].toInt() and 0xff) shl 24)

    return RealTimeClock(offset * 1000L + 946684800000L)
  }

  @JvmStatic
  fun parseWifiList(data: ByteArray): List<WifiNetwork> {
    // Each access point takes 34 bytes: an RSSI byte, an encryption code and a 32-byte name padded
    // with NULs.
    val wifiEntrySize = 34
    val list = mutableListOf<WifiNetwork>()

    require(data[0] == WifiApListMarker.WIFI_AP_LIST.value) {
      "Byte 0 should be ${WifiApListMarker.WIFI_AP_LIST.value}"
    }

    // Entries start at index 2, so byte 1 is never read. A trailing partial entry throws, and a
    // payload of 1 or 2 bytes yields an empty list.
    for (start in (2 until data.size) step wifiEntrySize) {
      val array = data.sliceArray(start until start + wifiEntrySize)
      if (array.size != wifiEntrySize) {
        throw IndexOutOfBoundsException()
      }

      // The RSSI is the signed byte minus 127, e.g. 0x50 gives -47 and 0x7F gives 0.
      val rssi = array[0] - 127
      // An unknown encryption code throws WindowStrictModeException rather than producing a
      // placeholder entry.
      val encryption =
          when (array[1].toInt()) {
            0 -> WifiEncryption.NONE
            1 -> WifiEncryption.WEP
            2 -> WifiEncryption.WPA_PSK
            3 -> WifiEncryption.WPA2_PSK
            4 -> WifiEncryption.WPA_WPA2_PSK
            5 -> WifiEncryption.WPA2_ENTERPRISE
            6 -> WifiEncryption.WPA3_PSK
            7 -> WifiEncryption.WPA2_WPA3_PSK
            8 -> WifiEncryption.WAPI_PSK
            else ->
                throw WindowStrictModeException(
                    ByteArrayFormatter.toHexByteString(array[1]) +
                        " is not a valid value for WifiEncryption")
          }
      val accessPoint =
          WifiNetwork(
              array.sliceArray(2..33).toString(Charsets.UTF_8).replace("\u0000", ""),
              rssi,
              encryption,
          )
      list.add(accessPoint)
    }

    // A read-only copy of the accumulated list is returned.
    return list.toList()
  }

  /**
   * Uses the same signed minus-127 offset as the Wi-Fi RSSI, read from byte 2, e.g. 0x80 gives
   * -255.
   */
  @JvmStatic fun parseOffsetByte(database: ByteArray): Int = database[2] - 127

  @JvmStatic
  fun parseTriplet(value: ByteArray): ChargerRingColor =
      ChargerRingColor(value[2], value[3], value[4])

  @JvmStatic
  fun parseModePair(value: ByteArray): ToothbrushStateInfo {
    // The payload must be exactly two bytes: a ToothbrushState and then a FirmwareType, both
    // looked up strictly.
    if (value.size != 2) {
      throw ArrayIndexOutOfBoundsException()
    }
    val state = ToothbrushState.entries.first { it.value == value[0] }
    val firmwareType = FirmwareType.entries.first { it.value == value[1] }
    return ToothbrushStateInfo(state, firmwareType)
  }

  @JvmStatic
  fun parseLogItemText(valueBytes: ByteArray): LogItem {

    // Strips the two-byte prefix and NULs as parseSerialText does; the text is passed on
    // unvalidated.
    val jsonString =
        valueBytes
            .sliceArray(2 until valueBytes.size)
            .toString(Charsets.UTF_8)
            .replace("\u0000", "")

    return LogItem(jsonString)
  }

  /**
   * Bytes print as signed decimals, so 1, 2, 3 gives "1.2.3" and a byte of 0xC8 would print as
   * -56.
   */
  @JvmStatic fun parseVersionString(value: ByteArray) = "${value[2]}.${value[3]}.${value[4]}"

  @JvmStatic
  fun parseColorTable(values: ByteArray): NightLightSchedule =
      values.slice(2 until values.size).let { bytes ->
        NightLightSchedule(
            NightLightTime(bytes[0], bytes[1]),
            NightLightTime(bytes[2], bytes[3]),
            NightLightTime(bytes[4], bytes[5]),
            NightLightTime(bytes[6], bytes[7]),
            NightLightTime(bytes[8], bytes[9]),
            NightLightTime(bytes[10], bytes[11]),
            NightLightTime(bytes[12], bytes[13]))
      }

  @JvmStatic
  fun parseCharacteristicValue(protocol: BrushPressure, value: ByteArray): BatteryLevelData =
      when (protocol) {
        // One unsigned byte gives the level only; the second value is 0.
        BrushPressure.UNKNOWN,
        BrushPressure.V001,
        BrushPressure.V002 -> {
          if (value.size != 1) {
            throw ArrayIndexOutOfBoundsException()
          }
          BatteryLevelData(value[0].toInt() and 0xff, 0)
        }

        // Exactly four bytes are required. The level is the low 7 bits of byte 0 and bytes 1-2
        // form a big-endian value; byte 3 is not read.
        BrushPressure.V003,
        BrushPressure.V004,
        BrushPressure.V005,
        BrushPressure.V006 -> {
          if (value.size != 4) {
            throw ArrayIndexOutOfBoundsException()
          }
          BatteryLevelData(
              value[0].toInt() and 0x7f,
              ((value[1].toInt() and 0xff) shl 8) + (value[2].toInt() and 0xff))
        }

        // At least 3 bytes are required, and bytes 1-2 are now little-endian. Each optional field
        // is filled only when the payload reaches its last byte, otherwise it is null: bytes 3-4
        // unsigned, 5-6 signed because byte 6 is unmasked, 7 signed, 8 unsigned, 9-12 and 13-16 as
        // unsigned 32-bit Longs, and 17 unsigned. E.g. a 9-byte payload fills fields up to byte 8.
        BrushPressure.V007,
        BrushPressure.V008,
        BrushPressure.V009 -> {
          if (value.size < 3) {
            throw ArrayIndexOutOfBoundsException()
          }
          BatteryLevelData(
              value[0].toInt() and 0x7f,
              ((value[2].toInt() and 0xff) shl 8) + (value[1].toInt() and 0xff),
              if (value.size >= 5) ((value[4].toInt() and 0xff) shl 8) + (value[3].toInt() and 0xff)
              else null,
              if (value.size >= 7) (value[6].toInt() shl 8) or (value[5].toInt() and 0xff) else null,
              if (value.size >= 8) value[7].toInt() else null,
              if (value.size >= 9) value[8].toInt() and 0xff else null,
              if (value.size >= 13)
                  ((value[12].toLong() and 0xff) shl 24) +
                      ((value[11].toLong() and 0xff) shl 16) +
                      ((value[10].toLong() and 0xff) shl 8) +
                      (value[9].toLong() and 0xff)
              else null,
              if (value.size >= 17)
                  ((value[16].toLong() and 0xff) shl 24) +
                      ((value[15].toLong() and 0xff) shl 16) +
                      ((value[14].toLong() and 0xff) shl 8) +
                      (value[13].toLong() and 0xff)
              else null,
              if (value.size >= 18) value[17].toInt() and 0xff else null,
          )
        }
      }

  @JvmStatic
  fun parseFrequencyPair(value: ByteArray): BrushingTime {
    return value
        .takeIf { it.size == 2 }
        ?.let { BrushingTime(it[0].toInt() and 0xff, it[1].toInt() and 0xff) }
        ?: throw IndexOutOfBoundsException()
  }

  /**
   * True only when byte 2 is 0x01.
   */
  @JvmStatic fun parseIsOne(value: ByteArray) = value[2].toInt() == 0x01

  @JvmStatic
  fun parseIntLittleEndian(value: ByteArray): Int =
      value
          .takeIf { it.size == 4 }
          ?.let {
            (it[0].toInt() and 0xff) +
                ((it[1].toInt() and 0xff) shl 8) +
                ((it[2].toInt() and 0xff) shl 16) +
                ((it[3].toInt() and 0xff) shl 24)
          } ?: throw ArrayIndexOutOfBoundsException()

  @JvmStatic
  fun parseDeviceUuid(protocol: BrushPressure, value: ByteArray): UUID? {
    // Protocol versions below 6 return null without reading the bytes. Otherwise the first 16
    // bytes form the UUID and any extra bytes are ignored.
    if (protocol.version < 6) return null
    if (value.size < 16) {
      throw ArrayIndexOutOfBoundsException("deviceUUID size invalid: ${value.size}")
    }
    return parseUuid(value.sliceArray(0..15))
  }

  @JvmStatic
  fun parseUuid(value: ByteArray): UUID {
    // Each byte becomes two lowercase hex digits, so 16 bytes give 32 characters.
    val hex = value.joinToString("") { "%02x".format(it) }
    val chars = hex.toMutableList()
    // Insert the dashes of the canonical 8-4-4-4-12 form
    chars.add(8, '-')
    // Each insertion shifts the later characters right by one, so these indices already account
    // for the dashes inserted before them.
    chars.add(13, '-')
    chars.add(18, '-')
    chars.add(23, '-')
    return UUID.fromString(chars.joinToString(""))
  }

  @JvmStatic
  fun parseStatus(value: ByteArray): InternetType {
    val byte = value[2]
    // An unknown byte 2 gives UNKNOWN.
    val connectionStatus = InternetType.values().firstOrNull { it.value == byte }

    return connectionStatus ?: InternetType.UNKNOWN
  }

  @JvmStatic
  fun parseStringRecord(value: ByteArray): TimezoneInfo =
      TimezoneInfo(value.sliceArray(2 until value.size).toString(Charsets.UTF_8))

  @JvmStatic
  fun parseColonJoinedText(values: ByteArray): ClockText {
    // Works on the bytes after the two-byte prefix. With 5 or more, a nonzero fifth byte turns the
    // first four into digits:digits text, e.g. '1','2','3','4',1 gives "12:34", while a zero fifth
    // byte keeps the four characters without a colon. Shorter payloads are decoded whole.
    var bytes = values.slice(2 until values.size)
    if (bytes.size >= 5) {
      if (bytes[4] != 0.toByte()) {
        val data =
            listOf(
                bytes.slice(0..1), ":".toByteArray(Charsets.UTF_8).toList(), bytes.slice(2..3))
        bytes = data.reduce { digits, digit -> digits + digit }
      } else {
        bytes = bytes.slice(0..3)
      }
    }
    val string = bytes.toByteArray().toString(Charsets.UTF_8)
    return ClockText(string)
  }

  @JvmStatic
  fun parseBrushMode(protocol: BrushPressure, value: ByteArray): BrushingModeData =
      when (protocol) {
        BrushPressure.UNKNOWN,
        BrushPressure.V001,
        BrushPressure.V002,
        BrushPressure.V003,
        BrushPressure.V004,
        BrushPressure.V005 -> {
          if (value.size != 1) {
            throw ArrayIndexOutOfBoundsException()
          }
          parseBrushModeByte(value[0], protocol)
        }
        BrushPressure.V006,
        BrushPressure.V007,
        BrushPressure.V008,
        BrushPressure.V009 -> {
          if (value.size != 1) {
            throw ArrayIndexOutOfBoundsException()
          }
          parseBrushModeByte(value[0], protocol)
        }
      }

  @JvmStatic
  fun parseBrightness(value: ByteArray): Brightness {
    val brightness = value[2]
    // Byte 2 is signed, so values of 0x80 and above fail here as negatives.
    require(brightness in 0..100) { "The brightness must be a value in the [0, 100] range." }
    return Brightness(brightness)
  }

  @JvmStatic
  fun parseTouchpadValue(value: ByteArray): TouchpadValue =
      TouchpadValue((value[2].toInt() and 0xff) or ((value[3].toInt() and 0xff) shl 8))

  @JvmStatic
  fun parseLongLittleEndian(value: ByteArray): Uptime =
      Uptime(ByteArrayFormatter.bytesToLong(value.slice(2..5).toByteArray(), BrushSize.LITTLE))

  @JvmStatic
  fun parseHardwareVersion(value: ByteArray): Int =
      value
          .takeIf { it.size == 21 || it.size == 16 || it.size == 4 }
          ?.let {
            if (value[0] != 0x05.toByte()) {
              throw InvalidParameterException("hwVer start byte: ${value[0]}")
            }
            value[1].toInt() and 0xff
          } ?: throw ArrayIndexOutOfBoundsException("hwVer size invalid: ${value.size}")

  /**
   * Byte 2 is wrapped raw, with no range check.
   */
  @JvmStatic fun parseSingleByte(value: ByteArray): HourFormatMode = HourFormatMode(value[2])

  @JvmStatic
  fun parseFreeHeapMemory(value: ByteArray): FreeHeapMemory =
      FreeHeapMemory(
          ByteArrayFormatter.bytesToLong(value.slice(2..5).toByteArray(), BrushSize.LITTLE))

  @JvmStatic
  fun parseWdataBufferSize(value: ByteArray): WdataBufferSize =
      WdataBufferSize(
          ByteArrayFormatter.bytesToLong(value.slice(2..3).toByteArray(), BrushSize.LITTLE).toInt())
}
