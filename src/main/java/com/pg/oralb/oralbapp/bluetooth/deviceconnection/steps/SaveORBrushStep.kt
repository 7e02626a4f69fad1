/*
 * Stores a brush that has no Sonos metadata, replacing any brush and metadata saved before. It
 * logs the save and then hands the brush to the WhiteTooth client to initialize and observe.
 */
package com.pg.oralb.oralbapp.bluetooth.deviceconnection.steps

import codes.alchemy.oralb.blesdk.client.WhiteTooth
import codes.alchemy.oralb.blesdk.devices.model.Brush
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.DeviceConnectionStep
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.DeviceConnectionStepResult
import com.pg.oralb.oralbapp.data.userprogress.BrushRepository
import com.pg.oralb.oralbapp.network.logging.AnalyticsService

class SaveORBrushStep(
    private val brush: Brush,
    private val brushRepository: BrushRepository,
    private val analyticsService: AnalyticsService,
    private val whiteTooth: WhiteTooth,
) : DeviceConnectionStep {

    override val name = "SaveBrush"

    override suspend fun run(emitNotification: EmitNotification): DeviceConnectionStepResult {
        // Metadata is cleared as well, so none from an earlier brush stays stored with this one.
        brushRepository.clearSonosMetadata()
        brushRepository.clearBrushSession()
        brushRepository.saveBrush(brush)
        // Null stands in for the Sonos metadata this brush lacks.
        analyticsService.trackBrushSaved(brush, null)
        whiteTooth.initializeBrush(brush)
        whiteTooth.observeBrush(brush)

        return DeviceConnectionStepResult.SavedORBrush(brush)
    }
}
