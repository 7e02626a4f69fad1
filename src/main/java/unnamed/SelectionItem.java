/*
 * A selectable item with start and end bounds and optional minimum and maximum values. It counts
 * as selected when its own items list contains it, as matched by equals.
 */
package unnamed;

import java.util.ArrayList;

public final class SelectionItem implements Selectable {

    public int index;

    public SelectionBound end;

    public SelectionBound start;

    public Float maxValue;

    public Float minValue;

    public ArrayList<SelectionItem> items;

    @Override
    public final boolean isSelected() {
        Selectable selectable = this;
        return this.items.contains(selectable);
    }
}
