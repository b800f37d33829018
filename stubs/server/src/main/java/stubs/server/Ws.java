// Stand-in server: GraphQL over WebSocket at /graphql, in both protocols Apollo Kotlin's clients speak:
// "graphql-ws" (subscriptions-transport-ws: connection_init/ack, start, data, stop, complete, ka) and
// "graphql-transport-ws" (connection_init/ack, subscribe, next, complete, ping/pong). The client's
// session comes from the upgrade request's cookies, or from a "cookie" or "session" entry of the
// connection_init payload.
package stubs.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import graphql.ExecutionResult;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import org.eclipse.jetty.websocket.api.Callback;
import org.eclipse.jetty.websocket.api.Session;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class Ws implements Session.Listener.AutoDemanding {
    static final String LEGACY = "graphql-ws";
    static final String TRANSPORT = "graphql-transport-ws";

    private final Graph graph;
    private final String protocol;
    private final Map<String, Subscription> running = new ConcurrentHashMap<>();
    private volatile Nodes.Ctx ctx;
    private volatile Session session;
    private volatile boolean acknowledged;

    Ws(Graph graph, String protocol, Nodes.Ctx ctx) {
        this.graph = graph;
        this.protocol = protocol;
        this.ctx = ctx;
    }

    boolean open() {
        Session s = session;
        return s == null || s.isOpen();
    }

    boolean legacy() {
        return LEGACY.equals(protocol);
    }

    @Override
    public void onWebSocketOpen(Session session) {
        this.session = session;
    }

    @Override
    public void onWebSocketClose(int status, String reason) {
        running.values().forEach(Subscription::cancel);
        running.clear();
    }

    /** Keeps a legacy connection alive between events; run by the server's clock. */
    void keepAlive() {
        if (acknowledged && legacy()) send(Map.of("type", "ka"));
    }

    @Override
    public void onWebSocketText(String text) {
        JsonObject msg;
        try {
            msg = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            close(4400, "Invalid message");
            return;
        }
        String type = Store.str(msg, "type");
        String id = Store.str(msg, "id");
        JsonObject payload = msg.has("payload") && msg.get("payload").isJsonObject() ? msg.getAsJsonObject("payload") : new JsonObject();
        switch (String.valueOf(type)) {
            // Each connection_init is handled anew here, replacing the context and sending another
            // ack. The graphql-transport-ws protocol instead closes the socket with 4429 on a
            // second init, and it closes with 4408 a socket that never sends one, which nothing
            // here does.
            case "connection_init" -> {
                String cookie = Store.str(payload, "cookie") != null ? Store.str(payload, "cookie") : Store.str(payload, "Cookie");
                String token = Store.str(payload, "session");
                if (cookie != null) token = StandInServer.cookies(cookie).get(StandInServer.SESSION_COOKIE);
                if (token != null) ctx = graph.store.sessions.containsKey(token)
                        ? new Nodes.Ctx(graph.store, graph.store.users.get(graph.store.sessions.get(token).userId), graph.store.sessions.get(token), ctx.base())
                        : new Nodes.Ctx(graph.store, null, null, ctx.base());
                if (ctx.user() == null) {
                    if (legacy()) {
                        send(Map.of("type", "connection_error", "payload", Map.of("message", "Unauthorized")));
                        close(1000, "Unauthorized");
                    } else {
                        close(4403, "Forbidden");
                    }
                    return;
                }
                acknowledged = true;
                send(Map.of("type", "connection_ack"));
                keepAlive();
            }
            case "ping" -> send(payload.size() == 0 ? Map.of("type", "pong") : Map.of("type", "pong", "payload", payload));
            case "pong", "ka" -> { }
            case "start", "subscribe" -> {
                if (!acknowledged) {
                    close(4401, "Unauthorized");
                    return;
                }
                if (id == null || running.containsKey(id)) {
                    if (!legacy()) close(4409, "Subscriber for " + id + " already exists");
                    return;
                }
                start(id, payload);
            }
            case "stop", "complete" -> {
                Subscription s = running.remove(String.valueOf(id));
                if (s != null) s.cancel();
            }
            case "connection_terminate" -> close(1000, "Terminated");
            default -> {
                if (legacy()) send(Map.of("type", "error", "id", String.valueOf(id), "payload", Map.of("message", "Unknown message type " + type)));
                else close(4400, "Unknown message type " + type);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void start(String id, JsonObject payload) {
        Map<String, Object> variables = payload.has("variables") && payload.get("variables").isJsonObject()
                ? Rest.GSON.fromJson(payload.get("variables"), new TypeToken<Map<String, Object>>() {}.getType()) : Map.of();
        ExecutionResult result;
        try {
            result = graph.execute(false, Store.str(payload, "query"), Store.str(payload, "operationName"),
                    variables, ctx);
        } catch (RuntimeException e) {
            error(id, List.of(Map.of("message", String.valueOf(e.getMessage()))));
            return;
        }
        if (!(result.getData() instanceof Publisher<?> publisher)) {
            if (result.getData() == null && !result.getErrors().isEmpty()) {
                error(id, result.toSpecification().get("errors"));
            } else {
                send(message(id, result.toSpecification()));
                send(Map.of("type", "complete", "id", id));
            }
            return;
        }
        ((Publisher<ExecutionResult>) publisher).subscribe(new Subscriber<>() {
            @Override
            public void onSubscribe(Subscription s) {
                running.put(id, s);
                StandInServer.log("subscription " + Store.str(payload, "operationName") + " by " + ctx.user().id);
                s.request(Long.MAX_VALUE);
            }

            @Override
            public void onNext(ExecutionResult r) {
                send(message(id, r.toSpecification()));
            }

            @Override
            public void onError(Throwable t) {
                running.remove(id);
                error(id, List.of(Map.of("message", String.valueOf(t.getMessage()))));
            }

            @Override
            public void onComplete() {
                if (running.remove(id) != null) send(Map.of("type", "complete", "id", id));
            }
        });
    }

    private Map<String, Object> message(String id, Object payload) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("type", legacy() ? "data" : "next");
        m.put("id", id);
        m.put("payload", payload);
        return m;
    }

    private void error(String id, Object errors) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("type", "error");
        m.put("id", id);
        m.put("payload", legacy() && errors instanceof List<?> l && !l.isEmpty() ? l.get(0) : errors);
        send(m);
    }

    /** Sends one message, after the previous one has gone: Jetty takes one pending write at a time. */
    private synchronized void send(Object message) {
        Session s = session;
        if (s == null || !s.isOpen()) return;
        Callback.Completable done = new Callback.Completable();
        s.sendText(Rest.GSON.toJson(message), done);
        try {
            done.get(10, TimeUnit.SECONDS);
        } catch (Exception e) {
            StandInServer.log("websocket send failed: " + e);
        }
    }

    private void close(int code, String reason) {
        Session s = session;
        if (s != null && s.isOpen()) s.close(code, reason, Callback.NOOP);
    }
}
