/*
 * Persists a newly connected charger with its paired brush and Sonos metadata, replacing whatever
 * was stored before. It then reports the pairing to analytics and sends a 12- or 24-hour clock
 * format to the device. As one step of the device connection flow, it returns a SavedCharger
 * result carrying the same three objects, so later steps need not read them back from the
 * repositories.
 */
package com.pg.oralb.oralbapp.bluetooth.deviceconnection.steps

import android.content.Context
import android.text.format.DateFormat
import codes.alchemy.oralb.blesdk.data.characteristic.model.ClockDisplayMode
import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import codes.alchemy.oralb.blesdk.devices.model.Brush
import codes.alchemy.oralb.blesdk.devices.model.Charger
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.DeviceConnectionStep
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.DeviceConnectionStepResult
import com.pg.oralb.oralbapp.data.userprogress.BrushRepository
import com.pg.oralb.oralbapp.data.userprogress.ChargerRepository
import com.pg.oralb.oralbapp.network.logging.AnalyticsService

class SaveChargerStep(
    context: Context,
    private val charger: Charger,
    private val brush: Brush,
    private val sonosMetadata: SonosMetadata,
    private val deviceId: String,
    private val chargerRepository: ChargerRepository,
    private val brushRepository: BrushRepository,
    private val deviceInteractor: DeviceInteractor,
    private val analyticsService: AnalyticsService,
    // Defaults to the phone's 12/24-hour setting
    private val getClockDisplayMode: () -> ClockDisplayMode = {
        if (DateFormat.is24HourFormat(context)) ClockDisplayMode.MODE_24_HOUR else ClockDisplayMode.MODE_12_HOUR
    }
) : DeviceConnectionStep {
    override val name = "SaveCharger"

    override suspend fun run(emitNotification: EmitNotification): DeviceConnectionStepResult {
        // Each repository is cleared before it is written, so a previously saved charger, brush or
        // metadata never remains alongside the new ones.
        chargerRepository.clearCharger()
        chargerRepository.saveCharger(charger, deviceId)
        brushRepository.clearBrushSession()
        brushRepository.clearSonosMetadata()
        brushRepository.saveBrush(brush)
        brushRepository.saveSonosMetadata(sonosMetadata)
        analyticsService.trackChargerSaved(brush, sonosMetadata, charger)
        // The supplier is called here rather than at construction, so the clock mode reflects the
        // phone's setting at the moment the step runs.
        deviceInteractor.setClockDisplayMode(getClockDisplayMode())
        return DeviceConnectionStepResult.SavedCharger(charger = charger, brush = brush, sonosMetadata = sonosMetadata)
    }
}
