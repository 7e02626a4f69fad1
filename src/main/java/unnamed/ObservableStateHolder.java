/*
 * StateHolder2 implementation with one public mutable RetryPolicy2 field, state, and no methods of
 * its own.
 */
package unnamed;

public final class ObservableStateHolder implements StateHolder2 {
	public RetryPolicy2 state;
}
