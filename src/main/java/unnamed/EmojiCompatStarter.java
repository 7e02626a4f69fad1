/*
 * Starts EmojiCompat setup off the caller's thread. It gets an executor named
 * "EmojiCompatInitializer", packs itself, the callback and the executor into a TaskRunnable2 (kind
 * 5), and submits it.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;
import java.util.concurrent.ThreadPoolExecutor;

public final class EmojiCompatStarter implements h64 {
    public Context appContext;

    @Override
    public void a(ResultCallback5 callback) {
        ThreadPoolExecutor executor = FocusUtils.p("EmojiCompatInitializer");
        TaskRunnable2 runnable = new TaskRunnable2(5);
        runnable.b = this;
        runnable.c = callback;
        runnable.d = executor;
        // Makes the runnable's fields visible before it is handed to another thread.
        VarHandle.storeStoreFence();
        executor.execute(runnable);
    }
}
