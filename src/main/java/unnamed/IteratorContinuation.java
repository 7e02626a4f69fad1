/*
 * Continuation object for the suspending process call on SuspendProcessor. Between suspensions it
 * keeps the resumed value, a label, the iterator being walked and a Serializable.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;

public final class IteratorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object value;
    public int label;
    public Iterator iterator;
    public Serializable serializable;
    public final SuspendProcessor owner;

    public IteratorContinuation(SuspendProcessor processor, kotlin.coroutines.Continuation continuationImpl) {
        super(continuationImpl);
        this.owner = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets the sign bit of label, then re-enters process with null for its first two arguments
        // and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, this);
    }
}
