/*
 * Gathers the user's routines, sessions, trophies, current journey and journey data from their
 * stores into one UserData and serializes it to JSON.
 */
package com.pg.oralb.oralbapp.ui.more

import com.google.gson.Gson
import com.pg.oralb.oralbapp.data.model.UserData
import com.pg.oralb.oralbapp.data.trophies.TrophyManager
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.data.userprogress.UserProgressRepository
import org.json.JSONObject

class LocalDataUtility(
    private val oralBPreferences: OralBPreferences,
    private val userProgressRepository: UserProgressRepository,
    private val trophyManager: TrophyManager
) {
    fun toJsonObject(): JSONObject {
        // Gson writes a JSON string, which org.json then parses into a JSONObject.
        return JSONObject(Gson().toJson(collectUserData()))
    }

    fun collectUserData(): UserData {
        // Each field takes the LiveData's current value, which is null if nothing has been set
        // yet.
        return UserData(
            routines = userProgressRepository.getRoutines().value,
            sessions = userProgressRepository.getSessions().value,
            trophies = trophyManager.getTrophies().value,
            currentJourneyId = oralBPreferences.currentJourney.value,
            journeys = oralBPreferences.getJourneyData()
        )
    }
}
