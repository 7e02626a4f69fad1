/*
 * Callback contract through which home screen UI reports taps and dismissal; implementers choose
 * where each event navigates.
 */
package com.pg.oralb.oralbapp.ui.home

import com.pg.oralb.oralbapp.data.model.DisplayType

interface HomeFragmentNavigationListener {
    fun onBenefitsClicked()
    fun onDeviceClicked()
    fun onAddDeviceClicked()
    fun onHistoryClicked()
    fun onSettingsClicked()
    fun onSessionClicked(sessionId: String, sessionType: DisplayType)
    fun onGuideClicked(guideId: String)
    fun onDismissed()
    fun onScanClicked()
}
