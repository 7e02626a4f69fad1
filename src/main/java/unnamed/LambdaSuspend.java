package unnamed;

public abstract class LambdaSuspend extends ContinuationBase implements ArityAware {
    private final int arity;

    public LambdaSuspend(int i, ResumableContinuation2 resumableContinuation2) {
        super(resumableContinuation2);
        this.arity = i;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        // A lambda with no completion is rendered by the platform's lambda formatter. Otherwise
        // the default continuation text is used.
        if (getCompletion() == null) {
            return PlatformHolder.platform.renderLambdaToString(this);
        }
        return super.toString();
    }
}
