package jaltetix;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.android.SocketAdapter;

public interface SocketAdapterFactory {

    /**
     * Reports whether this factory applies to the given socket.
     */
    boolean matchesSocket(SSLSocket sslSocket);

    SocketAdapter buildSocketAdapter(SSLSocket sslSocket);
}
