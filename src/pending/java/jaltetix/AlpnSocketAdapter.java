/*
 * Applies TLS settings to an SSLSocket through methods looked up reflectively on the socket's
 * class, so sockets that lack a method are left alone. configureTls turns on session tickets and
 * sets the hostname when one is given, then sets the ALPN protocol list. getSelectedProtocol reads
 * the chosen protocol back as a string.
 */
package jaltetix;

import java.security.Provider;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class AlpnSocketAdapter extends SocketAdapterBase {
    public final AdapterDelegate delegate;
    public final ReflectiveMethod getAlpnSelectedProtocol;
    public final ReflectiveMethod setAlpnProtocols;
    public final ReflectiveMethod setHostname;
    public final ReflectiveMethod setUseSessionTickets;

    public AlpnSocketAdapter(ReflectiveMethod setUseSessionTickets, ReflectiveMethod setHostname, ReflectiveMethod getAlpnSelectedProtocol, ReflectiveMethod setAlpnProtocols, Provider provider, AdapterDelegate delegate) {
        super(provider);
        this.setUseSessionTickets = setUseSessionTickets;
        this.setHostname = setHostname;
        this.getAlpnSelectedProtocol = getAlpnSelectedProtocol;
        this.setAlpnProtocols = setAlpnProtocols;
        this.delegate = delegate;
    }

    @Override
    public final AdapterDelegate getDelegate() {
        return this.delegate;
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        ReflectiveMethod method = this.getAlpnSelectedProtocol;
        boolean z = true;
        // If this socket's class lacks the method, null is returned without invoking anything.
        if (method.findMethod(sslSocket.getClass()) == null) {
            z = false;
        }
        if (!z) {
            return null;
        }
        byte[] protocolBytes = (byte[]) method.invoke(sslSocket);
        if (protocolBytes != null) {
            // The protocol bytes are decoded as UTF-8; if the call returns null bytes, the result
            // is also null.
            return new String(protocolBytes, ArrayUtils.UTF_8);
        }
        return null;
    }

    @Override
    public final void configureTls(SSLSocket sslSocket, String hostname, List list) {
        // A null hostname skips both session tickets and hostname, but the ALPN list is still set.
        if (hostname != null) {
            this.setUseSessionTickets.invokeIfPresent(sslSocket, Boolean.TRUE);
            this.setHostname.invokeIfPresent(sslSocket, hostname);
        }
        ReflectiveMethod method = this.setAlpnProtocols;
        if (method.findMethod(sslSocket.getClass()) != null) {
            // The protocol list is encoded by the base class and passed as the single argument.
            method.invoke(sslSocket, new Object[]{SocketAdapterBase.encodeProtocols(list)});
        }
    }
}
