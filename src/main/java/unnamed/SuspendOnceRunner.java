/*
 * Shares one run of action among any number of suspended callers, then resumes them all with a
 * per-caller transform of a long value. execute registers a caller under the lock and bumps the
 * packed counter in generation; the caller that raises the pending count to 1 runs action outside
 * the lock. completeWaiters swaps the waiter list with spareWaiters, resets the count while
 * advancing the generation, and resumes each registered caller. If action throws, the failure is
 * stored and every current and later caller is resumed with it.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.functions.Function2;

public final class SuspendOnceRunner implements CompositionConfig {
    public StateChangeListener action;
    public Object lock;
    /**
     * Swapped with waiters on each completion, so the next round registers into an emptied list.
     */
    public CompareSentinel spareWaiters;
    /**
     * Nothing here clears it once set; every later execute resumes at once with it.
     */
    public Throwable failure;
    // Low 27 bits count pending awaiters; the 4 bits above hold the frame generation.
    public h90 generation;
    public CompareSentinel waiters;

    @Override
    public final MapEntry get(MapKey key) {
        return AppUtils4.filterByKey(this, key);
    }

    @Override
    public final Object fold(Function2 function2, Object obj) {
        // Acts as a single context element: the function is applied once, with this.
        return function2.invoke(obj, this);
    }

    @Override
    public final ContextChain minusKey(MapKey key) {
        return AppUtils4.getKeyOrEmpty(this, key);
    }

    @Override
    public final ContextChain plus(ContextChain context) {
        return AppUtils4.foldInto(this, context);
    }

    @Override
    public final Object execute(kotlin.coroutines.Continuation completion, ValueTransform onFrame) {
        AwaitBase continuation = new AwaitBase(1, ContinuationInterceptors.intercept(completion));
        continuation.prepare();
        ModifierHolder awaiter = new ModifierHolder();
        awaiter.modifier = onFrame;
        awaiter.alignment = continuation;
        Counter counter = new Counter();
        // Stays -1 when a stored failure skips registration; otherwise it takes the generation the
        // awaiter joined.
        counter.value = -1;
        Object lock = this.lock;
        register: {
            int index;
            int firstAwaiter;
            synchronized (lock) {
                Throwable failure = this.failure;
                if (failure != null) {
                    continuation.resumeWith(ComposeHelpers.wrapError(failure));
                    break register;
                }
                AtomicInteger generation = this.generation;
                int current;
                int next;
                do {
                    current = generation.get();
                    next = current + 1;
                } while (!generation.compareAndSet(current, next));
                index = 0;
                // Example: generation value 0 becomes 1, whose low 27 bits equal 1, so this caller
                // is first and counter gets generation 0; a second caller moves 1 to 2 and is not
                // first.
                firstAwaiter = (0x7ffffff & next) == 1 ? 1 : 0;
                counter.value = next >>> 27 & 0xf;
                this.waiters.add(awaiter);
            }
            AwaiterCancellation cancellation = new AwaiterCancellation(0);
            cancellation.waiter = awaiter;
            cancellation.owner = this;
            cancellation.counter = counter;
            // The fence orders the stores into cancellation before the handler is registered.
            VarHandle.storeStoreFence();
            continuation.onCancellation(cancellation);
            if (firstAwaiter != 0) {
                StateChangeListener action = this.action;
                try {
                    // action runs outside the lock, so other callers can register while it runs.
                    action.invoke();
                } catch (Throwable e) {
                    synchronized (this.lock) {
                        if (this.failure == null) {
                            this.failure = e;
                            CompareSentinel pending = this.waiters;
                            Object[] items = pending.items;
                            int size = pending.size;
                            for (; index < size; index++) {
                                AwaitBase waiting = ((ModifierHolder) items[index]).alignment;
                                if (waiting != null) {
                                    waiting.resumeWith(ComposeHelpers.wrapError(e));
                                }
                            }
                            this.waiters.clear();
                            AtomicInteger generation = this.generation;
                            int current;
                            do {
                                current = generation.get();
                            } while (!generation.compareAndSet(current, ((current >>> 27 & 0xf) + 1 & 0xf) << 27));
                        }
                    }
                }
            }
        }
        Object result = continuation.awaitResult();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    public final void completeWaiters(long value) {
        synchronized (this.lock) {
            CompareSentinel compareSentinel = this.waiters;
            // While this list is drained, new callers go to the former spare list; the drained
            // list then becomes the spare.
            this.waiters = this.spareWaiters;
            spareWaiters = compareSentinel;
            while (true) {
                AtomicInteger atomicInteger = this.generation;
                int i = atomicInteger.get();
                // Example: value 2 in generation 0 becomes 1 << 27, which is count 0 and
                // generation 1.
                if (atomicInteger.compareAndSet(i, (((i >>> 27) + 1) & 15) << 27)) {
                    break;
                }
            }
            int i2 = compareSentinel.size;
            for (int i3 = 0; i3 < i2; i3++) {
                ModifierHolder modifierHolder = (ModifierHolder) compareSentinel.get(i3);
                ValueTransform valueTransform = modifierHolder.modifier;
                // Entries with a null transform or a null continuation are skipped; a throwing
                // transform resumes its caller with the wrapped error and the loop goes on.
                if (valueTransform != null) {
                    AwaitBase awaitBase = modifierHolder.alignment;
                    if (awaitBase != null) {
                        Object objInvoke;
                        try {
                            // Transforms run while the lock is held.
                            objInvoke = valueTransform.invoke(Long.valueOf(value));
                        } catch (Throwable th) {
                            objInvoke = ComposeHelpers.wrapError(th);
                        }
                        awaitBase.resumeWith(objInvoke);
                    }
                }
            }
            compareSentinel.clear();
        }
    }
}
