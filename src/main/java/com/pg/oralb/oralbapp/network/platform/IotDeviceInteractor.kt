/*
 * Keeps an in-memory cache of the account's brushes and chargers in front of the data interactor
 * from the provider. sync fills the cache once from the remote device list, and the find methods
 * read only that cache. The save methods return a cached device when there is one; otherwise they
 * fetch or register it remotely and cache the result. deleteDevice removes the device remotely and
 * then from the cache. Failures are logged and become false or null instead of exceptions.
 */
package com.pg.oralb.oralbapp.network.platform

import codes.alchemy.oralb.blesdk.data.characteristic.model.ProtocolVersion
import com.pg.oralbplatform.apollo.OralBDataInteractor
import com.pg.oralbplatform.model.brush.IotBrush
import com.pg.oralbplatform.model.device.DeviceProvision
import com.pg.oralbplatform.model.device.IotDevice
import com.pg.oralbplatform.type.DeviceType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A wrapper class around [OralBDataInteractor] to allow it to be:
 * 1. Lazy loaded
 * 2. Synchronous
 * 3. Subject to error cases without crashing the app
 */
class IotDeviceInteractor(
    private val oralBDataInteractorProvider: OralBDataInteractorProvider
) {
    /**
     * The getter asks the provider on every access, so the interactor is resolved only when a
     * remote call first needs it.
     */
    private val dataInteractor get() = oralBDataInteractorProvider.dataInteractor
    /**
     * Fallback thrown when a failed Result carries no exception, so the catch block still receives
     * something to log.
     */
    private val unknownError = Exception("Unknown error deleting device from LightYear")
    /**
     * Set only after a successful device list fetch, so a failed sync leaves it false and the next
     * call retries.
     */
    private var synced: Boolean = false
    /**
     * Brushes and chargers are held together and matched by deviceId with a linear search.
     */
    private val devices = CopyOnWriteArrayList<IotDevice>()
    /**
     * Only sync takes this lock, so concurrent sync calls cannot both fetch and refill the list.
     */
    private val mutex = Mutex()

    private suspend fun removeDevice(deviceType: DeviceType, deviceId: String): Boolean {
        return withContext(Dispatchers.IO) {
            val response = dataInteractor.removeDevice(deviceId, deviceType)

            // A failed remote removal returns false and leaves the cache untouched, so the device
            // can still be found.
            if (response.isFailure) {
                Timber.d("IotDeviceInteractor - Error removing device:\t", response.exceptionOrNull())
                return@withContext false
            }

            Timber.i("IotDeviceInteractor - Removed device of type ${deviceType.name}")

            // Device is gone, remove it from the devices list
            val device = devices.find { it.deviceId == deviceId }
            if (device != null) {
                devices.remove(device)
            }

            return@withContext true
        }
    }

    suspend fun deleteDevice(deviceId: String): Boolean {
        // Only cached devices can be deleted, so an id seen by neither sync nor a save returns
        // false without any remote call.
        val device = findDevice(deviceId)
            ?: return false

        return removeDevice(deviceType = device.deviceType, deviceId = device.deviceId)
    }

    fun findBrush(deviceId: String): IotBrush? {
        // The safe cast also returns null when the id belongs to a charger.
        return findDevice(deviceId) as? IotBrush
    }

    fun findDevice(deviceId: String): IotDevice? {
        return devices.find { it.deviceId == deviceId }
    }

    suspend fun saveBrush(
        deviceType: DeviceType,
        deviceId: String,
        macAddress: String?,
        protocolVersion: ProtocolVersion.Protocol?,
        firmwareVersion: String?
    ): IotBrush? {
        // A brush that is already cached is returned without any remote call.
        var brush = findDevice(deviceId) as IotBrush?
        if (brush != null) return brush

        // The settings fetch must succeed before the firmware update runs; a failure in either
        // step is thrown to the catch block, which logs it and returns null.
        try {
            val settingsResponse = dataInteractor.getDeviceSettings(deviceType, deviceId)

            if (settingsResponse.isFailure) {
                Timber.d("IotDeviceInteractor issue with creating brush")
                throw settingsResponse.exceptionOrNull() ?: unknownError
            }

            val bleProtocolVersion = protocolVersion?.version
            val response = dataInteractor.updateDeviceFirmware(
                deviceId = deviceId,
                macAddress = macAddress,
                bleProtocolVersion = bleProtocolVersion,
                firmwareVersion = firmwareVersion
            )

            if (response.isFailure) {
                Timber.d("IotDeviceInteractor issue with updating brush during creation")
                throw response.exceptionOrNull() ?: unknownError
            }

            // Only the firmware-update response supplies the brush that gets cached.
            brush = response.getOrNull() as IotBrush?
            if (brush != null) {
                devices.add(brush)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.d("IotDeviceInteractor issue with saving brush:", e)
        }
        return brush
    }

    suspend fun saveCharger(deviceType: DeviceType, deviceId: String): DeviceProvision? {
        return withContext(Dispatchers.IO) {
            val foundDevice = findDevice(deviceId)
            if (foundDevice != null) {
                // A cached device is wrapped with its first two fields set to null, because only
                // the device itself is known locally.
                return@withContext DeviceProvision(null, null, foundDevice)
            }

            try {
                val response = dataInteractor.getDeviceSettings(deviceType, deviceId)

                // Unlike saveBrush, a failed response is not thrown; getOrNull turns it into null,
                // which is returned.
                val deviceProvision = response.getOrNull()
                val device = deviceProvision?.device
                if (device != null) {
                    devices.add(device)
                }

                return@withContext deviceProvision
            } catch (e: Exception) {
                Timber.d("IotDeviceInteractor issue with saving charger:", e)
            }

            return@withContext null
        }
    }

    suspend fun sync() {
        withContext(Dispatchers.IO) {
            mutex.withLock {
                // This return leaves the whole withContext block, which also releases the lock.
                if (synced) return@withContext

                dataInteractor.getDeviceList(false).onSuccess { deviceList ->
                    devices.clear()
                    devices.addAll(deviceList.brushes)
                    devices.addAll(deviceList.chargers)
                    synced = true
                }.onFailure {
                    Timber.d("IotDeviceInteractor Sync Failed:", it)
                }
            }
        }
    }
}
