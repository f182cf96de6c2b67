// Stand-in for the app's backend: an in-memory HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver) serving Backend's /api endpoints, OSS object uploads and the static area-code list.
package com.fenrolor.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.fenrolor.stub.Backend.o;
import static com.fenrolor.stub.Backend.s;

public final class BackendServer {
    /** The system property the app reads for its backend base URL. */
    public static final String PROPERTY = "fenrolor.backend";
    /** The request header that carries the login token. */
    public static final String TOKEN_HEADER = "token";

    private static HttpServer server;
    private static Backend state;

    private BackendServer() {
    }

    /** Starts the server once on an ephemeral port of 127.0.0.1, sets {@link #PROPERTY}, and returns the base URL "http://127.0.0.1:PORT/". */
    public static synchronized String start() {
        if (server != null) return state.base;
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            state = new Backend("http://127.0.0.1:" + s.getAddress().getPort() + "/");
            s.createContext("/", BackendServer::exchange);
            s.start();
            server = s;
            System.setProperty(PROPERTY, state.base);
            return state.base;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stops the server and drops its state; the next start begins empty. */
    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        server = null;
        state = null;
        System.clearProperty(PROPERTY);
    }

    /** Drops the state and keeps the server and its port; the backend answers from an empty start again. */
    public static synchronized void reset() {
        if (state != null) state = new Backend(state.base);
    }

    public static synchronized String baseUrl() {
        return state == null ? null : state.base;
    }

    /** The SMS code last issued for a phone number and not used yet, or null (also GET /stub/sms?phone=). */
    public static synchronized String smsCode(String phone) {
        return state == null ? null : state.sms.get(phone);
    }

    /** Adds a row to a table as the backend's admin side would, or merges it into the row with its id; returns the id (also POST /stub/put?table=). */
    public static synchronized int put(String table, JsonObject row) {
        return Backend.id(state.put(table, row.deepCopy()));
    }

    /** A copy of a stored row, or null. */
    public static synchronized JsonObject row(String table, int id) {
        JsonObject j = state.get(table, id);
        return j == null ? null : j.deepCopy();
    }

    /** The payment provider's notice that an evidence ticket's order is paid (also /stub/pay?ticket=). */
    public static synchronized boolean pay(String ticket) {
        return state.paid(ticket);
    }

    private static void exchange(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/"), method = ex.getRequestMethod();
            synchronized (BackendServer.class) {
                Backend b = state;
                JsonObject p = params(b, ex, body);
                if (path.startsWith("/oss/") && !method.equals("GET") && !method.equals("HEAD")) {
                    store(b, path.substring(5), body, ex.getRequestHeaders().getFirst("Content-Type"));
                    ex.getResponseHeaders().add("ETag", "\"" + md5(body) + "\"");
                    ex.getResponseHeaders().add("x-oss-request-id", UUID.randomUUID().toString());
                    out = json(ossBody(b, path.substring(5)));
                } else if (path.startsWith("/oss/") || path.equals("/h5/information")) {
                    JsonObject c = b.get("informations", s(p, "id"));
                    out = path.startsWith("/oss/") ? b.files.get(path.substring(5)) : c == null ? null
                            : ("<html><body><h1>" + s(c, "title") + "</h1><p>" + s(c, "city") + " " + s(c, "address") + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
                    type = path.startsWith("/oss/") ? b.fileTypes.get(path.substring(5)) : "text/html; charset=utf-8";
                    if (out == null) { status = 404; out = new byte[0]; }
                } else if (path.equals("/static/app/country.json")) {
                    out = json(countries());
                } else if (path.startsWith("/stub/")) {
                    Object data = path.equals("/stub/sms") ? b.sms.get(s(p, "phone")) : path.equals("/stub/pay") ? b.paid(s(p, "ticket"))
                            : path.equals("/stub/put") ? Backend.id(b.put(s(p, "table"), JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject())) : null;
                    out = json(envelope(data == null ? "1" : "0", data == null ? "无" : "成功", data));
                } else {
                    Backend.H h = b.routes.getOrDefault(path, b.routes.get("/api" + path));
                    Integer uid = b.tokens.get(String.valueOf(ex.getRequestHeaders().getFirst(TOKEN_HEADER)));
                    JsonObject e;
                    try {
                        Object data = h == null ? new Backend.Fail("404", "接口不存在", null) : h.on(new Backend.Req(p, uid == null || b.U(uid) == null ? null : uid));
                        if (data instanceof Backend.Fail) throw (Backend.Fail) data;
                        e = data instanceof Backend.Said ? envelope("0", ((Backend.Said) data).message, ((Backend.Said) data).data) : envelope("0", "成功", data);
                    } catch (Backend.Fail f) {
                        e = envelope(f.code, f.getMessage(), f.data);
                    }
                    if (h == null) status = 404;
                    out = json(e);
                }
            }
        } catch (RuntimeException e) {
            status = 500;
            out = json(envelope("500", String.valueOf(e), null));
        }
        ex.getResponseHeaders().set("Content-Type", type);
        boolean empty = out.length == 0 || ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, empty ? -1 : out.length);
        if (!empty) try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        ex.close();
    }

    static JsonObject envelope(String code, String message, Object data) {
        JsonObject e = o("code", code, "message", message);
        if (data instanceof Backend.Page) e.addProperty("total", ((Backend.Page) data).total);
        e.add("data", data instanceof Backend.Page ? ((Backend.Page) data).list : Backend.el(data));
        return e;
    }

    private static byte[] json(JsonElement e) {
        return Backend.G.toJson(e).getBytes(StandardCharsets.UTF_8);
    }

    /** Stores an uploaded object and returns the URL this server serves it at. */
    static String store(Backend b, String key, byte[] bytes, String contentType) {
        b.files.put(key, bytes);
        b.fileTypes.put(key, contentType == null ? "application/octet-stream" : contentType);
        return b.base + "oss/" + key;
    }

    /** The OSS upload callback's answer, which the app reads as ServerBody. */
    static JsonObject ossBody(Backend b, String key) {
        String url = b.base + "oss/" + key;
        return o("code", 0, "message", "上传成功", "data", o("url", url), "url", url);
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02X", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Query, form, multipart and JSON parameters merged; a JSON body sent as one JSON string is unwrapped. */
    private static JsonObject params(Backend b, HttpExchange ex, byte[] body) {
        JsonObject p = new JsonObject();
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase(), text = new String(body, StandardCharsets.UTF_8).trim();
        form(p, String.valueOf(ex.getRequestURI().getRawQuery()));
        if (ct.startsWith("multipart/") && ct.contains("boundary=")) {
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + Pattern.quote(ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "").split(";")[0]))) {
                int h = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile(" name=\"([^\"]*)\"").matcher(part), file = Pattern.compile("filename=\"([^\"]*)\"").matcher(part), mime = Pattern.compile("(?i)content-type: *(\\S+)").matcher(part);
                if (h < 0 || !name.find() || name.start() > h) continue;
                byte[] v = part.substring(h + 4, part.length() - (part.endsWith("\r\n") ? 2 : 0)).getBytes(StandardCharsets.ISO_8859_1);
                p.addProperty(name.group(1), file.find() && file.start() < h ? store(b, "upload/" + UUID.randomUUID() + "-" + file.group(1), v, mime.find() ? mime.group(1) : null)
                        : new String(v, StandardCharsets.UTF_8));
            }
        } else if (ct.contains("x-www-form-urlencoded")) {
            form(p, text);
        } else if (!text.isEmpty()) {
            try {
                JsonElement e = JsonParser.parseString(text);
                if (e.isJsonPrimitive()) e = JsonParser.parseString(e.getAsString());
                e.getAsJsonObject().entrySet().forEach(en -> p.add(en.getKey(), en.getValue()));
            } catch (RuntimeException notJson) {
                form(p, text);
            }
        }
        return p;
    }

    private static void form(JsonObject p, String text) {
        for (String pair : text.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) p.addProperty(Backend.decode(pair.substring(0, i)), Backend.decode(pair.substring(i + 1)));
        }
    }

    /** static/app/country.json: name, ISO code, dialling code, number length, index letter; the first four are the "hot" ones. */
    private static JsonObject countries() {
        String[] c = ("中国 CN 86 11 Z,中国香港 HK 852 8 Z,中国澳门 MO 853 8 Z,中国台湾 TW 886 9 Z,日本 JP 81 10 R,韩国 KR 82 10 H,美国 US 1 10 M,英国 GB 44 10 Y,"
                + "新加坡 SG 65 8 X,马来西亚 MY 60 9 M").split(",");
        JsonArray hot = new JsonArray(), other = new JsonArray();
        for (int i = 0; i < c.length; i++) {
            String[] f = c[i].split(" ");
            (i < 4 ? hot : other).add(o("country", f[0], "countryName", f[0], "countryCode", f[1], "code", f[2], "length", f[3], "sortKey", f[4]));
        }
        return o("hot", hot, "other", other);
    }
}
