/*
 * Runs one remote API call through a delegate client and routes the outcome into a task-completion
 * helper. execute hands the request payload and the helper to the delegate. A remote failure is
 * turned into a Status-based exception on the helper, while a dead remote object is thrown back to
 * the caller. register records the helper in a listener map and queues a follow-up task on the
 * helper's handler queue.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.window.core.WindowStrictModeException;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

import java.lang.invoke.VarHandle;
import java.util.Map;

public final class ConnectionTaskCall extends ApiCallBase {
    /**
     * The constructor leaves these three fields unset, and every override dereferences at least
     * one of them, so callers must assign them before using the call.
     */
    public ApiClient delegate;
    public ServiceFactory statusHolder;
    public TaskCompletionHelper taskSource;

    public ConnectionTaskCall(int i) {
        super(i);
    }

    @Override
    public final boolean isAvailable(ApiRequest2 apiRequest) {
        return delegate.available;
    }

    @Override
    public final Feature[] getFeatures(ApiRequest2 apiRequest) {
        return (Feature[]) delegate.features;
    }

    @Override
    public final void onStatusError(Status status) {
        statusHolder.getClass();
        // A status with a non-null c becomes a ResolvableApiException. Any other status is wrapped
        // in WindowStrictModeException. Either way the helper ends exceptionally and is not
        // completed with a result.
        taskSource.setException(status.c != null
                                    ? new ResolvableApiException(status)
                                    : new WindowStrictModeException(status));
    }

    @Override
    public final void onError(Exception exception) {
        taskSource.setException(exception);
    }

    @Override
    public final void execute(ApiRequest2 apiRequest) {
        try {
            // Makes the checked remote exceptions catchable, as dispatch declares none.
            if (false) {
                throw (DeadObjectException) null;
            }
            delegate.dispatch(apiRequest.payload, taskSource);
        } catch (DeadObjectException e) {
            // A DeadObjectException is not reported through the helper. sneakyThrow rethrows the
            // same checked exception, so it reaches the caller of execute unchanged.
            throw ConnectionTaskCall.<RuntimeException>sneakyThrow(e);
        } catch (RemoteException remoteException) {
            // Any other RemoteException is converted to a Status first and then goes through the
            // same path as a status error.
            onStatusError(ApiCallBase.toStatus(remoteException));
        } catch (RuntimeException runtimeException) {
            taskSource.setException(runtimeException);
        }
    }

    @Override
    public final void register(ListenerRegistry listenerRegistry, boolean z) {
        ((Map) listenerRegistry.map).put(taskSource, Boolean.valueOf(z));
        TaskCompletionHelper taskCompletionHelper = taskSource;
        HandlerQueue handlerQueue = taskCompletionHelper.taskSource;
        RebootChargerTask rebootChargerTask = new RebootChargerTask(24, false);
        rebootChargerTask.secondary = listenerRegistry;
        rebootChargerTask.primary = taskCompletionHelper;
        // The fence orders the writes to secondary and primary before the stores made while
        // enqueueing, so a handler thread that picks up the task sees both fields set.
        VarHandle.storeStoreFence();
        handlerQueue.enqueue(rebootChargerTask);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
