/*
 * Runs Bluetooth scans through WhiteScan and turns each one into a single charger or all-devices
 * result. Each public scan builds a charger predicate and picks how to start the scan.
 * scanWithResult then maps the scanned-devices flow into ScanState and combines it with a timeout
 * flow. That timeout flow is armed by the first emission that holds valid devices, and the first
 * mapped value is returned. Range checks read brushRepository.isKiloMode for every device, so RSSI
 * limits apply only while it is set.
 */
package com.pg.oralb.oralbapp.bluetooth

import codes.alchemy.oralb.blesdk.client.WhiteScan
import codes.alchemy.oralb.blesdk.devices.model.Brush
import codes.alchemy.oralb.blesdk.devices.model.Charger
import codes.alchemy.oralb.blesdk.scan.model.BrushFilterFactory
import codes.alchemy.oralb.blesdk.scan.model.ChargerFilterFactory
import com.pg.oralb.oralbapp.data.userprogress.BrushRepository
import com.pg.oralb.oralbapp.util.extensions.isFullModeSupported
import com.pg.oralb.oralbapp.util.extensions.isSupported
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlin.math.absoluteValue

class OBScanInteractor(
    private val whiteScan: WhiteScan,
    private val brushRepository: BrushRepository,
    private val timeOutStateFlowFactory: TimeOutStateFlowFactory = OBTimeOutStateFlowFactory,
) : ScanInteractor {

    /**
     * Shared by both charger scans and by scanForBrushes; fullModeChargerFilter is used only by
     * awaitCharger, through isSameCharger.
     */
    private val validChargerFilter = { charger: Charger -> charger.isNearbyCharger() }
    private val fullModeChargerFilter = { charger: Charger -> charger.isFullModeNearbyCharger() }

    /**
     * A charger is valid only if it is supported, in range, and its MAC is not in
     * ignoredChargerMacs; an empty set ignores no charger.
     */
    override suspend fun scanForChargers(timeoutMillis: Long, ignoredChargerMacs: Set<String>): ChargerScanResult {
        val isChargerValid = validChargerFilter and
            { charger -> charger.isChargerMacNotIgnored(ignoredChargerMacs) }

        return scanWithTimeout(timeoutMillis, isChargerValid)
    }

    /**
     * Waits for one known charger. A found charger passes only if it reports FULL server mode with
     * full-mode support, is supported and in range, and has the same MAC address.
     */
    override suspend fun awaitCharger(timeoutMillis: Long, charger: Charger): ChargerScanResult {
        val isChargerValid = { foundCharger: Charger -> foundCharger.isSameCharger(charger) }

        return scanWithTimeout(timeoutMillis, isChargerValid)
    }

    /**
     * Unlike the charger scans, this starts the filtered scan with the default brush and charger
     * filters, and its result carries brushes as well as chargers.
     */
    override suspend fun scanForBrushes(timeoutMillis: Long, ignoredChargerMacs: Set<String>): AllDevicesScanResult {
        val isChargerValid = validChargerFilter and
            { charger -> charger.isChargerMacAllowed(ignoredChargerMacs) }

        return scanWithResult(timeoutMillis, { whiteScan.startFilteredScan() }, isChargerValid) { state, timeoutState ->
            state.toAllDevicesResult(timeoutState)
        }
    }

    private suspend fun scanWithTimeout(
        timeoutMillis: Long,
        isChargerValid: (Charger) -> Boolean,
    ): ChargerScanResult =
        scanWithResult(timeoutMillis, { whiteScan.startWhiteScan() }, isChargerValid) { state, timeoutState ->
            state.toChargerResult(timeoutState)
        }

    /**
     * combine emits only after both flows have emitted once, and first() then cancels both. The
     * result is therefore decided by the first timeout state, paired with the latest ScanState.
     * startScan runs as collection of the combined flow begins.
     */
    private suspend fun <T> scanWithResult(
        timeoutMillis: Long,
        startScan: () -> Unit,
        isChargerValid: (Charger) -> Boolean,
        mapToResult: (ScanState, TimeOutState) -> T,
    ): T {
        // Links the devices flow to the timeout flow; having no replay, an emission here reaches
        // only collectors subscribed at that moment.
        val deviceEmission = MutableSharedFlow<Unit>()

        // Brushes pass only when in range. An upstream exception ends the flow with one Error
        // state instead of failing the call. Started is emitted first, so combine has a state
        // before any scan result arrives.
        val devicesFlow = whiteScan.scannedDevicesFlow(
            isBrushValid = { brush -> brush.isBrushInRange() },
            isChargerValid = isChargerValid,
        )
            .map<ScannedDevices, ScanState> { devices -> ScanState.FoundDevices(devices.brushes, devices.chargers, devices.invalidBrushes, devices.invalidChargers) }
            .catch { e -> emit(ScanState.Error(e)) }
            .onEach { state -> if (state is ScanState.FoundDevices && state.hasDevices) deviceEmission.emit(Unit) }
            .onStart { emit(ScanState.Started) }

        // the timeout flow is triggered by the first device emission
        val timeOutFlow = timeOutStateFlowFactory.createTimeoutFlow(
            timeout = timeoutMillis,
            finishTime = 250L,
            waitForTrigger = { deviceEmission.first() },
        )

        // Combine both and take the first result
        return combine(devicesFlow, timeOutFlow) { state, timeoutState -> mapToResult(state, timeoutState) }
            .onStart { startScan() }
            .first()
    }

    private fun WhiteScan.startWhiteScan() {
        startScan()
    }

    private fun WhiteScan.startFilteredScan() {
        startScanWithFilters(true, brushFilter = BrushFilterFactory.default(), chargerFilter = ChargerFilterFactory.default())
    }

    private fun Brush.isBrushInRange() = !isBrushOutOfRange()

    private fun Charger.isNearbyCharger(): Boolean = isSupported() && !isChargerOutOfRange()

    private fun Charger.isChargerMacNotIgnored(ignoredChargerMacs: Set<String>): Boolean =
        macAddress !in ignoredChargerMacs

    /**
     * Example: rssi -70 gives 70, which is above 60, so the brush is out of range in kilo mode;
     * outside kilo mode no brush is ever out of range.
     */
    private fun Brush.isBrushOutOfRange(): Boolean = brushRepository.isKiloMode && rssi.absoluteValue > MAX_RSSI_OUT_OF_RANGE

    /**
     * Chargers get a looser limit: rssi -63 passes because 63 is not above 65, while the same
     * value fails the brush limit.
     */
    private fun Charger.isChargerOutOfRange(): Boolean = brushRepository.isKiloMode && rssi.absoluteValue > MAX_RSSI_CHARGER_OUT_OF_RANGE

    private fun Charger.isChargerMacAllowed(ignoredChargerMacs: Set<String>): Boolean = macAddress !in ignoredChargerMacs

    /**
     * A timeout keeps the invalid chargers seen so far. Finished paired with only Started means no
     * scan result arrived, and this is reported as a timeout rather than as an empty list.
     */
    private fun ScanState.toChargerResult(timeoutState: TimeOutState): ChargerScanResult = when (timeoutState) {
        TimeOutState.TimedOut ->
            if (this is ScanState.FoundDevices) {
                ChargerScanResult.TimedOut(invalidChargers)
            } else {
                ChargerScanResult.TimedOut()
            }
        TimeOutState.Finished ->
            when (this) {
                is ScanState.Started -> ChargerScanResult.TimedOut()
                is ScanState.Error -> ChargerScanResult.Error(error)
                is ScanState.FoundDevices -> ChargerScanResult.ChargersFound(chargers)
            }
    }

    /**
     * Follows the same mapping as toChargerResult, adding invalid brushes on timeout and found
     * brushes on success.
     */
    private fun ScanState.toAllDevicesResult(timeoutState: TimeOutState): AllDevicesScanResult = when (timeoutState) {
        TimeOutState.TimedOut ->
            if (this is ScanState.FoundDevices) {
                AllDevicesScanResult.TimedOut(invalidBrushes, invalidChargers)
            } else {
                AllDevicesScanResult.TimedOut()
            }

        TimeOutState.Finished ->
            when (this) {
                is ScanState.Started -> AllDevicesScanResult.TimedOut()
                is ScanState.Error -> AllDevicesScanResult.Error(error)
                is ScanState.FoundDevices ->
                    AllDevicesScanResult.DevicesFound(brushes, chargers)
            }
    }

    private fun Charger.isFullModeNearbyCharger(): Boolean =
        isSupported() && serverMode == Charger.ServerMode.FULL && isFullModeSupported() && !isChargerOutOfRange()

    private fun Charger.isSameCharger(charger: Charger): Boolean =
        fullModeChargerFilter(this) && macAddress == charger.macAddress

    private sealed class ScanState {
        data object Started : ScanState()

        data class Error(val error: Throwable) : ScanState()

        data class FoundDevices(
            val brushes: List<Brush>,
            val chargers: List<Charger>,
            val invalidBrushes: List<Brush>,
            val invalidChargers: List<Charger>,
        ) : ScanState() {
            /**
             * Only valid brushes or chargers count, so a scan that sees only invalid devices never
             * emits the trigger for the timeout flow.
             */
            val hasDevices: Boolean get() = brushes.isNotEmpty() || chargers.isNotEmpty()
        }
    }

    companion object {
        /**
         * Both limits are compared against the RSSI magnitude, so a larger value means a weaker
         * signal.
         */
        private const val MAX_RSSI_CHARGER_OUT_OF_RANGE = 65
        private const val MAX_RSSI_OUT_OF_RANGE = 60
    }
}
