/*
 * Declares suspending content lookups (surveys, brush-head links, quick guides, notifications,
 * journey groups, library), several scoped by a display location or an entry id.
 */
package com.pg.oralb.oralbapp.network

interface ContentfulInteractorInterface {
    /**
     * Each constant carries a lowercase string equal to its own name.
     */
    enum class ContentDisplayLocation(val location: String) {
        HOME("home"),
        DEVICES("devices"),
        MISSION("mission")
    }

    /**
     * Every method returns Any, so callers must test the runtime type of what comes back.
     */
    suspend fun getSurveys(): Any

    suspend fun getBrushHeadDtcLinks(isIo: Boolean, countryCode: String): Any

    suspend fun getFeedbackSurveys(): Any

    suspend fun getQuickGuideListForCarousel(contentDisplayLocation: ContentDisplayLocation): Any

    suspend fun getQuickGuide(contenfulEntryId: String): Any

    suspend fun getContentModels(contentDisplayLocation: ContentDisplayLocation): Any

    suspend fun getEducationNotification(contenfulEntryId: String): Any

    suspend fun getChallengeDayGuide(currentChallengeDay: Int): Any

    suspend fun getJourneyGroups(): Any

    suspend fun getJourneyGroup(contentfulEntryId: String): Any

    suspend fun getLibrary(): Any
}
