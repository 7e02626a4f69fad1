/*
 * Adds to the base position result a face-detected flag, likewise fixed at construction.
 */
package com.pg.oralb.positiondetectionlibrary.data.result;

public class ShoreResultData extends ResultData {
    public final boolean faceDetected;

    public ShoreResultData(Position position, boolean faceDetected) {
        super(position);
        this.faceDetected = faceDetected;
    }
}
