/*
 * Returns through IInterface.asBinder whatever IBinder is stored in its public field.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderHolder implements ServiceInterface, IInterface {
   public IBinder binder;

   @Override
   public IBinder asBinder() {
      return this.binder;
   }
}
