/*
 * Turns float values into label strings. By default, axis formatting ignores the axis and
 * delegates to formatValue.
 */
package unnamed;

public abstract class ValueFormatter {
    public abstract String formatValue(float v);

    public String formatForAxis(float value, AxisRenderer axis) {
        return formatValue(value);
    }
}
