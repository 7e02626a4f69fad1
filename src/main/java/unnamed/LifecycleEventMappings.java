/*
 * Static helpers that map a lifecycle state to a lifecycle event. downFrom gives the event that
 * moves one step down from a state, upFrom gives the event that moves one step up from it, and
 * upTo gives the event that arrives at it. A null state throws at getClass.
 */
package unnamed;

public final class LifecycleEventMappings {
    /**
     * Any state other than CREATED, STARTED or RESUMED gives null; for example, RESUMED gives
     * ON_PAUSE.
     */
    public static LifecycleEvent downFrom(LifecycleState lifecycleState) {
        lifecycleState.getClass();
        switch (lifecycleState) {
            case CREATED:
                return LifecycleEvent.ON_DESTROY;
            case STARTED:
                return LifecycleEvent.ON_STOP;
            case RESUMED:
                return LifecycleEvent.ON_PAUSE;
            default:
                return null;
        }
    }

    /**
     * Any state other than INITIALIZED, CREATED or STARTED gives null; for example, CREATED gives
     * ON_START.
     */
    public static LifecycleEvent upFrom(LifecycleState lifecycleState) {
        lifecycleState.getClass();
        switch (lifecycleState) {
            case CREATED:
                return LifecycleEvent.ON_START;
            case STARTED:
                return LifecycleEvent.ON_RESUME;
            case INITIALIZED:
                return LifecycleEvent.ON_CREATE;
            default:
                return null;
        }
    }

    /**
     * Any state other than CREATED, STARTED or RESUMED gives null; for example, STARTED is reached
     * by ON_START.
     */
    public static LifecycleEvent upTo(LifecycleState lifecycleState) {
        lifecycleState.getClass();
        switch (lifecycleState) {
            case CREATED:
                return LifecycleEvent.ON_CREATE;
            case STARTED:
                return LifecycleEvent.ON_START;
            case RESUMED:
                return LifecycleEvent.ON_RESUME;
            default:
                return null;
        }
    }
}
