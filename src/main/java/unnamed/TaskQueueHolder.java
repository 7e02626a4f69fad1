/*
 * Holds fixed flags, a scheduler, a policy and an error handler, plus a task deque and buffer
 * created lazily. ensureInitialized must run before clearAll, which calls methods on both without
 * null checks.
 */
package unnamed;

import java.util.ArrayDeque;

public final class TaskQueueHolder {
	public final boolean failFast;
	public final BindingAdapterUtil scheduler;
	public final boolean noDelay;
	public final DiffCallbackBase errorHandler;
	public final ObjectGraphAccess policy;
	public ArrayDeque pendingTasks;
	public int pendingCount;
	public TaskBuffer pendingBuffer;

	public TaskQueueHolder(final boolean isAlive, final boolean hasCallbacks, final boolean unusedFlag, final ObjectGraphAccess policy, final BindingAdapterUtil bindingAdapterUtil, final DiffCallbackBase errorHandler) {
		super();
		// isAlive is stored as failFast and hasCallbacks as noDelay.
		this.failFast = isAlive;
		this.noDelay = hasCallbacks;
		this.policy = policy;
		this.scheduler = bindingAdapterUtil;
		this.errorHandler = errorHandler;
	}

	public final void clearAll() {
		ArrayDeque queue = this.pendingTasks;
		queue.clear();
		TaskBuffer buffer = this.pendingBuffer;
		buffer.clear();
	}
	public final void ensureInitialized() {
		if(this.pendingTasks == null) {
			// Starts with capacity 4; both members are created only when null, so repeated calls
			// keep existing contents.
			this.pendingTasks = new ArrayDeque(4);
		}
		if(this.pendingBuffer == null) {
			this.pendingBuffer = new TaskBuffer();
		}
	}

}
