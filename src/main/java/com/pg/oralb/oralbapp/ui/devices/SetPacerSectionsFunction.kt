/*
 * Forwards each Int it receives unchanged to the view model's setPacers.
 */
package com.pg.oralb.oralbapp.ui.devices

internal class SetPacerSectionsFunction(
    private val receiver: DevicesPreferencesViewModel
) : Function1<Int, Unit> {
    override fun invoke(value: Int) {
        receiver.setPacers(value)
    }
}
