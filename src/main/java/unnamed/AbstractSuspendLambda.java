/*
 * Suspend lambda base that stores a fixed arity and returns it from getArity.
 */
package unnamed;

public abstract class AbstractSuspendLambda extends SuspendLambda2 implements ArityAware {
    public final int arity;

    public AbstractSuspendLambda(final int arity, final kotlin.coroutines.Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    public String toString() {
        // Without a completion continuation the lambda is rendered through the shared platform
        // object; otherwise the inherited string form is used.
        if (this.getCompletion() == null) {
            return PlatformHolder.platform.renderLambda(this);
        }
        return super.toString();
    }
}
