/*
 * Supplies a local value by delegating to a Lazy2 held in a public field.
 */
package unnamed;

public final class LazyMapValue implements LocalValueSource {
    public Lazy2 state;

    @Override
    public final Object getValue(LocalValueMap map) {
        // Throws NullPointerException if state has not been assigned before the first call.
        return state.getValue();
    }
}
