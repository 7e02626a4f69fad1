/*
 * Separates the no-error case from one that carries a BrushError value.
 */
package com.pg.oralb.oralbapp.bluetooth.deviceconnection.steps

import com.pg.oralb.oralbapp.bluetooth.BrushError

sealed class BrushErrorState {
    data object NoError: BrushErrorState()
    data class Error(val brushError: BrushError): BrushErrorState()
}
