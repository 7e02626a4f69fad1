/*
 * Reads one Bluetooth LE scan result from a broadcast and decides whether to queue a background
 * sync. The result becomes a PGPeripheral, its manufacturer data is length-checked, a Brush is
 * built from it, and the brush reports whether that data shows new sessions. Early exits ask the
 * injected BackgroundDeviceInteractor to restart the background scan; the sync path goes to
 * WorkManager through startBackgroundSync.
 */
package com.pg.oralb.oralbapp.ui.home

import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanResult
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import codes.alchemy.oralb.blesdk.ble.PGPeripheral
import codes.alchemy.oralb.blesdk.ble.extractManufacturerData
import codes.alchemy.oralb.blesdk.devices.model.Brush
import com.pg.oralb.oralbapp.bluetooth.BackgroundDeviceInteractor
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

class BackgroundScanReceiver : BroadcastReceiver(), KoinComponent {

    private val scanRestarter: BackgroundDeviceInteractor by inject()

    override fun onReceive(context: Context, intent: Intent?) {

        // Only the first result per device address is considered
        val scanResults = (intent?.getParcelableArrayListExtra(BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT, ScanResult::class.java) ?: emptyList())
            .distinctBy { it.device.address }
            .firstOrNull()

        // distinctBy keeps one result per address, but firstOrNull then takes only the first of
        // them, so at most one device is handled per broadcast; a null intent or a missing extra
        // gives an empty list and lands here.
        if (scanResults == null) {
            Timber.tag("Background Sync")
            Timber.d("No scan result - restarting scan")
            scanRestarter.restartBackgroundScan()
            return
        }

        val address: String = scanResults.device.address
        // A missing scan record becomes an empty byte array, which then fails the length check
        // below.
        val manufacturerData = (scanResults.scanRecord?.bytes ?: byteArrayOf()).extractManufacturerData()
        val rssi = scanResults.rssi
        // If reading the name throws SecurityException, the peripheral is built with a null name
        // instead of stopping.
        val name: String? = try {
            scanResults.device.name
        } catch (e: SecurityException) {
            Timber.w(e, "PGPeripheral SecurityException when accessing device name")
            null
        }

        val notificationFlag = PGPeripheral(
            address,
            manufacturerData,
            rssi,
            name
        )

        // Data of eight bytes or fewer is rejected: a 9-byte array goes on, an 8-byte one restarts
        // the scan.
        if (manufacturerData.size <= 8) {
            Timber.tag("Background Sync")
            Timber.d("Invalid manufacturer data. Cannot read notification flag")
            scanRestarter.restartBackgroundScan()
            return
        }

        val brush = Brush.build(notificationFlag)
        if (brush == null) {
            Timber.tag("Background Sync")
            Timber.d("No valid brush - restarting scan")
            scanRestarter.restartBackgroundScan()
            return
        }

        val sessionsAvailable = brush.hasNewSessions(manufacturerData)

        Timber.tag("Background Sync")
        Timber.d("Sessions available to sync: $sessionsAvailable")

        // A false result ends the call without restarting the scan, unlike the exits above.
        if (sessionsAvailable) {
            try {
                Timber.tag("Background Sync")
                Timber.d("Starting background work")
                startBackgroundSync(context)
            } catch (e: Exception) {
                Timber.tag("Background Sync")
                Timber.e(e, "Exception caught in scan receiver")
            }
        }
    }

    companion object {
        @JvmStatic
        fun startBackgroundSync(context: Context) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresBatteryNotLow(true)
                .build()
            val workRequest = OneTimeWorkRequest.Builder(BackgroundSyncWorker::class.java)
                .setConstraints(constraints)
                .build()
            WorkManager
                .getInstance(context)
                .enqueueUniqueWork(
                    "background_work",
                    ExistingWorkPolicy.KEEP,
                    workRequest
                )
        }
    }
}
