/*
 * Passes a result or failure to the delegate and shuts down the executor in a finally block, so
 * the pool is shut down even when the delegate throws.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorShuttingCallback extends ResultCallback5 {

	public ResultCallback5 delegate;
	public ThreadPoolExecutor executor;
	@Override
	public final void onFailure(final Throwable throwable) {
		final ThreadPoolExecutor executor = this.executor;
		try {
			this.delegate.onFailure(throwable);
		} finally {
			executor.shutdown();
		}
	}
	@Override
	public final void onResult(final CallResult result) {
		final ThreadPoolExecutor executor = this.executor;
		try {
			this.delegate.onResult(result);
		} finally {
			executor.shutdown();
		}
	}
}
