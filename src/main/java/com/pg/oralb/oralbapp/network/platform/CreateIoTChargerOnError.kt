/*
 * Error callback for creating an IoT charger; the Throwable is ignored.
 */
package com.pg.oralb.oralbapp.network.platform

internal val onCreateIoTChargerError: (Throwable) -> Unit = {
    //  Do nothing

}
