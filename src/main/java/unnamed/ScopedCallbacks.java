package unnamed;

public interface ScopedCallbacks {
    Object process(EventContext eventContext, ContinuationBase continuationBase);

    Object processWith(EventContext eventContext, UserSessionState activeSessions, ContinuationBase continuationBase);

    /**
     * By default events are ignored and Unit is returned.
     */
    default Object onEvent(SuspendRunner suspendRunner){
        return Unit.INSTANCE;
    }

}
