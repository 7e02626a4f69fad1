/*
 * A TimedTask built from a time value that runs its action field; action must be set before run,
 * and toString appends it to the base text.
 */
package unnamed;

/*
 * Timed task that runs the wrapped action.
 */
public final class RunnableWrapper extends TimedTask {
    public Runnable action;

    public RunnableWrapper(long currentTime) {
        super(currentTime);
    }

    @Override
    public final void run() {
        this.action.run();
    }

    @Override
    public final String toString() {
        return new StringBuilder(super.toString()).append(this.action).toString();
    }
}
