/*
 * Walks the metadata words of a map chosen by variant, where each Long packs eight one-byte
 * control entries. It emits the slot value for every control byte below 128.
 */
package unnamed

class ScatterMapForEachLambda(
    private val source: Any,
    private val variant: Int,
) {
    suspend fun invoke(collector: ValueCollector) {
        val metadata: LongArray
        val slots: Array<Any?>

        if (variant == 0) {
            val map = (source as CompareTargetOwner).compareTarget
            metadata = map.metadata
            slots = map.slots
        } else {
            val map = (source as ScopeMapOwner).scopeMap
            metadata = map.metadata
            slots = map.slots
        }

        // The final metadata word is never scanned. A size of 3 gives lastGroup 1, so words 0 and
        // 1 are scanned, and sizes under 2 return at once.
        val lastGroup = metadata.size - 2
        if (lastGroup < 0) return

        for (groupIdx in 0..lastGroup) {
            var word = metadata[groupIdx]
            // The last scanned word yields only seven entries.
            val remainingInGroup = if (groupIdx < lastGroup) 8 else 7

            for (slot in 0 until remainingInGroup) {
                if ((word and 255L) < 128L) {
                    // For example, word 1 and entry 3 give slot index 11.
                    collector.emit(slots[(groupIdx shl 3) + slot])
                }
                word = word shr 8
            }
        }
    }
}
