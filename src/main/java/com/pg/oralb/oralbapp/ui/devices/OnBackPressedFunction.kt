/*
 * Passes a no-argument callback through to the view model's onBackPressed.
 */
package com.pg.oralb.oralbapp.ui.devices

internal class OnBackPressedFunction(
    private val receiver: DevicesPreferencesViewModel
) : Function0<Unit> {
    override fun invoke() {
        receiver.navigateBack()
    }
}
