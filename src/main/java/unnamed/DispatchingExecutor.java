/*
 * Executor that hands commands to a coroutine dispatcher under the empty context.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DispatchingExecutor implements Executor {
    public CoroutineDispatcher dispatcher;

    @Override
    public void execute(Runnable command) {
        CoroutineDispatcher dispatcher = this.dispatcher;
        EmptyContext context = EmptyContext.INSTANCE;
        if (InternalUtils.safeIsDispatchNeeded(dispatcher, context)) {
            InternalUtils.safeDispatch(dispatcher, context, command);
        } else {
            // When no dispatch is needed the command runs inline on the calling thread.
            command.run();
        }
    }

    @Override
    public String toString() {
        return dispatcher.toString();
    }
}
