/*
 * Wraps a remote binder for AIDL calls: newRequest returns a parcel already headed with the
 * interface token, the caller writes arguments, then passes it with a transaction code to a
 * transact method. Every transact method recycles the request, so it must not be reused
 * afterwards, while a returned reply is owned and recycled by the caller.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

// Base for AIDL proxies that forward transactions to a remote binder
public abstract class AidlProxyBase implements IInterface {
    public final int proxyKind;
    public final IBinder remote;
    public final String descriptor;

    public AidlProxyBase(IBinder remote, String descriptor, int proxyKind) {
        this.proxyKind = proxyKind;
        this.remote = remote;
        this.descriptor = descriptor;
    }

    /**
     * Blocks until the reply arrives, and readException rethrows any exception the remote side
     * wrote into it. On a RuntimeException the reply is recycled before rethrowing.
     */
    public Parcel transactForResult(Parcel request, int binderCode) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(binderCode, request, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            request.recycle();
        }
        return reply;
    }

    // Same as transactForResult.
    public Parcel transactForResultCopy(Parcel request, int binderCode) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(binderCode, request, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            request.recycle();
        }
        return reply;
    }

    /**
     * Used when no result is read: the remote exception is still checked, then both parcels are
     * recycled on every path.
     */
    public void transactChecked(Parcel request, int binderCode) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(binderCode, request, reply, 0);
            reply.readException();
        } finally {
            request.recycle();
            reply.recycle();
        }
    }

    /**
     * With IBinder.FLAG_ONEWAY there is no reply parcel and the call does not wait for
     * the remote side.
     */
    public void transactOneway(Parcel request) throws RemoteException {
        try {
            // The transaction code is fixed at 2 rather than passed in.
            this.remote.transact(2, request, null, IBinder.FLAG_ONEWAY);
        } finally {
            request.recycle();
        }
    }

    public Parcel newRequest() {
        Parcel in = Parcel.obtain();
        in.writeInterfaceToken(this.descriptor);
        return in;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
