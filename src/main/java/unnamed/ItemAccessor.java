/*
 * Value transform that reads the item at the given position from items and returns null. Both kind
 * branches do the same thing. A position out of range throws IndexOutOfBoundsException, and items
 * must be set first.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemAccessor implements ValueTransform {
    public final int kind;
    public ArrayList items;

    public ItemAccessor(int kind) {
        this.kind = kind;
    }

    @Override // unnamed.ValueTransform
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                int position = ((Number) obj).intValue();
                this.items.get(position);
                return null;
            default:
                int position2 = ((Number) obj).intValue();
                this.items.get(position2);
                return null;
        }
    }
}
