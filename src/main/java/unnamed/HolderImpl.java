/*
 * Implements Holder by keeping one mutable HeldValue in a public field.
 */
package unnamed;

public final class HolderImpl implements Holder {
    public HeldValue value;
}
