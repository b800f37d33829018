/*
 * Stand-in backend server (stubs/server): the small working replacement of the backend the app talks
 * to, which cannot be had here. It listens on this machine only and serves, over HTTPS with a
 * certificate it makes at start:
 *
 *   GraphQL   POST|GET /graphql         the main API (schema.graphqls): queries and mutations over
 *                                       HTTP, subscriptions over WebSocket on the same path with
 *                                       subprotocol "graphql-ws" or "graphql-transport-ws".
 *             POST|GET /api/graphql     the "Rails" client's API (rails.graphqls).
 *             Body {"query","operationName","variables","extensions"} (or a JSON array of them);
 *             automatic persisted queries are understood (PersistedQueryNotFound, then the query).
 *             No valid session: HTTP 401 {"errors":[{"message":"Unauthorized"}]}.
 *   Media     GET /media/{pid}/manifest.mpd | meta.json | thumbs.json | captions.vtt | *.m4s | thumb-N.jpg
 *             (the URLs a playback session hands out), GET /drm/token?pid= (text body: a fresh token),
 *             GET /images/{id}.png?size=&orientation=&type=&logo= and /images/{id}.svg (artwork).
 *
 * Settings (system properties, defaults in pom.xml): server.port (HTTPS, 8443), server.httpPort (plain
 * HTTP beside it, 0 = none), server.host (127.0.0.1), server.data, server.schema, server.railsSchema,
 * server.media, server.certDir (where server.p12 and server-cert.pem are written), server.certHosts (the
 * names and addresses the certificate covers, comma separated).
 *
 * Sessions: cookie "session" (the session token) and "hashed_session_id" (a digest of it, for the
 * client's analytics), both set when a sign-in is verified. A user in the data file may list
 * "sessions": tokens of devices already signed in. Any request below marked [session] answers 401
 * without one.
 *
 * REST contract. Bodies may be form-encoded or JSON objects; query parameters are read too. Answers
 * are JSON.
 *
 *   LoginStatus = {"status": "success"|"failure", "code": C, "description": text, "error_code": int|null,
 *                  "polling_interval": seconds|null, "errors": [], "user": User|null}
 *     C on success: code_sent, code_already_sent, resend_success, change_resend_success, verified,
 *       signed_in, signed_out;
 *     C on failure: no_account, user_exists (sign in instead), invalid_ident, invalid_code,
 *       code_expired, restart_required (too many tries, or nothing pending), resend_failed,
 *       link_expired, not_signed_in.
 *   PollStatus  = {"status": "pending"|"success"|"expired"|"failure", "code": ..., "polling_interval"}
 *   User        = {"userId", "name", "email", "phone", "isUncredentialed"}
 *
 *   POST /auth/init/login_code      ident (email or phone), send_code, send_link, device, device_ident,
 *   POST /auth/init/register        location, start_trial, use_android_verification, easy_sign_in_token
 *                                   -> LoginStatus code_sent; sets cookie "login_request". The server
 *                                   prints the six-digit code and the one-time-password link to its log.
 *   POST /auth/update/login_code    with code: verify -> LoginStatus verified + session cookies;
 *   POST /auth/update/register      without code: resend (use_voice) -> resend_success. register
 *                                   creates the account (unsubscribed) when verified.
 *   GET  /auth/poll/login_code      -> PollStatus; "success" (+ session cookies) once the code or the
 *   GET  /auth/poll/register        link has been verified from any device.
 *   GET|POST /auth/otp/{token}      the one-time-password link -> LoginStatus verified + session cookies
 *   POST /user/change_email/init|resend|confirm, GET /user/change_email/poll                 [session]
 *   POST /user/change_mobile_number/init|resend|confirm, GET .../poll   same steps; confirm changes it
 *   GET  /auth/status               -> LoginStatus signed_in (with user) or not_signed_in
 *   POST /auth/logout               -> LoginStatus signed_out; clears the session cookies
 *   POST /auth/identity_exists      {"ident"} -> {"exists": bool}
 *   GET  /auth/geo_status           -> {"allowed": true}
 *   POST /auth/one_time_password_link  type -> {"status", "send_method": "email"|"sms", "error_code"};
 *                                   logs a one-time-password link for the user's email or phone   [session]
 *   GET  /user                      -> {"status": "success", "user": User}                         [session]
 *   GET  /user/profiles             -> {"profiles": [Profile]}                                     [session]
 *        Profile = {"id", "name", "primary", "loggedIn", "avatar": {"id", "imageUri", "largeImageUri"},
 *                   "email", "mobileNumber"} (the account's sign-in info, on its primary profile; else null)
 *   POST /user/profiles             name, avatar_id -> 201 Profile                                 [session]
 *   PUT|POST /user/profiles/{id}    name, avatar_id -> Profile                                     [session]
 *   DELETE /user/profiles/{id}      -> {"profiles": [...]}; 409 for the primary profile            [session]
 *   POST /user/profiles/{id}/switch -> Profile (this session now uses it)                          [session]
 *   GET  /user/avatars              -> {"avatars": [{"id", "imageUri", "largeImageUri"}]}          [session]
 *   GET  /landing/10_ft_landing_page?device_type=&logo_type=&use_banner_image=&asset_id=
 *        -> {"attributes": {"headline", "image_url": {"image_url", "width", "height"},
 *            "left_text": {"top_text", "bottom_text"}, "right_text": {...}, "image_urls": [url], "cta",
 *            "channel_groups": [{"title", "channels": [{"name", "logo_url"}], "span_count", "max_rows"}],
 *            "fast_cta": {"text", "display_on": "FIRST_PAGE_ONLY"|"SECOND_PAGE_ONLY"}, "see_more_text"}}
 *   POST /experiments/anonymous     cookie ajs_anonymous_id, {"name"} -> {"wasAssigned", "experiment",
 *                                   "assignedVariant": "treatment"|"control"}
 *   GET  /min_version?version=8.4.3-459367-amazon -> {"upgradeRequired": bool, "minimumVersion"}
 *   GET  /billing/service_dates     -> {"cancellationDate": ISO-8601|null}                         [session]
 *   GET  /billing/packages          -> {"packages": [{"base_price", "price", "external_product_ids":
 *                                   {"with_trial", "without_trial"}}]} (the data file's)          [session]
 *   POST /billing/subscription_provider/{provider}?purchase_token=&new_purchase=
 *        {"package_name", "product_id", "order_id"} -> {"result": "success"|"failure", "code",
 *        "message", "customer_identifier_already_used": null|{"easy_sign_in_token", "ident",
 *        "ident_type", "message"}}. Only purchases the data file's "purchases" list knows are
 *        claimed (none by default), so a claim answers failure unless a test supplies a record. [session]
 *   POST /billing/purchases         token, product_id -> 201 {"token", "productId", "ident"}: the store
 *                                   tells of a purchase it made for this user (a test does, for the store
 *                                   stand-in's purchase), and the list above knows it from then on [session]
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import graphql.ExecutionResult;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import org.eclipse.jetty.http.HttpCookie;
import org.eclipse.jetty.http.HttpHeader;
import org.eclipse.jetty.io.Content;
import org.eclipse.jetty.server.Handler;
import org.eclipse.jetty.server.HttpConfiguration;
import org.eclipse.jetty.server.HttpConnectionFactory;
import org.eclipse.jetty.server.Request;
import org.eclipse.jetty.server.Response;
import org.eclipse.jetty.server.SecureRequestCustomizer;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.SslConnectionFactory;
import org.eclipse.jetty.util.Callback;
import org.eclipse.jetty.util.ssl.SslContextFactory;
import org.eclipse.jetty.websocket.server.WebSocketUpgradeHandler;

public final class StandInServer {
    static final String SESSION_COOKIE = "session";
    static final String HASHED_SESSION_COOKIE = "hashed_session_id";
    static final String LOGIN_COOKIE = "login_request";

    private static final Set<Ws> SOCKETS = ConcurrentHashMap.newKeySet();

    private final Store store;
    private final Graph graph;
    private final Rest rest;
    private final Media media;
    private final Map<String, String> persistedQueries = new ConcurrentHashMap<>();

    private StandInServer(Store store, Graph graph, Path mediaDir) {
        this.store = store;
        this.graph = graph;
        this.rest = new Rest(store, graph);
        this.media = new Media(store, graph.nodes, mediaDir);
    }

    static void log(String message) {
        System.out.println("[stand-in " + LocalTime.now().truncatedTo(ChronoUnit.SECONDS) + "] " + message);
        System.out.flush();
    }

    private static String setting(String name, String fallback) {
        return System.getProperty("server." + name, fallback);
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(setting("port", "8443"));
        int httpPort = Integer.parseInt(setting("httpPort", "0"));
        String host = setting("host", "127.0.0.1");
        Path data = Path.of(setting("data", "stubs/server/data.json"));
        Path certDir = Path.of(setting("certDir", "stubs/server/target"));
        Store store = new Store(data);
        Graph graph = new Graph(store, Path.of(setting("schema", "stubs/server/schema.graphqls")),
                Path.of(setting("railsSchema", "stubs/server/rails.graphqls")));
        StandInServer app = new StandInServer(store, graph, Path.of(setting("media", "stubs/server/media")));

        String password = Store.token(12);
        Path keystore = Certificate.make(certDir, setting("certHosts", "localhost,127.0.0.1"), password);

        Server server = new Server();
        HttpConfiguration https = new HttpConfiguration();
        SecureRequestCustomizer secure = new SecureRequestCustomizer();
        secure.setSniHostCheck(false);
        https.addCustomizer(secure);
        SslContextFactory.Server ssl = new SslContextFactory.Server();
        ssl.setKeyStorePath(keystore.toString());
        ssl.setKeyStorePassword(password);
        ssl.setKeyStoreType("PKCS12");
        ServerConnector tls = new ServerConnector(server, new SslConnectionFactory(ssl, "http/1.1"), new HttpConnectionFactory(https));
        tls.setHost(host);
        tls.setPort(port);
        server.addConnector(tls);
        if (httpPort > 0) {
            ServerConnector plain = new ServerConnector(server, new HttpConnectionFactory(new HttpConfiguration()));
            plain.setHost(host);
            plain.setPort(httpPort);
            server.addConnector(plain);
        }
        WebSocketUpgradeHandler ws = WebSocketUpgradeHandler.from(server, container -> {
            container.setIdleTimeout(java.time.Duration.ofMinutes(10));
            container.addMapping("/graphql", (request, response, callback) -> {
                String protocol = request.hasSubProtocol(Ws.TRANSPORT) && !request.hasSubProtocol(Ws.LEGACY) ? Ws.TRANSPORT
                        : request.hasSubProtocol(Ws.LEGACY) ? Ws.LEGACY : request.hasSubProtocol(Ws.TRANSPORT) ? Ws.TRANSPORT : null;
                if (protocol == null) {
                    Response.writeError(request, response, callback, 400, "Use subprotocol graphql-ws or graphql-transport-ws");
                    return null;
                }
                try {
                    response.setAcceptedSubProtocol(protocol);
                    Ws socket = new Ws(graph, protocol, app.ctx(request));
                    SOCKETS.add(socket);
                    return socket;
                } catch (RuntimeException e) {
                    log("websocket upgrade failed: " + e);
                    throw e;
                }
            });
        });
        ws.setHandler(new Handler.Abstract() {
            @Override
            public boolean handle(Request request, Response response, Callback callback) {
                try {
                    app.serve(request, response, callback);
                } catch (Exception e) {
                    log("error on " + request.getHttpURI().getPath() + ": " + e);
                    Response.writeError(request, response, callback, 500, String.valueOf(e.getMessage()));
                }
                return true;
            }
        });
        server.setHandler(ws);
        server.start();

        ScheduledExecutorService clock = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "stand-in-clock");
            t.setDaemon(true);
            return t;
        });
        AtomicReference<Instant> last = new AtomicReference<>(Instant.now());
        clock.scheduleAtFixedRate(() -> {
            try {
                Instant now = Instant.now();
                graph.announceBroadcasts(last.getAndSet(now), now);
                store.publish("displayTime", now);
                SOCKETS.removeIf(s -> !s.open());
                SOCKETS.forEach(Ws::keepAlive);
            } catch (RuntimeException e) {
                log("clock: " + e);
            }
        }, 20, 20, TimeUnit.SECONDS);

        log("listening on https://" + host + ":" + port + (httpPort > 0 ? " and http://" + host + ":" + httpPort : "")
                + " (GraphQL /graphql and /api/graphql, WebSocket /graphql)");
        log("data " + data.toAbsolutePath() + ": " + store.channels.size() + " channels, " + store.shows.size() + " shows, "
                + store.users.size() + " user(s)");
        Path pem = certDir.resolve("server-cert.pem").toAbsolutePath();
        log("certificate " + pem + " (trust it in runs):\n" + Files.readString(pem).trim());
        server.join();
    }

    /** The caller: the session its cookie names (if any), and the base URL it reached us by. */
    private Nodes.Ctx ctx(Request request) {
        Store.Session s = null;
        for (HttpCookie c : Request.getCookies(request)) {
            if (c.getName().equals(SESSION_COOKIE)) s = store.sessions.get(c.getValue());
        }
        return new Nodes.Ctx(store, s == null ? null : store.users.get(s.userId), s, base(request));
    }

    private static String base(Request request) {
        String scheme = request.isSecure() ? "https" : "http";
        String host = request.getHttpURI().getHost();
        int port = request.getHttpURI().getPort();
        if (port <= 0) port = Request.getLocalPort(request);
        boolean usual = scheme.equals("https") && port == 443 || scheme.equals("http") && port == 80;
        return scheme + "://" + (host.contains(":") ? "[" + host + "]" : host) + (usual ? "" : ":" + port);
    }

    static Map<String, String> cookies(String header) {
        Map<String, String> out = new LinkedHashMap<>();
        for (String part : header.split(";")) {
            int eq = part.indexOf('=');
            if (eq > 0) out.put(part.substring(0, eq).trim(), part.substring(eq + 1).trim());
        }
        return out;
    }

    private void serve(Request request, Response response, Callback callback) throws Exception {
        String path = request.getHttpURI().getPath();
        String method = request.getMethod();
        String body = method.equals("GET") || method.equals("HEAD") ? "" : Content.Source.asString(request, StandardCharsets.UTF_8);
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(request.getHttpURI().getQuery(), params);
        String contentType = String.valueOf(request.getHeaders().get(HttpHeader.CONTENT_TYPE));
        if (contentType.startsWith("application/x-www-form-urlencoded")) parseForm(body, params);
        Map<String, String> cookies = new LinkedHashMap<>();
        for (HttpCookie c : Request.getCookies(request)) cookies.put(c.getName(), c.getValue());
        Rest.Call call = new Rest.Call(method, path, params, cookies, base(request), request.isSecure());

        Rest.Reply reply;
        if (path.equals("/graphql") || path.equals("/api/graphql")) {
            reply = graphql(request, call, body, path.startsWith("/api"));
        } else if (path.startsWith("/media/") && path.split("/").length == 4) {
            Object[] file = media.sessionFile(path.split("/")[2], path.split("/")[3], call.base());
            reply = file == null ? Rest.Reply.json(404, Map.of("errors", List.of("no such media"))) : Rest.Reply.of((String) file[0], file[1]);
        } else if (path.startsWith("/images/") && (path.endsWith(".png") || path.endsWith(".svg"))) {
            String id = URLDecoder.decode(path.substring("/images/".length(), path.length() - 4), StandardCharsets.UTF_8);
            reply = path.endsWith(".svg") ? Rest.Reply.of("image/svg+xml", media.svg(id))
                    : Rest.Reply.of("image/png", media.png(id, params.get("size"), params.get("orientation"), params.get("logo")));
        } else if (path.equals("/drm/token")) {
            Store.Playback b = params.get("pid") == null ? null : store.playbacks.get(params.get("pid"));
            reply = b == null || b.ended ? Rest.Reply.json(404, Map.of("errors", List.of("no such playback session")))
                    : Rest.Reply.of("text/plain", Media.drmToken(b));
        } else {
            if (contentType.startsWith("application/json") && body.trim().startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                    if (e.getValue().isJsonPrimitive()) params.put(e.getKey(), e.getValue().getAsString());
                }
            }
            reply = rest.handle(call);
            if (reply == null) reply = Rest.Reply.json(404, Map.of("errors", List.of("no endpoint " + method + " " + path)));
            log(method + " " + path + " -> " + reply.status);
        }
        response.setStatus(reply.status);
        response.getHeaders().put(HttpHeader.CONTENT_TYPE, reply.type + (reply.body instanceof String ? "; charset=utf-8" : ""));
        for (String c : reply.cookies) response.getHeaders().add(HttpHeader.SET_COOKIE, c);
        byte[] bytes = reply.body instanceof byte[] b ? b : String.valueOf(reply.body).getBytes(StandardCharsets.UTF_8);
        response.write(true, ByteBuffer.wrap(bytes), callback);
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private Rest.Reply graphql(Request request, Rest.Call call, String body, boolean rails) {
        Nodes.Ctx ctx = ctx(request);
        if (ctx.user() == null) return Rest.Reply.json(401, Map.of("errors", List.of(Map.of("message", "Unauthorized"))));
        JsonElement in;
        if (call.method().equals("GET")) {
            JsonObject o = new JsonObject();
            for (String k : List.of("query", "operationName")) if (call.param(k) != null) o.addProperty(k, call.param(k));
            for (String k : List.of("variables", "extensions")) if (call.param(k) != null) o.add(k, JsonParser.parseString(call.param(k)));
            in = o;
        } else {
            in = JsonParser.parseString(body.isBlank() ? "{}" : body);
        }
        if (in.isJsonArray()) {
            List<Object> results = new ArrayList<>();
            for (JsonElement op : in.getAsJsonArray()) results.add(operation(op.getAsJsonObject(), ctx, rails));
            return Rest.Reply.json(200, results);
        }
        return Rest.Reply.json(200, operation(in.getAsJsonObject(), ctx, rails));
    }

    private Object operation(JsonObject op, Nodes.Ctx ctx, boolean rails) {
        String query = Store.str(op, "query");
        JsonObject persisted = op.has("extensions") && op.getAsJsonObject("extensions").has("persistedQuery")
                ? op.getAsJsonObject("extensions").getAsJsonObject("persistedQuery") : null;
        String hash = Store.str(persisted, "sha256Hash");
        if (query == null && hash != null) {
            query = persistedQueries.get(hash);
            if (query == null) {
                return Map.of("errors", List.of(Map.of("message", "PersistedQueryNotFound", "extensions", Map.of("code", "PERSISTED_QUERY_NOT_FOUND"))));
            }
        } else if (query != null && hash != null) {
            persistedQueries.put(hash, query);
        }
        if (query == null) return Map.of("errors", List.of(Map.of("message", "No query")));
        Map<String, Object> variables = op.has("variables") && op.get("variables").isJsonObject()
                ? Rest.GSON.fromJson(op.get("variables"), new TypeToken<Map<String, Object>>() {}.getType()) : Map.of();
        ExecutionResult result = graph.execute(rails, query, Store.str(op, "operationName"), variables, ctx);
        log("graphql " + (rails ? "rails " : "") + (op.has("operationName") ? Store.str(op, "operationName") : "(unnamed)") + " by " + ctx.user().id
                + (result.getErrors().isEmpty() ? "" : " errors: " + result.getErrors().get(0).getMessage()));
        return result.toSpecification();
    }

    /** The self-signed certificate the server makes at each start, with JDK's keytool. */
    static final class Certificate {
        static Path make(Path dir, String hosts, String password) throws Exception {
            Files.createDirectories(dir);
            Path keystore = dir.resolve("server.p12");
            Path pem = dir.resolve("server-cert.pem");
            Files.deleteIfExists(keystore);
            Files.deleteIfExists(pem);
            StringBuilder san = new StringBuilder();
            for (String h : hosts.split(",")) {
                if (h.isBlank()) continue;
                san.append(san.length() == 0 ? "SAN=" : ",").append(h.trim().matches("[0-9.]+|.*:.*") ? "ip:" : "dns:").append(h.trim());
            }
            String keytool = Path.of(System.getProperty("java.home"), "bin", "keytool").toString();
            run(keytool, "-genkeypair", "-alias", "stand-in", "-keyalg", "RSA", "-keysize", "2048", "-validity", "30",
                    "-dname", "CN=" + hosts.split(",")[0].trim() + ", O=Stand-in server", "-ext", san.toString(),
                    "-ext", "BC=ca:true", "-keystore", keystore.toString(), "-storetype", "PKCS12",
                    "-storepass", password, "-keypass", password);
            run(keytool, "-exportcert", "-rfc", "-alias", "stand-in", "-keystore", keystore.toString(), "-storetype", "PKCS12",
                    "-storepass", password, "-file", pem.toString());
            return keystore;
        }

        private static void run(String... command) throws Exception {
            Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
            String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (p.waitFor() != 0) throw new IllegalStateException("keytool failed: " + out);
        }
    }
}
