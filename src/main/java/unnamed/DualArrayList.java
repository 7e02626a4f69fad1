/*
 * Exposes either the keys or the values of an ArrayMapStore by index; kind, set at construction,
 * picks which.
 */
package unnamed;

public final class DualArrayList extends MapIterator {
    public final int kind;
    public final ArrayMapStore source;

    public DualArrayList(ArrayMapStore source, int n) {
        super(source);
        this.kind = n;
        this.source = source;
    }

    @Override
    public final Object elementAt(int index) {
        // kind 0 reads keyArray(); any other kind reads valueArray().
        switch (this.kind) {
            case 0:
                return this.source.keyArray()[index];
            default:
                return this.source.valueArray()[index];
        }
    }
}
