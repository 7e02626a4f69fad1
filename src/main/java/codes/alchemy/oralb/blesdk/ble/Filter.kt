package codes.alchemy.oralb.blesdk.ble

/**
 * Filter.kt is the base interface for all filtering to support chaining of filters.
 */
interface Filter {

    /**
     * Returns true when the peripheral passes; combine with AndFilter or OrFilter.
     */
    fun matches(pgPeripheral: PGPeripheral): Boolean

}
