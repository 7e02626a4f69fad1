/*
 * A List that also exposes its backing list, typed item lookup by index, a cursor and change
 * listeners.
 */
package unnamed;

import java.util.List;

public interface ExtendedList extends List {
    public abstract List getList();

    public abstract ListItem getItem(int i);

    public abstract ItemCursor getCursor();

    public abstract void addListener(ListListener listlistener);
}
