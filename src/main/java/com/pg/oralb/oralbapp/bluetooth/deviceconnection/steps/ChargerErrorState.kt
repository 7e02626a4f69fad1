/*
 * Either no charger error, or one carrying the raised Throwable.
 */
package com.pg.oralb.oralbapp.bluetooth.deviceconnection.steps

sealed class ChargerErrorState {
    data object NoError: ChargerErrorState()
    data class Error(val throwable: Throwable): ChargerErrorState()
}
