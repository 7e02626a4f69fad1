/*
 * Concrete session over an IBinder that passes its binder, string and int straight to the base
 * class.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderSession extends BinderSessionBase {
    public RemoteBinderSession(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
