/*
 * Holds one static reference, DEFAULT_CONFIG, which is set to CoroutineDispatcher2.DEFAULT when
 * the class loads.
 */
package unnamed;

public abstract class SharedDefaults {
    public static final CoroutineDispatcher2 DEFAULT_CONFIG;
    static {

        CoroutineDispatcher2 coroutineDispatcher2 = CoroutineDispatcher2.DEFAULT;

        DEFAULT_CONFIG =coroutineDispatcher2;
        int flags = SchedulerDefaults.flags;
    }
}
