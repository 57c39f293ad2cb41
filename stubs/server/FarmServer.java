// Stand-in for the app's farm server (its backend, which can't be had): a small working
// replacement on 127.0.0.1. The app reaches it through the JVM proxy properties
// http.proxyHost=127.0.0.1 / http.proxyPort=<port>, so requests come with an absolute-URI
// request line such as
//   POST http://app-server.example/app/index.php?i=42&c=entry&do=fengmian&m=android&r=api.user.checkLogin
// and are dispatched on the r parameter (without "api."). Attachments are served under
// /attachment/. Each area of endpoints is one class (UserApi, HogpenApi ...) that installs its
// handlers into the routes.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FarmServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService executor;
    public final Store store = new Store();
    private final Map<String, Handler> routes = new HashMap<>();

    private FarmServer(int port) throws IOException {
        new UserApi(store).install(routes);
        new HogpenApi(store).install(routes);
        new PignumApi(store).install(routes);
        new HomeApi(store).install(routes);
        new CircleApi(store).install(routes);
        new SimpleApi(store).install(routes);
        new BasicApi(store).install(routes);
        new SwineApi(store).install(routes);
        new RecordApi(store).install(routes);
        new BatchApi(store).install(routes);
        new RemindApi(store).install(routes);
        new CalendarApi(store).install(routes);
        new LivestockApi(store).install(routes);
        new ImmuneApi(store).install(routes);
        new ReportApi(store).install(routes);
        new EnvironmentApi(store).install(routes);
        new LiveApi(store).install(routes);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::exchange);
        // one thread: handlers run one at a time over the store
        executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "farm-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free port (see port()). */
    public static FarmServer start(int port) throws IOException {
        FarmServer server = new FarmServer(port);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The endpoint names this server answers. */
    public Map<String, Handler> routes() {
        return Collections.unmodifiableMap(routes);
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(System.getProperty("port", "8089"));
        FarmServer server = start(port);
        System.out.println("Farm server listening on 127.0.0.1:" + server.port());
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String path = uri.getRawPath() == null ? "" : uri.getRawPath();
            int at = path.indexOf("/attachment/");
            if (at >= 0 && "GET".equalsIgnoreCase(ex.getRequestMethod())) {
                byte[] file = store.attachments.get(path.substring(at + "/attachment/".length()));
                if (file == null) {
                    send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "application/octet-stream", file);
                }
                return;
            }
            Request rq = new Request(ex.getRequestMethod(), uri.getRawQuery(),
                    ex.getRequestHeaders().getFirst("Content-Type"), readAll(ex.getRequestBody()),
                    ex.getRequestHeaders().getFirst("langue"));
            Result result = answer(rq);
            Map<String, Object> body = Collections.singletonMap("result", result);
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private Result answer(Request rq) {
        String name = rq.endpoint();
        Handler handler = routes.get(name);
        if (handler == null) {
            return Result.fail(name.isEmpty() ? "No endpoint given" : "Unknown endpoint: " + name);
        }
        try {
            Result result = handler.handle(rq);
            return result == null ? Result.ok("") : result;
        } catch (ApiException e) {
            return Result.fail(e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            return Result.fail("Server error: " + e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
