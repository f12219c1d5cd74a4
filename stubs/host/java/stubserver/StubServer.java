// Stand-in for the app's server, on this machine only (127.0.0.1): it answers the version record
// (<package name without dots>.json, read from a version data directory) and a year of prayer
// times (<location id><two-digit year>.txt, computed). Used by the tests and by the README's start.
package stubserver;

import com.batoulapps.adhan.CalculationMethod;
import com.batoulapps.adhan.CalculationParameters;
import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.Madhab;
import com.batoulapps.adhan.PrayerTimes;
import com.batoulapps.adhan.data.DateComponents;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import org.iq80.snappy.Snappy;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {
    private static final Pattern SCHEDULE = Pattern.compile("(\\d+)(\\d\\d)\\.txt");

    private final HttpServer server;
    private final ExecutorService executor;
    private final Path versionDir;
    private final Map<Integer, JsonObject> locations = new HashMap<>();
    private final AtomicInteger requests = new AtomicInteger();

    private StubServer(Path versionDir) throws IOException {
        this.versionDir = versionDir;
        // The app's own location list: Base64 of raw Snappy of a JSON array of {id,pv,ct,lt,lg}.
        byte[] packed = Base64.getMimeDecoder().decode(
                Files.readString(Paths.get("src/main/assets/db/loc.txt"), StandardCharsets.US_ASCII));
        String json = new String(Snappy.uncompress(packed, 0, packed.length), StandardCharsets.UTF_8);
        for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
            JsonObject loc = e.getAsJsonObject();
            locations.put(loc.get("id").getAsInt(), loc);
        }
        Properties props = new Properties();
        try (Reader r = Files.newBufferedReader(Paths.get("stubs/base-lib.properties"), StandardCharsets.UTF_8)) {
            props.load(r);
        }
        int port = URI.create(props.values().iterator().next().toString().trim()).getPort();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
    }

    public static StubServer start(Path versionDir) throws IOException {
        StubServer s = new StubServer(versionDir);
        s.server.start();
        return s;
    }

    public static StubServer start() throws IOException {
        return start(Paths.get("stubs/server"));
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Number of requests served so far. */
    public int requests() {
        return requests.get();
    }

    private void handle(HttpExchange ex) throws IOException {
        requests.incrementAndGet();
        try {
            String name = ex.getRequestURI().getPath().substring(1);
            Matcher m = SCHEDULE.matcher(name);
            if (name.endsWith(".json") && !name.contains("/") && Files.isRegularFile(versionDir.resolve(name))) {
                send(ex, 200, "application/json", Files.readAllBytes(versionDir.resolve(name)));
            } else if (m.matches() && locations.containsKey(parseId(m.group(1)))) {
                JsonObject loc = locations.get(parseId(m.group(1)));
                String json = schedule(loc, 2000 + Integer.parseInt(m.group(2))).toString();
                byte[] packed = Snappy.compress(json.getBytes(StandardCharsets.UTF_8));
                send(ex, 200, "text/plain", Base64.getEncoder().encode(packed));
            } else {
                send(ex, 404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    private static Integer parseId(String digits) {
        try {
            return Integer.valueOf(digits);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** The year's times as ResJadwalShalat reads them, in the location's local time. */
    private static JsonObject schedule(JsonObject loc, int year) {
        double lat = loc.get("lt").getAsDouble();
        double lng = loc.get("lg").getAsDouble();
        // Indonesian zone from the longitude: below 114.4 E is WIB (UTC+7), below 126 E is WITA
        // (UTC+8), else WIT (UTC+9).
        ZoneOffset zone = ZoneOffset.ofHours(lng < 114.4 ? 7 : lng < 126 ? 8 : 9);
        Coordinates coordinates = new Coordinates(lat, lng);
        CalculationParameters params = CalculationMethod.SINGAPORE.getParameters();
        params.madhab = Madhab.SHAFI;

        JsonArray blocks = new JsonArray();
        for (int month = 1; month <= 12; month++) {
            JsonArray days = new JsonArray();
            int length = LocalDate.of(year, month, 1).lengthOfMonth();
            for (int day = 1; day <= length; day++) {
                PrayerTimes t = new PrayerTimes(coordinates, new DateComponents(year, month, day), params);
                JsonObject d = new JsonObject();
                d.addProperty("dt", day);
                d.add("sb", time(t.fajr, zone));
                d.add("rs", time(t.sunrise, zone));
                d.add("zh", time(t.dhuhr, zone));
                d.add("as", time(t.asr, zone));
                d.add("mg", time(t.maghrib, zone));
                d.add("is", time(t.isha, zone));
                days.add(d);
            }
            JsonObject block = new JsonObject();
            block.addProperty("month", month);
            block.add("schedule", days);
            blocks.add(block);
        }
        JsonObject result = new JsonObject();
        result.addProperty("province", loc.get("pv").getAsString());
        result.addProperty("city", loc.get("ct").getAsString());
        result.addProperty("year", year);
        result.add("block", blocks);
        return result;
    }

    private static JsonObject time(Date date, ZoneOffset zone) {
        ZonedDateTime local = date.toInstant().atZone(zone);
        JsonObject t = new JsonObject();
        t.addProperty("h", local.getHour());
        t.addProperty("m", local.getMinute());
        return t;
    }
}
