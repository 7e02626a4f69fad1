/*
 * Hands out an executor chosen by the type code: 0 gives a fixed thread pool passed through
 * ExecutorsRegistrar.a, and any other code gives a single-thread scheduled executor.
 */
package unnamed;

import android.os.StrictMode;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.Executors;

public final class ExecutorProvider implements ValueSupplier2 {

	public final int type;

	@Override
	public final Object get() {
		switch (this.type) {
			case 0: {
				iq6 tempHandlers = ExecutorsRegistrar.a;
				// Pool size is the core count with a floor of two: 1 core gives 2 threads, 8 cores
				// give 8.
				int tempCoreThreads = Math.max(2, Runtime.getRuntime().availableProcessors());

				// The thread factory receives a StrictMode policy that detects every check and
				// only logs violations.
				StrictMode.ThreadPolicy.Builder tempBuilder = new StrictMode.ThreadPolicy.Builder().detectAll();

				return ExecutorsRegistrar.a(Executors.newFixedThreadPool(tempCoreThreads, new NamedThreadFactory("Firebase Lite", 0, tempBuilder.penaltyLog().build())));
			}
			default: {
				iq6 tempHandlers = ExecutorsRegistrar.a;

				return Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory("Firebase Scheduler", 0, null));
			}
		}
	}

	public ExecutorProvider(int $id) {
		this.type = $id;
	}

}
