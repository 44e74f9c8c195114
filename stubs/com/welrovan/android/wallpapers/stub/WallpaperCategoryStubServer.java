// Stand-in for the wallpaper category API (jaltetix.WallpaperCategoryApi, GET <path>), which can't be had here:
// a JDK HTTP server on this machine answering GET /wallpapers/categories with one category per sub-folder of a
// local folder (its first file as the picture, linked and served at /files/<folder>/<file>), as the API's JSON list.
package com.welrovan.android.wallpapers.stub;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

public final class WallpaperCategoryStubServer implements AutoCloseable {
    private final HttpServer server;

    public WallpaperCategoryStubServer(File root) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/wallpapers/categories", exchange -> {
            StringBuilder json = new StringBuilder("[");
            File[] folders = root.listFiles(File::isDirectory);
            Arrays.sort(folders);
            int id = 0;
            for (File folder : folders) {
                String[] files = folder.list();
                if (files == null || files.length == 0) continue;
                Arrays.sort(files);
                String link = baseUrl() + "files/" + folder.getName() + "/" + files[0];
                json.append(id == 0 ? "" : ",").append(String.format(
                        "{\"id\":%d,\"Category\":\"%s\",\"PictureName\":\"%s\",\"ImageLink\":\"%s\",\"ImageThumb\":\"%s\"}",
                        ++id, folder.getName(), files[0], link, link));
            }
            byte[] body = json.append("]").toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) { out.write(body); }
        });
        // The pictures the categories link: /files/<folder>/<file> of the local folder.
        server.createContext("/files/", exchange -> {
            String[] parts = exchange.getRequestURI().getPath().substring("/files/".length()).split("/");
            File file = parts.length == 2 ? new File(new File(root, parts[0]), parts[1]) : null;
            if (file == null || !file.isFile() || parts[0].startsWith(".") || parts[1].startsWith(".")) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            byte[] body = Files.readAllBytes(file.toPath());
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) { out.write(body); }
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
