package jaltetix;

import javax.net.ssl.SSLSocket;

public interface SocketAdapterFactory {

    /**
     * Reports whether this factory applies to the given socket.
     */
    boolean matchesSocket(SSLSocket sslSocket);

    SocketAdapter buildSocketAdapter(SSLSocket sslSocket);
}
