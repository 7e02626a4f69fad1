/*
 * Continuation that re-enters a stored suspend function whenever it is resumed.
 */
package unnamed;

public final class ResumableCall extends kotlin.coroutines.jvm.internal.ContinuationImpl
{

    public final SuspendFunction body;
    public Object result;
    public int resumeLabel;
    public SuspendState state;

    public ResumableCall(SuspendFunction suspendfunction, kotlin.coroutines.Continuation continuation)
    {
        super(continuation);
        body = suspendfunction;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        // The top bit of resumeLabel lets body tell it is being resumed with this object rather
        // than called fresh.
        resumeLabel |= 0x80000000;
        return body.execute(null, this);
    }
}
