/*
 * Lazy sequence with two modes, chosen by the constructor used. Mode 0 walks a char sequence with
 * a two-argument function, and mode 1 wraps another lazy sequence that is assigned to source
 * later. Every call to iterator builds a fresh iterator, so the sequence can be walked more than
 * once.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;

public final class DelimitedSequence implements LazySequence {

    public final int mode;
    public Object source;
    public FunctionBase transform;

    public DelimitedSequence(CharSequence charSequence, BinaryFunction function2) {
        mode = 0;
        charSequence.getClass();
        this.source = charSequence;
        this.transform = function2;
    }

    /**
     * Leaves source and transform null. Source must hold a LazySequence before iterator is called,
     * or the default branch fails.
     */
    public DelimitedSequence() {
        mode = 1;

    }

    @Override
    public final Iterator iterator() {
        int i = mode;
        switch (i) {
            case 0: {
                DelimitedIterator iterator = new DelimitedIterator();
                iterator.sequence = this;
                iterator.nextState = -1;
                Object obj2 = this.source;
                // The clamp keeps the shared start and search index inside the bounds of the text
                // before iteration begins.
                iterator.nextSearchIndex = iterator.currentStartIndex = MathUtils2.coerceIn(0, 0, ((CharSequence) obj2).length());
                // The fence makes the iterator's field writes visible before it is returned.
                VarHandle.storeStoreFence();
                return iterator;
            }
            default: {
                SequenceIterator iterator = new SequenceIterator(2);
                iterator.sequence = this;
                iterator.source = ((LazySequence) this.source).iterator();
                iterator.state = -1;
                VarHandle.storeStoreFence();
                return iterator;
            }
        }
    }
}
