/*
 * Reads a property value from a receiver and exposes its getter object.
 */
package unnamed;

public interface PropertyAccessor extends bi6, ValueTransform {
    Object get(Object receiver);

    yh6 getGetter();
}
