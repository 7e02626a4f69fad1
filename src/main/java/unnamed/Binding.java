/*
 * Mutable holder pairing a Dispatcher2 with an AppPreferenceStore; both fields start null.
 */
package unnamed;

public final class Binding {
    public Dispatcher2 secondary;
    public AppPreferenceStore primary;
}
