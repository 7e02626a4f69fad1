/*
 * Sorts the captured item list with a comparator chosen by kind and gives it to a Menu2 as a
 * counted run of entries. Each branch builds an accessor and a capture that share the same sorted
 * list, and the capture also carries target. The branches differ only in comparator code (9, 11 or
 * 23) and in the accessor and capture types. Any kind other than 0 or 1 takes the default branch.
 * items and target must be set before invoke runs, and invoke always returns Unit.INSTANCE.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class ChunkedListTask implements ValueTransform {
    public final int kind;
    public List items = null;
    public MutableValue2 target = null;

    public ChunkedListTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        List sorted;
        switch (kind) {
            case 0:
                Menu2 menu2 = (Menu2) o;
                // getClass works as a null check, so a null argument throws before any sorting
                // happens.
                menu2.getClass();
                // The one sorted list is passed to both accessor and capture, so item positions
                // agree with each other and with the count n.
                sorted = ListUtils.sortedWith((Iterable) items, new SortComparator(9));
                int n = sorted.size();
                PageListAccessor accessor = new PageListAccessor(5);
                accessor.list = sorted;
                // The store-store fence orders the field writes before the objects are handed to
                // menu2.items.
                VarHandle.storeStoreFence();
                ListCapture capture = new ListCapture(0);
                capture.list = sorted;
                capture.target = target;
                VarHandle.storeStoreFence();
                // n tells the menu how many entries to request; the constant and the true flag are
                // the same in every branch.
                menu2.items(n, (ValueTransform) null, accessor, new StringMatchResult(802480018, capture, true));
                return Unit.INSTANCE;
            case 1:
                menu2 = (Menu2) o;
                menu2.getClass();
                sorted = ListUtils.sortedWith((Iterable) items, new SortComparator(11));
                n = sorted.size();
                accessor = new PageListAccessor(6);
                accessor.list = sorted;
                VarHandle.storeStoreFence();
                capture = new ListCapture(1);
                capture.list = sorted;
                capture.target = target;
                VarHandle.storeStoreFence();
                menu2.items(n, (ValueTransform) null, accessor, new StringMatchResult(802480018, capture, true));
                return Unit.INSTANCE;
            default:
                menu2 = (Menu2) o;
                menu2.getClass();
                sorted = ListUtils.sortedWith((Iterable) items, new SortComparator(23));
                n = sorted.size();
                SetListAccessor setAccessor = new SetListAccessor(8);
                setAccessor.list = sorted;
                VarHandle.storeStoreFence();
                ItemListCapture itemCapture = new ItemListCapture(2);
                itemCapture.list = sorted;
                itemCapture.target = target;
                VarHandle.storeStoreFence();
                menu2.items(n, (ValueTransform) null, setAccessor, new StringMatchResult(802480018, itemCapture, true));
                return Unit.INSTANCE;
        }
    }
}
