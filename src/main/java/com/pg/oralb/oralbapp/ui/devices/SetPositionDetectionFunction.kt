/*
 * Adapts the view model's setPositionDetection into a Boolean callback, forwarding the flag
 * unchanged.
 */
package com.pg.oralb.oralbapp.ui.devices

internal class SetPositionDetectionFunction(
    private val receiver: DevicesPreferencesViewModel
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        receiver.setPositionDetection(value)
    }
}
