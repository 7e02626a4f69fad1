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

/**
 * Converts brushing-zone coverage between model objects and the JSON strings stored on sessions,
 * and derives a pressure score. The JSON keys written here must match the keys read back by the
 * parse functions; renaming one side loses that zone, which then reads as 0.0.
 */
object PlatformUtils {

    /**
     * linkedMapOf keeps insertion order, so the JSON always lists the zones in this fixed order.
     * Each value is that zone's coverageWidth.
     */
    private fun sixZoneBrushTimesJson(coverage: SixZoneCoverage): String? {
        val map = linkedMapOf(
            "bottomLeft" to coverage.bottomLeftZone.coverageWidth,
            "bottomRight" to coverage.bottomRightZone.coverageWidth,
            "bottomCenter" to coverage.bottomCenterZone.coverageWidth,
            "topLeft" to coverage.topLeftZone.coverageWidth,
            "topRight" to coverage.topRightZone.coverageWidth,
            "topCenter" to coverage.topCenterZone.coverageWidth,
        )
        return try {
            Gson().toJson(map)
        } catch (_: JsonSyntaxException) {
            null
        }
    }

    /**
     * Sixteen-zone variant; the extra "none" entry takes coverage.none directly rather than a
     * per-zone field.
     */
    private fun sixteenZoneBrushTimesJson(coverage: SixteenZoneCoverage): String? {
        val map = linkedMapOf(
            "bottomLeftInside" to coverage.bottomLeftInside.coverageWidth,
            "bottomLeftOutside" to coverage.bottomLeftOutside.coverageWidth,
            "bottomLeftSurface" to coverage.bottomLeftSurface.coverageWidth,
            "bottomRightInside" to coverage.bottomRightInside.coverageWidth,
            "bottomRightOutside" to coverage.bottomRightOutside.coverageWidth,
            "bottomRightSurface" to coverage.bottomRightSurface.coverageWidth,
            "topLeftInside" to coverage.topLeftInside.coverageWidth,
            "topLeftOutside" to coverage.topLeftOutside.coverageWidth,
            "topLeftSurface" to coverage.topLeftSurface.coverageWidth,
            "topRightInside" to coverage.topRightInside.coverageWidth,
            "topRightOutside" to coverage.topRightOutside.coverageWidth,
            "topRightSurface" to coverage.topRightSurface.coverageWidth,
            "bottomCenterInside" to coverage.bottomCenterInside.coverageWidth,
            "bottomCenterOutside" to coverage.bottomCenterOutside.coverageWidth,
            "topCenterInside" to coverage.topCenterInside.coverageWidth,
            "topCenterOutside" to coverage.topCenterOutside.coverageWidth,
            "none" to coverage.none,
        )
        return try {
            Gson().toJson(map)
        } catch (_: JsonSyntaxException) {
            null
        }
    }

    /**
     * Same six keys as the brush-times JSON but holding each zone's pressureTime, so one parser
     * reads both.
     */
    private fun sixZonePressureJson(coverage: SixZoneCoverage): String? {
        val map = linkedMapOf(
            "bottomLeft" to coverage.bottomLeftZone.pressureTime,
            "bottomRight" to coverage.bottomRightZone.pressureTime,
            "bottomCenter" to coverage.bottomCenterZone.pressureTime,
            "topLeft" to coverage.topLeftZone.pressureTime,
            "topRight" to coverage.topRightZone.pressureTime,
            "topCenter" to coverage.topCenterZone.pressureTime,
        )
        return try {
            Gson().toJson(map)
        } catch (_: JsonSyntaxException) {
            null
        }
    }

    private fun sixteenZonePressureJson(coverage: SixteenZoneCoverage): String? {
        val map = linkedMapOf(
            "bottomLeftInside" to coverage.bottomLeftInside.pressureTime,
            "bottomLeftOutside" to coverage.bottomLeftOutside.pressureTime,
            "bottomLeftSurface" to coverage.bottomLeftSurface.pressureTime,
            "bottomRightInside" to coverage.bottomRightInside.pressureTime,
            "bottomRightOutside" to coverage.bottomRightOutside.pressureTime,
            "bottomRightSurface" to coverage.bottomRightSurface.pressureTime,
            "topLeftInside" to coverage.topLeftInside.pressureTime,
            "topLeftOutside" to coverage.topLeftOutside.pressureTime,
            "topLeftSurface" to coverage.topLeftSurface.pressureTime,
            "topRightInside" to coverage.topRightInside.pressureTime,
            "topRightOutside" to coverage.topRightOutside.pressureTime,
            "topRightSurface" to coverage.topRightSurface.pressureTime,
            "bottomCenterInside" to coverage.bottomCenterInside.pressureTime,
            "bottomCenterOutside" to coverage.bottomCenterOutside.pressureTime,
            "topCenterInside" to coverage.topCenterInside.pressureTime,
            "topCenterOutside" to coverage.topCenterOutside.pressureTime,
            "none" to coverage.none,
        )
        return try {
            Gson().toJson(map)
        } catch (_: JsonSyntaxException) {
            null
        }
    }

    /**
     * Returns an empty map for null, blank or unparseable JSON, so callers never get null. Gson
     * reads untyped JSON numbers as Double. Because of type erasure the cast is unchecked: a
     * non-numeric value passes here and only throws ClassCastException when read, which is why
     * callers catch it too.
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
     * timestampMs is epoch milliseconds, wrapped in a Date for the interactor.
     */
    fun buildSessionKey(consumerId: String, sessionNumber: Int, timestampMs: Long): String =
        OralBDataInteractor.buildString(consumerId, sessionNumber, Date(timestampMs))

    /**
     * Averages the per-zone pressure times from the session's JSON and passes that average, with
     * the total pressure duration, to ScoreCalculator.highPressurePenalty. For values 1.0, 10.0
     * and 20.0, 1.0 is dropped and the average is 15.0. A non-numeric value in the JSON yields 0.
     */
    fun calculateScore(session: BrushingSession): Int {
        return try {
            val underPressureLimit = 2.5
            val overPressureLimit = 60000.0
            val pressureMap = parseDoubleMap(session.zonedPressureTimes)
            // A missing pressureDuration counts as 0.0.
            val totalDuration = session.pressureDuration?.toDouble() ?: 0.0
            // Only values strictly inside the limits count towards the average
            val pressureValues = pressureMap.values
                .filter { it > underPressureLimit && it < overPressureLimit }
            val size = pressureValues.size.toDouble()
            val sum = pressureValues.fold(0.0) { acc, i -> acc + i }
            // When no value lies inside the limits the average is 0.0, avoiding a division by
            // zero.
            val averagePressure = if (size == 0.0) 0.0 else sum / size
            ScoreCalculator.highPressurePenalty(averagePressure, totalDuration).toInt()
        } catch (_: ClassCastException) {
            0
        }
    }

    /**
     * Six-zone coverage wins when both are set; returns null when neither is.
     */
    fun getBrushTimesJson(guidedCoachingSession: GuidedCoachingSession): String? {
        val sixZoneCoverage = guidedCoachingSession.sixZoneCoverage
        if (sixZoneCoverage != null) return sixZoneBrushTimesJson(sixZoneCoverage)
        return guidedCoachingSession.sixteenZoneCoverage?.let { sixteenZoneBrushTimesJson(it) }
    }

    fun getPressureTimesJson(guidedCoachingSession: GuidedCoachingSession): String? {
        val sixZoneCoverage = guidedCoachingSession.sixZoneCoverage
        if (sixZoneCoverage != null) return sixZonePressureJson(sixZoneCoverage)
        return guidedCoachingSession.sixteenZoneCoverage?.let { sixteenZonePressureJson(it) }
    }

    /**
     * Missing keys read as 0.0, so empty or malformed JSON gives an all-zero coverage rather than
     * null; null comes only from a non-numeric value.
     */
    fun parseSixZoneCoverage(brushTimesJson: String?, pressureTimesJson: String?): SixZoneCoverage? {
        val brushMap = parseDoubleMap(brushTimesJson)
        val pressureMap = parseDoubleMap(pressureTimesJson)

        return try {
            // The stored JSON holds one pressure value per zone, so a zone's surface and edge
            // pressure times come from the same key. noneZoneCoverage is always 0.0; only the
            // pressure side reads "none".
            SixZoneCoverage(
                topRightSurfaceCoverage = brushMap.getOrDefault("topRight", 0.0),
                bottomRightSurfaceCoverage = brushMap.getOrDefault("bottomRight", 0.0),
                bottomLeftSurfaceCoverage = brushMap.getOrDefault("bottomLeft", 0.0),
                topLeftSurfaceCoverage = brushMap.getOrDefault("topLeft", 0.0),
                topCenterSurfaceCoverage = brushMap.getOrDefault("topCenter", 0.0),
                bottomCenterSurfaceCoverage = brushMap.getOrDefault("bottomCenter", 0.0),
                noneZoneCoverage = 0.0,
                topRightSurfacePressureTime = pressureMap.getOrDefault("topRight", 0.0),
                bottomRightSurfacePressureTime = pressureMap.getOrDefault("bottomRight", 0.0),
                bottomLeftSurfacePressureTime = pressureMap.getOrDefault("bottomLeft", 0.0),
                topLeftSurfacePressureTime = pressureMap.getOrDefault("topLeft", 0.0),
                topCenterSurfacePressureTime = pressureMap.getOrDefault("topCenter", 0.0),
                bottomCenterSurfacePressureTime = pressureMap.getOrDefault("bottomCenter", 0.0),
                topRightEdgePressureTime = pressureMap.getOrDefault("topRight", 0.0),
                bottomRightEdgePressureTime = pressureMap.getOrDefault("bottomRight", 0.0),
                bottomLeftEdgePressureTime = pressureMap.getOrDefault("bottomLeft", 0.0),
                topLeftEdgePressureTime = pressureMap.getOrDefault("topLeft", 0.0),
                topCenterEdgePressureTime = pressureMap.getOrDefault("topCenter", 0.0),
                bottomCenterEdgePressureTime = pressureMap.getOrDefault("bottomCenter", 0.0),
                noneZonePressureTime = pressureMap.getOrDefault("none", 0.0),
            )
        } catch (_: ClassCastException) {
            null
        }
    }

    /**
     * Same rules as parseSixZoneCoverage: absent keys become 0.0, and each zone's pressure value
     * fills both its plain and its edge pressure time.
     */
    fun parseSixteenZoneCoverage(brushTimesJson: String?, pressureTimesJson: String?): SixteenZoneCoverage? {
        val brushMap = parseDoubleMap(brushTimesJson)
        val pressureMap = parseDoubleMap(pressureTimesJson)

        return try {
            SixteenZoneCoverage(
                topRightOutsideCoverage = brushMap.getOrDefault("topRightOutside", 0.0),
                topRightSurfaceCoverage = brushMap.getOrDefault("topRightSurface", 0.0),
                topRightInsideCoverage = brushMap.getOrDefault("topRightInside", 0.0),
                bottomRightOutsideCoverage = brushMap.getOrDefault("bottomRightOutside", 0.0),
                bottomRightSurfaceCoverage = brushMap.getOrDefault("bottomRightSurface", 0.0),
                bottomRightInsideCoverage = brushMap.getOrDefault("bottomRightInside", 0.0),
                bottomLeftOutsideCoverage = brushMap.getOrDefault("bottomLeftOutside", 0.0),
                bottomLeftSurfaceCoverage = brushMap.getOrDefault("bottomLeftSurface", 0.0),
                bottomLeftInsideCoverage = brushMap.getOrDefault("bottomLeftInside", 0.0),
                topLeftOutsideCoverage = brushMap.getOrDefault("topLeftOutside", 0.0),
                topLeftSurfaceCoverage = brushMap.getOrDefault("topLeftSurface", 0.0),
                topLeftInsideCoverage = brushMap.getOrDefault("topLeftInside", 0.0),
                topCenterOutsideCoverage = brushMap.getOrDefault("topCenterOutside", 0.0),
                topCenterInsideCoverage = brushMap.getOrDefault("topCenterInside", 0.0),
                bottomCenterOutsideCoverage = brushMap.getOrDefault("bottomCenterOutside", 0.0),
                bottomCenterInsideCoverage = brushMap.getOrDefault("bottomCenterInside", 0.0),
                noneZoneCoverage = 0.0,
                topRightOutsidePressureTime = pressureMap.getOrDefault("topRightOutside", 0.0),
                topRightSurfacePressureTime = pressureMap.getOrDefault("topRightSurface", 0.0),
                topRightInsidePressureTime = pressureMap.getOrDefault("topRightInside", 0.0),
                bottomRightOutsidePressureTime = pressureMap.getOrDefault("bottomRightOutside", 0.0),
                bottomRightSurfacePressureTime = pressureMap.getOrDefault("bottomRightSurface", 0.0),
                bottomRightInsidePressureTime = pressureMap.getOrDefault("bottomRightInside", 0.0),
                bottomLeftOutsidePressureTime = pressureMap.getOrDefault("bottomLeftOutside", 0.0),
                bottomLeftSurfacePressureTime = pressureMap.getOrDefault("bottomLeftSurface", 0.0),
                bottomLeftInsidePressureTime = pressureMap.getOrDefault("bottomLeftInside", 0.0),
                topLeftOutsidePressureTime = pressureMap.getOrDefault("topLeftOutside", 0.0),
                topLeftSurfacePressureTime = pressureMap.getOrDefault("topLeftSurface", 0.0),
                topLeftInsidePressureTime = pressureMap.getOrDefault("topLeftInside", 0.0),
                topCenterOutsidePressureTime = pressureMap.getOrDefault("topCenterOutside", 0.0),
                topCenterInsidePressureTime = pressureMap.getOrDefault("topCenterInside", 0.0),
                bottomCenterOutsidePressureTime = pressureMap.getOrDefault("bottomCenterOutside", 0.0),
                bottomCenterInsidePressureTime = pressureMap.getOrDefault("bottomCenterInside", 0.0),
                topRightOutsideEdgePressureTime = pressureMap.getOrDefault("topRightOutside", 0.0),
                topRightSurfaceEdgePressureTime = pressureMap.getOrDefault("topRightSurface", 0.0),
                topRightInsideEdgePressureTime = pressureMap.getOrDefault("topRightInside", 0.0),
                bottomRightOutsideEdgePressureTime = pressureMap.getOrDefault("bottomRightOutside", 0.0),
                bottomRightSurfaceEdgePressureTime = pressureMap.getOrDefault("bottomRightSurface", 0.0),
                bottomRightInsideEdgePressureTime = pressureMap.getOrDefault("bottomRightInside", 0.0),
                bottomLeftOutsideEdgePressureTime = pressureMap.getOrDefault("bottomLeftOutside", 0.0),
                bottomLeftSurfaceEdgePressureTime = pressureMap.getOrDefault("bottomLeftSurface", 0.0),
                bottomLeftInsideEdgePressureTime = pressureMap.getOrDefault("bottomLeftInside", 0.0),
                topLeftOutsideEdgePressureTime = pressureMap.getOrDefault("topLeftOutside", 0.0),
                topLeftSurfaceEdgePressureTime = pressureMap.getOrDefault("topLeftSurface", 0.0),
                topLeftInsideEdgePressureTime = pressureMap.getOrDefault("topLeftInside", 0.0),
                topCenterOutsideEdgePressureTime = pressureMap.getOrDefault("topCenterOutside", 0.0),
                topCenterInsideEdgePressureTime = pressureMap.getOrDefault("topCenterInside", 0.0),
                bottomCenterOutsideEdgePressureTime = pressureMap.getOrDefault("bottomCenterOutside", 0.0),
                bottomCenterInsideEdgePressureTime = pressureMap.getOrDefault("bottomCenterInside", 0.0),
                noneZoneEdgePressureTime = pressureMap.getOrDefault("none", 0.0),
            )
        } catch (_: ClassCastException) {
            null
        }
    }

    /**
     * Random (version 4) UUID in its 36-character hyphenated form.
     */
    fun generateUuid(): String = UUID.randomUUID().toString()
}
