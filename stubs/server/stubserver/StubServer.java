// Stand-in for the xrxf_student app's backend (not the real one): a small working replacement
// server for every Apiservice endpoint, the Aliyun OSS object upload and the APK download.
// HTTP on the JDK's com.sun.net.httpserver, JSON with Gson; all state is in memory.
//
// Settings (system properties): stub.port (main only, default 8080), stub.data (reference data,
// default stubs/server/data.json), stub.files (folder holding xrxf_student.apk, default
// stubs/server/files). Start: java -cp <classes>:<gson.jar> stubserver.StubServer
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Clock;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    /** Overrides data.json's store_version.title when non-null (tests: make the update dialog appear). */
    public static volatile String storeVersion;
    /** The server's clock for "today" and timestamps; tests may replace it. */
    public static volatile Clock clock = Clock.systemDefaultZone();
    /** Log one line per request on System.out (main() turns it on). */
    public static volatile boolean verbose;

    static final Map<String, String> CODES = new ConcurrentHashMap<>();
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** A 1x1 grey PNG served for every static/*.png (avatars, the service code image). */
    private static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGNYBQAArACrZgvkawAAAABJRU5ErkJggg==");

    /** The SMS code last sent to this phone by any running stand-in, or null. */
    public static String lastCode(String phone) { return CODES.get(phone); }

    interface Api { Object call(Req r); }

    /** One API request: merged query and form parameters, the caller (or null), the base URL. */
    static final class Req {
        final State st; final Map<String, String> q; final String base, token; final State.Member me;
        Req(State st, Map<String, String> q, String base, String token) {
            this.st = st; this.q = q; this.base = base; this.token = token; this.me = st.byToken(token);
        }
        String s(String k) { String v = q.get(k); return v == null ? "" : v.trim(); }
        String need(String k, String msg) {
            String v = s(k);
            if (v.isEmpty()) throw new State.Fail(msg);
            return v;
        }
        int i(String k) {
            try { return Integer.parseInt(s(k)); } catch (NumberFormatException e) { return 0; }
        }
    }

    private static final class Obj { byte[] body; String type, etag; }

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    final State st;
    private final Map<String, Api> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>(); // routes that work without a login
    private final Map<String, Obj> objects = new ConcurrentHashMap<>();

    private StubServer(int port, Data data) throws IOException {
        st = new State(data);
        AccountApi.register(this);
        PlanApi.register(this);
        ApplyApi.register(this);
        route("api/upload/getSignedUrl", true, r -> {
            String sig = "OSS stub:" + State.hex(12);
            r.st.signatures.add(sig);
            return State.obj("signature", sig, "bucket", "demo-bucket", "endpoint", r.base.substring(0, r.base.length() - 1));
        });
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts a stand-in on 127.0.0.1 (port 0 = a free port) with the data file of stub.data. */
    public static StubServer start(int port) {
        Path data = Paths.get(System.getProperty("stub.data", "stubs/server/data.json"));
        try {
            return new StubServer(port, Data.load(data));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Test helper: sets the balance of the member with this phone, e.g. "100.00". */
    public void setBalance(String phone, String amount) {
        synchronized (st) {
            State.Member m = st.byPhone(phone);
            if (m == null) throw new IllegalArgumentException("no member " + phone);
            m.balance = new java.math.BigDecimal(amount).movePointRight(2).longValueExact();
        }
    }

    /** Test helper: the feedback sent so far, each {member id, question, images, suggest}. */
    public java.util.List<String[]> complaints() {
        synchronized (st) {
            return new java.util.ArrayList<>(st.complaints);
        }
    }

    public static void main(String[] args) {
        verbose = true;
        StubServer s = start(Integer.getInteger("stub.port", 8080));
        System.out.println("xrxf_student backend stand-in on http://127.0.0.1:" + s.port() + "/");
    }

    void route(String path, boolean login, Api api) {
        routes.put(path.toLowerCase(), api);
        if (!login) open.add(path.toLowerCase());
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String rel = path.startsWith("/") ? path.substring(1) : path;
        try {
            if (rel.startsWith("api/")) api(ex, rel);
            else if (rel.equals("dist/android_apk/xrxf_student.apk")) apk(ex);
            else if (rel.startsWith("static/") && rel.endsWith(".png")) send(ex, 200, "image/png", PNG);
            else oss(ex, rel);
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", "internal error".getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String rel) throws IOException {
        Map<String, String> q = new HashMap<>();
        form(ex.getRequestURI().getRawQuery(), q);
        form(new String(read(ex.getRequestBody()), StandardCharsets.UTF_8), q);
        String token = ex.getRequestHeaders().getFirst("token");
        if (token == null || token.isEmpty()) token = q.get("token");
        String host = ex.getRequestHeaders().getFirst("Host");
        String base = "http://" + (host == null ? "127.0.0.1:" + port() : host) + "/";
        Api route = routes.get(rel.toLowerCase());
        Map<String, Object> reply;
        if (route == null) {
            reply = State.obj("code", 0, "msg", "接口不存在: " + rel);
        } else try {
            Object data;
            synchronized (st) {
                Req r = new Req(st, q, base, token);
                if (r.me == null && !open.contains(rel.toLowerCase()))
                    throw new State.Fail(token == null || token.isEmpty() ? "请先登录" : "登录已失效，请重新登录");
                data = route.call(r);
            }
            reply = State.obj("code", 1, "msg", "成功", "data", data == null ? "" : data);
        } catch (State.Fail f) {
            reply = State.obj("code", 0, "msg", f.getMessage());
        }
        if (verbose) System.out.println(ex.getRequestMethod() + " /" + rel + " " + q + " -> " + reply.get("code") + " " + reply.get("msg"));
        send(ex, route == null ? 404 : 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    /** The update download: the file xrxf_student.apk of the stub.files folder, 404 without it. */
    private void apk(HttpExchange ex) throws IOException {
        Path f = Paths.get(System.getProperty("stub.files", "stubs/server/files"), "xrxf_student.apk");
        if (!Files.isRegularFile(f)) {
            send(ex, 404, "text/plain", "no apk".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, "application/vnd.android.package-archive", Files.readAllBytes(f));
    }

    /**
     * The OSS stand-in. With an IP endpoint the OSS Android SDK uses path-style URLs, both for its
     * object PUT and for presignPublicObjectURL: http://IP:PORT/<bucket>/<url-encoded key>. A PUT
     * must carry (as Authorization) a signature this server gave out; it answers 200 with an ETag
     * and x-oss-request-id and an empty body. GET (public) serves the stored bytes.
     */
    private void oss(HttpExchange ex, String key) throws IOException {
        ex.getResponseHeaders().set("x-oss-request-id", State.hex(12));
        String method = ex.getRequestMethod();
        if (method.equals("PUT")) {
            boolean signed;
            synchronized (st) { signed = st.signatures.contains(ex.getRequestHeaders().getFirst("Authorization")); }
            if (!signed) {
                send(ex, 403, "application/xml", ossError("AccessDenied", "signature not issued by getSignedUrl"));
                return;
            }
            Obj o = new Obj();
            o.body = read(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            o.type = type == null ? "application/octet-stream" : type;
            o.etag = "\"" + md5(o.body) + "\"";
            objects.put(key, o);
            ex.getResponseHeaders().set("ETag", o.etag);
            send(ex, 200, null, null);
        } else if (method.equals("GET") || method.equals("HEAD")) {
            Obj o = objects.get(key);
            if (o == null) {
                send(ex, 404, "application/xml", ossError("NoSuchKey", "The specified key does not exist."));
                return;
            }
            ex.getResponseHeaders().set("ETag", o.etag);
            send(ex, 200, o.type, o.body);
        } else {
            send(ex, 405, "application/xml", ossError("MethodNotAllowed", method));
        }
    }

    private static byte[] ossError(String code, String msg) {
        return ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + code + "</Code><Message>" + msg
                + "</Message></Error>").getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        boolean empty = body == null || body.length == 0 || ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, empty ? -1 : body.length);
        if (!empty) try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void form(String text, Map<String, String> into) throws UnsupportedEncodingException {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static String md5(byte[] b) {
        try {
            StringBuilder s = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(b)) s.append(String.format("%02X", x));
            return s.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

}
