/*
 * Turns batches of gyro motion data into a flow of predicted brushing zones. predictionStateFlow
 * maps each batch to a prediction state, using the brushing mode read at that moment. It converts
 * the batch to input, runs the supplied prediction call and logs the input and the timed result.
 * start binds that call to a newly created service and merges the states with a stop flag. It
 * emits zones only for states where a prediction was made, and stop sets the flag that ends the
 * flow.
 */
package com.pg.oralb.oralbapp.comino

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode
import codes.alchemy.oralb.blesdk.data.characteristic.model.GyroMotionData
import com.pg.oralb.comino.data.interfaces.CominoPredictionState
import com.pg.oralb.comino.data.interfaces.CominoServiceFactory
import com.pg.oralb.comino.data.interfaces.CurrentTimeMillisFactory
import com.pg.oralb.comino.data.interfaces.InstantBasedCurrentTimeMillisFactory
import com.pg.oralb.comino.data.model.input.CominoInput
import com.pg.oralb.comino.data.model.input.CominoMode
import com.pg.oralb.comino.data.model.output.CominoZone
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.takeWhile
import timber.log.Timber

@StabilityInferred(parameters = 0)
class FullMotionDataCominoPrediction(
    private val context: Context,
    private val gyroMotionDataFlow: Flow<List<GyroMotionData>>,
    private val brushingModeFlow: StateFlow<BrushingMode>,
    private val cominoServiceFactory: CominoServiceFactory = CominoServiceFactory,
    private val calculationTimeTracker: CurrentTimeMillisFactory = InstantBasedCurrentTimeMillisFactory,
    private val logger: CominoLogger = NoOpCominoLogger
) : CominoPrediction {

    /**
     * Read by takeWhile in start's flow; once it turns true, collection ends and the service is
     * shut down.
     */
    private val stopRequested = MutableStateFlow(false)

    /**
     * makePrediction lets start bind its own service; each motion batch yields exactly one state.
     */
    private fun predictionStateFlow(
        makePrediction: suspend (CominoInput) -> CominoPredictionState
    ): Flow<CominoPredictionState> = gyroMotionDataFlow
        .map { values ->
            val brushingMode = brushingModeFlow.value.getMode()
            // Tongue cleaning modes are not predicted
            if (brushingMode == BrushingMode.Mode.V006_TONGUE || brushingMode == BrushingMode.Mode.TONGUE_CLEAN) {
                CominoPredictionState.CollectingData
            } else {
                // A null from toGyroMotionData skips the prediction and yields CollectingData for
                // that batch.
                values.toGyroMotionData()?.let { gyroMotionData ->
                    gyroMotionData.toCominoInput()
                        .also { logger.logInput(it) }
                        .let { input ->
                            val timeTracker = calculationTimeTracker.start()
                            // The timer covers only makePrediction, and the result is logged only
                            // when the state carries result data.
                            makePrediction(input).also {
                                val duration = timeTracker.elapsedMillis()
                                val resultData = it.getCominoResultData()
                                if (resultData != null) {
                                    logger.logResult(duration, resultData)
                                }
                            }
                        }
                } ?: CominoPredictionState.CollectingData
            }
        }

    /**
     * Each call creates a separate service, which its returned flow resets and shuts down when
     * collection ends.
     */
    override fun start(): Flow<CominoZone> {
        val service = cominoServiceFactory.createService(
            context,
            CominoMode.LIVE_FULL_HIGH_PERFORMANCE
        )
        // Collection resets the stop flag, so a stop() made before collecting is discarded.
        // The initial CollectingData state gives combine a value from the start, so a stop before
        // the first motion batch takes effect at once.
        return predictionStateFlow { service.startPrediction(it) }
            .onStart { emit(CominoPredictionState.CollectingData) }
            .combine(stopRequested.onStart { stopRequested.value = false }) { comino, stop ->
                comino to stop
            }
            // Completes the flow once stop() has been requested
            .takeWhile { !it.second }
            .filter { it.first is CominoPredictionState.PredictionMade }
            .map { it.first.getZone() }
            .onCompletion {
                Timber.tag("COMINO").d("Complete resetting and shutdown")
                // onCompletion runs on normal end, on error and on cancellation, so the service is
                // reset and shut down in every case.
                service.resetState()
                service.shutdown()
            }
    }

    /**
     * This only sets the flag; the actual shutdown happens in the collecting flow's onCompletion.
     */
    override fun stop() {
        stopRequested.value = true
    }
}
