// Stand-in for the remote theme-config server (GET config/v1?model=&product=&brand=&os=), which can't
// be had here: a JDK HTTP server on this machine answering a DeviceThemeConfig for the asking device,
// from a small local table of brand features and plus-one apps ("ver" echoes the device's OS version).
package com.lorrovia.app.platform.nativetheme.stub;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class ThemeConfigStubServer implements AutoCloseable {
    private static final Map<String, String> FEATURES_BY_BRAND = Map.of(
            "samsung", "[\"gs_4X4\",\"SBM\",\"HAD\"]");
    private static final String DEFAULT_FEATURES = "[\"gs_5X5\"]";
    private static final Map<String, String> PLUS_ONE_BY_BRAND = Map.of(
            "samsung", "[{\"pkgName\":\"com.google.android.youtube\",\"category\":\"video\"},{\"pkgName\":\"com.google.android.gm\",\"category\":\"mail\"}]");
    private final HttpServer server;

    public ThemeConfigStubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/config/v1", exchange -> {
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
            String features = FEATURES_BY_BRAND.getOrDefault(query.getOrDefault("brand", "").toLowerCase(), DEFAULT_FEATURES);
            byte[] reply = ("{\"ver\":\"" + query.getOrDefault("os", "") + "\",\"f\":" + features + ",\"hs\":[],\"ps\":" + PLUS_ONE_BY_BRAND.getOrDefault(query.getOrDefault("brand", "").toLowerCase(), "[]") + "}")
                    .getBytes(StandardCharsets.UTF_8);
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
