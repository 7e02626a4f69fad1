/*
 * Moves listState to the row of the item at offset, counted across items, then list, then whatever
 * follows them; a negative offset leaves the list where it is.
 */
package unnamed

import com.pg.oralb.oralbapp.ui.more.devsettings.MoreDevFragment

internal class DevSettingsAdvanceCoroutine(
    private val offset: Int,
    private val header: MoreDevFragment,
    private val items: List<*>,
    private val list: List<*>,
    private val listState: LazyHeaders
) : suspend (CoroutineScope3) -> Unit {

    override suspend fun invoke(scope: CoroutineScope3) {
        var index = offset
        if (index < 0) return
        val a0 = items.size
        val b0 = list.size

        // skip the section headers placed before the item: +1, +2 or +3
        index = if (index < a0) {
            index + 1
        } else if (index < a0 + b0) {
            index + 2
        } else {
            index + 3
        }
        // Example: with 3 items and 2 list entries, offset 4 is in the second range and becomes 6,
        // and offset 5 is past both and becomes 8.
        listState.jumpTo(index)
        listState.scrollTo(index)
    }
}
