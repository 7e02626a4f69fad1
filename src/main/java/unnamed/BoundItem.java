/*
 * Final BaseItem subtype tagged with MarkerInterface, adding only a public mutable LogContext
 * field.
 */
package unnamed;

public final class BoundItem extends BaseItem implements MarkerInterface {
    public LogContext state;

    public BoundItem(Object obj, Restorable restorable, ItemConfig itemConfig) {
        super(obj, restorable, itemConfig);
    }
}
