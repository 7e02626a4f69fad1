/*
 * Groups a constraint tracker, a processor and a start id, along with a log tag for the
 * constraints command handler.
 */
package unnamed;

public final class ConstraintsCommand {
    public static final String TAG = WorkLogger.createTag("ConstraintsCmdHandler");

    public ConstraintTracker constraintsTracker;
    public KeySpec processor;
    public int startId;
}
