/*
 * Extends the face-detection result with per-zone confidences, including one for no zone, plus
 * frame rate and image size, for debug display; the String constructor resolves its label via
 * Position.fromString and then delegates to the Position constructor, so both build the same
 * object.
 */
package com.pg.oralb.positiondetectionlibrary.data.result;

public class ShoreDebugResultData extends ShoreResultData {
    /**
     * Confidences are public final and copied straight from the constructor; nothing here checks
     * their range or that they sum to any total.
     */
    public final float frontConfidence;
    public final float topLeftConfidence;
    public final float topRightConfidence;
    public final float bottomLeftConfidence;
    public final float bottomRightConfidence;
    public final float noneConfidence;
    /**
     * Frame rate and image dimensions are kept as given, with no check for zero or negative
     * values.
     */
    public final int frameRate;
    public final int imageWidth;
    public final int imageHeight;

    public ShoreDebugResultData(Position position,
                                boolean faceDetected,
                                float frontConfidence,
                                float topLeftConfidence,
                                float topRightConfidence,
                                float bottomLeftConfidence,
                                float bottomRightConfidence,
                                float noneConfidence,
                                int frameRate,
                                int imageWidth,
                                int imageHeight) {
        super(position, faceDetected);
        this.frontConfidence = frontConfidence;
        this.topLeftConfidence = topLeftConfidence;
        this.topRightConfidence = topRightConfidence;
        this.bottomLeftConfidence = bottomLeftConfidence;
        this.bottomRightConfidence = bottomRightConfidence;
        this.noneConfidence = noneConfidence;
        this.frameRate = frameRate;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    /**
     * Takes the display label, e.g. "Front" or "None"; a null or unmatched label makes fromString
     * throw IllegalArgumentException, so no object is built.
     */
    public ShoreDebugResultData(String position,
                                boolean faceDetected,
                                float frontConfidence,
                                float topLeftConfidence,
                                float topRightConfidence,
                                float bottomLeftConfidence,
                                float bottomRightConfidence,
                                float noneConfidence,
                                int frameRate,
                                int imageWidth,
                                int imageHeight) {
        this(Position.fromString(position), faceDetected, frontConfidence, topLeftConfidence, topRightConfidence, bottomLeftConfidence, bottomRightConfidence, noneConfidence, frameRate, imageWidth, imageHeight);
    }

    @Override
    public String toString() {
        // Prints the six confidences, frame rate and image size as "name: value" lines ending in a
        // newline; position and faceDetected from the parent classes are left out, so two results
        // differing only there print the same.
        StringBuilder builder = new StringBuilder();
        builder.append("frontConfidence: ");
        builder.append(frontConfidence);
        builder.append("\ntopLeftConfidence: ");
        builder.append(topLeftConfidence);
        builder.append("\ntopRightConfidence: ");
        builder.append(topRightConfidence);
        builder.append("\nbottomLeftConfidence: ");
        builder.append(bottomLeftConfidence);
        builder.append("\nbottomRightConfidence: ");
        builder.append(bottomRightConfidence);
        builder.append("\nnoneConfidence: ");
        builder.append(noneConfidence);
        builder.append("\nframeRate: ");
        builder.append(frameRate);
        builder.append("\nimageWidth: ");
        builder.append(imageWidth);
        builder.append("\nimageHeight: ");
        builder.append(imageHeight);
        builder.append("\n");
        return builder.toString();
    }
}
