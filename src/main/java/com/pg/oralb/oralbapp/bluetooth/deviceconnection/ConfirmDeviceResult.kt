/*
 * Outcome of asking to confirm a device: confirmed or denied.
 */
package com.pg.oralb.oralbapp.bluetooth.deviceconnection

enum class ConfirmDeviceResult {
    Confirmed, Denied
}
