package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public Handler mainHandler;

    /**
     * Forwards the command to a {@code Handler}.
     */
    @Override
    public final void execute(Runnable command) {
        // The command runs later on the handler's looper thread. The boolean returned by post is
        // ignored.
        this.mainHandler.post(command);
    }
}
