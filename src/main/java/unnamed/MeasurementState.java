/*
 * Plain mutable holder of padding, width, height, a count and two flags, with no logic.
 */
package unnamed;

public final class MeasurementState {
    public int padding;
    public int count;
    public int width;
    public boolean visible;
    public boolean enabled;
    public int height;

}
