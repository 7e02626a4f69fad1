/*
 * Holds a charger hardware version as one raw byte.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

data class ChargerHardwareVersion(val version: Byte)
