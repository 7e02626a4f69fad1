/*
 * Exposes one shared DispatcherBase instance that adds no members.
 */
package unnamed;

public final class NoOpDispatcher extends DispatcherBase {
    public static final NoOpDispatcher INSTANCE = new NoOpDispatcher();
}
