/*
 * A value supplier whose value can also be replaced through setValue.
 */
package unnamed;

public interface MutableValue2
extends ValueSupplier3 {
    public void setValue(Object value);
}
