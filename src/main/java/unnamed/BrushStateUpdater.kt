/*
 * Merges version fields read from three controller characteristics into a copy of the stored
 * brush, and serves as a five-argument function. The caller assigns brush first; invoke then reads
 * it, overwrites the version-related fields and returns the copy without reassigning brush.
 */
package unnamed

import codes.alchemy.oralb.blesdk.data.characteristic.model.BleControllerInfo
import codes.alchemy.oralb.blesdk.data.characteristic.model.SystemController1
import codes.alchemy.oralb.blesdk.data.characteristic.model.SystemController2
import codes.alchemy.oralb.blesdk.devices.model.Brush
import java.util.UUID

class BrushStateUpdater : (BleControllerInfo, SystemController1, SystemController2, Int, UUID) -> Brush {

    /**
     * Must be set before invoke runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var brush: Brush

    override fun invoke(
        controllerInfo: BleControllerInfo,
        systemController1: SystemController1,
        systemController2: SystemController2,
        bleServiceVersion: Int,
        modelNumber: UUID
    ): Brush {
        val current: Brush = brush
        // The placeholder UUID stands for an unknown model number
        val deviceModelNumber: UUID? = modelNumber.takeIf { it != DefaultUuids.UNSET }

        // Only the software version falls back to the stored value when the controller reports
        // null; the fields below take the new readings as they come.
        val _softwareVersion = controllerInfo.numberSecProgram ?: current.softwareVersion
        val _bootLoader = controllerInfo.numberBootloader
        val _mediaContentVersion = systemController1.mediaContentVersion
        val _hardwareConfiguration = systemController1.hardwareConfiguration
        val _memoryMapVersion = systemController1.memoryMapVersion
        val _infoSectorVersion = systemController1.infoSectorVersion
        val _secondaryControllerVersion = systemController2.secondControllerVersion
        // Properties not named here carry over from current.
        return current.copy(
            softwareVersion = _softwareVersion,
            deviceModelNumber = deviceModelNumber,
            bleServiceVersion = bleServiceVersion,
            bootLoader = _bootLoader,
            mediaContentVersion = _mediaContentVersion,
            hardwareConfiguration = _hardwareConfiguration,
            memoryMapVersion = _memoryMapVersion,
            infoSectorVersion = _infoSectorVersion,
            secondaryControllerVersion = _secondaryControllerVersion
        )

    }

}
