/*
 * Maps the numeric codes 1 and 2 to STAR and POLYGON; forValue returns null for any other code.
 */
package unnamed;

public enum ShapeType {
    STAR(1),
    POLYGON(2);

    private final int value;

    ShapeType(int value) {
        this.value = value;
    }

    public static ShapeType forValue(int value) {
        for (ShapeType shape : values()) {
            if (shape.value == value) return shape;
        }
        return null;
    }
}
