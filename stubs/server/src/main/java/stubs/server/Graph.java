// Stand-in server: the two GraphQL endpoints. graphql-java executes the app's operation documents
// against schema.graphqls (main endpoint) and rails.graphqls (the "Rails" client's endpoint); every
// root field below computes its answer from the store, mutations change the store and publish the
// change, and subscription fields turn those publications into reactive-streams publishers.
package stubs.server;

import static stubs.server.Nodes.obj;
import static stubs.server.Store.str;

import com.google.gson.JsonObject;
import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.GraphQLContext;
import graphql.execution.CoercedVariables;
import graphql.language.FloatValue;
import graphql.language.IntValue;
import graphql.language.StringValue;
import graphql.language.Value;
import graphql.schema.Coercing;
import graphql.schema.CoercingParseLiteralException;
import graphql.schema.CoercingParseValueException;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLScalarType;
import graphql.schema.GraphQLSchema;
import graphql.schema.TypeResolver;
import graphql.schema.idl.FieldWiringEnvironment;
import graphql.schema.idl.InterfaceWiringEnvironment;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.WiringFactory;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.Instant;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Answers GraphQL operations for two endpoints with graphql-java: the constructor fills mainRoot
 * and railsRoot with root fields, then builds each engine from its schema file, where every field
 * reads the parent map's entry of the same name (calling it when it is a Nodes.Field) and every
 * interface resolves by that map's __typename. Queries build node maps from the Store through
 * Nodes and Pages; mutations change Store objects and publish the change under topics such as
 * players:<userId>, usually as a function of the subscriber's Nodes.Ctx. Subscription fields turn
 * a topic into a Publisher that queues those values and hands them on as demand allows.
 */
final class Graph {
    final Store store;
    final Nodes nodes;
    final Pages pages;
    final GraphQL main, rails;
    private final Map<String, Object> mainRoot = new HashMap<>();
    private final Map<String, Object> railsRoot = new HashMap<>();

    Graph(Store store, Path schema, Path railsSchema) throws Exception {
        this.store = store;
        this.nodes = new Nodes(store);
        this.pages = new Pages(store, nodes);
        queries();
        mutations();
        subscriptions();
        railsFields();
        main = GraphQL.newGraphQL(schema(schema)).build();
        rails = GraphQL.newGraphQL(schema(railsSchema)).build();
    }

    /** Runs one operation for the given client; a subscription's data is a Publisher of results. */
    ExecutionResult execute(boolean railsEndpoint, String query, String operationName, Map<String, Object> variables, Nodes.Ctx ctx) {
        ExecutionInput input = ExecutionInput.newExecutionInput().query(query).operationName(operationName)
                .variables(variables == null ? Map.of() : variables).root(railsEndpoint ? railsRoot : mainRoot)
                .graphQLContext(Map.of(Nodes.Ctx.class, ctx)).locale(Locale.ENGLISH).build();
        return (railsEndpoint ? rails : main).execute(input);
    }

    // ---- schema: every field reads the map its parent made; interfaces resolve by __typename

    private static GraphQLSchema schema(Path file) throws Exception {
        DataFetcher<Object> byName = env -> {
            Object source = env.getSource();
            if (!(source instanceof Map<?, ?> map)) return null;
            Object v = map.get(env.getField().getName());
            return v instanceof Nodes.Field f ? f.get(env) : v;
        };
        TypeResolver byTypename = env -> env.getSchema().getObjectType((String) ((Map<?, ?>) env.getObject()).get("__typename"));
        WiringFactory wiring = new WiringFactory() {
            @Override
            public boolean providesTypeResolver(InterfaceWiringEnvironment environment) {
                return true;
            }

            @Override
            public TypeResolver getTypeResolver(InterfaceWiringEnvironment environment) {
                return byTypename;
            }

            @Override
            public DataFetcher<?> getDefaultDataFetcher(FieldWiringEnvironment environment) {
                return byName;
            }
        };
        RuntimeWiring.Builder rw = RuntimeWiring.newRuntimeWiring().wiringFactory(wiring)
                .scalar(scalar("DateTime", Graph::instant, v -> v instanceof Instant i ? i.truncatedTo(ChronoUnit.MILLIS).toString() : String.valueOf(v)))
                .scalar(scalar("PositiveInt", v -> nonNegative(number(v).intValue()), v -> number(v).intValue()))
                .scalar(scalar("PositiveFloat", v -> nonNegative(number(v).doubleValue()), v -> number(v).doubleValue()))
                .scalar(scalar("UnitInterval", v -> unit(number(v).doubleValue()), v -> number(v).doubleValue()))
                .scalar(scalar("SemanticVersion", String::valueOf, String::valueOf));
        return new SchemaGenerator().makeExecutableSchema(new SchemaParser().parse(Files.readString(file)), rw.build());
    }

    private static GraphQLScalarType scalar(String name, Function<Object, Object> parse, Function<Object, Object> serialize) {
        return GraphQLScalarType.newScalar().name(name).coercing(new Coercing<Object, Object>() {
            @Override
            public Object serialize(Object v, GraphQLContext c, Locale l) {
                return serialize.apply(v);
            }

            @Override
            public Object parseValue(Object v, GraphQLContext c, Locale l) {
                try {
                    return parse.apply(v);
                } catch (RuntimeException e) {
                    throw new CoercingParseValueException(name + ": " + e.getMessage());
                }
            }

            @Override
            public Object parseLiteral(Value<?> v, CoercedVariables vars, GraphQLContext c, Locale l) {
                Object raw = v instanceof StringValue s ? s.getValue() : v instanceof IntValue i ? i.getValue()
                        : v instanceof FloatValue f ? f.getValue() : null;
                if (raw == null) throw new CoercingParseLiteralException(name + ": not a literal of this scalar");
                return parseValue(raw, c, l);
            }
        }).build();
    }

    static Instant instant(Object v) {
        if (v instanceof Instant i) return i;
        try {
            return Instant.parse(String.valueOf(v));
        } catch (DateTimeParseException e) {
            return java.time.OffsetDateTime.parse(String.valueOf(v)).toInstant();
        }
    }

    private static Number number(Object v) {
        return v instanceof Number n ? n : new java.math.BigDecimal(String.valueOf(v));
    }

    private static Object nonNegative(Number n) {
        if (n.doubleValue() < 0) throw new IllegalArgumentException("must not be negative");
        return n;
    }

    private static Object unit(double d) {
        if (d < 0 || d > 1) throw new IllegalArgumentException("must be from 0 to 1");
        return d;
    }

    // ---- helpers

    static Nodes.Ctx ctx(DataFetchingEnvironment env) {
        return env.getGraphQlContext().get(Nodes.Ctx.class);
    }

    static Store.User user(DataFetchingEnvironment env) {
        Store.User u = ctx(env).user();
        if (u == null) throw new IllegalStateException("not signed in");
        return u;
    }

    private void root(String name, Nodes.Field f) {
        mainRoot.put(name, f);
    }

    private JsonObject show(String id) {
        JsonObject s = store.shows.get(id);
        if (s == null) throw new IllegalArgumentException("no show " + id);
        return s;
    }

    private JsonObject channel(String id) {
        JsonObject c = store.channels.get(id);
        if (c == null) throw new IllegalArgumentException("no channel " + id);
        return c;
    }

    private Store.Player player(String id, Store.User u) {
        Store.Player p = store.players.get(id);
        if (p == null || !p.userId.equals(u.id)) throw new IllegalArgumentException("no player " + id);
        return p;
    }

    // ---- queries

    private void queries() {
        root("node", env -> nodes.node(env.getArgument("id"), ctx(env), pages));
        root("nodes", env -> {
            List<Object> out = new ArrayList<>();
            for (Object id : (List<?>) env.getArgument("ids")) out.add(nodes.node(String.valueOf(id), ctx(env), pages));
            return out;
        });
        root("page", env -> pages.page(env, ctx(env)));
        root("tiles", env -> pages.tiles(env, ctx(env)));
        root("tif", env -> {
            String group = "WATCH_NEXT".equals(String.valueOf((Object) env.getArgument("type"))) ? "tg-keep-watching" : "tg-live";
            return Pages.tileConnection(group, pages.tiles(group, ctx(env)), 0, Nodes.arg(env, "first", 20));
        });
        root("preferences", env -> preferences(user(env)));
        root("user", env -> userNode(user(env), ctx(env)));
        root("userSubscription", env -> subscriptionNode(user(env)));
        root("displayTime", env -> Instant.now());
        root("device", env -> device(user(env), env.getArgument("deviceIdent")));
        root("nextPresentation", env -> neighbour(env.getArgument("presentationId"), 1,
                !Boolean.FALSE.equals(env.getArgument("includeOtherShows")), ctx(env)));
        root("previousPresentation", env -> neighbour(env.getArgument("presentationId"), -1, false, ctx(env)));
        root("availableChannels", env -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject c : store.channels.values()) list.add(nodes.channel(c, ctx(env)));
            if ("NAME".equals(String.valueOf((Object) env.getArgument("order")))) {
                list.sort((a, b) -> String.valueOf(a.get("displayName")).compareTo(String.valueOf(b.get("displayName"))));
            }
            int from = offset(env.getArgument("after"));
            int to = Math.min(list.size(), from + Nodes.arg(env, "first", list.size()));
            Map<String, Object> c = Nodes.connection(list.subList(Math.min(from, to), to), from, to < list.size(), "channels");
            c.put("summary", Map.of("totalCount", list.size()));
            return c;
        });
        root("searchResults", env -> {
            String q = String.valueOf((Object) env.getArgument("query")).trim().toLowerCase(Locale.ROOT);
            List<?> types = env.getArgument("types");
            List<Map<String, Object>> results = new ArrayList<>();
            Nodes.Ctx x = ctx(env);
            if (!q.isEmpty()) {
                for (JsonObject s : store.shows.values()) {
                    String kind = "MOVIE".equals(str(s, "type")) ? "MOVIE" : "SHOW";
                    if (wants(types, kind, "SHOW_MOVIE") && Pages.matches(s, q, "title", "description", "genres")) {
                        results.add(searchResult("show", nodes.show(s, x)));
                    }
                }
                for (JsonObject c : store.channels.values()) {
                    if (wants(types, "CHANNEL") && Pages.matches(c, q, "displayName", "callsign")) results.add(searchResult("channel", nodes.channel(c, x)));
                }
                for (JsonObject e : store.episodes.values()) {
                    boolean playable = store.vodOfEpisode(str(e, "id")) != null;
                    if ("SHOW".equals(str(store.showOf(e), "type")) && (wants(types, "EPISODE") || playable && wants(types, "EPISODE_PLAYABLE"))
                            && Pages.matches(e, q, "title", "description")) {
                        results.add(searchResult("episode", nodes.episode(e, x)));
                    }
                }
            }
            int from = offset(env.getArgument("after"));
            int to = Math.min(results.size(), from + Nodes.arg(env, "first", results.size()));
            return Nodes.connection(results.subList(Math.min(from, to), to), from, to < results.size(), "search|" + q);
        });
        root("notifications", env -> {
            Store.User u = user(env);
            List<Map<String, Object>> list = new ArrayList<>();
            List<Store.Notification> all = new ArrayList<>(u.notifications);
            all.sort((a, b) -> b.createdAt.compareTo(a.createdAt));
            List<?> types = env.getArgument("types");
            for (Store.Notification n : all) {
                if (Boolean.TRUE.equals(env.getArgument("unacknowledgedOnly")) && n.acknowledgedAt != null) continue;
                if (types != null && !types.contains(notificationType(n.type))) continue;
                list.add(notification(n, ctx(env)));
            }
            int from = env.getArgument("after") != null ? offset(env.getArgument("after")) : Nodes.arg(env, "initialOffset", 0);
            int to = list.size();
            if (env.getArgument("before") != null) to = Math.min(to, offset(env.getArgument("before")));
            from = Math.min(from, to);
            if (env.getArgument("first") != null) to = Math.min(to, from + Nodes.arg(env, "first", 0));
            else if (env.getArgument("last") != null) from = Math.max(from, to - Nodes.arg(env, "last", 0));
            return Nodes.connection(list.subList(from, to), from, to < list.size(), "notifications");
        });
    }

    private static boolean wants(List<?> types, String... kinds) {
        if (types == null || types.isEmpty()) return true;
        for (String k : kinds) if (types.contains(k)) return true;
        return false;
    }

    private static Map<String, Object> searchResult(String key, Map<String, Object> node) {
        Map<String, Object> r = obj("SearchResult");
        r.put("channel", null);
        r.put("show", null);
        r.put("episode", null);
        r.put(key, node);
        return r;
    }

    private static int offset(Object cursor) {
        String[] c = cursor == null ? null : Pages.uncursor(String.valueOf(cursor));
        return c == null ? 0 : Integer.parseInt(c[1]);
    }

    private List<Map<String, Object>> preferences(Store.User u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, String> e : u.preferences.entrySet()) {
            Map<String, Object> p = obj("Preference");
            p.put("name", e.getKey());
            p.put("value", e.getValue());
            out.add(p);
        }
        return out;
    }

    Map<String, Object> userNode(Store.User u, Nodes.Ctx x) {
        Map<String, Object> m = obj("User");
        Store.Profile profile = u.profile(x.session() == null ? null : x.session().profileId);
        m.put("id", u.id);
        m.put("displayName", profile.name);
        m.put("supportPhoneNumber", str(store.data, "supportPhoneNumber"));
        String avatar = x.base() + "/images/" + (profile.avatar == null ? u.id : profile.avatar) + ".png?size=";
        m.put("images", Map.of("s", avatar + "S", "m", avatar + "M", "l", avatar + "L"));
        m.put("targetablePlayers", (Nodes.Field) env -> players(u, true));
        m.put("activePlayers", (Nodes.Field) env -> players(u, false));
        return m;
    }

    private List<Map<String, Object>> players(Store.User u, boolean targetable) {
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (store.players) {
            for (Store.Player p : store.players.values()) if (p.userId.equals(u.id) && p.active) out.add(playerNode(p));
        }
        return out;
    }

    static Map<String, Object> subscriptionNode(Store.User u) {
        Map<String, Object> m = obj("UserSubscription");
        m.put("state", u.state);
        m.put("hasContentAccess", u.hasContentAccess);
        m.put("canBillExternal", u.canBillExternal);
        m.put("subscriptionProvider", u.provider);
        m.put("trialEndsAt", u.trialEndsAt == null ? null : Instant.parse(u.trialEndsAt));
        m.put("fastPlanState", u.fastPlanState);
        m.put("productGeneration", u.productGeneration);
        return m;
    }

    private static Map<String, Object> device(Store.User u, String ident) {
        String[] d = u.devices.get(ident);
        Map<String, Object> m = obj("Device");
        m.put("deviceTokenState", d == null ? "NONE" : d[1]);
        m.put("hasDeviceToken", d != null && "ACTIVE".equals(d[1]));
        return m;
    }

    /** The presentation after (step 1) or before (step -1) the given one in its show; else another show's first. */
    private Map<String, Object> neighbour(String presentationId, int step, boolean otherShows, Nodes.Ctx x) {
        String showId = nodes.showIdOf(presentationId);
        if (showId == null) return null;
        List<JsonObject> vods = store.vodsOf(showId);
        JsonObject current = nodes.episodeOf(presentationId);
        for (int i = 0; i < vods.size(); i++) {
            if (str(vods.get(i), "episode").equals(str(current, "id"))) {
                int j = i + step;
                if (j >= 0 && j < vods.size()) return nodes.vod(vods.get(j), x);
                break;
            }
        }
        if (!otherShows) return null;
        List<String> ids = new ArrayList<>(store.shows.keySet());
        for (int k = 1; k < ids.size(); k++) {
            String next = ids.get((ids.indexOf(showId) + k) % ids.size());
            List<JsonObject> nv = store.vodsOf(next);
            if (!nv.isEmpty() && nodes.inPlan(store.channels.get(str(store.shows.get(next), "channel")), x)) return nodes.vod(nv.get(0), x);
        }
        return null;
    }

    // ---- mutations

    private void mutations() {
        root("createFollow", env -> follow(env, true));
        root("deleteFollow", env -> follow(env, false));
        root("createFavoriteChannel", env -> favorite(env, true));
        root("deleteFavoriteChannel", env -> favorite(env, false));
        root("createShowNotification", env -> {
            String id = env.getArgument("showId");
            show(id);
            user(env).showNotifications.add(id);
            return nodes.show(show(id), ctx(env));
        });
        root("deleteShowNotification", env -> {
            String id = env.getArgument("showId");
            show(id);
            user(env).showNotifications.remove(id);
            return nodes.show(show(id), ctx(env));
        });
        root("clickTile", env -> {
            user(env);
            for (String key : List.of("tileId", "tileGroupId")) {
                String id = env.getArgument(key);
                String showId = store.shows.containsKey(id) ? id : nodes.showIdOf(id);
                if (showId != null) store.clicks.merge(showId, 1, Integer::sum);
            }
            return true;
        });
        root("removeFromRecentPresentations", env -> {
            String id = env.getArgument("showId");
            show(id);
            return user(env).hiddenFromRecent.add(id);
        });
        root("assignExperiment", env -> {
            Store.User u = user(env);
            String name = env.getArgument("name");
            String key = "experiment_" + name;
            u.preferences.computeIfAbsent(key, k -> Math.floorMod((u.id + name).hashCode(), 2) == 0 ? "treatment" : "control");
            Map<String, Object> m = obj("UserExperiment");
            m.put("name", name);
            m.put("preferences", preferences(u));
            return m;
        });
        root("updatePreference", env -> {
            Store.User u = user(env);
            String name = env.getArgument("name");
            String value = env.getArgument("value");
            if (value == null) u.preferences.remove(name);
            else u.preferences.put(name, value);
            Map<String, Object> p = obj("Preference");
            p.put("name", name);
            p.put("value", value);
            return p;
        });
        root("createPlaybackSessionV2", env -> {
            Store.User u = user(env);
            Store.Player p = player(env.getArgument("playerId"), u);
            return startPlayback(u, p, env.getArgument("id"), "shared-" + Store.token(6), ctx(env));
        });
        root("joinSharedPlaybackSession", env -> {
            Store.User u = user(env);
            Store.Player p = player(env.getArgument("playerId"), u);
            String shared = env.getArgument("sharedPlaybackSessionId");
            for (Store.Playback b : store.playbacks.values()) {
                if (b.sharedId.equals(shared) && b.userId.equals(u.id) && !b.ended) return startPlayback(u, p, b.requestedId, shared, ctx(env));
            }
            throw new IllegalArgumentException("no shared playback session " + shared);
        });
        root("checkPlaybackSession", env -> {
            Store.Playback b = store.playbacks.get((String) env.getArgument("pid"));
            if (b == null || b.ended || !b.userId.equals(user(env).id)) throw new IllegalArgumentException("playback session not found");
            return Instant.now().plus(Duration.ofMinutes(5));
        });
        root("endPlaybackSession", env -> {
            Store.Playback b = store.playbacks.get((String) env.getArgument("pid"));
            if (b == null || b.ended || !b.userId.equals(user(env).id)) return 0;
            b.ended = true;
            Store.Player p = store.players.get(b.playerId);
            if (p != null && b.sharedId.equals(p.sharedPlaybackSessionId)) {
                p.sharedPlaybackSessionId = null;
                p.requestedAssetId = null;
                p.playedAssetId = null;
                playerChanged(p, "UPDATED");
            }
            return 1;
        });
        root("updatePlayhead", env -> {
            Store.User u = user(env);
            String id = env.getArgument("presentationId");
            Nodes.Ctx x = ctx(env);
            if (nodes.presentation(id, x) == null) throw new IllegalArgumentException("no presentation " + id);
            List<int[]> ranges = new ArrayList<>();
            for (Object r : (List<?>) env.getArgument("watchedRanges")) {
                if (r instanceof Map<?, ?> m) ranges.add(new int[] {((Number) m.get("start")).intValue(), ((Number) m.get("end")).intValue()});
            }
            u.playheads.remove(id);
            u.playheads.put(id, new Store.Playhead(((Number) env.getArgument("positionInSeconds")).intValue(), Instant.now(), ranges));
            u.hiddenFromRecent.remove(nodes.showIdOf(id));
            return nodes.presentation(id, x);
        });
        root("registerPlayerV2", env -> {
            Store.User u = user(env);
            String ident = env.getArgument("deviceIdent");
            Store.Player p = null;
            synchronized (store.players) {
                for (Store.Player q : store.players.values()) if (q.userId.equals(u.id) && q.deviceIdent.equals(ident)) p = q;
                boolean created = p == null;
                if (created) {
                    p = new Store.Player(u.id, ident);
                    store.players.put(p.id, p);
                }
                p.deviceName = env.getArgument("deviceName");
                if (p.nickname == null) p.nickname = p.deviceName;
                p.deviceType = env.getArgument("deviceType").toString();
                p.deviceIcon = env.getArgument("deviceIcon").toString();
                p.deviceModel = env.getArgument("deviceModel");
                p.appVersion = String.valueOf((Object) env.getArgument("applicationVersion"));
                p.osVersion = env.getArgument("osVersion") == null ? null : String.valueOf((Object) env.getArgument("osVersion"));
                p.captionsEnabled = env.getArgument("captionsEnabled");
                p.volume = env.getArgument("volume") == null ? null : ((Number) env.getArgument("volume")).doubleValue();
                p.active = true;
                p.lastUpdatedAt = Instant.now();
                playerChanged(p, created ? "CREATED" : "UPDATED");
            }
            return Map.of("__typename", "RegisterPlayerResult", "player", playerNode(p));
        });
        root("targetPlayer", env -> {
            Store.User u = user(env);
            Store.Player controller = player(env.getArgument("controllingPlayerId"), u);
            Store.Player target = player(env.getArgument("targetPlayerId"), u);
            controller.targetPlayerId = target.id;
            target.lastTargetedAt = Instant.now();
            controller.lastUpdatedAt = target.lastUpdatedAt = Instant.now();
            playerChanged(controller, "UPDATED");
            playerChanged(target, "UPDATED");
            return Map.of("success", true);
        });
        root("untargetPlayer", env -> {
            Store.Player controller = player(env.getArgument("controllingPlayerId"), user(env));
            boolean had = controller.targetPlayerId != null;
            controller.targetPlayerId = null;
            controller.lastUpdatedAt = Instant.now();
            playerChanged(controller, "UPDATED");
            return Map.of("success", had);
        });
        root("updatePlayerPlayState", env -> {
            Store.Player p = player(env.getArgument("playerId"), user(env));
            synchronized (p) {
                p.playStateVersion++;
                p.playState = playState(env, "PlayState", p.playStateVersion);
                p.sharedPlaybackSessionId = env.getArgument("sharedPlaybackSessionId");
                p.lastSeenRequestedVersion = env.getArgument("lastSeenRequestedPlayStateVersion");
                p.lastUpdatedAt = Instant.now();
            }
            Map<String, Object> change = new LinkedHashMap<>();
            change.put("playState", p.playState);
            change.put("lastSeenRequestedPlayStateVersion", p.lastSeenRequestedVersion);
            store.publish("playState:" + p.id, (Function<Nodes.Ctx, Object>) x -> change);
            return Map.of("version", p.playStateVersion);
        });
        root("requestPlayStateUpdate", env -> {
            Store.User u = user(env);
            player(env.getArgument("initiatingPlayerId"), u);
            Store.Player target = player(env.getArgument("targetPlayerId"), u);
            synchronized (target) {
                target.requestedVersion++;
                target.requestedPlayState = playState(env, "PlayState", target.requestedVersion);
            }
            Map<String, Object> change = Map.of("playState", target.requestedPlayState);
            store.publish("requested:" + target.id, (Function<Nodes.Ctx, Object>) x -> change);
            return Map.of("version", target.requestedVersion);
        });
        root("updatePlayerSettings", env -> {
            Store.Player p = player(env.getArgument("playerId"), user(env));
            synchronized (p) {
                p.captionsEnabled = env.getArgument("captionsEnabled");
                p.volume = env.getArgument("volume") == null ? p.volume : ((Number) env.getArgument("volume")).doubleValue();
                p.settingsVersion++;
            }
            Map<String, Object> settings = settingsNode(p);
            store.publish("settings:" + p.id, (Function<Nodes.Ctx, Object>) x -> settings);
            return Map.of("version", p.settingsVersion);
        });
        root("acknowledgeNotifications", env -> {
            Store.User u = user(env);
            List<Object> out = new ArrayList<>();
            for (Object id : (List<?>) env.getArgument("notificationIds")) {
                for (Store.Notification n : u.notifications) {
                    if (n.id.equals(id)) {
                        if (n.acknowledgedAt == null) n.acknowledgedAt = Instant.now();
                        // it leaves the user's unacknowledged ones (the app's change types are CREATED and DELETED)
                        notificationChanged(u, n, "DELETED");
                        out.add(notification(n, ctx(env)));
                    }
                }
            }
            return out;
        });
        root("performNotificationAction", env -> {
            Store.User u = user(env);
            String id = env.getArgument("notificationId");
            for (Store.Notification n : u.notifications) {
                if (!n.id.equals(id)) continue;
                String action = env.getArgument("actionId");
                if (action.startsWith("follow:")) u.follows.add(action.substring("follow:".length()));
                n.acknowledgedAt = Instant.now();
                notificationChanged(u, n, "DELETED");
                return notification(n, ctx(env));
            }
            throw new IllegalArgumentException("no notification " + id);
        });
        root("setDeviceToken", env -> {
            Store.User u = user(env);
            String ident = env.getArgument("deviceIdent");
            Object state = env.getArgument("deviceTokenState");
            u.devices.put(ident, new String[] {env.getArgument("deviceToken"), state == null ? "ACTIVE" : state.toString()});
            return device(u, ident);
        });
        root("invalidateDeviceToken", env -> {
            Store.User u = user(env);
            String ident = env.getArgument("deviceIdent");
            String[] d = u.devices.get(ident);
            if (d != null) d[1] = "INACTIVE";
            return device(u, ident);
        });
    }

    private Map<String, Object> follow(DataFetchingEnvironment env, boolean add) {
        Store.User u = user(env);
        String id = env.getArgument("showId");
        JsonObject s = show(id);
        boolean changed = add ? u.follows.add(id) : u.follows.remove(id);
        if (changed) store.publish((add ? "followCreated:" : "followDeleted:") + u.id, (Function<Nodes.Ctx, Object>) x -> nodes.show(s, x));
        return nodes.show(s, ctx(env));
    }

    private Map<String, Object> favorite(DataFetchingEnvironment env, boolean add) {
        Store.User u = user(env);
        String id = env.getArgument("channelId");
        JsonObject c = channel(id);
        boolean changed = add ? u.favorites.add(id) : u.favorites.remove(id);
        if (changed) {
            store.publish("favorite:" + u.id, (Function<Nodes.Ctx, Object>) x -> {
                Map<String, Object> change = obj("ChannelChange");
                change.put("type", add ? "CREATED" : "DELETED");
                change.put("channel", nodes.channel(c, x));
                return change;
            });
        }
        return nodes.channel(c, ctx(env));
    }

    private static Map<String, Object> playState(DataFetchingEnvironment env, String typename, int version) {
        Map<String, Object> s = obj(typename);
        s.put("playerStatus", env.getArgument("playerStatus").toString());
        s.put("positionInMs", env.getArgument("positionInMs"));
        s.put("playbackRate", env.getArgument("playbackRate"));
        s.put("lastUpdatedAt", env.getArgument("lastUpdatedAt"));
        s.put("serverTime", Instant.now());
        s.put("version", version);
        return s;
    }

    static Map<String, Object> settingsNode(Store.Player p) {
        Map<String, Object> m = obj("PlayerSettings");
        m.put("captionsEnabled", p.captionsEnabled);
        m.put("volume", p.volume);
        m.put("version", p.settingsVersion);
        return m;
    }

    Map<String, Object> playerNode(Store.Player p) {
        Map<String, Object> m = obj("Player");
        m.put("id", p.id);
        m.put("uuid", p.uuid);
        m.put("nickname", p.nickname);
        m.put("deviceName", p.deviceName);
        m.put("deviceType", p.deviceType);
        m.put("deviceIcon", p.deviceIcon);
        m.put("isActive", p.active);
        m.put("isTargetable", p.active);
        m.put("targetPlayerId", p.targetPlayerId);
        m.put("lastTargetedAt", p.lastTargetedAt);
        m.put("lastUpdatedAt", p.lastUpdatedAt);
        if (p.sharedPlaybackSessionId == null) {
            m.put("sharedPlaybackSession", null);
        } else {
            Map<String, Object> s = obj("SharedPlaybackSession");
            s.put("id", p.sharedPlaybackSessionId);
            s.put("requestedAsset", p.requestedAssetId == null ? null : Map.of("__typename", typeOfId(p.requestedAssetId), "id", p.requestedAssetId));
            s.put("playedAsset", p.playedAssetId == null ? null : Map.of("__typename", typeOfId(p.playedAssetId), "id", p.playedAssetId));
            m.put("sharedPlaybackSession", s);
        }
        return m;
    }

    private String typeOfId(String id) {
        if (store.channels.containsKey(id)) return "Channel";
        if (store.vods.containsKey(id)) return "VOD";
        return id.startsWith("rec-") ? "Recording" : "Broadcast";
    }

    private void playerChanged(Store.Player p, String type) {
        Map<String, Object> change = playerChange(p, type);
        store.publish("players:" + p.userId, (Function<Nodes.Ctx, Object>) x -> change);
    }

    private Map<String, Object> playerChange(Store.Player p, String type) {
        Map<String, Object> change = obj("PlayerChange");
        change.put("type", type);
        change.put("player", playerNode(p));
        return change;
    }

    /** Starts a playback session on a player: the node it plays, its stream and its metadata. */
    private Map<String, Object> startPlayback(Store.User u, Store.Player p, String id, String shared, Nodes.Ctx x) {
        Map<String, Object> node;
        String channelId;
        boolean live = false;
        if (store.channels.containsKey(id)) {
            node = nodes.channel(store.channels.get(id), x);
            channelId = id;
            live = true;
        } else if (id.startsWith("bc-")) {
            Store.Broadcast b = store.broadcastById(id);
            if (b == null) throw new IllegalArgumentException("no broadcast " + id);
            if (b.startsAt().isAfter(Instant.now())) throw new IllegalArgumentException("this broadcast has not started");
            if (b.endsAt().isBefore(Instant.now())) throw new IllegalArgumentException("this broadcast has ended");
            node = nodes.channel(store.channels.get(b.channelId()), x);
            channelId = b.channelId();
            live = true;
        } else {
            node = nodes.presentation(id, x);
            if (node == null) throw new IllegalArgumentException("no presentation " + id);
            channelId = (String) ((Map<?, ?>) node.get("channel")).get("id");
            if (id.startsWith("rec-") && !x.follows(nodes.showIdOf(id))) throw new IllegalArgumentException("not recorded");
        }
        JsonObject channel = store.channels.get(channelId);
        boolean fastOnly = Store.flag(channel, "fast") && !Store.flag(channel, "inPlan");
        if (!nodes.inPlan(channel, x)) throw new IllegalArgumentException("this channel is not in your plan");
        if (!u.hasContentAccess && !fastOnly) throw new IllegalArgumentException("your subscription does not give access to this content");
        Store.Playback b = new Store.Playback(u.id, p.id, id, (String) node.get("id"), shared);
        store.playbacks.put(b.pid, b);
        p.sharedPlaybackSessionId = shared;
        p.requestedAssetId = id;
        p.playedAssetId = (String) node.get("id");
        p.lastUpdatedAt = Instant.now();
        playerChanged(p, "UPDATED");
        String media = x.base() + "/media/" + b.pid;
        Map<String, Object> s = obj("PlaybackSession");
        s.put("pid", b.pid);
        s.put("node", node);
        s.put("checkAt", Instant.now().plus(Duration.ofMinutes(5)));
        s.put("startAtLive", live);
        s.put("reportingIntervalInMs", 30_000);
        s.put("meta", Media.meta(store, b).toString());
        s.put("dashURL", media + "/manifest.mpd");
        s.put("hlsURL", null);
        s.put("dashJSONURL", null);
        s.put("thumbsURL", media + "/thumbs.json");
        s.put("metaURL", media + "/meta.json");
        s.put("sharedPlaybackSession", Map.of("__typename", "SharedPlaybackSession", "id", shared));
        Map<String, Object> drm = obj("DRMProvider");
        drm.put("authURL", x.base() + "/drm/token?pid=" + b.pid);
        drm.put("authToken", Media.drmToken(b));
        drm.put("authTokenExpiryMsec", 3_600_000);
        drm.put("drmSystems", List.of());
        s.put("drmProvider", drm);
        return s;
    }

    // ---- notifications

    static String notificationType(String typename) {
        return switch (typename) {
            case "EmailVerificationNotification" -> "EMAIL_VERIFICATION";
            case "FriendRequestNotification" -> "FRIEND_REQUEST";
            case "SurveyNotification" -> "SURVEY";
            case "SendShowNotification" -> "SEND_SHOW";
            case "NavigationNotification" -> "NAVIGATION";
            case "RequestNotification" -> "REQUEST";
            default -> "MESSAGE";
        };
    }

    Map<String, Object> notification(Store.Notification n, Nodes.Ctx x) {
        Map<String, Object> m = obj(n.type);
        m.put("id", n.id);
        m.put("createdAt", n.createdAt);
        m.put("acknowledgedAt", n.acknowledgedAt);
        m.put("title", n.title);
        m.put("body", n.body);
        String art = n.show != null ? n.show : n.id;
        m.put("imageURL", x.base() + "/images/" + art + ".png?size=M");
        if (n.show != null) {
            Map<String, Object> action = obj("NavigationNotificationAction");
            action.put("label", n.label == null ? "Open" : n.label);
            // the show's web link, on the host whose links the app opens
            action.put("url", "https://www.tv-service.example/player/show/" + n.show);
            action.put("iconURL", Nodes.icon(n.show));
            m.put("action", action);
            m.put("show", nodes.show(store.shows.get(n.show), x));
            m.put("requestNotificationActions", List.of(Map.of("actionId", "follow:" + n.show, "label", "Save show",
                    "iconURL", x.base() + "/images/" + n.show + ".svg")));
        } else {
            m.put("action", n.type.equals("EmailVerificationNotification") ? "SIGN_UP" : null);
            m.put("requestNotificationActions", List.of());
        }
        m.put("isDismissible", true);
        m.put("user", x.user() == null ? null : userNode(x.user(), x));
        return m;
    }

    private void notificationChanged(Store.User u, Store.Notification n, String type) {
        store.publish("notifications:" + u.id, (Function<Nodes.Ctx, Object>) x -> {
            Map<String, Object> change = obj("NotificationChange");
            change.put("type", type);
            change.put("notification", notification(n, x));
            change.put("kind", notificationType(n.type));
            return change;
        });
    }

    /** Tells a user that a show they asked to hear about is on now; run by the server's clock. */
    void announceBroadcasts(Instant since, Instant now) {
        for (Store.User u : store.users.values()) {
            for (String showId : u.showNotifications) {
                for (Store.Broadcast b : store.broadcastsOfShow(showId, now, Duration.between(since, now), Duration.ZERO)) {
                    if (b.startsAt().isAfter(since) && !b.startsAt().isAfter(now)) {
                        Store.Notification n = new Store.Notification("NavigationNotification", str(store.shows.get(showId), "title") + " is on now",
                                "Now playing on " + str(store.channels.get(b.channelId()), "displayName") + ".", showId, "Watch now");
                        u.notifications.add(n);
                        notificationChanged(u, n, "CREATED");
                    }
                }
            }
        }
    }

    // ---- subscriptions

    private void subscriptions() {
        root("showFollowCreated", env -> source("followCreated:" + user(env).id, env, null));
        root("showFollowDeleted", env -> source("followDeleted:" + user(env).id, env, null));
        root("channelIsFavoriteChanged", env -> source("favorite:" + user(env).id, env, null));
        root("displayTimeUpdated", env -> source("displayTime", env, null, Instant::now));
        root("userSubscriptionChanged", env -> source("subscription:" + user(env).id, env, null));
        root("playerChanged", env -> {
            // the subscribing player is connected now: its own state comes first
            Store.Player p = player(env.getArgument("playerId"), user(env));
            return source("players:" + user(env).id, env, null, () -> playerChange(p, "UPDATED"));
        });
        root("playerPlayStateChanged", env -> source("playState:" + player(env.getArgument("playerId"), user(env)).id, env, null));
        root("requestedPlayStateChanged", env -> source("requested:" + player(env.getArgument("playerId"), user(env)).id, env, null));
        root("playerSettingsChanged", env -> source("settings:" + player(env.getArgument("playerId"), user(env)).id, env, null));
        root("notificationChanged", env -> {
            List<?> types = env.getArgument("types");
            return source("notifications:" + user(env).id, env, v -> types == null || types.isEmpty()
                    || types.contains(((Map<?, ?>) v).get("kind")));
        });
    }

    void userSubscriptionChanged(Store.User u) {
        Map<String, Object> node = subscriptionNode(u);
        store.publish("subscription:" + u.id, (Function<Nodes.Ctx, Object>) x -> node);
    }

    /** A publisher of what the store publishes on a topic, each value made for this subscriber. */
    @SuppressWarnings("unchecked")
    private Publisher<Object> source(String topic, DataFetchingEnvironment env, java.util.function.Predicate<Object> keep) {
        return source(topic, env, keep, null);
    }

    /** The same, first handing on the current value where the topic has one (the display time). */
    @SuppressWarnings("unchecked")
    private Publisher<Object> source(String topic, DataFetchingEnvironment env, java.util.function.Predicate<Object> keep,
                                     java.util.function.Supplier<Object> current) {
        Nodes.Ctx x = ctx(env);
        return subscriber -> {
            Queue<Object> pending = new ConcurrentLinkedQueue<>();
            AtomicLong demand = new AtomicLong();
            AtomicBoolean cancelled = new AtomicBoolean();
            Runnable drain = () -> {
                synchronized (pending) {
                    while (!cancelled.get() && demand.get() > 0 && !pending.isEmpty()) {
                        demand.decrementAndGet();
                        subscriber.onNext(pending.poll());
                    }
                }
            };
            Runnable unsubscribe = store.subscribe(topic, v -> {
                Object value = v instanceof Function<?, ?> f ? ((Function<Nodes.Ctx, Object>) f).apply(x) : v;
                if (keep == null || keep.test(value)) {
                    pending.add(value);
                    drain.run();
                }
            });
            if (current != null) pending.add(current.get());
            subscriber.onSubscribe(new Subscription() {
                @Override
                public void request(long n) {
                    demand.accumulateAndGet(n, (a, b) -> a + b < 0 ? Long.MAX_VALUE : a + b);
                    drain.run();
                }

                @Override
                public void cancel() {
                    cancelled.set(true);
                    unsubscribe.run();
                }
            });
        };
    }

    // ---- the rails endpoint

    private void railsFields() {
        railsRoot.put("user", (Nodes.Field) env -> railsUser(user(env)));
        railsRoot.put("enrollInFastPlan", (Nodes.Field) env -> {
            Store.User u = user(env);
            if (!"enroll".equals(String.valueOf((Object) env.getArgument("reason")))) throw new IllegalArgumentException("unknown reason");
            if (!"enrolled".equals(u.fastPlanState)) {
                u.fastPlanState = "enrolled";
                userSubscriptionChanged(u);
            }
            return Map.of("fastPlanState", u.fastPlanState);
        });
        railsRoot.put("ensureAccessToFastAsset", (Nodes.Field) env -> {
            Store.User u = user(env);
            String assetId = env.getArgument("assetId");
            Map<?, ?> device = env.getArgument("device");
            if (device == null || String.valueOf(device.get("ident")).isBlank()) throw new IllegalArgumentException("device ident required");
            JsonObject channel = store.channels.get(assetId);
            if (channel == null) {
                Map<String, Object> p = nodes.presentation(assetId, ctx(env));
                if (p == null) throw new IllegalArgumentException("no asset " + assetId);
                channel = store.channels.get(String.valueOf(((Map<?, ?>) p.get("channel")).get("id")));
            }
            boolean access = Store.flag(channel, "fast") && "enrolled".equals(u.fastPlanState);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("asset", Map.of("id", assetId, "fastAccess", access));
            result.put("user", railsUser(u));
            return result;
        });
    }

    private static Map<String, Object> railsUser(Store.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("analyticsId", u.analyticsId);
        m.put("isUncredentialed", u.email == null && u.phone == null);
        m.put("hasFastAccess", "enrolled".equals(u.fastPlanState));
        return m;
    }
}
