/*
 * Models the outcome of a content request as a closed set of cases: one Failure carrying only a
 * message, and one success case per kind of payload. Because the class is sealed, a when over it
 * can be exhaustive without an else branch, so adding a case forces every such when to handle it.
 */
package com.pg.oralb.oralbapp.network

import com.pg.oralb.oralbapp.data.brushHeads.BrushHeadDtcLinks
import com.pg.oralb.oralbapp.data.model.JourneyGroup
import com.pg.oralb.oralbapp.ui.more.Library
import com.pg.oralb.oralbapp.ui.more.LibraryQuickGuide
import com.pg.oralb.oralbapp.ui.more.LibraryQuickGuideNotification

sealed class ContentfulServiceResult {

    /**
     * Both this list and the single journey group below may be null even on success.
     */
    data class SuccessList(val journeyGroups: List<*>?) : ContentfulServiceResult()
    data class SuccessSingle(val journeyGroup: JourneyGroup?) : ContentfulServiceResult()
    data class SuccessQuickGuide(val quickGuide: LibraryQuickGuide) : ContentfulServiceResult()
    data class SuccessEducationNotification(val quickGuideNotification: LibraryQuickGuideNotification) : ContentfulServiceResult()

    data class Failure(val message: String) : ContentfulServiceResult()

    data class SuccessSurveys(val surveys: List<*>) : ContentfulServiceResult()

    data class SuccessBrushHeadDtcLinks(val link: BrushHeadDtcLinks) : ContentfulServiceResult()

    data class SuccessFeedbackSurveys(val surveys: List<*>) : ContentfulServiceResult()

    data class SuccessQuickGuideListForCarousel(val items: List<*>) : ContentfulServiceResult()

    data class SuccessContentfulModels(val items: List<*>) : ContentfulServiceResult()

    data class SuccessHomeTabMissionGuide(val missionGuide: LibraryQuickGuide) : ContentfulServiceResult()

    data class SuccessLibrary(val library: Library) : ContentfulServiceResult()
}
