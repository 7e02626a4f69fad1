/*
 * Holds the suspension state of StateLoader.load in L$0, result and label across resumes. On
 * resume it stores the result, sets label's sign bit while keeping its lower bits, and calls load
 * again with this same object.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationImpl {
    public LiveState L$0;
    public final StateLoader N$0;
    public Object result;
    public int label;

    public SuspendingContinuation(StateLoader loader, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.N$0 = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.N$0.load(this);
    }
}
