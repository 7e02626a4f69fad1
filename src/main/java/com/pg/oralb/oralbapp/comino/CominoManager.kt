/*
 * Picks a prediction implementation from the brush type and wires it to the device's data flows.
 * Brushes are split into a motion-plus-gyro group and an accelerometer-only group, and any other
 * type gets NoOpCominoPrediction. Each prediction gets its own logger, chosen from the logging
 * preference when it is created.
 */
package com.pg.oralb.oralbapp.comino

import android.content.Context
import codes.alchemy.oralb.blesdk.data.characteristic.model.GyroMotionData
import codes.alchemy.oralb.blesdk.data.characteristic.model.MotionData
import codes.alchemy.oralb.blesdk.devices.model.Brush
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import kotlinx.coroutines.flow.map

/**
 * cominoTest defaults to OBCominoTest and is used only by runCominoTest.
 */
class CominoManager(
        private val oralBPreferences: OralBPreferences,
        private val deviceInteractor: DeviceInteractor,
        private val cominoTest: CominoTest = OBCominoTest
) : CominoFactory {

    private fun createLogger(context: Context): CominoLogger =
            if (oralBPreferences.cominoLoggingLiveData.value as Boolean)
                LoggingEnabledCominoLogger(context)
            else NoOpCominoLogger

    override fun createPrediction(context: Context, brushType: Brush.Type): CominoPrediction =
            when (brushType) {
                // These brushes stream motion and gyro together, so they read the secondary motion data.
                Brush.Type.D706_X_MODE, Brush.Type.D706_X_MODE_CHINA,
                Brush.Type.D706_6_MODE, Brush.Type.D706_6_MODE_CHINA,
                Brush.Type.D706_5_MODE, Brush.Type.D706_5_MODE_CHINA,
                Brush.Type.SONOS_X_MODE, Brush.Type.SONOS, Brush.Type.SONOS_BIG_TI, Brush.Type.SONOS_G5 -> {
                    // Each emitted list is filtered down to its GyroMotionData elements, so
                    // elements of any other type never reach the prediction.
                    FullMotionDataCominoPrediction(
                        context = context,
                        gyroMotionDataFlow = deviceInteractor.secondaryMotionData.map { it.filterIsInstance<GyroMotionData>() },
                        brushingModeFlow = deviceInteractor.brushingModeState,
                        logger = createLogger(context)
                    )
                }

                // These brushes supply only accelerometer motion, read from the motion data.
                Brush.Type.D701_5_MODE, Brush.Type.D701_6_MODE, Brush.Type.D701_X_MODE -> {
                    // Works like the branch above, but keeps only MotionData elements from the
                    // primary motion flow.
                    AccelerometerMotionDataCominoPrediction(
                        context = context,
                        motionDataFlow = deviceInteractor.motionData.map { it.filterIsInstance<MotionData>() },
                        brushingModeFlow = deviceInteractor.brushingModeState,
                        logger = createLogger(context)
                    )
                }

                else -> NoOpCominoPrediction
            }

    /**
     * Does not depend on the brush type. It always reads the dashboard data list.
     */
    override fun createOfflinePrediction(context: Context): OfflineCominoPrediction =
            OfflineCominoPrediction(
                    context = context,
                    dashboardDataFlow = deviceInteractor.dashboardDataList,
                    logger = createLogger(context)
            )

    /**
     * Passes straight through to the injected test, with no logger or flow involved.
     */
    override suspend fun runCominoTest(context: Context, brushType: Brush.Type) =
            cominoTest.runCominoTest(context, brushType)
}
