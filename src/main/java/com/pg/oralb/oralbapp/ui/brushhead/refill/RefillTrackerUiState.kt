/*
 * Models the refill tracker screen as one of two states. The inactive state carries only optional
 * link data. The active state adds the brush-head type, display values, days left and expiration
 * date.
 */
package com.pg.oralb.oralbapp.ui.brushhead.refill

import com.pg.oralb.oralbapp.data.model.BrushHead
import java.time.ZonedDateTime

sealed class RefillTrackerUiState {

    data class InactiveRefillTrackerUiState(
        val refillTrackerDTCLinkData: RefillTrackerDTCLinkData?
    ) : RefillTrackerUiState()

    data class ActiveRefillTrackerUiState(
        val brushHeadType: BrushHead.Type,
        val brushHeadDisplay: BrushHeadDisplayForRefillTracker,
        val daysLeft: Int,
        val brushHeadExpirationDate: ZonedDateTime,
        val refillTrackerDTCLinkData: RefillTrackerDTCLinkData?
    ) : RefillTrackerUiState()
}
