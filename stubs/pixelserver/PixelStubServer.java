// Stand-in for the analytics pixel endpoint that remote config's analytics_base_url names, which can't
// be had here: a JDK HTTP server on this machine (port chosen at start) that keeps the query of every
// pixel it takes and answers 204, or 503 while it is set not to take any.
package pixelserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PixelStubServer implements AutoCloseable {
    private final HttpServer server;
    public final List<String> received = new CopyOnWriteArrayList<>();
    public volatile boolean accepting = true;

    public PixelStubServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            if (accepting) {
                received.add(exchange.getRequestURI().getRawQuery());
            }
            exchange.sendResponseHeaders(accepting ? 204 : 503, -1);
            exchange.close();
        });
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
