/*
 * Error callback for getting or creating a device; the Throwable is ignored.
 */
package com.pg.oralb.oralbapp.network.platform

internal val onGetOrCreateDeviceError: (Throwable) -> Unit = {
    //  Do nothing

}
