/*
 * Turns batches of accelerometer motion data into a flow of predicted brushing zones. start
 * creates a live Comino service and runs each batch through predictionStateFlow. It combines the
 * result with the shared stop flag and emits a zone only for states where a prediction was made.
 * stop sets that flag, which ends the flow, and completion then resets and shuts down the service.
 */
package com.pg.oralb.oralbapp.comino

import android.content.Context
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode
import codes.alchemy.oralb.blesdk.data.characteristic.model.MotionData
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

class AccelerometerMotionDataCominoPrediction(
    private val context: Context,
    private val motionDataFlow: Flow<List<MotionData>>,
    private val brushingModeFlow: StateFlow<BrushingMode>,
    private val cominoServiceFactory: CominoServiceFactory = CominoServiceFactory,
    private val calculationTimeTracker: CurrentTimeMillisFactory = InstantBasedCurrentTimeMillisFactory,
    private val logger: CominoLogger = NoOpCominoLogger,
) : CominoPrediction {

    /**
     * Shared by every flow that start returns, so stop ends whichever collection is active.
     */
    private val stopFlag = MutableStateFlow(false)

    /**
     * makePrediction is the service call; the timing and logging here wrap it.
     */
    private fun predictionStateFlow(
        makePrediction: suspend (CominoInput) -> CominoPredictionState
    ) = motionDataFlow
        .map {
            // no prediction is made while a tongue mode is active
            when (brushingModeFlow.value.getMode()) {
                BrushingMode.Mode.V006_TONGUE,
                BrushingMode.Mode.TONGUE_CLEAN -> {
                    return@map CominoPredictionState.CollectingData
                }
                else -> Unit
            }

            // A batch that toMotionData cannot convert gives null and counts as still collecting.
            val motionData = it.toMotionData() ?: return@map CominoPredictionState.CollectingData
            val input = motionData.toCominoInput().also(logger::logInput)
            // The duration covers only the prediction call, not the conversion or the logging.
            val time = calculationTimeTracker.start()
            val state = makePrediction(input)
            val calculationDuration = time.elapsedMillis()
            state.getCominoResultData()?.let { result ->
                logger.logResult(calculationDuration, result)
            }

            state.getCominoError()?.let(logger::logError)

            // A null normalized state becomes CollectingData, which start's filter then drops.
            state.normalizeCenterZone() ?: CominoPredictionState.CollectingData
        }

    override fun start(): Flow<CominoZone> {
        val cominoService =
            cominoServiceFactory.createService(context, CominoMode.LIVE_ACCELEROMETER_HIGH_PERFORMANCE)
        val predictions = predictionStateFlow { motionData ->
            cominoService.startPrediction(motionData)
        }.onStart {
            // combine emits only after every source has emitted once, so this seed lets stop end
            // the flow before the first prediction arrives.
            emit(CominoPredictionState.CollectingData)
        }
        return combine(
            predictions,
            // to allow restarting prediction after it was stopped we have to reset stopFlag
            stopFlag.onStart { stopFlag.value = false },
        ) { state, stopFlag -> state to stopFlag }
            .takeWhile { (_, stopFlag) ->
                !stopFlag
            }.filter { (motionData, _) ->
                motionData is CominoPredictionState.PredictionMade
            }.map { (state, _) -> state.getZone() }
            .onCompletion {
                Timber.tag("COMINO").d("Complete resetting and shutdown")
                // onCompletion runs on a stop, on a normal end and on cancellation, so the service
                // is reset and shut down in each case.
                cominoService.resetState()
                cominoService.shutdown()
            }
    }

    override fun stop() {
        // The combine in start re-emits with true, takeWhile fails, and the flow completes.
        stopFlag.value = true
    }
}
