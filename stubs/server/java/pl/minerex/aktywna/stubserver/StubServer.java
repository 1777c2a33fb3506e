// Stand-in for the app's backend (stub server): REST under /api/ and GraphQL at /graphql on one local port.
package pl.minerex.aktywna.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app's backend cannot be had, so this serves its REST and GraphQL sides on one loopback port, from the data in
 * stubs/server/data.json (kept in memory and changed by the calls it receives). The app reaches it when the system
 * property aktywna.server is {@link #getUrl()}: RestSingleton then sends ".../api/..." and ".../graphql" here.
 * Requests are served one at a time, each holding the Store's lock (a test that reads or changes the Store while the
 * app runs can take the same lock).
 * <p>
 * Start: {@code new StubServer().start(0)} (0 = a free port), then {@link #getPort()} / {@link #getUrl()}, and
 * {@link #stop()}. From the command line: {@code java ... pl.minerex.aktywna.stubserver.StubServer [port [data.json]]},
 * which prints the port it listens on.
 */
public final class StubServer {
    /** The data file when none is named: the system property aktywna.stubdata, else stubs/server/data.json. */
    public static final String DATA = System.getProperty("aktywna.stubdata", "stubs/server/data.json");

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    private final Store store;
    private final Rest rest;
    private final GraphQL graphql;
    private HttpServer http;
    private ExecutorService executor;
    private final java.util.concurrent.atomic.AtomicInteger requests = new java.util.concurrent.atomic.AtomicInteger();
    /** Handlers of other paths than /api/ and /graphql (a page for a WebView, another host's stand-in), by path prefix. */
    public final Map<String, com.sun.net.httpserver.HttpHandler> contexts = new LinkedHashMap<>();

    /** A request as the handlers see it. */
    public static final class Request {
        public final String method;
        /** The path under /api/ (e.g. "user_login", "pushusers/58/sent_by_admin/"). */
        public final String path;
        /** Query, form, multipart text parts and the top-level values of a JSON object body. */
        public final Map<String, String> params = new LinkedHashMap<>();
        /** Multipart file parts by part name; their file names in {@link #fileNames}. */
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final Map<String, String> fileNames = new LinkedHashMap<>();
        /** The "{}" segments of the matched route. */
        public final List<String> pathArgs = new ArrayList<>();
        /** A JSON body, else null. */
        public JsonElement json;

        public Request(String method, String path) {
            this.method = method;
            this.path = path;
        }

        public String param(String name) {
            return params.get(name);
        }
    }

    public StubServer() throws IOException {
        this(Paths.get(DATA));
    }

    public StubServer(Path data) throws IOException {
        this(Store.load(data));
    }

    public StubServer(Store store) {
        this.store = store;
        this.rest = new Rest(store);
        this.graphql = new GraphQL(store);
        Accounts.register(this);
        Recording.register(this);
        History.register(this);
        Challenges.register(this);
        Social.register(this);
        CityGames.register(this);
        Prizes.register(this);
        Notices.register(this);
        Help.register(this);
        Places.register(this);
    }

    /** Listens on 127.0.0.1 at the port, 0 for a free one. */
    public StubServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true); // the server's own dispatcher thread keeps a started server's JVM alive
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        contexts.forEach((prefix, h) -> http.createContext(prefix, ex -> {
            requests.incrementAndGet();
            ex.getResponseHeaders().set("Connection", "close");
            h.handle(ex);
        }));
        http.start();
        return this;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The value for the system property aktywna.server. */
    public String getUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
        }
    }

    /** How many requests have reached the server, so a test or the launcher can tell when the app's calls settle. */
    public int getRequestCount() {
        return requests.get();
    }

    public Store getStore() {
        return store;
    }

    public Rest getRest() {
        return rest;
    }

    public GraphQL getGraphQL() {
        return graphql;
    }

    private void serve(HttpExchange ex) throws IOException {
        requests.incrementAndGet();
        int status = 200;
        JsonElement body;
        String path = ex.getRequestURI().getRawPath();
        try {
            byte[] raw = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (path.equals("/graphql")) {
                JsonObject request = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject();
                synchronized (store) {
                    body = graphql.execute(request);
                }
            } else if (path.startsWith("/api/")) {
                Request r = new Request(ex.getRequestMethod(), decode(path.substring(5)));
                form(ex.getRequestURI().getRawQuery(), r.params);
                if (type.startsWith("application/x-www-form-urlencoded")) {
                    form(new String(raw, StandardCharsets.UTF_8), r.params);
                } else if (type.startsWith("multipart/")) {
                    multipart(raw, type, r);
                } else if (type.contains("json") && raw.length > 0) {
                    r.json = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                    if (r.json.isJsonObject()) {
                        for (Map.Entry<String, JsonElement> e : r.json.getAsJsonObject().entrySet()) {
                            if (e.getValue().isJsonPrimitive()) {
                                r.params.put(e.getKey(), e.getValue().getAsString());
                            }
                        }
                    }
                }
                synchronized (store) {
                    body = rest.handle(r);
                }
            } else {
                throw new Rest.Status(404, new JsonObject());
            }
        } catch (Rest.Status s) {
            status = s.code;
            body = s.body;
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            JsonObject error = new JsonObject();
            error.addProperty("result", "error");
            error.addProperty("detail", String.valueOf(e));
            body = error;
        }
        System.err.println("[stub-server] " + ex.getRequestMethod() + " " + path + " -> " + status);
        byte[] out = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // one exchange a connection: a client never reuses a connection the server has already closed
        ex.getResponseHeaders().set("Connection", "close");
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static void form(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** multipart/form-data: text parts into params, parts with a file name into files. */
    private static void multipart(byte[] raw, String type, Request r) {
        String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(raw, StandardCharsets.ISO_8859_1); // one char per byte, so the bytes come back unchanged
        for (String part : all.split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            Matcher name = PART_NAME.matcher(headers);
            if (!name.find()) {
                continue;
            }
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            Matcher file = FILE_NAME.matcher(headers);
            if (file.find()) {
                r.files.put(name.group(1), bytes);
                r.fileNames.put(name.group(1), file.group(1));
            } else {
                r.params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    /** Arguments: [port [data file]]. Prints the port it listens on. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StubServer server = new StubServer(Paths.get(args.length > 1 ? args[1] : DATA)).start(port);
        System.out.println(server.getPort());
        System.out.flush();
    }
}
