/*
 * Adapts the view model's setSmartGuideState into a Boolean callback, forwarding the flag
 * unchanged.
 */
package com.pg.oralb.oralbapp.ui.devices

internal class SetEnableSmartGuideFunction(
    private val receiver: DevicesPreferencesViewModel
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        receiver.setSmartGuideState(value)
    }
}
