/*
 * Base for a Binder service object that is also its own IInterface. The constructor registers this
 * object under the descriptor. onTransact screens each incoming call before handing it to the
 * subclass's dispatchTransaction.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub extends Binder implements IInterface {
   @Override
   public IBinder asBinder() {
      return this;
   }

   public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException;

   @Override
   public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // System codes above LAST_CALL_TRANSACTION go to Binder first; if Binder declines one, it
      // still reaches dispatchTransaction without the interface check.
      if (code > IBinder.LAST_CALL_TRANSACTION) {
         if (super.onTransact(code, data, reply, flags)) {
            return true;
         }
      } else {
         // User codes must carry this descriptor in the parcel header, or enforceInterface throws
         // before dispatch.
         data.enforceInterface(getInterfaceDescriptor());
      }
      return dispatchTransaction(code, data, reply);
   }

   public BinderStub(String descriptor) {
      attachInterface(this, descriptor);
   }
}
