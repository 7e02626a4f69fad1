/*
 * Binder stub for the interface descriptor passed to the super constructor. Transaction code 2
 * reads a typed list of qkd from the parcel and passes it to C. C stores the list in the shared
 * AtomicReference and wakes threads waiting on it.
 */
package unnamed;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class TriggerUrisCallbackStub extends z6d implements cbd {
	public final AtomicReference reference;

	public TriggerUrisCallbackStub(ojd service, AtomicReference atomicReference) {
		super("com.google.android.gms.measurement.internal.ITriggerUrisCallback");
		this.reference = atomicReference;
	}

	@Override
	public final void C(List results) {
		AtomicReference atomicReference = this.reference;
		// notifyAll needs this monitor, and waiting threads must synchronise on the same reference
		// object.
		synchronized (atomicReference) {
			atomicReference.set(results);
			atomicReference.notifyAll();
		}
	}

	@Override
	public final boolean a(int code, Parcel data, Parcel reply) {
		// Returns false for any other code so the transaction is not treated as handled.
		if (code != 2) {
			return false;
		} else {
			ArrayList<qkd> typedArrayList = data.createTypedArrayList(qkd.CREATOR);
			b7d.d(data);
			C(typedArrayList);
			return true;
		}
	}
}
