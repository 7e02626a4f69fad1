/*
 * Holds three process-wide shared flows, all built with the same size arguments and the
 * DROP_OLDEST overflow policy. send wraps a pairing mode in a new SessionState and emits it on
 * requestFlow.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class FlowHolder {
    public static final FlowHolder INSTANCE = new FlowHolder();
    public static final BatchProcessor requestFlow;
    public static final BatchProcessor responseFlow;
    public static final BatchProcessor eventFlow;

    static {
        BufferOverflowPolicy policy = BufferOverflowPolicy.DROP_OLDEST;

        requestFlow = ComposeAppUtils.createSharedFlow(1, 1, policy);
        responseFlow = ComposeAppUtils.createSharedFlow(1, 1, policy);
        eventFlow = ComposeAppUtils.createSharedFlow(1, 1, policy);
    }

    public static Object send(PairingMode command, kotlin.coroutines.Continuation continuation) {

        SessionState event = new SessionState();
        event.mode = command;
        // The fence publishes the mode write before the event is emitted.
        VarHandle.storeStoreFence();
        // The emit result goes back unchanged to the coroutine caller.
        Object result = requestFlow.emit(event, continuation);
        return result;
    }

}
