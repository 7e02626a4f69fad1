package codes.alchemy.oralb.blesdk.data.characteristic.model

/**
 * The size of the charger's wdata buffer, as the SYS_WDATA_SIZE notification carries it.
 */
data class WdataBufferSize(val size: Int)
