/*
 * Start and stop callbacks, both empty by default so an implementer overrides only the ones it
 * needs.
 */
package unnamed;

public interface LifecycleListener2 {
    public default void onStart() {}
    public default void onStop() {}
}
