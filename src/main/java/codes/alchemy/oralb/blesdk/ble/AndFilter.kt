/*
 * Logical AND over filters, stopping at the first non-match; an empty list matches every
 * peripheral.
 */
package codes.alchemy.oralb.blesdk.ble

class AndFilter(private val filters: List<Filter>) : Filter {

    override fun matches(pgPeripheral: PGPeripheral): Boolean {
        var matches = true

        for (filter in filters) {
            matches = matches and filter.matches(pgPeripheral)
            if (!matches) {
                break
            }
        }
        return matches
    }
}
