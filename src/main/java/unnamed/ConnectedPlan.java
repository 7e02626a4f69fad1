/*
 * Stands for a plan whose connection already exists. It reports itself cancelled and returns the
 * stored route as progress. Child, root, parent and cancel requests all throw
 * IllegalStateException.
 */
package unnamed;

public final class ConnectedPlan implements Cancellable4 {

	public Route route;
	@Override
	public final ConnectionResult getChild() {
		throw new IllegalStateException("already connected");
	}
	@Override
	public final ConnectionResult getRoot() {
		throw new IllegalStateException("already connected");
	}
	@Override
	public final boolean isCancelled() {
		return true;
	}
	@Override
	public final Cancellable4 getParent() {
		throw new IllegalStateException("unexpected retry");
	}
	@Override
	public final Route getProgress() {
		return route;
	}
	@Override
	public final void cancel() {
		throw new IllegalStateException("unexpected cancel");
	}

}
