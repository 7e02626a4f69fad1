/*
 * Wraps a single Int size in a data class, with an empty companion object and no range checks.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

data class ChargerCustomAnimationSize(
    val size: Int
) {
    companion object
}
