/*
 * Holds an untyped value alongside its ValueType; both fields start null.
 */
package unnamed;

public final class PendingValue {
    public Object value;
    public ValueType valueType;
}
