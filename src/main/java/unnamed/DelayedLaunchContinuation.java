/*
 * A two-argument coroutine body that does one of two unrelated jobs, chosen by kind. Kind 0 writes
 * a text value and a flag into the preferences object passed in as the lambda argument. Kind 1 may
 * run a navigation action, then launches a delayed job in a scope created for the view model.
 * invoke never runs this instance: it builds a fresh copy through create and runs invokeSuspend on
 * that copy, so each call has its own receiver.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DelayedLaunchContinuation extends SuspendLambda3 implements Function2 {

    /**
     * 0 for the preferences write, 1 for the view-model launch; set by the constructor and never
     * changed.
     */
    public final int kind;
    /**
     * For kind 0, create sets this to the preferences argument; for kind 1 it holds the view model
     * from the constructor.
     */
    public Object receiver;
    public final boolean runBlockFirst;
    public final Object block;

    public DelayedLaunchContinuation(HomeViewModel viewModel, boolean runFirst, BottomNavigationActions block, Continuation continuation) {
        super(2, continuation);
        kind = 1;
        receiver = viewModel;
        runBlockFirst = runFirst;
        this.block = block;
    }

    public DelayedLaunchContinuation(TextValue value, boolean flag, Continuation continuation) {
        super(2, continuation);
        kind = 0;
        block = value;
        runBlockFirst = flag;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (kind) {
            case 0: {
                DelayedLaunchContinuation copy = new DelayedLaunchContinuation((TextValue) block, runBlockFirst, continuation);
                copy.receiver = obj;
                return copy;
            }

            default: {
                // Kind 1 ignores obj and carries over the view model, the flag and the action.
                return new DelayedLaunchContinuation((HomeViewModel) receiver, runBlockFirst, (BottomNavigationActions) block, continuation);
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        switch (kind) {
            case 0: {
                return ((DelayedLaunchContinuation) create((PreferencesImpl) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            default: {
                return ((DelayedLaunchContinuation) create((CoroutineScope2) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        switch (kind) {
            case 0: {
                PreferencesImpl prefs = (PreferencesImpl) receiver;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpers.throwIfFailure(o);
                TextValue value = (TextValue) block;
                Boolean flag = runBlockFirst;
                prefs.getClass();
                prefs.putValue(value, flag);
                return Unit.INSTANCE;
            }

            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ComposeHelpers.throwIfFailure(o);
                HomeViewModel viewModel = (HomeViewModel) receiver;
                BottomNavigationActions action = (BottomNavigationActions) block;
                long delayMs;
                // With runBlockFirst the action runs at once and delayMs is 3000; otherwise
                // delayMs is 0. The value goes to DelayedHomeJob.
                if (runBlockFirst) {
                    action.invoke();
                    delayMs = 3000L;
                } else {
                    delayMs = 0L;
                }
                CloseableCoroutineScope scope = ArgumentFactory.createScope(viewModel);
                CoroutineDispatcher dispatcher = Dispatchers.a;
                ObjectUtils.launch(scope, DefaultDispatcher.c, null, new DelayedHomeJob(delayMs, viewModel, null), 2);
                return Unit.INSTANCE;
            }
        }
    }
}
