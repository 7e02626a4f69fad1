/*
 * Single-method interface for anything that supplies a value on demand.
 */
package unnamed;

public interface ValueSupplier3 {
    Object getValue();
}
