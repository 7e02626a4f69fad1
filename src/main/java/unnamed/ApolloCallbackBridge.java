/*
 * Turns the callbacks of a call into calls on a DeferredCallbackQueue listener. Methods b and c
 * end the call: they share the completed flag, so only the first of them to run notifies the
 * listener and forwards to the call held in callRef. Messages through d and e and the event
 * through f are passed on every time, even after completion.
 */
package unnamed;

import com.apollographql.apollo.exception.ApolloNetworkException;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ApolloCallbackBridge extends ApolloCallback
{
    public DeferredCallbackQueue listener;
    public AtomicReference callRef;
    public AtomicBoolean completed;
    
    @Override
    public final void a(final WebSocketCall webSocketCall, final String s) {
    }
    
    @Override
    public final void b(final CallHandle callHandle, final int n, final String s) {
        // compareAndSet flips the flag before the listener is notified, so a concurrent or later b
        // or c sees true and does nothing.
        if (this.completed.compareAndSet(false, true)) {
            this.listener.c(n, s);
            final CallHandle callHandle2 = (CallHandle)this.callRef.get();
            if (callHandle2 != null) {
                ((WebSocketCall)callHandle2).b(n, s);
            }
        }
    }
    
    @Override
    public final void c(final CallHandle callHandle, final Throwable t) {
        if (this.completed.compareAndSet(false, true)) {
            this.listener.d(new ApolloNetworkException(t.getMessage(), t));
            final CallHandle callHandle2 = (CallHandle)this.callRef.get();
            if (callHandle2 != null) {
                ((WebSocketCall)callHandle2).h.cancel();
            }
        }
    }
    
    @Override
    public final void d(final CallHandle callHandle, final je1 bytes) {
        this.listener.b(bytes.r());
    }
    
    @Override
    public final void e(final CallHandle callHandle, final String s) {
        this.listener.e(s);
    }
    
    @Override
    public final void f(final CallHandle callHandle, final HttpResponse3 httpResponse3) {
        this.listener.a();
    }
}
