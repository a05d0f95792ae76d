/*
 * Stand-in for the marketplace's back end (melmevik.asmx, fileup2.aspx, fileup4.aspx,
 * GenerateChecksum.aspx and the payment status service), which can't be had. It keeps its
 * store in memory, seeded with the reference lists of stubs/market-data.json, and computes every
 * reply from the request and from what earlier calls stored. Start it with the port as argument;
 * it listens on 127.0.0.1 and prints the one-time codes that an SMS would bring.
 */
package stubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class MarketServer {

    /** One endpoint: its reply, turned into JSON, is computed from the request and the store. */
    public interface Endpoint {
        Object handle(Request request) throws IOException;
    }

    /** A request's parameters (query, form or multipart text parts) and uploaded files. */
    public static class Request {
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();

        public String get(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }
    }

    public final Market market;
    private final HttpServer server;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Gson gson = new Gson();

    public MarketServer(int port, String dataFile) throws IOException {
        market = new Market(dataFile);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        AccountEndpoints.register(this);
        ShopEndpoints.register(this);
        OrderEndpoints.register(this);
        SellEndpoints.register(this);
        HelpEndpoints.register(this);
        DownloadEndpoints.register(this);
    }

    /** Serves path (e.g. "/melmevik.asmx/LoginCustomerforApp" or "/fileup2.aspx") with endpoint. */
    public void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    public MarketServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL that ApiClient takes, ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            Endpoint endpoint = endpoints.get(exchange.getRequestURI().getPath());
            if (endpoint == null) {
                reply(exchange, 404, "{\"error\":\"no such endpoint\"}");
                return;
            }
            Request request = new Request();
            parseQuery(exchange.getRequestURI().getRawQuery(), request);
            byte[] body = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                Multipart.parse(body, type.substring(type.indexOf("boundary=") + 9), request);
            } else if (body.length > 0) {
                parseQuery(new String(body, StandardCharsets.UTF_8), request);
            }
            Object result;
            synchronized (market) {
                result = endpoint.handle(request);
            }
            reply(exchange, 200, result instanceof String ? (String) result : gson.toJson(result));
        } catch (RuntimeException e) {
            reply(exchange, 500, gson.toJson(String.valueOf(e)));
        }
    }

    private static void parseQuery(String query, Request request) throws IOException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            request.params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        MarketServer server = new MarketServer(port, "stubs/market-data.json").start();
        System.out.println("Stand-in marketplace server on " + server.baseUrl());
    }
}
