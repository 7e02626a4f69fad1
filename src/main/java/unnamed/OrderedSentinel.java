/*
 * Holds two distinct shared instances, PRIMARY and SECONDARY, created once when the class is
 * initialized.
 */
package unnamed;

public final class OrderedSentinel
extends SentinelBase {
    public static final OrderedSentinel PRIMARY;
    public static final OrderedSentinel SECONDARY;

    static {
        OrderedSentinel orderedSentinel;
        PRIMARY = orderedSentinel = new OrderedSentinel();
        SECONDARY = orderedSentinel = new OrderedSentinel();
    }
}
