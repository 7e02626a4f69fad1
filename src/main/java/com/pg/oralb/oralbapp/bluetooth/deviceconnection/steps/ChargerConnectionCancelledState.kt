/*
 * Two-value flag for whether the charger connection was cancelled.
 */
package com.pg.oralb.oralbapp.bluetooth.deviceconnection.steps

enum class ChargerConnectionCancelledState {
    NotCancelled,
    Cancelled
}
