// The app server's stand-in: one request, with its query, form (urlencoded or multipart) fields and uploaded files.
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Req {
    /** An uploaded multipart file. */
    public static class Upload {
        public final String filename;
        public final byte[] bytes;

        Upload(String filename, byte[] bytes) {
            this.filename = filename;
            this.bytes = bytes;
        }
    }

    public final String method;
    public final String path;
    public final Map<String, String> params = new HashMap<>();
    public final Map<String, Upload> files = new HashMap<>();
    private final StubServer server;

    Req(StubServer server, HttpExchange ex) throws Exception {
        this.server = server;
        method = ex.getRequestMethod();
        path = ex.getRequestURI().getPath();
        parseForm(ex.getRequestURI().getRawQuery());
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            body = out.toByteArray();
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        }
    }

    /** A query or form field, or null. */
    public String param(String name) {
        return params.get(name);
    }

    public String param(String name, String dflt) {
        String v = params.get(name);
        return v == null || v.isEmpty() ? dflt : v;
    }

    public int intParam(String name, int dflt) {
        try {
            return Integer.parseInt(param(name, "" + dflt).trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    public Upload file(String name) {
        return files.get(name);
    }

    /** The login token the app sent (field "token"). */
    public String token() {
        return param("token");
    }

    /** The account whose current login token this request carries, or null (none, unknown or replaced). */
    public JsonObject user() {
        JsonObject a = server.tokenOwner(token());
        return a != null && token().equals(StubServer.str(a, "token")) ? a : null;
    }

    /** True when the request's token was issued but a newer login of the same account replaced it. */
    public boolean replaced() {
        return server.tokenOwner(token()) != null && user() == null;
    }

    private void parseForm(String s) throws Exception {
        if (s == null) return;
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            params.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"),
                    i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    private void parseMultipart(byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String sep = "--" + boundary;
        for (int at = text.indexOf(sep); at >= 0; ) {
            int next = text.indexOf(sep, at + sep.length());
            if (next < 0) break;
            String part = text.substring(at + sep.length(), next);
            at = next;
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String content = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            String name = attr(headers, "name");
            String filename = attr(headers, "filename");
            if (name == null) continue;
            if (filename != null) {
                files.put(name, new Upload(new String(filename.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8),
                        content.getBytes(StandardCharsets.ISO_8859_1)));
            } else {
                params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String headers, String key) {
        int i = headers.indexOf("; " + key + "=\"");
        if (i < 0) return null;
        int from = i + key.length() + 4;
        return headers.substring(from, headers.indexOf('"', from));
    }
}
