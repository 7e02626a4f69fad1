/*
 * Forwards each event's source and target to registry.attach under the stored key.
 */
package unnamed;

public final class ActionForwarder implements ResultCallback3 {
    public KeyedChildRegistry registry;
    public Object key;

    @Override
    public final void onEvent(ActionSource uri, ActionTarget player) {
        registry.attach(key, uri, player);
    }
}
