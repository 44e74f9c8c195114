// Stand-in for the weather and geo API servers (no such server can be had here): a small JDK HTTP
// server that answers from the request and the places table below; the tests start it.
package weatherserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Stands in for the weather and geo APIs (placeholder hosts api-host.example / functions-host.example,
 * reached through the "weather_base_url" setting): a small local HTTP server that answers
 * GET currentWeather?lat=&lon= with the conditions of the nearest place in its table and
 * GET GetCurrGeoCode with the first place of the table (this machine's place) and
 * GET weatherAdapter?lat=&lon= with the time zone of the place's longitude (whole hours, Etc/GMT...).
 * Temperatures are in degrees Fahrenheit, as the app expects from the API.
 */
public final class WeatherServer {
    /** name, country, region, lat, lon, temp F, humidity %, pressure hPa, wind m/s, clouds %, condition id, main, description[, air-quality index] */
    public static final String PLACES =
            "Zurich,CH,ZH,47.3769,8.5417,50.0,71,1018,3.1,40,802,Clouds,scattered clouds,35\n"
            + "New York,US,NY,40.7128,-74.0060,68.0,55,1015,4.6,0,800,Clear,clear sky,62\n"
            + "London,GB,ENG,51.5074,-0.1278,57.2,80,1009,5.7,90,500,Rain,light rain,48\n"
            + "Tokyo,JP,13,35.6762,139.6503,77.0,65,1012,2.5,20,801,Clouds,few clouds,71\n";

    private final HttpServer server;
    private final String[][] places;

    private WeatherServer(HttpServer server, String placesCsv) {
        this.server = server;
        String[] lines = placesCsv.trim().split("\n");
        places = new String[lines.length][];
        for (int i = 0; i < lines.length; i++) places[i] = lines[i].split(",", -1);
    }

    /** Starts on 127.0.0.1 (port 0 picks a free one) with the given table, or {@link #PLACES}. */
    public static WeatherServer start(int port, String placesCsv) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        WeatherServer ws = new WeatherServer(http, placesCsv == null ? PLACES : placesCsv);
        http.createContext("/", ws::handle);
        http.start();
        return ws;
    }

    /** The base URL to set as "weather_base_url". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/apps/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Standalone, for the start command: java -cp target/classes weatherserver.WeatherServer [port]. */
    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0, null).baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String body;
        int code = 200;
        boolean at = q.containsKey("lat") && q.containsKey("lon");
        if (path.endsWith("/currentWeather") && at) {
            body = current(Double.parseDouble(q.get("lat")), Double.parseDouble(q.get("lon")));
        } else if (path.endsWith("/hourlyForecast") && at) {
            body = hourly(nearest(Double.parseDouble(q.get("lat")), Double.parseDouble(q.get("lon"))));
        } else if (path.endsWith("/dailyForecast") && at) {
            body = daily(nearest(Double.parseDouble(q.get("lat")), Double.parseDouble(q.get("lon"))));
        } else if (path.endsWith("/getAirPollution") && at) {
            String[] p = nearest(Double.parseDouble(q.get("lat")), Double.parseDouble(q.get("lon")));
            body = String.format(Locale.US, "{\"list\":[{\"main\":{\"aqi\":%s},\"components\":{\"co\":0,\"no\":0,\"no2\":0,"
                    + "\"o3\":0,\"so2\":0,\"pm2_5\":0,\"pm10\":0,\"nh3\":0},\"dt\":%d}]}",
                    p.length > 13 ? p[13] : "0", System.currentTimeMillis() / 1000);
        } else if (path.endsWith("/weatherAdapter") && at) {
            body = "{\"timezone\":\"" + zone(Double.parseDouble(q.get("lon"))) + "\"}";
        } else if (path.endsWith("/GetCurrGeoCode")) {
            String[] p = places[0];
            body = "{\"geo\":{\"x-appengine-city\":\"" + p[0] + "\",\"x-appengine-citylatlong\":\"" + p[3] + "," + p[4]
                    + "\",\"x-appengine-country\":\"" + p[1] + "\",\"x-appengine-region\":\"" + p[2] + "\"}}";
        } else {
            code = 404;
            body = "{\"cod\":404,\"message\":\"not found\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Hours ahead of UTC at this longitude (15 degrees an hour). */
    static int offsetHours(double lon) {
        return (int) Math.round(lon / 15);
    }

    /** The zone of that offset: "UTC" or Etc/GMT-N east, Etc/GMT+N west (the Etc names' signs are inverted). */
    static String zone(double lon) {
        int h = offsetHours(lon);
        return h == 0 ? "UTC" : "Etc/GMT" + (h > 0 ? "-" : "+") + Math.abs(h);
    }

    private String[] nearest(double lat, double lon) {
        String[] p = places[0];
        double best = Double.MAX_VALUE;
        for (String[] row : places) {
            double dLat = Double.parseDouble(row[3]) - lat, dLon = Double.parseDouble(row[4]) - lon;
            if (dLat * dLat + dLon * dLon < best) {
                best = dLat * dLat + dLon * dLon;
                p = row;
            }
        }
        return p;
    }

    private static String city(String[] p) {
        return String.format(Locale.US, "{\"coord\":{\"lat\":%s,\"lon\":%s},\"country\":\"%s\",\"id\":%d,\"name\":\"%s\","
                + "\"population\":0,\"timezone\":0}", p[3], p[4], p[1], Math.abs(p[0].hashCode()), p[0]);
    }

    private static String weather(String[] p) {
        return String.format("[{\"description\":\"%s\",\"icon\":\"%s\",\"id\":%s,\"main\":\"%s\"}]", p[12], icon(p[10]), p[10], p[11]);
    }

    /** The condition's icon code (day) from its id: 2xx storm, 3xx and 52x showers, 5xx rain, 511 and 6xx snow, 7xx mist, 800 clear, 801..804 clouds. */
    static String icon(String conditionId) {
        int id = Integer.parseInt(conditionId.trim());
        String code = id < 300 ? "11" : id < 400 || (id >= 520 && id < 600) ? "09" : id == 511 || (id >= 600 && id < 700) ? "13"
                : id < 600 ? "10" : id < 800 ? "50" : id == 800 ? "01" : id == 801 ? "02" : id == 802 ? "03" : "04";
        return code + "d";
    }

    /** 24 hours from the next whole hour on, from the place's temperature, warmest at 15:00 and coolest at 03:00 (UTC), 4 F either way. */
    private String hourly(String[] p) {
        long hour = System.currentTimeMillis() / 1000 / 3600 * 3600 + 3600;
        double temp = Double.parseDouble(p[5]);
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < 24; i++) {
            long dt = hour + i * 3600L;
            double t = temp + 4 * Math.cos((dt / 3600 % 24 - 15) * Math.PI / 12);
            if (i > 0) list.append(',');
            list.append(String.format(Locale.US, "{\"clouds\":{\"all\":%s},\"dt\":%d,\"main\":{\"feels_like\":%.1f,\"grnd_level\":%s,"
                    + "\"humidity\":%s,\"pressure\":%s,\"sea_level\":%s,\"temp\":%.1f,\"temp_kf\":0,\"temp_max\":%.1f,\"temp_min\":%.1f},"
                    + "\"pop\":0,\"sys\":{\"pod\":\"d\"},\"visibility\":10000,\"weather\":%s,\"wind\":{\"deg\":0,\"speed\":%s}}",
                    p[9], dt, t, p[7], p[6], p[7], p[7], t, t + 1, t - 1, weather(p), p[8]));
        }
        return "{\"city\":" + city(p) + ",\"cnt\":24,\"cod\":200,\"list\":[" + list + "]}";
    }

    /** 7 days from the place's temperature: each day 1 F warmer than the one before, 8 F between low and high. */
    private String daily(String[] p) {
        long day = System.currentTimeMillis() / 1000 / 86400 * 86400;
        double temp = Double.parseDouble(p[5]);
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < 7; i++) {
            long dt = day + i * 86400L + 12 * 3600;
            double t = temp + i;
            if (i > 0) list.append(',');
            list.append(String.format(Locale.US, "{\"clouds\":%s,\"deg\":0,\"dt\":%d,\"feels_like\":{\"day\":%.1f,\"eve\":%.1f,"
                    + "\"morn\":%.1f,\"night\":%.1f},\"gust\":%s,\"humidity\":%s,\"pop\":0,\"pressure\":%s,\"speed\":%s,"
                    + "\"sunrise\":%d,\"sunset\":%d,\"temp\":{\"day\":%.1f,\"eve\":%.1f,\"max\":%.1f,\"min\":%.1f,\"morn\":%.1f,"
                    + "\"night\":%.1f},\"weather\":%s}",
                    p[9], dt, t, t, t, t, p[8], p[6], p[7], p[8], dt - 6 * 3600, dt + 6 * 3600, t, t, t + 4, t - 4, t, t, weather(p)));
        }
        return "{\"city\":" + city(p) + ",\"cnt\":7,\"cod\":\"200\",\"list\":[" + list + "],\"message\":0}";
    }

    private String current(double lat, double lon) {
        String[] p = places[0];
        double best = Double.MAX_VALUE;
        for (String[] row : places) {
            double dLat = Double.parseDouble(row[3]) - lat, dLon = Double.parseDouble(row[4]) - lon;
            if (dLat * dLat + dLon * dLon < best) {
                best = dLat * dLat + dLon * dLon;
                p = row;
            }
        }
        long now = System.currentTimeMillis() / 1000;
        // Sunrise and sunset at 6:00 and 18:00 of the place's time zone (see weatherAdapter).
        long day = now - now % 86400 - offsetHours(lon) * 3600L;
        double temp = Double.parseDouble(p[5]);
        return String.format(Locale.US,
                "{\"base\":\"stations\",\"clouds\":{\"all\":%s},\"cod\":200,\"coord\":{\"lat\":%s,\"lon\":%s},"
                        + "\"dt\":%d,\"id\":%d,\"main\":{\"feels_like\":%.1f,\"humidity\":%s,\"pressure\":%s,\"temp\":%.1f,"
                        + "\"temp_max\":%.1f,\"temp_min\":%.1f},\"name\":\"%s\",\"sys\":{\"country\":\"%s\",\"sunrise\":%d,"
                        + "\"sunset\":%d},\"timezone\":0,\"weather\":[{\"description\":\"%s\",\"icon\":\"%s\",\"id\":%s,"
                        + "\"main\":\"%s\"}],\"wind\":{\"deg\":0,\"speed\":%s}}",
                p[9], lat, lon, now, Math.abs(p[0].hashCode()), temp, p[6], p[7], temp, temp + 4, temp - 4, p[0], p[1],
                day + 6 * 3600, day + 18 * 3600, p[12], icon(p[10]), p[10], p[11], p[8]);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }
}
