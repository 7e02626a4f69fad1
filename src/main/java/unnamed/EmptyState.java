/*
 * Provides EMPTY, a shared instance of this bodiless DiffCallbackBase subclass.
 */
package unnamed;

public final class EmptyState extends DiffCallbackBase {
    public static final EmptyState EMPTY = new EmptyState();
}
