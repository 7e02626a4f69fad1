/*
 * Lazily yields the values of a linked entry table in link order, setting the sink's current index
 * before each value.
 */
package unnamed

class ArrayWalker(
    private val holder: WalkHolder,
    private val sink: WalkTarget,
) {
    suspend fun SequenceScope<Any?>.walk() {
        val entries = holder.entries
        val offsets = entries.links
        var index = entries.head
        // Follows the linked entries until the end marker is reached
        while (index != Int.MAX_VALUE) {
            // The successor index sits in the link word from bit 31 upward, masked to 31 bits.
            val next = (offsets[index] shr 31 and 0x7FFFFFFFL).toInt()
            sink.currentIndex = index
            yield(holder.entries.values[index])
            index = next
        }
    }
}
