/*
 * Stand-in for the bank's servers (eBanking services, the AEM content server and the other hosts
 * that ApiProfile names), which can't be had. It listens on loopback only, answers the requests
 * the app's own request classes send, computes every answer from the request and an in-memory
 * store seeded from bank.json beside it, and changes the store as the app acts (transfers,
 * payments, cancellations, profile edits). Errors come back in the shape the app's Problems
 * handling reads: {"problems": [{"code": ..., "field": ..., "details": ...}]} with a 4xx status.
 */
package com.norledex.standin;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInBank {

    /** The system property that points every service of the app at one host (see ApiProfile). */
    public static final String BASE_URL_PROPERTY = "norledex.api.baseUrl";

    private final Store store;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;

    public StandInBank(Store store) {
        this.store = store;
        Routes.register(this);
    }

    /** A stand-in seeded from bank.json. */
    public static StandInBank seeded() {
        return new StandInBank(Store.seeded());
    }

    public Store store() {
        return store;
    }

    /** Starts listening on a free loopback port. */
    public StandInBank start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The base URL of the stand-in, e.g. http://127.0.0.1:40123. */
    public String baseUrl() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort();
    }

    /** Registers an answer for a method and a path pattern; {name} matches one path segment. */
    public void on(String method, String pathPattern, Handler handler) {
        routes.add(new Route(method, pathPattern, handler));
    }

    private void handle(HttpExchange exchange) throws IOException {
        Call call = new Call(exchange);
        Reply reply = null;
        boolean pathKnown = false;
        try {
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(call.path);
                if (!m.matches()) {
                    continue;
                }
                pathKnown = true;
                if (!route.method.equalsIgnoreCase(call.method)) {
                    continue;
                }
                for (int i = 0; i < route.names.size(); i++) {
                    call.pathParams.put(route.names.get(i), decode(m.group(i + 1)));
                }
                synchronized (store) {
                    reply = route.handler.handle(call, store);
                }
                break;
            }
            if (reply == null) {
                reply = pathKnown ? Reply.problem(405, "METHOD_NOT_ALLOWED", null) : Reply.problem(404, "NOT_FOUND", null);
            }
        } catch (Store.Refused refused) {
            reply = Reply.problem(refused.status, refused.code, refused.field);
        } catch (RuntimeException e) {
            reply = Reply.problem(500, "SERVER_ERROR", null);
        }
        reply.send(exchange);
    }

    private static String decode(String value) {
        return URLDecoder.decode(value, StandardCharsets.UTF_8);
    }

    /** Computes the answer to one call from the call and the store. */
    public interface Handler {
        Reply handle(Call call, Store store);
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String pathPattern, Handler handler) {
            this.method = method;
            this.handler = handler;
            StringBuilder regex = new StringBuilder();
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(pathPattern);
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(pathPattern.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(pathPattern.substring(last)));
            this.pattern = Pattern.compile(regex + "/?");
        }
    }

    /** One request as the app sent it. */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Map<String, String> pathParams = new LinkedHashMap<>();
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final String body;

        Call(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getRawPath();
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                    } else if (!pair.isEmpty()) {
                        query.put(decode(pair), "");
                    }
                }
            }
            exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                body = out.toString(StandardCharsets.UTF_8);
            }
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }

        public String param(String name) {
            String value = pathParams.get(name);
            return value != null ? value : query.get(name);
        }

        public JsonElement json() {
            return Store.parse(body == null || body.isEmpty() ? "{}" : body);
        }
    }

    /** The answer: a status, a JSON (or text) body and headers. */
    public static final class Reply {
        final int status;
        final String body;
        final String contentType;
        final Map<String, String> headers = new LinkedHashMap<>();

        private Reply(int status, String body, String contentType) {
            this.status = status;
            this.body = body;
            this.contentType = contentType;
        }

        public static Reply json(JsonElement body) {
            return new Reply(200, Store.GSON.toJson(body), "application/json");
        }

        public static Reply json(int status, JsonElement body) {
            return new Reply(status, Store.GSON.toJson(body), "application/json");
        }

        /** A page or other text of the given content type. */
        public static Reply text(String body, String contentType) {
            return new Reply(200, body, contentType);
        }

        public static Reply empty() {
            return new Reply(204, "", "application/json");
        }

        /** An error the app reads into its Problems. */
        public static Reply problem(int status, String code, String field) {
            String problem = "{\"code\":" + Store.GSON.toJson(code)
                    + (field == null ? "" : ",\"field\":" + Store.GSON.toJson(field)) + "}";
            return new Reply(status, "{\"problems\":[" + problem + "]}", "application/json");
        }

        public Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }

        void send(HttpExchange exchange) throws IOException {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", contentType + "; charset=utf-8");
            headers.forEach((k, v) -> exchange.getResponseHeaders().add(k, v));
            exchange.sendResponseHeaders(status, status == 204 ? -1 : bytes.length);
            if (status != 204) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            }
            exchange.close();
        }
    }
}
