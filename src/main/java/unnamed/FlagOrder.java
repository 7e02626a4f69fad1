/*
 * Passes the enabled flag straight to AbstractFlagHolder and adds no state.
 */
package unnamed;

public final class FlagOrder extends AbstractFlagHolder {
    public FlagOrder(boolean enabled) {
        super(enabled);
    }
}
