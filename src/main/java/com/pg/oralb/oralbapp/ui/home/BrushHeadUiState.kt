/*
 * Immutable UI state for brush head display, type and shop or calendar links; every field defaults
 * to null or false.
 */
package com.pg.oralb.oralbapp.ui.home

import com.pg.oralb.oralbapp.data.model.BrushHead
import com.pg.oralb.oralbapp.data.model.BrushHeadDisplayDays

data class BrushHeadUiState(
    val brushHeadDisplay: BrushHeadDisplayDays? = null,
    val brushHeadType: BrushHead.Type? = null,
    val dtcUrl: String? = null,
    val shouldShowDtcLink: Boolean = false,
    val dtcLinkEnabled: Boolean = false,
    val calendarUrl: String? = null
)
