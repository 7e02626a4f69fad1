/*
 * Syncs sessions through the owner's sync manager. After that call returns, it cleans up each
 * entry whose composition state is disposed, stopping its sound's active channel and releasing its
 * view model's player.
 */
package unnamed

import kotlinx.coroutines.launch

class SyncJobCollector(private val owner: CalendarViewModel) {

    suspend operator fun invoke(args: ArrayList<Triple<Device, *, *>>, automaticSync: Boolean, batteryStatus: BatteryStatus?, sessionReport: SessionReport?) {
        owner.syncManager.syncSessions(args, false, automaticSync, batteryStatus, true, sessionReport)
        owner.entries.forEach { entry ->
            val composition = entry.composition
            if (composition.state.isDisposed) {
                val sound = composition.sound
                // Both cleanups are launched rather than awaited, so invoke can return before they
                // finish. A null activeChannel is skipped.
                sound.scope.launch(sound.dispatcher) { sound.activeChannel?.stop() }
                val viewModel = composition.viewModel
                viewModel.scope.launch(viewModel.dispatcher) { viewModel.releasePlayer() }
            }
        }
    }
}
