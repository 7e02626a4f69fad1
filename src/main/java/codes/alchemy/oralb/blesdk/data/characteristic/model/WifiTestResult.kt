/*
 * Maps each Wi-Fi configuration test outcome to its byte code; ERROR's 0xFF is stored as signed
 * -1.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

enum class WifiTestResult(val value: Byte) {
    NO_RESULT(0x0),
    SUCCESS(0x1),
    SSID_LENGTH_IS_ZERO(0x2),
    PASSWORD_LENGTH_IS_ZERO(0x03),
    FAILED_TO_CONFIG_WIFI_STATION(0x04),
    FAILED_TO_START_WIFI_STATION(0x05),
    INVALID_SSID(0x06),
    INCORRECT_PASSWORD(0x07),
    ERROR(0xFF.toByte())
}
