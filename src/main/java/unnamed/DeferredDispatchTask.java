/*
 * A timed task that, when run at its scheduled time, hands its callback back to the owning await
 * object through resumeOn.
 */
package unnamed;

public final class DeferredDispatchTask extends TimedTask {
    public final Callback3 callback;
    public final AwaitBase owner;

    public DeferredDispatchTask(Callback3 callback, long when, AwaitBase owner) {
        super(when);
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.resumeOn(this.callback);
    }

    @Override
    public final String toString() {
        // Appends the owner to the base task's description.
        return new StringBuilder(super.toString()).append(this.owner).toString();
    }
}
