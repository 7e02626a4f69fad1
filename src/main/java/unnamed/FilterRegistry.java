/*
 * Runs four setup steps at class initialization, one each for the tags CDPID, Trait, Opt and
 * Dependent. Each step puts its tag in a single-element set on a new TagHolder, wraps the holder
 * in a TagInitializer and passes it to c06.M with the PUBLICATION mode. It then builds a
 * two-element list of an ItemFactory and that holder. filters is set last.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Set;

public abstract class FilterRegistry {
    public static final List filters;

    static {
        // Only the first step gets its factory from createFactory on ItemsRegistry.INSTANCE, while
        // the other three construct ItemFactory directly.
        ItemFactory factory1 = IntUtilKt.createFactory(ItemsRegistry.INSTANCE);
        Set tags1 = ComposeUtils3.setOfSingle("CDPID");
        TagHolder holder1 = new TagHolder();
        holder1.tags = tags1;
        vt6 mode = vt6.PUBLICATION;
        TagInitializer initializer1 = new TagInitializer(1);
        initializer1.holder = holder1;
        // The fence orders the holder field store before the initializer is passed to c06.M.
        VarHandle.storeStoreFence();
        c06.M(mode, initializer1);
        VarHandle.storeStoreFence();
        AppUtils3.listOf(new FilterElement[]{factory1, holder1});

        ItemFactory factory2 = new ItemFactory();
        Set tags2 = ComposeUtils3.setOfSingle("Trait");
        TagHolder holder2 = new TagHolder();
        holder2.tags = tags2;
        TagInitializer initializer2 = new TagInitializer(1);
        initializer2.holder = holder2;
        VarHandle.storeStoreFence();
        c06.M(mode, initializer2);
        VarHandle.storeStoreFence();
        AppUtils3.listOf(new FilterElement[]{factory2, holder2});

        ItemFactory factory3 = new ItemFactory();
        Set tags3 = ComposeUtils3.setOfSingle("Opt");
        TagHolder holder3 = new TagHolder();
        holder3.tags = tags3;
        TagInitializer initializer3 = new TagInitializer(1);
        initializer3.holder = holder3;
        VarHandle.storeStoreFence();
        c06.M(mode, initializer3);
        VarHandle.storeStoreFence();
        AppUtils3.listOf(new FilterElement[]{factory3, holder3});

        ItemFactory factory4 = new ItemFactory();
        Set tags4 = ComposeUtils3.setOfSingle("Dependent");
        TagHolder holder4 = new TagHolder();
        holder4.tags = tags4;
        TagInitializer initializer4 = new TagInitializer(1);
        initializer4.holder = holder4;
        VarHandle.storeStoreFence();
        c06.M(mode, initializer4);
        VarHandle.storeStoreFence();
        AppUtils3.listOf(new FilterElement[]{factory4, holder4});

        // filters holds four ItemFactory objects constructed here, each distinct from the
        // factories built in the steps above.
        filters = AppUtils3.listOf(new ItemFactory[]{
            new ItemFactory(), new ItemFactory(), new ItemFactory(), new ItemFactory()
        });
    }
}
