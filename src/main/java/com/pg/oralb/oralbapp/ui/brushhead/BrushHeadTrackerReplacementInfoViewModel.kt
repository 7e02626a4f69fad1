/*
 * Drives the brush head replacement info screen, where the user can cancel, keep the current head
 * or replace it. Each choice goes through a click listener that first launches an analytics event
 * on the IO dispatcher and then posts a navigation event straight away, so navigation does not
 * wait for the logging to finish. Device state is read from DeviceInteractor at the moment of each
 * call.
 */
package com.pg.oralb.oralbapp.ui.brushhead

import android.view.View
import androidx.annotation.DrawableRes
import androidx.lifecycle.viewModelScope
import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.util.BrushHeadEventDataMediator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BrushHeadTrackerReplacementInfoViewModel(
    private val brushHeadTrackerDataRepository: BrushHeadTrackerDataRepository,
    private val brushHeadEventDataMediator: BrushHeadEventDataMediator,
    private val analyticsService: AnalyticsService,
    private val deviceInteractor: DeviceInteractor
) : BaseViewModel() {
    /**
     * Same LiveData instance as the repository's, so repository updates reach the view directly.
     */
    val trackerData = brushHeadTrackerDataRepository.trackerData

    /**
     * Only two destinations: cancel and keep both map to Close, and replace maps to Replace.
     */
    sealed class ViewNavigation {
        object Close : ViewNavigation()
        object Replace : ViewNavigation()
    }

    val navigationEvent = NavigationEvent<ViewNavigation>()

    private fun logBrushHeadCheckedEvent(selection: AnalyticsService.BrushHeadCheckedResponse) {
        viewModelScope.launch(Dispatchers.IO) {
            // Passes the current LiveData values, either of which may be null, and lets the
            // mediator build every event field from them.
            val eventData = brushHeadEventDataMediator.createEventData(deviceInteractor.connectedBrush.value, deviceInteractor.sonosMetadata.value)
             analyticsService.logBrushHeadChecked(
                 brushHeadId = eventData.brushId,
                 brushHeadTypeAlias = eventData.brushName,
                 brushHeadType = eventData.brushType,
                 brushHeadAge = eventData.brushHeadAge,
                 sonosId = eventData.sonosId,
                 sonosModel = eventData.sonosName,
                 trackingData = eventData.trackingData,
                 response = selection
            )
        }
    }

    private fun onCancelClicked(v: View) {
        logBrushHeadCheckedEvent(AnalyticsService.BrushHeadCheckedResponse.CANCEL)
        navigationEvent.value = ViewNavigation.Close
    }

    val cancelClickListener = View.OnClickListener { onCancelClicked(it) }

    private fun onKeepClicked(v: View) {
        logBrushHeadCheckedEvent(AnalyticsService.BrushHeadCheckedResponse.KEEP)
        navigationEvent.value = ViewNavigation.Close
    }

    val keepClickListener = View.OnClickListener { onKeepClicked(it) }

    private fun onReplaceClicked(v: View) {
        logBrushHeadCheckedEvent(AnalyticsService.BrushHeadCheckedResponse.REPLACE)
        navigationEvent.value = ViewNavigation.Replace
    }

    val replaceClickListener = View.OnClickListener { onReplaceClicked(it) }

    /**
     * Based only on the LiveData's current value at the moment of the call.
     */
    fun hasConnectedBrush(): Boolean {
        return deviceInteractor.connectedBrush.value != null
    }

    fun isSonosDevice(): Boolean {
        return deviceInteractor.isSonosBrush()
    }

    /**
     * Chooses the overdue icon from the caller's isSonos flag, independent of isSonosDevice.
     */
    @DrawableRes
    fun getOverdueIconRes(isSonos: Boolean): Int {
        return if (isSonos) R.drawable.ic_overdue_sonos else R.drawable.ic_overdue_basic
    }
}
