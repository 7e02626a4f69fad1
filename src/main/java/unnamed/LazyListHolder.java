/*
 * Holds a single Lazy2 built from Modifiers2.LIST_INITIALIZER; getLazyList returns its value cast
 * to a List.
 */
package unnamed;

import java.util.List;

public final class LazyListHolder {

    public static final LazyListHolder INSTANCE = new LazyListHolder();
    public static final Lazy2 lazyList;

    static {
        final Modifiers2 mandatory = Modifiers2.LIST_INITIALIZER;
        lazyList = new Lazy2(mandatory);
    }

    public static List getLazyList() {
        return (List) LazyListHolder.lazyList.getValue();
    }
}
