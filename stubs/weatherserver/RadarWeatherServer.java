// Stand-in for the radar home's weather API (placeholder host api-host.example/apps/, no such server can
// be had here): a small JDK HTTP server that answers from the request and WeatherServer's places table;
// the tests start it and point the "weather_base_url" setting at it.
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
 * Answers, for the place of {@link WeatherServer#PLACES} nearest to lat/lon: GET currentWeather,
 * hourlyForecast (8 three-hour steps), dailyForecast (7 days) and getAirPollution, in the radar home's
 * model shapes; GET GetCurrGeoCode (the geo API: the first place of the table, this machine's place),
 * GET GetLocationSuggestions?searchStr= (the location API: the places whose name contains the text) and
 * POST pushUserData (kept in {@link #userData}). Temperatures are in degrees Fahrenheit, as the app expects from the API.
 */
public final class RadarWeatherServer {
    private final HttpServer server;
    private final String[][] places;

    private RadarWeatherServer(HttpServer server, String placesCsv) {
        this.server = server;
        String[] lines = placesCsv.trim().split("\n");
        places = new String[lines.length][];
        for (int i = 0; i < lines.length; i++) places[i] = lines[i].split(",", -1);
    }

    /** Starts on 127.0.0.1 (port 0 picks a free one) with the given table, or WeatherServer's. */
    public static RadarWeatherServer start(String placesCsv) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        RadarWeatherServer ws = new RadarWeatherServer(http, placesCsv == null ? WeatherServer.PLACES : placesCsv);
        http.createContext("/", ws::handle);
        http.start();
        return ws;
    }

    /** The base URL to set as "weather_base_url". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/apps/";
    }

    /** The query of the last POST pushUserData (the daily location sync), or null. */
    public volatile Map<String, String> userData;

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String body = null;
        if (q.containsKey("lat") && q.containsKey("lon")) {
            double lat = Double.parseDouble(q.get("lat")), lon = Double.parseDouble(q.get("lon"));
            String[] p = nearest(lat, lon);
            long now = System.currentTimeMillis() / 1000;
            if (path.endsWith("/currentWeather")) body = current(p, lat, lon, now);
            else if (path.endsWith("/hourlyForecast")) body = hourly(p, now);
            else if (path.endsWith("/dailyForecast")) body = daily(p, now);
            else if (path.endsWith("/getAirPollution")) body = air(p, now);
        }
        if (path.endsWith("/GetCurrGeoCode")) {
            String[] p = places[0];
            body = "{\"geo\":{\"x-appengine-city\":\"" + p[0] + "\",\"x-appengine-citylatlong\":\"" + p[3] + "," + p[4]
                    + "\",\"x-appengine-country\":\"" + p[1] + "\",\"x-appengine-region\":\"" + p[2] + "\"}}";
        } else if (path.endsWith("/GetLocationSuggestions")) {
            body = suggestions(q.getOrDefault("searchStr", ""));
        } else if (path.endsWith("/pushUserData")) {
            userData = q;
            body = "{}";
        }
        int code = body == null ? 404 : 200;
        if (body == null) body = "{\"cod\":404,\"message\":\"not found\"}";
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The location search's answer: each place whose name contains the text (any case), keyed by its
     * country, its value [lat, lon, "name, region, country", name].
     */
    private String suggestions(String text) {
        StringBuilder list = new StringBuilder();
        for (String[] p : places) {
            if (text.isBlank() || !p[0].toLowerCase(Locale.ROOT).contains(text.trim().toLowerCase(Locale.ROOT))) continue;
            if (list.length() > 0) list.append(',');
            list.append(String.format(Locale.US, "{\"_key_\":\"%s\",\"value\":[\"%s\",\"%s\",\"%s, %s, %s\",\"%s\"]}",
                    p[1], p[3], p[4], p[0], p[2], p[1], p[0]));
        }
        return "{\"success\":true,\"message\":null,\"data\":{\"searchStr\":\"" + text.replace("\"", "") + "\",\"locations\":[" + list + "]}}";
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

    private static String weather(String[] p) {
        return String.format(Locale.US, "[{\"description\":\"%s\",\"icon\":\"%s\",\"id\":%s,\"main\":\"%s\"}]",
                p[12], icon(p[11]), p[10], p[11]);
    }

    /** The API's icon code for a condition group. */
    private static String icon(String main) {
        switch (main) {
            case "Clear": return "01d";
            case "Clouds": return "03d";
            case "Rain": return "10d";
            case "Snow": return "13d";
            case "Thunderstorm": return "11d";
            default: return "50d";
        }
    }

    private static String city(String[] p) {
        return String.format(Locale.US, "{\"coord\":{\"lat\":%s,\"lon\":%s},\"country\":\"%s\",\"id\":%d,\"name\":\"%s\","
                + "\"population\":0,\"timezone\":0}", p[3], p[4], p[1], Math.abs(p[0].hashCode()), p[0]);
    }

    private static String current(String[] p, double lat, double lon, long now) {
        long day = now - now % 86400;
        double temp = Double.parseDouble(p[5]);
        return String.format(Locale.US,
                "{\"base\":\"stations\",\"clouds\":{\"all\":%s},\"cod\":200,\"coord\":{\"lat\":%s,\"lon\":%s},"
                        + "\"dt\":%d,\"id\":%d,\"main\":{\"feels_like\":%.1f,\"humidity\":%s,\"pressure\":%s,\"temp\":%.1f,"
                        + "\"temp_max\":%.1f,\"temp_min\":%.1f},\"name\":\"%s\",\"sys\":{\"country\":\"%s\",\"sunrise\":%d,"
                        + "\"sunset\":%d},\"timezone\":0,\"visibility\":10000,\"weather\":%s,\"wind\":{\"deg\":0,\"speed\":%s}}",
                p[9], lat, lon, now, Math.abs(p[0].hashCode()), temp, p[6], p[7], temp, temp + 4, temp - 4, p[0], p[1],
                day + 6 * 3600, day + 18 * 3600, weather(p), p[8]);
    }

    /** Eight three-hour steps; the temperature swings 4 F around the place's value over the day. */
    private static String hourly(String[] p, long now) {
        double temp = Double.parseDouble(p[5]);
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            long dt = now - now % 3600 + i * 3 * 3600L;
            double t = temp + 4 * Math.sin((dt % 86400) / 86400.0 * 2 * Math.PI);
            if (i > 0) list.append(',');
            list.append(String.format(Locale.US,
                    "{\"clouds\":{\"all\":%s},\"dt\":%d,\"main\":{\"feels_like\":%.1f,\"grnd_level\":%s,\"humidity\":%s,"
                            + "\"pressure\":%s,\"sea_level\":%s,\"temp\":%.1f,\"temp_kf\":0.0,\"temp_max\":%.1f,\"temp_min\":%.1f},"
                            + "\"pop\":0.0,\"sys\":{\"pod\":\"d\"},\"visibility\":10000,\"weather\":%s,\"wind\":{\"deg\":0,\"speed\":%s}}",
                    p[9], dt, t, p[7], p[6], p[7], p[7], t, t, t, weather(p), p[8]));
        }
        return "{\"city\":" + city(p) + ",\"cnt\":8,\"cod\":200,\"list\":[" + list + "]}";
    }

    /** Seven days from today, each 1 F warmer than the one before. */
    private static String daily(String[] p, long now) {
        double temp = Double.parseDouble(p[5]);
        long day = now - now % 86400;
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < 7; i++) {
            double t = temp + i;
            if (i > 0) list.append(',');
            list.append(String.format(Locale.US,
                    "{\"clouds\":%s,\"deg\":0,\"dt\":%d,\"feels_like\":{\"day\":%.1f,\"eve\":%.1f,\"morn\":%.1f,\"night\":%.1f},"
                            + "\"gust\":%s,\"humidity\":%s,\"pop\":0.0,\"pressure\":%s,\"speed\":%s,\"sunrise\":%d,\"sunset\":%d,"
                            + "\"temp\":{\"day\":%.1f,\"eve\":%.1f,\"max\":%.1f,\"min\":%.1f,\"morn\":%.1f,\"night\":%.1f},\"weather\":%s}",
                    p[9], day + i * 86400L + 12 * 3600, t, t - 1, t - 3, t - 5, p[8], p[6], p[7], p[8],
                    day + i * 86400L + 6 * 3600, day + i * 86400L + 18 * 3600, t, t - 1, t + 4, t - 4, t - 3, t - 5, weather(p)));
        }
        return "{\"city\":" + city(p) + ",\"cnt\":7,\"cod\":\"200\",\"list\":[" + list + "],\"message\":0.0}";
    }

    /** PM2.5 grows with the humidity of the place (humidity / 4 micrograms per cubic metre). */
    private static String air(String[] p, long now) {
        double pm25 = Double.parseDouble(p[6]) / 4;
        return String.format(Locale.US, "{\"list\":[{\"main\":{\"aqi\":%d},\"components\":{\"co\":200.0,\"no\":0.5,"
                        + "\"no2\":10.0,\"o3\":60.0,\"so2\":2.0,\"pm2_5\":%.1f,\"pm10\":%.1f,\"nh3\":1.0},\"dt\":%d}]}",
                pm25 <= 12 ? 1 : pm25 <= 35.4 ? 2 : 3, pm25, pm25 * 1.5, now);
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
