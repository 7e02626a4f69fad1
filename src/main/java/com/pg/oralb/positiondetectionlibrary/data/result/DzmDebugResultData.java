/*
 * Carries one detection result together with the five per-zone probabilities behind it, for debug
 * display; both constructors yield the same object, the String one first resolving its label
 * through Position.fromString.
 */
package com.pg.oralb.positiondetectionlibrary.data.result;

public class DzmDebugResultData extends ResultData {
    public final float topLeftProbability;
    public final float topRightProbability;
    public final float bottomLeftProbability;
    public final float bottomRightProbability;
    public final float frontProbability;

    /**
     * Stores the values unchanged; no range check is made, so the probabilities need not lie in
     * 0..1 or sum to any total.
     */
    public DzmDebugResultData(Position position,
                       float topLeftProbability,
                       float topRightProbability,
                       float bottomLeftProbability,
                       float bottomRightProbability,
                       float frontProbability) {
        super(position);
        this.topLeftProbability = topLeftProbability;
        this.topRightProbability = topRightProbability;
        this.bottomLeftProbability = bottomLeftProbability;
        this.bottomRightProbability = bottomRightProbability;
        this.frontProbability = frontProbability;
    }

    /**
     * Accepts the position's display label, such as "LeftTop"; an unknown or null label makes
     * fromString throw IllegalArgumentException before any field is set.
     */
    public DzmDebugResultData(String position,
                       float topLeftProbability,
                       float topRightProbability,
                       float bottomLeftProbability,
                       float bottomRightProbability,
                       float frontProbability) {
        this(Position.fromString(position), topLeftProbability, topRightProbability, bottomLeftProbability, bottomRightProbability, frontProbability);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("topLeftProbability: ");
        builder.append(topLeftProbability);
        builder.append("\ntopRightProbability: ");
        builder.append(topRightProbability);
        builder.append("\nbottomLeftProbability: ");
        builder.append(bottomLeftProbability);
        builder.append("\nbottomRightProbability: ");
        builder.append(bottomRightProbability);
        builder.append("\nfrontProbability: ");
        builder.append(frontProbability);
        builder.append("\n");
        return builder.toString();
    }
}
