/*
 * Receives a Bundle over Binder and hands it to a thread blocked in awaitResult.
 * dispatchTransaction parses code 1, and deliverResult stores the bundle and notifies under the
 * lock on result. awaitResult waits on that same lock. getBundleValue then reads the value under
 * key "r" as an expected type.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;

import com.google.android.gms.measurement.api.internal.IBundleReceiver;

import java.util.concurrent.atomic.AtomicReference;

public final class BundleResultReceiver extends BinderStub implements IBundleReceiver {
    public final AtomicReference result = new AtomicReference();
    /**
     * Guarded by the lock on result. Once true it is never cleared, so later awaitResult calls
     * return the stored bundle without waiting.
     */
    public boolean resultReady;

    public BundleResultReceiver() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
    }

    /**
     * Returns null for a null bundle or a missing "r". A value of the wrong type is logged under
     * tag "AM", and the ClassCastException is rethrown.
     */
    public static final Object getBundleValue(Bundle bundle, Class clazz) {
        Object obj;
        if (bundle == null || (obj = bundle.get("r")) == null) {
            return null;
        }
        try {
            return clazz.cast(obj);
        } catch (ClassCastException e) {
            Log.w("AM", "Unexpected object type. Expected, Received: " + clazz.getCanonicalName() + ", " + obj.getClass().getCanonicalName(), e);
            throw e;
        }
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        // Bytes left over after the Bundle are rejected. Other codes return false so the caller
        // can handle them.
        if (code == 1) {
            Bundle bundle = data.readTypedObject(Bundle.CREATOR);
            if (data.dataAvail() > 0) {
                throw new BadParcelableException("Parcel data not fully consumed, unread size: " + data.dataAvail());
            }
            deliverResult(bundle);
            reply.writeNoException();
            return true;
        }
        return false;
    }

    /**
     * Waits up to timeoutMillis milliseconds, and a timeoutMillis of 0 waits with no limit. Returns null on interrupt, on
     * timeout, or on a wake-up with no result.
     */
    public final Bundle awaitResult(long timeoutMillis) {
        AtomicReference atomicReference = this.result;
        synchronized (atomicReference) {
            if (!this.resultReady) {
                try {
                    atomicReference.wait(timeoutMillis);
                } catch (InterruptedException unused) {
                    return null;
                }
            }
            return (Bundle) this.result.get();
        }
    }

    @Override
    public final void deliverResult(Bundle bundle) {
        AtomicReference atomicReference = this.result;
        synchronized (atomicReference) {
            try {
                atomicReference.set(bundle);
                this.resultReady = true;
            } finally {
                // notify wakes a single waiting thread. A second waiter keeps waiting until its
                // timeout.
                this.result.notify();
            }
        }
    }
}
