/*
 * Resumes MultiplexHandler.discoverRegion. It stores the value it is resumed with, sets the top
 * bit of sentinel, and calls discoverRegion again with null arguments and this continuation.
 */
package unnamed;

public final class RetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int sentinel;
    public final MultiplexHandler handler;

    public RetryContinuation(MultiplexHandler multiplexHandler, kotlin.coroutines.Continuation continuationBase) {
        super(continuationBase);
        this.handler = multiplexHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.sentinel |= Integer.MIN_VALUE;
        return this.handler.discoverRegion(null, null, this);
    }
}
