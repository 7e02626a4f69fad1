/*
 * Keeps a score for every zone in one classification result and the zone chosen as the prediction.
 * Both constructors first copy the input into a map that has every CominoZone key, with 0 for any
 * zone that was missing. When the caller gives the predicted zone, the weights are the scores with
 * that zone forced to 1, or with its top and bottom halves forced to 0.5 each for a combined
 * outside zone. Otherwise each combined outside score is split half to its top and half to its
 * bottom zone, and the highest weight picks the zone.
 */
package com.pg.oralb.comino.data.model.output

class CominoResultData {
    /**
     * The zone passed in, or the zone with the highest merged weight when none was given.
     */
    val predictedZone: CominoZone
    /**
     * Has an entry for every CominoZone, in enum order, because both constructors fill in missing
     * zones.
     */
    val results: Map<CominoZone, Float>
    private val weightedScores: Map<CominoZone, Float>

    /**
     * The given zone is kept as it is, even if its score in results is not the highest.
     */
    constructor(predictedZone: CominoZone, results: Map<CominoZone, Float>) {
        this.predictedZone = predictedZone
        this.results = results.fillMissingZones()
        weightedScores = this.results.applyPredictedZone(predictedZone)
    }

    /**
     * The combined outside entries stay in the merged map, so CENTER_OUTSIDE, LEFT_OUTSIDE or
     * RIGHT_OUTSIDE can still be picked themselves.
     */
    constructor(results: Map<CominoZone, Float>) {
        this.results = results.fillMissingZones()
        weightedScores = this.results.mergeOutsideZones()
        predictedZone = weightedScores.findMaxZone()
    }

    companion object {
        private fun createEmptyZoneMap(): MutableMap<CominoZone, Float> {
            return CominoZone.values().associateWith { 0f }.toMutableMap()
        }

        private fun Map<CominoZone, Float>.fillMissingZones(): Map<CominoZone, Float> {
            val fullMap = createEmptyZoneMap()
            // For an input of only TOP_LEFT_OUTSIDE = 0.7, TOP_LEFT_OUTSIDE keeps 0.7 and every
            // other zone gets 0.
            return fullMap.mapValues { (zone, defaultValue) ->
                this[zone].takeIf { containsKey(zone) } ?: defaultValue
            }
        }

        private fun Map<CominoZone, Float>.findMaxZone(): CominoZone {
            // On a tie, maxByOrNull keeps the first entry found, which is the earliest zone in
            // enum order. OUT_OF_MOUTH is the result only for an empty map.
            return entries.maxByOrNull { it.value }?.key ?: CominoZone.OUT_OF_MOUTH
        }

        private fun Map<CominoZone, Float>.applyPredictedZone(
            predictedZone: CominoZone
        ): Map<CominoZone, Float> {
            val weightedScores = toMutableMap()

            // The chosen entries are overwritten, not added to, and every other zone keeps its
            // input score. For LEFT_OUTSIDE, the two left outside halves become 0.5 and
            // LEFT_OUTSIDE keeps its score.
            when (predictedZone) {
                CominoZone.CENTER_OUTSIDE -> {
                    weightedScores[CominoZone.TOP_CENTER_OUTSIDE] = 0.5f
                    weightedScores[CominoZone.BOTTOM_CENTER_OUTSIDE] = 0.5f
                }
                CominoZone.LEFT_OUTSIDE -> {
                    weightedScores[CominoZone.BOTTOM_LEFT_OUTSIDE] = 0.5f
                    weightedScores[CominoZone.TOP_LEFT_OUTSIDE] = 0.5f
                }
                CominoZone.RIGHT_OUTSIDE -> {
                    weightedScores[CominoZone.TOP_RIGHT_OUTSIDE] = 0.5f
                    weightedScores[CominoZone.BOTTOM_RIGHT_OUTSIDE] = 0.5f
                }
                else -> {
                    weightedScores[predictedZone] = 1f
                }
            }

            return weightedScores.toMap()
        }

        // Adds half of each combined outside zone to its top and bottom zones
        private fun Map<CominoZone, Float>.mergeOutsideZones(): Map<CominoZone, Float> {
            // With TOP_CENTER_OUTSIDE 0.2 and CENTER_OUTSIDE 0.4, TOP_CENTER_OUTSIDE becomes 0.2 +
            // 0.5 × 0.4 = 0.4.
            val mergedZones = this.toMutableMap()

            mergedZones[CominoZone.TOP_CENTER_OUTSIDE] = mergedZones.getValueOrDefault(CominoZone.TOP_CENTER_OUTSIDE, 0f) + 0.5f * mergedZones.getValueOrDefault(CominoZone.CENTER_OUTSIDE, 0f)
            mergedZones[CominoZone.TOP_LEFT_OUTSIDE] = mergedZones.getValueOrDefault(CominoZone.TOP_LEFT_OUTSIDE, 0f) + 0.5f * mergedZones.getValueOrDefault(CominoZone.LEFT_OUTSIDE, 0f)
            mergedZones[CominoZone.TOP_RIGHT_OUTSIDE] = mergedZones.getValueOrDefault(CominoZone.TOP_RIGHT_OUTSIDE, 0f) + 0.5f * mergedZones.getValueOrDefault(CominoZone.RIGHT_OUTSIDE, 0f)

            mergedZones[CominoZone.BOTTOM_CENTER_OUTSIDE] = mergedZones.getValueOrDefault(CominoZone.BOTTOM_CENTER_OUTSIDE, 0f) + 0.5f * mergedZones.getValueOrDefault(CominoZone.CENTER_OUTSIDE, 0f)
            mergedZones[CominoZone.BOTTOM_LEFT_OUTSIDE] = mergedZones.getValueOrDefault(CominoZone.BOTTOM_LEFT_OUTSIDE, 0f) + 0.5f * mergedZones.getValueOrDefault(CominoZone.LEFT_OUTSIDE, 0f)
            mergedZones[CominoZone.BOTTOM_RIGHT_OUTSIDE] = mergedZones.getValueOrDefault(CominoZone.BOTTOM_RIGHT_OUTSIDE, 0f) + 0.5f * mergedZones.getValueOrDefault(CominoZone.RIGHT_OUTSIDE, 0f)

            return mergedZones.toMap()
        }

        private fun Map<CominoZone, Float>.getValueOrDefault(key: CominoZone, default: Float): Float {
            return this[key] ?: default
        }

    }
}
