/*
 * Creates threads named "fonts-androidx" with priority 10 for submitted tasks.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.concurrent.ThreadFactory;

public final class FontThreadFactory implements ThreadFactory {

	@Override
	public final Thread newThread(final Runnable runnable) {
		final NamedThread thread = new NamedThread(runnable, "fonts-androidx");
		thread.threadPriority = 10;
		// Store-store fence orders the priority write before the thread is handed back to the
		// caller.
		VarHandle.storeStoreFence();
		return thread;
	}
}
