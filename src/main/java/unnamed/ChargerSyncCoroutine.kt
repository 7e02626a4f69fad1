/*
 * Emits into the given collector either a charger store stream or a pair of cancellation states,
 * depending on observeCharger.
 */
package unnamed

import codes.alchemy.oralb.blesdk.devices.model.Charger
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class ChargerSyncCoroutine(private val observeCharger: Boolean, private val source: ChargerArgs) {

    suspend operator fun invoke(result: FlowCollector<Any?>) {
        if (observeCharger) {
            // These casts throw if source holds other types.
            val host = source.host as ChargerHost
            val charger = source.charger as Charger
            val repository = host.chargerRepository
            val macAddress = charger.macAddress
            result.emit(StreamAdapters.adapt(repository.store.observe(macAddress)))
        } else {
            result.emit(CancelState.NotCancelled)
            // Suspends until cancelFlow emits its first value, so Cancelled is emitted once, after
            // NotCancelled.
            CancelSignals.cancelFlow.first()
            result.emit(CancelState.Cancelled)
        }
    }
}
