package codes.alchemy.oralb.blesdk.client

import codes.alchemy.oralb.blesdk.data.characteristic.model.BatteryLevel
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushModes
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingTime
import codes.alchemy.oralb.blesdk.data.characteristic.model.ButtonState
import codes.alchemy.oralb.blesdk.data.characteristic.model.CalibrationData
import codes.alchemy.oralb.blesdk.data.characteristic.model.DashboardData
import codes.alchemy.oralb.blesdk.data.characteristic.model.DashboardDataStreamChunk
import codes.alchemy.oralb.blesdk.data.characteristic.model.DeviceState
import codes.alchemy.oralb.blesdk.data.characteristic.model.HighResolutionMotionData
import codes.alchemy.oralb.blesdk.data.characteristic.model.OTAInfo
import codes.alchemy.oralb.blesdk.data.characteristic.model.OTAStatus
import codes.alchemy.oralb.blesdk.data.characteristic.model.Pressure
import codes.alchemy.oralb.blesdk.data.characteristic.model.RefillReminder
import codes.alchemy.oralb.blesdk.data.characteristic.model.ServiceDataA
import codes.alchemy.oralb.blesdk.data.characteristic.model.ServiceDataB
import codes.alchemy.oralb.blesdk.data.characteristic.model.SessionData
import codes.alchemy.oralb.blesdk.data.characteristic.model.Smiley
import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import codes.alchemy.oralb.blesdk.data.characteristic.model.ToothbrushQuadrant
import codes.alchemy.oralb.blesdk.devices.model.Brush
import kotlin.time.Duration

/**
 * White tooth interface
 *
 * Listener for tooth brush updates.
 */
interface WhiteToothBrushListener {
    /***
     * on got Motion Data
     * @param motionData
     */
    fun onMotionData(motionData: List<Any>)

    /***
     * on got Motion Data from chunk
     * @param motionData
     */
    fun onMotionDataList(motionData: List<Any>)

    /**
     * On got high resolution motion data
     *
     * @param highResolutionMotionData the high resolution data of tooth brush
     */
    fun onHighResolutionMotionData(highResolutionMotionData: HighResolutionMotionData)

    /***
     * on pressure Data
     *
     * @param pressure
     */
    fun onPressure(pressure: Pressure)
    /**
     * Called with the parsed BatteryLevel. There are no default bodies, so every implementer must
     * provide this and every other callback.
     */
    fun onBatteryLevel(level: BatteryLevel)

    /***
     *
     * on got Device state data
     * @param deviceState device state
     */
    fun onDeviceState(deviceState: DeviceState)

    /***
     *
     * About the tooth brush
     * @param message the message of the tooth brush
     */
    fun onMessage(message: String)
    /**
     * On tooth brush quadrant
     *
     * @param toothbrushQuadrant the quadrant of tooth brush
     */
    fun onToothbrushQuadrant(toothbrushQuadrant: ToothbrushQuadrant)

    /**
     * On tooth brushing mode
     *
     * @param brushingMode the brushing mode of tooth brush
     */
    fun onBrushingMode(brushingMode: BrushingMode)

    /**
     * On tooth brushing time
     *
     * @param brushingTime the brushing time of tooth brush
     */
    fun onBrushingTime(brushingTime: BrushingTime)
    /**
     * On tooth brushing Dashboard Data Stream chunk
     *
     * @param dashboardDataStreamChunk the dashboard data stream chunk of tooth brush
     */
    fun onDashboardDataChunk(dashboardDataStreamChunk: DashboardDataStreamChunk)

    /**
     * On got session data
     *
     * @param sessionData the tooth brush session data
     */
    fun onSessionData(sessionData: SessionData)

    /***
     *
     * @param sessionDataList - session data list
     */
    fun onSessionDataList(sessionDataList: List<SessionData>)

    /**
     * On got sonos metadata
     *
     * @param sonosMetadata the sonos data included in tooth brush
     */
    fun onSonosMetadata(sonosMetadata: SonosMetadata)

    /**
     * On tooth brush dashboard data updated
     *
     * @param dashboardData the tooth brush dashboard data
     */
    fun onDashboardData(dashboardData: List<DashboardData>)

    /**
     * On got service data
     *
     * @param serviceDataA the info
     * @param serviceDataB the info
     */
    fun onServiceData(serviceDataA: ServiceDataA, serviceDataB: ServiceDataB)

    /**
     * On got button state
     *
     * @param buttonState the button state
     */
    fun onButtonState(buttonState: ButtonState)

    /**
     * On got brush modes
     *
     * @param brushModes the brush modes
     */
    fun onBrushModes(brushModes: BrushModes)

    /**
     * On got calibration data
     *
     * @param calibrationData the calibration data
     */
    fun onCalibrationData(calibrationData: List<CalibrationData>)

    /**
     * On got refill reminder
     *
     * @param refillReminder
     */
    fun onRefillReminder(refillReminder: RefillReminder)

    /**
     * On tongue timer is
     *
     * @param tongueTimer
     */
    fun onTongueTimer(tongueTimer: Duration)

    /***
     * OTA status is
     *
     * @param status - received OTA status
     */
    fun onOtaStatus(status: OTAStatus)

    /***
     * onSmile value
     *
     * @param smiley
     */
    fun onSmiley(smiley: Smiley)

    /***
     * onOtaError
     *
     * @param otaError
     */
    fun onOtaError(otaError: OTAInfo.Error)

    /***
     * onColor changed
     *
     * @param color
     */
    fun onColorChanged(color: Int)

    /**
     * On got tooth brush
     *
     * @param brush the tooth brush
     */
    fun onBrushDetected(brush: Brush)

    /**
     * On tooth brush connection state changed
     *
     * @param connectionState the connection state of tooth brush
     */
    fun onConnectionState(connectionState: ConnectionState)
}
