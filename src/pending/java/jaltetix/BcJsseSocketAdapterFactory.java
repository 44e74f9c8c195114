/*
 * Matches SSL sockets from the Bouncy Castle JSSE provider while that provider is available, and
 * gives each matched socket a new BcAlpnProvider adapter.
 */
package jaltetix;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLSocket;

public final class BcJsseSocketAdapterFactory implements SocketAdapterFactory {
    @Override
    public final SocketAdapter buildSocketAdapter(SSLSocket sSLSocket) {
        return new BcAlpnProvider();
    }

    @Override
    public final boolean matchesSocket(SSLSocket sSLSocket) {
        boolean supported = BcJssePlatform.isSupported;
        return BcJssePlatformSupport.isAvailable() && sSLSocket instanceof BCSSLSocket;
    }
}
