/*
 * Provisions the connected charger with the platform. provisionCharger reads the charger and brush
 * from the device interactor's live data and runs createAndProvisionCharger in the caller's scope.
 * That method asks the platform service to get or create the device, then passes the device's
 * certificate and key, with environment settings, to configureIot. Only one run is tracked in
 * provisionJob at a time: a new call cancels and waits for a running one before starting over.
 * retryProvision removes the platform device first, and the last two methods forward syncing to
 * the platform service.
 */
package com.pg.oralb.oralbapp.network.platform

import codes.alchemy.oralb.blesdk.devices.model.Brush
import codes.alchemy.oralb.blesdk.devices.model.Charger
import codes.alchemy.oralbplatform.model.device.DeviceProvision
import codes.alchemy.oralbplatform.model.user.User
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

class PlatformDeviceInteractor(
    private val platformService: PlatformService,
    private val deviceInteractor: DeviceInteractor,
    private val platformEnvironmentInteractor: PlatformEnvironmentInteractor,
    private val analytics: AnalyticsService,
) {
    /**
     * Non-null only while a run is in flight; the async block clears it in finally, whether the
     * run completes, fails or is cancelled.
     */
    private var provisionJob: Deferred<Charger>? = null
    val brushLiveData = deviceInteractor.brushData
    val chargerLiveData = deviceInteractor.chargerData
    val deviceIdLiveData = deviceInteractor.chargerDeviceIdData

    private suspend fun createAndProvisionCharger(
        charger: Charger,
        brush: Brush?,
        user: User?,
        scope: CoroutineScope
    ): Charger {
        // Turns the callback API into a suspend call: it resumes with the charger once
        // provisioning was attempted, even if configureIot returned false, or with the create
        // failure's error.
        return suspendCancellableCoroutine { continuation ->
            scope.launch createJob@{
                // May be null when the live data holds no id yet; it is passed through as is.
                val deviceId = deviceIdLiveData.value
                platformService.getOrCreateDevice(charger, deviceId = deviceId, onCreateSuccess = { device ->
                    scope.launch provisionJob@{
                        // Only a true result from configureIot logs the onboarding success step.
                        if (provisionDevice(user, device)) {
                            deviceInteractor.logStgOnboardingEvent(AnalyticsService.Companion.StgOnboardingStep.SUCCESS_PROVISIONING)
                        }
                        continuation.resumeWith(Result.success(charger))
                        Timber.Forest.d("createDevice: Device created!")
                    }
                }, onCreateFailure = { error ->
                    Timber.Forest.d("createDevice: Error creating device!")
                    continuation.resumeWith(Result.failure(error))
                })
            }
        }
    }

    /**
     * A missing consumer id, certificate, key or MQTT URL is passed on as an empty string rather
     * than stopping the call.
     */
    private suspend fun provisionDevice(user: User?, device: DeviceProvision): Boolean =
        deviceInteractor.configureIot(
            user?.consumerId ?: "",
            device.cert ?: "",
            platformEnvironmentInteractor.getEnvironment()?.mqttUrl ?: "",
            platformEnvironmentInteractor.getMqttPort(),
            device.key ?: "",
            platformEnvironmentInteractor.getRootCa()
        )

    suspend fun provisionCharger(user: User?, viewModelScope: CoroutineScope) {
        val charger = chargerLiveData.value
        val brush = brushLiveData.value
        if (charger == null) {
            Timber.Forest.d("Trying to provision a null charger")
        } else if (provisionJob == null) {
            provisionJob = viewModelScope.async {
                try {
                    createAndProvisionCharger(charger, brush, user, viewModelScope)
                } finally {
                    provisionJob = null
                }
            }
        } else {
            // Waiting for the cancelled job lets its finally run before the recursive call, which
            // then re-reads the live data and takes the provisionJob == null branch.
            provisionJob?.cancelAndJoin()
            provisionJob = null
            provisionCharger(user, viewModelScope)
        }
    }

    suspend fun retryProvision(user: User?, scope: CoroutineScope) {
        chargerLiveData.value?.let {
            // Removes the charger's platform device before provisioning again; nothing happens
            // when the charger live data holds no value.
            platformService.removeDevice(it)
            provisionCharger(user, scope)
        }
    }

    /**
     * Registers the connected brush with the platform, reading the platform's device list first.
     */
    suspend fun refreshDevices() {
        platformService.syncCurrentBrush()
    }

    /**
     * Loads the account's platform sessions and devices; getAll ignores the last sync date.
     */
    suspend fun fetchDevices(getAll: Boolean = false) {
        platformService.getAndSyncSessions(getAll = getAll)
    }
}
