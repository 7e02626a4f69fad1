/*
 * Plain holder of a source, an item list, a state and a title in public mutable fields, with no
 * behavior of its own.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EmptyListHolder {
    public static final int NONE;

    public ConfigHolder2 source;
    public List items;
    public StateHolder state;
    public String title;

    static {
        NONE = 0;
        Collections.unmodifiableList(new ArrayList<>());
    }
}
