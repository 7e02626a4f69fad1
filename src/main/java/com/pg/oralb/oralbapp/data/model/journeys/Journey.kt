package com.pg.oralb.oralbapp.data.model.journeys

import codes.alchemy.oralb.blesdk.devices.model.Brush
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import com.google.gson.annotations.Expose
import com.pg.oralb.oralbapp.data.trophies.TrophyId
import codes.alchemy.oralb.blesdk.data.characteristic.model.ProtocolVersion.Protocol.*
import codes.alchemy.oralb.blesdk.data.characteristic.model.BrushingMode.Mode as CleaningMode

/**
 * Base for every journey. type holds the concrete subclass's class name, so each subclass yields
 * its own value.
 */
abstract class Journey {

    @Expose
    val type: String = javaClass.name

    /**
     * -1 means not started. getProgressDays treats any value at or below 0 the same way.
     */
    @Expose
    var startDate: Long = -1

    @Expose
    var selectedLengthInDays = 5

    abstract val journeyType: JourneyType
    abstract val trophyId: TrophyId
    abstract val titleResourceId: Int
    abstract val setupSubtitle: Int
    abstract val setupDescription: Int
    abstract val setupDisclaimer: Int
    abstract val setupCompleteTitleWeeks: Int
    abstract val setupCompleteTitleDays: Int
    abstract val carouselTextResourceId: Int
    abstract val carouselTextCompletedResourceId: Int

    abstract val iconImageResourceId: Int

    abstract val fullImageResourceId: Int

    abstract val badgeImageResourceId: Int

    abstract val routineTextResId: Int

    //The list of available journey lengths in days
    abstract val lengthOptionsInDays: List<Int>

    //Index 0 holds the modes for protocol versions up to V005, index 1 for V006 and later
    abstract val availableBrushingModes: List<List<CleaningMode>>

    abstract val contentfulEntryId: Int

    abstract val handleConfigText: Int

    enum class Routines {
        FLOSS, RINSE, TONGUE
    }

    /**
     * A null brush gives an empty list. The when covers every protocol version, so adding a
     * version forces a choice of row here.
     */
    fun getBrushModes(brush: Brush?) : List<CleaningMode> {
        if(brush==null) return listOf()
        return when (brush.protocolVersion) {
            UNKNOWN,
            V001,
            V002,
            V003,
            V004,
            V005 -> {
                availableBrushingModes.let {
                    it[0]
                }
            }
            V006,
            V007,
            V008,
            V009 -> {
                availableBrushingModes.let {
                    it[1]
                }
            }
        }
    }

    /**
     * Counts back one day at a time from now until reaching the start day's midnight. The result
     * is capped at selectedLengthInDays. For example, start day D0 and now at D2 midnight gives 3.
     * A future start returns 1.
     */
    val progressDays: Int get() {
        if (startDate <= 0) {
            return 0
        }
        val startDay = Instant.ofEpochMilli(startDate)
            .atZone(ZoneId.systemDefault()) // This turns the Instant into a ZonedDateTime
            .toLocalDate() // This gets just the date portion of the ZonedDateTime, throwing away the time
            .atStartOfDay(ZoneId.systemDefault()) // This fixes midnight at the start of that day in the system's default time zone
            .toInstant() // This converts the ZonedDateTime to an Instant, so we can compare it to other Instants
            .toEpochMilli() // This converts the Instant to milliseconds since midnight on January 1, 1970, so we can compare it to other millisecond values

        val now = LocalDate.now().atStartOfDay(ZoneId.systemDefault())
        var currentTime = now.toInstant().toEpochMilli()

        var progress = 1

        while (currentTime > startDay) {
            currentTime = now.minusDays(progress.toLong()).toInstant().toEpochMilli()
            progress += 1
            // Stops the loop once the cap is passed, so a very old startDate costs at most
            // selectedLengthInDays steps.
            if (progress > selectedLengthInDays) {
                break
            }
        }
        if (progress > selectedLengthInDays) {
            return selectedLengthInDays
        } else {
            return progress
        }

    }
}
