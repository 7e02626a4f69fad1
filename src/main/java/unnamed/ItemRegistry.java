/*
 * Holds a static list built once at class load that contains a single ItemFactory.
 */
package unnamed;

import java.util.List;

public abstract class ItemRegistry {
    public static final List items;

    static {
        items = Lists.listOf(new ItemFactory());
    }
}
