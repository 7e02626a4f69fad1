/*
 * Turns a single Bluetooth peripheral scan into a stream of brush-or-charger results.
 * scanForBrushAndCharger scans with an OR of the brush and charger filters, then sorts each
 * peripheral with asBrushOrCharger. scanForFilteredBrushAndCharger adds caller predicates on top
 * of that stream. scanForChargers scans for chargers only. Each scanning stream is subscribed on
 * the io scheduler.
 */
package codes.alchemy.oralb.blesdk.scan

import codes.alchemy.oralb.blesdk.ble.BluetoothAPI
import codes.alchemy.oralb.blesdk.ble.OrFilter
import codes.alchemy.oralb.blesdk.ble.PGPeripheral
import codes.alchemy.oralb.blesdk.devices.model.Brush
import codes.alchemy.oralb.blesdk.devices.model.Charger
import codes.alchemy.oralb.blesdk.scan.model.BrushFilter
import codes.alchemy.oralb.blesdk.scan.model.ChargerFilter
import codes.alchemy.oralb.blesdk.scan.model.MergedBrushChargerObject

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class ScanInteractor(
    private val bluetoothAPI: BluetoothAPI
) {
    fun scanForBrushAndCharger(
        requireButtonPressForSonos: Boolean
    ): Observable<MergedBrushChargerObject> =
        bluetoothAPI
            .scanPeripherals(
                OrFilter(
                    listOf(
                        BrushFilter(requireButtonPressForSonos),
                        ChargerFilter,
                    )
                )
            )
            .map { pgPeripheral ->
                pgPeripheral.asBrushOrCharger(requireButtonPressForSonos)
            }
            .subscribeOn(Schedulers.io())

    /**
     * Results with neither brush nor charger set are always dropped. Stateful predicates, such as
     * those from the filter factories, keep their state for the whole subscription.
     */
    fun scanForFilteredBrushAndCharger(
        requireButtonPressForSonos: Boolean,
        brushFilter: (Brush) -> Boolean,
        chargerFilter: (Charger) -> Boolean
    ): Observable<MergedBrushChargerObject> =
        scanForBrushAndCharger(requireButtonPressForSonos)
            .filter { mergedObject ->
                // a charger takes precedence over a brush
                when {
                    // asBrushOrCharger never sets both fields, so at most one predicate runs for
                    // each result.
                    mergedObject.charger != null -> chargerFilter.invoke(mergedObject.charger)
                    mergedObject.brush != null -> brushFilter.invoke(mergedObject.brush)
                    else -> false
                }
            }

    fun scanForChargers(): Observable<Charger> =
        bluetoothAPI.scanPeripherals(
            ChargerFilter
        )
            .map { pgPeripheral -> pgPeripheral.asCharger() }
            .subscribeOn(Schedulers.io())
}

private fun PGPeripheral.asCharger(): Charger = Charger.build(this)
private fun PGPeripheral.asBrushOrCharger(
    requireButtonPressForSonos: Boolean
): MergedBrushChargerObject =
    when {
        // The charger test runs first, so a peripheral matching both filters becomes a charger.
        ChargerFilter.matches(this) -> MergedBrushChargerObject(
            brush = null,
            charger = this.asCharger()
        )
        // The filter is built with the same flag as the scan filter, so this result agrees with
        // what the scan let through.
        BrushFilter(
            requireButtonPressForSonos = requireButtonPressForSonos,
        ).matches(this) -> MergedBrushChargerObject(
            brush = Brush.build(this),
            charger = null
        )
        else -> MergedBrushChargerObject(
            brush = null,
            charger = null
        )
    }
