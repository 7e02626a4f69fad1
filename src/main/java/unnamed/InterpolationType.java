/*
 * Four named ways to interpolate between values, with no behavior of their own.
 */
package unnamed;

public enum InterpolationType {
    LINEAR,
    STEPPED,
    CUBIC_BEZIER,
    HORIZONTAL_BEZIER
}
