/*
 * Gives each log level a signed byte code, rising from UNKNOWN at -2 to DEBUG at 3.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

enum class LogLevel(
    val value: Byte
) {
    UNKNOWN((-2).toByte()),
    NONE((-1).toByte()),
    ERROR((0).toByte()),
    WARNING((1).toByte()),
    INFO((2).toByte()),
    DEBUG((3).toByte())
}
