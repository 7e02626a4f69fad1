/*
 * Stateless descriptor, created once when the class loads and shared through INSTANCE.
 */
package unnamed;

public final class EmptyDescriptor extends BaseDescriptor {
    public static final EmptyDescriptor INSTANCE;

    static {
        EmptyDescriptor descriptor = new EmptyDescriptor();
        INSTANCE = descriptor;
    }
}
