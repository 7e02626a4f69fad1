/*
 * Forwards observer callbacks to one of two targets, chosen by the kind fixed at construction.
 * Kind 0 reaches the subscriber of the PendingTask held in an AtomicRefHolder. Any other kind uses
 * a CancellableObserver: onSubscribe goes to its upstream reference and the other callbacks go to
 * its downstream.
 */
package unnamed;

public final class SubscriberAdapter implements DownstreamObserver {
	/**
	 * Must be set, to the type that matches kind, before any callback arrives; otherwise the casts
	 * throw ClassCastException.
	 */
	public Object target;
	public final int kind;

	public SubscriberAdapter(int i) {
		this.kind = i;
	}

	@Override
	public final void onComplete() {
		switch (this.kind) {
			case 0:
				((PendingTask) ((AtomicRefHolder) this.target).value).subscriber.onComplete();
				return;

			default:
				((CancellableObserver) this.target).downstream.onComplete();
				return;

		}
	}

	@Override
	public final void onSubscribe(Disposable5 disposable) {
		switch (this.kind) {
			case 0:
				DisposableRefs.set(((PendingTask) ((AtomicRefHolder) this.target).value).subscriber, disposable);
				return;

			default:
				DisposableRefs.set(((CancellableObserver) this.target).upstream, disposable);
				return;

		}
	}

	@Override
	public final void onNext(Object obj) {
		switch (this.kind) {
			case 0:
				((PendingTask) ((AtomicRefHolder) this.target).value).subscriber.onNext(obj);
				return;

			default:
				((CancellableObserver) this.target).downstream.onNext(obj);
				return;

		}
	}

	@Override
	public final void onError(Throwable th) {
		switch (this.kind) {
			case 0:
				((PendingTask) ((AtomicRefHolder) this.target).value).subscriber.onError(th);
				return;

			default:
				((CancellableObserver) this.target).downstream.onError(th);
				return;

		}
	}
}
