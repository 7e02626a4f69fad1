/*
 * Runs a background WorkManager job that connects to the stored brush over Bluetooth LE, reads its
 * battery level and stored sessions, saves the brush and uploads the collected data. doWork checks
 * the preconditions and hands off to performSync, which runs the steps in a fixed order. Whatever
 * the outcome, performSync then stops the connection-extension job and disconnects. Failures map
 * to WorkManager results: some retry without limit, some go through the attempt cap in
 * retryOrGiveUp, and the rest fail at once through handleFailure.
 */
package com.pg.oralb.oralbapp.ui.home

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import codes.alchemy.oralb.blesdk.data.characteristic.model.BatteryLevel
import codes.alchemy.oralb.blesdk.devices.model.Brush
import com.pg.oralb.oralbapp.bluetooth.BackgroundDeviceInteractor
import com.pg.oralb.oralbapp.data.userprogress.BrushRepository
import com.pg.oralb.oralbapp.permissions.BluetoothPermissionManager
import com.polidea.rxandroidble2.exceptions.BleException
import com.polidea.rxandroidble2.exceptions.BleGattCannotStartException
import java.util.concurrent.CancellationException
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber
import unnamed.SyncService
import unnamed.UploadResult

class BackgroundSyncWorker(
    appContext: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(appContext,workerParameters), KoinComponent {

    /**
     * Koin resolves these lazily, on first access inside doWork or its helpers.
     */
    private val syncController: BackgroundDeviceInteractor by inject()
    private val brushRepository: BrushRepository by inject()
    private val bluetoothManager: BluetoothPermissionManager by inject()
    private val uploadService: SyncService by inject()
    /**
     * Retries allowed after the first run; with runAttemptCount starting at 0, work routed through
     * retryOrGiveUp gets at most three runs.
     */
    private val MAX_RETRIES = 2

    override suspend fun doWork(): Result {
        return try {
            // The current LiveData value is read once, not observed; with no brush the work ends
            // in failure without retry, and the return inside run leaves doWork directly.
            val brush = brushRepository.brushLiveData.value
                ?: run {
                    Timber.tag("Background Sync")
                    Timber.d("No brush found, skipping sync")
                    return Result.failure()
                }

            if (!bluetoothManager.isBluetoothAvailable()) {
                return retryOrGiveUp("Bluetooth not available")
            }

            // performSync catches its own errors, so this outer catch mainly sees exceptions from
            // the repository read or the Bluetooth check.
            performSync(brush)
        } catch (e: Exception) {
            handleFailure(e)
        }
    }

    suspend fun performSync(brush: Brush): Result {
        try {
            // Timber.tag applies only to the next log call on the thread, which is why it is
            // repeated before each log line.
            Timber.tag("Background Sync")
            Timber.d("background worker started")
        
            // The link must exist before the extension loop and the reads, and sessions are
            // processed before the brush is saved and data is uploaded.
            startConnection(brush)
            
            startMonitoring(brush)

            readBatteryLevel(brush)

            fetchSessions(brush)

            clearNotificationFlag(brush)

            return uploadData()

        } catch (e: BleGattCannotStartException) {
            Timber.tag("Background Sync")
            Timber.w(e,"GATT connection failed on attempt ${runAttemptCount + 1}, will retry")
            return Result.retry()
        } catch (e: BleException) {
            Timber.tag("Background Sync")
            Timber.w(e,"BLE error during background sync")
            return retryOrGiveUp("BLE sync failed")
        } catch (e: CancellationException) {
            Timber.tag("Background Sync")
            Timber.w(e,"Work was cancelled, will retry")
            return Result.retry()
        } catch (e: Exception) {
            return handleFailure(e)
        } finally {
            // Runs on success, retry and failure alike, stopping the extension loop before the
            // disconnect and the scan restart.
            stopMonitoring()
            cleanUp()
        }

    }
    suspend fun fetchSessions(brush: Brush) {
        // The sessions stored on the brush since the last sync time: V006 to V008 read 250 stored
        // sessions, all other versions 30. The read joins the client's subscriptions, so cleanUp's
        // disconnect also disposes it.
        val sessionData = syncController.fetchSessionsSinceLastSync(brush)
        Timber.tag("Background Sync")
        Timber.d("sessions = $sessionData")
        // No stored sessions is not an error; the sync still goes on to save the brush and upload.
        if (sessionData.isNullOrEmpty()) {
            return
        }
        syncController.processSessions(brush, sessionData)
    }

    suspend fun startConnection(brush: Brush) {
        // The background scan is stopped while the worker holds the connection; cleanUp starts it
        // again.
        syncController.stopBackgroundScan()
        syncController.connect(brush)
        Timber.tag("Background Sync")
        Timber.d("through startConnection")
    }

    suspend fun uploadData(): Result {
        return when (uploadService.uploadData()) {
            // A skipped upload counts as success; only RETRY uses up an attempt through
            // retryOrGiveUp.
            UploadResult.UPLOADED, UploadResult.SKIPPED -> {
                Timber.i("Background sync completed successfully")
                Result.success()
            }
            UploadResult.RETRY -> {
                retryOrGiveUp("Lightyear upload could not complete")
            }
        }
    }

    /**
     * Always returns failure with no retry, and also logs the WorkManager stop reason recorded for
     * this run.
     */
    fun handleFailure(e: Exception): Result {
        Timber.tag("Background Sync")
        Timber.e(e,"Exception during background sync(attempt ${runAttemptCount + 1})")

        Timber.tag("Background Sync")
        Timber.e("BLE stop reason = $stopReason")
        return Result.failure()
    }

    fun retryOrGiveUp(message: String): Result {
        // Example: runAttemptCount 1 logs attempt 2/3 and retries; runAttemptCount 2 logs attempt
        // 3/3 and gives up with failure.
        val shouldRetry = runAttemptCount < MAX_RETRIES
        Timber.tag("Background Sync")
        Timber.w("$message (attempt ${runAttemptCount + 1}/${MAX_RETRIES + 1}), retry=$shouldRetry")

        return if (shouldRetry) {
            Result.retry()
        } else {
            Timber.tag("Background Sync")
            Timber.e("$message after ${MAX_RETRIES + 1} attempts, giving up")
            Result.failure()
        }
    }

    fun startMonitoring(brush: Brush) {
        // Cancels any previous job first so that only one extension loop runs; the job lives on
        // AppScope, so stopMonitoring must cancel it explicitly.
        syncController.startExtendingConnectionTime(brush)
    }

    fun stopMonitoring() {
        syncController.cancelConnectionExtension()
    }

    suspend fun readBatteryLevel(brush: Brush) {
        // The value is only logged; an exception here reaches the handlers in performSync and
        // skips the session fetch, save and upload.
        val batteryLevel: BatteryLevel = syncController.fetchBrushData(brush)
        Timber.tag("Background Sync")
        Timber.d("Battery level = $batteryLevel")
    }

    fun cleanUp() {
        // The client's subscriptions are disposed before the link is closed, and only then is the
        // listener told DISCONNECTED; the background scan then starts again.
        syncController.disconnect()
        syncController.restartBackgroundScan()
        Timber.tag("background Sync")
        Timber.d("Finished background sync work and clean up")
    }

    suspend fun clearNotificationFlag(brush: Brush) {
        // Errors are logged and swallowed so that a failed save does not stop the upload.
        try {
            syncController.saveBrush(brush)
            Timber.tag("Background Sync")
            Timber.d("Notification flag cleared successfully")
        } catch (e: Exception) {
            Timber.tag("Background Sync")
            Timber.w("Failed to clear notification flag: ${e.message}")
        }
    }
}
