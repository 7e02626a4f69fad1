/*
 * Builds a main-thread dispatcher at class load on an asynchronous Handler for the main looper,
 * which it gets by reflection. Any Throwable is caught there and turned into a result failure, so
 * class initialization does not fail.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Method;

public abstract class AsyncHandlers {
    public static final int asyncFlag;
    private static volatile Choreographer choreographer = null;

    static {
        asyncFlag = 0;
        Object object;
        try {
            object = new MainDispatcher(AsyncHandlers.createAsyncHandler(Looper.getMainLooper()));
        } catch (Throwable throwable) {
            object = Results.createFailure(throwable);
        }

        MainDispatcher mainDispatcher = (MainDispatcher) (object instanceof ResultFailure ? null : object);
    }

    // Calls Handler.createAsync(Looper) through reflection.
    public static final Handler createAsyncHandler(Looper looper) {
        try {
            // createAsync is static and older platforms lack it, so this lookup can throw
            // NoSuchMethodException; the null receiver below fits a static call.
            Method method = Handler.class.getDeclaredMethod("createAsync", Looper.class);

            Object object = method.invoke(null, looper);
            // getClass() turns a null result into a NullPointerException before the cast.
            object.getClass();
            return (Handler) object;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows any throwable, checked or not, without declaring it; the RuntimeException return
     * type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
