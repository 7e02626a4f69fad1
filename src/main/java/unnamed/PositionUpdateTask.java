/*
 * Deferred task that passes its stored column and row to its target when run.
 */
package unnamed;

public final class PositionUpdateTask implements PendingTask {
    public int column;
    public int row;
    public PositionTarget target;

    @Override
    public final void run() {
        target.updatePosition(column, row);
    }
}
