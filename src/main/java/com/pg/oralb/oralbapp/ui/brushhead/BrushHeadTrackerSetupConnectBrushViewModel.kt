/*
 * Exposes the device connection state and the brush data as read-only properties. Each is taken
 * once from its constructor dependency, and the class adds no logic.
 */
package com.pg.oralb.oralbapp.ui.brushhead

import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.userprogress.BrushRepository

class BrushHeadTrackerSetupConnectBrushViewModel(
    deviceInteractor: DeviceInteractor,
    brushRepository: BrushRepository
) : BaseViewModel() {

    val deviceConnectionState = deviceInteractor.connected

    val brushData = brushRepository.brushLiveData
}
