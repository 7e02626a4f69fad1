/*
 * Drives a frame loop for a RecomposerHost: it sleeps until the host reports pending work, hands a
 * frame callback to the clock, then takes the host's awaiting inserts out. The collections created
 * at the start of flush go to every FrameCallback, so they are reused across frames instead of
 * rebuilt. Access to the host's shared lists, maps and continuation happens while holding
 * owner.stateLock. The companion helpers empty those collections: one moves pending inserts into a
 * caller's list, and the other abandons or settles every entry left in the per-frame collections.
 */
package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Runs the owner's frame loop: waits for pending work, runs a frame callback and
 * then drops the entries that are still awaiting insertion.
 */
internal class PendingEntryFlusher(private val owner: RecomposerHost) {

    suspend fun flush(frameClock: CompositionConfig) {
        val toApplyEntries = mutableListOf<CompositionEntry>()
        val affectedEntries = mutableListOf<InsertReference>()
        val toAdjustEntries = mutableListOf<CompositionEntry>()
        val encounteredEntries = CompareTarget()
        val effects = CompareTarget()
        val conditionallyExecutedEffects = CompareTarget()
        val effectsLeftToRun = wrapAsSet(conditionallyExecutedEffects)
        val composedEntries = CompareTarget()

        while (true) {
            synchronized(owner.stateLock) {}
            // Suspends until the owner reports pending work
            if (!owner.hasPendingWork()) {
                suspendCancellableCoroutine<Unit> { continuation ->
                    synchronized(owner.stateLock) {
                        // Re-checking under the lock closes the gap between the first check and
                        // storing the continuation; if work already arrived, the continuation is
                        // resumed at once, outside the lock, instead of being parked.
                        if (owner.hasPendingWork()) {
                            continuation
                        } else {
                            // Parked for whoever next signals pending work, and the loop stays
                            // suspended until then.
                            owner.workContinuation = continuation
                            null
                        }
                    }?.resume(Unit)
                }
            }
            // When the host should not keep running, the loop goes back to waiting instead of
            // running a frame.
            if (!owner.shouldKeepRunning()) continue

            frameClock.awaitFrame(
                FrameCallback(
                    owner,
                    conditionallyExecutedEffects,
                    composedEntries,
                    toApplyEntries,
                    affectedEntries,
                    encounteredEntries,
                    toAdjustEntries,
                    effects,
                    effectsLeftToRun
                )
            )

            // Drops the entries that are still awaiting insertion
            val movedEntries = synchronized(owner.stateLock) {
                // Each awaiting reference is paired with the state removed for it from
                // availableStates, and the nested state maps and references are reset at the same
                // time.
                if (owner.awaitingInserts.isNotEmpty()) {
                    val awaiting = toEntryList(owner.awaitingInserts)
                    owner.awaitingInserts.clear()
                    val nestedStates = owner.nestedStates
                    nestedStates.contentMap.clear()
                    nestedStates.groupMap.clear()
                    owner.nestedReferences.clear()
                    val result = EntryList(awaiting.size)
                    val items = awaiting.items
                    for (index in 0 until awaiting.size) {
                        val reference = items[index] as InsertReference
                        val state = owner.availableStates.remove(reference)
                        result.add(Pair(reference, state))
                    }
                    // States that no awaiting reference claimed are discarded here.
                    owner.availableStates.clear()
                    result
                } else {
                    EntryListDefaults.empty
                }
            }
            val movedItems = movedEntries.items
            for (index in 0 until movedEntries.size) {
                val entry = movedItems[index] as Pair<*, *>
                val reference = entry.first as InsertReference
                val state = entry.second as MovableState
            }
        }
    }

    companion object {
        @JvmStatic
        fun drainPendingEntries(defaultEntries: MutableList<InsertReference>, owner: RecomposerHost) {
            // The target is cleared first, so afterwards it holds exactly the host's pending
            // inserts, which the host no longer holds.
            defaultEntries.clear()
            synchronized(owner.stateLock) {
                for (entry in owner.pendingInserts) {
                    defaultEntries.add(entry)
                }
                owner.pendingInserts.clear()
            }
        }

        @JvmStatic
        fun drainAllSlots(owner: RecomposerHost,
                          syncChanges: MutableList<CompositionEntry>,
                          affectedEntries: MutableList<InsertReference>,
                          toApplyEntries: MutableList<CompositionEntry>,
                          effects: CompareTarget,
                          encounteredEntries: CompareTarget,
                          toAdjustEntries: CompareTarget,
                          conditionallyExecutedEffects: CompareTarget
        ) = synchronized(owner.stateLock) {
            // Entries in toApplyEntries, effects and conditionallyExecutedEffects are abandoned
            // and recorded as failed with the host, encountered entries are marked applied, and
            // every collection passed in is emptied, all under the host's lock.
            syncChanges.clear()
            affectedEntries.clear()
            toApplyEntries.forEach { entry ->
                entry.abandonChanges()
                owner.recordFailedEntry(entry)
            }
            toApplyEntries.clear()
            forEachElement(effects) { element ->
                val entry = element as CompositionEntry
                entry.abandonChanges()
                owner.recordFailedEntry(entry)
            }
            effects.clear()
            forEachElement(encounteredEntries) { element ->
                (element as CompositionEntry).markChangesApplied()
            }
            encounteredEntries.clear()
            toAdjustEntries.clear()
            forEachElement(conditionallyExecutedEffects) { element ->
                val entry = element as CompositionEntry
                entry.abandonChanges()
                owner.recordFailedEntry(entry)
            }
            conditionallyExecutedEffects.clear()
        }

        // Visits every occupied slot of the set's open-addressing table
        private inline fun forEachElement(set: CompareTarget, action: (Any?) -> Unit) {
            val elements = set.elements
            val metadata = set.metadata
            // Each Long of metadata covers eight slots, one byte per slot, and a byte below 0x80
            // marks an occupied slot; with a single metadata word lastIndex is -1, so nothing is
            // visited.
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var group = 0
                while (true) {
                    var slot = metadata[group]
                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // Gives 8 for every group before lastIndex and 7 at lastIndex: with group
                        // 3 and lastIndex 3, the difference 0 inverts to -1, whose sign bit
                        // shifted down is 1.
                        val count = 8 - ((group - lastIndex).inv() ushr 31)
                        for (index in 0 until count) {
                            if ((slot and 0xffL) < 0x80L) {
                                action(elements[(group shl 3) + index])
                            }
                            slot = slot shr 8
                        }
                        // A count under eight only occurs at the last group, so the walk ends
                        // there.
                        if (count != 8) {
                            break
                        }
                    }
                    if (group == lastIndex) {
                        break
                    }
                    group++
                }
            }
        }
    }

}
