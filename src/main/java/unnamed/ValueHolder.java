/*
 * Mutable holder whose public value field is returned unchanged by get.
 */
package unnamed;

public final class ValueHolder implements ValueProvider, ValueSupplier {
    public Object value;

    @Override
    public final Object get() {
        return this.value;
    }
}
