/*
 * Holds one ExecutorService reference, which stays null until it is assigned.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ExecutorHolder {
	public ExecutorService executor;

	public ExecutorHolder() {
	}
}
