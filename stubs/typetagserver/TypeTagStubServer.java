// Stand-in for the type-tag ("spectrum") endpoint that remote config's type_tag_base_domain names,
// which can't be had here: a JDK HTTP server on this machine answering any path with the type tags
// computed from the request (ray = product_id + "-" + the first 8 characters of the spectrum hash,
// hwray = "hw-" + ray, search = this server's /search with product and sun, ending in the query
// parameter p= that the search appends its query to, provider = product).
package typetagserver;

import com.sun.net.httpserver.HttpServer;

import android.net.Uri;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class TypeTagStubServer implements AutoCloseable {
    private final HttpServer server;

    public TypeTagStubServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            Uri request = Uri.parse(exchange.getRequestURI().toString());
            String spectrum = String.valueOf(request.getQueryParameter("spectrum")).replaceAll("[^0-9a-f]", "");
            String ray = request.getQueryParameter("product_id") + "-" + spectrum.substring(0, Math.min(8, spectrum.length()));
            String search = baseUrl() + "search?hsimp=" + request.getQueryParameter("product") + "&hspart=" + request.getQueryParameter("sun") + "&p=";
            byte[] reply = ("{\"search\":\"" + search + "\",\"provider\":\"" + request.getQueryParameter("product")
                    + "\",\"ray\":\"" + ray + "\",\"hwray\":\"hw-" + ray + "\"}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) { out.write(reply); }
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
