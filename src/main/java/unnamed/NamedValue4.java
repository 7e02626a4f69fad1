package unnamed;

/**
 * Fixed name-value pair. The constructor accepts null for both fields and checks nothing.
 */
public final class NamedValue4 {
    public final String name;
    public final Object value;

    public NamedValue4(String str, Object obj) {
        this.name = str;
        this.value = obj;
    }
}
