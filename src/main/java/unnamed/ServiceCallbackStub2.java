/*
 * Handles incoming Parcel transactions for a callback. Code 1 unpacks an event and hands it to
 * callback, and code 2 replies with the callback's identity hash. Any other code returns false as
 * unhandled.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public final class ServiceCallbackStub2 extends z6d implements n8d {
    public ifd callback;

    public ServiceCallbackStub2(String interfaceDescriptor) {
        super(interfaceDescriptor);
    }

    @Override
    public final int b() {
        // Both b and transaction 2 use identityHashCode, so the result identifies the callback
        // object rather than its contents.
        return System.identityHashCode(this.callback);
    }

    @Override
    public final boolean a(int transactionCode, Parcel data, Parcel reply) {
        if (transactionCode == 1) {
            // Reads must follow the sender's write order: two strings, a Bundle, then a long.
            String eventName = data.readString();
            String subject = data.readString();
            Bundle params = (Bundle) b7d.a(data, Bundle.CREATOR);
            long timestamp = data.readLong();
            b7d.d(data);
            o(timestamp, params, eventName, subject);
            reply.writeNoException();
            return true;
        } else if (transactionCode != 2) {
            return false;
        } else {
            int hash = System.identityHashCode(this.callback);
            reply.writeNoException();
            reply.writeInt(hash);
            return true;
        }
    }

    @Override
    public final void o(long timestamp, Bundle params, String eventName, String subject) {
        // callback must be set before transaction 1 arrives, or this call has no object to forward
        // to.
        callback.a(timestamp, params, eventName, subject);
    }
}
