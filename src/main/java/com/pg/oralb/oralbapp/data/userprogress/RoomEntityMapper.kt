/*
 * Copies brushing-session, reminder and zone-coverage values field by field between the app's
 * models, the Bluetooth SDK's SessionData and the Room entity classes, and keeps no state between
 * calls. Writes turn a model into a Room entity. For reminders, coverage and unguided sessions the
 * model has no keys, so the caller passes the uuid and mac address. Reads turn a row back into a
 * model and leave those keys behind. The readers for reminders and coverage accept null, so a
 * missing row comes back as null. SessionData can be rebuilt from either the unguided rows or the
 * combined session rows.
 */
package com.pg.oralb.oralbapp.data.userprogress

import codes.alchemy.oralb.blesdk.data.characteristic.model.SessionData
import com.pg.oralb.oralbapp.data.model.GuidedSessionData
import com.pg.oralb.oralbapp.data.model.Reminders
import com.pg.oralb.oralbapp.data.model.SixZoneCoverage
import com.pg.oralb.oralbapp.data.model.SixteenZoneCoverage
import com.pg.oralb.oralbapp.data.userprogress.model.RoomGuidedSessionData
import com.pg.oralb.oralbapp.data.userprogress.model.RoomReminders
import com.pg.oralb.oralbapp.data.userprogress.model.RoomSessionData
import com.pg.oralb.oralbapp.data.userprogress.model.RoomSixZoneCoverage
import com.pg.oralb.oralbapp.data.userprogress.model.RoomSixteenZoneCoverage
import com.pg.oralb.oralbapp.data.userprogress.model.RoomUnguidedSessionData

/**
 * Converts between the app and Bluetooth SDK models and the Room entities in both directions.
 * Field names differ between the two sides (top/bottom/center against upper/lower/front, and
 * others), so each pair of to/from functions must be edited together when a field is added or
 * renamed.
 */
object RoomEntityMapper {
    /**
     * Guided data already holds its own uuid and mac address, so this writer, unlike the others,
     * takes no key arguments. A null battery level is stored as -1. For example, a session with
     * batteryLevel null is saved with finalBatteryLevel -1. toGuidedSessionData hands that -1 back
     * unchanged, so a row read back reports -1 where the original had no level.
     */
    fun toRoomGuidedSessionData(guidedSessionData: GuidedSessionData): RoomGuidedSessionData =
        guidedSessionData.let {
            // Only the battery field changes name here, batteryLevel becoming finalBatteryLevel.
            // Every other argument keeps its name, and toGuidedSessionData mirrors this when
            // reading.
            RoomGuidedSessionData(
                startTime = it.startTime,
                sessionId = it.sessionId,
                uuid = it.uuid,
                macAddress = it.macAddress,
                duration = it.duration,
                highPressureTime = it.highPressureTime,
                highPressureEventCount = it.highPressureEventCount,
                highPressurePenalty = it.highPressurePenalty,
                brushType = it.brushType,
                onEventCount = it.onEventCount,
                favoriteBrushingMode = it.favoriteBrushingMode,
                finalBatteryLevel = it.batteryLevel ?: -1,
                sessionType = it.sessionType,
                platformSynced = it.platformSynced,
            )
        }

    /**
     * Reminders carry no key of their own, so the uuid and macAddress given here tie the row to
     * its session. The parameters come as uuid then macAddress, the same order as the coverage
     * writers but the reverse of toRoomUnguidedSessionData. Both are Strings, so a swapped
     * positional call still compiles; named arguments avoid that.
     */
    fun toRoomReminders(
        reminders: Reminders,
        uuid: String,
        macAddress: String,
    ): RoomReminders = reminders.let {
        // All five flags are copied unchanged. toReminders reads the same five back and drops the
        // two keys.
        RoomReminders(
            macAddress = macAddress,
            uuid = uuid,
            didTongueClean = it.didTongueClean,
            didFloss = it.didFloss,
            didRinse = it.didRinse,
            hadGumBleeding = it.hadGumBleeding,
            hadGumGuardCoaching = it.hadGumGuardCoaching,
        )
    }

    /**
     * Reverses toRoomGuidedSessionData, returning finalBatteryLevel as batteryLevel. The writer
     * replaced a null level with -1, so a round trip turns null into -1, while every other field
     * is copied straight across.
     */
    fun toGuidedSessionData(roomGuidedSessionData: RoomGuidedSessionData): GuidedSessionData =
        roomGuidedSessionData.let {
            // The arguments are named, so this list need not follow the constructor's order or the
            // writer's. It is ordered differently from toRoomGuidedSessionData, so compare by name
            // when checking that both cover the same fields.
            GuidedSessionData(
                duration = it.duration,
                highPressureTime = it.highPressureTime,
                highPressureEventCount = it.highPressureEventCount,
                highPressurePenalty = it.highPressurePenalty,
                startTime = it.startTime,
                macAddress = it.macAddress,
                sessionId = it.sessionId,
                uuid = it.uuid,
                brushType = it.brushType,
                onEventCount = it.onEventCount,
                favoriteBrushingMode = it.favoriteBrushingMode,
                batteryLevel = it.finalBatteryLevel,
                sessionType = it.sessionType,
                platformSynced = it.platformSynced,
            )
        }

    /**
     * Reads a guided row of the combined session rows back as GuidedSessionData; the
     * high-pressure time comes back as it was stored.
     */
    fun toGuidedSessionData(roomSessionData: RoomSessionData): GuidedSessionData =
        roomSessionData.let {
            // The combined row type uses different names from RoomGuidedSessionData:
            // highPressureTime100mS feeds highPressureTime, and isPlatformSynced feeds
            // platformSynced. Fields that only the SDK session data uses, such as low-pressure
            // time or average pressure, are not read here.
            GuidedSessionData(
                duration = it.duration,
                highPressureTime = it.highPressureTime100mS,
                highPressureEventCount = it.highPressureEventCount,
                highPressurePenalty = it.highPressurePenalty,
                startTime = it.startTime,
                macAddress = it.macAddress,
                sessionId = it.sessionId,
                uuid = it.uuid,
                brushType = it.brushType,
                onEventCount = it.onEventCount,
                favoriteBrushingMode = it.favoriteBrushingMode,
                batteryLevel = it.finalBatteryLevel,
                sessionType = it.sessionType,
                platformSynced = it.isPlatformSynced,
            )
        }

    /**
     * Rebuilds the SDK SessionData from a row of the combined session rows, as toSessionData does
     * for an unguided row.
     */
    fun toSessionData(roomSessionData: RoomSessionData): SessionData =
        roomSessionData.let {
            // highPressureTime100mS goes through toInt() here, while the unguided overload passes
            // it straight through. toInt() truncates a Long or Double and leaves an Int unchanged.
            // The row's uuid, macAddress, sessionType and isPlatformSynced have no place in
            // SessionData and are not carried over, so callers that need them must read them from
            // the row.
            SessionData(
                startTime = it.startTime,
                duration = it.duration,
                onEventCount = it.onEventCount,
                favoriteBrushingMode = it.favoriteBrushingMode,
                highPressureTime100mS = it.highPressureTime100mS.toInt(),
                lowPressureTime100mS = it.lowPressureTime100mS,
                highPressureEventCount = it.highPressureEventCount,
                lowPressureEventCount = it.lowPressureEventCount,
                averagePressure100mN = it.averagePressure100mN,
                maximumPressure100mN = it.maximumPressure100mN,
                lastFullLoad = it.lastFullLoad,
                finalBatteryLevel = it.finalBatteryLevel,
                configuredBrushingTime = it.configuredBrushingTime,
                numberOfSectors = it.numberOfSectors,
                sessionId = it.sessionId,
                userId = it.userId,
            )
        }

    /**
     * A null row maps to null through the safe call. A session with no stored reminders therefore
     * yields null rather than a Reminders object.
     */
    fun toReminders(roomReminders: RoomReminders?): Reminders? =
        roomReminders?.let {
            Reminders(
                didTongueClean = it.didTongueClean,
                didFloss = it.didFloss,
                didRinse = it.didRinse,
                hadGumBleeding = it.hadGumBleeding,
                hadGumGuardCoaching = it.hadGumGuardCoaching,
            )
        }

    /**
     * Null in gives null out, as in toReminders. Besides the zone renaming, the average fields
     * differ in name too. For example, the row's upperRightAveragePressure becomes
     * topRightAverageHighPressure, and likewise for the other five zones.
     */
    fun toSixZoneCoverage(roomSixZoneCoverage: RoomSixZoneCoverage?): SixZoneCoverage? =
        roomSixZoneCoverage?.let {
            // Twenty fields are copied: six zones, each with a brushing time, a pressure time and
            // an average pressure, plus outOfMouthPressureTime and tongueModeBrushingTime, which
            // keep their names on both sides. The uuid and macAddress columns have no counterpart
            // in SixZoneCoverage.
            SixZoneCoverage(
                topRightBrushingTime = it.upperRightBrushingTime,
                topRightPressureTime = it.upperRightPressureTime,
                bottomRightBrushingTime = it.lowerRightBrushingTime,
                bottomRightPressureTime = it.lowerRightPressureTime,
                bottomLeftBrushingTime = it.lowerLeftBrushingTime,
                bottomLeftPressureTime = it.lowerLeftPressureTime,
                topLeftBrushingTime = it.upperLeftBrushingTime,
                topLeftPressureTime = it.upperLeftPressureTime,
                topCenterBrushingTime = it.upperFrontBrushingTime,
                topCenterPressureTime = it.upperFrontPressureTime,
                bottomCenterBrushingTime = it.lowerFrontBrushingTime,
                bottomCenterPressureTime = it.lowerFrontPressureTime,
                outOfMouthPressureTime = it.outOfMouthPressureTime,
                topRightAverageHighPressure = it.upperRightAveragePressure,
                bottomRightAverageHighPressure = it.lowerRightAveragePressure,
                bottomLeftAverageHighPressure = it.lowerLeftAveragePressure,
                topLeftAverageHighPressure = it.upperLeftAveragePressure,
                topCenterAverageHighPressure = it.upperFrontAveragePressure,
                bottomCenterAverageHighPressure = it.lowerFrontAveragePressure,
                tongueModeBrushingTime = it.tongueModeBrushingTime,
            )
        }

    /**
     * Null in gives null out. Here both classes use identical names, so nothing is renamed, unlike
     * the six-zone mapping. A field added to one class must also go into the other, and into both
     * this function and toRoomSixteenZoneCoverage.
     */
    fun toSixteenZoneCoverage(roomSixteenZoneCoverage: RoomSixteenZoneCoverage?): SixteenZoneCoverage? =
        roomSixteenZoneCoverage?.let {
            // The sixteen zones are four corner groups of three (Outside, Onside, Inside) and two
            // center groups of two (Outside, Inside, no Onside): 4×3 + 2×2 = 16. Each zone has a
            // brushing time, a pressure time and an average pressure, giving 48 fields.
            // tongueModeBrushingTime and outOfMouthPressureTime bring the total to 50.
            SixteenZoneCoverage(
                topRightOutsideBrushingTime = it.topRightOutsideBrushingTime,
                topRightOnsideBrushingTime = it.topRightOnsideBrushingTime,
                topRightInsideBrushingTime = it.topRightInsideBrushingTime,
                bottomRightOutsideBrushingTime = it.bottomRightOutsideBrushingTime,
                bottomRightOnsideBrushingTime = it.bottomRightOnsideBrushingTime,
                bottomRightInsideBrushingTime = it.bottomRightInsideBrushingTime,
                bottomLeftOutsideBrushingTime = it.bottomLeftOutsideBrushingTime,
                bottomLeftOnsideBrushingTime = it.bottomLeftOnsideBrushingTime,
                bottomLeftInsideBrushingTime = it.bottomLeftInsideBrushingTime,
                topLeftOutsideBrushingTime = it.topLeftOutsideBrushingTime,
                topLeftOnsideBrushingTime = it.topLeftOnsideBrushingTime,
                topLeftInsideBrushingTime = it.topLeftInsideBrushingTime,
                topCenterOutsideBrushingTime = it.topCenterOutsideBrushingTime,
                topCenterInsideBrushingTime = it.topCenterInsideBrushingTime,
                bottomCenterOutsideBrushingTime = it.bottomCenterOutsideBrushingTime,
                bottomCenterInsideBrushingTime = it.bottomCenterInsideBrushingTime,
                tongueModeBrushingTime = it.tongueModeBrushingTime,
                topRightOutsidePressureTime = it.topRightOutsidePressureTime,
                topRightOnsidePressureTime = it.topRightOnsidePressureTime,
                topRightInsidePressureTime = it.topRightInsidePressureTime,
                bottomRightOutsidePressureTime = it.bottomRightOutsidePressureTime,
                bottomRightOnsidePressureTime = it.bottomRightOnsidePressureTime,
                bottomRightInsidePressureTime = it.bottomRightInsidePressureTime,
                bottomLeftOutsidePressureTime = it.bottomLeftOutsidePressureTime,
                bottomLeftOnsidePressureTime = it.bottomLeftOnsidePressureTime,
                bottomLeftInsidePressureTime = it.bottomLeftInsidePressureTime,
                topLeftOutsidePressureTime = it.topLeftOutsidePressureTime,
                topLeftOnsidePressureTime = it.topLeftOnsidePressureTime,
                topLeftInsidePressureTime = it.topLeftInsidePressureTime,
                topCenterOutsidePressureTime = it.topCenterOutsidePressureTime,
                topCenterInsidePressureTime = it.topCenterInsidePressureTime,
                bottomCenterOutsidePressureTime = it.bottomCenterOutsidePressureTime,
                bottomCenterInsidePressureTime = it.bottomCenterInsidePressureTime,
                outOfMouthPressureTime = it.outOfMouthPressureTime,
                topRightOutsideAveragePressure = it.topRightOutsideAveragePressure,
                topRightOnsideAveragePressure = it.topRightOnsideAveragePressure,
                topRightInsideAveragePressure = it.topRightInsideAveragePressure,
                bottomRightOutsideAveragePressure = it.bottomRightOutsideAveragePressure,
                bottomRightOnsideAveragePressure = it.bottomRightOnsideAveragePressure,
                bottomRightInsideAveragePressure = it.bottomRightInsideAveragePressure,
                bottomLeftOutsideAveragePressure = it.bottomLeftOutsideAveragePressure,
                bottomLeftOnsideAveragePressure = it.bottomLeftOnsideAveragePressure,
                bottomLeftInsideAveragePressure = it.bottomLeftInsideAveragePressure,
                topLeftOutsideAveragePressure = it.topLeftOutsideAveragePressure,
                topLeftOnsideAveragePressure = it.topLeftOnsideAveragePressure,
                topLeftInsideAveragePressure = it.topLeftInsideAveragePressure,
                topCenterOutsideAveragePressure = it.topCenterOutsideAveragePressure,
                topCenterInsideAveragePressure = it.topCenterInsideAveragePressure,
                bottomCenterOutsideAveragePressure = it.bottomCenterOutsideAveragePressure,
                bottomCenterInsideAveragePressure = it.bottomCenterInsideAveragePressure,
            )
        }

    /**
     * Direct inverse of toRoomUnguidedSessionData. Every SessionData field stored there, userId
     * included, is read back under the same name with no conversion. The row's uuid, macAddress
     * and platformSynced are left out, since SessionData has no such fields.
     */
    fun toSessionData(roomUnguidedSessionData: RoomUnguidedSessionData): SessionData =
        roomUnguidedSessionData.let {
            // highPressureTime100mS is passed as stored, with no toInt(). This row type receives
            // it straight from SessionData when written.
            SessionData(
                startTime = it.startTime,
                duration = it.duration,
                onEventCount = it.onEventCount,
                favoriteBrushingMode = it.favoriteBrushingMode,
                highPressureTime100mS = it.highPressureTime100mS,
                lowPressureTime100mS = it.lowPressureTime100mS,
                highPressureEventCount = it.highPressureEventCount,
                lowPressureEventCount = it.lowPressureEventCount,
                averagePressure100mN = it.averagePressure100mN,
                maximumPressure100mN = it.maximumPressure100mN,
                lastFullLoad = it.lastFullLoad,
                finalBatteryLevel = it.finalBatteryLevel,
                configuredBrushingTime = it.configuredBrushingTime,
                numberOfSectors = it.numberOfSectors,
                sessionId = it.sessionId,
                userId = it.userId,
            )
        }

    /**
     * SessionData from the SDK carries no brush key, uuid or sync state, so the caller supplies
     * macAddress, uuid and platformSynced. Here macAddress comes before uuid, the reverse of the
     * other writers, so naming the arguments keeps each String in its own column.
     */
    fun toRoomUnguidedSessionData(
        sessionData: SessionData,
        macAddress: String,
        uuid: String,
        platformSynced: Boolean,
    ): RoomUnguidedSessionData =
        sessionData.let {
            // Every SessionData field is stored under its own name; only the three caller-supplied
            // values come from outside sessionData. toSessionData(RoomUnguidedSessionData) relies
            // on this one-to-one copy to rebuild the same values.
            RoomUnguidedSessionData(
                startTime = it.startTime,
                sessionId = it.sessionId,
                uuid = uuid,
                macAddress = macAddress,
                duration = it.duration,
                onEventCount = it.onEventCount,
                favoriteBrushingMode = it.favoriteBrushingMode,
                highPressureTime100mS = it.highPressureTime100mS,
                lowPressureTime100mS = it.lowPressureTime100mS,
                highPressureEventCount = it.highPressureEventCount,
                lowPressureEventCount = it.lowPressureEventCount,
                averagePressure100mN = it.averagePressure100mN,
                maximumPressure100mN = it.maximumPressure100mN,
                lastFullLoad = it.lastFullLoad,
                finalBatteryLevel = it.finalBatteryLevel,
                configuredBrushingTime = it.configuredBrushingTime,
                numberOfSectors = it.numberOfSectors,
                userId = it.userId,
                platformSynced = platformSynced,
            )
        }

    /**
     * Stores the six-zone model with the uuid and macAddress that tie it to a session. Each zone
     * is renamed, and each average field too; for example, topCenterAverageHighPressure becomes
     * upperFrontAveragePressure. toSixZoneCoverage reverses every rename, so the two lists must
     * change together.
     */
    fun toRoomSixZoneCoverage(
        sixZoneCoverage: SixZoneCoverage,
        uuid: String,
        macAddress: String,
    ): RoomSixZoneCoverage =
        sixZoneCoverage.let {
            // For example, a topCenterBrushingTime of 30 is saved as upperFrontBrushingTime 30,
            // and toSixZoneCoverage returns it as topCenterBrushingTime 30. Values are only
            // copied, never scaled or defaulted.
            RoomSixZoneCoverage(
                macAddress = macAddress,
                uuid = uuid,
                upperRightBrushingTime = it.topRightBrushingTime,
                upperRightPressureTime = it.topRightPressureTime,
                lowerRightBrushingTime = it.bottomRightBrushingTime,
                lowerRightPressureTime = it.bottomRightPressureTime,
                lowerLeftBrushingTime = it.bottomLeftBrushingTime,
                lowerLeftPressureTime = it.bottomLeftPressureTime,
                upperLeftBrushingTime = it.topLeftBrushingTime,
                upperLeftPressureTime = it.topLeftPressureTime,
                upperFrontBrushingTime = it.topCenterBrushingTime,
                upperFrontPressureTime = it.topCenterPressureTime,
                lowerFrontBrushingTime = it.bottomCenterBrushingTime,
                lowerFrontPressureTime = it.bottomCenterPressureTime,
                outOfMouthPressureTime = it.outOfMouthPressureTime,
                upperRightAveragePressure = it.topRightAverageHighPressure,
                lowerRightAveragePressure = it.bottomRightAverageHighPressure,
                lowerLeftAveragePressure = it.bottomLeftAverageHighPressure,
                upperLeftAveragePressure = it.topLeftAverageHighPressure,
                upperFrontAveragePressure = it.topCenterAverageHighPressure,
                lowerFrontAveragePressure = it.bottomCenterAverageHighPressure,
                tongueModeBrushingTime = it.tongueModeBrushingTime,
            )
        }

    /**
     * Takes uuid then macAddress, the same order as toRoomSixZoneCoverage. The sixteen-zone names
     * match on both sides, so each line copies a field to its namesake.
     */
    fun toRoomSixteenZoneCoverage(
        sixteenZoneCoverage: SixteenZoneCoverage,
        uuid: String,
        macAddress: String,
    ): RoomSixteenZoneCoverage =
        sixteenZoneCoverage.let {
            // The two key columns come first, followed by the same 50 values that
            // toSixteenZoneCoverage reads back. No field is converted or defaulted, so whatever
            // the model holds is stored as is, including zero readings.
            RoomSixteenZoneCoverage(
                macAddress = macAddress,
                uuid = uuid,
                topRightOutsideBrushingTime = it.topRightOutsideBrushingTime,
                topRightOnsideBrushingTime = it.topRightOnsideBrushingTime,
                topRightInsideBrushingTime = it.topRightInsideBrushingTime,
                bottomRightOutsideBrushingTime = it.bottomRightOutsideBrushingTime,
                bottomRightOnsideBrushingTime = it.bottomRightOnsideBrushingTime,
                bottomRightInsideBrushingTime = it.bottomRightInsideBrushingTime,
                bottomLeftOutsideBrushingTime = it.bottomLeftOutsideBrushingTime,
                bottomLeftOnsideBrushingTime = it.bottomLeftOnsideBrushingTime,
                bottomLeftInsideBrushingTime = it.bottomLeftInsideBrushingTime,
                topLeftOutsideBrushingTime = it.topLeftOutsideBrushingTime,
                topLeftOnsideBrushingTime = it.topLeftOnsideBrushingTime,
                topLeftInsideBrushingTime = it.topLeftInsideBrushingTime,
                topCenterOutsideBrushingTime = it.topCenterOutsideBrushingTime,
                topCenterInsideBrushingTime = it.topCenterInsideBrushingTime,
                bottomCenterOutsideBrushingTime = it.bottomCenterOutsideBrushingTime,
                bottomCenterInsideBrushingTime = it.bottomCenterInsideBrushingTime,
                tongueModeBrushingTime = it.tongueModeBrushingTime,
                topRightOutsidePressureTime = it.topRightOutsidePressureTime,
                topRightOnsidePressureTime = it.topRightOnsidePressureTime,
                topRightInsidePressureTime = it.topRightInsidePressureTime,
                bottomRightOutsidePressureTime = it.bottomRightOutsidePressureTime,
                bottomRightOnsidePressureTime = it.bottomRightOnsidePressureTime,
                bottomRightInsidePressureTime = it.bottomRightInsidePressureTime,
                bottomLeftOutsidePressureTime = it.bottomLeftOutsidePressureTime,
                bottomLeftOnsidePressureTime = it.bottomLeftOnsidePressureTime,
                bottomLeftInsidePressureTime = it.bottomLeftInsidePressureTime,
                topLeftOutsidePressureTime = it.topLeftOutsidePressureTime,
                topLeftOnsidePressureTime = it.topLeftOnsidePressureTime,
                topLeftInsidePressureTime = it.topLeftInsidePressureTime,
                topCenterOutsidePressureTime = it.topCenterOutsidePressureTime,
                topCenterInsidePressureTime = it.topCenterInsidePressureTime,
                bottomCenterOutsidePressureTime = it.bottomCenterOutsidePressureTime,
                bottomCenterInsidePressureTime = it.bottomCenterInsidePressureTime,
                outOfMouthPressureTime = it.outOfMouthPressureTime,
                topRightOutsideAveragePressure = it.topRightOutsideAveragePressure,
                topRightOnsideAveragePressure = it.topRightOnsideAveragePressure,
                topRightInsideAveragePressure = it.topRightInsideAveragePressure,
                bottomRightOutsideAveragePressure = it.bottomRightOutsideAveragePressure,
                bottomRightOnsideAveragePressure = it.bottomRightOnsideAveragePressure,
                bottomRightInsideAveragePressure = it.bottomRightInsideAveragePressure,
                bottomLeftOutsideAveragePressure = it.bottomLeftOutsideAveragePressure,
                bottomLeftOnsideAveragePressure = it.bottomLeftOnsideAveragePressure,
                bottomLeftInsideAveragePressure = it.bottomLeftInsideAveragePressure,
                topLeftOutsideAveragePressure = it.topLeftOutsideAveragePressure,
                topLeftOnsideAveragePressure = it.topLeftOnsideAveragePressure,
                topLeftInsideAveragePressure = it.topLeftInsideAveragePressure,
                topCenterOutsideAveragePressure = it.topCenterOutsideAveragePressure,
                topCenterInsideAveragePressure = it.topCenterInsideAveragePressure,
                bottomCenterOutsideAveragePressure = it.bottomCenterOutsideAveragePressure,
                bottomCenterInsideAveragePressure = it.bottomCenterInsideAveragePressure,
            )
        }
}
