/*
 * Runs every model on the same window in parallel and merges their outputs into one zone result.
 * predict runs on the executor's dispatcher and disallows execution until all models return. It
 * then logs the elapsed time and summarizes the outputs. Summarizing sums the outputs
 * element-wise, gives each window slot its highest-scoring zone, and ranks zones by slot votes.
 */
package com.pg.oralb.comino.data.interfaces

import com.pg.oralb.comino.data.model.input.CominoMode
import com.pg.oralb.comino.data.model.output.CominoResultData
import com.pg.oralb.comino.data.model.output.CominoZone

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class DefaultCompositeCominoPredict(
    private val settings: CominoMode,
    private val models: List<CominoPredict>,
    private val threadExecutor: CominoPredictionExecutor,
    private val currentTimeMillisFactory: CurrentTimeMillisFactory = InstantBasedCurrentTimeMillisFactory
) : CompositeCominoPredict {
    private val modelCount = models.size

    override fun reset() {
        models.forEach(CominoPredict::resetHiddenStates)
    }

    override suspend fun predict(data: FloatArray) = withContext(threadExecutor.dispatcher) {
        threadExecutor.setExecutionAllowed(false)
        val timeTracker = currentTimeMillisFactory.start()
        // Starts one async child per model; awaitAll returns the Results in model order.
        val results = models.map { comino ->
            async {
                comino.predict(data)
            }
        }.awaitAll()
        CominoInfo("calculationTime", 0, timeTracker.elapsedMillis().toInt()).logCominoInfo()
        threadExecutor.setExecutionAllowed(true)
        summarizeResults(results)
    }

    override fun shutdown() {
        threadExecutor.shutdown()
    }

    private fun summarizeResults(results: List<Result<FloatArray>>): CominoResultData {
        val zoneCount = Constants.zoneCount
        val zoneTotal = Constants.zoneTotal
        val windowSize = settings.windowSize

        // A single failure discards every output and yields OUT_OF_MOUTH with an empty map.
        if (results.any { it.isFailure }) {
            return CominoResultData(
                predictedZone = CominoZone.OUT_OF_MOUTH,
                results = emptyMap()
            )
        }

        // Outputs are slot-major: slot i's score for zone j sits at i * zoneCount + j, so each
        // output must hold windowSize * zoneCount values.
        val summed = FloatArray(zoneCount * windowSize)
        val resultValues = results.map {
            if (it.isFailure) FloatArray(zoneCount * windowSize)
            else it.getOrThrow()
        }
        for (i in 0 until models.size) {
            for (j in 0 until windowSize * zoneCount) {
                summed[j] += resultValues[i][j]
            }
        }

        //Argmax: Find index of maximum value. Position corresponds to the belonging class.
        val foundZones = IntArray(windowSize)
        for (i in 0 until windowSize) {
            // Starting at 0 leaves zone 0 for a slot whose sums are all ≤ 0. Ties keep the lower
            // index, so sums [0.2, 0.7, 0.7] pick zone 1.
            var currMax = 0.0f
            for (j in 0 until zoneCount) {
                val curr = summed[i * zoneCount + j]
                if (curr > currMax) {
                    currMax = curr
                    foundZones[i] = j
                }
            }
        }

        //evaluation
        val zoneVotes = IntArray(zoneCount)
        for (j in 0 until windowSize) {
            zoneVotes[foundZones[j]]++
        }

        //find best zone
        var bestVotes = 0
        var bestZone = 0
        // Strict > favors the lower zone on a vote tie: votes [3, 3, 0] pick zone 0.
        for (j in 0 until zoneCount) {
            if (zoneVotes[j] > bestVotes) {
                bestVotes = zoneVotes[j]
                bestZone = j
            }
        }

        val zonePercentages = FloatArray(zoneTotal).apply {
            for (j in 0 until zoneCount) {
                // Gives each zone's share of slots; e.g. 4 of 10 slots gives 0.4.
                this[j] = zoneVotes[j].toFloat() / windowSize
            }
        }
        val percentages = HashMap<CominoZone, Float>()
        zonePercentages.forEachIndexed { index, float ->
            percentages[CominoZone.values()[index]] = float
        }

        // OFFLINE results carry only the percentages, without a predicted zone.
        return if(settings != CominoMode.OFFLINE) {
            CominoResultData(
                predictedZone = CominoZone.values()[bestZone],
                results = percentages
            )
        } else {
            CominoResultData(results = percentages)
        }
    }
}
