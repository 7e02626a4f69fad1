/*
 * Turns raw characteristic payloads from a charger and a brush into model objects, one public
 * parse method per value, some of which choose a byte layout by the given Protocol version. Most
 * charger values skip two leading bytes and read from index 2, while most brush values are read
 * from index 0. Multi-byte integers are assembled little-endian from unsigned bytes unless a
 * branch says otherwise. Bad lengths throw index exceptions and unknown enum codes usually throw
 * NoSuchElementException from first, though parseBrush, parseSonosMetadata and parseQuadrant fall
 * back to an UNKNOWN, UNDEFINED or NOT_AVAILABLE value instead. The class holds no state, so calls
 * can come in any order; parseSessionData reuses parseRTC and parseMode, parseBrush and
 * parseDeviceUuid share toUUID, and parseCommandList runs splitRecords and then
 * parsePassthroughResult on each record.
 */
package codes.alchemy.oralb.blesdk.data.characteristic

import codes.alchemy.oralb.blesdk.data.characteristic.model.BLEController
import codes.alchemy.oralb.blesdk.data.characteristic.model.BatteryLevel
import codes.alchemy.oralb.blesdk.data.characteristic.model.BlePairStatus
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushConnectionPolicy
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushLedFeedbackMode
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushModes
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushStatus
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingTime
import codes.alchemy.oralb.blesdk.data.characteristic.model.ButtonState
import codes.alchemy.oralb.blesdk.data.characteristic.model.CalibrationData
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerAutoUpdate
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerAutoUpdateTime
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerBrushPassthroughResult
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerClockBrightness
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerClockText
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerCommand
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerDateShowMode
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerDemoMode
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerHardwareVersion
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerLogItem
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerNightLightMode
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerNightLightSchedule
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerRingColor
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerStatus
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerTimezone
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerTouchpadValue
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerUptime
import codes.alchemy.oralb.blesdk.data.characteristic.model.ClockDisplayMode
import codes.alchemy.oralb.blesdk.data.characteristic.model.DashboardData
import codes.alchemy.oralb.blesdk.data.characteristic.model.DashboardDataStreamChunk
import codes.alchemy.oralb.blesdk.data.characteristic.model.DeviceState
import codes.alchemy.oralb.blesdk.data.characteristic.model.FreeHeapMemory
import codes.alchemy.oralb.blesdk.data.characteristic.model.GyroMotionData
import codes.alchemy.oralb.blesdk.data.characteristic.model.HighResolutionMotionData
import codes.alchemy.oralb.blesdk.data.characteristic.model.InternetType
import codes.alchemy.oralb.blesdk.data.characteristic.model.IoTStatus
import codes.alchemy.oralb.blesdk.data.characteristic.model.MotionData
import codes.alchemy.oralb.blesdk.data.characteristic.model.MyColor
import codes.alchemy.oralb.blesdk.data.characteristic.model.OTAInfo
import codes.alchemy.oralb.blesdk.data.characteristic.model.Pressure
import codes.alchemy.oralb.blesdk.data.characteristic.model.ProtocolNotSupportedException
import codes.alchemy.oralb.blesdk.data.characteristic.model.ProtocolVersion.Protocol
import codes.alchemy.oralb.blesdk.data.characteristic.model.RTC
import codes.alchemy.oralb.blesdk.data.characteristic.model.RefillReminder
import codes.alchemy.oralb.blesdk.data.characteristic.model.RefillStateMinusOne
import codes.alchemy.oralb.blesdk.data.characteristic.model.RefillStateMinusOneAlt
import codes.alchemy.oralb.blesdk.data.characteristic.model.RefillStateMinusTwo
import codes.alchemy.oralb.blesdk.data.characteristic.model.RefillStateOne
import codes.alchemy.oralb.blesdk.data.characteristic.model.RefillStateOneAlt
import codes.alchemy.oralb.blesdk.data.characteristic.model.RefillStateTwo
import codes.alchemy.oralb.blesdk.data.characteristic.model.RefillStateZero
import codes.alchemy.oralb.blesdk.data.characteristic.model.RefillStateZeroAlt
import codes.alchemy.oralb.blesdk.data.characteristic.model.SensorData
import codes.alchemy.oralb.blesdk.data.characteristic.model.ServiceDataA
import codes.alchemy.oralb.blesdk.data.characteristic.model.ServiceDataB
import codes.alchemy.oralb.blesdk.data.characteristic.model.SessionData
import codes.alchemy.oralb.blesdk.data.characteristic.model.SessionStatus
import codes.alchemy.oralb.blesdk.data.characteristic.model.ShortUUID
import codes.alchemy.oralb.blesdk.data.characteristic.model.Smiley
import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import codes.alchemy.oralb.blesdk.data.characteristic.model.SystemController1
import codes.alchemy.oralb.blesdk.data.characteristic.model.SystemController2
import codes.alchemy.oralb.blesdk.data.characteristic.model.ToothbrushQuadrant
import codes.alchemy.oralb.blesdk.data.characteristic.model.WdataBufferSize
import codes.alchemy.oralb.blesdk.data.characteristic.model.WifiEncryption
import codes.alchemy.oralb.blesdk.data.characteristic.model.WifiNetwork
import codes.alchemy.oralb.blesdk.data.characteristic.model.WifiStatus
import codes.alchemy.oralb.blesdk.data.characteristic.model.WifiTestResult
import codes.alchemy.oralb.blesdk.devices.model.Brush
import codes.alchemy.oralb.blesdk.devices.model.BrushData
import codes.alchemy.oralb.blesdk.devices.model.Charger
import codes.alchemy.oralb.blesdk.utils.Endianness
import codes.alchemy.oralb.blesdk.utils.toHexByte
import codes.alchemy.oralb.blesdk.utils.toInt
import codes.alchemy.oralb.blesdk.utils.toLong

import timber.log.Timber

import java.security.InvalidParameterException
import java.util.UUID

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Has no instance fields, so every result depends only on the arguments passed in, and the
 * companion constants are the only shared values.
 */
class CharacteristicParser {

    // region Charger: Charger --> System

    fun parseButtonState(byteArray: ByteArray): ButtonState {
        // Byte 0 carries the power button and byte 1 the mode button, so both must be present; any
        // bytes after index 1 are ignored.
        if (byteArray.size < 2) {
            throw ArrayIndexOutOfBoundsException()
        }

        // Power is checked first, so [0x01, 0x01] gives POWER_PRESSED, and only the exact value
        // 0x01 counts as pressed: [0x02, 0x00] gives NOTHING_PRESSED.
        return when {
            byteArray[0] == 0x01.toByte() -> ButtonState(ButtonState.State.POWER_PRESSED)
            byteArray[1] == 0x01.toByte() -> ButtonState(ButtonState.State.MODE_PRESSED)
            else -> ButtonState(ButtonState.State.NOTHING_PRESSED)
        }
    }

    /**
     * The value sits at index 2 after two leading bytes, so an array shorter than 3 throws from
     * the read itself.
     */
    fun parseClockBrightness(byteArray: ByteArray): ChargerClockBrightness {
        return ChargerClockBrightness(byteArray[2])
    }

    fun parseClockDisplayMode(byteArray: ByteArray): ClockDisplayMode {
        // Linear scan over every ClockDisplayMode comparing each value with byte 2; the first
        // equal value wins.
        for (mode in ClockDisplayMode.values()) {
            if (byteArray[2] == mode.value) return mode
        }
        // Reached only when no mode matches byte 2, and throws the same exception type and message
        // that first would.
        throw NoSuchElementException("Array contains no element matching the predicate.")
    }

    /**
     * Passes the three ints through with no range check, unlike parseColor, which takes four
     * values from the array.
     */
    fun createColor(red: Int, green: Int, blue: Int): MyColor {
        return MyColor(red, green, blue)
    }

    fun parseColor(byteArray: ByteArray): MyColor {
        // Exactly four bytes are accepted, one per constructor argument in array order.
        if (byteArray.size != 4) {
            throw ArrayIndexOutOfBoundsException()
        }
        // Each byte is widened as unsigned, so 0xFF becomes 255 and not -1.
        return MyColor(
            byteArray[0].toUByte().toInt(),
            byteArray[1].toUByte().toInt(),
            byteArray[2].toUByte().toInt(),
            byteArray[3].toUByte().toInt()
        )
    }

    fun parseDashboardDataStreamChunk(byteArray: ByteArray): DashboardDataStreamChunk {
        // A chunk is two leading bytes plus whole 8-byte records: 2 bytes gives an empty record
        // list, 10 gives one record, 18 gives two, and 17 throws here.
        if (byteArray.size % 8 != 2) {
            throw IllegalArgumentException(
                "The byte array size should be 2 + num_records * 8, " +
                        "but it was ${byteArray.size}"
            )
        }
        // Byte 0 picks the chunk status; a code with no matching Status throws
        // NoSuchElementException.
        val status = DashboardDataStreamChunk.Status.values().first { it.value == byteArray[0] }
        // Byte 1 is read unsigned and stored as given; it is not compared with the number of
        // records actually found.
        val count = byteArray[1].toUByte().toInt()
        // size / 8 equals the record count because of the remainder check above, e.g. 18 / 8 = 2.
        val records = ArrayList<DashboardDataStreamChunk.Record>(byteArray.size / 8)
        // Offsets run 2, 10, 18 and so on, each the start of one 8-byte record.
        for (offset in 2 until byteArray.size step 8) {
            records.add(parseDashboardRecord(byteArray, 8, offset))
        }
        return DashboardDataStreamChunk(status, count, records)
    }

    private fun parseDashboardRecord(
        byteArray: ByteArray,
        recordSize: Int,
        offset: Int
    ): DashboardDataStreamChunk.Record {
        // Each record is copied out so the indexes below start at 0; the range always fits because
        // the size check makes every offset + 8 reach at most the array size.
        val record = byteArray.copyOfRange(offset, offset + recordSize)
        // The first value is a 16-bit little-endian unsigned number, e.g. 0x10, 0x27 gives 10000;
        // the other six bytes are widened signed, so 0xFF becomes -1.
        return DashboardDataStreamChunk.Record(
            record[0].toUByte().toInt() + (record[1].toUByte().toInt() shl 8),
            record[2].toInt(),
            record[3].toInt(),
            record[4].toInt(),
            record[5].toInt(),
            record[6].toInt(),
            record[7].toInt()
        )
    }

    fun parseLogItem(byteArray: ByteArray): ChargerLogItem {
        // Drops the first two bytes, decodes the rest as UTF-8 and removes every NUL character,
        // not only trailing ones; exactly two bytes give an empty string and fewer make
        // copyOfRange throw.
        val logString =
            String(byteArray.copyOfRange(2, byteArray.size)).replace("\u0000", "")
        return ChargerLogItem(logString)

    }

    fun parseNullTerminatedText(byteArray: ByteArray): String {
        // Same decoding as parseLogItem, returned as a plain String.
        return String(byteArray.copyOfRange(2, byteArray.size)).replace("\u0000", "")
    }

    fun parseNullTerminatedString(byteArray: ByteArray): String {
        // Same decoding as parseNullTerminatedText.
        return String(byteArray.copyOfRange(2, byteArray.size)).replace("\u0000", "")
    }

    fun parseClockText(byteArray: ByteArray): ChargerClockText {
        // Works on the bytes after the two leading ones, as a List so that slice and flatten can
        // rebuild it.
        var bytes = byteArray.copyOfRange(2, byteArray.size).toList()

        // a colon is inserted unless byte 4 is zero
        if (bytes.size >= 5) {
            if (bytes[4] == 0x00.toByte()) {
                bytes = bytes.slice(0..3)
            } else {
                // Rebuilds the text as two bytes, a colon, then two bytes, so payload "12345"
                // yields "12:34"; byte 4 and any later bytes are dropped.
                val list = listOf(
                    bytes.slice(0..1),
                    ":".toByteArray().toList(),
                    bytes.slice(2..3)
                )
                // flatten joins the three lists in order, giving five bytes for two-byte slices.
                val flattenList = list.flatten()
                bytes = flattenList
            }
        }
        // Decoded as UTF-8; in this method NUL bytes are not removed.
        return ChargerClockText(String(bytes.toByteArray()))
    }

    fun parseDateShowMode(byteArray: ByteArray): ChargerDateShowMode {
        // Only byte 2 is passed on; the mapping and what happens on an unknown byte are decided in
        // ChargerDateShowMode.findByValue.
        return ChargerDateShowMode.findByValue(byteArray[2])
    }

    fun parseDemoMode(byteArray: ByteArray): ChargerDemoMode {
        // Only byte 2 is passed on; the mapping is decided in ChargerDemoMode.fromValue.
        return ChargerDemoMode.fromValue(byteArray[2])
    }

    fun parseDeviceState(byteArray: ByteArray): DeviceState {
        // The state is exactly two bytes, state then sub-state, with no leading bytes.
        if (byteArray.size != 2) {
            throw ArrayIndexOutOfBoundsException()
        }

        // Each code is matched independently; either one being unknown throws
        // NoSuchElementException.
        val state = DeviceState.State.values().first { it.value == byteArray[0] }
        val subState = DeviceState.SubState.values().first { it.value == byteArray[1] }
        return DeviceState(state, subState)
    }

    fun parseNightLightSchedule(byteArray: ByteArray): ChargerNightLightSchedule {
        // The 14 bytes after the two leading ones hold seven Day entries of two consecutive bytes
        // each, so at least 16 bytes are needed; anything past index 15 is ignored.
        val days = byteArray.copyOfRange(2, byteArray.size).toList()
        return ChargerNightLightSchedule(
            ChargerNightLightSchedule.Day(days[0], days[1]),
            ChargerNightLightSchedule.Day(days[2], days[3]),
            ChargerNightLightSchedule.Day(days[4], days[5]),
            ChargerNightLightSchedule.Day(days[6], days[7]),
            ChargerNightLightSchedule.Day(days[8], days[9]),
            ChargerNightLightSchedule.Day(days[10], days[11]),
            ChargerNightLightSchedule.Day(days[12], days[13])
        )
    }

    fun parseNightLightMode(byteArray: ByteArray): ChargerNightLightMode {
        // Only byte 2 is passed on; the mapping is decided in ChargerNightLightMode.findByValue.
        return ChargerNightLightMode.findByValue(byteArray[2])
    }

    fun parseRingColor(byteArray: ByteArray): ChargerRingColor {
        // Three consecutive unsigned bytes at indexes 2 to 4, so at least 5 bytes are needed; the
        // values keep their 0 to 255 range as UByte.
        return ChargerRingColor(
            byteArray[2].toUByte(),
            byteArray[3].toUByte(),
            byteArray[4].toUByte()
        )
    }

    fun parsePressure(protocolVersion: Protocol, byteArray: ByteArray): Pressure {
        // The protocol decides both the expected length and the layout, and every Protocol value
        // is listed, so no else branch is needed.
        return when (protocolVersion) {
            Protocol.UNKNOWN, Protocol.V001, Protocol.V002, Protocol.V003, Protocol.V004, Protocol.V005 -> {
                // Older protocols send a single flag byte.
                if (byteArray.size != 1) {
                    throw ArrayIndexOutOfBoundsException()
                }
                val value = byteArray[0].toInt()
                // pressure values are represented as flags in bit 7 and bit 6
                val über = (value and 0x80) == 0x80
                val pressure = (value and 0x40) == 0x40
                Pressure(über, pressure)
            }
            Protocol.V006, Protocol.V007, Protocol.V008, Protocol.V009 -> {
                // Newer protocols send 10 bytes: a state code, two pairs of 16-bit little-endian
                // values, then an identifier byte.
                if (byteArray.size != 10) {
                    throw ArrayIndexOutOfBoundsException()
                }
                // Byte 0 must match a Pressure.State value or first throws NoSuchElementException.
                val state = Pressure.State.values().first { it.value == byteArray[0] }
                // Each 16-bit field is low byte plus high byte shifted by 8, e.g. bytes 0x10, 0x02
                // give 0x0210 = 528.
                Pressure(
                    isHighPressure = state == Pressure.State.HIGH_PRESSURE,
                    isMotorSpeedReduced = state == Pressure.State.HIGH_PRESSURE,
                    advancedPressureState = state,
                    recordATimestamp = byteArray[1].toUByte()
                        .toInt() + (byteArray[2].toUByte().toInt() shl 8),
                    recordAForce = byteArray[3].toUByte()
                        .toInt() + (byteArray[4].toUByte().toInt() shl 8),
                    recordBTimeStamp = byteArray[5].toUByte()
                        .toInt() + (byteArray[6].toUByte().toInt() shl 8),
                    recordBForce = byteArray[7].toUByte()
                        .toInt() + (byteArray[8].toUByte().toInt() shl 8),
                    identifier = byteArray[9]
                )
            }
        }
    }

    fun parseTimezone(byteArray: ByteArray): ChargerTimezone {
        // Decodes everything after the two leading bytes as UTF-8; NUL bytes are not stripped
        // here.
        val tz = String(byteArray.copyOfRange(2, byteArray.size))
        return ChargerTimezone(tz)
    }

    fun parseTouchpadValue(byteArray: ByteArray): ChargerTouchpadValue {
        // Little-endian 16-bit value from bytes 2 (low) and 3 (high): 0x34, 0x12 gives 0x1234 =
        // 4660.
        val value = (byteArray[3].toUByte().toInt() shl 8) or byteArray[2].toUByte().toInt()
        return ChargerTouchpadValue(value)
    }

    fun parseUptime(byteArray: ByteArray): ChargerUptime {
        // Four bytes at indexes 2 to 5 read little-endian into a Long, so at least 6 bytes are
        // needed.
        return ChargerUptime(byteArray.sliceArray(2..5).toLong(Endianness.LITTLE))
    }

    fun parseWifiNetwork(protocolVersion: Protocol, byteArray: ByteArray): WifiNetwork {
        // Only V001 and V002 have a layout here; all other values, UNKNOWN included, throw
        // ProtocolNotSupportedException.
        return when (protocolVersion) {
            Protocol.UNKNOWN, Protocol.V003, Protocol.V004, Protocol.V005, Protocol.V006, Protocol.V007, Protocol.V008, Protocol.V009-> {
                throw ProtocolNotSupportedException()
            }
            Protocol.V001 -> {
                // A V001 entry is 40 bytes made of two 20-byte halves.
                if (byteArray.size != 40) {
                    throw IndexOutOfBoundsException()
                }
                // Each half must start with the WIFI_AP_LIST command byte for this protocol, at
                // index 0 and at index 20.
                if (byteArray[0] != ChargerCommand.Companion.Command.WIFI_AP_LIST.getValue(protocolVersion) || byteArray[20] != ChargerCommand.Companion.Command.WIFI_AP_LIST.getValue(protocolVersion)) {
                    throw UnsupportedOperationException("Byte 0 and 20 should be ${ChargerCommand.Companion.Command.WIFI_AP_LIST.getValue(protocolVersion)}")
                }

                // Byte minus Int gives an Int, with the byte read signed: a raw 80 gives -47.
                val signalStrength = byteArray[1] - 127
                // The encryption code is converted by WifiEncryption for this protocol.
                val encryption = parseWifiEncryption(protocolVersion, byteArray[2])
                // The SSID is split across the halves: bytes 3 to 19 (17 bytes) and bytes 21 to 39
                // (19 bytes), joined before decoding, which skips the command byte at 20.
                val connectedSSID = String(byteArray.copyOfRange(3, 20)) +
                        String(byteArray.copyOfRange(21, 40))

                // NUL padding is removed from anywhere in the joined name.
                WifiNetwork(connectedSSID.replace("\u0000", ""), signalStrength, encryption)
            }
            Protocol.V002 -> {
                // A V002 entry is one 34-byte record with no command byte.
                if (byteArray.size != 34) {
                    throw IndexOutOfBoundsException()
                }

                // Signal is byte 0 minus 127 and encryption is byte 1, as in the V001 layout
                // shifted down by one place.
                val signalStrength = byteArray[0] - 127
                val encryption = parseWifiEncryption(protocolVersion, byteArray[1])
                // The SSID is the remaining 32 bytes, indexes 2 to 33.
                val connectedSSID = String(byteArray.copyOfRange(2, 34))
                WifiNetwork(connectedSSID.replace("\u0000", ""), signalStrength, encryption)
            }
        }
    }

    fun parseWifiNetworks(
        protocolVersion: Protocol,
        byteArray: ByteArray
    ): List<WifiNetwork> {
        // The version picks the layout; all versions other than V001 and V002 throw
        // ProtocolNotSupportedException.
        return when (protocolVersion) {
            Protocol.UNKNOWN, Protocol.V003, Protocol.V004, Protocol.V005, Protocol.V006, Protocol.V007, Protocol.V008, Protocol.V009 -> {
                throw ProtocolNotSupportedException()
            }
            // V001 yields an empty list without reading the array.
            Protocol.V001 -> listOf()
            Protocol.V002 -> {
                val wifiNetworks = mutableListOf<WifiNetwork>()
                // Only byte 0 is checked for the list command; byte 1 is not read.
                if (byteArray[0] != ChargerCommand.Companion.Command.WIFI_AP_LIST.getValue(protocolVersion)) {
                    throw UnsupportedOperationException("Byte 0 should be ${ChargerCommand.Companion.Command.WIFI_AP_LIST.getValue(protocolVersion)}")
                }
                // Records of 34 bytes start at index 2, so a 70-byte list gives records at 2 and
                // 36.
                for (i in 2 until byteArray.size step 34) {
                    // Each record goes through the V002 branch of parseWifiNetwork; if the bytes
                    // after index 1 are not a whole multiple of 34, the last copyOfRange runs past
                    // the end and throws.
                    wifiNetworks.add(parseWifiNetwork(protocolVersion, byteArray.copyOfRange(i, i + 34)))
                }
                wifiNetworks.toList()
            }
        }
    }

    fun parseWifiEncryption(protocolVersion: Protocol, byte: Byte): WifiEncryption {
        // The mapping for each protocol is decided in WifiEncryption.fromProtocolValue.
        return WifiEncryption.fromProtocolValue(protocolVersion, byte)
    }

    fun parseFreeHeapMemory(byteArray: ByteArray): FreeHeapMemory {
        // Same layout as parseUptime: four little-endian bytes at indexes 2 to 5.
        return FreeHeapMemory(byteArray.sliceArray(2..5).toLong(Endianness.LITTLE))
    }

    fun parseUtcOffset(protocolVersion: Protocol, byteArray: ByteArray): Int {
        // The offset byte sits at index 1 for V001 and index 2 for V002; every other protocol
        // throws ProtocolNotSupportedException.
        val raw = when (protocolVersion) {
            Protocol.UNKNOWN, Protocol.V003, Protocol.V004, Protocol.V005, Protocol.V006, Protocol.V007, Protocol.V008, Protocol.V009 -> {
                throw ProtocolNotSupportedException()
            }
            Protocol.V001 -> byteArray[1]
            Protocol.V002 -> byteArray[2]
        }.toUByte().toInt()
        // Centred on 127: raw 0x82 (130) gives 3, raw 0x7F gives 0, raw 0x00 gives -127.
        return raw - 127
    }

    fun batteryLevel(protocolVersion: Protocol, byteArray: ByteArray): BatteryLevel {
        // The protocol decides the length and which fields exist.
        return when (protocolVersion) {
            Protocol.UNKNOWN, Protocol.V001, Protocol.V002 -> {
                // Older protocols send one unsigned level byte; the second field is always 0 for
                // them.
                if (byteArray.size != 1) {
                    throw ArrayIndexOutOfBoundsException()
                }
                BatteryLevel(byteArray[0].toUByte().toInt(), 0)
            }
            Protocol.V003, Protocol.V004, Protocol.V005, Protocol.V006 -> {
                // Exactly four bytes are required even though byte 3 is not read.
                if (byteArray.size != 4) {
                    throw ArrayIndexOutOfBoundsException()
                }
                // Bit 7 of byte 0 is masked off, so 0xE4 gives 0x64 = 100; the second value is
                // big-endian, byte 1 high and byte 2 low.
                BatteryLevel(
                    byteArray[0].toUByte().toInt() and 0x7F,
                    (byteArray[1].toUByte().toInt() shl 8) + byteArray[2].toUByte().toInt()
                )
            }
            Protocol.V007, Protocol.V008, Protocol.V009 -> {
                // From V007 the array has at least three bytes, and the fields after them are
                // present only when the array is long enough.
                if (byteArray.size < 3) {
                    throw ArrayIndexOutOfBoundsException()
                }
                // Here the second value is little-endian (byte 2 high, byte 1 low), the reverse of
                // the V003 to V006 order.
                BatteryLevel(
                    byteArray[0].toUByte().toInt() and 0x7F,
                    (byteArray[2].toUByte().toInt() shl 8) + byteArray[1].toUByte().toInt(),
                    parseOptionalField(byteArray, 5) {
                        byteArray[3].toUByte().toInt() + (byteArray[4].toUByte().toInt() shl 8)
                    } as Int?,
                    parseOptionalField(byteArray, 7) {
                        byteArray[5].toUByte().toInt() + (byteArray[6].toUByte().toInt() shl 8)
                    } as Int?,
                    parseOptionalField(byteArray, 8) {
                        byteArray[7].toUByte().toInt()
                    } as Int?,
                    parseOptionalField(byteArray, 9) {
                        byteArray[8].toUByte().toInt()
                    } as Int?,
                    parseOptionalField(byteArray, 13) {
                        byteArray[9].toUByte().toLong() +
                                (byteArray[10].toUByte().toLong() shl 8) +
                                (byteArray[11].toUByte().toLong() shl 16) +
                                (byteArray[12].toUByte().toLong() shl 24)
                    } as Long?,
                    parseOptionalField(byteArray, 17) {
                        byteArray[13].toUByte().toLong() +
                                (byteArray[14].toUByte().toLong() shl 8) +
                                (byteArray[15].toUByte().toLong() shl 16) +
                                (byteArray[16].toUByte().toLong() shl 24)
                    } as Long?,
                    parseOptionalField(byteArray, 18) {
                        byteArray[17].toUByte().toInt()
                    } as Int?,
                )
            }
        }
    }

    fun parseRefillReminder(byteArray: ByteArray, protocolVersion: Protocol): RefillReminder {
        // Protocols below version 7 send 5 bytes and later ones 9; any other length throws.
        if (protocolVersion.version < 7 && byteArray.size != 5) {
            throw ArrayIndexOutOfBoundsException()
        }
        if (protocolVersion.version >= 7 && byteArray.size != 9) {
            throw ArrayIndexOutOfBoundsException()
        }
        // The state byte is decoded with the table for this protocol.
        val state = parseRefillState(protocolVersion, byteArray[0])
        // Both counters are 16-bit little-endian, e.g. bytes 1 and 2 = 0x2C, 0x01 give 300.
        val brushTimeLeft = byteArray[1].toUByte().toInt() + (byteArray[2].toUByte().toInt() shl 8)

        val days = byteArray[3].toUByte().toInt() + (byteArray[4].toUByte().toInt() shl 8)

        return when (protocolVersion) {
            // UNKNOWN shares the 9-byte layout and reads bytes 5 to 8, two further 16-bit
            // little-endian counters.
            Protocol.UNKNOWN, Protocol.V007, Protocol.V008, Protocol.V009 -> {
                RefillReminder(
                    state = state,
                    brushingSecondsLeft = brushTimeLeft,
                    daysLeft = days,
                    daysSinceReminder = byteArray[5].toUByte().toInt() + (byteArray[6].toUByte().toInt() shl 8),
                    secondsSinceReminder = byteArray[7].toUByte().toInt() + (byteArray[8].toUByte().toInt() shl 8),
                    protocolVersion = protocolVersion
                )
            }
            Protocol.V001, Protocol.V002, Protocol.V003, Protocol.V004, Protocol.V005, Protocol.V006 -> {
                // The 5-byte layout has no counters after byte 4, so both are left null.
                RefillReminder(
                    state = state,
                    brushingSecondsLeft = brushTimeLeft,
                    daysLeft = days,
                    daysSinceReminder = null,
                    secondsSinceReminder = null,
                    protocolVersion = protocolVersion
                )
            }
        }
    }

    private fun parseRefillState(protocolVersion: Protocol, stateByte: Byte): RefillReminder.State {
        // Two tables: the newer one accepts any byte, while the older one throws on anything but
        // 0, 1 and -1.
        return when (protocolVersion) {
            // Bytes 0, 1, 2, -2 (0xFE) and -1 (0xFF) map to fixed state objects; any other byte is
            // kept raw in a Stage, e.g. 3 gives Stage(3).
            Protocol.UNKNOWN, Protocol.V007, Protocol.V008, Protocol.V009 -> when (stateByte) {
                0.toByte() -> RefillStateZero
                1.toByte() -> RefillStateOne
                2.toByte() -> RefillStateTwo
                (-2).toByte() -> RefillStateMinusTwo
                (-1).toByte() -> RefillStateMinusOne
                else -> RefillReminder.State.Stage(stateByte)
            }
            // Here 0xFF is -1 and maps to RefillStateMinusOneAlt; a byte such as 2 throws
            // NoSuchElementException.
            Protocol.V001, Protocol.V002, Protocol.V003, Protocol.V004, Protocol.V005, Protocol.V006 -> when (stateByte) {
                0.toByte() -> RefillStateZeroAlt
                1.toByte() -> RefillStateOneAlt
                (-1).toByte() -> RefillStateMinusOneAlt
                else -> throw NoSuchElementException()
            }
        }
    }

    private fun parsePassthroughResult(byteArray: ByteArray): ChargerBrushPassthroughResult {
        // A record is bytes 0 to 1 short UUID, byte 2 operation, byte 3 result, byte 4 data
        // length, then that many data bytes.
        val length = byteArray[4]
        // early exit when the value is invalid
        if (byteArray.size != length + 5) {
            // The total must be exactly the length plus five, e.g. length 3 needs 8 bytes; the
            // length byte is signed, so a value of 0x80 or more cannot match any size.
            throw IllegalArgumentException("The data size should be ${length.toInt()}, but was ${byteArray.size}")
        }
        // A zero length gives an empty data array; otherwise the data runs from index 5 to the
        // end.
        val data = if (length > 0) {
            byteArray.copyOfRange(5, byteArray.size)
        } else ByteArray(0)

        // The ShortUUID receives byte 1 before byte 0; operation and result codes with no matching
        // enum value throw NoSuchElementException.
        return ChargerBrushPassthroughResult(
            shortUUID = ShortUUID(byteArray[1], byteArray[0]),
            operation = ChargerBrushPassthroughResult.Operation.values().first { it.byteCode == byteArray[2] },
            result = ChargerBrushPassthroughResult.Result.values().first { it.byteCode == byteArray[3] },
            dataBytes = data
        )
    }

    private fun splitRecords(byteArray: ByteArray): List<ByteArray> {
        // Each record is 4 bytes, a length byte, then that many data bytes, and offset always
        // points at the current record's length byte.
        val records = mutableListOf<ByteArray>()
        var offset = 4
        // Loops until the next length byte would be past the end.
        while (offset < byteArray.size) {
            // Looks at everything from the current record's start to the end of the array.
            val slice = byteArray.copyOfRange(offset - 4, byteArray.size)
            // stop parsing at first empty response
            if (slice.all { it == 0.toByte() }) break
            // Slices from the record start through its last data byte, inclusive, which is 5 +
            // length bytes.
            records.add(
                byteArray
                    .sliceArray(offset - 4..offset + byteArray[offset])
            )
            // Example with lengths 2 and 0: record one is bytes 0 to 6 and offset moves 4 to 11,
            // record two is bytes 7 to 11 and offset moves to 16.
            offset = nextOffset(byteArray, offset)
        }
        return records
    }

    private fun nextOffset(byteArray: ByteArray, offset: Int): Int {
        // The length byte is read signed, as in parsePassthroughResult.
        val size = byteArray[offset]
        // Skips this record's data plus the next record's 4 leading bytes plus one, landing on the
        // next length byte.
        return offset + size + 5
    }

    fun parseInt32(byteArray: ByteArray): Int {
        // Exactly four bytes, little-endian.
        if (byteArray.size != 4) {
            throw ArrayIndexOutOfBoundsException()
        }
        // The top byte shifted by 24 lands in the Int sign bit, so [00, 00, 00, 80] gives
        // Int.MIN_VALUE and [FF, FF, FF, FF] gives -1.
        return byteArray[0].toUByte().toInt() +
                (byteArray[1].toUByte().toInt() shl 8) +
                (byteArray[2].toUByte().toInt() shl 16) +
                (byteArray[3].toUByte().toInt() shl 24)
    }

    fun parseCommandList(byteArray: ByteArray): List<ChargerBrushPassthroughResult> {
        // The two leading bytes are dropped before splitting, so record offsets are relative to
        // index 2 of the original array.
        return splitRecords(byteArray.copyOfRange(2, byteArray.size)).map {
            parsePassthroughResult(it)
        }
    }

    fun parseChargerStatus(protocolVersion: Protocol, byteArray: ByteArray): ChargerStatus {
        // Byte 0 is mapped to a command for this protocol by
        // ChargerCommand.Companion.Command.fromValue.
        val opcode = ChargerCommand.Companion.Command.fromValue(protocolVersion, byteArray[0])
        val isSuccess = when (protocolVersion) {
            // V001 reports success as the ASCII letters O and K in bytes 1 and 2; any other pair
            // is a failure.
            Protocol.V001 -> byteArray[1] == 'O'.code.toByte() && byteArray[2] == 'K'.code.toByte()
            // V002 reports success as 0x01 in byte 2 and carries the operation in byte 1; every
            // other protocol throws ProtocolNotSupportedException.
            Protocol.V002 -> byteArray[2] == 0x01.toByte()
            else -> {
                throw ProtocolNotSupportedException()
            }
        }
        val operation = when (protocolVersion) {
            Protocol.V002 -> {
                // An operation byte with no matching Operation throws NoSuchElementException; for
                // V001 the operation stays null.
                ChargerCommand.Companion.Operation.values().first { it.value == byteArray[1] }
            }
            else -> null
        }

        return ChargerStatus(
            command = opcode,
            status = isSuccess,
            operation = operation
        )
    }

    fun parseServerMode(protocolVersion: Protocol, byteArray: ByteArray): Charger.ServerMode {
        // Only byte 2 is read; the mapping is decided in Charger.ServerMode.fromValue.
        return Charger.ServerMode.fromValue(byteArray[2])
    }

    fun parseIoTStatus(byteArray: ByteArray): IoTStatus {
        // Byte 2 must match an IoTStatus value or first throws NoSuchElementException.
        return IoTStatus.values().first { status -> status.value == byteArray[2] }
    }

    fun parseInternetType(byteArray: ByteArray): InternetType {
        // Only byte 2 is passed on; the mapping is decided in InternetType.fromValue.
        return InternetType.fromValue(byteArray[2])
    }

    fun parseIsValueZero(byteArray: ByteArray): Boolean {
        // True only for 0 in byte 2.
        return byteArray[2] == 0.toByte()
    }

    fun parseIsValueOne(byteArray: ByteArray): Boolean {
        // True only for 1 in byte 2, so a byte of 2 makes both this and parseIsValueZero false.
        return byteArray[2] == 1.toByte()
    }

    // endregion

    // region Brush: Brush --> System

    fun parseOtaState(byteArray: ByteArray): OTAInfo.State {
        // Exactly one byte, which must match an OTAInfo.State value or first throws
        // NoSuchElementException.
        if (byteArray.size != 1) throw ArrayIndexOutOfBoundsException()
        return OTAInfo.State.values().first { it.value == byteArray[0] }
    }

    /**
     * The OTA transfer size (or error code) as an unsigned little-endian value of all the bytes.
     */
    fun parseOtaTransferSize(byteArray: ByteArray): Int = byteArray.toInt(Endianness.LITTLE)

    /**
     * The PCBA code that SelectedData returns for the DEVICE_PCBA metadata request, read
     * little-endian.
     */
    fun parseDevicePcba(byteArray: ByteArray): Int = byteArray.toInt(Endianness.LITTLE)

    fun parseAutoUpdate(byteArray: ByteArray): ChargerAutoUpdate {
        // 0x00 means ENABLED and 0x01 means DISABLED; any other byte gives UNKNOWN without
        // throwing.
        return when (byteArray[2]) {
            0x00.toByte() -> ChargerAutoUpdate.ENABLED
            0x01.toByte() -> ChargerAutoUpdate.DISABLED
            else -> ChargerAutoUpdate.UNKNOWN
        }
    }

    fun parseAutoUpdateTime(byteArray: ByteArray): ChargerAutoUpdateTime {
        // Byte 2 is stored raw and signed.
        return ChargerAutoUpdateTime(byteArray[2])
    }

    fun parseBrush(byteArray: ByteArray): BrushData {
        // Built from the six bytes at indexes 3 to 8, each formatted by toHexByte and joined with
        // colons, no colon after the last.
        var macAddress = ""
        for (i in 3..8) {
            macAddress += byteArray[i].toHexByte()
            if (i != 8) {
                macAddress += ":"
            }
        }

        // Byte 18 read unsigned picks the type; an unknown code is logged and becomes
        // Brush.Type.UNKNOWN.
        val type: Brush.Type = try {
            Brush.Type.values().first { it.value == byteArray[18].toUByte().toInt() }
        } catch (e: NoSuchElementException) {
            Timber.i("Brush type not found!")
            Brush.Type.UNKNOWN
        }

        // Byte 41 is widened signed and compared with each Protocol's version number; no match is
        // logged and becomes Protocol.UNKNOWN.
        val protocolVersion: Protocol = try {
            Protocol.values().first { it.version == byteArray[41].toInt() }
        } catch (e: NoSuchElementException) {
            Timber.i("Protocol not found!")
            Protocol.UNKNOWN
        }

        // Byte 42 is passed to Brush as a signed Int.
        val hardware = byteArray[42]
        // A type for which Brush.getDeviceName throws NoSuchElementException gets the name
        // "UNKNOWN".
        val deviceName =
            try {
                Brush.getDeviceName(type)
            } catch (e: NoSuchElementException) {
                Timber.i("Brush Type not found!")
                "UNKNOWN"
            }

        // The device UUID is the 16 bytes at indexes 21 to 36, laid out by toUUID.
        val mDeviceUUID: UUID = toUUID(byteArray.sliceArray(21..36))

        // The last seven arguments are bytes 43, 45, 48, 49, 51, 54 and 61 read unsigned, so the
        // array needs at least 62 bytes.
        val successor = Brush(
            macAddress,
            0,
            type,
            deviceName,
            protocolVersion,
            hardware.toInt(),
            mDeviceUUID,
            byteArray[43].toUByte().toInt(),
            byteArray[45].toUByte().toInt(),
            byteArray[48].toUByte().toInt(),
            byteArray[49].toUByte().toInt(),
            byteArray[51].toUByte().toInt(),
            byteArray[54].toUByte().toInt(),
            byteArray[61].toUByte().toInt()
        )
        // Stays null unless isSonos is true for the built Brush.
        var sonosMetadata: SonosMetadata? = null
        if (successor.isSonos()) {
            val model: SonosMetadata.Model = try {
                // Model, color and language come from bytes 17, 19 and 20 read unsigned; unknown
                // codes are logged and replaced.
                SonosMetadata.Model.values().first { it.value == byteArray[17].toUByte().toInt() }
            } catch (e: NoSuchElementException) {
                Timber.i("Model Type Undefined: ${byteArray[17]}")
                SonosMetadata.Model.UNDEFINED
            }

            val color: SonosMetadata.Color = try {
                SonosMetadata.Color.values().first { it.value == byteArray[19].toUByte().toInt() }
            } catch (e: NoSuchElementException) {
                Timber.i("Color Undefined: ${byteArray[19]}")
                SonosMetadata.Color.UNDEFINED
            }

            val language: SonosMetadata.Language = try {
                SonosMetadata.Language.values().first { it.value == byteArray[20].toUByte().toInt() }
            } catch (e: NoSuchElementException) {
                Timber.i("Language Undefined: ${byteArray[20]}")
                // Here an unknown language falls back to ENGLISH_EN, while parseSonosMetadata
                // falls back to UNDEFINED.
                SonosMetadata.Language.ENGLISH_EN
            }
            // we don't know the modes yet
            val brushmodes = BrushModes(protocolVersion, listOf())
            // The brush modes list is empty, position resolution 0 and the gum guard setting
            // NOT_AVAILABLE, since this payload gives no bytes for them.
            sonosMetadata = SonosMetadata(
                model = model,
                color = color,
                language = language,
                availableBrushModes = brushmodes,
                positionResolution = 0,
                gumGuardSetting = SonosMetadata.GumGuardSetting.NOT_AVAILABLE
            )
        }
        // The brush is copied with its sub-type set to the parsed model, or UNDEFINED when no
        // metadata was built.
        return BrushData(
            brush = successor.copy(deviceSubType = sonosMetadata?.model ?: SonosMetadata.Model.UNDEFINED),
            sonosMetadata = sonosMetadata
        )
    }

    fun parseBrushingTime(byteArray: ByteArray): BrushingTime {
        // Exactly two bytes: minutes then seconds, both unsigned.
        if (byteArray.size != 2) throw IndexOutOfBoundsException()
        return BrushingTime(
            minutes = byteArray[0].toUByte().toInt(),
            seconds = byteArray[1].toUByte().toInt()
        )
    }

    fun parseSystemController1(byteArray: ByteArray): SystemController1 {
        // Three lengths are accepted: 11, 16 or 21 bytes.
        if (!(byteArray.size == 21 || byteArray.size == 16 || byteArray.size == 11)) {
            throw ArrayIndexOutOfBoundsException("systemController1 size invalid: ${byteArray.size}")
        }
        // Byte 0 must be 0x07; only bytes 2, 3, 6 and 9 are read, each unsigned.
        if (byteArray[0] != 0x07.toByte()) {
            throw InvalidParameterException("systemController1 start byte: ${byteArray[0]}")
        }

        return SystemController1(
            mediaContentVersion = byteArray[2].toUByte().toInt(),
            hardwareConfiguration = byteArray[3].toUByte().toInt(),
            memoryMapVersion = byteArray[6].toUByte().toInt(),
            infoSectorVersion = byteArray[9].toUByte().toInt()
        )
    }

    fun parseSystemController2(byteArray: ByteArray): SystemController2 {
        // Same length rule as parseSystemController1, but the start byte must be 0x08.
        if (!(byteArray.size == 21 || byteArray.size == 16 || byteArray.size == 11)) {
            throw ArrayIndexOutOfBoundsException("systemController2 size invalid: ${byteArray.size}")
        }
        if (byteArray[0] != 0x08.toByte()) {
            throw InvalidParameterException("systemController2 start byte: ${byteArray[0]}")
        }
        // Only byte 3 is read.
        return SystemController2(secondControllerVersion = byteArray[3].toUByte().toInt())
    }

    fun parseMode(protocolVersion: Protocol, byteArray: ByteArray): BrushingMode {
        // Exactly one byte, decoded with the table for this protocol.
        if (byteArray.size != 1) {
            throw ArrayIndexOutOfBoundsException()
        }
        return parseBrushingMode(byteArray[0], protocolVersion)
    }

    private fun parseBrushingMode(byte: Byte, protocolVersion: Protocol): BrushingMode {
        // Only V006, V007 and V008 use the V006_ table; every other Protocol value uses the second
        // table.
        return when (protocolVersion) {
            Protocol.V006, Protocol.V007, Protocol.V008 -> {
                // Bytes 0 to 8 map in order to the V006_ modes: byte 7 gives V006_OFF here but
                // PRO_CLEAN under V005.
                return when (byte.toUByte().toInt()) {
                    0 -> BrushingMode(BrushingMode.Mode.V006_CLEAN)
                    1 -> BrushingMode(BrushingMode.Mode.V006_SOFT)
                    2 -> BrushingMode(BrushingMode.Mode.V006_MASSAGE)
                    3 -> BrushingMode(BrushingMode.Mode.V006_POLISH)
                    4 -> BrushingMode(BrushingMode.Mode.V006_TURBO)
                    5 -> BrushingMode(BrushingMode.Mode.V006_SOFT_PLUS)
                    6 -> BrushingMode(BrushingMode.Mode.V006_TONGUE)
                    7 -> BrushingMode(BrushingMode.Mode.V006_OFF)
                    8 -> BrushingMode(BrushingMode.Mode.V006_SETTINGS)
                    else -> BrushingMode(BrushingMode.Mode.UNKNOWN)
                }
            }
            else -> {
                // Bytes 0 to 7 map in order, with 0 as OFF; the byte is read unsigned, so 0xFF is
                // 255 and gives UNKNOWN.
                return when (byte.toUByte().toInt()) {
                    0 -> BrushingMode(BrushingMode.Mode.OFF)
                    1 -> BrushingMode(BrushingMode.Mode.DAILY_CLEAN)
                    2 -> BrushingMode(BrushingMode.Mode.SENSITIVE)
                    3 -> BrushingMode(BrushingMode.Mode.MASSAGE)
                    4 -> BrushingMode(BrushingMode.Mode.WHITENING)
                    5 -> BrushingMode(BrushingMode.Mode.DEEP_CLEAN)
                    6 -> BrushingMode(BrushingMode.Mode.TONGUE_CLEAN)
                    7 -> BrushingMode(BrushingMode.Mode.PRO_CLEAN)
                    else -> BrushingMode(BrushingMode.Mode.UNKNOWN)
                }
            }
        }
    }

    fun parseSessionData(protocolVersion: Protocol, byteArray: ByteArray): SessionData {
        // Both the RTC and the older layouts keep the first four bytes for the date; later offsets
        // in the V006 layout are counted from here.
        val initialOffset = 4
        // Minimum lengths: 16 bytes up to V005 and UNKNOWN, 21 for V006 and V007, 22 for V008 and
        // V009; longer arrays are accepted.
        val expectedSize = when (protocolVersion) {
            Protocol.UNKNOWN, Protocol.V001, Protocol.V002, Protocol.V003, Protocol.V004, Protocol.V005 -> {
                initialOffset + 12
            }
            Protocol.V006, Protocol.V007 -> {
                initialOffset + 17
            }
            Protocol.V008, Protocol.V009 -> {
                initialOffset + 18
            }
        }
        // Shorter arrays throw before any field is read.
        if (byteArray.size < expectedSize) {
            throw ArrayIndexOutOfBoundsException()
        }
        // dateTime is the same for all versions.
        val rtc = parseRTC(byteArray.copyOfRange(0, 4))

        return when (protocolVersion) {
            // UNKNOWN reads a second RTC from bytes 12 to 15 and fills the fields it lacks with
            // -1.
            Protocol.UNKNOWN -> {
                // parseRTC needs exactly four bytes, so the four are copied into a new array.
                val lastRtc = parseRTC(byteArrayOf(byteArray[12], byteArray[13], byteArray[14], byteArray[15]))
                SessionData(
                    rtc.timestamp,
                    byteArray[4].toUByte().toInt()
                            + (byteArray[5].toUByte().toInt() shl 8),
                    byteArray[6].toUByte().toInt(),
                    parseMode(protocolVersion, byteArrayOf(byteArray[7])),
                    byteArray[8].toUByte().toInt()
                            + (byteArray[9].toUByte().toInt() shl 8),
                    -1,
                    byteArray[10].toUByte().toInt(),
                    -1,
                    -1,
                    -1,
                    lastRtc.timestamp,
                    byteArray[11].toUByte().toInt(),
                    -1,
                    -1,
                    -1,
                    -1
                )
            }
            Protocol.V001, Protocol.V002, Protocol.V003, Protocol.V004, Protocol.V005 -> {
                // V001 to V003 scale the value in bytes 8 to 9 by 10, so 0x2C, 0x01 = 300 becomes
                // 3000; V004 and V005 keep 300.
                val multiplier = if (protocolVersion == Protocol.V001 || protocolVersion == Protocol.V002 || protocolVersion == Protocol.V003) {
                    10
                } else 1
                // the lower 13 bits and the upper 3 bits of these words are separate values
                val word12 = byteArray[12].toUByte().toInt() + (byteArray[13].toUByte().toInt() shl 8)
                // Splitting example: 0x6005 gives 0x6005 and 0x1FFF = 5 for the low part, and
                // (0x6005 and 0xE000) shr 13 = 3 for the high part.
                val word14 = byteArray[14].toUByte().toInt() + (byteArray[15].toUByte().toInt() shl 8)
                SessionData(
                    rtc.timestamp,
                    byteArray[4].toUByte().toInt()
                            + (byteArray[5].toUByte().toInt() shl 8),
                    byteArray[6].toUByte().toInt(),
                    parseMode(protocolVersion, byteArrayOf(byteArray[7])),
                    multiplier * (byteArray[8].toUByte().toInt()
                            + (byteArray[9].toUByte().toInt() shl 8)),
                    -1,
                    byteArray[10].toUByte().toInt(),
                    -1,
                    -1,
                    -1,
                    -1L,
                    byteArray[11].toUByte().toInt(),
                    word12 and 0x1FFF,
                    (word12 and 0xE000) shr 13,
                    word14 and 0x1FFF,
                    (word14 and 0xE000) shr 13
                )
            }
            // The V006 layout packs its fields differently: two split words first, then a 16-bit
            // value at bytes 8 to 9, and the mode at byte 19.
            Protocol.V006, Protocol.V007, Protocol.V008, Protocol.V009 -> {

                // Bytes 4 to 5, little-endian; split into 13 and 3 bits below like the older
                // words.
                val word4 = byteArray[initialOffset].toUByte().toInt() +
                        (byteArray[initialOffset + 1].toUByte().toInt() shl 8)
                // Bytes 6 to 7 fill the positions that bytes 12 to 13 fill in the older layout,
                // and bytes 4 to 5 fill those of bytes 14 to 15.
                val word6 = byteArray[initialOffset + 2].toUByte().toInt() +
                        (byteArray[initialOffset + 3].toUByte().toInt() shl 8)

                // Constructor order differs from byte order: bytes 18 and 19 come third and
                // fourth, then bytes 10 to 11, 12 to 13, 16, 17, 14 and 15, then bytes 20 and the
                // split words.
                SessionData(
                    rtc.timestamp,
                    byteArray[initialOffset + 4].toUByte().toInt() +
                            (byteArray[initialOffset + 5].toUByte().toInt() shl 8),
                    byteArray[initialOffset + 14].toUByte().toInt(),
                    parseMode(protocolVersion, byteArrayOf(byteArray[initialOffset + 15])),
                    byteArray[initialOffset + 6].toUByte().toInt() +
                            (byteArray[initialOffset + 7].toUByte().toInt() shl 8),
                    byteArray[initialOffset + 8].toUByte().toInt() +
                            (byteArray[initialOffset + 9].toUByte().toInt() shl 8),
                    byteArray[initialOffset + 12].toUByte().toInt(),
                    byteArray[initialOffset + 13].toUByte().toInt(),
                    byteArray[initialOffset + 10].toUByte().toInt(),
                    byteArray[initialOffset + 11].toUByte().toInt(),
                    -1L,
                    byteArray[initialOffset + 16].toUByte().toInt(),
                    word6 and 0x1FFF,
                    (word6 and 0xE000) shr 13,
                    word4 and 0x1FFF,
                    (word4 and 0xE000) shr 13
                )
            }
        }
    }

    fun parseBrushModes(protocolVersion: Protocol, byteArray: ByteArray, includeOffModes: Boolean): BrushModes {
        // Each byte becomes one mode via the table for this protocol, keeping the array order and
        // any duplicates; an empty array gives an empty list.
        val modes = mutableListOf<BrushingMode.Mode>()
        byteArray.forEach { modes.add(parseBrushingMode(it, protocolVersion).getMode()) }
        // With includeOffModes false, both OFF and V006_OFF are removed, so bytes 0, 1 under V005
        // give only DAILY_CLEAN.
        return if (includeOffModes) {
            BrushModes(protocolVersion, modes)
        } else {
            val cleanModes = mutableListOf<BrushingMode.Mode>()
            modes.forEach { mode ->
                if (mode != BrushingMode.Mode.OFF && mode != BrushingMode.Mode.V006_OFF) {
                    cleanModes.add(mode)
                }
            }
            BrushModes(protocolVersion, cleanModes)
        }
    }

    fun parseSmiley(byteArray: ByteArray): Smiley {
        // Exactly one byte, which must match a Smiley.Face value or first throws
        // NoSuchElementException.
        if (byteArray.size != 1) throw ArrayIndexOutOfBoundsException()
        return Smiley(Smiley.Face.values().first { it.value == byteArray[0] })
    }

    fun parseSmileyFromBits(byteArray: ByteArray): Smiley {
        // Same one-byte rule as parseSmiley.
        if (byteArray.size != 1) throw ArrayIndexOutOfBoundsException()
        // the smiley is stored in bits 3 to 5
        val smileyType = ((byteArray[0].toUByte().toInt() and 0x38) shr 3).toByte()
        // The extracted code is wrapped back into a one-byte array so parseSmiley's size check and
        // lookup apply.
        return parseSmiley(byteArrayOf(smileyType))
    }

    fun parseSessionStatus(byteArray: ByteArray): SessionStatus {
        // Byte 2 must match a SessionStatus value or first throws NoSuchElementException; the four
        // methods below follow the same rule for their own enums.
        return SessionStatus.values().first { status -> status.value == byteArray[2] }
    }

    fun parseBrushStatus(byteArray: ByteArray): BrushStatus {
        // Byte 2 must match a BrushStatus value.
        return BrushStatus.values().first { status -> status.value == byteArray[2] }
    }

    fun parseLedFeedbackMode(byteArray: ByteArray): BrushLedFeedbackMode {
        // Byte 2 must match a BrushLedFeedbackMode value.
        return BrushLedFeedbackMode.values().first { mode -> mode.value == byteArray[2] }
    }

    fun parseWifiStatus(byteArray: ByteArray): WifiStatus {
        // Byte 2 must match a WifiStatus value.
        return WifiStatus.values().first { status -> status.value == byteArray[2] }
    }

    fun parseWifiTestResult(byteArray: ByteArray): WifiTestResult {
        // Byte 2 must match a WifiTestResult value.
        return WifiTestResult.values().first { status -> status.value == byteArray[2] }
    }

    fun parseTongueTimer(byteArray: ByteArray): Duration {
        // Only byte 0 is used; later bytes are ignored.
        if (byteArray.isEmpty()) {
            throw ArrayIndexOutOfBoundsException("TongueTimer should have one element, but was empty")
        }
        // Read unsigned as whole seconds, so 0xB4 gives 180 seconds.
        return byteArray[0].toUByte().toInt().toDuration(DurationUnit.SECONDS)
    }

    fun parseQuadrant(byteArray: ByteArray): ToothbrushQuadrant {
        // At least three bytes; byte 1 is not read.
        if (byteArray.size < 3) throw ArrayIndexOutOfBoundsException()
        // Unlike most lookups here, an unknown quadrant code becomes UNKNOWN instead of throwing.
        val quadrant =
            ToothbrushQuadrant.Quadrant.values().firstOrNull { it.quadrant == byteArray[0] }
                ?: ToothbrushQuadrant.Quadrant.UNKNOWN
        // Progress is byte 2 read unsigned, 0 to 255.
        val progress = byteArray[2].toUByte().toInt()
        return ToothbrushQuadrant(quadrant, progress)
    }

    fun parseQuadrantFromProgress(
        brushProgress: Byte,
        totalQuadrants: Byte
    ): ToothbrushQuadrant {
        // Only the low three bits count, so totalQuadrants 0x0C gives 4.
        val total = totalQuadrants.toInt() and 0x07
        // The same three-bit mask on brushProgress gives 0 to 7, one branch each: 0x0A gives 2 and
        // SECOND_QUADRANT, and 0x07 gives LAST_QUADRANT.
        return when (brushProgress.toInt() and 0x07) {
            0 -> {
                ToothbrushQuadrant(
                    quadrant = ToothbrushQuadrant.Quadrant.NO_QUADRANTS_DEFINED,
                    numberOfQuadrants = total
                )
            }
            1 -> {
                ToothbrushQuadrant(
                    quadrant = ToothbrushQuadrant.Quadrant.FIRST_QUADRANT,
                    numberOfQuadrants = total
                )
            }
            2 -> {
                ToothbrushQuadrant(
                    quadrant = ToothbrushQuadrant.Quadrant.SECOND_QUADRANT,
                    numberOfQuadrants = total
                )
            }
            3 -> {
                ToothbrushQuadrant(
                    quadrant = ToothbrushQuadrant.Quadrant.THIRD_QUADRANT,
                    numberOfQuadrants = total
                )
            }
            4 -> {
                ToothbrushQuadrant(
                    quadrant = ToothbrushQuadrant.Quadrant.FOURTH_QUADRANT,
                    numberOfQuadrants = total
                )
            }
            5 -> {
                ToothbrushQuadrant(
                    quadrant = ToothbrushQuadrant.Quadrant.FIFTH_QUADRANT,
                    numberOfQuadrants = total
                )
            }
            6 -> {
                ToothbrushQuadrant(
                    quadrant = ToothbrushQuadrant.Quadrant.SIXTH_QUADRANT,
                    numberOfQuadrants = total
                )
            }
            7 -> {
                ToothbrushQuadrant(
                    quadrant = ToothbrushQuadrant.Quadrant.LAST_QUADRANT,
                    numberOfQuadrants = total
                )
            }
            else -> {
                ToothbrushQuadrant(
                    quadrant = ToothbrushQuadrant.Quadrant.UNKNOWN,
                    numberOfQuadrants = total
                )
            }
        }
    }

    fun parseConnectionPolicy(protocolVersion: Protocol, byteArray: ByteArray): BrushConnectionPolicy {
        // Byte 2 is mapped for this protocol by BrushConnectionPolicy.fromProtocolValue.
        return BrushConnectionPolicy.fromProtocolValue(protocolVersion, byteArray[2])
    }

    fun parseBlePairStatus(byteArray: ByteArray): BlePairStatus {
        // Only byte 2 is passed on; the mapping is decided in BlePairStatus.fromValue.
        return BlePairStatus.fromValue(byteArray[2])
    }

    fun parseServiceDataA(protocolVersion: Protocol, byteArray: ByteArray): ServiceDataA {
        // Only V005 to V008 have this layout; every other Protocol value throws
        // UnsupportedOperationException.
        return when (protocolVersion) {
            Protocol.V005, Protocol.V006, Protocol.V007, Protocol.V008 -> {
                // Two 16-bit little-endian values from bytes 0 to 3, e.g. 0xE8, 0x03 gives 1000.
                val valueAt0 = (byteArray[1].toUByte().toInt() shl 8) + byteArray[0].toUByte().toInt()
                val valueAt2 = (byteArray[3].toUByte().toInt() shl 8) + byteArray[2].toUByte().toInt()
                // Three 32-bit little-endian values from bytes 4 to 15, built as Long so values of
                // 2^31 and more stay positive; the array needs at least 16 bytes.
                val valueAt4 = byteArray[4].toUByte().toLong() +
                        (byteArray[5].toUByte().toLong() shl 8) +
                        (byteArray[6].toUByte().toLong() shl 16) +
                        (byteArray[7].toUByte().toLong() shl 24)
                val valueAt8 = byteArray[8].toUByte().toLong() +
                        (byteArray[9].toUByte().toLong() shl 8) +
                        (byteArray[10].toUByte().toLong() shl 16) +
                        (byteArray[11].toUByte().toLong() shl 24)
                val valueAt12 = byteArray[12].toUByte().toLong() +
                        (byteArray[13].toUByte().toLong() shl 8) +
                        (byteArray[14].toUByte().toLong() shl 16) +
                        (byteArray[15].toUByte().toLong() shl 24)
                ServiceDataA(valueAt0, valueAt2, valueAt4, valueAt8, valueAt12)
            }
            else -> throw UnsupportedOperationException("Not supported before protocol V005")
        }
    }

    fun parseServiceDataB(protocolVersion: Protocol, byteArray: ByteArray): ServiceDataB {
        return when (protocolVersion) {
            // Same versions as ServiceDataA; other versions throw.
            Protocol.V005, Protocol.V006, Protocol.V007, Protocol.V008 -> {
                // Eight 16-bit little-endian values taken pairwise from bytes 0 to 15, high byte
                // second.
                ServiceDataB(
                    (byteArray[1].toUByte().toInt() shl 8) + byteArray[0].toUByte().toInt(),
                    (byteArray[3].toUByte().toInt() shl 8) + byteArray[2].toUByte().toInt(),
                    (byteArray[5].toUByte().toInt() shl 8) + byteArray[4].toUByte().toInt(),
                    (byteArray[7].toUByte().toInt() shl 8) + byteArray[6].toUByte().toInt(),
                    (byteArray[9].toUByte().toInt() shl 8) + byteArray[8].toUByte().toInt(),
                    (byteArray[11].toUByte().toInt() shl 8) + byteArray[10].toUByte().toInt(),
                    (byteArray[13].toUByte().toInt() shl 8) + byteArray[12].toUByte().toInt(),
                    (byteArray[15].toUByte().toInt() shl 8) + byteArray[14].toUByte().toInt()
                )
            }
            else -> throw UnsupportedOperationException("Not supported before protocol V005")
        }
    }

    // endregion

    // region Sonos: Brush --> System

    fun parseSonosMetadata(byteArray: ByteArray, protocolVersion: Protocol): SonosMetadata {
        // Minimum lengths are 14 bytes up to V007 and UNKNOWN, and 30 bytes for V008 and V009;
        // only bytes 0 to 13 are read either way.
        val expectedSize = when (protocolVersion) {
            Protocol.UNKNOWN, Protocol.V001, Protocol.V002, Protocol.V003, Protocol.V004, Protocol.V005, Protocol.V006, Protocol.V007 -> {
                9 + 5
            }
            Protocol.V008, Protocol.V009 -> {
                24 + 6
            }
        }
        if (byteArray.size < expectedSize) {
            throw ArrayIndexOutOfBoundsException("sonosMetaData size invalid: ${byteArray.size}")
        }
        // Byte 0 must be 0xFF; this is checked after the length check.
        if (byteArray[0] != 0xFF.toByte()) {
            throw InvalidParameterException("sonosMetaData start byte: ${byteArray[0]}")
        }

        // Model, color and language come from bytes 1 to 3 read unsigned; unknown codes are logged
        // and become UNDEFINED.
        val model = try {
            SonosMetadata.Model.values().first { it.value == byteArray[1].toUByte().toInt() }
        } catch (e: NoSuchElementException) {
            Timber.i("Model Type Undefined: ${byteArray[1]}")
            SonosMetadata.Model.UNDEFINED
        }

        val color = try {
            SonosMetadata.Color.values().first { it.value == byteArray[2].toUByte().toInt() }
        } catch (e: NoSuchElementException) {
            Timber.i("Color Undefined: ${byteArray[2]}")
            SonosMetadata.Color.UNDEFINED
        }

        val language = try {
            SonosMetadata.Language.values().first { it.value == byteArray[3].toUByte().toInt() }
        } catch (e: NoSuchElementException) {
            Timber.i("Language Undefined: ${byteArray[3]}")
            SonosMetadata.Language.UNDEFINED
        }

        // Bytes 4 to 11 give eight modes, each via parseMode, so the protocol's mode table applies
        // and OFF entries are kept.
        val brushModes: List<BrushingMode.Mode> = listOf(
            parseMode(protocolVersion, byteArrayOf(byteArray[4])).getMode(),
            parseMode(protocolVersion, byteArrayOf(byteArray[5])).getMode(),
            parseMode(protocolVersion, byteArrayOf(byteArray[6])).getMode(),
            parseMode(protocolVersion, byteArrayOf(byteArray[7])).getMode(),
            parseMode(protocolVersion, byteArrayOf(byteArray[8])).getMode(),
            parseMode(protocolVersion, byteArrayOf(byteArray[9])).getMode(),
            parseMode(protocolVersion, byteArrayOf(byteArray[10])).getMode(),
            parseMode(protocolVersion, byteArrayOf(byteArray[11])).getMode(),
        )

        // Byte 12 is kept signed and becomes positionResolution.
        val bluetoothCalibrationVersion: Byte = byteArray[12]

        // Byte 13 read unsigned; an unknown setting is logged and becomes NOT_AVAILABLE.
        val gumGuardSetting: SonosMetadata.GumGuardSetting = try {
            SonosMetadata.GumGuardSetting.values().first { it.value == byteArray[13].toUByte()
                .toInt() }
        } catch (e: NoSuchElementException) {
            Timber.i("Gum Guard Undefined: ${byteArray[13]}")
            SonosMetadata.GumGuardSetting.NOT_AVAILABLE
        }

        return SonosMetadata(
            model = model,
            color = color,
            language = language,
            availableBrushModes = BrushModes(protocolVersion, brushModes),
            positionResolution = bluetoothCalibrationVersion.toInt(),
            gumGuardSetting = gumGuardSetting
        )
    }

    fun parseChargerHardwareVersion(byteArray: ByteArray): ChargerHardwareVersion {
        // Byte 2 is stored raw and signed.
        return ChargerHardwareVersion(byteArray[2])
    }

    // endregion

    // region Common: Brush <--> System

    fun parseDeviceUuid(byteArray: ByteArray, protocolVersion: Protocol): UUID? {
        // Protocols below version 6 give null without reading the array.
        if (protocolVersion.version < 6) {
            // not supported on older protocols
            return null
        }
        // At least 16 bytes; only the first 16 are used.
        if (byteArray.size < 16) throw ArrayIndexOutOfBoundsException("deviceUUID size invalid: ${byteArray.size}")
        return toUUID(byteArray.sliceArray(0..15))
    }

    private fun toUUID(byteArray: ByteArray): UUID {
        // Each byte becomes two uppercase hex digits, so 16 bytes give 32 characters.
        val newArray = byteArray.joinToString("") {
            var ret: String = it.toUByte().toInt().toString(16)
            when (ret.length) {
                // Ensures each byte contributes two digits: 0x0A becomes "0A", not "A".
                0 -> ret = "00"
                1 -> ret = "0$ret"
                else -> {}
            }
            ret.uppercase()
        }.toMutableList()
        // Each insert shifts the later characters, so the indexes 8, 13, 18 and 23 already count
        // the dashes added before them, giving the 8-4-4-4-12 form.
        newArray.add(8, '-')
        newArray.add(13, '-')
        newArray.add(18, '-')
        newArray.add(23, '-')

        // Bytes 00 01 through 0F give "00010203-0405-0607-0809-0A0B0C0D0E0F"; UUID.fromString
        // accepts the uppercase hex.
        return UUID.fromString(newArray.joinToString(""))
    }

    fun parseBufferSize(byteArray: ByteArray): WdataBufferSize {
        // Bytes 2 to 3 read little-endian by toInt.
        val size = byteArray.sliceArray(2..3).toInt(Endianness.LITTLE)
        return WdataBufferSize(size)
    }

    fun parseRTC(byteArray: ByteArray): RTC {
        // A length other than four does not throw; it gives the base time itself.
        if (byteArray.size != 4) return RTC(INITIAL_DATETIME_MS)
        // The four bytes are summed little-endian into a count of seconds.
        var value = byteArray[0].toUByte().toInt()
        value += byteArray[1].toUByte().toInt() shl 8
        value += byteArray[2].toUByte().toInt() shl 16
        value += byteArray[3].toUByte().toInt() shl 24

        // The count is added to the base in Long, e.g. 86400 gives 946771200 seconds.
        val secondsAfterEpoch =
            (INITIAL_DATETIME_SECONDS + value).toLong()
        // Converted to milliseconds: 946771200 seconds become 946771200000.
        return RTC(secondsAfterEpoch * 1000)
    }

    fun parseFirmwareVersion(byteArray: ByteArray): String {
        // Bytes 2 to 4 printed as signed decimals joined with dots, so 1, 2, 10 give "1.2.10".
        return "${byteArray[2]}.${byteArray[3]}.${byteArray[4]}"
    }

    fun parseHardwareVersionNumber(byteArray: ByteArray): Int {
        // Accepted lengths are 4, 16 or 21 bytes.
        if (!(byteArray.size == 21 || byteArray.size == 16 || byteArray.size == 4)) {
            throw ArrayIndexOutOfBoundsException("hwVer size invalid: ${byteArray.size}")
        }
        // Byte 0 must be 0x05; the result is byte 1 read unsigned.
        if (byteArray[0] != 0x05.toByte()) {
            throw InvalidParameterException("hwVer start byte: ${byteArray[0]}")
        }

        return byteArray[1].toUByte().toInt()
    }

    fun parseMotionData(byteArray: ByteArray): List<Any> {
        // Every packet is exactly 20 bytes.
        if (byteArray.size != 20) throw ArrayIndexOutOfBoundsException()

        // When the SensorData SPECIAL marker is absent, the packet is four 5-byte records, each an
        // unsigned 16-bit little-endian value followed by three signed axis bytes.
        return if (byteArray[SensorData.Data.SPECIAL.position] == SensorData.Data.SPECIAL.value) {
            // Markers are tested in the order high resolution, calibration, COMINO, dashboard, and
            // the first match wins; in the three-axis records the high byte is widened signed, so
            // 0xFF, 0xFF gives 255 + (-1 shl 8) = -1.
            if (byteArray[SensorData.Data.HIGH_RESOLUTION.position] == SensorData.Data.HIGH_RESOLUTION.value) {
                // high resolution / raw data
                listOf(
                    HighResolutionMotionData(
                        byteArray[0].toUByte().toInt() + (byteArray[1].toInt() shl 8),
                        byteArray[2].toUByte().toInt() + (byteArray[3].toInt() shl 8),
                        byteArray[4].toUByte().toInt() + (byteArray[5].toInt() shl 8)

                    )
                )
            } else if (byteArray[SensorData.Data.CALIBRATION.position] == SensorData.Data.CALIBRATION.value) {
                // start calibration
                listOf(
                    CalibrationData(
                        byteArray[0].toUByte().toInt() + (byteArray[1].toInt() shl 8),
                        byteArray[2].toUByte().toInt() + (byteArray[3].toInt() shl 8),
                        byteArray[4].toUByte().toInt() + (byteArray[5].toInt() shl 8)
                    ),
                    CalibrationData(
                        byteArray[6].toUByte().toInt() + (byteArray[7].toInt() shl 8),
                        byteArray[8].toUByte().toInt() + (byteArray[9].toInt() shl 8),
                        byteArray[10].toUByte().toInt() + (byteArray[11].toInt() shl 8)
                    ),
                    CalibrationData(
                        byteArray[12].toUByte().toInt() + (byteArray[13].toInt() shl 8),
                        byteArray[14].toUByte().toInt() + (byteArray[15].toInt() shl 8),
                        byteArray[16].toUByte().toInt() + (byteArray[17].toInt() shl 8)
                    )
                )
            } else if (byteArray[SensorData.Data.COMINO.position] == SensorData.Data.COMINO.value) {
                // cominio
                listOf(
                    GyroMotionData(
                        timestamp = byteArray[0].toUByte().toInt() + (byteArray[1].toUByte().toInt() shl 8),
                        gyroX = byteArray[2].toInt(),
                        gyroY = byteArray[3].toInt(),
                        gyroZ = byteArray[4].toInt(),
                        motionX = byteArray[5].toInt(),
                        motionY = byteArray[6].toInt(),
                        motionZ = byteArray[7].toInt(),
                    ),
                    GyroMotionData(
                        timestamp = byteArray[8].toUByte().toInt() + (byteArray[9].toUByte().toInt() shl 8),
                        gyroX = byteArray[10].toInt(),
                        gyroY = byteArray[11].toInt(),
                        gyroZ = byteArray[12].toInt(),
                        motionX = byteArray[13].toInt(),
                        motionY = byteArray[14].toInt(),
                        motionZ = byteArray[15].toInt(),
                    ),
                )
            } else if (byteArray[SensorData.Data.DASHBOARD.position] == SensorData.Data.DASHBOARD.value) {
                // dashboard
                val dashboardStatus = DashboardData.Status.values().first { status -> status.value == byteArray[16] }
                // Both dashboard records share the status from byte 16, which must match a
                // DashboardData.Status or first throws; a SPECIAL packet with no known marker
                // gives four MotionData records of zeros.
                listOf(
                    DashboardData(
                        status = dashboardStatus,
                        timestamp = byteArray[0].toUByte().toInt() + (byteArray[1].toUByte().toInt() shl 8),
                        byteArray[2].toInt(),
                        byteArray[3].toInt(),
                        byteArray[4].toInt(),
                        byteArray[5].toInt(),
                        byteArray[6].toInt(),
                        byteArray[7].toInt()
                    ),
                    DashboardData(
                        status = dashboardStatus,
                        timestamp = byteArray[8].toUByte().toInt() + (byteArray[9].toUByte().toInt() shl 8),
                        byteArray[10].toInt(),
                        byteArray[11].toInt(),
                        byteArray[12].toInt(),
                        byteArray[13].toInt(),
                        byteArray[14].toInt(),
                        byteArray[15].toInt()
                    ),
                )
            } else {
                // not known type
                listOf(
                    MotionData(0, 0, 0, 0),
                    MotionData(0, 0, 0, 0),
                    MotionData(0, 0, 0, 0),
                    MotionData(0, 0, 0, 0)
                )
            }
        } else {
            // Use legacy definition of data stream.
            listOf(
                MotionData(
                    timestamp = byteArray[0].toUByte()
                        .toInt() + (byteArray[1].toUByte().toInt() shl 8),
                    motionX = byteArray[2].toInt(),
                    motionY = byteArray[3].toInt(),
                    motionZ = byteArray[4].toInt()
                ),
                MotionData(
                    timestamp = byteArray[5].toUByte()
                        .toInt() + (byteArray[6].toUByte().toInt() shl 8),
                    motionX = byteArray[7].toInt(),
                    motionY = byteArray[8].toInt(),
                    motionZ = byteArray[9].toInt()
                ),
                MotionData(
                    timestamp = byteArray[10].toUByte()
                        .toInt() + (byteArray[11].toUByte().toInt() shl 8),
                    motionX = byteArray[12].toInt(),
                    motionY = byteArray[13].toInt(),
                    motionZ = byteArray[14].toInt()
                ),
                MotionData(
                    timestamp = byteArray[15].toUByte()
                        .toInt() + (byteArray[16].toUByte().toInt() shl 8),
                    motionX = byteArray[17].toInt(),
                    motionY = byteArray[18].toInt(),
                    motionZ = byteArray[19].toInt()
                ),
            )
       }
    }

    /**
     * The start byte is checked before the size, so an empty array throws an index exception from
     * that first read. From version 6 on, at least 7 bytes are required; before it 4 are, and each
     * SecProgram field that the array ends before is null.
     */
    fun parseBleController(byteArray: ByteArray, protocolVersion: Protocol): BLEController {
        if (byteArray[0] != 0x06.toByte()) {
            throw InvalidParameterException("bleController start byte: ${byteArray[0]}")
        }

        if (protocolVersion.version < 6 && byteArray.size < 4) {
            throw ArrayIndexOutOfBoundsException("bleController size invalid: ${byteArray.size}, but should be 4")
        } else if (protocolVersion.version >= 6 && byteArray.size < 7) {
            throw ArrayIndexOutOfBoundsException("bleController size invalid: ${byteArray.size}, but should be 7")
        }
        // Before version 6 a 5-byte array fills prefixSecProgram and leaves the two numbers null;
        // bytes past index 6 are ignored.
        return BLEController(
            prefixBootloader = byteToString(byteArray[1]),
            numberBootloader = byteArray[2].toUByte().toInt(),
            buildBootloader = byteArray[3].toUByte().toInt(),
            prefixSecProgram = if (byteArray.size > 4) byteToString(byteArray[4]) else null,
            numberSecProgram = if (byteArray.size > 5) byteArray[5].toUByte().toInt() else null,
            buildSecProgram = if (byteArray.size > 6) byteArray[6].toUByte().toInt() else null
        )
    }

    /**
     * Decodes one byte as UTF-8, so 0x41 gives "A"; a byte of 0x80 or more on its own yields the
     * Unicode replacement character.
     */
    private fun byteToString(byte: Byte): String {
        // Returned as is only if the String constructor throws.
        var str = "<unknown>"
        try {
            str = String(byteArrayOf(byte))
        } catch (ignored: Exception) { }
        return str
    }

    // endregion

    // returns null when the array is shorter than startByte
    private fun parseOptionalField(
        byteArray: ByteArray,
        startByte: Int,
        parseFunction: () -> Number
    ): Number? {
        // The lambda runs only when the array is long enough, so short arrays never trigger an
        // index exception; startByte is the length needed, one past the last index read, e.g. 5
        // for bytes 3 and 4.
        return if (byteArray.size >= startByte) parseFunction() else null
    }

    /**
     * parseRTC adds the device second count to INITIAL_DATETIME_SECONDS and returns
     * INITIAL_DATETIME_MS when the input is not four bytes.
     */
    companion object {
        // January 1, 2000 in epoch seconds
        const val INITIAL_DATETIME_SECONDS = 946684800L

        // January 1, 2000 in epoch milliseconds
        const val INITIAL_DATETIME_MS = INITIAL_DATETIME_SECONDS * 1000
    }
}
