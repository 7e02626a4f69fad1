/*
 * Continuation state for suspending and resuming BrushSyncManager.fetchSessionSnapshot.
 */
package unnamed;

import androidx.window.core.WindowStrictModeException;

public final class SuspendResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public Object result;
	public int state;

	public final BrushSyncManager owner;

	public SuspendResultContinuation(BrushSyncManager owner, kotlin.coroutines.Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object obj) throws WindowStrictModeException {
		result = obj;
		// The sign bit marks a resumed call. The owner's return value, whether a suspension marker
		// or a result, is passed back unboxed.
		state |= Integer.MIN_VALUE;
		return this.owner.fetchSessionSnapshot(this);
	}
}
