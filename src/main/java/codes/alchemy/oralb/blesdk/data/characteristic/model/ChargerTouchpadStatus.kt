/*
 * Lists touchpad press states by byte value; its empty companion object defines no lookup.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

enum class ChargerTouchpadStatus(val value: Byte) {
    NOT_PRESSED(0),
    PRESSED(1),
    UNKNOWN(-1);

    companion object
}
