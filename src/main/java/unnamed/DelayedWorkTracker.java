/*
 * Holds a log tag and the scheduler, processor, wrapper and pending-work map fields, with no
 * behaviour of its own.
 */
package unnamed;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final String TAG = Logger3.tag("DelayedWorkTracker");

    public WorkScheduler alarmManager;
    public Processor clock;
    public PolymorphicWrapper wakeLock;
    public HashMap pendingWork;

}
