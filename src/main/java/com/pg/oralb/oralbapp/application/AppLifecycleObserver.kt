/*
 * Switches Bluetooth scanning between foreground and background as the observed owner resumes and
 * pauses, and cancels the shared AppScope when the owner is destroyed. Resume stops both the
 * device interactor's scan and the background scan. Pause toggles the scan timer and starts the
 * background scan only when background sync is enabled.
 */
package com.pg.oralb.oralbapp.application

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.pg.oralb.oralbapp.application.featureflags.FeatureFlagsAndValues
import com.pg.oralb.oralbapp.bluetooth.BackgroundDeviceInteractor
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import kotlinx.coroutines.cancel
import timber.log.Timber

class AppLifecycleObserver(
    private val oralBPreferences: OralBPreferences,
    private val deviceInteractor: DeviceInteractor,
    private val backgroundDeviceInteractor: BackgroundDeviceInteractor,
    private val featureFlags: FeatureFlagsAndValues,
) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        Timber.v("Resume App")
        deviceInteractor.stopScanning()
        backgroundDeviceInteractor.stopBackgroundScan()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        Timber.v("Paused App")
        deviceInteractor.toggleScanTimer()
        // In the background the saved brush is watched for new sessions (BackgroundScanReceiver).
        if (featureFlags.isBackgroundSyncEnabled()) {
            backgroundDeviceInteractor.startScan()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Cancels AppScope's SupervisorJob, which stops every coroutine still running in that
        // scope.
        AppScope.cancel()
    }

}
