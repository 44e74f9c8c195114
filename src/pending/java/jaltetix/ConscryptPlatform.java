/*
 * SocketPlatform backed by Conscrypt. For sockets that Conscrypt owns, it turns on session
 * tickets, sets the ALPN protocols and reads back the negotiated protocol. Support is reported
 * from ConscryptCheck.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptPlatform implements SocketPlatform {
    public static final ProtocolVersion VERSION = new ProtocolVersion(5, 0);
    public static final ConscryptProvider PROVIDER = new ConscryptProvider();

    @Override // jaltetix.SocketPlatform
    public final void configureSocket(SSLSocket sslSocket, String host, List protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        // Sockets of other types are left untouched, so configuring them does nothing.
        if (isConscrypt(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true);
            Logger3 logger3 = Logger3.INSTANCE;
            // ProtocolVersion.toAlpnNames converts the protocols to ALPN names, and toArray with
            // an empty array allocates one of the right size.
            Conscrypt.setApplicationProtocols(sslSocket, (String[]) ProtocolVersion.toAlpnNames(protocols).toArray(new String[0]));
        }
    }

    @Override // jaltetix.SocketPlatform
    public final boolean isConscrypt(SSLSocket sslSocket) {
        return Conscrypt.isConscrypt(sslSocket);
    }

    @Override // jaltetix.SocketPlatform
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        // Non-Conscrypt sockets give null.
        return isConscrypt(sslSocket) ? Conscrypt.getApplicationProtocol(sslSocket) : null;
    }

    @Override // jaltetix.SocketPlatform
    public final boolean isSupported() {
        boolean supported = ConscryptCheck.SUPPORTED;
        return ConscryptCheck.SUPPORTED;
    }
}
