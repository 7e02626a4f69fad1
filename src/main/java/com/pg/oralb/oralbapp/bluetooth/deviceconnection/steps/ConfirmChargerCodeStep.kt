/*
 * Pairs a newly found charger by showing a code on the charger and asking the user to type it
 * back. The code comes from codeProvider, is written to the charger's display through
 * DeviceInteractor, and then the UI is told to show the entry prompt. The step suspends until the
 * first entry arrives on connectionStates. It then returns either a correct-code result or a
 * shared incorrect-or-abandoned result. The incorrect-or-abandoned result tells these two cases
 * apart only by whether an extra notification was sent.
 */
package com.pg.oralb.oralbapp.bluetooth.deviceconnection.steps

import codes.alchemy.oralb.blesdk.devices.model.Charger
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.bluetooth.charger.ChargerDisplayMessage
import com.pg.oralb.oralbapp.bluetooth.charger.ChargerDisplayProperties
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.DeviceConnectionNotification
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.DeviceConnectionStep
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.DeviceConnectionStepResult
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.DeviceConnectionUserActions
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

/**
 * When a new charger is found, we display a random 4-digit number on the UI and the charger and wait for the same code to be input by the user
 */
class ConfirmChargerCodeStep(
    private val charger: Charger,
    private val deviceInteractor: DeviceInteractor,
    private val deviceConnectionUserActions: DeviceConnectionUserActions,
    private val codeProvider: () -> String = { generateChargerCode() }
) : DeviceConnectionStep {
    override val name: String = "ConfirmChargerCode"

    override suspend fun run(emitNotification: suspend (DeviceConnectionNotification) -> Unit): DeviceConnectionStepResult {
        // codeProvider can be replaced, for example to give a fixed code in tests.
        val code = codeProvider.invoke()
        deviceInteractor.setChargerDisplay(charger, ChargerDisplayProperties(message = ChargerDisplayMessage(code)))
        emitNotification(DeviceConnectionNotification.ShowChargerCode)
        // A null entry is handled as abandoning the step, not as a wrong code.
        val enteredCode = deviceConnectionUserActions.connectionStates.first()
        return if(enteredCode == code) {
            DeviceConnectionStepResult.CorrectChargerCodeEntered(charger)
        } else if (enteredCode == null) {
            // Abandoning sends no notification and does not wait, unlike a wrong code.
            DeviceConnectionStepResult.IncorrectChargerCodeEnteredOrResetAbandoned(charger)
        } else {
            emitNotification(DeviceConnectionNotification.IncorrectChargerCode)
            // The step stays suspended for 1000 ms after the incorrect-code notification before it
            // returns its result.
            delay(1000)
            DeviceConnectionStepResult.IncorrectChargerCodeEnteredOrResetAbandoned(charger)
        }
    }

    companion object {
        /**
         * Drawing from 1000..9999 always gives exactly four digits with no leading zero, for
         * example 4827 becomes "4827".
         */
        private fun generateChargerCode() = (1000..9999).random().toString()
    }
}
