// Stand-in for the launcher back end's server-time endpoint (GET /api/getServerTime), which can't be
// had here: a JDK HTTP server on this machine answering {"time": <this machine's clock in ms>}.
package com.welrovan.android.servertime.stub;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class ServerTimeStubServer implements AutoCloseable {
    private final HttpServer server;

    public ServerTimeStubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/getServerTime", exchange -> {
            byte[] reply = ("{\"time\":" + System.currentTimeMillis() + "}").getBytes(StandardCharsets.UTF_8);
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
