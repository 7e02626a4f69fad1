/*
 * Turns the platform MeasurementManager's callback calls into suspending calls. Each instance
 * method forwards to a static helper with this as registrar, so the helpers hold all the logic. A
 * working helper wraps the intercepted continuation in an AwaitBase and sets up its parent job. It
 * then builds an hm2 outcome receiver pointing at that awaiter, calls the manager with a
 * DirectExecutor and that receiver, and returns awaiter.getResult(). Deleting registrations takes
 * a different path, running a BranchingSuspendLambda through CloseUtils.withContext instead of an
 * awaiter.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.view.InputEvent;

import java.lang.invoke.VarHandle;

public abstract class MeasurementRegistrar extends BleFormatter {

    public static Object doRegisterWebSource(MeasurementRegistrar registrar, a83 request, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        AwaitBase awaiter = new AwaitBase(1, UiUtils.intercept(continuation));
        awaiter.initParentJob();
        MeasurementManager measurementManager = registrar.measurementManager;
        throw null;
    }

    /**
     * The awaiter is built and its parent job set up before the manager is called, so a callback
     * that comes at once already has a target.
     */
    public static Object doGetApiStatus(MeasurementRegistrar registrar, kotlin.coroutines.Continuation<? super Integer> continuation) {
        AwaitBase awaiter = new AwaitBase(1, UiUtils.intercept(continuation));
        awaiter.initParentJob();
        MeasurementManager measurementManager = registrar.measurementManager;
        DirectExecutor directExecutor = new DirectExecutor();
        hm2 outcomeReceiver = new hm2(false);
        // The receiver reaches the awaiter only through its a field; the fence orders this write
        // before the receiver is handed to the platform, which may invoke it from another thread.
        outcomeReceiver.a = awaiter;
        VarHandle.storeStoreFence();
        // The platform runs the outcome receiver through the given executor when the status is
        // ready; the awaiter then supplies the value getResult returns.
        measurementManager.getMeasurementApiStatus(directExecutor, outcomeReceiver);
        // The result is returned as is, either a value or the suspension marker. Unlike the
        // register calls, it is never mapped to kotlin.Unit.INSTANCE.
        Object result = awaiter.getResult();
        to2 suspended = to2.COROUTINE_SUSPENDED;
        return result;
    }

    public static Object doDeleteRegistrations(MeasurementRegistrar registrar, p4b request, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // The lambda is variant 15, bound to registrar; withContext itself yields either the
        // suspension marker or a finished value.
        Object withContext = CloseUtils.withContext(
                new BranchingSuspendLambda(registrar,null,15), continuation);
        // The suspension marker is passed up so the caller suspends. Any completed value is
        // discarded in favour of kotlin.Unit.INSTANCE.
        if (withContext == to2.COROUTINE_SUSPENDED) {
            return withContext;
        }
        return kotlin.Unit.INSTANCE;
    }

    public static Object doRegisterSource(MeasurementRegistrar registrar, Uri uri, InputEvent inputEvent, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        AwaitBase awaiter = new AwaitBase(1, UiUtils.intercept(continuation));
        awaiter.initParentJob();
        MeasurementManager measurementManager = registrar.measurementManager;
        DirectExecutor directExecutor = new DirectExecutor();
        hm2 outcomeReceiver = new hm2(false);
        outcomeReceiver.a = awaiter;
        VarHandle.storeStoreFence();
        // Beyond the setup shared with getApiStatus, this passes the InputEvent through to the
        // platform unchanged alongside the uri.
        measurementManager.registerSource(uri, inputEvent, directExecutor, outcomeReceiver);
        Object result = awaiter.getResult();
        // The marker must propagate unchanged. A completed result is replaced with kotlin.Unit.INSTANCE.
        if (result == to2.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }

    public static Object doRegisterTrigger(MeasurementRegistrar registrar, Uri uri, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        AwaitBase awaiter = new AwaitBase(1, UiUtils.intercept(continuation));
        awaiter.initParentJob();
        MeasurementManager measurementManager = registrar.measurementManager;
        DirectExecutor directExecutor = new DirectExecutor();
        hm2 outcomeReceiver = new hm2(false);
        outcomeReceiver.a = awaiter;
        VarHandle.storeStoreFence();
        // Triggers take only the uri; no InputEvent is passed.
        measurementManager.registerTrigger(uri, directExecutor, outcomeReceiver);
        Object result = awaiter.getResult();
        // This has the same rule as registerSource: the marker is passed up and anything else
        // becomes kotlin.Unit.INSTANCE.
        if (result == to2.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }

    public static Object doRegisterWebTrigger(MeasurementRegistrar registrar, fsc request, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        AwaitBase awaiter = new AwaitBase(1, UiUtils.intercept(continuation));
        awaiter.initParentJob();
        MeasurementManager measurementManager = registrar.measurementManager;
        throw null;
    }

    public static Object doRegisterAppSource(MeasurementRegistrar registrar, AppSourceParams request, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        AwaitBase awaiter = new AwaitBase(1, UiUtils.intercept(continuation));
        awaiter.initParentJob();
        MeasurementManager measurementManager = registrar.measurementManager;
        throw null;
    }

    /**
     * Every helper reads the manager from here, so it must be set before any call that reaches the
     * platform, or that call throws.
     */
    public MeasurementManager measurementManager;

    public Object registerWebSource(a83 request, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return doRegisterWebSource(this, request, continuation);
    }


    public Object getApiStatus(kotlin.coroutines.Continuation<? super Integer> continuation) {
        return doGetApiStatus(this, continuation);
    }


    public Object deleteRegistrations(p4b request, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return doDeleteRegistrations(this, request, continuation);
    }

    public Object registerSource(Uri uri, InputEvent inputEvent, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return doRegisterSource(this, uri, inputEvent, continuation);
    }

    public Object registerTrigger(Uri uri, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return doRegisterTrigger(this, uri, continuation);
    }

    public Object registerWebTrigger(fsc request, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return doRegisterWebTrigger(this, request, continuation);
    }

    public Object registerAppSource(AppSourceParams request, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return doRegisterAppSource(this, request, continuation);
    }


}
