/*
 * Concrete, message-only subtype of StillWaitingForDataException, so handlers can catch it apart
 * from the metadata variant.
 */
package com.pg.oralb.oralbapp.bluetooth.deviceconnection.steps;

public final class StillWaitingForBrushInfoException extends StillWaitingForDataException{

    public StillWaitingForBrushInfoException(String message) {
        super(message);
    }
}
