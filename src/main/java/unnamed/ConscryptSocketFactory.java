/*
 * Matches a socket only when the Conscrypt adapter is supported and Conscrypt recognizes the
 * socket, and creates a new ConscryptTlsAdapter for each request.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

/**
 * Supplies the Conscrypt adapter for Conscrypt sockets.
 */
public final class ConscryptSocketFactory implements TlsSocketAdapterFactory {

    @Override
    public boolean matchesSocket(SSLSocket sSLSocket) {
        return ConscryptTlsAdapter.isSupported && Conscrypt.isConscrypt(sSLSocket);
    }

    @Override
    public TlsSocketAdapter createSocketAdapter(SSLSocket sSLSocket) {
        return new ConscryptTlsAdapter();
    }
}
