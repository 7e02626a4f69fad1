/*
 * Runs every model on the same input in parallel, then merges their flat probability arrays into
 * one zone decision. runPrediction switches to the executor's dispatcher and holds the executor
 * lock while the models run. It times only the model calls, then passes the arrays to
 * handleResults. handleResults sums the arrays, picks the top zone for each window element and
 * votes across the window. reset and shutdown forward to the models and to the executor.
 */
package com.pg.oralb.comino.data.interfaces

import android.util.Log
import com.pg.oralb.comino.data.createZeroedZoneMap
import com.pg.oralb.comino.data.model.input.CominoMode
import com.pg.oralb.comino.data.model.output.CominoResultData
import com.pg.oralb.comino.data.model.output.CominoZone
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

/**
 * Composite class for Comino predictions using multiple models. Then calculates a final result based
 * on the summed probabilities from all models.
 *
 * @param id ID of the prediction used mostly for monitoring/logging
 * @param settings live, offline etc.
 * @param models list of [CominoPrediction] models
 * @param executor thread executor for handling parallel native calls
 * @param currentTimeMillisFactory factory for the stopwatch measuring the calculation time
 * @param logger the [CominoInfoLogger] for logging info from the prediction process
 * @param zoneCount Number of zones on a toothbrush
 */
class CompositeNativeCominoPrediction(
    private val id: String,
    private val settings: CominoMode,
    private val models: List<CominoPrediction<FloatArray>>,
    private val executor: CominoPredictionExecutor = ThreadPoolCominoPredictionExecutor(models.size),
    private val currentTimeMillisFactory: CurrentTimeMillisFactory = InstantBasedCurrentTimeMillisFactory,
    private val logger: CominoInfoLogger = CominoInfoLogger,
    private val zoneCount: Int = Constants.zoneCount
) : CominoPrediction<CominoResultData> {

    private val modelCount: Int = models.size

    private val windowSize: Int = settings.windowSize
    /**
     * Each model array is read as windowSize rows of zoneCount values, so every array must hold at
     * least this many elements.
     */
    private val outputSize: Int = zoneCount * windowSize

    override suspend fun runPrediction(inputData: FloatArray): CominoResultData =
        withContext(executor.dispatcher()) {
            executor.acquireLock() //Acquire lock to make sure no other call is made at same time
            // The timer covers only the model runs. awaitAll returns the arrays in the order of
            // models, and a model that throws cancels the others and rethrows.
            val timer = currentTimeMillisFactory.start()

            // We run tasks and then wait for them to finish
            val probabilities = try {
                models.map { model -> async { model.runPrediction(inputData) } }.awaitAll()
            } catch (e: Throwable) {
                executor.releaseLock() // Release lock to be able to process next call
                throw e
            }

            // Elapsed milliseconds are narrowed to Int before logging.
            val time = timer.elapsedMillis().toInt()
            logger.log(CominoInfo("calculationTime", 0, time))
            // The lock is released before aggregation, so the summing and voting below do not hold
            // up the next caller.
            executor.releaseLock() // Release lock to be able to process next call

            handleResults(probabilities)
        }

    /**
     * Aggregates results from multiple model predictions. The flow is as follows:
     * <ul>
     * <li>1. Sum all the results of probabilities.</li>
     * <li>2. For each element of window choose zone with the highest probability of the aggregated
     * result and put into final vector of zones.</li>
     * <li>3. Count votes for each zone in this vector and get zone with the most votes.</li>
     * </ul>
     * @return [CominoResultData] for given probabilities
     */
    private fun handleResults(probabilities: List<FloatArray>): CominoResultData {
        // SumOfProbabilities preallocates initial probabilities array with values of 0
        val sumOfProbabilities = probabilities
            .fold(List(outputSize) { 0f }) { acc, ints ->
                acc.mapIndexed { i, value -> value + ints[i] }
            }

        // In theory each model may predict a different zone for the same cell. We aggregate that by
        //summing the probabilities over predictions.

        // create the final vector of zones
        val zones = MutableList(windowSize) { CominoZone.OUT_OF_MOUTH }

        // In this step the purpose is to take the aggregated probabilities and find the most likely
        // zone with the current index in the window (ex. index 5)
        for (predictionIndex in 0 until windowSize) {
            // Because the search starts at 0 and uses a strict comparison, the first zone wins a
            // tie within a row. A row whose sums are all 0 or negative keeps OUT_OF_MOUTH. For
            // example, with zoneCount 3, row 1 reads indices 3 to 5, and sums of 0.2, 0.9 and 0.9
            // pick zone index 1.
            var tempMaxValue = 0f
            for (zoneIndex in 0 until zoneCount) {
                // we look for max probability in a row of sumOfProbabilities
                val tempVal = sumOfProbabilities[predictionIndex * zoneCount + zoneIndex]
                // if the  value is bigger than previous max value, then we set new max value
                // and we try to find the zone with given index from this max value
                if (tempVal > tempMaxValue) {
                    // zoneOf must resolve every index below zoneCount; the !! throws if it returns
                    // null.
                    zones[predictionIndex] = CominoZonesIndexed.zoneOf(zoneIndex)!!
                    tempMaxValue = tempVal
                }
            }
        }

        // Here we need to find a zone with most votes. If tie then the earliest zone is picked from
        // the set of zones with most votes.

        // votesPerZone is map where Key = zone, Value = number of votes
        val votesPerZone = zones.groupingBy { it }.eachCount()

        // find zones with most votes
        val maxVotesCount = votesPerZone.maxOf { it.value }
        // maxOf throws on an empty map, so windowSize must be positive. Once it is, at least one
        // zone matches the maximum.
        val zonesWithMostVotes = votesPerZone.filter { it.value == maxVotesCount }.keys

        // If no zones have the most votes, use default zone of OUT_OF_MOUTH
        val finalZone: CominoZone = when (zonesWithMostVotes.size) {
            // Whenever maxOf succeeded, zonesWithMostVotes holds at least one zone, so this branch
            // is only a guard.
            0 -> {
                Log.wtf("CominoPrediction", "No zones with highest value. This should not be happening")
                CominoZone.OUT_OF_MOUTH
            }
            // If only one zone then use that
            1 -> zonesWithMostVotes.single()
            else -> pickEarliestZone(zonesWithMostVotes)
        }

        // This gives each zone's share of the window. With windowSize 10 and 4 rows won by a zone,
        // its value is 0.4; zones without votes get 0.
        val finalVotesPerZone =
            createZeroedZoneMap().mapValues { votesPerZone.getOrDefault(it.key, 0) / windowSize.toFloat() }

        // OFFLINE results carry only the vote shares, while every other mode also carries the
        // voted final zone.
        return when (settings) {
            CominoMode.OFFLINE -> CominoResultData(finalVotesPerZone)
            else -> CominoResultData(finalZone, finalVotesPerZone)
        }
    }

    /**
     * Returns the zone with the lowest index in [CominoZonesIndexed].
     */
    private fun pickEarliestZone(zones: Set<CominoZone>): CominoZone {
        // A tie in votes goes to the zone that indexOf ranks lowest, whatever the set's order.
        return zones.minBy { CominoZonesIndexed.indexOf(it) }
    }

    /**
     * This forwards to every model; native models restore their initial hidden states.
     */
    override fun reset() {
        models.forEach { it.reset() }
    }

    override fun shutdown() {
        executor.shutdown()
    }
}
