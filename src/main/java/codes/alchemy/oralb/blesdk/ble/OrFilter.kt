/*
 * Logical OR over filters, returning true at the first match; an empty list matches nothing.
 */
package codes.alchemy.oralb.blesdk.ble

class OrFilter(private val filters: List<Filter>) : Filter {



    override fun matches(pgPeripheral: PGPeripheral): Boolean {
        var found = false
        for (filter in filters) {
            if (filter.matches(pgPeripheral)) {
                found = true
                break
            }
        }
        return found
    }
}
