/*
 * Adapts Android's SSLSockets helper to the SslSocketAdapter contract: it reports whether a socket
 * can be handled, enables session tickets and sets the ALPN protocol list on it, and reads back
 * the negotiated protocol.
 */
package unnamed;

import android.net.ssl.SSLSockets;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class AndroidSslSocketAdapter implements SslSocketAdapter {
    @Override
    public final String getApplicationProtocol(SSLSocket sSLSocket) {
        String applicationProtocol = sSLSocket.getApplicationProtocol();
        // An empty string from getApplicationProtocol is reported as null, so callers see a single
        // "no protocol" value.
        if (applicationProtocol == null || applicationProtocol.equals("")) {
            return null;
        }
        return applicationProtocol;
    }

    @Override
    public final boolean isSupportedSocket(SSLSocket sSLSocket) {
        return SSLSockets.isSupportedSocket(sSLSocket);
    }

    @Override
    public final boolean isSupported() {
        PlatformHolder platformHolder = PlatformHolder.INSTANCE;
        return LockHolder.isAvailable();
    }

    @Override
    public final void configure(SSLSocket sSLSocket, String str, List list) throws IOException {
        try {
            SSLSockets.setUseSessionTickets(sSLSocket, true);
            SSLParameters sSLParameters = sSLSocket.getSSLParameters();
            PlatformHolder platformHolder = PlatformHolder.INSTANCE;
            // The parameters object is edited and then written back with setSSLParameters, which
            // is the call that applies the protocol list to the socket.
            sSLParameters.setApplicationProtocols((String[]) LockHolder.toProtocolList(list).toArray(new String[0]));
            sSLSocket.setSSLParameters(sSLParameters);
        } catch (IllegalArgumentException e) {
            // A platform IllegalArgumentException is rethrown as IOException, the only checked
            // failure this method declares.
            throw new IOException("Android internal error", e);
        }
    }
}
