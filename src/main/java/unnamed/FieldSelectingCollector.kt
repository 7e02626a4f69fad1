package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the value read with one of [fieldHolder]'s keys, chosen by [branch].
 */
class FieldSelectingCollector(@JvmField val branch: Int) : FlowCollector<Any?> {

    lateinit var upstream: FlowCollector<Any?>
    lateinit var fieldHolder: FieldHolder

    override suspend fun emit(value: Any?) {
        // Branch 0 picks firstKey, 1 picks secondKey, and any other value picks thirdKey.
        val field = when (branch) {
            0 -> fieldHolder.firstKey
            1 -> fieldHolder.secondKey
            else -> fieldHolder.thirdKey
        }
        // Each value must be a PreferencesBase and the key a TextValue, or the cast throws.
        upstream.emit((value as PreferencesBase).valueFor(field as TextValue))
    }
}
