/*
 * Converts a Challenge to and from JSON with Gson's streaming reader and writer. The JSON is one
 * object with a nested challengeStatus object, a challengeType string and a startDate. The nested
 * object holds the status name and, for every status except active, one date. Dates are written
 * with ZonedDateTime.toString and read back with ZonedDateTime.parse. Reading starts from defaults
 * (Canceled now, POWER_HABITS, start now), and any key found in the JSON replaces its default.
 */
package com.pg.oralb.oralbapp.ui.challenges

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.time.ZonedDateTime

class ChallengeGsonAdapter : TypeAdapter<Challenge>() {

    override fun write(out: JsonWriter, value: Challenge) {
        out.beginObject()
        // Each status branch writes a nested object keyed by "name". For example, Completed gives
        // {"name":"completed","completionDate":"<ISO text>"}. The canceled state is spelled
        // "cancelled" in JSON, and readChallengeStatus expects that spelling.
        when (val status = value.status) {
            ChallengeStatus.Active -> {
                out.name("challengeStatus")
                out.beginObject()

                out.name("name")
                out.value("active")

                out.endObject()
            }

            is ChallengeStatus.PendingCompletion -> {
                out.name("challengeStatus")
                out.beginObject()

                out.name("name")
                out.value("pendingCompletion")

                out.name("pendingDate")
                out.value(status.pendingDate.toString())

                out.endObject()
            }

            is ChallengeStatus.Completed -> {
                out.name("challengeStatus")
                out.beginObject()

                out.name("name")
                out.value("completed")

                out.name("completionDate")
                out.value(status.completionDate.toString())

                out.endObject()
            }

            is ChallengeStatus.Canceled -> {
                out.name("challengeStatus")
                out.beginObject()

                out.name("name")
                out.value("cancelled")

                out.name("cancelledDate")
                out.value(status.canceledDate.toString())

                out.endObject()
            }
        }
        // startDate is written inside the POWER_HABITS branch, right after the type value.
        value.type.also { type ->
            out.name("challengeType")
            when (type) {
                ChallengeType.POWER_HABITS -> {
                    out.value("powerHabits")
                    value.startDate.also { startDate ->
                        out.name("startDate")
                        // The string template uses toString, which gives the ISO form that read
                        // parses.
                        out.value("$startDate")
                    }
                }
            }
        }
        out.endObject()
    }

    /**
     * Reads by position, not by key. The first field name is skipped and its value is taken as the
     * status name. For dated statuses, the next field name is skipped and its value is parsed as
     * the date. A writer must keep name before date.
     */
    private fun readChallengeStatus(reader: JsonReader): ChallengeStatus {
        reader.beginObject()
        reader.nextName()
        val status = when (reader.nextString()) {
            "active" -> ChallengeStatus.Active

            "pendingCompletion" -> {
                reader.nextName()
                ChallengeStatus.PendingCompletion(ZonedDateTime.parse(reader.nextString()))
            }

            "completed" -> {
                reader.nextName()
                ChallengeStatus.Completed(ZonedDateTime.parse(reader.nextString()))
            }

            "cancelled" -> {
                reader.nextName()
                ChallengeStatus.Canceled(ZonedDateTime.parse(reader.nextString()))
            }

            else -> {
                reader.nextName()
                ChallengeStatus.Canceled(ZonedDateTime.now())
            }
        }
        reader.endObject()
        return status
    }

    override fun read(reader: JsonReader): Challenge {
        // These defaults survive for any key missing from the JSON, so a Challenge with no status
        // reads as canceled at the time of reading.
        var status: ChallengeStatus = ChallengeStatus.Canceled(ZonedDateTime.now())
        var type: ChallengeType = ChallengeType.POWER_HABITS
        var startDate: ZonedDateTime = ZonedDateTime.now()
        reader.beginObject()
        while (reader.hasNext()) {
            val name = if (reader.peek() === JsonToken.NAME) {
                reader.nextName()
            } else {
                ""
            }
            // Keys are matched by name, so the top-level fields may come in any order.
            when (name) {
                "challengeStatus" -> status = readChallengeStatus(reader)

                "challengeType" -> {
                    reader.peek()
                    // Every type string, known or not, maps to POWER_HABITS.
                    type = when (reader.nextString()) {
                        "powerHabits" -> ChallengeType.POWER_HABITS
                        else -> ChallengeType.POWER_HABITS
                    }
                }

                "startDate" -> {
                    reader.peek()
                    // ZonedDateTime.parse throws DateTimeParseException on text that is not in ISO
                    // zoned form, and the exception ends the read.
                    startDate = ZonedDateTime.parse(reader.nextString())
                }
            }
        }
        reader.endObject()
        return Challenge(
            status = status,
            type = type,
            startDate = startDate,
        )
    }

    companion object
}
