/*
 * A continuation object for ImageUriResolver.resolveUri. invokeSuspend stores the incoming result
 * and sets the sign bit of label. It then calls resolveUri again with a null first argument and
 * this continuation, so the call goes on with the state held in these fields.
 */
package unnamed;

public final class ResumableContinuation4
extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ImageUriResolver this$0;
    public Object result;
    public int label;
    public String savedUri;
    public ImageUriResolver savedResolver;
    public boolean savedFlag;

    public ResumableContinuation4(ImageUriResolver imageUriResolver, kotlin.coroutines.Continuation dispatchedContinuation) {
        this.this$0 = imageUriResolver;
        super(dispatchedContinuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveUri(null, this);
    }
}
