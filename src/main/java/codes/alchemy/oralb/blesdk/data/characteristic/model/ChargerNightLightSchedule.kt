/*
 * Holds one start and end byte pair for each weekday, Sunday through Saturday, with no ordering
 * enforced between them.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

data class ChargerNightLightSchedule(
    val sunday: Day,
    val monday: Day,
    val tuesday: Day,
    val wednesday: Day,
    val thursday: Day,
    val friday: Day,
    val saturday: Day
) {
    data class Day(val start: Byte, val end: Byte)
}
