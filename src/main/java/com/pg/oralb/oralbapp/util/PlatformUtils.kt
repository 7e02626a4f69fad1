/*
 * Converts the zone coverage of a guided coaching session to and from flat JSON objects that map
 * zone names to times. It also derives a score for a stored brushing session from its zoned
 * pressure JSON. getBrushTimesJson and getPressureTimesJson choose the six- or sixteen-zone
 * encoder. parseSixZoneCoverage and parseSixteenZoneCoverage read those strings back through
 * parseDoubleMap, which calculateScore also uses. Encoders and parsers are paired only by their
 * string keys, so renaming a key on one side silently turns that zone into 0.0 on read. The object
 * keeps no state and builds a new Gson for each conversion.
 */
package com.pg.oralb.oralbapp.util

import codes.alchemy.oralbplatform.OralBDataInteractor
import codes.alchemy.oralbplatform.model.session.BrushingSession
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.pg.oralb.oralbapp.data.model.GuidedCoachingSession
import com.pg.oralb.oralbapp.data.model.SixZoneCoverage
import com.pg.oralb.oralbapp.data.model.SixteenZoneCoverage
import java.util.Date
import java.util.UUID

object PlatformUtils {

    /**
     * linkedMapOf keeps insertion order, so the JSON always lists the zones in this fixed order.
     * Each value is that zone's brushing time.
     */
    private fun sixZoneBrushTimesJson(coverage: SixZoneCoverage): String? {
        val map = linkedMapOf(
            "bottomLeft" to coverage.bottomLeftBrushingTime,
            "bottomRight" to coverage.bottomRightBrushingTime,
            "bottomCenter" to coverage.bottomCenterBrushingTime,
            "topLeft" to coverage.topLeftBrushingTime,
            "topRight" to coverage.topRightBrushingTime,
            "topCenter" to coverage.topCenterBrushingTime,
        )
        return try {
            Gson().toJson(map)
        } catch (_: JsonSyntaxException) {
            null
        }
    }

    /**
     * Sixteen-zone variant; a "Surface" key holds the zone's onside (chewing surface) time.
     */
    private fun sixteenZoneBrushTimesJson(coverage: SixteenZoneCoverage): String? {
        // There are sixteen keys: inside, outside and surface for each of the four side zones
        // (12), plus inside and outside for the two center zones (4). The center zones have no
        // surface key, either here or in parseSixteenZoneCoverage.
        val map = linkedMapOf(
            "bottomLeftInside" to coverage.bottomLeftInsideBrushingTime,
            "bottomLeftOutside" to coverage.bottomLeftOutsideBrushingTime,
            "bottomLeftSurface" to coverage.bottomLeftOnsideBrushingTime,
            "bottomRightInside" to coverage.bottomRightInsideBrushingTime,
            "bottomRightOutside" to coverage.bottomRightOutsideBrushingTime,
            "bottomRightSurface" to coverage.bottomRightOnsideBrushingTime,
            "topLeftInside" to coverage.topLeftInsideBrushingTime,
            "topLeftOutside" to coverage.topLeftOutsideBrushingTime,
            "topLeftSurface" to coverage.topLeftOnsideBrushingTime,
            "topRightInside" to coverage.topRightInsideBrushingTime,
            "topRightOutside" to coverage.topRightOutsideBrushingTime,
            "topRightSurface" to coverage.topRightOnsideBrushingTime,
            "bottomCenterInside" to coverage.bottomCenterInsideBrushingTime,
            "bottomCenterOutside" to coverage.bottomCenterOutsideBrushingTime,
            "topCenterInside" to coverage.topCenterInsideBrushingTime,
            "topCenterOutside" to coverage.topCenterOutsideBrushingTime,
        )
        return try {
            Gson().toJson(map)
        } catch (_: JsonSyntaxException) {
            null
        }
    }

    /**
     * Same six keys as the brush-times JSON but holding each zone's pressure time, so one parser
     * reads both; a "none" key adds the out-of-mouth pressure time.
     */
    private fun sixZonePressureJson(coverage: SixZoneCoverage): String? {
        val map = linkedMapOf(
            "bottomLeft" to coverage.bottomLeftPressureTime,
            "bottomRight" to coverage.bottomRightPressureTime,
            "bottomCenter" to coverage.bottomCenterPressureTime,
            "topLeft" to coverage.topLeftPressureTime,
            "topRight" to coverage.topRightPressureTime,
            "topCenter" to coverage.topCenterPressureTime,
            "none" to coverage.outOfMouthPressureTime,
        )
        return try {
            Gson().toJson(map)
        } catch (_: JsonSyntaxException) {
            null
        }
    }

    /**
     * This is the pressure counterpart of sixteenZoneBrushTimesJson, with the same sixteen keys
     * plus "none", for seventeen entries in all. parseSixteenZoneCoverage reads "none" only from
     * the pressure map, so the out-of-mouth time survives a round trip only through this JSON.
     */
    private fun sixteenZonePressureJson(coverage: SixteenZoneCoverage): String? {
        val map = linkedMapOf(
            "bottomLeftInside" to coverage.bottomLeftInsidePressureTime,
            "bottomLeftOutside" to coverage.bottomLeftOutsidePressureTime,
            "bottomLeftSurface" to coverage.bottomLeftOnsidePressureTime,
            "bottomRightInside" to coverage.bottomRightInsidePressureTime,
            "bottomRightOutside" to coverage.bottomRightOutsidePressureTime,
            "bottomRightSurface" to coverage.bottomRightOnsidePressureTime,
            "topLeftInside" to coverage.topLeftInsidePressureTime,
            "topLeftOutside" to coverage.topLeftOutsidePressureTime,
            "topLeftSurface" to coverage.topLeftOnsidePressureTime,
            "topRightInside" to coverage.topRightInsidePressureTime,
            "topRightOutside" to coverage.topRightOutsidePressureTime,
            "topRightSurface" to coverage.topRightOnsidePressureTime,
            "bottomCenterInside" to coverage.bottomCenterInsidePressureTime,
            "bottomCenterOutside" to coverage.bottomCenterOutsidePressureTime,
            "topCenterInside" to coverage.topCenterInsidePressureTime,
            "topCenterOutside" to coverage.topCenterOutsidePressureTime,
            "none" to coverage.outOfMouthPressureTime,
        )
        return try {
            Gson().toJson(map)
        } catch (_: JsonSyntaxException) {
            null
        }
    }

    /**
     * Reads a JSON object into a map, returning an empty map for null, blank or malformed input so
     * callers fall back to their 0.0 defaults. Gson reads untyped JSON numbers as Double, so
     * number values fit the declared type. The cast is unchecked because of type erasure. A
     * non-number value such as a string passes through here and only fails with ClassCastException
     * when a caller reads it as Double, which is why calculateScore and both coverage parsers
     * catch that exception too.
     */
    @Suppress("UNCHECKED_CAST")
    private fun parseDoubleMap(json: String?): Map<String, Double> {
        return try {
            if (json.isNullOrBlank()) emptyMap() else Gson().fromJson(json, Map::class.java) as Map<String, Double>
        } catch (_: JsonSyntaxException) {
            emptyMap()
        } catch (_: TypeCastException) {
            emptyMap()
        } catch (_: ClassCastException) {
            emptyMap()
        }
    }

    /**
     * Turns the epoch-millisecond timestamp into a java.util.Date and passes it, with the consumer
     * id and session number, to OralBDataInteractor.createSessionId, which decides the key's
     * format.
     */
    fun buildSessionKey(consumerId: String, sessionNumber: Int, timestampMs: Long): String =
        OralBDataInteractor.createSessionId(consumerId, sessionNumber, Date(timestampMs))

    /**
     * Averages the zone pressure values that fall strictly between the two limits. It then hands
     * that average and the session's pressure duration to ScoreCalculator.highPressurePenalty, and
     * converts the result with toInt. A missing or unreadable zonedPressureTimes gives an empty
     * map, so the average falls back to 0.0 instead of dividing by zero.
     */
    fun calculateScore(session: BrushingSession): Int {
        return try {
            val underPressureLimit = 2.5
            val overPressureLimit = 60000.0
            val pressureMap = parseDoubleMap(session.zonedPressureTimes)
            // A null pressureDuration counts as 0.0.
            val totalDuration = session.pressureDuration?.toDouble() ?: 0.0
            // Only values strictly inside the limits count towards the average
            val pressureValues = pressureMap.values
                .filter { it > underPressureLimit && it < overPressureLimit }
            val size = pressureValues.size.toDouble()
            val sum = pressureValues.fold(0.0) { acc, i -> acc + i }
            // Example: the values 2.0, 4.0 and 8.0 drop 2.0 (not above 2.5) and give (4.0 + 8.0) /
            // 2 = 6.0. If every value is dropped, size is 0.0 and the average is 0.0.
            val averagePressure = if (size == 0.0) 0.0 else sum / size
            ScoreCalculator.highPressurePenalty(averagePressure, totalDuration).toInt()
        } catch (_: ClassCastException) {
            0
        }
    }

    /**
     * Six-zone coverage wins when both coverages are set. The sixteen-zone encoder runs only when
     * sixZoneCoverage is null, and the result is null when neither coverage is set.
     */
    fun getBrushTimesJson(guidedCoachingSession: GuidedCoachingSession): String? {
        val sixZoneCoverage = guidedCoachingSession.sixZoneCoverage
        if (sixZoneCoverage != null) return sixZoneBrushTimesJson(sixZoneCoverage)
        return guidedCoachingSession.sixteenZoneCoverage?.let { sixteenZoneBrushTimesJson(it) }
    }

    /**
     * Uses the same precedence as getBrushTimesJson, so for an unchanged session both strings
     * share one zone layout and can be passed together to the matching parser.
     */
    fun getPressureTimesJson(guidedCoachingSession: GuidedCoachingSession): String? {
        val sixZoneCoverage = guidedCoachingSession.sixZoneCoverage
        if (sixZoneCoverage != null) return sixZonePressureJson(sixZoneCoverage)
        return guidedCoachingSession.sixteenZoneCoverage?.let { sixteenZonePressureJson(it) }
    }

    /**
     * Rebuilds a six-zone coverage from the strings made by getBrushTimesJson and
     * getPressureTimesJson. Any missing key becomes 0.0, and so does every key when a string is
     * null, blank or malformed, so two bad inputs still give an all-zero coverage rather than
     * null. Null is returned when a stored value is not a number. Example: brush JSON {"topLeft":
     * 12.5} sets topLeftBrushingTime to 12.5 and the other five brushing times to 0.0.
     */
    fun parseSixZoneCoverage(brushTimesJson: String?, pressureTimesJson: String?): SixZoneCoverage? {
        val brushMap = parseDoubleMap(brushTimesJson)
        val pressureMap = parseDoubleMap(pressureTimesJson)

        return try {
            // The stored JSON holds one pressure time per zone; tongue time and average pressures
            // are not stored, so they are 0.0. Only the pressure side reads "none" (out of mouth).
            SixZoneCoverage(
                topRightBrushingTime = brushMap.getOrDefault("topRight", 0.0),
                bottomRightBrushingTime = brushMap.getOrDefault("bottomRight", 0.0),
                bottomLeftBrushingTime = brushMap.getOrDefault("bottomLeft", 0.0),
                topLeftBrushingTime = brushMap.getOrDefault("topLeft", 0.0),
                topCenterBrushingTime = brushMap.getOrDefault("topCenter", 0.0),
                bottomCenterBrushingTime = brushMap.getOrDefault("bottomCenter", 0.0),
                tongueModeBrushingTime = 0.0,
                topRightPressureTime = pressureMap.getOrDefault("topRight", 0.0),
                bottomRightPressureTime = pressureMap.getOrDefault("bottomRight", 0.0),
                bottomLeftPressureTime = pressureMap.getOrDefault("bottomLeft", 0.0),
                topLeftPressureTime = pressureMap.getOrDefault("topLeft", 0.0),
                topCenterPressureTime = pressureMap.getOrDefault("topCenter", 0.0),
                bottomCenterPressureTime = pressureMap.getOrDefault("bottomCenter", 0.0),
                topRightAverageHighPressure = 0.0,
                bottomRightAverageHighPressure = 0.0,
                bottomLeftAverageHighPressure = 0.0,
                topLeftAverageHighPressure = 0.0,
                topCenterAverageHighPressure = 0.0,
                bottomCenterAverageHighPressure = 0.0,
                outOfMouthPressureTime = pressureMap.getOrDefault("none", 0.0),
            )
        } catch (_: ClassCastException) {
            null
        }
    }

    /**
     * Same rules as parseSixZoneCoverage: absent keys become 0.0, and a "Surface" key fills the
     * zone's onside time.
     */
    fun parseSixteenZoneCoverage(brushTimesJson: String?, pressureTimesJson: String?): SixteenZoneCoverage? {
        val brushMap = parseDoubleMap(brushTimesJson)
        val pressureMap = parseDoubleMap(pressureTimesJson)

        return try {
            // Tongue-mode time and all sixteen average pressures are not in the stored JSON, so
            // they come back as 0.0. A round trip through the JSON keeps only brushing times,
            // pressure times and the out-of-mouth time.
            SixteenZoneCoverage(
                topRightOutsideBrushingTime = brushMap.getOrDefault("topRightOutside", 0.0),
                topRightOnsideBrushingTime = brushMap.getOrDefault("topRightSurface", 0.0),
                topRightInsideBrushingTime = brushMap.getOrDefault("topRightInside", 0.0),
                bottomRightOutsideBrushingTime = brushMap.getOrDefault("bottomRightOutside", 0.0),
                bottomRightOnsideBrushingTime = brushMap.getOrDefault("bottomRightSurface", 0.0),
                bottomRightInsideBrushingTime = brushMap.getOrDefault("bottomRightInside", 0.0),
                bottomLeftOutsideBrushingTime = brushMap.getOrDefault("bottomLeftOutside", 0.0),
                bottomLeftOnsideBrushingTime = brushMap.getOrDefault("bottomLeftSurface", 0.0),
                bottomLeftInsideBrushingTime = brushMap.getOrDefault("bottomLeftInside", 0.0),
                topLeftOutsideBrushingTime = brushMap.getOrDefault("topLeftOutside", 0.0),
                topLeftOnsideBrushingTime = brushMap.getOrDefault("topLeftSurface", 0.0),
                topLeftInsideBrushingTime = brushMap.getOrDefault("topLeftInside", 0.0),
                topCenterOutsideBrushingTime = brushMap.getOrDefault("topCenterOutside", 0.0),
                topCenterInsideBrushingTime = brushMap.getOrDefault("topCenterInside", 0.0),
                bottomCenterOutsideBrushingTime = brushMap.getOrDefault("bottomCenterOutside", 0.0),
                bottomCenterInsideBrushingTime = brushMap.getOrDefault("bottomCenterInside", 0.0),
                tongueModeBrushingTime = 0.0,
                topRightOutsidePressureTime = pressureMap.getOrDefault("topRightOutside", 0.0),
                topRightOnsidePressureTime = pressureMap.getOrDefault("topRightSurface", 0.0),
                topRightInsidePressureTime = pressureMap.getOrDefault("topRightInside", 0.0),
                bottomRightOutsidePressureTime = pressureMap.getOrDefault("bottomRightOutside", 0.0),
                bottomRightOnsidePressureTime = pressureMap.getOrDefault("bottomRightSurface", 0.0),
                bottomRightInsidePressureTime = pressureMap.getOrDefault("bottomRightInside", 0.0),
                bottomLeftOutsidePressureTime = pressureMap.getOrDefault("bottomLeftOutside", 0.0),
                bottomLeftOnsidePressureTime = pressureMap.getOrDefault("bottomLeftSurface", 0.0),
                bottomLeftInsidePressureTime = pressureMap.getOrDefault("bottomLeftInside", 0.0),
                topLeftOutsidePressureTime = pressureMap.getOrDefault("topLeftOutside", 0.0),
                topLeftOnsidePressureTime = pressureMap.getOrDefault("topLeftSurface", 0.0),
                topLeftInsidePressureTime = pressureMap.getOrDefault("topLeftInside", 0.0),
                topCenterOutsidePressureTime = pressureMap.getOrDefault("topCenterOutside", 0.0),
                topCenterInsidePressureTime = pressureMap.getOrDefault("topCenterInside", 0.0),
                bottomCenterOutsidePressureTime = pressureMap.getOrDefault("bottomCenterOutside", 0.0),
                bottomCenterInsidePressureTime = pressureMap.getOrDefault("bottomCenterInside", 0.0),
                outOfMouthPressureTime = pressureMap.getOrDefault("none", 0.0),
                topRightOutsideAveragePressure = 0.0,
                topRightOnsideAveragePressure = 0.0,
                topRightInsideAveragePressure = 0.0,
                bottomRightOutsideAveragePressure = 0.0,
                bottomRightOnsideAveragePressure = 0.0,
                bottomRightInsideAveragePressure = 0.0,
                bottomLeftOutsideAveragePressure = 0.0,
                bottomLeftOnsideAveragePressure = 0.0,
                bottomLeftInsideAveragePressure = 0.0,
                topLeftOutsideAveragePressure = 0.0,
                topLeftOnsideAveragePressure = 0.0,
                topLeftInsideAveragePressure = 0.0,
                topCenterOutsideAveragePressure = 0.0,
                topCenterInsideAveragePressure = 0.0,
                bottomCenterOutsideAveragePressure = 0.0,
                bottomCenterInsideAveragePressure = 0.0,
            )
        } catch (_: ClassCastException) {
            // As in the six-zone parser, a non-number value read from either map ends up here and
            // yields null instead of a partly filled coverage.
            null
        }
    }

    /**
     * Each call returns a new random (version 4) UUID in its 36-character hyphenated text form.
     */
    fun generateUuid(): String = UUID.randomUUID().toString()
}
