/*
 * BaseItem subclass that adds a mutable RemoteConfigHolder field; construction passes through to
 * BaseItem.
 */
package unnamed;

public final class OwnedRequest extends BaseItem {

    public RemoteConfigHolder holder;

    public OwnedRequest(
        Object value,
        Restorable restorable,
        ItemConfig config
    ) {
        super(value, restorable, config);
    }
}
