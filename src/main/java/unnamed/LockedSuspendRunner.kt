/*
 * Registers a MutationHolder for the caller's Job with the FlingScope, then runs the action while
 * holding its mutex.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class LockedSuspendRunner(
    private val registry: TouchInputMode,
    private val holderRef: FlingScope,
    private val action: SuspendBlockLambda,
    private val key: Any?,
) {
    suspend fun CoroutineScope.run(): Any? {
        val job = coroutineContext[Job]!!
        val holder = MutationHolder(registry, job)
        holderRef.claim(holder)
        val mutex = holderRef.mutex
        mutex.lock()
        try {
            try {
                return action(key)
            } finally {
                // This clears the holder only if it is still this one, so a holder claimed later
                // stays in place; the mutex is released afterwards, even on failure.
                holderRef.currentHolder.compareAndSet(holder, null)
            }
        } finally {
            mutex.unlock(null)
        }
    }
}
