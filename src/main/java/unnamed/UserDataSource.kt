/*
 * Runs four device operations, provisioning, deletion, listing and brush update, either by sending
 * requests through service cast to TranslationEntry or by forwarding to another UserDataSource
 * held in service. Results come back as Kotlin Result values; service must hold the type its
 * variant expects.
 */
package unnamed

import androidx.window.core.WindowStrictModeException
import com.pg.oralb.usermanagement.UserManagementProvider

// Variant 0 calls the service directly; any other variant requires a logged-in user and delegates to the wrapped data source.
class UserDataSource (private val variant: Int) {
    
    /**
     * Holds a TranslationEntry for variant 0 or another UserDataSource otherwise; a wrong type
     * throws ClassCastException outside any Result.
     */
    var service: Any? = null
    /**
     * Read only by non-zero variants, before which it must be assigned.
     */
    lateinit var userProvider: UserManagementProvider
    
    suspend fun requestSession(category: DeviceMode, id: String): Result<DeviceProvision> = when (variant) {
        0 -> (service as TranslationEntry).mutation(
            CreateDeviceMutation(id, category)
        ).executeCatching().mapCatching {
            // Inside mapCatching, a null hit by !! becomes a failed Result instead of a thrown
            // exception.
            val device = it.device!!
            DeviceProvision(device.certificate, device.key, device.fragments_Device?.CCKmqttDevice!!.toStateNodeDevice())
        }
        else -> {
            // Not being logged in throws directly rather than returning a failure, so callers must
            // also catch.
            if (!userProvider.isLoggedIn()) throw WindowStrictModeException()
            (service as UserDataSource).requestSession(category, id)
        }
    }
    
    suspend fun submitUpdate(category: DeviceMode, id: String): Result<Unit> = when (variant) {
        0 -> (service as TranslationEntry).mutation(
            DeleteDeviceMutation(id, category)
        ).executeCatching().mapCatching {
            // The mutation payload is discarded; only success or failure is reported.
            Unit
        }
        else -> {
            if (!userProvider.isLoggedIn()) throw WindowStrictModeException()
            (service as UserDataSource).submitUpdate(category, id)
        }
    }
    
    suspend fun fetchDeviceList(): Result<DeviceListResult> = when (variant) {
        0 -> (service as TranslationEntry).query(DeviceListRequest(), false).executeCatching().mapCatching {
            // Null entries are dropped and a null list gives an empty DeviceListResult.
            DeviceListResult(it.devices?.filterNotNull()?.map { (_, cckqueryitem) ->
                cckqueryitem.toStateNodeDevice()
            }.orEmpty())
        }
        else -> {
            if (!userProvider.isLoggedIn()) throw WindowStrictModeException()
            (service as UserDataSource).fetchDeviceList()
        }
    }
    
    suspend fun fetchDeviceDetails(id: String, secret: String?, protocol: Int?, appVersion: String?): Result<IotBrush> = when (variant) {
        0 -> (service as TranslationEntry).mutation(
            UpdateBrushMutation(id, if (secret == null) Optional.Absent else Optional.Present(secret), if (protocol == null) Optional.Absent else Optional.Present(protocol), if (appVersion != null) Optional.Present(appVersion) else Optional.Absent)
        ).executeCatching().mapCatching {
            IotBrush(it.updateDevice?.CCKmqttDevice!!)
        }
        else -> {
            if (!userProvider.isLoggedIn()) throw WindowStrictModeException()
            (service as UserDataSource).fetchDeviceDetails(id, secret, protocol, appVersion)
        }
    }
}
