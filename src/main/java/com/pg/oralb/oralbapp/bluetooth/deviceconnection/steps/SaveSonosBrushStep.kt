/*
 * Stores a Sonos brush and its metadata, replacing earlier ones. It reads GCAS information from
 * the device for analytics, then initializes and observes the brush with WhiteTooth.
 */
package com.pg.oralb.oralbapp.bluetooth.deviceconnection.steps

import codes.alchemy.oralb.blesdk.client.WhiteTooth
import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import codes.alchemy.oralb.blesdk.devices.model.Brush
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.DeviceConnectionStep
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.DeviceConnectionStepResult
import com.pg.oralb.oralbapp.data.userprogress.BrushRepository
import com.pg.oralb.oralbapp.network.logging.AnalyticsService

class SaveSonosBrushStep(
    private val brush: Brush,
    private val sonosMetadata: SonosMetadata,
    private val brushRepository: BrushRepository,
    private val analyticsService: AnalyticsService,
    private val whiteTooth: WhiteTooth,
    private val deviceInteractor: DeviceInteractor,
) : DeviceConnectionStep {

    override val name = "SaveSonosBrush"

    override suspend fun run(emitNotification: EmitNotification): DeviceConnectionStepResult {
        brushRepository.clearSonosMetadata()
        brushRepository.clearBrushSession()
        brushRepository.saveBrush(brush)
        // If the read fails, getOrNull yields null, so a failed read never stops the step, and
        // analytics simply gets null.
        val brushInfoResult = deviceInteractor.readGcasInformation(brush).getOrNull()
        analyticsService.trackBrushSaved(brush, sonosMetadata, brushInfoResult)
        whiteTooth.initializeBrush(brush)
        whiteTooth.observeBrush(brush)
        // Metadata is saved only after the brush is observed, so between the clear above and this
        // line the repository holds the brush without any metadata.
        brushRepository.saveSonosMetadata(sonosMetadata)

        return DeviceConnectionStepResult.SavedSonosBrush(brush, sonosMetadata)
    }
}
