package unnamed

import java.time.ZonedDateTime
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope

/**
 * Reports the size of the update history to the reporter, tagged as [HistorySource.Database]
 * for index 0 and [HistorySource.Lightyear] otherwise. Nothing is reported for an empty history.
 */
class UpdateHistoryRecorder(
    private val varianSiapResult: ArrayList<*>,
    private val varianSiap: BrushStatusSource,
    private val varianIndex: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // An empty history reports nothing.
        if (varianSiapResult.isEmpty()) return

        val reporter = varianSiap.anotherEmbraceLogger
        // Index 0 maps to Database; any other index, including negative ones, maps to Lightyear.
        val source = if (varianIndex == 0) HistorySource.Database else HistorySource.Lightyear
        val deviceName = varianSiap.getDeviceName()
        val lastSync: ZonedDateTime = varianSiap.getLastSyncTime()
        // Only the entry count is reported, not the entries.
        reporter.reportHistory(source, deviceName, lastSync, varianSiapResult.size)
    }
}
