/*
 * Carries a nullable DTC link flag, DTC URL and calendar URL for the refill tracker.
 */
package com.pg.oralb.oralbapp.ui.brushhead.refill

data class RefillTrackerDTCLinkData(
    var dtcLinkEnabled: Boolean?,
    var dtcUrl: String?,
    var calendarUrl: String?
)
