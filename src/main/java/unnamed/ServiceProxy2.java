/*
 * Binder client stub. Each method packs a wrapper, a string and typed arguments into a Parcel from
 * d() and sends it through a with a transaction code. It then turns the reply's strong binder into
 * an fr5 via ak8.H. The four methods differ only in code (2, 4, 7, 8) and argument layout, and the
 * write order must match what the remote side reads.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceProxy2 extends s2d {
    public ServiceProxy2(IBinder iBinder, String stringExtra, int intExtra) {
        super(iBinder, stringExtra, intExtra);
    }

    public final fr5 getRemoteSession(ak8 wrapper, String str, int i) throws RemoteException {
        Parcel data = d();
        n7d.b(data, wrapper);
        data.writeString(str);
        data.writeInt(i);
        Parcel reply = a(data, 2);
        fr5 result = ak8.H(reply.readStrongBinder());
        // The reply is recycled right after its binder is read and must not be used afterwards.
        reply.recycle();
        return result;
    }

    public final fr5 getRemoteSessionCached(ak8 wrapper, String str, int i) throws RemoteException {
        Parcel data = d();
        n7d.b(data, wrapper);
        data.writeString(str);
        data.writeInt(i);
        Parcel reply = a(data, 4);
        fr5 result = ak8.H(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final fr5 getRemoteSessionWithFlag(ak8 wrapper, String str, boolean flag, long value) throws RemoteException {
        Parcel data = d();
        n7d.b(data, wrapper);
        data.writeString(str);
        // The boolean travels as an int, 1 for true and 0 for false, followed by the long.
        data.writeInt(flag ? 1 : 0);
        data.writeLong(value);
        Parcel reply = a(data, 7);
        fr5 result = ak8.H(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final fr5 getRemoteSessionForUser(ak8 wrapper, String str, int i, ak8 secondWrapper) throws RemoteException {
        Parcel data = d();
        n7d.b(data, wrapper);
        data.writeString(str);
        data.writeInt(i);
        // The second wrapper goes last, after the int.
        n7d.b(data, secondWrapper);
        Parcel reply = a(data, 8);
        fr5 result = ak8.H(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
