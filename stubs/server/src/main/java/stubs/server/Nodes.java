// Stand-in server: turns the data set into GraphQL objects (maps keyed by field name). A value that
// needs the field's arguments, or that would recurse, is a Field that runs when the query selects it.
package stubs.server;

import static stubs.server.Store.flag;
import static stubs.server.Store.num;
import static stubs.server.Store.str;
import static stubs.server.Store.strs;

import com.google.gson.JsonObject;
import graphql.schema.DataFetchingEnvironment;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each builder takes a Ctx, so per-user fields such as favorites, follows and playheads are filled
 * in for the signed-in user, or left false or null when there is none. node and presentation pick
 * a builder by which Store map holds the id, or by its tg- or rec- prefix.
 */
class Nodes {
    /** A field computed when selected, from its arguments. */
    interface Field {
        Object get(DataFetchingEnvironment env) throws Exception;
    }

    /** Who asks and where from: the signed-in user (null when none) and the base URL the client used. */
    record Ctx(Store store, Store.User user, Store.Session session, String base) {
        boolean follows(String showId) {
            return user != null && user.follows.contains(showId);
        }

        Store.Playhead playhead(String presentationId) {
            return user == null ? null : user.playheads.get(presentationId);
        }
    }

    final Store store;

    Nodes(Store store) {
        this.store = store;
    }

    static Map<String, Object> obj(String typename) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("__typename", typename);
        return m;
    }

    static Map<String, Object> connection(List<? extends Map<String, Object>> nodes, int offset, boolean hasNext, String cursorPrefix) {
        Map<String, Object> c = new LinkedHashMap<>();
        List<Map<String, Object>> edges = new ArrayList<>();
        for (int i = 0; i < nodes.size(); i++) {
            Map<String, Object> edge = new LinkedHashMap<>();
            edge.put("cursor", Pages.cursor(cursorPrefix, offset + i + 1));
            edge.put("node", nodes.get(i));
            edges.add(edge);
        }
        c.put("edges", edges);
        c.put("pageInfo", pageInfo(offset > 0, hasNext, Pages.cursor(cursorPrefix, offset), Pages.cursor(cursorPrefix, offset + nodes.size())));
        return c;
    }

    static Map<String, Object> pageInfo(boolean hasPrevious, boolean hasNext, String start, String end) {
        Map<String, Object> p = obj("PageInfo");
        p.put("hasPreviousPage", hasPrevious);
        p.put("hasNextPage", hasNext);
        p.put("startCursor", start);
        p.put("endCursor", end);
        return p;
    }

    static int arg(DataFetchingEnvironment env, String name, int fallback) {
        Object v = env.getArgument(name);
        return v instanceof Number n ? n.intValue() : fallback;
    }

    /** An image of the named item, drawn by the server in the item's color at the requested size. */
    Field image(String itemId, String defaultType) {
        return env -> {
            Ctx x = env.getGraphQlContext().get(Ctx.class);
            String size = env.getArgument("maxSize") != null ? env.getArgument("maxSize").toString() : "M";
            String orientation = env.getArgument("orientation") != null ? env.getArgument("orientation").toString() : "HORIZONTAL";
            String type = env.getArgument("preferredType") != null ? env.getArgument("preferredType").toString() : defaultType;
            Map<String, Object> m = obj("Image");
            m.put("url", x.base() + "/images/" + enc(itemId) + ".png?size=" + size + "&orientation=" + orientation + "&type=" + type);
            m.put("size", size);
            m.put("type", type);
            m.put("colors", (Field) e -> {
                int rgb = Integer.parseInt(color(itemId).substring(1), 16);
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("r", rgb >> 16 & 255);
                c.put("g", rgb >> 8 & 255);
                c.put("b", rgb & 255);
                return Map.of("key", Map.of("all", List.of(c)));
            });
            return m;
        };
    }

    /** An icon URL (an SVG the server draws) for the named item. */
    static Field icon(String itemId) {
        return env -> {
            Ctx x = env.getGraphQlContext().get(Ctx.class);
            Object format = env.getArgument("format");
            return x.base() + "/images/" + enc(itemId) + "." + ("PNG".equals(String.valueOf(format)) ? "png" : "svg");
        };
    }

    static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    /** The color an item is drawn in: its own, its show's or channel's, else one made from its id. */
    String color(String id) {
        for (Map<String, JsonObject> m : List.of(store.shows, store.channels, store.collectionGroups, store.avatars)) {
            if (m.containsKey(id) && str(m.get(id), "color") != null) return str(m.get(id), "color");
        }
        if (store.episodes.containsKey(id)) return color(str(store.episodes.get(id), "show"));
        if (store.vods.containsKey(id)) return color(str(store.vods.get(id), "episode"));
        return String.format("#%06x", (id.hashCode() & 0x7f7f7f) + 0x202020);
    }

    // ---- channels

    Map<String, Object> channelImages(String channelId, Ctx x) {
        Map<String, Object> m = obj("ChannelImages");
        for (String key : List.of("preview", "largePreview", "small", "smallWhite", "smallDark", "large", "largeWhite")) {
            m.put(key, x.base() + "/images/" + enc(channelId) + ".png?logo=" + key);
        }
        return m;
    }

    Map<String, Object> channel(JsonObject c, Ctx x) {
        if (c == null) return null;
        String id = str(c, "id");
        Map<String, Object> m = obj("Channel");
        m.put("id", id);
        m.put("callsign", str(c, "callsign"));
        m.put("displayName", str(c, "displayName"));
        m.put("gracenoteStationId", null);
        m.put("isFavorite", x.user() != null && x.user().favorites.contains(id));
        m.put("isInPlan", inPlan(c, x));
        m.put("isStartOverDisabled", false);
        m.put("images", channelImages(id, x));
        m.put("currentBroadcast", (Field) env -> broadcast(store.broadcastAt(id, Instant.now()), x));
        m.put("broadcasts", (Field) env -> {
            Instant at = env.getArgument("initialTime") != null ? (Instant) env.getArgument("initialTime") : Instant.now();
            int first = arg(env, "first", 10), last = arg(env, "last", 0);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Broadcast b : store.broadcasts(id, at, last, first)) list.add(broadcast(b, x));
            return connection(list, 0, true, "bc|" + id);
        });
        m.put("topPlayable", (Field) env -> {
            List<Map<String, Object>> list = new ArrayList<>();
            list.add(broadcast(store.broadcastAt(id, Instant.now()), x));
            for (JsonObject s : store.shows.values()) {
                if (id.equals(str(s, "channel"))) for (JsonObject v : store.vodsOf(str(s, "id"))) list.add(vod(v, x));
            }
            int first = arg(env, "first", list.size());
            return connection(list.subList(0, Math.min(first, list.size())), 0, first < list.size(), "top|" + id);
        });
        return m;
    }

    /** A channel is watchable when it is in the user's plan, or free and the user is enrolled in the free plan. */
    boolean inPlan(JsonObject channel, Ctx x) {
        return flag(channel, "inPlan") || flag(channel, "fast") && x.user() != null && "enrolled".equals(x.user().fastPlanState);
    }

    // ---- shows and episodes

    Map<String, Object> show(JsonObject s, Ctx x) {
        if (s == null) return null;
        String id = str(s, "id");
        Map<String, Object> m = obj("Show");
        m.put("id", id);
        m.put("title", str(s, "title"));
        m.put("description", str(s, "description"));
        m.put("longDescription", str(s, "description"));
        m.put("type", str(s, "type"));
        m.put("isInPlan", inPlan(store.channels.get(str(s, "channel")), x));
        m.put("hasFollow", x.follows(id));
        m.put("hasNotification", x.user() != null && x.user().showNotifications.contains(id));
        m.put("hasNumberedEpisodes", flag(s, "numbered"));
        m.put("newForUser", false);
        m.put("movieReleaseYear", str(s, "releaseYear"));
        m.put("movieRunTimeInSeconds", s.has("runTimeSeconds") ? num(s, "runTimeSeconds", 0) : null);
        m.put("lastEngagementTime", lastEngagement(id, x));
        List<Map<String, Object>> genres = new ArrayList<>();
        for (String g : strs(s, "genres")) genres.add(Map.of("name", g));
        m.put("genres", genres);
        m.put("ratings", ratings(s));
        m.put("image", image(id, "ICONIC"));
        m.put("playablePresentations", (Field) env -> presentations(playables(id, x), env, x, "pp|" + id));
        return m;
    }

    /** A show's rating under the system it belongs to: TV ratings (TV-...) are the V-chip's, film ratings the MPAA's. */
    static List<Map<String, Object>> ratings(JsonObject show) {
        String rating = str(show, "rating");
        return rating == null ? List.of() : List.of(Map.of("classification", rating.startsWith("TV-") ? "VCHIP" : "MPAA", "value", rating));
    }

    Instant lastEngagement(String showId, Ctx x) {
        if (x.user() == null) return null;
        Instant last = null;
        for (Map.Entry<String, Store.Playhead> e : x.user().playheads.entrySet()) {
            if (showId.equals(showIdOf(e.getKey())) && (last == null || e.getValue().updatedAt().isAfter(last))) {
                last = e.getValue().updatedAt();
            }
        }
        return last;
    }

    /** The show a presentation (VOD, broadcast or recording id) belongs to. */
    String showIdOf(String presentationId) {
        JsonObject ep = episodeOf(presentationId);
        return ep == null ? null : str(ep, "show");
    }

    JsonObject episodeOf(String presentationId) {
        if (store.vods.containsKey(presentationId)) return store.episodes.get(str(store.vods.get(presentationId), "episode"));
        Store.Broadcast b = store.broadcastById(presentationId);
        return b == null ? null : store.episodes.get(b.episodeId());
    }

    /** What a show has to play now: its VODs, then its recordings (for a followed show). */
    List<Map<String, Object>> playables(String showId, Ctx x) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject v : store.vodsOf(showId)) out.add(vod(v, x));
        if (x.follows(showId)) {
            for (Store.Broadcast b : store.broadcastsOfShow(showId, Instant.now(), Duration.ofDays(1), Duration.ZERO)) {
                if (b.endsAt().isBefore(Instant.now())) out.add(recording(b, x));
            }
        }
        return out;
    }

    Map<String, Object> presentations(List<Map<String, Object>> list, DataFetchingEnvironment env, Ctx x, String prefix) {
        List<Map<String, Object>> sorted = new ArrayList<>(list);
        Comparator<Map<String, Object>> byAir = Comparator.comparing(p -> String.valueOf(airDate(p)));
        sorted.sort(Boolean.TRUE.equals(env.getArgument("ascending")) ? byAir : byAir.reversed());
        int first = arg(env, "first", sorted.size());
        return connection(sorted.subList(0, Math.min(first, sorted.size())), 0, first < sorted.size(), prefix);
    }

    @SuppressWarnings("unchecked")
    private static Object airDate(Map<String, Object> presentation) {
        Map<String, Object> ep = (Map<String, Object>) presentation.get("episode");
        if (presentation.get("startsAt") != null) return presentation.get("startsAt");
        return ep == null ? "" : ep.get("originalAirDate");
    }

    Map<String, Object> episode(JsonObject e, Ctx x) {
        if (e == null) return null;
        String id = str(e, "id");
        Map<String, Object> m = obj("Episode");
        m.put("id", id);
        m.put("title", str(e, "title"));
        m.put("subtitle", str(e, "title"));
        m.put("longDescription", str(e, "description"));
        m.put("episodeNum", e.has("episode") ? num(e, "episode", 0) : null);
        m.put("seasonNum", e.has("season") ? num(e, "season", 0) : null);
        m.put("originalAirDate", Instant.parse(str(e, "airDate")));
        m.put("newForUser", false);
        m.put("image", image(id, "ICONIC"));
        m.put("playablePresentations", (Field) env -> {
            List<Map<String, Object>> list = new ArrayList<>();
            JsonObject v = store.vodOfEpisode(id);
            if (v != null) list.add(vod(v, x));
            return presentations(list, env, x, "ep|" + id);
        });
        return m;
    }

    /** Movies are shows with one presentation and no episode of their own in the app's model. */
    Map<String, Object> episodeOfShow(JsonObject e, Ctx x) {
        JsonObject show = store.showOf(e);
        return show != null && "MOVIE".equals(str(show, "type")) ? null : episode(e, x);
    }

    // ---- presentations

    Map<String, Object> playhead(String presentationId, Ctx x) {
        Store.Playhead p = x.playhead(presentationId);
        if (p == null) return null;
        Map<String, Object> m = obj("Playhead");
        m.put("positionInSeconds", p.positionInSeconds());
        m.put("updatedAt", p.updatedAt());
        List<Map<String, Object>> ranges = new ArrayList<>();
        for (int[] r : p.watchedRanges()) ranges.add(Map.of("__typename", "WatchedRange", "start", r[0], "end", r[1]));
        m.put("watchedRanges", ranges);
        return m;
    }

    Map<String, Object> broadcast(Store.Broadcast b, Ctx x) {
        if (b == null) return null;
        JsonObject e = store.episodes.get(b.episodeId());
        Map<String, Object> m = obj("Broadcast");
        m.put("id", b.id());
        m.put("startsAt", b.startsAt());
        m.put("endsAt", b.endsAt());
        m.put("isBlackout", false);
        m.put("newForUser", false);
        m.put("hasSeekRestrictions", !b.endsAt().isBefore(Instant.now()));
        m.put("hasAdPositionMarkers", !Store.arr(e, "adBreaks").isEmpty());
        m.put("show", show(store.showOf(e), x));
        m.put("channel", channel(store.channels.get(b.channelId()), x));
        m.put("episode", episodeOfShow(e, x));
        boolean recorded = b.endsAt().isBefore(Instant.now()) && x.follows(str(e, "show"));
        m.put("recording", recorded ? Map.of("__typename", "Recording", "id", "rec-" + b.id().substring(3), "type", "RECORDING") : null);
        m.put("playhead", playhead(b.id(), x));
        return m;
    }

    Map<String, Object> recording(Store.Broadcast b, Ctx x) {
        JsonObject e = store.episodes.get(b.episodeId());
        String id = "rec-" + b.id().substring(3);
        Map<String, Object> m = obj("Recording");
        m.put("id", id);
        m.put("type", "RECORDING");
        m.put("durationInSeconds", (int) Duration.between(b.startsAt(), b.endsAt()).getSeconds());
        m.put("lookbackEndsAt", b.endsAt().plus(Duration.ofDays(7)));
        m.put("broadcast", broadcast(b, x));
        m.put("show", show(store.showOf(e), x));
        m.put("channel", channel(store.channels.get(b.channelId()), x));
        m.put("episode", episodeOfShow(e, x));
        m.put("playhead", playhead(id, x));
        m.put("newForUser", false);
        m.put("startsAt", b.startsAt());
        return m;
    }

    Map<String, Object> vod(JsonObject v, Ctx x) {
        if (v == null) return null;
        JsonObject e = store.episodes.get(str(v, "episode"));
        JsonObject show = store.showOf(e);
        String id = str(v, "id");
        Map<String, Object> m = obj("VOD");
        m.put("id", id);
        m.put("licenseStartsAt", Instant.parse(str(v, "licenseStartsAt")));
        m.put("licenseEndsAt", Instant.parse(str(v, "licenseEndsAt")));
        m.put("durationInSeconds", num(e, "durationSeconds", 1800));
        m.put("preview", null);
        m.put("hasSeekRestrictions", false);
        m.put("hasAdPositionMarkers", !Store.arr(e, "adBreaks").isEmpty());
        m.put("show", show(show, x));
        m.put("channel", channel(store.channels.get(str(show, "channel")), x));
        m.put("episode", episodeOfShow(e, x));
        m.put("playhead", playhead(id, x));
        m.put("newForUser", false);
        return m;
    }

    /** A VOD, broadcast or recording by id. */
    Map<String, Object> presentation(String id, Ctx x) {
        if (id == null) return null;
        if (store.vods.containsKey(id)) return vod(store.vods.get(id), x);
        Store.Broadcast b = store.broadcastById(id);
        if (b == null) return null;
        return id.startsWith("rec-") ? recording(b, x) : broadcast(b, x);
    }

    /** Any node by its id: the id's prefix names its type. */
    Map<String, Object> node(String id, Ctx x, Pages pages) {
        if (id == null) return null;
        if (store.channels.containsKey(id)) return channel(store.channels.get(id), x);
        if (store.shows.containsKey(id)) return show(store.shows.get(id), x);
        if (store.episodes.containsKey(id)) return episode(store.episodes.get(id), x);
        if (id.startsWith("tg-")) return pages.tileGroup(id, x);
        return presentation(id, x);
    }
}
