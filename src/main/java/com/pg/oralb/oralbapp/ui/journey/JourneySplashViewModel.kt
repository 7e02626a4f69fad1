/*
 * Holds the journey splash screen's navigation events, Setup and Details, and hands the
 * repository's journey LiveData through unchanged.
 */
package com.pg.oralb.oralbapp.ui.journey

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pg.oralb.oralbapp.data.userprogress.JourneyRepository
import com.pg.oralb.oralbapp.ui.NavigationEvent

class JourneySplashViewModel(journeyRepository: JourneyRepository) : ViewModel() {

    val navigationEvent = NavigationEvent<ViewNavigation>()
    sealed class ViewNavigation {
        object Setup : ViewNavigation()
        object Details : ViewNavigation()
    }

    val journeyLiveData = journeyRepository.journeyLiveData

    /**
     * A Unit-typed LiveData, so it carries only a refresh signal, with no payload.
     */
    val requestToRefreshSeasonalContent = MutableLiveData<Unit>()

}
