// Stand-in for the remote theme-config server (GET config/v1?model=&product=&brand=&os=), which can't
// be had here: a JDK HTTP server on this machine answering a DeviceThemeConfig for the asking device,
// from the brand's entry (else "default") of the local table it ships beside this file,
// theme_configs.json (features "f", plus-one apps "ps", home-screen shortcuts "hs"); "ver" echoes the
// device's OS version.
package com.lorrovia.app.platform.nativetheme.stub;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public final class ThemeConfigStubServer implements AutoCloseable {
    private final HttpServer server;

    public ThemeConfigStubServer(int port) throws IOException {
        File table = shippedTable();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/config/v1", exchange -> {
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
            byte[] reply;
            try {
                JSONObject brands = new JSONObject(new String(Files.readAllBytes(table.toPath()), StandardCharsets.UTF_8));
                JSONObject entry = brands.optJSONObject(query.getOrDefault("brand", "").toLowerCase());
                if (entry == null) entry = brands.getJSONObject("default");
                reply = new JSONObject().put("ver", query.getOrDefault("os", "")).put("f", entry.getJSONArray("f"))
                        .put("hs", entry.getJSONArray("hs")).put("ps", entry.getJSONArray("ps")).toString().getBytes(StandardCharsets.UTF_8);
            } catch (JSONException e) {
                throw new IOException(e);
            }
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) { out.write(reply); }
        });
        server.start();
    }

    /** theme_configs.json in stubs/, found from this class's file in the build (target/classes/...) up to the project. */
    private static File shippedTable() throws IOException {
        try {
            File dir = new File(ThemeConfigStubServer.class.getResource("ThemeConfigStubServer.class").toURI());
            while (dir != null && !new File(dir, "stubs").isDirectory()) dir = dir.getParentFile();
            return new File(dir, "stubs/com/lorrovia/app/platform/nativetheme/stub/theme_configs.json");
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
