/*
 * Names the detection zones, each tied to a fixed display label that toString returns and
 * fromString reads back.
 */
package com.pg.oralb.positiondetectionlibrary.data.result;

public enum Position {
    FRONT("Front"),
    TOP_RIGHT("RightTop"),
    BOTTOM_RIGHT("RightBottom"),
    BOTTOM_LEFT("LeftBottom"),
    TOP_LEFT("LeftTop"),
    NONE("None");

    private final String position;

    Position(String position) {
        this.position = position;
    }

    /**
     * Returns the {@code Position} that matches the String.
     */
    public static Position fromString(final String str) {
        if (str == null) {
            throw new IllegalArgumentException("Argument 'str' must not be null");
        }
        // Compares the argument with every constant's label using exact, case-sensitive equals:
        // "RightTop" gives TOP_RIGHT, while the constant name "TOP_RIGHT" matches nothing and
        // throws.
        for (Position value : values()) {
            if (str.equals(value.position)) {
                return value;
            }
        }
        throw new IllegalArgumentException(
                "No constant with string '" + str + "' found.");
    }

    @Override
    public String toString() {
        return position;
    }
}
