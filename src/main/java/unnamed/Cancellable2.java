/*
 * Declares a single no-argument cancel() operation for objects that can be cancelled.
 */
package unnamed;

public interface Cancellable2 {

	void cancel();
}
