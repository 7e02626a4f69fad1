/*
 * Callback contract whose calls take a continuation and return an Object. onEvent returns Unit by
 * default and does nothing else.
 */
package unnamed;

public interface ScopedCallbacks {
    Object process(EventContext eventContext, kotlin.coroutines.Continuation continuationBase);

    Object processWith(EventContext eventContext, UserSessionState activeSessions, kotlin.coroutines.Continuation continuationBase);

    default Object onEvent(SuspendRunner suspendRunner){
        return Unit.INSTANCE;
    }

}
