/*
 * Collects one flow picked by kind and forwards its values to a ValueDispatcher whose delegate is
 * owner. Kind 0 wraps owner.state in a PlaybackProgressSummarizer tied to owner before collecting,
 * while any other kind collects owner.source.changes directly.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SyncSessionJob(private val owner: ConsumerIdSyncHolder, private val kind: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                PlaybackProgressSummarizer(1).also {
                    it.upstream = owner.state
                    it.owner = owner
                }.collect(ValueDispatcher(0).also { it.delegate = owner })
            }
            else -> {
                owner.source.changes.collect(ValueDispatcher(1).also { it.delegate = owner })
            }
        }
    }
}
