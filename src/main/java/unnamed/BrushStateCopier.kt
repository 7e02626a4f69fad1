/*
 * Builds a Brush from controller info, two system controller records, a battery level and a UUID
 * by copying the wrapped brush, so every field not set here keeps its old value.
 */
package unnamed

import codes.alchemy.oralb.blesdk.devices.model.Brush
import codes.alchemy.oralb.blesdk.data.characteristic.model.BleControllerInfo
import codes.alchemy.oralb.blesdk.data.characteristic.model.SystemController1
import codes.alchemy.oralb.blesdk.data.characteristic.model.SystemController2
import java.util.UUID

class BrushStateCopier(private val brush: Brush) :
    (BleControllerInfo, SystemController1, SystemController2, Int, UUID) -> Brush {
    override operator fun invoke(
        b1: BleControllerInfo,
        r: SystemController1,
        s: SystemController2,
        integer: Int,
        uuid: UUID,
    ): Brush = brush.copy(
        identifier = if (uuid == UuidDefaults.EMPTY) null else uuid,
        softwareVersion = b1.numberSecProgram ?: brush.softwareVersion,
        bootLoaderVersion = b1.numberBootloader,
        imageVersion = r.mediaContentVersion,
        hardwareVersion = r.hardwareConfiguration,
        memoryMapVersion = r.memoryMapVersion,
        infoMemoryVersion = r.infoSectorVersion,
        secondControllerVersion = s.secondControllerVersion,
        batteryLevel = integer,
    )
}
