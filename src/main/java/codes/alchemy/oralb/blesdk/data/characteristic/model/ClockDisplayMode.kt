/*
 * Maps the two clock display modes to the byte codes 0 and 1.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

enum class ClockDisplayMode(val value: Byte) {
    MODE_24_HOUR(0),
    MODE_12_HOUR(1)
}
