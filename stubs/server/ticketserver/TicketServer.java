/*
 * Stand-in for the app's ticket server (the cloud API behind ApiConfig.getApiUrl / getWebViewUrl).
 * A small working replacement on 127.0.0.1:18080 built on the JDK HTTP server: it reads the seed
 * file seed.json beside it and keeps users, passengers, coupons, orders, comments, driver auth and
 * carpools in memory. Every answer is computed from the request and that state; answers use the
 * app's envelope {errno, msg, tracekey, servertime, usedtime, data}.
 */
package ticketserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

public class TicketServer {
    public static final String HOST = "127.0.0.1";
    public static final int PORT = 18080;
    public static final String BASE = "http://" + HOST + ":" + PORT;

    private static HttpServer server;
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final Store STORE = new Store();
    private static final Map<String, Function<Req, Object>> ROUTES = new HashMap<>();
    private static long traceCounter;
    private static final String MARK_PAID = "/test/markpaid";

    /** Starts the server unless something already answers on the port. */
    public static synchronized void ensureRunning() {
        if (server != null || answers()) {
            return;
        }
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress(HOST, PORT), 0);
            s.createContext("/", TicketServer::handle);
            // Started from a daemon thread, so its dispatcher thread is a daemon too and a test
            // JVM can exit while it runs.
            Thread starter = new Thread(s::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
            server = s;
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("ticket server cannot listen on " + BASE, e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        boolean own = server == null && !answers();
        ensureRunning();
        System.out.println("ticket server on " + BASE);
        if (own) {
            Thread.currentThread().join();
        }
    }

    /** Drops all users, orders and published carpools and reloads the seed. */
    public static void reset() {
        STORE.reset();
    }

    /**
     * Marks an order paid, as a payment notification would; only tests call this. When another
     * process serves the port, the call is handed to that server.
     */
    public static boolean markPaid(String orderId) {
        if (server != null || !answers()) {
            return STORE.markPaid(orderId);
        }
        try (InputStream in = new java.net.URL(BASE + MARK_PAID + "?orderid=" + orderId).openStream()) {
            return "true".equals(new String(Req.readAll(in), StandardCharsets.UTF_8));
        } catch (IOException e) {
            return false;
        }
    }

    private static boolean answers() {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(HOST, PORT), 300);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    static void route(String path, Function<Req, Object> handler) {
        ROUTES.put(path, handler);
    }

    static {
        Api.register();
    }

    private static void handle(HttpExchange ex) throws IOException {
        long start = System.nanoTime();
        String path = ex.getRequestURI().getPath();
        try {
            if (path.endsWith(".html")) {
                send(ex, 200, "text/html; charset=utf-8", Api.h5Page(path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.startsWith("/img/")) {
                byte[] img = STORE.image(path.substring(5));
                if (img == null) {
                    send(ex, 404, "text/plain", new byte[0]);
                } else {
                    send(ex, 200, "image/jpeg", img);
                }
                return;
            }
            if (path.equals(MARK_PAID)) {
                boolean paid = markPaid(Req.read(ex).get("orderid"));
                send(ex, 200, "text/plain", String.valueOf(paid).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Function<Req, Object> handler = ROUTES.get(path);
            if (handler == null) {
                send(ex, 404, "text/plain", ("no such endpoint " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req req = Req.read(ex);
            Map<String, Object> env = new LinkedHashMap<>();
            Object data;
            int errno = 0;
            String msg = "";
            try {
                synchronized (STORE) {
                    STORE.tick();
                    req.user = STORE.userFor(req.get("head[BDUSS]"));
                    data = handler.apply(req);
                }
            } catch (Fail f) {
                errno = f.errno;
                msg = f.getMessage();
                data = null;
            }
            env.put("errno", errno);
            env.put("msg", msg);
            synchronized (TicketServer.class) {
                env.put("tracekey", Long.toHexString(++traceCounter));
            }
            env.put("servertime", System.currentTimeMillis() / 1000);
            env.put("usedtime", String.format("%.3f", (System.nanoTime() - start) / 1e9));
            env.put("data", data);
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }

    /** An answer with a non-zero errno. */
    static class Fail extends RuntimeException {
        final int errno;

        Fail(int errno, String msg) {
            super(msg);
            this.errno = errno;
        }

        static void when(boolean failed, int errno, String msg) {
            if (failed) {
                throw new Fail(errno, msg);
            }
        }
    }

    /** One request: query, form or multipart fields, uploaded files, and the caller. */
    static class Req {
        final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        Store.User user;

        static Req read(HttpExchange ex) throws IOException {
            Req r = new Req();
            r.parseQuery(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (body.length > 0 && type != null) {
                if (type.startsWith("multipart/form-data")) {
                    r.parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
                } else {
                    r.parseQuery(new String(body, StandardCharsets.UTF_8));
                }
            }
            return r;
        }

        private void parseQuery(String q) throws IOException {
            if (q == null || q.isEmpty()) {
                return;
            }
            for (String pair : q.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                params.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }

        private void parseMultipart(byte[] body, String boundary) {
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int headEnd = part.indexOf("\r\n\r\n");
                if (headEnd < 0) {
                    continue;
                }
                String head = part.substring(0, headEnd);
                String content = part.substring(headEnd + 4);
                if (content.endsWith("\r\n")) {
                    content = content.substring(0, content.length() - 2);
                }
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                if (!name.find()) {
                    continue;
                }
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (head.contains("filename=") || head.contains("application/octet-stream")) {
                    files.put(name.group(1), bytes);
                } else {
                    params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
                }
            }
        }

        static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }

        String get(String k) {
            String v = params.get(k);
            return v == null ? "" : v.trim();
        }

        String need(String k) {
            String v = get(k);
            if (v.isEmpty()) {
                throw new Fail(10001, "缺少参数 " + k);
            }
            return v;
        }

        int num(String k, int def) {
            String v = get(k);
            try {
                return v.isEmpty() ? def : Integer.parseInt(v);
            } catch (NumberFormatException e) {
                throw new Fail(10001, "参数错误 " + k);
            }
        }

        long lng(String k, long def) {
            String v = get(k);
            try {
                return v.isEmpty() ? def : Long.parseLong(v);
            } catch (NumberFormatException e) {
                throw new Fail(10001, "参数错误 " + k);
            }
        }

        Store.User me() {
            if (user == null) {
                throw new Fail(20001, "登录已失效，请重新登录");
            }
            return user;
        }
    }
}
