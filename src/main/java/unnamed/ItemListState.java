/*
 * Holds a list of items and prints only its size, e.g. "List (3)".
 */
package unnamed;

import java.util.ArrayList;

public final class ItemListState extends ValueNode {
    public ArrayList items;

    @Override
    public final String toString() {
        return "List (" + items.size() + ")";
    }
}
