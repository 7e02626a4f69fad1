/*
 * Keeps the refill tracker's UI state in step with the shop and calendar links from the brush head
 * interactor, writing them into whichever state variant is current. Both loaders share one
 * tracking guard and one writer.
 */
package com.pg.oralb.oralbapp.ui.brushhead.refill

import com.pg.oralb.oralbapp.data.brushHeads.BrushHeadInteractor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class RefillTrackerUiStateInteractor : RefillTrackerDataUpdateListener {

    private lateinit var brushHeadInteractor: BrushHeadInteractor
    /**
     * Defaults to false, so both loaders return at once and the lateinit interactor is never read
     * until this is set; it is also copied into each link record.
     */
    private var trackingEnabled = false
    private lateinit var uiState: MutableStateFlow<RefillTrackerUiState>

    private suspend fun fetchBrushHeadLinks() {
        if (!trackingEnabled) return
        // A null response ends the call without touching uiState, so any links already shown stay
        // in place.
        val responseData = brushHeadInteractor.getLinks() ?: return
        updateDtcLinks(
            RefillTrackerDTCLinkData(
                dtcLinkEnabled = trackingEnabled,
                dtcUrl = responseData.shopUrl,
                calendarUrl = responseData.calendarUrl
            )
        )
    }

    private fun updateDtcLinks(updatedData: RefillTrackerDTCLinkData) {
        uiState.update {
            // Each branch calls its own copy because the two variants are separate data classes,
            // and only the link data is replaced.
            when (it) {
                is RefillTrackerUiState.ActiveRefillTrackerUiState -> {
                    it.copy(refillTrackerDTCLinkData = updatedData)
                }
                is RefillTrackerUiState.InactiveRefillTrackerUiState -> {
                    it.copy(refillTrackerDTCLinkData = updatedData)
                }
            }
        }
    }

    suspend fun refreshBrushHeadLinks() {
        if (!trackingEnabled) return
        val responseData = brushHeadInteractor.refreshLinks() ?: return
        updateDtcLinks(
            RefillTrackerDTCLinkData(
                dtcLinkEnabled = trackingEnabled,
                dtcUrl = responseData.shopUrl,
                calendarUrl = responseData.calendarUrl
            )
        )
    }

}
