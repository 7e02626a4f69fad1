/*
 * Reads and writes an UpdateOptsData whose field a holds the required list under the name
 * updateOpts. It uses an adapter composed on UpdateOptAdapter.a, and the writer calls d on that
 * adapter rather than a.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class UpdateOptsAdapter implements nb {
    public static final List FIELD_NAMES = CollectionsKt.listOf("updateOpts");
    public static final UpdateOptsAdapter INSTANCE = new UpdateOptsAdapter();

    @Override
    public final Object b(fc6 jsonReader, xt2 adapterContext) {
        jsonReader.getClass();
        adapterContext.getClass();
        ArrayList updateOpts = null;
        // Each updateOpts match replaces the list, so the last one wins.
        while (jsonReader.W(FIELD_NAMES) == 0) {
            updateOpts = (ArrayList) (
                    (vb.a(vb.c(UpdateOptAdapter.a, true)))
                            .b(jsonReader, adapterContext));
        }
        // A missing or null list goes to ya0.T with the reader and the field name; throw null then
        // raises NullPointerException if that call returns.
        if (updateOpts != null) {
            UpdateOptsData payload = new UpdateOptsData();
            payload.a = updateOpts;
            VarHandle.storeStoreFence();
            return payload;
        } else {
            ya0.T(jsonReader, "updateOpts");
            throw null;
        }
    }

    @Override
    public final void a(fd6 jsonWriter, xt2 adapterContext, Object obj) {
        UpdateOptsData value = (UpdateOptsData) obj;
        jsonWriter.getClass();
        adapterContext.getClass();
        value.getClass();
        jsonWriter.name("updateOpts");
        (vb.a(vb.c(UpdateOptAdapter.a, true)))
                .d(jsonWriter, adapterContext, value.a);
    }
}
