/*
 * Carries a suspended owner.execute call, with public fields that owner.execute can read and write
 * between resumptions.
 */
package unnamed;

import java.io.FileNotFoundException;

public final class FileLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public MutationSource loader;
    public ImageOptions buffer;
    public ImageRequestConfig source;
    public Object savedState;
    public MutationParamB store;
    public ImageRequestParams reader;
    public int index;
    public Object result;
    public int resultFlags;
    public final MutationSource owner;

    public FileLoadContinuation(MutationSource owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * Stores the resumed value, sets the top bit of resultFlags, and re-enters execute with null
     * for its five other arguments.
     */
    @Override
    public final Object invokeSuspend(Object obj) throws FileNotFoundException {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, null, null, null, this);
    }
}
