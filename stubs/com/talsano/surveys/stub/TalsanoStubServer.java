// Stand-in for the Talsano survey API server (no public server can be had here): a small JDK HTTP
// server on this machine that takes the answers TalsanoApi sends and keeps them, per survey point, and
// lists the surveys of a local JSON file (GET /v1/surveys).
package com.talsano.surveys.stub;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TalsanoStubServer implements AutoCloseable {
    private final HttpServer server;
    /** Request bodies received, by path. */
    public final Map<String, List<String>> received = new LinkedHashMap<>();

    /** The JSON file GET /v1/surveys answers with (none: an empty list). */
    public volatile java.nio.file.Path surveysFile;

    public TalsanoStubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/v1/surveys", exchange -> {
            java.nio.file.Path file = surveysFile;
            byte[] reply = file == null ? "[]".getBytes(StandardCharsets.UTF_8) : java.nio.file.Files.readAllBytes(file);
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) { out.write(reply); }
        });
        server.createContext("/v1/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            int stored;
            synchronized (received) {
                List<String> bodies = received.computeIfAbsent(path, p -> new ArrayList<>());
                bodies.add(body);
                stored = bodies.size();
            }
            boolean ok = "POST".equals(exchange.getRequestMethod()) && (path.endsWith("/answers") ? body.contains("\"answers\"") : path.equals("/v1/installed"));
            byte[] reply = ok ? ("{\"stored\":" + stored + "}").getBytes(StandardCharsets.UTF_8) : new byte[0];
            exchange.sendResponseHeaders(ok ? 201 : 400, reply.length == 0 ? -1 : reply.length);
            try (OutputStream out = exchange.getResponseBody()) { out.write(reply); }
        });
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
