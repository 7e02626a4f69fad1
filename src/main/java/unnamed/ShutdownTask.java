/*
 * A suspend lambda of arity three that resets a SensorWindowProcessor and shuts down its
 * classifier's executor. invoke ignores the emitter and the throwable. It builds a new instance
 * with the given continuation, using flow 0 when this flow is 0 and 1 otherwise, and runs
 * invokeSuspend with Unit at once. Both branches of invokeSuspend rethrow a failed result, log a
 * completion message, call reset2, set shutdownInitiated, then shut down the executor.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;
import kotlin.jvm.functions.Function3;

public final class ShutdownTask extends LambdaSuspend implements Function3 {

    public final SensorWindowProcessor resetHolder;
    public final int flow;

    public ShutdownTask(SensorWindowProcessor resetHolder, kotlin.coroutines.Continuation continuation, int flow) {
        this.flow = flow;
        this.resetHolder = resetHolder;

        super(3, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object error, Object completion) {
        Unit unit = Unit.a;
        SensorWindowProcessor resetHolder = this.resetHolder;
        FlowEmitter emitter = (FlowEmitter) receiver;
        Throwable cause = (Throwable) error;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;

        switch (flow) {
            case 0:
                new ShutdownTask(resetHolder, continuation, 0).invokeSuspend(unit);
                return unit;

            default:
                new ShutdownTask(resetHolder, continuation, 1).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SensorWindowProcessor processor;
        Unit unit = Unit.a;

        switch (flow) {
            case 0: {

                CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the result carries a failure, so the reset and shutdown below run
                // only on success.
                ComposeHelpers.throwIfFailure(result);

                Logger5 logger = Listeners.defaultHelper;
                logger.tag("COMINO");
                logger.log("Complete resetting and shutdown");

                processor = resetHolder;
                // reset2 runs before the flag is set, so a throw from it leaves shutdownInitiated
                // false and the executor running.
                processor.reset2();
                // shutdown then lets queued tasks finish but rejects new ones; the casts require
                // an ActivityClassifier holding a ThreadPoolExecutor.
                processor.shutdownInitiated = true;

                ((ThreadPoolExecutor) ((ActivityClassifier) processor.classifier).executorHolder.executor).shutdown();

                return unit;
            }

            default: {

                CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Same steps and order as the flow 0 branch.
                ComposeHelpers.throwIfFailure(result);

                Logger5 logger = Listeners.defaultHelper;
                logger.tag("COMINO");
                logger.log("Complete resetting and shutdown");

                processor = resetHolder;
                processor.reset2();
                processor.shutdownInitiated = true;

                ((ThreadPoolExecutor) ((ActivityClassifier) processor.classifier).executorHolder.executor).shutdown();

                return unit;
            }
        }
    }
}
