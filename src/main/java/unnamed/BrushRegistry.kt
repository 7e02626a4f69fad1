/*
 * Keeps an in-memory list of device records searched by serial number, and creates brush records
 * on demand. findBrush and createBrush both go through findDevice. createBrush returns a cached
 * brush when there is one. Otherwise it asks the data source for a session, then updates the brush
 * with its head tag, protocol version and product number, and caches the result. Any failure on
 * that path is logged and gives null, while coroutine cancellation is passed on.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

class BrushRegistry(
    private val database: UserDataSource,
    private val network: UserManagementInteractor,
) {

    private var scope: LoadingFlag? = null

    /**
     * Searched front to back, so the first record with a matching serial wins; only createBrush
     * adds to it.
     */
    private var brushes = arrayListOf<ChargerRecord>()
    var lastException: Exception? = null
    var ready = false
        private set

    fun findBrush(serialNumber: String): IotBrush? {
        val device = findDevice(serialNumber)
        // A matching record of another type gives null rather than an error.
        return if (device is IotBrush) device else null
    }

    fun findDevice(serialNumber: String): ChargerRecord? {
        return brushes.firstOrNull { it.serialNumber == serialNumber }
    }

    suspend fun createBrush(
        deviceType: DeviceMode,
        serialNumber: String,
        brushHeadRfid: String,
        protocolVersion: BrushPressure?,
        productNumber: String?
    ): IotBrush? {
        var newBrush: IotBrush? = null
        val brush = findDevice(serialNumber) as IotBrush?
        if (brush != null) {
            newBrush = brush
        } else {
            try {
                val brushStatus =
                    database.requestSession(deviceType, serialNumber)
                if (brushStatus.isFailure) {
                    Timber.d("IotDeviceInteractor issue with creating brush")
                    // Throwing here sends control to the generic catch below, so a failed session
                    // leaves newBrush null and caches nothing.
                    throw brushStatus.exceptionOrNull() ?: lastException!!
                }
                val brushResult = database.updateBrush(
                    serialNumber = serialNumber,
                    handleRfidTag = brushHeadRfid,
                    protocolVersion = protocolVersion?.version,
                    productNumber = productNumber
                )
                if (brushResult.isFailure) {
                    Timber.d("IotDeviceInteractor issue with updating brush during creation")
                    throw brushResult.exceptionOrNull() ?: lastException!!
                }
                newBrush = brushResult.getOrNull()
                // Caching the result makes the next call with this serial return it without
                // touching the data source.
                brushResult.getOrNull()?.let { brushes.add(it) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.f(e, "IotDeviceInteractor issue with saving brush")
            }
        }
        return newBrush
    }

}
