/*
 * Checked exception wrapping a cause; Throwable takes its message from that cause's toString.
 */
package com.pg.oralb.oralbapp.bluetooth.deviceconnection;

public final class ScanError extends Exception {

    public ScanError(Throwable cause) {
        super(cause);
    }
}
