/*
 * Relays a bound service's lifecycle to its owning GmsClient: connects and disconnects update the
 * client's shared service broker under the client's broker lock, then post a message to the
 * client's Handler so the rest of the work runs on that handler's thread. A null binder never
 * touches the broker; it picks a message code from the client's current state. The connection id
 * and the client must be set before the system calls back.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

import java.lang.invoke.VarHandle;

public final class GmsServiceConnection implements ServiceConnection {
    /**
     * Sent as arg1 of the disconnect and connect messages so the handler can match them to this
     * binding; the null-binder message carries the client's connection counter instead.
     */
    public int connectionId;
    public GmsClient client;

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // The broker is cleared before the message is posted, so code that takes the broker lock
        // after the message is handled sees no broker.
        synchronized (this.client.brokerLock) {
            this.client.serviceBroker = null;
        }
        GmsClient gmsClient = this.client;
        Handler handler = gmsClient.handler;
        handler.sendMessage(handler.obtainMessage(6, this.connectionId, 1));
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        if (binder == null) {
            GmsClient gmsClient = this.client;
            int i;
            // Only the read of state is locked; the choice of message that follows uses this
            // snapshot.
            synchronized (gmsClient.stateLock) {
                i = gmsClient.state;
            }
            // A null binder while state is 3 is recorded on the client and posted as code 5; every
            // other state posts code 4.
            if (i == 3) {
                this.client.nullBinderReceived = true;
                i = 5;
            } else {
                i = 4;
            }
            Handler handler = this.client.handler;
            handler.sendMessage(handler.obtainMessage(i, this.client.connectionCounter.get(), 16));
            return;
        }
        synchronized (this.client.brokerLock) {
            GmsClient gmsClient2 = this.client;
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            GmsServiceBroker broker;
            // When the binder lives in this process and its local interface is already a broker,
            // that object is reused; otherwise a new broker wraps the remote binder.
            if (queryLocalInterface != null && queryLocalInterface instanceof GmsServiceBroker) {
                broker = (GmsServiceBroker) queryLocalInterface;
            } else {
                broker = new GmsServiceBroker();
                broker.binder = binder;
                // Orders the write of the binder field before the broker is published on the
                // client, so a thread that reads the broker also sees its binder.
                VarHandle.storeStoreFence();
            }
            gmsClient2.serviceBroker = broker;
        }
        GmsClient gmsClient3 = this.client;
        final int i2 = this.connectionId;
        ServiceConnectedTask task = new ServiceConnectedTask(gmsClient3, 0, null);
        Handler handler2 = gmsClient3.handler;
        // The task travels as the message object, with code 7 and this connection's id as arg1.
        handler2.sendMessage(handler2.obtainMessage(7, i2, -1, task));
    }
}
