/*
 * Callback that continues charger OTA discovery. A failed result is passed on to function;
 * otherwise the stored token is sent to the charger. invoke only delegates to the handler.
 */
package com.pg.oralb.oralbapp.bluetooth

import codes.alchemy.oralb.blesdk.data.characteristic.model.ChargerDiscoveryToken
import codes.alchemy.oralb.blesdk.devices.model.Charger

private class DiscoveryOtaResultHandler(
    private val token: String?,
    private val interactor: DeviceInteractor,
    private val charger: Charger,
    private val function: (Result<Any?>) -> Unit
) : (Result<Unit>) -> Unit {

    fun handleOtaDiscoveryResult(result: Result<Unit>) {
        result.exceptionOrNull()?.let { exception ->
            function(Result.failure(exception))
        } ?: run {
            // Send the token to the charger if present, otherwise return an error.
            if (token != null) {
                // The caller's function is passed along to this call instead of being invoked
                // here.
                interactor.whiteTooth.setDiscoveryToken(
                    charger,
                    ChargerDiscoveryToken(token),
                    function
                )
            } else {
                // A null token ends the flow as a failure, and the charger is never contacted.
                function(Result.failure(Exception("Invalid OTA Token")))
            }
        }
    }

    override fun invoke(result: Result<Unit>) {
        handleOtaDiscoveryResult(result)
    }
}
