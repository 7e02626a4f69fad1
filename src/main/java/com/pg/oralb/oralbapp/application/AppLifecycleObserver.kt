package com.pg.oralb.oralbapp.application

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import kotlinx.coroutines.cancel
import timber.log.Timber

class AppLifecycleObserver(
    private val oralBPreferences: OralBPreferences,
    private val deviceInteractor: DeviceInteractor,
) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        Timber.v("Resume App")
        deviceInteractor.stopScanning()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        Timber.v("Paused App")
        deviceInteractor.toggleScanTimer()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Cancels the process-wide scope for good. Its SupervisorJob is never replaced, so
        // anything launched in AppScope after this is cancelled at once.
        AppScope.cancel()
    }

}
