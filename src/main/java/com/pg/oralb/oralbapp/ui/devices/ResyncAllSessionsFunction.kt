/*
 * Wraps resyncAllSessions on the view model as a no-argument callback.
 */
package com.pg.oralb.oralbapp.ui.devices

internal class ResyncAllSessionsFunction(
    private val receiver: DevicesPreferencesViewModel
) : Function0<Unit> {
    override fun invoke() {
        receiver.resyncAllSessions()
    }
}
