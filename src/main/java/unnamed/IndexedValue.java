/*
 * Immutable pair of a value and an index; the remaining int is passed to BaseEntry's constructor.
 */
package unnamed;

public final class IndexedValue extends BaseEntry {
    public final Object value;
    public final int index;

    public IndexedValue(int index, int baseValue, Object value) {
        super(baseValue);
        this.value = value;
        this.index = index;
    }
}
