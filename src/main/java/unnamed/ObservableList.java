/*
 * A List that also offers a snapshot list, invalidation and a resolved value.
 */
package unnamed;

import java.util.List;

public interface ObservableList
extends List {
    public List snapshotList();

    public void invalidate();

    public Object resolve();
}
