// The app server's stand-in: a small HTTP server (JDK httpserver) that routes by path and keeps the seed data in memory.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import stubserver.routes.*;

public class StubServer {
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** A reply with its own status, content type and bytes (for files and non-JSON answers). */
    public static class Reply {
        public final int status;
        public final String type;
        public final byte[] body;

        public Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private final Gson gson = new Gson();
    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private JsonObject db;
    private int ids;

    private StubServer(int port) throws Exception {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        reset();
        route("/files/", req -> {
            byte[] b = files.get(req.path.substring(7));
            String type = URLConnection.guessContentTypeFromName(req.path);
            return b == null ? new Reply(404, "text/plain", "no file".getBytes())
                    : new Reply(200, type == null ? "application/octet-stream" : type, b);
        });
        CoreRoutes.register(this);
        NoticeRoutes.register(this);
        NoticesRoutes.register(this);
        HomeworkRoutes.register(this);
        EvaluationRoutes.register(this);
        KaoqinRoutes.register(this);
        LivingRoutes.register(this);
        SchoolRoutes.register(this);
        ParentingRoutes.register(this);
        MineRoutes.register(this);
        MessageRoutes.register(this);
    }

    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.http.start();
            return s;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("stub server at " + s.base());
    }

    public String base() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Registers a handler for one exact path (a path ending in "/" also takes every path below it). */
    public void route(String path, Handler h) {
        routes.put(path, h);
    }

    /** Like route, but a token that a newer login replaced is answered {"code":1008} first. */
    public void tokenRoute(String path, Handler h) {
        route(path, req -> req.replaced() ? map("code", 1008, "msg", "账号已在其他设备登录") : h.handle(req));
    }

    // ---- data ----

    /** Reloads every key from the seed file (system property stub.seed, else stubs/seed.json); forgets tokens and files. */
    public synchronized void reset() {
        try {
            String text = new String(Files.readAllBytes(new File(System.getProperty("stub.seed", "stubs/seed.json")).toPath()),
                    StandardCharsets.UTF_8);
            db = new JsonParser().parse(text.replace("{base}", base())).getAsJsonObject();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        tokens.clear();
        files.clear();
        // The pictures that the seed names under /files/: one plain colour each.
        Matcher m = Pattern.compile("/files/([^\",]+)").matcher(db.toString());
        while (m.find()) files.put(m.group(1), picture(m.group(1)));
    }

    /** A 64x64 picture of one plain colour (from the name), PNG or else JPEG after the name's ending. */
    public static byte[] picture(String name) {
        try {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(new Color(name.hashCode() & 0xFFFFFF));
            g.fillRect(0, 0, 64, 64);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, name.endsWith(".png") ? "png" : "jpg", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** The live array under a top-level key (created empty if absent): changes stay until reset. */
    public synchronized JsonArray array(String key) {
        if (!db.has(key)) db.add(key, new JsonArray());
        return db.getAsJsonArray(key);
    }

    /** The live object under a top-level key (created empty if absent). */
    public synchronized JsonObject object(String key) {
        if (!db.has(key)) db.add(key, new JsonObject());
        return db.getAsJsonObject(key);
    }

    /** The first object of array key whose field equals value, or null. */
    public synchronized JsonObject find(String key, String field, String value) {
        List<JsonObject> l = filter(key, field, value);
        return l.isEmpty() ? null : l.get(0);
    }

    /** The live objects of array key whose field equals value (value null: all of them). */
    public synchronized List<JsonObject> filter(String key, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array(key)) {
            JsonObject o = e.getAsJsonObject();
            if (value == null || value.equals(str(o, field))) out.add(o);
        }
        return out;
    }

    /** A field as a string ("" when absent or null). */
    public static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A new id, unique while the server runs: prefix + number. */
    public synchronized String newId(String prefix) {
        return prefix + (++ids);
    }

    // ---- accounts and tokens ----

    /** Issues a new login token for the account; its older tokens now answer 1008. */
    public synchronized String issueToken(JsonObject account) {
        String t = newId("tk" + Long.toHexString(System.nanoTime()) + "_");
        account.addProperty("token", t);
        tokens.put(t, account);
        return t;
    }

    /** The account a token was issued to (current or replaced), or null. */
    public synchronized JsonObject tokenOwner(String token) {
        return token == null ? null : tokens.get(token);
    }

    // ---- files ----

    /** Keeps bytes under a key and answers the URL that serves them back. */
    public synchronized String store(String key, byte[] data) {
        files.put(key, data);
        return fileUrl(key);
    }

    public String fileUrl(String key) {
        try {
            return base() + "/files/" + URLEncoder.encode(key, "UTF-8").replace("+", "%20");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // ---- helpers for replies ----

    /** An ordered map from key/value pairs: map("code", 1111, "data", list). */
    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Page number page (from 1) of size items; an empty list past the end. */
    public static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= all.size() ? new ArrayList<T>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    public static int pageCount(int total, int size) {
        return (total + size - 1) / size;
    }

    private void serve(HttpExchange ex) {
        try {
            Reply r;
            try {
                Req req = new Req(this, ex);
                Handler h = routes.get(req.path);
                if (h == null) {
                    for (Map.Entry<String, Handler> e : routes.entrySet()) {
                        if (e.getKey().endsWith("/") && req.path.startsWith(e.getKey()) && e.getKey().length() > 1) h = e.getValue();
                    }
                }
                Object out;
                if (h == null) {
                    System.err.println("[stub] no route for " + ex.getRequestMethod() + " " + req.path);
                    out = new Reply(404, "application/json", ("{\"code\":404,\"msg\":\"no route " + req.path + "\"}").getBytes());
                } else {
                    synchronized (this) {
                        out = h.handle(req);
                    }
                }
                r = out instanceof Reply ? (Reply) out
                        : new Reply(200, "application/json;charset=utf-8", (out == null ? "{}" : out instanceof String
                        ? (String) out : gson.toJson(out)).getBytes(StandardCharsets.UTF_8));
            } catch (Exception e) {
                e.printStackTrace();
                r = new Reply(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            }
            ex.getResponseHeaders().set("Content-Type", r.type);
            ex.getResponseHeaders().set("X-Reqid", newId("req"));
            ex.sendResponseHeaders(r.status, r.body.length == 0 ? -1 : r.body.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(r.body);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ex.close();
        }
    }
}
