/*
 * Makes sure the brush currently held in the sync store has a matching device record, creating one
 * when the repository has none. ensureDevice returns silently if no brush is present, derives the
 * device id through BrushMappings and calls createDevice only when the lookup misses. createDevice
 * holds setupTimer across the user check, the model mapping and the repository call, so concurrent
 * creations run one at a time. The lock is released in finally on every exit path.
 */
package unnamed

import timber.log.Timber

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import codes.alchemy.oralb.blesdk.devices.model.Brush
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

public class DeviceRemovalOwner {
    public lateinit var deviceRepository: DeviceRepository

    public lateinit var setupTimer: MutationMutex

    public lateinit var dispatcher: io2

    public lateinit var scope: CoroutineScope

    public lateinit var brushStore: BrushSyncRepository

    public lateinit var userManager: SuspendingModel

    /**
     * Gate for device creation, checked before the lock is taken. While it is false, createDevice
     * returns null and LoginSyncManager.syncAccount stops at its first step.
     */
    public var isEnabled: Boolean = false

    public suspend fun ensureDevice() {
        // The brush state value is cast to a nullable Brush; with no brush there is nothing to
        // create.
        val brush = (this.brushStore.brushState.getValue() as Brush?) ?: return
        val brushId = BrushMappings.getDeviceId(brush)
        val existing = this.deviceRepository.findDevice(brushId)
        if (existing == null) {
            this.createDevice(brush, this.brushStore.sonosSource.getSonosMetadata())
        }
    }

    public suspend fun createDevice(brush: Brush, sonosMetadata: SonosMetadata?): UserDevice? {
        var device: UserDevice? = null
        // Returns null without touching the lock when disabled.
        if (!this.isEnabled) {
            return null
        }
        this.setupTimer.lock()
        try {
            val user = this.userManager.getCurrentUser()
            if (user == null) {
                Timber.i("createDevice: User is null!")
                return null
            }
            Timber.d("createDevice: userId=${user.userId}")
            val deviceModel = DeviceMapper.toDeviceModel(brush.deviceType, sonosMetadata)
            if (deviceModel == null) {
                Timber.e("createDevice: cannot create device for device type ${brush.deviceType}")
                return null
            }
            // This is the same id that ensureDevice looks up before deciding to create.
            val brushId = BrushMappings.getDeviceId(brush)
            // A failure in createBrush, other than cancellation, is logged and swallowed, so the
            // caller gets null just as for a missing user or unsupported type.
            try {
                val macAddress = brush.macAddress
                device = this.deviceRepository.createBrush(deviceModel, brushId, macAddress, brush.protocolVersion, BrushMappings.getFirmwareVersionText(brush))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e, "createDevice: Error creating device!")
            }
        } finally {
            this.setupTimer.unlock(null)
        }
        return device
    }
}
