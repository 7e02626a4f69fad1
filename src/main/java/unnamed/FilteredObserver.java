/*
 * Per-subscriber handle inside an ObserverGroup that delivers notifications to a downstream
 * observer and leaves the group when disposed. emit drops a notification whose version equals
 * lastVersion, queues it in buffer while buffering is set, and otherwise delivers it through test;
 * once firstEmitted is true, later calls skip the lock.
 */
package unnamed;

public final class FilteredObserver implements Disposable2, NotificationPredicate {
    public DownstreamObserver predicate;
    public ObserverGroup parent;
    public boolean pending;
    public boolean buffering;
    public InflateRequest buffer;
    public boolean firstEmitted;
    public volatile boolean disposed;
    public long lastVersion;

    @Override
    public final boolean test(Object obj) {
        // Returns true without delivering once disposed; otherwise Notifications.accept hands obj
        // to the downstream observer.
        return this.disposed || Notifications.accept(obj, this.predicate);
    }

    @Override
    public final void dispose() {
        // A call made after the flag is set does nothing, so parent.remove is not repeated.
        if (!this.disposed) {
            this.disposed = true;
            this.parent.remove(this);
        }
    }

    public final void emit(long version, Object notificationLite) {
        InflateRequest inflateRequest;
        if (!this.disposed) {
            if (!this.firstEmitted) {
                synchronized (this) {
                    if (this.disposed) {
                        return;
                    }
                    // With lastVersion 7, emit(7, n) returns without delivering, while emit(8, n)
                    // continues.
                    if (this.lastVersion != version) {
                        if (this.buffering) {
                            inflateRequest = this.buffer;
                            if (inflateRequest == null) {
                                inflateRequest = new InflateRequest();
                                this.buffer = inflateRequest;
                            }
                        } else {
                            this.pending = true;
                            inflateRequest = null;
                            this.firstEmitted = true;
                        }
                        if (inflateRequest != null) {
                            inflateRequest.add(notificationLite);
                            return;
                        }
                    } else {
                        return;
                    }
                }
            }
            test(notificationLite);
        }
    }
}
