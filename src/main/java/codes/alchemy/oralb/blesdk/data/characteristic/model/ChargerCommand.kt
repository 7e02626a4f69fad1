/*
 * Turns a charger command into the short byte frame written to the charger command characteristic,
 * and maps one-byte command codes in both directions for each protocol version. encode picks a
 * leading operation byte from the command and protocol, then appends the command's code from
 * Command.getValue, adding a device type or a timeout for a few commands. Command.fromValue reads
 * a received code back into the enum and returns UNSUPPORTED for codes it does not know, while
 * getValue throws for commands the protocol lacks. Only V001 and V002 have tables; every later or
 * unknown protocol makes all three methods throw ProtocolNotSupportedException.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerCommand.Companion.Command
import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerCommand.Companion.Operation
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Holds the one command to encode. As a data class with a single property, two instances are equal
 * exactly when they wrap the same Command, and Parcelize generates the parcel code for that
 * property. No frame is stored: each encode call builds a new array from the protocol version and
 * the arguments passed in.
 */
@Parcelize
data class ChargerCommand(
    private val command: Command,
) : Characteristic() {
    /**
     * Creates a full Byte Array for protocol commands
     * @param protocolVersion   Protocol Version
     * @param deviceType        Device Type
     * @param operation         Optional Operation required for some commands
     * @param timeout           Optional Timeout for some commands
     */
    fun encode(protocolVersion: ProtocolVersion.Protocol,
               deviceType: DeviceType?,
               operation: Operation?,
               timeout: Int?,
    ): ByteArray = when (protocolVersion) {
        // V001 ignores operation and timeout entirely, because each command has a fixed operation
        // byte. deviceType is read only for the four device-addressed commands below and is
        // otherwise ignored, even when non-null.
        ProtocolVersion.Protocol.V001 -> when (command) {
            // Read-only commands in V001 always go out as two bytes, GET first and then the code;
            // for example, WIFI_RSSI gives 0xC0, 0x40 and BONDED gives 0xC0, 0xFE.
            Command.WIFI_TEST,
            Command.DEVICE_COUNT,
            Command.DEVICE_INFO,
            Command.ALEXA_CODE_CHALLENGE,
            Command.VS_ENABLED_STATUS,
            Command.WIFI_STATUS,
            Command.IOT_STATUS,
            Command.ALEXA_PROD_ID,
            Command.BONDED,
            Command.WIFI_AP_LIST,
            Command.WIFI_AP_LIST_CNT,
            Command.WIFI_RSSI,
            Command.DSN -> {
                byteArrayOf(
                    Operation.GET.value,
                    command.getValue(protocolVersion)
                )
            }
            // Commands that send or trigger something in V001 use POST and give two bytes; for
            // example, RING_COLOR becomes 0xC1, 0x20 and SYS_FACTORY_RESET becomes 0xC1, 0x13.
            Command.WIFI_SSID,
            Command.WIFI_PASSWORD,
            Command.WIFI_SECURITY,
            Command.HOST_PORT,
            Command.AWS_KEY,
            Command.AWS_CERT,
            Command.ROOT_CA,
            Command.END_CONFIG,
            Command.SYS_FACTORY_RESET,
            Command.END_MEM_BUFFER,
            Command.RING_COLOR,
            Command.CONSUMER_ID,
            Command.SYS_TIMEZONE,
            Command.BRUSHING_STATE,
            Command.VS_START_SOUND_ENABLED,
            Command.VS_STOP_SOUND_ENABLED,
            Command.VS_SIGN_OUT,
            Command.VS_LANGUAGE_STRING,
            Command.ALEXA_AUTH_CODE,
            Command.ALEXA_CLIENT_ID,
            Command.ALEXA_REDIRECT_URI,
            Command.CLEAR_FILE_BUFFER,
            Command.SYS_ERASE_FLASH -> {
                byteArrayOf(
                    Operation.POST.value,
                    command.getValue(protocolVersion)
                )
            }
            // These four commands target a device type, so the frame grows to four bytes with a
            // zero between the code and the type byte; for example, DEVICE_NAME with a type byte t
            // gives 0xC1, 0x06, 0x00, t.
            Command.STORE_FILE_BUFFER,
            Command.DELETE_DEVICE,
            Command.DEVICE_NAME,
            Command.DEVICE_IEEE -> {
                // A null deviceType throws an explicit NullPointerException that names the
                // protocol, operation and command, so no frame is ever built without the type
                // byte.
                byteArrayOf(
                    Operation.POST.value,
                    command.getValue(protocolVersion),
                    0,
                    deviceType?.byte
                        ?: throw NullPointerException("Device Type cannot be null for Protocol ${protocolVersion.name} ${Operation.POST.name} ${command.name}")
                )
            }
            // Commands that only V002 knows, plus UNSUPPORTED, are refused here before getValue is
            // reached. The caller sees the same exception type that getValue would raise for them.
            Command.BLE_PAIR_STATUS,
            Command.DEVICE_ID,
            Command.DEVICE_MAC,
            Command.DEVICE_TYPE,
            Command.IOT_CERT,
            Command.IOT_MQTT_HOST,
            Command.IOT_MQTT_PORT,
            Command.IOT_KEY,
            Command.IOT_ROOT_CA,
            Command.IOT_RECONNECT,
            Command.SYS_OTA_UPDATE,
            Command.SYS_OTA_UPDATE_DEV,
            Command.SYS_OTA_UPDATE_FLEX,
            Command.SYS_REBOOT,
            Command.BLE_PAIR_REQUIRED,
            Command.DEBUG_LOGGING,
            Command.CLOCK_DISPLAY_MODE,
            Command.BRUSH_STATUS,
            Command.BRUSH_CONNECTION_POLICY,
            Command.BRUSH_LED_FEEDBACK_MODE,
            Command.BRUSH_DATA,
            Command.SESSION_STATUS,
            Command.TOUCHPAD_STATUS,
            Command.SERVER_MODE,
            Command.FW_VERSION,
            Command.HW_VERSION,
            Command.DEMO_MODE,
            Command.INTERNET_TYPE,
            Command.CUSTOM_ANIMATION_START,
            Command.CUSTOM_ANIMATION_DATA,
            Command.CLOCK_BRIGHTNESS,
            Command.CLOCK_TEXT,
            Command.DATE_SHOW_MODE,
            Command.NIGHT_LIGHT_MODE,
            Command.NIGHT_LIGHT_SCHEDULE,
            Command.TOUCHPAD_VALUE,
            Command.CLEAR_BRUSH_DATA,
            Command.SYS_OTA_AUTO_UPDATE,
            Command.SYS_OTA_AUTO_UPDATE_TIMESLOT,
            Command.SYS_OTA_DISCOVERY_URL,
            Command.SYS_OTA_DISCOVERY_TOKEN,
            Command.SYS_LOW_POWER_MODE,
            Command.SYS_FACTORY_ROLLBACK,
            Command.SYS_APP_ROLLBACK,
            Command.SYS_UPTIME,
            Command.SYS_WDATA_SIZE,
            Command.SYS_FREE_HEAP_MEMORY,
            Command.BRUSH_PASSTHROUGH_COMMAND,
            Command.UNSUPPORTED -> throw ValueNotSupportedInProtocolException("${command.name} is not supported for Protocol ${protocolVersion.name}")
        }
        // In V002 the operation argument is read only by the two groups that accept more than one
        // operation. Elsewhere it is ignored, and the operation byte is fixed by the command.
        ProtocolVersion.Protocol.V002 -> when (command) {
            // WIFI_TEST and WIFI_AP_LIST can be either read or executed, so the caller must
            // choose. A null operation throws NullPointerException, and POST throws
            // ValueNotSupportedInProtocolException.
            Command.WIFI_TEST,
            Command.WIFI_AP_LIST -> {
                when (operation) {
                    null -> throw NullPointerException("Null operation is not supported for ${command.name} in Protocol ${protocolVersion.name}")
                    // GET needs no extra data and gives two bytes; for example, WIFI_AP_LIST gives
                    // 0xC0, 0x0F.
                    Operation.GET -> {
                        byteArrayOf(
                            operation.value,
                            command.getValue(protocolVersion)
                        )
                    }
                    // EXECUTE may carry a timeout. When the timeout is null, the frame is two
                    // bytes like GET but starts with 0xC2, for example 0xC2, 0x13 for WIFI_TEST.
                    Operation.EXECUTE -> {
                        // Timeout is appended as a little-endian 16-bit value
                        timeout?.let {
                            // Only the low 16 bits of the timeout survive the masks. 300 is 0x012C
                            // and gives 0xC2, 0x13, 0x2C, 0x01 for WIFI_TEST. 70000 is 0x11170 and
                            // goes out as 0x70, 0x11. A negative value is masked the same way, so
                            // -1 becomes 0xFF, 0xFF.
                            byteArrayOf(
                                operation.value,
                                command.getValue(protocolVersion),
                                (it and 0xFF).toByte(),
                                ((it shr 8) and 0xFF).toByte()
                            )
                        } ?: byteArrayOf(
                            operation.value,
                            command.getValue(protocolVersion)
                        )
                    }
                    else -> throw ValueNotSupportedInProtocolException("Operation of ${operation.name} is not supported for ${command.name} in Protocol ${protocolVersion.name}")
                }
            }
            // These commands have no V002 code in getValue, so they are refused here with the same
            // exception type getValue would raise. This list and getValue's V002 reject list hold
            // the same commands apart from the ones that V002 does map.
            Command.DEVICE_COUNT,
            Command.DEVICE_INFO,
            Command.ALEXA_CODE_CHALLENGE,
            Command.VS_ENABLED_STATUS,
            Command.ALEXA_PROD_ID,
            Command.BONDED,
            Command.WIFI_AP_LIST_CNT,
            Command.DSN,
            Command.HOST_PORT,
            Command.AWS_KEY,
            Command.AWS_CERT,
            Command.ROOT_CA,
            Command.END_CONFIG,
            Command.END_MEM_BUFFER,
            Command.BRUSHING_STATE,
            Command.VS_START_SOUND_ENABLED,
            Command.VS_STOP_SOUND_ENABLED,
            Command.VS_SIGN_OUT,
            Command.VS_LANGUAGE_STRING,
            Command.ALEXA_AUTH_CODE,
            Command.ALEXA_CLIENT_ID,
            Command.ALEXA_REDIRECT_URI,
            Command.CLEAR_FILE_BUFFER,
            Command.STORE_FILE_BUFFER,
            Command.DELETE_DEVICE,
            Command.DEVICE_NAME,
            Command.DEVICE_IEEE,
            Command.UNSUPPORTED -> throw ValueNotSupportedInProtocolException("${command.name} is not supported for Protocol ${protocolVersion.name}")
            // Status and identity reads are GET-only in V002, whatever operation was passed; for
            // example, FW_VERSION gives 0xC0, 0x1E and SYS_UPTIME gives 0xC0, 0x1F.
            Command.WIFI_STATUS,
            Command.IOT_STATUS,
            Command.WIFI_RSSI,
            Command.BLE_PAIR_STATUS,
            Command.DEVICE_ID,
            Command.DEVICE_MAC,
            Command.DEVICE_TYPE,
            Command.BLE_PAIR_REQUIRED,
            Command.BRUSH_STATUS,
            Command.BRUSH_DATA,
            Command.SESSION_STATUS,
            Command.TOUCHPAD_STATUS,
            Command.SERVER_MODE,
            Command.FW_VERSION,
            Command.HW_VERSION,
            Command.INTERNET_TYPE,
            Command.TOUCHPAD_VALUE,
            Command.SYS_UPTIME,
            Command.SYS_WDATA_SIZE,
            Command.SYS_FREE_HEAP_MEMORY-> {
                byteArrayOf(
                    Operation.GET.value,
                    command.getValue(protocolVersion)
                )
            }
            // Settings that can be both read and written take the caller's operation. For example,
            // CLOCK_BRIGHTNESS gives 0xC1, 0x30 with POST and 0xC0, 0x30 with GET.
            Command.WIFI_SSID,
            Command.RING_COLOR,
            Command.SYS_TIMEZONE,
            Command.CLOCK_DISPLAY_MODE,
            Command.BRUSH_CONNECTION_POLICY,
            Command.BRUSH_LED_FEEDBACK_MODE,
            Command.DEMO_MODE,
            Command.CLOCK_BRIGHTNESS,
            Command.CLOCK_TEXT,
            Command.DATE_SHOW_MODE,
            Command.NIGHT_LIGHT_MODE,
            Command.NIGHT_LIGHT_SCHEDULE,
            Command.SYS_OTA_AUTO_UPDATE,
            Command.SYS_OTA_AUTO_UPDATE_TIMESLOT -> {
                when (operation) {
                    // A null operation is refused rather than defaulting to GET, and EXECUTE falls
                    // to the else branch and throws.
                    null -> throw NullPointerException("Null operation is not supported for ${command.name} in Protocol ${protocolVersion.name}")
                    Operation.GET,
                    Operation.POST -> byteArrayOf(
                        operation.value,
                        command.getValue(protocolVersion)
                    )
                    else -> throw ValueNotSupportedInProtocolException("Operation of ${operation.name} is not supported for ${command.name} in Protocol ${protocolVersion.name}")
                }
            }
            // Write-only values in V002 always use POST, even if the caller passed GET or EXECUTE;
            // for example, BRUSH_PASSTHROUGH_COMMAND gives 0xC1, 0x37. Only the two-byte header is
            // built here, and no value bytes are appended by this method.
            Command.WIFI_PASSWORD,
            Command.WIFI_SECURITY,
            Command.CONSUMER_ID,
            Command.IOT_CERT,
            Command.IOT_MQTT_HOST,
            Command.IOT_MQTT_PORT,
            Command.IOT_KEY,
            Command.IOT_ROOT_CA,
            Command.DEBUG_LOGGING,
            Command.CUSTOM_ANIMATION_START,
            Command.CUSTOM_ANIMATION_DATA,
            Command.SYS_OTA_DISCOVERY_URL,
            Command.SYS_OTA_DISCOVERY_TOKEN,
            Command.BRUSH_PASSTHROUGH_COMMAND -> {
                byteArrayOf(
                    Operation.POST.value,
                    command.getValue(protocolVersion)
                )
            }
            // Actions such as reboot, reset, rollback and OTA triggers use EXECUTE with no timeout
            // byte, even when a timeout is passed; for example, SYS_REBOOT gives 0xC2, 0x17.
            Command.SYS_FACTORY_RESET,
            Command.SYS_ERASE_FLASH,
            Command.IOT_RECONNECT,
            Command.SYS_OTA_UPDATE,
            Command.SYS_OTA_UPDATE_DEV,
            Command.SYS_OTA_UPDATE_FLEX,
            Command.SYS_REBOOT,
            Command.CLEAR_BRUSH_DATA,
            Command.SYS_LOW_POWER_MODE,
            Command.SYS_FACTORY_ROLLBACK,
            Command.SYS_APP_ROLLBACK -> {
                byteArrayOf(
                    Operation.EXECUTE.value,
                    command.getValue(protocolVersion)
                )
            }
        }
        // No encoding exists beyond V002, so these protocols and UNKNOWN fail before the command
        // is looked at.
        ProtocolVersion.Protocol.V003,
        ProtocolVersion.Protocol.V004,
        ProtocolVersion.Protocol.V005,
        ProtocolVersion.Protocol.V006,
        ProtocolVersion.Protocol.V007,
        ProtocolVersion.Protocol.V008,
        ProtocolVersion.Protocol.V009,
        ProtocolVersion.Protocol.UNKNOWN -> { throw ProtocolNotSupportedException() }
    }
    /**
     * Instance-independent values: the characteristic UUID, plus the enums that define the
     * operation byte and the per-protocol command codes.
     */
    companion object {
        /**
         * Derived once from the short identifier "3C00" through Characteristic.toBaseUuid, and
         * exposed read-only through uuid.
         */
        private val CHARGER_COMMAND_UUID: UUID = Characteristic.toBaseUuid("3C00")
        val uuid: UUID get() = CHARGER_COMMAND_UUID
        /**
         * Supplies the first byte of every frame that encode builds. The literals exceed Byte's
         * limit of 127, so toByte wraps them: 0xC0 is stored as -64, 0xC1 as -63 and 0xC2 as -62.
         * These have the same bit patterns when written out.
         */
        enum class Operation(val value: Byte) {
            GET(0xC0.toByte()),
            POST(0xC1.toByte()),
            EXECUTE(0xC2.toByte())
        }
        /**
         * Protocol-neutral command identities. The enum's declaration order and ordinals carry no
         * wire meaning, because codes come only from getValue and fromValue for each protocol. One
         * name can have different codes, for example WIFI_SSID is 0x01 in V001 and 0x12 in V002.
         */
        enum class Command {
            /**
             * Returned by fromValue for any code that a protocol does not map. getValue and encode
             * reject it in every protocol, so it can be decoded but never sent.
             */
            UNSUPPORTED,
            WIFI_SSID,
            WIFI_PASSWORD,
            WIFI_SECURITY,
            WIFI_TEST,
            HOST_PORT,
            DEVICE_NAME,
            DEVICE_IEEE,
            AWS_KEY,
            AWS_CERT,
            DEVICE_INFO,
            END_CONFIG,
            SYS_ERASE_FLASH,
            SYS_FACTORY_RESET,
            WIFI_AP_LIST,
            WIFI_AP_LIST_CNT,
            ALEXA_PROD_ID,
            DSN,
            ALEXA_CODE_CHALLENGE,
            ALEXA_AUTH_CODE,
            RING_COLOR,
            ROOT_CA,
            DEVICE_COUNT,
            DELETE_DEVICE,
            END_MEM_BUFFER,
            STORE_FILE_BUFFER,
            CLEAR_FILE_BUFFER,
            ALEXA_CLIENT_ID,
            ALEXA_REDIRECT_URI,
            WIFI_STATUS,
            IOT_STATUS,
            CONSUMER_ID,
            SYS_TIMEZONE,
            BRUSHING_STATE,
            VS_ENABLED_STATUS,
            VS_START_SOUND_ENABLED,
            VS_STOP_SOUND_ENABLED,
            VS_SIGN_OUT,
            VS_LANGUAGE_STRING,
            WIFI_RSSI,
            BONDED,
            BLE_PAIR_STATUS,
            DEVICE_ID,
            DEVICE_MAC,
            DEVICE_TYPE,
            IOT_CERT,
            IOT_MQTT_HOST,
            IOT_MQTT_PORT,
            IOT_KEY,
            IOT_ROOT_CA,
            IOT_RECONNECT,
            SYS_OTA_UPDATE,
            SYS_OTA_UPDATE_DEV,
            SYS_OTA_UPDATE_FLEX,
            SYS_REBOOT,
            BLE_PAIR_REQUIRED,
            DEBUG_LOGGING,
            CLOCK_DISPLAY_MODE,
            BRUSH_STATUS,
            BRUSH_CONNECTION_POLICY,
            BRUSH_LED_FEEDBACK_MODE,
            BRUSH_DATA,
            SESSION_STATUS,
            TOUCHPAD_STATUS,
            SERVER_MODE,
            FW_VERSION,
            HW_VERSION,
            DEMO_MODE,
            INTERNET_TYPE,
            CLOCK_BRIGHTNESS,
            CLOCK_TEXT,
            DATE_SHOW_MODE,
            NIGHT_LIGHT_MODE,
            NIGHT_LIGHT_SCHEDULE,
            CLEAR_BRUSH_DATA,
            CUSTOM_ANIMATION_START,
            CUSTOM_ANIMATION_DATA,
            TOUCHPAD_VALUE,
            SYS_OTA_AUTO_UPDATE_TIMESLOT,
            SYS_OTA_AUTO_UPDATE,
            SYS_OTA_DISCOVERY_URL,
            SYS_OTA_DISCOVERY_TOKEN,
            SYS_LOW_POWER_MODE,
            SYS_FACTORY_ROLLBACK,
            SYS_APP_ROLLBACK,
            SYS_UPTIME,
            SYS_WDATA_SIZE,
            SYS_FREE_HEAP_MEMORY,
            BRUSH_PASSTHROUGH_COMMAND
            ;
            /**
             * Holds the decoding side of the mapping; encoding is the instance method getValue
             * below, and the two must be edited together.
             */
            companion object {
                /**
                 * Inverse of getValue for one protocol: for every command c that getValue maps
                 * under protocol p, fromValue(p, c.getValue(p)) returns c. Unknown codes give
                 * UNSUPPORTED instead of throwing, but protocols without a table still throw.
                 */
                fun fromValue(
                    protocolVersion: ProtocolVersion.Protocol,
                    value: Byte,
                ) : Command = when (protocolVersion) {
                    // value.toInt() sign-extends, so bytes 0x80 to 0xFF arrive as negative ints.
                    // Every V001 code except BONDED's is below 0x80 and compares directly with its
                    // literal.
                    ProtocolVersion.Protocol.V001 -> when (value.toInt()) {
                        0x01 -> WIFI_SSID
                        0x02 -> WIFI_PASSWORD
                        0x03 -> WIFI_SECURITY
                        0x04 -> WIFI_TEST
                        0x05 -> HOST_PORT
                        0x06 -> DEVICE_NAME
                        0x07 -> DEVICE_IEEE
                        0x08 -> AWS_KEY
                        0x09 -> AWS_CERT
                        0x10 -> DEVICE_INFO
                        0x11 -> END_CONFIG
                        0x12 -> SYS_ERASE_FLASH
                        0x13 -> SYS_FACTORY_RESET
                        0x14 -> WIFI_AP_LIST
                        0x15 -> WIFI_AP_LIST_CNT
                        0x16 -> ALEXA_PROD_ID
                        0x17 -> DSN
                        0x18 -> ALEXA_CODE_CHALLENGE
                        0x19 -> ALEXA_AUTH_CODE
                        0x20 -> RING_COLOR
                        0x0A -> ROOT_CA
                        0x0B -> DEVICE_COUNT
                        0x0C -> DELETE_DEVICE
                        0x0D -> END_MEM_BUFFER
                        0x0E -> STORE_FILE_BUFFER
                        0x0F -> CLEAR_FILE_BUFFER
                        0x1A -> ALEXA_CLIENT_ID
                        0x1B -> ALEXA_REDIRECT_URI
                        0x1C -> WIFI_STATUS
                        0x1D -> IOT_STATUS
                        0x1E -> CONSUMER_ID
                        0x1F -> SYS_TIMEZONE
                        0x21 -> BRUSHING_STATE
                        0x22 -> VS_ENABLED_STATUS
                        0x23 -> VS_START_SOUND_ENABLED
                        0x24 -> VS_STOP_SOUND_ENABLED
                        0x25 -> VS_SIGN_OUT
                        0x26 -> VS_LANGUAGE_STRING
                        0x40 -> WIFI_RSSI
                        // The Int literal 0xFE is 254 and can never equal a sign-extended byte, so
                        // it goes through toByte() first. That gives -2, the value a received 0xFE
                        // byte produces.
                        0xFE.toByte().toInt() -> BONDED
                        else -> UNSUPPORTED
                    }
                    // The same byte means a different command here than in V001; for example, 0x01
                    // is BLE_PAIR_STATUS and 0x40 is CUSTOM_ANIMATION_START. Decoding with the
                    // wrong protocol therefore yields another command rather than UNSUPPORTED. All
                    // V002 codes are below 0x80, so no sign conversion is needed.
                    ProtocolVersion.Protocol.V002 -> when (value.toInt()) {
                        0x01 -> BLE_PAIR_STATUS
                        0x02 -> CONSUMER_ID
                        0x03 -> DEVICE_ID
                        0x04 -> DEVICE_MAC
                        0x05 -> DEVICE_TYPE
                        0x06 -> IOT_CERT
                        0x07 -> IOT_MQTT_HOST
                        0x08 -> IOT_MQTT_PORT
                        0x09 -> IOT_KEY
                        0x0A -> IOT_ROOT_CA
                        0x27 -> IOT_RECONNECT
                        0x0B -> SYS_ERASE_FLASH
                        0x0C -> SYS_FACTORY_RESET
                        0x0D -> SYS_OTA_UPDATE
                        0x0E -> SYS_OTA_UPDATE_DEV
                        0x21 -> SYS_OTA_UPDATE_FLEX
                        0x0F -> WIFI_AP_LIST
                        0x10 -> WIFI_PASSWORD
                        0x11 -> WIFI_SECURITY
                        0x12 -> WIFI_SSID
                        0x13 -> WIFI_TEST
                        0x14 -> WIFI_STATUS
                        0x15 -> WIFI_RSSI
                        0x16 -> IOT_STATUS
                        0x17 -> SYS_REBOOT
                        0x1B -> SYS_TIMEZONE
                        0x1D -> BLE_PAIR_REQUIRED
                        0x22 -> DEBUG_LOGGING
                        0x31 -> CLOCK_DISPLAY_MODE
                        0x33 -> BRUSH_STATUS
                        0x32 -> BRUSH_LED_FEEDBACK_MODE
                        0x34 -> BRUSH_CONNECTION_POLICY
                        0x39 -> BRUSH_DATA
                        0x3A -> SESSION_STATUS
                        0x3D -> TOUCHPAD_STATUS
                        0x26 -> SERVER_MODE
                        0x1E -> FW_VERSION
                        0x25 -> HW_VERSION
                        0x50 -> DEMO_MODE
                        0x1A -> INTERNET_TYPE
                        0x30 -> CLOCK_BRIGHTNESS
                        0x44 -> CLOCK_TEXT
                        0x3F -> DATE_SHOW_MODE
                        0x36 -> RING_COLOR
                        0x42 -> NIGHT_LIGHT_MODE
                        0x43 -> NIGHT_LIGHT_SCHEDULE
                        0x3E -> TOUCHPAD_VALUE
                        0x40 -> CUSTOM_ANIMATION_START
                        0x41 -> CUSTOM_ANIMATION_DATA
                        0x35 -> CLEAR_BRUSH_DATA
                        0x3B -> SYS_OTA_AUTO_UPDATE
                        0x3C -> SYS_OTA_AUTO_UPDATE_TIMESLOT
                        0x23 -> SYS_OTA_DISCOVERY_URL
                        0x24 -> SYS_OTA_DISCOVERY_TOKEN
                        0x38 -> SYS_LOW_POWER_MODE
                        0x18 -> SYS_FACTORY_ROLLBACK
                        0x19 -> SYS_APP_ROLLBACK
                        0x1F -> SYS_UPTIME
                        0x1C -> SYS_WDATA_SIZE
                        0x20 -> SYS_FREE_HEAP_MEMORY
                        0x37 -> BRUSH_PASSTHROUGH_COMMAND
                        else -> UNSUPPORTED
                    }
                    // Protocols without a table throw rather than return UNSUPPORTED, so callers
                    // can tell an unknown code apart from an unknown protocol.
                    ProtocolVersion.Protocol.V003,
                    ProtocolVersion.Protocol.V004,
                    ProtocolVersion.Protocol.V005,
                    ProtocolVersion.Protocol.V006,
                    ProtocolVersion.Protocol.V007,
                    ProtocolVersion.Protocol.V008,
                    ProtocolVersion.Protocol.V009,
                    ProtocolVersion.Protocol.UNKNOWN -> { throw ProtocolNotSupportedException() }
                }
            }
            /**
             * Gives this command's one-byte code for a protocol; encode places it second in every
             * frame. Commands missing from the protocol's table throw
             * ValueNotSupportedInProtocolException, and encode refuses the same commands before
             * calling here.
             */
            fun getValue(
                protocolVersion: ProtocolVersion.Protocol,
            ) : Byte = when (protocolVersion) {
                // V001 codes cover 0x01 to 0x26 plus 0x40 and 0xFE, each used once, and they match
                // fromValue's V001 branch pair for pair.
                ProtocolVersion.Protocol.V001 -> when (this) {
                    WIFI_SSID -> 0x01
                    WIFI_PASSWORD -> 0x02
                    WIFI_SECURITY -> 0x03
                    WIFI_TEST -> 0x04
                    HOST_PORT -> 0x05
                    DEVICE_NAME -> 0x06
                    DEVICE_IEEE -> 0x07
                    AWS_KEY -> 0x08
                    AWS_CERT -> 0x09
                    ROOT_CA -> 0x0A
                    DEVICE_COUNT -> 0x0B
                    DELETE_DEVICE -> 0x0C
                    END_MEM_BUFFER -> 0x0D
                    STORE_FILE_BUFFER -> 0x0E
                    CLEAR_FILE_BUFFER -> 0x0F
                    DEVICE_INFO -> 0x10
                    END_CONFIG -> 0x11
                    SYS_ERASE_FLASH -> 0x12
                    SYS_FACTORY_RESET -> 0x13
                    WIFI_AP_LIST -> 0x14
                    WIFI_AP_LIST_CNT -> 0x15
                    ALEXA_PROD_ID -> 0x16
                    DSN -> 0x17
                    ALEXA_CODE_CHALLENGE -> 0x18
                    ALEXA_AUTH_CODE -> 0x19
                    ALEXA_CLIENT_ID -> 0x1A
                    ALEXA_REDIRECT_URI -> 0x1B
                    WIFI_STATUS -> 0x1C
                    IOT_STATUS -> 0x1D
                    CONSUMER_ID -> 0x1E
                    SYS_TIMEZONE -> 0x1F
                    RING_COLOR -> 0x20
                    BRUSHING_STATE -> 0x21
                    VS_ENABLED_STATUS -> 0x22
                    VS_START_SOUND_ENABLED -> 0x23
                    VS_STOP_SOUND_ENABLED -> 0x24
                    VS_SIGN_OUT -> 0x25
                    VS_LANGUAGE_STRING -> 0x26
                    WIFI_RSSI -> 0x40
                    // toByte() is needed because 254 does not fit a Byte literal. The stored value
                    // is -2, which is what fromValue compares against for BONDED.
                    BONDED -> 0xFE.toByte()
                    // Commands that only V002 knows, plus UNSUPPORTED, have no V001 code. Because
                    // this when is an expression over the enum, it must stay exhaustive, so a new
                    // enum entry fails to compile until it is placed here or given a code.
                    BLE_PAIR_STATUS,
                    DEVICE_ID,
                    DEVICE_MAC,
                    DEVICE_TYPE,
                    IOT_CERT,
                    IOT_MQTT_HOST,
                    IOT_MQTT_PORT,
                    IOT_KEY,
                    IOT_ROOT_CA,
                    IOT_RECONNECT,
                    SYS_OTA_UPDATE,
                    SYS_OTA_UPDATE_DEV,
                    SYS_OTA_UPDATE_FLEX,
                    SYS_REBOOT,
                    BLE_PAIR_REQUIRED,
                    DEBUG_LOGGING,
                    CLOCK_DISPLAY_MODE,
                    BRUSH_STATUS,
                    BRUSH_CONNECTION_POLICY,
                    BRUSH_LED_FEEDBACK_MODE,
                    BRUSH_DATA,
                    SESSION_STATUS,
                    TOUCHPAD_STATUS,
                    SERVER_MODE,
                    FW_VERSION,
                    HW_VERSION,
                    DEMO_MODE,
                    INTERNET_TYPE,
                    CLOCK_BRIGHTNESS,
                    CLOCK_TEXT,
                    DATE_SHOW_MODE,
                    NIGHT_LIGHT_MODE,
                    NIGHT_LIGHT_SCHEDULE,
                    TOUCHPAD_VALUE,
                    CUSTOM_ANIMATION_START,
                    CUSTOM_ANIMATION_DATA,
                    CLEAR_BRUSH_DATA,
                    SYS_OTA_AUTO_UPDATE_TIMESLOT,
                    SYS_OTA_AUTO_UPDATE,
                    SYS_OTA_DISCOVERY_URL,
                    SYS_OTA_DISCOVERY_TOKEN,
                    SYS_LOW_POWER_MODE,
                    SYS_FACTORY_ROLLBACK,
                    SYS_APP_ROLLBACK,
                    SYS_UPTIME,
                    SYS_WDATA_SIZE,
                    SYS_FREE_HEAP_MEMORY,
                    BRUSH_PASSTHROUGH_COMMAND,
                    UNSUPPORTED -> throw ValueNotSupportedInProtocolException("$name is not supported for Protocol ${protocolVersion.name}")
                }
                // V002 codes cover 0x01 to 0x27, 0x30 to 0x44 and 0x50, each used once. They match
                // fromValue's V002 branch pair for pair; for example, SYS_OTA_UPDATE_FLEX is 0x21
                // both ways.
                ProtocolVersion.Protocol.V002 -> when (this) {
                    BLE_PAIR_STATUS -> 0x01
                    CONSUMER_ID -> 0x02
                    DEVICE_ID -> 0x03
                    DEVICE_MAC -> 0x04
                    DEVICE_TYPE -> 0x05
                    IOT_CERT -> 0x06
                    IOT_MQTT_HOST -> 0x07
                    IOT_MQTT_PORT -> 0x08
                    IOT_KEY -> 0x09
                    IOT_ROOT_CA -> 0x0A
                    IOT_RECONNECT -> 0x27
                    SYS_ERASE_FLASH -> 0x0B
                    SYS_FACTORY_RESET -> 0x0C
                    SYS_OTA_UPDATE -> 0x0D
                    SYS_OTA_UPDATE_DEV -> 0x0E
                    SYS_OTA_UPDATE_FLEX -> 0x21
                    WIFI_AP_LIST -> 0x0F
                    WIFI_PASSWORD -> 0x10
                    WIFI_SECURITY -> 0x11
                    WIFI_SSID -> 0x12
                    WIFI_TEST -> 0x13
                    WIFI_STATUS -> 0x14
                    WIFI_RSSI -> 0x15
                    IOT_STATUS -> 0x16
                    SYS_REBOOT -> 0x17
                    SYS_TIMEZONE -> 0x1B
                    BLE_PAIR_REQUIRED -> 0x1D
                    DEBUG_LOGGING -> 0x22
                    CLOCK_DISPLAY_MODE -> 0x31
                    BRUSH_STATUS -> 0x33
                    BRUSH_LED_FEEDBACK_MODE -> 0x32
                    BRUSH_CONNECTION_POLICY -> 0x34
                    BRUSH_DATA -> 0x39
                    SESSION_STATUS -> 0x3A
                    TOUCHPAD_STATUS -> 0x3D
                    SERVER_MODE -> 0x26
                    FW_VERSION -> 0x1E
                    HW_VERSION -> 0x25
                    DEMO_MODE -> 0x50
                    INTERNET_TYPE -> 0x1A
                    CLOCK_BRIGHTNESS -> 0x30
                    CLOCK_TEXT -> 0x44
                    DATE_SHOW_MODE -> 0x3F
                    RING_COLOR -> 0x36
                    NIGHT_LIGHT_MODE -> 0x42
                    NIGHT_LIGHT_SCHEDULE -> 0x43
                    TOUCHPAD_VALUE -> 0x3E
                    CUSTOM_ANIMATION_START -> 0x40
                    CUSTOM_ANIMATION_DATA -> 0x41
                    CLEAR_BRUSH_DATA -> 0x35
                    SYS_OTA_AUTO_UPDATE -> 0x3B
                    SYS_OTA_AUTO_UPDATE_TIMESLOT -> 0x3C
                    SYS_OTA_DISCOVERY_URL -> 0x23
                    SYS_OTA_DISCOVERY_TOKEN -> 0x24
                    SYS_LOW_POWER_MODE -> 0x38
                    SYS_FACTORY_ROLLBACK -> 0x18
                    SYS_APP_ROLLBACK -> 0x19
                    SYS_UPTIME -> 0x1F
                    SYS_WDATA_SIZE -> 0x1C
                    SYS_FREE_HEAP_MEMORY -> 0x20
                    BRUSH_PASSTHROUGH_COMMAND -> 0x37
                    // Commands that only V001 knows, plus UNSUPPORTED, have no V002 code. A
                    // command added to either protocol also needs a matching case in encode and in
                    // fromValue, because only the when blocks are checked for exhaustiveness and
                    // fromValue is not.
                    BONDED,
                    ALEXA_PROD_ID,
                    DSN,
                    ALEXA_CODE_CHALLENGE,
                    ALEXA_AUTH_CODE,
                    HOST_PORT,
                    AWS_KEY,
                    AWS_CERT,
                    ROOT_CA,
                    DEVICE_COUNT,
                    DELETE_DEVICE,
                    END_MEM_BUFFER,
                    STORE_FILE_BUFFER,
                    CLEAR_FILE_BUFFER,
                    DEVICE_INFO,
                    END_CONFIG,
                    WIFI_AP_LIST_CNT,
                    BRUSHING_STATE,
                    VS_ENABLED_STATUS,
                    VS_START_SOUND_ENABLED,
                    VS_STOP_SOUND_ENABLED,
                    VS_SIGN_OUT,
                    VS_LANGUAGE_STRING,
                    DEVICE_NAME,
                    DEVICE_IEEE,
                    ALEXA_CLIENT_ID,
                    ALEXA_REDIRECT_URI,
                    UNSUPPORTED -> throw ValueNotSupportedInProtocolException("$name is not supported for Protocol ${protocolVersion.name}")
                }
                // Same rejection as in encode and fromValue for every protocol that has no code
                // table.
                ProtocolVersion.Protocol.V003,
                ProtocolVersion.Protocol.V004,
                ProtocolVersion.Protocol.V005,
                ProtocolVersion.Protocol.V006,
                ProtocolVersion.Protocol.V007,
                ProtocolVersion.Protocol.V008,
                ProtocolVersion.Protocol.V009,
                ProtocolVersion.Protocol.UNKNOWN -> { throw ProtocolNotSupportedException() }
            }
        }
    }
}
