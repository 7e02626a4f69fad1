/*
 * Wraps a clock brightness byte; negative values or values above 100 throw.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

data class ChargerClockBrightness(val value: Byte) {

    init {
        require(value in 0..100) { "The brightness must be a value in the [0, 100] range." }
    }
}
