/*
 * Two-argument function that dispatches on dispatchType to one of two receivers and always returns
 * Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DualCallbackInvoker extends BoundFunctionReference implements Function2 {
    public final int dispatchType;

    public DualCallbackInvoker(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.dispatchType = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.dispatchType;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.receiver;
        // Case 0 calls the composable receiver with its scope and int argument; any other type
        // launches a delayed action in the repository's scope with the unwrapped delay value.
        switch (i) {
            case 0:
                ComposeScope scope = (ComposeScope) obj;
                int intValue = ((Number) obj2).intValue();
                ((ComposableLambda4) obj3).invokeWith0Args(scope, intValue);
                return unit;
            default:
                long delay = ((DelayValue) obj).value;
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
                TimedInputRepository repository = (TimedInputRepository) obj3;
                // The launch is not awaited, so Unit is returned before the delayed action runs.
                CoroutineLauncher.launch(repository.scopeHolder.getScope(), null, null, new DelayedActionLambda(repository, delay, null), 3);
                return unit;
        }
    }
}
