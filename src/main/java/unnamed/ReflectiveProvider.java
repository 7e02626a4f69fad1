/*
 * Returns, on each get, the result of ReflectionUtils.lookup for the stored class and anchor.
 */
package unnamed;

public final class ReflectiveProvider implements ValueProvider4 {
    public Class extra;
    public AnchorRef state;

    @Override
    public final Object get() {
        return ReflectionUtils.lookup(extra, state);
    }
}
