/*
 * Base result holding the detected Position, fixed once constructed; subclasses add detail.
 */
package com.pg.oralb.positiondetectionlibrary.data.result;

public class ResultData {
    public final Position position;

    public ResultData(Position position) {
        this.position = position;
    }
}
