/*
 * Brush operating states keyed by byte code; UNKNOWN uses -1.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

enum class BrushStatus (val value: Byte) {
    NOT_CONNECTED(0),
    PRE_RUN(1),
    IDLE(2),
    CHARGING(3),
    RUN(4),
    UNKNOWN(-1)
}
