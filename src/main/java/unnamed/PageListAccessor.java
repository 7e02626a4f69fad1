/*
 * Maps a numeric index to something taken from the items list, with the behaviour fixed by kind at
 * construction. Kind 0 returns a new entry builder that carries the index. Kind 1 returns the
 * ModeConfig at that index. Every other kind reads the element and returns null. items must be
 * assigned before invoke is called.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class PageListAccessor implements UnaryFunction {
    public List items;
    public final int kind;

    public PageListAccessor(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object arg) {

        switch (kind) {
            case 0: {
                int index = ((Number) arg).intValue();
                // The cast runs before the builder is made, so an element that is not a ModeConfig
                // throws ClassCastException even though the builder only stores the index.
                ModeConfig item = (ModeConfig) items.get(index);
                PageEntryBuilder entry = new PageEntryBuilder();
                entry.index = index;
                VarHandle.storeStoreFence();
                return entry;
            }
            case 1: {
                int index = ((Number) arg).intValue();
                return (ModeConfig) items.get(index);
            }
            // These branches still call get, so a bad index fails here just as in kinds 0 and 1.
            // The element itself is discarded.
            case 2: {
                int index = ((Number) arg).intValue();
                List list = items;
                list.get(index);
                return null;
            }
            case 3: {
                int index = ((Number) arg).intValue();
                List list = items;
                list.get(index);
                return null;
            }
            case 4: {
                int index = ((Number) arg).intValue();
                List list = items;
                list.get(index);
                return null;
            }
            case 5: {
                int index = ((Number) arg).intValue();
                List list = items;
                list.get(index);
                return null;
            }
            case 6: {
                int index = ((Number) arg).intValue();
                List list = items;
                list.get(index);
                return null;
            }
            case 7: {
                int index = ((Number) arg).intValue();
                List list = items;
                list.get(index);
                return null;
            }
            case 8: {
                int index = ((Number) arg).intValue();
                List list = items;
                list.get(index);
                return null;
            }
            case 9: {
                int index = ((Number) arg).intValue();
                List list = items;
                list.get(index);
                return null;
            }
            case 10: {
                int index = ((Number) arg).intValue();
                List list = items;
                list.get(index);
                return null;
            }
            default: {
                int index = ((Number) arg).intValue();
                items.get(index);
                return null;
            }
        }
    }
}
