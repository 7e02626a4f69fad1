/*
 * Base dispatcher that is also its own context element, with ce8.c stored as its key. Subclasses
 * supply dispatchNow, and dispatch hands work to InternalUtils.safeDispatch. The static Key is a
 * ho2 that pairs dm1(20) with ce8.c, and get and minusKey test incoming ho2 keys and ce8.c against
 * the element's own key. limitedParallelism returns a new sx6 bound to this dispatcher and the
 * given count.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class CoroutineDispatcher3 extends q1 implements MapEntry {
    public static final ho2 Key;

    @Override
    public final ContextChain get(MapKey key) {
        if (key instanceof ho2) {
            ho2 dispatcherKey = (ho2) key;
            MapKey ownKey = this.a;

            // A ho2 key matches when it is the own key or its b is the own key; its a is then
            // called with this, and a null result is treated as no match.
            if (ownKey == dispatcherKey || dispatcherKey.b == ownKey) {
                MapEntry element = (MapEntry) dispatcherKey.a.invoke(this);
                if (element != null) {
                    return EmptyContext.INSTANCE;
                }
            }
            return this;
        } else if (ce8.c == key) {
            return EmptyContext.INSTANCE;
        }
        return this;
    }

    @Override
    public final MapEntry minusKey(MapKey key) {
        if (key instanceof ho2) {
            ho2 dispatcherKey = (ho2) key;
            MapKey ownKey = this.a;
            if (ownKey == dispatcherKey || dispatcherKey.b == ownKey) {
                MapEntry element = (MapEntry) dispatcherKey.a.invoke(this);
                if (element != null) {
                    return element;
                }
            }
        } else if (ce8.c == key) {
            return this;
        }
        return null;
    }

    public boolean isDispatchNeeded(ContextChain context) {
        // The context is ignored, and the result is false only for instances of BaseConstants.
        return !(this instanceof BaseConstants);
    }

    public CoroutineDispatcher3 limitedParallelism(int parallelism) {
        CollectionUtils.B(parallelism);
        sx6 limitedParallelismContext = new sx6();
        m63 instance;
        // Uses this dispatcher as c when it is an m63, and MAIN_DISPATCHER otherwise.
        if (this instanceof m63) {
            instance = (m63) this;
        } else {
            instance = null;
        }
        if (instance == null) {
            instance = MainDispatcherHolder.MAIN_DISPATCHER;
        }
        limitedParallelismContext.c = instance;
        limitedParallelismContext.d = this;
        limitedParallelismContext.e = parallelism;
        limitedParallelismContext.f = new d67();
        limitedParallelismContext.g = new Object();
        // Keeps the five field writes ordered before the store that publishes the new object to
        // the caller.
        VarHandle.storeStoreFence();
        return limitedParallelismContext;
    }

    public void dispatch(ContextChain context, Runnable block) {
        InternalUtils.safeDispatch(this, context, block);
    }

    public abstract void dispatchNow(ContextChain context, Runnable block);

    @Override
    public String toString() {
        return new StringBuilder(getClass().getSimpleName()).append('@').append(InternalUtils.toIdentityHex(this)).toString();
    }

    static {
        ce8 baseKey = ce8.c;
        dm1 safeCast = new dm1(20);
        ho2 key = new ho2();
        key.a = safeCast;
        key.b = baseKey;
        VarHandle.storeStoreFence();
        Key = key;
    }

    public CoroutineDispatcher3() {
        super(0);
        // Storing ce8.c as the own key lets the static Key match every instance, because Key.b is
        // also ce8.c.
        a = ce8.c;
    }
}
