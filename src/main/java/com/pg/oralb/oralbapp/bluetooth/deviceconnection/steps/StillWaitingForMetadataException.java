/*
 * Concrete, message-only subtype of StillWaitingForDataException, so handlers can catch it apart
 * from the brush info variant.
 */
package com.pg.oralb.oralbapp.bluetooth.deviceconnection.steps;

public final class StillWaitingForMetadataException extends StillWaitingForDataException{

    public StillWaitingForMetadataException(String message) {
        super(message);
    }
}
