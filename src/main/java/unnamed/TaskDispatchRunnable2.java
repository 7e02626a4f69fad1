/*
 * Runnable whose job is chosen by the kind fixed at construction, with its inputs stored in the
 * untyped fields beforehand. Kind 0 is the completion callback for one of several
 * CompletableResultCodes that together settle one combined result. Each run reads its own code
 * under that code's lock and records any failure into atomics shared by all the callbacks. The run
 * that brings the shared counter to zero completes the combined code. Any other kind forwards its
 * fields to FlutterLoader.a.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import io.flutter.embedding.engine.loader.FlutterLoader;
import io.opentelemetry.sdk.common.CompletableResultCode;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskDispatchRunnable2 implements Runnable {
    public final int kind;
    public Object source;
    public Object result;
    public Serializable allSucceeded;
    public Object firstFailure;
    public Object pendingCount;

    public TaskDispatchRunnable2(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                CompletableResultCode completableResultCode = (CompletableResultCode) this.source;
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.allSucceeded;
                AtomicReference atomicReference = (AtomicReference) this.firstFailure;
                AtomicInteger atomicInteger = (AtomicInteger) this.pendingCount;
                CompletableResultCode completableResultCode2 = (CompletableResultCode) this.result;
                boolean succeeded;
                // The lock object d guards the code's success flag a and failure b, so both are
                // read inside it.
                synchronized (completableResultCode.d) {
                    Boolean a = completableResultCode.a;
                    succeeded = a != null && a.booleanValue();
                }
                if (!succeeded) {
                    // Despite its field name, this flag is set to true when a code did not
                    // succeed.
                    atomicBoolean.set(true);
                    Throwable throwable;
                    synchronized (completableResultCode.d) {
                        throwable = completableResultCode.b;
                    }
                    if (throwable != null) {
                        // compareAndSet keeps only the first failure recorded, whichever callback
                        // stores it first.
                        atomicReference.compareAndSet(null, throwable);
                    }
                }
                // pendingCount must start at the number of callbacks. For three codes where the
                // second fails with X, the count goes 3 → 2 → 1 → 0, and the last run fails the
                // combined code with X.
                if (atomicInteger.decrementAndGet() == 0) {
                    if (atomicBoolean.get()) {
                        // The stored throwable can be null when a code failed without one.
                        completableResultCode2.a((Throwable) atomicReference.get());
                        return;
                    } else {
                        completableResultCode2.d();
                        return;
                    }
                }
                return;
            }
            default: {
                FlutterLoader flutterLoader = (FlutterLoader) this.source;
                FlutterLoader.a(flutterLoader, (Context) this.result, (String[]) this.allSucceeded, (Handler) this.firstFailure, (Runnable) this.pendingCount);
                return;
            }
        }
    }
}
