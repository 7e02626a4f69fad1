/*
 * Turns an ApolloException into a SessionEvent2 tied to the current request. It copies the
 * request's uuid and source, leaves data and errors null, uses empty extensions and an empty
 * execution context, and marks the event as not last.
 */
package unnamed;

import com.apollographql.apollo.exception.ApolloException;

import java.lang.invoke.VarHandle;
import java.util.UUID;

public final class ErrorResponseFactory {
    public ParamsBuilder request;
    public ScopeHolder2 listener;
    public ParamsHolder interceptor;

    public final SessionEvent2 toErrorResponse(ApolloException th) {
        ParamsBuilder paramsBuilder = this.request;
        CoroutineScopeHolder coroutineScopeHolder = paramsBuilder.source;
        UUID uuid = paramsBuilder.uuid;
        SessionEvent2 sessionEvent2 = new SessionEvent2();
        sessionEvent2.requestUuid = uuid;
        sessionEvent2.operation = coroutineScopeHolder;
        sessionEvent2.data = null;
        sessionEvent2.errors = null;
        sessionEvent2.exception = th;
        sessionEvent2.extensions = EmptyMaps.INSTANCE;
        sessionEvent2.executionContext = EmptyExecutionContext.INSTANCE;
        sessionEvent2.isLast = false;
        // The fence orders every field write before the event is returned.
        VarHandle.storeStoreFence();
        return sessionEvent2;
    }
}
