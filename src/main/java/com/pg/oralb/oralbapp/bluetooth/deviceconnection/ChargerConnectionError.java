/*
 * Checked exception holding a message and a cause, with no extra state.
 */
package com.pg.oralb.oralbapp.bluetooth.deviceconnection;

public final class ChargerConnectionError extends Exception {

    public ChargerConnectionError(String message, Throwable cause) {
        super(message, cause);
    }
}
