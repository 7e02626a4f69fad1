/*
 * Binder-backed proxy that hands its binder, descriptor and code unchanged to BinderSessionBase.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy extends BinderSessionBase implements IpcInterface {
   public RemoteServiceProxy(IBinder binder, String descriptor, int code) {
      super(binder, descriptor, code);
   }
}
