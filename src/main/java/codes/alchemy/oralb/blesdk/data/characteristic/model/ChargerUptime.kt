/*
 * Holds the charger uptime as a count of seconds in a Long.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

data class ChargerUptime(val seconds: Long)
