/*
 * Immutable pair of a name and an arbitrary value, both set once.
 */
package unnamed;

public final class NamedValue4 {
    public final String name;
    public final Object value;

    public NamedValue4(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
