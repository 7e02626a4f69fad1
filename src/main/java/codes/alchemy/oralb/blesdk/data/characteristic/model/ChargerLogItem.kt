package codes.alchemy.oralb.blesdk.data.characteristic.model

/**
 * One line of the charger's debug log, as the DEBUG_LOGGING notification carries it.
 */
data class ChargerLogItem(val text: String)
