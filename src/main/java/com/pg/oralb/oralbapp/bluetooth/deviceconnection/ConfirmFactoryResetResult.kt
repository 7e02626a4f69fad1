/*
 * Outcome of a factory-reset confirmation, where only denial is represented.
 */
package com.pg.oralb.oralbapp.bluetooth.deviceconnection

enum class ConfirmFactoryResetResult {
    FactoryResetDenied
}
