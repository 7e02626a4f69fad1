/*
 * Handler subclass that sets its context to VARIANT_3 when constructed and ignores every failure
 * passed to onFailure.
 */
package unnamed;

public final class PreHandlerException extends HandlerBase implements RetryPolicy {
    private volatile Object _preHandler = this;

    public PreHandlerException() {
        super(0);
        this.context = MediaDecoderFactory.VARIANT_3;
    }

    @Override
    public final void onFailure(InvocationCall invocationCall, Throwable th) {
    }
}
