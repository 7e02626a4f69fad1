/*
 * Reads and writes an ItemsData whose single field a holds the list stored under the name items.
 * The same adapter composed on ItemAdapter.a serves both directions.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ItemsSerializer implements nb {
    public static final List FIELD_NAMES = CollectionsKt.listOf("items");
    public static final ItemsSerializer INSTANCE = new ItemsSerializer();

    @Override
    public final Object b(fc6 jsonReader, xt2 adapterContext) {
        jsonReader.getClass();
        adapterContext.getClass();
        List items = null;
        // W returns 0 while the next name is items. Each match replaces the list, so the last one
        // wins, and with no match a stays null.
        while (jsonReader.W(FIELD_NAMES) == 0) {
            items = (List) (
                    (vb.b(vb.a(vb.b(vb.c(ItemAdapter.a, true)))))
                            .b(jsonReader, adapterContext));
        }
        ItemsData payload = new ItemsData();
        payload.a = items;
        VarHandle.storeStoreFence();
        return payload;
    }

    @Override
    public final void a(fd6 jsonWriter, xt2 adapterContext, Object obj) {
        ItemsData value = (ItemsData) obj;
        jsonWriter.getClass();
        adapterContext.getClass();
        value.getClass();
        jsonWriter.name("items");
        (vb.b(vb.a(vb.b(vb.c(ItemAdapter.a, true)))))
                .a(jsonWriter, adapterContext, value.a);
    }
}
