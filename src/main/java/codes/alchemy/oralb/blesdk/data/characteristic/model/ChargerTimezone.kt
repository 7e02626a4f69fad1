/*
 * Holds the charger timezone as a string, with no parsing or validation.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

data class ChargerTimezone(val timezone: String)
