/*
 * Shared single instance of DiffCallbackBase that adds no members.
 */
package unnamed;

public final class NoOpObject extends DiffCallbackBase {
    public static final NoOpObject INSTANCE = new NoOpObject();
}
