/*
 * Lazy read-only iterator over a source Iterator, with kind choosing the behaviour. Kind 0 yields
 * the source items whose predicate result equals a flag, and kind 2 yields items until the first
 * one that fails a predicate. Kind 1 maps each item to an inner iterator and yields the inner
 * elements in turn. state 1 means pendingItem is ready. Kinds 0 and 2 use -1 for "not looked
 * ahead" and 0 for "exhausted", while kind 1 uses 0 for "check again" and 2 for "exhausted".
 * remove always throws.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

public final class SequenceIterator implements Iterator, dh6 {

    public int state;
    public Iterator source;
    public Object pendingItem;
    public wma config;
    public final int kind;

    public SequenceIterator(int kind) {
        this.kind = kind;
    }

    public void advanceFiltered() {
        jl4 filter = (jl4) config;
        Iterator src = source;
        while (src.hasNext()) {
            Object value = src.next();
            // With filter.b true, items the predicate accepts are kept; with false, rejected items
            // are kept. Example: source 1,2,3 with an "even" predicate yields 2 when b is true,
            // and 1 and 3 when b is false.
            if (((Boolean) filter.c.invoke(value)).booleanValue() == filter.b) {
                pendingItem = value;
                state = 1;
                return;
            }
        }

        state = 0;
    }

    public void advanceFilteredOnce() {
        Iterator src = source;
        if (src.hasNext()) {
            Object next = src.next();
            // Only one source item is tested, so the first rejection ends iteration. Example:
            // source 1,2,5,3 with "below 4" yields 1 and 2.
            if (((Boolean) ((Function1) ((c83) config).c).invoke(next))) {
                state = 1;
                pendingItem = next;
                return;
            }
        }

        state = 0;
    }

    public boolean advanceFlattened() {
        Iterator sourceIterator = source;
        Iterator innerIterator = (Iterator) pendingItem;
        // An inner iterator with elements left is kept across calls. Only when it runs dry are
        // more source items mapped through b and then c, and empty inner iterators are skipped.
        if (innerIterator == null || !innerIterator.hasNext()) {
            while (sourceIterator.hasNext()) {
                Object srcItem = sourceIterator.next();
                fo4 flatten = (fo4) config;
                innerIterator = (Iterator) flatten.c.invoke(flatten.b.invoke(srcItem));
                if (innerIterator.hasNext()) {
                    pendingItem = innerIterator;
                    state = 1;
                    return true;
                }
            }
            // State 2 is terminal, so later calls return false without reading the source.
            state = 2;
            pendingItem = null;
            return false;
        }

        state = 1;
        return true;
    }

    public boolean hasNext() {
        int res;
        switch (this.kind) {
            case 0: {
                if (this.state == -1) {
                    this.advanceFiltered();
                }
                res = this.state;
                return res == 1;
            }
            case 1: {
                res = this.state;
                if (res != 1) {
                    if (res == 2) {
                        return false;
                    }

                    return this.advanceFlattened();
                }
                return true;
            }
            default: {
                if (this.state == -1) {
                    this.advanceFilteredOnce();
                }
                res = this.state;
                return res == 1;
            }
        }
    }

    @Override
    public Object next() {
        Object item;
        switch (this.kind) {
            case 0: {
                if (this.state == -1) {
                    this.advanceFiltered();
                }
                int currentState = this.state;
                item = null;
                if (currentState != 0) {
                    item = this.pendingItem;
                    this.pendingItem = null;
                    // Resetting to -1 makes the next hasNext or next look ahead again.
                    this.state = -1;
                } else {
                    Assertions.throwNoSuchElement();
                }
                return item;
            }
            case 1: {
                if (this.state != 2) {
                    Iterator inner;
                    if (this.state == 0) {
                        if (!this.advanceFlattened()) {
                            Assertions.throwNoSuchElement();
                            return null;
                        }
                        // Back to 0 so the following call re-checks the same inner iterator before
                        // using it.
                        this.state = 0;
                        inner = (Iterator) this.pendingItem;
                        return inner.next();
                    }
                    this.state = 0;
                    inner = (Iterator) this.pendingItem;
                    return inner.next();
                } else {
                    Assertions.throwNoSuchElement();
                    return null;
                }
            }
            default: {
                if (this.state == -1) {
                    this.advanceFilteredOnce();
                }
                int currentState = this.state;
                item = null;
                if (currentState != 0) {
                    item = this.pendingItem;
                    this.pendingItem = null;
                    this.state = -1;
                } else {
                    Assertions.throwNoSuchElement();
                }
                return item;
            }
        }
    }

    @Override
    public void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
