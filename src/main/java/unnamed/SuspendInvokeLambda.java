/*
 * Two-argument suspend lambda that runs a stored Function0 once and returns Unit. kind 0 casts the
 * first argument to FlowCollector and any other kind casts it to CoroutineScope3; apart from that
 * cast, both paths behave the same.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SuspendInvokeLambda extends LambdaSuspend implements Function2 {
	public final int kind;

	public final Function0 block;

	public SuspendInvokeLambda(Function0 function0, kotlin.coroutines.Continuation completion, int kind) {
		// Arity 2 matches Function2: the receiver plus the continuation.
		super(2, completion);
		this.kind = kind;
		this.block = function0;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
		int i = this.kind;
		Function0 function0 = this.block;
		switch (i) {
			case 0:
				return new SuspendInvokeLambda(function0, completion, 0);

			default:
				return new SuspendInvokeLambda(function0, completion, 1);

		}
	}

	@Override
	public final Object invoke(Object obj, Object completion) {
		int i = this.kind;
		Unit unit = Unit.INSTANCE;
		switch (i) {
			case 0:
				((SuspendInvokeLambda) create((FlowCollector) obj, (kotlin.coroutines.Continuation) completion)).invokeSuspend(unit);
				return unit;

			default:
				((SuspendInvokeLambda) create((CoroutineScope3) obj, (kotlin.coroutines.Continuation) completion)).invokeSuspend(unit);
				return unit;

		}
	}

	@Override
	public final Object invokeSuspend(Object result) {
		int i = this.kind;
		Unit unit = Unit.INSTANCE;
		Function0 function0 = this.block;
		switch (i) {
			case 0: {
				CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
				// A failed result is rethrown before the block runs.
				ComposeHelpers.throwIfFailure(result);
				function0.invoke();
				return unit;
			}

			default: {
				CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
				ComposeHelpers.throwIfFailure(result);
				function0.invoke();
				return unit;
			}

		}
	}
}
