/*
 * Holds one shared instance, reachable through INSTANCE, with no state.
 */
package unnamed;

public final class SharedHolder {
    public static final SharedHolder INSTANCE = new SharedHolder();
}
