/*
 * Holds one shared FlowFactory subtype instance with no added members.
 */
package unnamed;

public final class SharedDefault extends FlowFactory {
    public static final SharedDefault INSTANCE = new SharedDefault();
}
