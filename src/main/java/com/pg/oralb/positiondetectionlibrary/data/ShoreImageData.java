/*
 * Holds one camera frame with its size and timestamp, plus a ByteBuffer wrapping the same array,
 * so both views share the bytes.
 */
package com.pg.oralb.positiondetectionlibrary.data;

import java.nio.ByteBuffer;

public class ShoreImageData {
    public final byte[] image;
    public final int width;
    public final int height;
    public final ByteBuffer imageBuffer;
    public final long timestamp;

    /**
     * The height is derived from the image length and the width.
     */
    public ShoreImageData(byte[] image, int width, long timestamp) {
        // Integer division: 307,200 bytes at width 640 gives height 480. A width of 0 throws
        // ArithmeticException here, before validation.
        this(image, width, image.length / width, timestamp);
    }

    public ShoreImageData(byte[] image, int width, int height, long timestamp) {
        if (width <= 0 || height <= 0) {
            throw new IllegalArgumentException("The width and height must both be " +
                    "greater than 0. Requested width was " + width + " and height was " + height);
        }
        this.image = image;
        // wrap shares the array, so later changes to image show through imageBuffer.
        this.imageBuffer = ByteBuffer.wrap(image);
        this.width = width;
        this.height = height;
        this.timestamp = timestamp;
    }
}
