/*
 * Checked exception with a message and a mutable public region field that the constructor leaves
 * null.
 */
package com.pg.oralb.oralbapp.network.platform;

public final class UnsupportedRegionError extends Exception {

    public String region;

    public UnsupportedRegionError(String message) {
        super(message);
    }
}
