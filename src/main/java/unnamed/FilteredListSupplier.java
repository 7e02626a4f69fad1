/*
 * Supplies a list on demand. With kind 0 it builds a fresh list by passing each element of source
 * through FlowFactory.resolve and keeping only the non-null results. With any other kind it
 * returns source itself, with no copy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class FilteredListSupplier implements Function0 {
    public List source;
    public final int kind;

    public FilteredListSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Iterable itemCreator = (Iterable) source;
                ArrayList destination = new ArrayList<>();

                for (RawItem origObject : (Iterable<RawItem>) itemCreator) {
                    // A null element throws NullPointerException here, which aborts the whole
                    // build.
                    origObject.getClass();
                    MappedItem item = FlowFactory.resolve((MappedItem) origObject);

                    if (item != null) {
                        destination.add(item);
                    }
                }

                return destination;
            }
            default:
                return source;
        }
    }
}
