/*
 * Continuation state for suspending and resuming GuardianSmsClient.fetchSmsStatus.
 */
package unnamed;

public final class SuspendCallContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public Object result;
	public int state;

	public final GuardianSmsClient owner;

	public SuspendCallContinuation3(GuardianSmsClient owner, kotlin.coroutines.Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		result = obj;
		// Setting the sign bit marks a resumed call for the owner's state machine. A suspension
		// marker is passed through as is, and any other result is boxed with Result2.
		state |= Integer.MIN_VALUE;
		Object id = this.owner.fetchSmsStatus(null, this);
		if (id == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return id;
		}
		return Result2.box(id);
	}
}
