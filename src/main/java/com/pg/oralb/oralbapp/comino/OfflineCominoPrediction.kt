/*
 * Turns batches of dashboard data into a flow of predicted zones using an offline prediction
 * service. Each start() call creates its own service connector, runs every batch through
 * makePrediction and pairs the result with a shared stop flag. Only PredictionMade states pass
 * through, converted to zones, until stop() sets the flag. When the flow ends for any reason, that
 * connector is reset and shut down.
 */
package com.pg.oralb.oralbapp.comino

import android.content.Context
import codes.alchemy.oralb.blesdk.data.characteristic.model.DashboardData
import com.pg.oralb.comino.data.interfaces.CominoPredictionState
import com.pg.oralb.comino.data.interfaces.CominoServiceFactory
import com.pg.oralb.comino.data.interfaces.CurrentTimeMillisFactory
import com.pg.oralb.comino.data.interfaces.InstantBasedCurrentTimeMillisFactory
import com.pg.oralb.comino.data.model.input.CominoInput
import com.pg.oralb.comino.data.model.input.CominoMode
import com.pg.oralb.comino.data.model.output.CominoZone
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.takeWhile
import timber.log.Timber

/**
 * Class consuming dashboard data to produce a [CominoZone] flow using the offline prediction algorithm.
 */
class OfflineCominoPrediction(
    private val context: Context,
    private val dashboardDataFlow: Flow<List<DashboardData>>,
    private val cominoServiceFactory: CominoServiceFactory = CominoServiceFactory,
    private val calculationTimeTracker: CurrentTimeMillisFactory = InstantBasedCurrentTimeMillisFactory,
    private val logger: CominoLogger = NoOpCominoLogger
) : CominoPrediction {

    /**
     * Shared by every flow from start(): stop() sets it, and each new collection clears it again.
     */
    private val stopped = MutableStateFlow(false)

    override fun start(): Flow<CominoZone> {
        // Created when start() is called, not when the flow is collected; onCompletion later
        // releases this same connector.
        val connector = cominoServiceFactory.createService(context, CominoMode.OFFLINE)
        val rawPrediction = dashboardDataFlow.makePrediction {
            connector.startPrediction(it)
        }.onStart { emit(CominoPredictionState.CollectingData) }
        // Resetting on collection keeps an earlier stop() from ending a restarted flow at once.
        // The initial CollectingData state gives combine a value from the start, so a stop before
        // the first prediction takes effect at once.
        return combine(rawPrediction, stopped.onStart { stopped.value = false }) { rawPredictionValue, stopSignal ->
            Pair(rawPredictionValue, stopSignal)
        }
            .takeWhile { !it.second }
            .filter { it.first is CominoPredictionState.PredictionMade }
            .map { it.first.getZone() }
            .onCompletion {
                // onCompletion runs after a stop through takeWhile, after cancellation, after
                // upstream completion and after an error, so the connector is released in each
                // case.
                Timber.tag("COMINO").d("Complete resetting and shutdown")
                connector.resetState()
                connector.shutdown()
            }
    }

    // Each batch holds two entries: both are predicted and logged, only the second result is emitted.
    private fun Flow<List<DashboardData>>.makePrediction(
        predictionMaker: suspend (CominoInput) -> CominoPredictionState
    ): Flow<CominoPredictionState> = map { valueWithBacklog ->
        val firstInput = valueWithBacklog[0].toCominoInput()
        // A batch with fewer than two entries throws at the index access; the flow then fails and
        // still runs the shutdown in onCompletion.
        logger.logInput(firstInput)
        // The timer covers only the predictionMaker call, so input logging is not counted in the
        // logged time.
        val firstPredictionTimeTracker = calculationTimeTracker.start()
        val firstPrediction = predictionMaker(firstInput)
        val firstPredictionTime = firstPredictionTimeTracker.elapsedMillis()
        firstPrediction.getCominoResultData()?.let { logger.logResult(firstPredictionTime, it) }
        firstPrediction.getCominoError()?.let { logger.logError(it) }

        val lastInput = valueWithBacklog[1].toCominoInput()
        logger.logInput(lastInput)
        val lastPredictionTracker = calculationTimeTracker.start()
        val lastPrediction = predictionMaker(lastInput)
        val lastPredictionTime = lastPredictionTracker.elapsedMillis()
        lastPrediction.getCominoError()?.let { logger.logError(it) }
        lastPrediction.getCominoResultData()?.let { logger.logResult(lastPredictionTime, it) }
        // Only this state reaches start(), so the first entry's zone is logged but never emitted.
        lastPrediction
    }

    override fun stop() {
        // combine then emits a pair with true, takeWhile ends the flow, and the shutdown runs.
        stopped.value = true
    }
}
