/*
 * Single-method source of a primitive float, read through value().
 */
package unnamed;

public interface FloatSupplier {
    float value();
}
