package codes.alchemy.oralb.blesdk.data.characteristic.model

/**
 * The raw value of the charger's touchpad sensor, as the TOUCHPAD_VALUE notification carries it.
 */
data class ChargerTouchpadValue(val value: Int)
