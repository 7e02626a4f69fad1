/*
 * Lists the sides and dimensions a constraint can refer to, plus an unknown value.
 */
package unnamed;

public enum ConstraintSide {
    UNKNOWN,
    HORIZONTAL_DIMENSION,
    VERTICAL_DIMENSION,
    LEFT,
    RIGHT,
    TOP,
    BOTTOM,
    BASELINE
}
