/*
 * Turns each connection event into a callback object, then either runs it on the current target at
 * once or, when no target is set, appends it to pendingCallbacks. Every event method stores its
 * arguments in the callback and issues a store-store fence, so those writes are ordered before the
 * callback is published, and then calls enqueue.
 */
package unnamed;

import com.apollographql.apollo.exception.ApolloNetworkException;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public final class DeferredCallbackQueue implements ConfigTarget {
    public ArrayList pendingCallbacks;

    public CallbackTarget target;
    public ReentrantLock lock;

    @Override
    public final void onOpen() {
        this.enqueue(new DeviceStateLambda(0));
    }

    @Override
    public final void onBinaryMessage(byte[] value) {
        // Throws NullPointerException here when value is null, before any callback is created or
        // queued.
        value.getClass();
        OtaFunction function = new OtaFunction(1);
        function.argument = value;
        VarHandle.storeStoreFence();
        this.enqueue(function);
    }

    @Override
    public final void onClosed(Integer id, String jsonUpdate) {
        SwitchFunction2 function = new SwitchFunction2(5);
        function.argument = id;
        function.secondArgument = jsonUpdate;
        VarHandle.storeStoreFence();
        this.enqueue(function);
    }

    @Override
    public final void onError(ApolloNetworkException exception) {
        SwitchLambda4 function = new SwitchLambda4(11);
        function.argument = exception;
        VarHandle.storeStoreFence();
        this.enqueue(function);
    }

    @Override
    public final void onTextMessage(String filePath) {
        ActionFunction function = new ActionFunction(1);
        function.argument = filePath;
        VarHandle.storeStoreFence();
        this.enqueue(function);
    }

    /**
     * The target is read under the lock, but the callback runs after unlocking, so a callback
     * never executes while this lock is held.
     */
    public final void enqueue(ValueTransform callback) {
        ReentrantLock lock = this.lock;
        lock.lock();
        CallbackTarget target;
        try {
            target = this.target;
            if (target == null) {
                this.pendingCallbacks.add((Object) callback);
            }
        } finally {
            lock.unlock();
        }
        if (target != null) {
            callback.invoke(target);
        }
    }
}
