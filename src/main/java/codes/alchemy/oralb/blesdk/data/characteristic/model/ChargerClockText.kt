package codes.alchemy.oralb.blesdk.data.characteristic.model

/**
 * The text the charger's clock shows, as the CLOCK_TEXT notification carries it.
 */
data class ChargerClockText(val text: String)
