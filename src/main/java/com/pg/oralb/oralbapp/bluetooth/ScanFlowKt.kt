/*
 * Turns the callback-based WhiteScan into a Flow of ScannedDevices. The caller's predicates sort
 * each reported charger or brush into a valid or an invalid list. After every report, a snapshot
 * of all four lists is sent, so each emission is cumulative. A scan error cancels the flow with
 * that error as its cause. When the flow closes, the listener is cleared and the scan stopped.
 */
package com.pg.oralb.oralbapp.bluetooth

import codes.alchemy.oralb.blesdk.client.WhiteScan
import codes.alchemy.oralb.blesdk.client.WhiteScanListener
import codes.alchemy.oralb.blesdk.devices.model.Brush
import codes.alchemy.oralb.blesdk.devices.model.Charger
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun WhiteScan.scannedDevicesFlow(
    isBrushValid: Brush.() -> Boolean,
    isChargerValid: Charger.() -> Boolean,
) : Flow<ScannedDevices> = callbackFlow {
    // These lists exist once per collection and only grow. Each emitted ScannedDevices holds copies
    // of these lists taken at the time of the report, so later additions do not change earlier emissions.
    val validBrushes = mutableListOf<Brush>()
    val validChargers = mutableListOf<Charger>()
    val invalidBrushes = mutableListOf<Brush>()
    val invalidChargers = mutableListOf<Charger>()

    val scanListener = object : WhiteScanListener {
        override fun onChargerFound(charger: Charger) {
            when {
                charger.isChargerValid() -> validChargers.add(charger)
                else -> invalidChargers.add(charger)
            }
            // trySendBlocking makes the callback thread wait until the channel accepts the value
            // instead of dropping it when the buffer is full.
            trySendBlocking(
                ScannedDevices(
                    brushes = validBrushes.toMutableList(),
                    chargers = validChargers.toMutableList(),
                    invalidBrushes = invalidBrushes.toMutableList(),
                    invalidChargers = invalidChargers.toMutableList(),
                ),
            )
        }

         override fun onBrushFound(brush: Brush) {
            when {
                brush.isBrushValid() -> validBrushes.add(brush)
                else -> invalidBrushes.add(brush)
            }

            trySendBlocking(
                ScannedDevices(
                    brushes = validBrushes.toMutableList(),
                    chargers = validChargers.toMutableList(),
                    invalidBrushes = invalidBrushes.toMutableList(),
                    invalidChargers = invalidChargers.toMutableList(),
                ),
            )
        }

        override fun onError2(error: Throwable) {
            // Cancelling the producer scope with the error as its cause ends the flow, and the
            // awaitClose block below still runs.
            cancel("onScanError", error)
        }
    }

    // The listener is handed over before awaitClose, which suspends until the flow is closed or
    // cancelled.
    setListener(scanListener)

    // Runs only once the collector stops or the scope is cancelled.
    awaitClose {
        setListener(null)
        stopScan()
    }
}
