/*
 * Base for suspend lambdas that records their arity. For a lambda not yet bound to a completion,
 * toString is rendered through the platform lambda formatter.
 */
package unnamed;

public abstract class LambdaSuspend extends kotlin.coroutines.jvm.internal.ContinuationImpl implements ArityAware {
    private final int arity;

    public LambdaSuspend(int i, kotlin.coroutines.Continuation resumableContinuation2) {
        super(resumableContinuation2);
        this.arity = i;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        // Without a completion the platform renderer is used; once bound, the continuation's own
        // toString applies.
        if (getCompletion() == null) {
            return PlatformHolder.platform.renderLambdaToString(this);
        }
        return super.toString();
    }
}
