/*
 * Coordinates suspend work around shared state. runMutation forwards to the phase's collect.
 * submitRequest lets one prioritized operation hold a request at a time. launchCollector turns a
 * block's snapshot reads into a flow that re-emits when those reads change. submitRequest keeps
 * the active holder in an atomic subscriber slot, cancels any holder it displaces, and runs bodies
 * one at a time under the request's lock.
 */
package unnamed

import androidx.lifecycle.LifecycleDestroyedException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

class SuspendMutationRunner {
    suspend fun runMutation(
        phase: Phase,
        update: UpdateCallback,
        scope: TaskScope,
        input: PhaseInput,
        value: Any?,
        state: PhaseState,
        observer: PhaseObserver
    ): Any? {
        return phase.collect(update, scope, input, value, state, observer)
    }

    suspend fun <R> CoroutineScope.submitRequest(
        request: StateFlowWaiter,
        path: ViewportFlow,
        operation: suspend () -> R
    ): R {
        val currentJob = coroutineContext[Job]!!
        val requestState = StateValue(path, currentJob)

        var current: StateValue? = null
        // This is a compare-and-set loop. A newcomer whose path sorts below the current holder's
        // is refused with CancellationException. Otherwise the loop retries until it installs
        // itself over the value it last read.
        while (true) {
            current = request.subscriber.get()
            if (current != null && requestState.path.compareTo(current.path) < 0) {
                throw CancellationException("Current mutation had a higher priority")
            }
            if (request.subscriber.compareAndSet(current, requestState)) {
                break
            }
        }

        // The displaced holder is cancelled before this call waits on the lock, so that holder's
        // body can unwind and release the lock this call then takes.
        current?.job?.cancel(LifecycleDestroyedException("Mutation interrupted", 1))
        request.requestTraversal.lock()
        try {
            try {
                return operation()
            } finally {
                // Clears the slot only if it still holds this request, so a newer holder that
                // displaced it is not erased.
                request.subscriber.compareAndSet(requestState, null)
            }
        } finally {
            request.requestTraversal.unlock(null)
        }
    }

    suspend fun <T> FlowCollector<T>.launchCollector(
        block: () -> T
    ) {
        val readSet = PackedSet()
        val readObserver: (Any) -> Unit = { readSet.add(it) }
        val changes = Channel<Set<Any?>>(Channel.UNLIMITED)
        val applyObserver = { changed: Set<Any?>, _: SnapshotFrame -> changes.trySend(changed) }

        // The global snapshot is advanced first, and the observer list is then reassigned while
        // holding the registry lock.
        SnapshotRegistry.advanceGlobal(SnapshotRegistry.emptyCallback)
        synchronized(SnapshotRegistry.lock) {
            SnapshotRegistry.applyObservers = SnapshotRegistry.applyObservers + applyObserver
        }
        val unregister: () -> Unit = {
            synchronized(SnapshotRegistry.lock) {
                SnapshotRegistry.applyObservers = SnapshotRegistry.applyObservers - applyObserver
            }
        }

        try {
            // The first value comes from a nested snapshot whose read observer records into
            // readSet every object the block reads.
            val snapshot = SnapshotRegistry.currentSnapshot().takeNestedSnapshot(readObserver)
            var lastValue = try {
                val previous = snapshot.makeCurrent()
                try {
                    block()
                } finally {
                    SnapshotFrame.restoreCurrent(previous)
                }
            } finally {
                snapshot.dispose()
            }
            emit(lastValue)

            while (true) {
                var found = false
                // Suspends for one change batch, then drains every batch already queued without
                // suspending, so a burst of applies leads to at most one rerun.
                var changed: Set<Any?>? = changes.receive()
                while (changed != null) {
                    if (!found) {
                        // Walks the occupied slots of the read set, looking for one that was changed.
                        val elements = readSet.elements
                        val metadata = readSet.metadata
                        // Each metadata word covers eight slots, and the last word is left out.
                        // With two words, lastIndex is 0, that final group gets count 8 - 1 = 7,
                        // and the scan stops after it.
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            scan@ for (i in 0..lastIndex) {
                                var slot = metadata[i]
                                if (slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                                    for (j in 0 until count) {
                                        // A low byte of the shifted word below 0x80 marks an
                                        // occupied slot, whose element is then checked against the
                                        // changed set.
                                        if (slot and 0xFFL < 0x80L && changed.contains(elements[(i shl 3) + j])) {
                                            found = true
                                            break@scan
                                        }
                                        slot = slot shr 8
                                    }
                                    if (count != 8) break
                                }
                            }
                        }
                    }
                    changed = changes.tryReceive().getOrNull()
                }

                if (found) {
                    // The read set is cleared so the rerun records its reads afresh. A new value
                    // is emitted only when it differs by equals from the last one.
                    readSet.clear()
                    val nextSnapshot = SnapshotRegistry.currentSnapshot().takeNestedSnapshot(readObserver)
                    val newValue = try {
                        val previous = nextSnapshot.makeCurrent()
                        try {
                            block()
                        } finally {
                            SnapshotFrame.restoreCurrent(previous)
                        }
                    } finally {
                        nextSnapshot.dispose()
                    }
                    if (newValue != lastValue) {
                        lastValue = newValue
                        emit(newValue)
                    }
                }
            }
        } finally {
            // Also runs on cancellation or failure, so the apply observer never outlives the
            // collector.
            unregister()
        }
    }
}
