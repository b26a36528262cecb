// Stand-in for the app's backend: a small HTTP server that answers every call the app makes from stored state and data.json.
package com.valmerix.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Every retrofit method {@code foo} is {@code POST /api/foo} with a form-encoded body; the answer
 * is JSON. A call that needs a session and carries no known {@code token} answers 401; any other
 * error answers its code as the HTTP status with {@code {"status":code,"message":text}}.
 */
public final class StubServer {

    /** An error answer: the code is both the HTTP status and the body's status. */
    public static final class ApiError extends RuntimeException {
        final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: the form fields and, for calls that need a session, the signed-in user. */
    public static final class Req {
        final Map<String, String> form;
        final Store.User user;
        final String token;

        Req(Map<String, String> form, Store.User user, String token) {
            this.form = form;
            this.user = user;
            this.token = token;
        }

        /** The value sent under key, or "" when it is missing. */
        String str(String key) {
            String v = form.get(key);
            return v == null ? "" : v.trim();
        }

        /** The value sent under the first key present, or "". */
        String any(String... keys) {
            for (String k : keys) {
                if (!str(k).isEmpty()) {
                    return str(k);
                }
            }
            return "";
        }

        /** The value under key; a missing or empty one answers 400. */
        String need(String key) {
            String v = str(key);
            if (v.isEmpty()) {
                throw new ApiError(400, key + " is required");
            }
            return v;
        }

        int num(String key, int fallback) {
            try {
                return Integer.parseInt(str(key));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    interface Handler {
        Object handle(Req req);
    }

    private static final class Route {
        final boolean needsToken;
        final Handler handler;

        Route(boolean needsToken, Handler handler) {
            this.needsToken = needsToken;
            this.handler = handler;
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final Store store;
    private final Map<String, Route> routes = new HashMap<>();

    private StubServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        new Accounts(store).register(this);
        new Catalogue(store).register(this);
        new Tests(store).register(this);
        new Social(store).register(this);
        new Commerce(store).register(this);
    }

    /** Adds POST /api/name; open routes take no token. */
    void route(String name, boolean needsToken, Handler handler) {
        routes.put(name, new Route(needsToken, handler));
    }

    /**
     * Starts the server on 127.0.0.1 (0 = any free port). The data file is the system property
     * stubserver.data, or stubs/server/data.json under the working directory.
     */
    public static StubServer start(int port) throws IOException {
        Store store = new Store(Files.readString(dataPath(), StandardCharsets.UTF_8));
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StubServer server = new StubServer(http, store);
        http.createContext("/api/", server::serve);
        http.createContext("/docs/", server::serveDocument);
        store.base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The state the server holds, for tests that check what the app stored. */
    public Store store() {
        return store;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        StubServer server = start(port);
        System.out.println("Stub server on http://127.0.0.1:" + server.port() + "/api/");
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status;
        Object body;
        try {
            String name = exchange.getRequestURI().getPath().substring("/api/".length());
            Route route = routes.get(name);
            if (route == null) {
                throw new ApiError(404, "no such call: " + name);
            }
            if (!"POST".equals(exchange.getRequestMethod())) {
                throw new ApiError(405, "use POST");
            }
            Map<String, String> form = parseForm(exchange.getRequestBody());
            synchronized (store) {
                String token = form.getOrDefault("token", "").trim();
                Store.User user = token.isEmpty() ? null : store.userByToken(token);
                if (route.needsToken && user == null) {
                    throw new ApiError(401, token.isEmpty() ? "token is required" : "session expired, please log in again");
                }
                body = route.handler.handle(new Req(form, user, token));
            }
            status = 200;
        } catch (ApiError e) {
            status = e.code;
            body = Json.o("status", e.code, "statusCode", e.code, "message", e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            body = Json.o("status", 500, "statusCode", 500, "message", "server error: " + e);
        }
        byte[] bytes = GSON.toJson(body instanceof JsonElement ? (JsonElement) body : Json.tree(body))
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** GET /docs/name: the file a content's url names (see Documents); 404 when none names it. */
    private void serveDocument(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        JsonObject content = null;
        synchronized (store) {
            for (JsonObject c : store.contents.values()) {
                if (Json.s(c, "url").equals(path)) {
                    content = c;
                }
            }
        }
        byte[] bytes = content == null ? "no such document".getBytes(StandardCharsets.UTF_8)
                : path.endsWith(".pdf") ? Documents.pdf(content) : Documents.html(content);
        exchange.getResponseHeaders().set("Content-Type", content == null ? "text/plain"
                : path.endsWith(".pdf") ? "application/pdf" : "text/html; charset=utf-8");
        exchange.sendResponseHeaders(content == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, String> parseForm(InputStream in) throws IOException {
        String raw = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    static Path dataPath() {
        return Paths.get(System.getProperty("stubserver.data", "stubs/server/data.json"));
    }
}
