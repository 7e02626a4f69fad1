/*
 * Forwards each Boolean it receives to the view model's setAutomaticallyEndSession.
 */
package com.pg.oralb.oralbapp.ui.devices

internal class SetEndSessionFunction(
    private val receiver: DevicesPreferencesViewModel
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        receiver.setAutomaticallyEndSession(value)
    }
}
