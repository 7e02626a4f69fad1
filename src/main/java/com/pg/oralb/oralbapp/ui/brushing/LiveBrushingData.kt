package com.pg.oralb.oralbapp.ui.brushing

import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode
import codes.alchemy.oralb.blesdk.data.characteristic.model.DeviceState
import codes.alchemy.oralb.blesdk.devices.model.Brush
import com.pg.oralb.oralbapp.data.pressure.CominoZonePressureData
import com.pg.oralb.oralbapp.data.pressure.DentitionZonePressureData
import com.pg.oralb.oralbapp.ui.components.Dentition

/**
 * Holds live brushing session data for a connected device.
 *
 * @property activeZone Currently active brushing zone.
 * @property brushingTime Brushing time.
 * @property deviceState Current state of the device.
 * @property currentBrushingMode Active brushing mode of the device.
 * @property progressSixteenZone Brushing progress per zone for the sixteen-zone layout.
 * @property progressSixZone Brushing progress per zone for the six-zone layout.
 * @property showHighPressure Whether the high pressure warning should be shown.
 * @property showLowPressure Whether the low pressure warning should be shown.
 * @property pressureSixteenZone Pressure data for the sixteen-zone layout.
 * @property pressureSixZone Pressure data for the six-zone layout.
 * @property coverageScore Brushing coverage score, if available.
 * @property pacerSections Number of pacer sections.
 * @property brush Connected brush, if any.
 * @property savedBrushTime Saved brushing time.
 */
data class LiveBrushingData(
    val activeZone: Dentition.Zone,
    val brushingTime: Int,
    val deviceState: DeviceState.State,
    val currentBrushingMode: BrushingMode.Mode,
    val progressSixteenZone: Map<*, *>,
    val progressSixZone: Map<*, *>,
    val showHighPressure: Boolean,
    val showLowPressure: Boolean,
    val pressureSixteenZone: CominoZonePressureData?,
    val pressureSixZone: DentitionZonePressureData?,
    val coverageScore: Int?,
    val pacerSections: Int,
    val brush: Brush?,
    val savedBrushTime: Int,
)
