// Stand-in for the wallpaper-pack host that remote config "wallpaper_url_config" names (file_url), which
// can't be had here: a JDK HTTP server on this machine answering GET /<folder>.zip with a zip of the local
// folder <root>/<folder> (entries "<folder>/" and "<folder>/<file>"), or 404 when there is no such folder.
package com.android.launcher3.wallpaper.stub;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class WallpaperPackStubServer implements AutoCloseable {
    private final HttpServer server;

    public WallpaperPackStubServer(File root) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring(1).replaceAll("\\.zip$", "");
            File[] files = new File(root, name).listFiles();
            if (name.contains("/") || files == null) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            ByteArrayOutputStream zip = new ByteArrayOutputStream();
            try (ZipOutputStream out = new ZipOutputStream(zip)) {
                out.putNextEntry(new ZipEntry(name + "/"));
                out.closeEntry();
                for (File file : files) {
                    out.putNextEntry(new ZipEntry(name + "/" + file.getName()));
                    out.write(Files.readAllBytes(file.toPath()));
                    out.closeEntry();
                }
            }
            exchange.getResponseHeaders().add("Content-Type", "application/zip");
            exchange.sendResponseHeaders(200, zip.size());
            try (OutputStream body = exchange.getResponseBody()) { zip.writeTo(body); }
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
