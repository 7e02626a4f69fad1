/*
 * HolderBase subclass that adds one mutable int field, index.
 */
package unnamed;

public final class IndexedHolder extends HolderBase {
    public int index;
}
