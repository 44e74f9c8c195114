/*
 * ld1 support for Bouncy Castle JSSE sockets. a detects a BCSSLSocket, b reads the negotiated
 * application protocol, and c sets the list of offered protocols through BCSSLParameters.
 * isSupported reports aj.d.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

public final class cj implements ld1 {
    public static final Zi a = new Zi(4, 0);
    public static final bj b = new bj();

    @Override // jaltetix.ld1
    public final boolean a(SSLSocket socket) {
        return socket instanceof BCSSLSocket;
    }

    @Override
    public final String b(SSLSocket socket) {
        String applicationProtocol = ((BCSSLSocket) socket).getApplicationProtocol();
        // Both null and the empty string mean no protocol was chosen, and both are returned as
        // null.
        return (applicationProtocol == null || Intrinsics.areEqual(applicationProtocol, "")) ? null : applicationProtocol;
    }

    @Override
    public final void c(SSLSocket socket, String hostname, List protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        // Sockets that are not BCSSLSocket are left unchanged.
        if (a(socket)) {
            BCSSLSocket bcSocket = (BCSSLSocket) socket;
            BCSSLParameters parameters = bcSocket.getParameters();
            ZM0 instance = ZM0.a;
            // The protocol list passes through Zi.g before it becomes an array. The edited
            // parameters take effect through setParameters on the next line.
            parameters.setApplicationProtocols((String[]) Zi.g(protocols).toArray(new String[0]));
            bcSocket.setParameters(parameters);
        }
    }

    @Override // jaltetix.ld1
    public final boolean isSupported() {
        boolean supported = aj.d;
        return aj.d;
    }
}
