/*
 * Stand-in for the ad/app-status server behind com.weldavex.paper.note.datalayers.retrofit.ApiInterface
 * (getServerAdsUsingAppKey: GET api/ads?appKey=...): a local HTTP server (JDK com.sun.net.httpserver) that answers
 * a request carrying an app key with the AdDataResponse JSON of a file, stubs/ad-response.json unless a test names
 * another. The file is read on each request. A request without an app key gets 400 and an error response.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class AdServer {
    public static final String PATH = "/api/ads";

    private final HttpServer server;

    private AdServer(HttpServer server) {
        this.server = server;
    }

    public static AdServer start(int port) throws IOException {
        return start(port, Paths.get("stubs", "ad-response.json"));
    }

    public static AdServer start(int port, Path file) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(PATH, exchange -> {
            if (appKey(exchange).isEmpty()) {
                respond(exchange, 400, "{\"isError\":true}".getBytes(StandardCharsets.UTF_8));
            } else {
                respond(exchange, 200, Files.readAllBytes(file));
            }
        });
        server.start();
        return new AdServer(server);
    }

    private static String appKey(HttpExchange exchange) {
        String query = exchange.getRequestURI().getQuery();
        if (query != null) {
            for (String parameter : query.split("&")) {
                if (parameter.startsWith("appKey=")) {
                    return parameter.substring("appKey=".length());
                }
            }
        }
        return "";
    }

    private static void respond(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public void stop() {
        server.stop(0);
    }
}
