/*
 * Continuation that resumes FloatTweenHolder.scaleToTarget: it saves the resumed result and
 * re-enters that method with itself as the continuation.
 */
package unnamed;

public final class DelegatingContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public Object result;
	public int stateFlags;
	public final FloatTweenHolder owner;

	public DelegatingContinuation3(FloatTweenHolder owner, kotlin.coroutines.Continuation continuationBase) {
		super(continuationBase);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Sets the sign bit of stateFlags before re-entering scaleToTarget with null and zero
		// arguments and this continuation.
		this.stateFlags |= Integer.MIN_VALUE;
		return this.owner.scaleToTarget(null, 0.0F, 0.0F, null, this);
	}
}
