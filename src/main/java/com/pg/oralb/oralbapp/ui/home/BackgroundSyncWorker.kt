package com.pg.oralb.oralbapp.ui.home

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import codes.alchemy.oralb.blesdk.data.characteristic.model.BatteryLevelData
import codes.alchemy.oralb.blesdk.devices.model.Brush
import com.polidea.rxandroidble2.exceptions.BleException
import com.polidea.rxandroidble2.exceptions.BleGattCannotStartException
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber
import unnamed.BackgroundSchedulers
import unnamed.BackgroundUploader
import unnamed.BluetoothStatus
import unnamed.BrushSession
import unnamed.BrushSyncRepository
import unnamed.CompositeDisposable2
import unnamed.ConnectionState
import unnamed.ProtocolVersion
import unnamed.ReactiveSource
import unnamed.UploadResult
import unnamed.renewDisposables

class BackgroundSyncWorker(
    appContext: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(appContext,workerParameters), KoinComponent {

    private val syncController: CompositeDisposable2 by inject()
    private val brushRepository: BrushSyncRepository by inject()
    private val bluetoothManager: BluetoothStatus by inject()
    private val uploadService: BackgroundUploader by inject()
    private val MAX_RETRIES = 2

    override suspend fun doWork(): Result {
        return try {
            val brush = brushRepository.currentBrush.value
                ?: run {
                    Timber.tag("Background Sync")
                    Timber.d("No brush found, skipping sync")
                    return Result.failure()
                }

            if (!(bluetoothManager.adapter != null && bluetoothManager.hasPermissions() && bluetoothManager.powerState.isEnabled())) {
                return retryOrGiveUp("Bluetooth not available")
            }

            performSync(brush)
        } catch (e: Exception) {
            handleFailure(e)
        }
    }

    suspend fun performSync(brush: Brush): Result {
        try {
            Timber.tag("Background Sync")
            Timber.d("background worker started")
        
            // Order matters: each later step uses the connection opened here, and any throw skips
            // the remaining steps, including the upload.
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
            stopMonitoring()
            cleanUp()
        }

    }
    suspend fun fetchSessions(brush: Brush) {
        val lastSyncTimestamp = syncController.syncState.lastSyncTimestamp()
        val sessionData = suspendCancellableCoroutine<List<BrushSession>> { continuation ->
            val connectionManager = syncController.connectionManager
            val disposables = connectionManager.operationDisposables
            val dataReader = connectionManager.dataReader
            val macAddress = brush.macAddress
            val protocolVersion = brush.protocolVersion
            val sessionCount = when (protocolVersion) {
                // V006 to V008 read 250 stored sessions, all other versions 30.
                ProtocolVersion.V006, ProtocolVersion.V007, ProtocolVersion.V008 -> 250
                else -> 30
            }
            // Added to operationDisposables so that cleanUp's renewal of that set also covers this
            // read.
            disposables.add(
                ReactiveSource.just(sessionCount)
                    .subscribeOn(BackgroundSchedulers.io)
                    .flatMap { count -> dataReader.readSessions(macAddress, protocolVersion, count) }
                    .filter { session -> session.timestamp > lastSyncTimestamp }
                    .toList()
                    .singleOrError()
                    .subscribe(
                        { sessions -> continuation.resume(sessions) },
                        { error -> continuation.resumeWithException(error) }
                    )
            )
        }
        Timber.tag("Background Sync")
        Timber.d("sessions = $sessionData")
        // Nothing newer than the last sync means no session upload, but the sync still goes on to
        // the notification flag and the upload.
        if (sessionData.isNullOrEmpty()) {
            return
        }
        syncController.uploadSessionRecords(brush, sessionData)
    }

    suspend fun startConnection(brush: Brush) {
        syncController.ensureScanner()
        syncController.startSync(brush)
        Timber.tag("Background Sync")
        Timber.d("through startConnection")
    }

    suspend fun uploadData(): Result {
        return when (uploadService.uploadData()) {
            // SKIPPED counts as success; only RETRY is charged against the retry limit.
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
     * Always failure, never retry, whatever the attempt count.
     */
    fun handleFailure(e: Exception): Result {
        Timber.tag("Background Sync")
        Timber.e(e,"Exception during background sync(attempt ${runAttemptCount + 1})")

        Timber.tag("Background Sync")
        Timber.e("BLE stop reason = $stopReason")
        return Result.failure()
    }

    fun retryOrGiveUp(message: String): Result {
        val shouldRetry = runAttemptCount < MAX_RETRIES
        // runAttemptCount starts at 0, so with MAX_RETRIES = 2 attempts 0 and 1 retry and attempt
        // 2 fails: three tries in all, logged as 1/3 to 3/3.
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
        // Cancels any previous job first so that only one observer runs; the job lives on
        // syncController.scope, so stopMonitoring must cancel it explicitly.
        syncController.monitorJob?.cancel()
        syncController.monitorJob = syncController.scope.launch {
            syncController.observeBrush(brush)
        }
    }

    fun stopMonitoring() {
        syncController.monitorJob?.cancel()
        syncController.monitorJob = null
    }

    suspend fun readBatteryLevel(brush: Brush) {
        val batteryLevel = suspendCancellableCoroutine<BatteryLevelData> { continuation ->
            val connectionManager = syncController.connectionManager
            val disposables = connectionManager.operationDisposables
            val dataReader = connectionManager.dataReader
            val macAddress = brush.macAddress
            val protocolVersion = brush.protocolVersion
            // The level is only logged; a read error still aborts the whole sync before sessions
            // are fetched.
            disposables.add(
                dataReader.bleClient.readCharacteristic(macAddress, BatteryLevelData.BATTERY_LEVEL)
                    .map { value -> dataReader.parseBatteryLevel(value, protocolVersion) }
                    .subscribeOn(BackgroundSchedulers.io)
                    .subscribe(
                        { level -> continuation.resume(level) },
                        { error -> continuation.resumeWithException(error) }
                    )
            )
        }
        Timber.tag("Background Sync")
        Timber.d("Battery level = $batteryLevel")
    }

    fun cleanUp() {
        val connectionManager = syncController.connectionManager
        // Operation subscriptions are renewed before disconnecting, then connection subscriptions,
        // and only then is the listener told DISCONNECTED.
        connectionManager.operationDisposables = renewDisposables(connectionManager.operationDisposables)
        connectionManager.disconnect()
        connectionManager.connectionDisposables = renewDisposables(connectionManager.connectionDisposables)
        connectionManager.connectionListener?.onConnectionStateChanged(ConnectionState.DISCONNECTED)
        syncController.stop()
        Timber.tag("background Sync")
        Timber.d("Finished background sync work and clean up")
    }

    suspend fun clearNotificationFlag(brush: Brush) {
        // Errors here are logged and swallowed so that they never fail the sync or block the
        // upload.
        try {
            syncController.clearNotificationFlag(brush)
            Timber.tag("Background Sync")
            Timber.d("Notification flag cleared successfully")
        } catch (e: Exception) {
            Timber.tag("Background Sync")
            Timber.w("Failed to clear notification flag: ${e.message}")
        }
    }
}
