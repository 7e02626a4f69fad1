/*
 * Writes a received list into a request parcel from the base class as typed parcelables and sends
 * it through the remote binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class BinderListProxy extends BinderSessionBase implements SessionCallback {

	public BinderListProxy(IBinder remote, String descriptor, int code) {
		super(remote, descriptor, code);
	}

	@Override
	public final void onSessionsReceived(final List list) throws RemoteException {
		Parcel source = obtainRequest();
		source.writeTypedList(list);
		send(source);
	}
}
