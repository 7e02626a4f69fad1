/*
 * At class load, builds MODULES as a one-element list holding an ItemFactory; the bo8 list is
 * built and discarded.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class DefaultModules {

    public static final List MODULES;

    static {
        ItemsRegistry.INSTANCE.getClass();
        CollectionsKt.listOf(new bo8(22));
        MODULES = CollectionsKt.listOf(new ItemFactory());
    }

}
