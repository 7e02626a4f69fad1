/*
 * LED feedback modes of the brush, each paired with a one-byte code from 0x01 to 0x05.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

enum class BrushLedFeedbackMode(val value: Byte) {
    POSITION_DETECTION(0x01),
    PACER(0x02),
    PACER_ALTERNATIVE_1(0x03),
    PACER_ALTERNATIVE_2(0x04),
    POSITION_DETECTION_WITH_STUTTERS(0x05)
}
