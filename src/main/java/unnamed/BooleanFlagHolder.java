/*
 * Adds one boolean query, isFlagged, on top of ValueSupplier3.
 */
package unnamed;

public interface BooleanFlagHolder extends ValueSupplier3 {
    boolean isFlagged();
}
