/*
 * Lets await suspend a coroutine until other code resumes the continuation it parks in pending,
 * which must be assigned first; once closed is set, await returns at once.
 */
package unnamed

import java.util.ArrayList
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class ContinuationTracker : Awaitable {
    var closed = false
    lateinit var pending: ArrayList<CancellableContinuation<Unit>>

    // Suspends until resumed from outside, keeping the continuation in pending while it waits
    override suspend fun await() {
        if (closed) return
        val list = pending
        var continuation: CancellableContinuation<Unit>? = null
        try {
            suspendCancellableCoroutine<Unit> {
                continuation = it
                list.add(it)
            }
        } finally {
            // Runs after a resume or a cancellation alike, so a finished waiter does not stay in
            // pending.
            list.remove(continuation)
        }
    }
}
