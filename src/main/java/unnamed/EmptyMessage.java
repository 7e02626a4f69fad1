/*
 * Provides one shared FlowFactory instance, created when the class initializes.
 */
package unnamed;

public final class EmptyMessage extends FlowFactory {
    public static final EmptyMessage INSTANCE;

    static {
        EmptyMessage instance = new EmptyMessage();
        INSTANCE = instance;
    }
}
