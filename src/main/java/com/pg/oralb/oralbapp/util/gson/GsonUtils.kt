/*
 * Builds a single Gson, created on first request, that can read and write polymorphic data:
 * journey and refill-reminder state subtypes are picked from a label stored in the JSON, and
 * challenges use their own adapter. The two private factory builders feed the lazy builder, and
 * createGson hands every caller that same cached instance.
 */
package com.pg.oralb.oralbapp.util.gson

import codes.alchemy.oralb.blesdk.data.characteristic.model.RefillReminder
import codes.alchemy.oralb.blesdk.data.characteristic.model.RefillStateZero
import codes.alchemy.oralb.blesdk.data.characteristic.model.RefillStateZeroAlt
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.pg.oralb.oralbapp.data.model.journeys.FreshBreath
import com.pg.oralb.oralbapp.data.model.journeys.GumHealth
import com.pg.oralb.oralbapp.data.model.journeys.Journey
import com.pg.oralb.oralbapp.data.model.journeys.OrthoCare
import com.pg.oralb.oralbapp.data.model.journeys.PlaqueFighter
import com.pg.oralb.oralbapp.data.model.journeys.Whitening
import com.pg.oralb.oralbapp.ui.challenges.Challenge
import com.pg.oralb.oralbapp.ui.challenges.ChallengeGsonAdapter

object GsonUtils {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still build only one Gson.
     */
    private val gsonLazy = lazy {
        GsonBuilder()
            .registerTypeAdapterFactory(this.getJourneyAdapterFactory())
            .registerTypeAdapterFactory(this.getRefillReminderAdapterFactory())
            .registerTypeAdapter(Challenge::class.java, ChallengeGsonAdapter())
            .create()
    }

    /**
     * Each journey subtype's label is its fully qualified class name, so renaming or moving one of
     * these classes changes its label and earlier JSON no longer matches.
     */
    private fun getJourneyAdapterFactory() =
        RuntimeTypeAdapterFactory
            .of(Journey::class.java)
            .registerSubtype(FreshBreath::class.java, FreshBreath::class.java.name)
            .registerSubtype(PlaqueFighter::class.java, PlaqueFighter::class.java.name)
            .registerSubtype(Whitening::class.java, Whitening::class.java.name)
            .registerSubtype(GumHealth::class.java, GumHealth::class.java.name)
            .registerSubtype(OrthoCare::class.java, OrthoCare::class.java.name)

    /**
     * The subtype is chosen from the "value" field: label "0" maps to RefillStateZeroAlt and "1"
     * maps to RefillStateZero.
     */
    private fun getRefillReminderAdapterFactory() =
        RuntimeTypeAdapterFactory
            .of(RefillReminder.State::class.java, "value")
            .registerSubtype(RefillStateZeroAlt::class.java, "0")
            .registerSubtype(RefillStateZero::class.java, "1")

    private val gsonWithCustomAdapters: Gson
        get() = gsonLazy.value

    /**
     * Returns the shared instance, not a new one; Gson instances can be used from several threads.
     */
    fun createGson(): Gson = gsonWithCustomAdapters
}
