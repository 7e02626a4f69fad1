/*
 * Holds a shared Lazy2 built from Modifiers2.INSTANCE at class load; constructors only forward
 * their source upward.
 */
package unnamed;

public final class DefaultStateHolder extends DescriptorUtils {
    public static final Lazy2 defaultInstance;

    static {
        Modifiers2 modifiers = Modifiers2.INSTANCE;
        defaultInstance = new Lazy2(modifiers);
    }

    public DefaultStateHolder(DescriptorSource source) {
        super(source);
    }
}
