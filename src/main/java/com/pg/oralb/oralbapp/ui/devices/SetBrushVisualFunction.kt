/*
 * Forwards each Boolean it receives to the view model's setVisualSignal.
 */
package com.pg.oralb.oralbapp.ui.devices

internal class SetBrushVisualFunction(
    private val receiver: DevicesPreferencesViewModel
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        receiver.setVisualSignal(value)
    }
}
