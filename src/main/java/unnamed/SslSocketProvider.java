/*
 * Never claims any socket as supported, since e always returns false, and p returns a new pz0
 * whatever socket it receives.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public final class SslSocketProvider implements g63 {
    @Override
    public final boolean e(SSLSocket sslSocket) {
        boolean supported = pz0.b;
        return false;
    }

    @Override
    public final v3b p(SSLSocket sSLSocket) {
        return new pz0();
    }
}
