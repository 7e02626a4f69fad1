/*
 * Continuation frame for NotificationScheduler.rescheduleAfterPermission; the label, iterator and
 * index fields hold that method's state while it is suspended.
 */
package unnamed;

import java.util.Iterator;

public final class CoroutineStateMachine extends kotlin.coroutines.jvm.internal.ContinuationImpl {

	public final NotificationScheduler owner;

	public Object result;

	public int label;

	public Iterator iterator;

	public long index;

	public CoroutineStateMachine(NotificationScheduler promise, kotlin.coroutines.Continuation manager) {
		super(manager);
		this.owner = promise;
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		this.result = result;
		// Setting the sign bit marks the frame as resumed, so rescheduleAfterPermission continues
		// from label instead of starting again.
		this.label |= 0x80000000;
		return this.owner.rescheduleAfterPermission(this);
	}
}
