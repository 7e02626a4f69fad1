/*
 * Abstract checked base, so callers can catch all its waiting subtypes with one clause.
 */
package com.pg.oralb.oralbapp.bluetooth.deviceconnection.steps;

public abstract class StillWaitingForDataException extends Exception {

    public StillWaitingForDataException(String message) {
        super(message);
    }
}
