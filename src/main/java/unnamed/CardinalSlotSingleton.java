/*
 * Provides four shared instances that differ only by identity, since this class declares no fields
 * or methods of its own.
 */
package unnamed;

public final class CardinalSlotSingleton extends CardinalSlotBase {
    public static final CardinalSlotSingleton first = new CardinalSlotSingleton();
    public static final CardinalSlotSingleton second = new CardinalSlotSingleton();
    public static final CardinalSlotSingleton third = new CardinalSlotSingleton();
    public static final CardinalSlotSingleton fourth = new CardinalSlotSingleton();

}
