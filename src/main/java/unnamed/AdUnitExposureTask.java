/*
 * Runs one of three calls on the service in the holder's f field, chosen by the token given to the
 * constructor. Token 0 begins exposure for the string argument and token 1 ends it. Any other
 * token asks the service to retrieve and upload batches, passing an x8d that wraps this task and
 * the argument.
 */
package unnamed;

import android.os.RemoteException;

public final class AdUnitExposureTask extends g9d {
    public final int removeId;
    public final Object url;
    public final t9d serviceHolder;

    public AdUnitExposureTask(t9d holder, Object argument, int operationToken) {
        super(holder, true);
        this.removeId = operationToken;
        this.url = argument;
        this.serviceHolder = holder;
    }

    @Override
    public final void a() throws RemoteException {
        switch (this.removeId) {
            case 0: {
                z7d service = this.serviceHolder.f;
                wg6.i0(service);
                service.beginAdUnitExposure((String) this.url, b);
                return;
            }
            case 1: {
                z7d service = this.serviceHolder.f;
                wg6.i0(service);
                service.endAdUnitExposure((String) this.url, b);
                return;
            }
            // Every token other than 0 and 1 ends up here, so the argument must then be a vjd; a
            // String would fail this cast with ClassCastException.
            default: {
                z7d service = this.serviceHolder.f;
                wg6.i0(service);
                vjd callback = (vjd) this.url;
                service.retrieveAndUploadBatches(new x8d(this, callback));
                return;
            }
        }
    }
}
