/*
 * Passes its message to the BaseComponent constructor and adds nothing else.
 */
package unnamed;

public final class ForwardingWrapper extends BaseComponent {
    public ForwardingWrapper(LiteMessage message) {
        super(message);
    }
}
