/*
 * Pairs a Runnable with a time, a sequence number and a cancelled flag, and makes such tasks
 * comparable for sorting.
 */
package unnamed;

public final class ScheduledTask2 implements Comparable {
    public Runnable task;
    public long time;
    public int sequence;
    public volatile boolean cancelled;

    // Orders by time first, then by sequence number.
    @Override
    public final int compareTo(Object other) {
        final ScheduledTask2 otherTask = (ScheduledTask2) other;
        long time = this.time;
        long otherTime = otherTask.time;
        int result;
        // Comparing directly gives the sign without an overflow-prone subtraction; times 5 and 5
        // with sequences 2 and 3 give -1.
        if (time < otherTime) {
            result = -1;
        } else if (time > otherTime) {
            result = 1;
        } else {
            result = 0;
        }
        if (result == 0) {
            int sequence = this.sequence;
            int otherSequence = otherTask.sequence;
            if (sequence < otherSequence) {
                return -1;
            }
            if (sequence > otherSequence) {
                return 1;
            }
            return 0;
        }

        return result;
    }
}
