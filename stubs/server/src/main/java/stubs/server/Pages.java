// Stand-in server: pages, tile groups and tiles. The data file names the pages and the tile groups on
// them; each group's tiles are computed at request time from its source (live broadcasts, the user's
// saved shows, playheads, favorites, clicks ...). Pages of one item (a show, a channel, a
// presentation, a collection) and search results are made of groups whose ids say how to compute them:
// "tg-<kind>~<argument>...".
package stubs.server;

import static stubs.server.Nodes.obj;
import static stubs.server.Store.str;
import static stubs.server.Store.strs;

import com.google.gson.JsonObject;
import graphql.schema.DataFetchingEnvironment;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

final class Pages {
    private final Store store;
    private final Nodes nodes;

    Pages(Store store, Nodes nodes) {
        this.store = store;
        this.nodes = nodes;
    }

    // ---- cursors: "<prefix>|<offset>" in base64url, so a cursor alone names its list and position

    static String cursor(String prefix, int offset) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString((prefix + "|" + offset).getBytes(StandardCharsets.UTF_8));
    }

    /** {prefix, offset} of a cursor, or null when it is not one of ours. */
    static String[] uncursor(String cursor) {
        try {
            String s = new String(Base64.getUrlDecoder().decode(cursor), StandardCharsets.UTF_8);
            int bar = s.lastIndexOf('|');
            Integer.parseInt(s.substring(bar + 1));
            return new String[] {s.substring(0, bar), s.substring(bar + 1)};
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String b64(String s) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    static String unb64(String s) {
        return new String(Base64.getUrlDecoder().decode(s), StandardCharsets.UTF_8);
    }

    // ---- pages

    /** A tile group as the page lists it: its fields, and how to compute its tiles. */
    record Group(String id, String title, String type, String layout, List<String> behaviors, Map<String, Object> link,
                 String channelId, List<Map<String, Object>> tiles) {}

    Map<String, Object> page(DataFetchingEnvironment env, Nodes.Ctx x) {
        String type = env.getArgument("type").toString();
        String typeId = env.getArgument("typeId");
        String filterId = env.getArgument("filterId");
        String filter = env.getArgument("filter");
        String sorterId = env.getArgument("sorterId");
        Map<String, Object> p = obj("Page");
        List<String> groupIds = new ArrayList<>();
        List<Map<String, Object>> filters = new ArrayList<>();
        List<Map<String, Object>> sorters = new ArrayList<>();
        List<String> behaviors = new ArrayList<>();
        String title;
        Map<String, Object> tile = null;
        Map<String, Object> node = null;
        switch (type) {
            case "SHOW" -> {
                JsonObject show = require(store.shows, typeId, "show");
                String showId = str(show, "id");
                title = str(show, "title");
                tile = hero(showTile(show, x), "SHOW", x);
                node = nodes.show(show, x);
                Set<Integer> seasons = new TreeSet<>(Comparator.reverseOrder());
                for (JsonObject e : store.episodesOf(showId)) if (e.has("season")) seasons.add(e.get("season").getAsInt());
                String selected = filterId != null ? filterId : seasons.isEmpty() ? null : "season-" + seasons.iterator().next();
                for (int season : seasons) {
                    Map<String, Object> f = obj("SeasonPageFilter");
                    f.put("id", "season-" + season);
                    f.put("title", "Season " + season);
                    f.put("selected", ("season-" + season).equals(selected));
                    f.put("hasPlayablePresentations", !tiles("tg-episodes~" + showId + "~" + season, x).isEmpty());
                    f.put("hasUpcomingPresentations", !store.broadcastsOfShow(showId, Instant.now(), Duration.ZERO, Duration.ofDays(1)).isEmpty());
                    f.put("hasExtraPresentations", false);
                    filters.add(f);
                }
                groupIds.add("tg-episodes~" + showId + "~" + (selected == null ? "all" : selected.substring("season-".length())));
                groupIds.add("tg-upcoming~" + showId);
                behaviors.add("REFRESH_ON_PLAYBACK");
            }
            case "CHANNEL" -> {
                JsonObject channel = require(store.channels, typeId, "channel");
                title = str(channel, "displayName");
                tile = hero(channelTile(channel, x), "CHANNEL", x);
                node = nodes.channel(channel, x);
                groupIds.add("tg-schedule~" + typeId);
                groupIds.add("tg-channelshows~" + typeId);
                behaviors.add("REFRESH_ON_CHANNEL_FAVORITE");
            }
            case "PRESENTATION", "EPISODE" -> {
                String presentationId = type.equals("EPISODE") ? episodePresentation(typeId) : typeId;
                Map<String, Object> presentation = nodes.presentation(presentationId, x);
                if (presentation == null) throw new IllegalArgumentException("no presentation " + typeId);
                tile = presentationTile(presentationId, x);
                title = (String) tile.get("title");
                node = presentation;
                groupIds.add("tg-options~" + presentationId);
                groupIds.add("tg-episodes~" + nodes.showIdOf(presentationId) + "~all");
                behaviors.add("REFRESH_ON_PLAYBACK");
            }
            case "TILE_GROUP" -> {
                Group g = group(typeId, x);
                if (g == null) throw new IllegalArgumentException("no tile group " + typeId);
                title = g.title();
                tile = collectionTile(typeId, x);
                groupIds.add(typeId);
            }
            case "COLLECTION_GROUP" -> {
                JsonObject cg = require(store.collectionGroups, typeId, "collection group");
                title = str(cg, "title");
                tile = collectionGroupTile(cg, x);
                groupIds.addAll(strs(cg, "items"));
            }
            case "SEARCH", "RECENT_SEARCH_RESULTS" -> {
                title = "Search";
                if (filter != null && !filter.isBlank()) {
                    for (String kind : List.of("shows", "channels", "episodes")) {
                        String id = "tg-search~" + kind + "~" + b64(filter.trim());
                        if (!tiles(id, x).isEmpty()) groupIds.add(id);
                    }
                } else {
                    groupIds.addAll(strs(store.data.getAsJsonObject("pages").getAsJsonObject("SEARCH"), "groups"));
                }
                behaviors.add("REFRESH_ON_SEARCH");
            }
            default -> {
                JsonObject def = store.data.getAsJsonObject("pages").getAsJsonObject(type);
                if (def == null) throw new IllegalArgumentException("no page " + type);
                title = str(def, "title");
                groupIds.addAll(strs(def, "groups"));
                if (type.equals("SAVED")) {
                    for (String[] f : new String[][] {{"saved-all", "All"}, {"saved-shows", "Shows"}, {"saved-movies", "Movies"}}) {
                        Map<String, Object> m = obj("StandardPageFilter");
                        m.put("id", f[0]);
                        m.put("title", f[1]);
                        m.put("selected", f[0].equals(filterId == null ? "saved-all" : filterId));
                        filters.add(m);
                    }
                    for (String[] s : new String[][] {{"sort-recent", "Recently saved"}, {"sort-title", "A to Z"}}) {
                        Map<String, Object> m = obj("PageSorter");
                        m.put("id", s[0]);
                        m.put("title", s[1]);
                        m.put("selected", s[0].equals(sorterId == null ? "sort-recent" : sorterId));
                        sorters.add(m);
                    }
                    String suffix = "~" + (filterId == null ? "saved-all" : filterId) + "~" + (sorterId == null ? "sort-recent" : sorterId);
                    groupIds.replaceAll(g -> g.equals("tg-saved") ? "tg-saved" + suffix : g);
                }
                if (type.equals("HOME") || type.equals("GUIDE")) behaviors.add("REFRESH_ON_CHANNEL_FAVORITE");
            }
        }
        p.put("title", title);
        p.put("hasEverPlayed", x.user() != null && !x.user().playheads.isEmpty());
        p.put("fastDVRAccess", x.user() != null && "enrolled".equals(x.user().fastPlanState) ? "LIMITED" : "FULL");
        p.put("behaviors", behaviors);
        p.put("tile", tile);
        p.put("filters", filters);
        p.put("sorters", sorters);
        p.put("node", node);
        List<String> ids = List.copyOf(groupIds);
        p.put("groups", (Nodes.Field) env2 -> groups(ids, env2, x, type + "|" + typeId));
        return p;
    }

    private static JsonObject require(Map<String, JsonObject> map, String id, String what) {
        JsonObject o = id == null ? null : map.get(id);
        if (o == null) throw new IllegalArgumentException("no " + what + " " + id);
        return o;
    }

    private String episodePresentation(String episodeId) {
        JsonObject v = store.vodOfEpisode(episodeId);
        if (v != null) return str(v, "id");
        JsonObject e = store.episodes.get(episodeId);
        if (e == null) return episodeId;
        for (Store.Broadcast b : store.broadcastsOfShow(str(e, "show"), Instant.now(), Duration.ZERO, Duration.ofDays(1))) {
            if (b.episodeId().equals(episodeId)) return b.id();
        }
        return episodeId;
    }

    /** One window of a page's groups: first/after forward, last/before backward, or from initialOffset. */
    private Map<String, Object> groups(List<String> ids, DataFetchingEnvironment env, Nodes.Ctx x, String prefix) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (String id : ids) {
            Map<String, Object> g = tileGroup(id, x);
            if (g != null) all.add(g);
        }
        int from = Nodes.arg(env, "initialOffset", 0);
        int to = all.size();
        String after = env.getArgument("after"), before = env.getArgument("before");
        if (after != null && uncursor(after) != null) from = Integer.parseInt(uncursor(after)[1]);
        if (before != null && uncursor(before) != null) to = Math.min(to, Integer.parseInt(uncursor(before)[1]));
        from = Math.min(Math.max(from, 0), to);
        Integer first = env.getArgument("first"), last = env.getArgument("last");
        if (first != null) to = Math.min(to, from + Math.max(first, 0));
        else if (last != null && last > 0) from = Math.max(from, to - last);
        Map<String, Object> c = Nodes.connection(all.subList(from, to), from, to < all.size(), prefix);
        c.put("status", "VALID");
        return c;
    }

    // ---- tile groups

    /** The GraphQL TileGroup with the given id, or null when no group has it. */
    Map<String, Object> tileGroup(String id, Nodes.Ctx x) {
        Group g = group(id, x);
        if (g == null) return null;
        Map<String, Object> m = obj("TileGroup");
        m.put("id", g.id());
        m.put("title", g.title());
        m.put("type", g.type());
        m.put("layout", g.layout());
        m.put("behaviors", g.behaviors());
        m.put("iconURL", Nodes.icon(g.id()));
        m.put("header", null);
        m.put("link", g.link());
        m.put("channel", g.channelId() == null ? null : channelTileRef(store.channels.get(g.channelId()), x));
        m.put("tiles", (Nodes.Field) env -> tileConnection(g.id(), g.tiles(), 0, Nodes.arg(env, "initialTiles", 10)));
        return m;
    }

    static Map<String, Object> tileConnection(String groupId, List<Map<String, Object>> tiles, int from, int count) {
        from = Math.min(Math.max(from, 0), tiles.size());
        int to = Math.min(tiles.size(), from + Math.max(count, 0));
        Map<String, Object> c = Nodes.connection(tiles.subList(from, to), from, to < tiles.size(), groupId);
        c.put("__typename", "TileConnection");
        c.put("status", "VALID");
        Map<String, Object> summary = new LinkedHashMap<>();
        summary.put("initialRelativeIndex", from);
        summary.put("totalCount", tiles.size());
        c.put("summary", summary);
        return c;
    }

    /** The root tiles query: a window of the group that the cursor names. */
    Map<String, Object> tiles(DataFetchingEnvironment env, Nodes.Ctx x) {
        String after = env.getArgument("after"), before = env.getArgument("before"), initial = env.getArgument("initialCursor");
        String[] c = uncursor(after != null ? after : before != null ? before : initial != null ? initial : "");
        if (c == null) throw new IllegalArgumentException("tiles needs a cursor of a tile group");
        List<Map<String, Object>> all = tiles(c[0], x);
        int at = Integer.parseInt(c[1]);
        Integer first = env.getArgument("first"), last = env.getArgument("last");
        if (before != null && after == null) {
            int n = last != null ? last : first != null ? first : 10;
            return tileConnection(c[0], all, at - n, Math.min(n, at));
        }
        return tileConnection(c[0], all, at, first != null ? first : last != null ? last : 10);
    }

    List<Map<String, Object>> tiles(String groupId, Nodes.Ctx x) {
        Group g = group(groupId, x);
        return g == null ? List.of() : g.tiles();
    }

    /** A group by id: one of the data file's, or one computed from its id. */
    Group group(String id, Nodes.Ctx x) {
        JsonObject def = store.tileGroups.get(id);
        if (def != null) {
            return new Group(id, str(def, "title"), str(def, "type"), str(def, "layout"), strs(def, "behaviors"),
                    link("TILE_GROUP", id), null, sourceTiles(def, x, null, null));
        }
        String[] parts = id.split("~");
        try {
            switch (parts[0]) {
                case "tg-saved" -> {
                    JsonObject saved = store.tileGroups.get("tg-saved");
                    return new Group(id, str(saved, "title"), "SHOW", "GRID", strs(saved, "behaviors"), null, null,
                            sourceTiles(saved, x, parts[1], parts[2]));
                }
                case "tg-episodes" -> {
                    JsonObject show = store.shows.get(parts[1]);
                    if (show == null) return null;
                    List<Map<String, Object>> tiles = new ArrayList<>();
                    for (JsonObject v : store.vodsOf(parts[1])) {
                        JsonObject e = store.episodes.get(str(v, "episode"));
                        if (parts[2].equals("all") || String.valueOf(Store.num(e, "season", 0)).equals(parts[2])) tiles.add(vodTile(v, x));
                    }
                    String title = parts[2].equals("all") ? "Episodes" : "Season " + parts[2];
                    return new Group(id, "MOVIE".equals(str(show, "type")) ? "Watch" : title, "EPISODE_PLAYABLE", "ROW",
                            List.of("ENSURE_ALL_PLAYABLE"), null, null, tiles);
                }
                case "tg-upcoming" -> {
                    List<Map<String, Object>> tiles = new ArrayList<>();
                    for (Store.Broadcast b : store.broadcastsOfShow(parts[1], Instant.now(), Duration.ZERO, Duration.ofDays(1))) {
                        tiles.add(broadcastTile(b, x));
                    }
                    return new Group(id, "Upcoming", "EPISODE_SCHEDULE", "ROW", List.of(), null, null, tiles);
                }
                case "tg-schedule" -> {
                    List<Map<String, Object>> tiles = new ArrayList<>();
                    for (Store.Broadcast b : store.broadcasts(parts[1], Instant.now(), 0, 6)) tiles.add(broadcastTile(b, x));
                    return new Group(id, "On now and next", "PLAYABLE", "ROW", List.of("DISABLE_DIM"), null, parts[1], tiles);
                }
                case "tg-channelshows" -> {
                    List<Map<String, Object>> tiles = new ArrayList<>();
                    for (JsonObject s : store.shows.values()) if (parts[1].equals(str(s, "channel"))) tiles.add(showTile(s, x));
                    return new Group(id, "Shows on this channel", "SHOW", "ROW", List.of("REFRESH_ON_SHOW_FOLLOW"), null, parts[1], tiles);
                }
                case "tg-options" -> {
                    List<Map<String, Object>> tiles = new ArrayList<>();
                    JsonObject e = nodes.episodeOf(parts[1]);
                    if (e == null) return null;
                    JsonObject v = store.vodOfEpisode(str(e, "id"));
                    if (v != null) tiles.add(vodTile(v, x));
                    for (Store.Broadcast b : store.broadcastsOfShow(str(e, "show"), Instant.now(), Duration.ofDays(1), Duration.ofDays(1))) {
                        if (b.episodeId().equals(str(e, "id"))) tiles.add(b.endsAt().isBefore(Instant.now()) && x.follows(str(e, "show"))
                                ? recordingTile(b, x) : broadcastTile(b, x));
                    }
                    return new Group(id, "Watch options", "WATCH_OPTIONS", "ROW", List.of(), null, null, tiles);
                }
                case "tg-search" -> {
                    String q = unb64(parts[2]).toLowerCase(Locale.ROOT);
                    List<Map<String, Object>> tiles = new ArrayList<>();
                    switch (parts[1]) {
                        case "shows" -> {
                            for (JsonObject s : store.shows.values()) if (matches(s, q, "title", "description", "genres")) tiles.add(showTile(s, x));
                        }
                        case "channels" -> {
                            for (JsonObject c : store.channels.values()) if (matches(c, q, "displayName", "callsign")) tiles.add(channelTile(c, x));
                        }
                        default -> {
                            for (JsonObject e : store.episodes.values()) {
                                JsonObject v = store.vodOfEpisode(str(e, "id"));
                                JsonObject show = store.showOf(e);
                                if (v != null && "SHOW".equals(str(show, "type")) && matches(e, q, "title", "description")) tiles.add(vodTile(v, x));
                            }
                        }
                    }
                    String title = Character.toUpperCase(parts[1].charAt(0)) + parts[1].substring(1);
                    return new Group(id, title, parts[1].equals("channels") ? "CHANNEL" : parts[1].equals("shows") ? "SHOW" : "PLAYABLE",
                            "ROW", List.of("REFRESH_ON_SEARCH"), null, null, tiles);
                }
                default -> {
                    return null;
                }
            }
        } catch (IndexOutOfBoundsException | IllegalArgumentException e) {
            return null;
        }
    }

    static boolean matches(JsonObject o, String q, String... keys) {
        for (String k : keys) {
            String v = o.has(k) ? o.get(k).toString().toLowerCase(Locale.ROOT) : "";
            if (v.contains(q)) return true;
        }
        return false;
    }

    /** The tiles of a data-file group, computed from its source. */
    private List<Map<String, Object>> sourceTiles(JsonObject def, Nodes.Ctx x, String filterId, String sorterId) {
        List<Map<String, Object>> tiles = new ArrayList<>();
        Store.User u = x.user();
        switch (String.valueOf(str(def, "source"))) {
            case "hero" -> {
                for (String item : strs(def, "items")) {
                    if (store.shows.containsKey(item)) tiles.add(hero(showTile(store.shows.get(item), x), "SHOW", x));
                    else if (store.channels.containsKey(item)) tiles.add(hero(channelTile(store.channels.get(item), x), "CHANNEL", x));
                }
            }
            case "live" -> {
                for (JsonObject c : store.channels.values()) {
                    Store.Broadcast b = store.broadcastAt(str(c, "id"), Instant.now());
                    if (b != null) tiles.add(broadcastTile(b, x));
                }
            }
            case "keepWatching" -> {
                if (u == null) break;
                List<Map.Entry<String, Store.Playhead>> heads = new ArrayList<>(u.playheads.entrySet());
                heads.sort(Comparator.comparing((Map.Entry<String, Store.Playhead> e) -> e.getValue().updatedAt()).reversed());
                Set<String> shown = new LinkedHashSet<>();
                for (Map.Entry<String, Store.Playhead> e : heads) {
                    String showId = nodes.showIdOf(e.getKey());
                    if (showId == null || u.hiddenFromRecent.contains(showId) || !shown.add(showId)) continue;
                    Map<String, Object> t = presentationTile(e.getKey(), x);
                    if (t != null && !(Boolean) t.get("isWatched")) tiles.add(t);
                }
            }
            case "saved" -> {
                if (u == null) break;
                List<String> ids = new ArrayList<>(u.follows);
                if ("sort-recent".equals(sorterId)) java.util.Collections.reverse(ids);
                if ("sort-title".equals(sorterId)) ids.sort(Comparator.comparing(id -> str(store.shows.get(id), "title")));
                for (String id : ids) {
                    JsonObject s = store.shows.get(id);
                    if (s == null) continue;
                    if ("saved-shows".equals(filterId) && !"SHOW".equals(str(s, "type"))) continue;
                    if ("saved-movies".equals(filterId) && !"MOVIE".equals(str(s, "type"))) continue;
                    tiles.add(showTile(s, x));
                }
            }
            case "channels" -> {
                List<JsonObject> list = new ArrayList<>(store.channels.values());
                list.sort(Comparator.comparing((JsonObject c) -> u == null || !u.favorites.contains(str(c, "id"))));
                for (JsonObject c : list) tiles.add(channelTile(c, x));
            }
            case "favoriteChannels" -> {
                if (u != null) for (String id : u.favorites) if (store.channels.containsKey(id)) tiles.add(channelTile(store.channels.get(id), x));
            }
            case "shows" -> {
                for (String id : strs(def, "items")) if (store.shows.containsKey(id)) tiles.add(showTile(store.shows.get(id), x));
            }
            case "collections" -> {
                for (String id : strs(def, "items")) tiles.add(collectionTile(id, x));
            }
            case "collectionGroups" -> {
                for (String id : strs(def, "items")) if (store.collectionGroups.containsKey(id)) tiles.add(collectionGroupTile(store.collectionGroups.get(id), x));
            }
            case "top" -> {
                List<JsonObject> list = new ArrayList<>(store.shows.values());
                list.sort(Comparator.comparing((JsonObject s) -> -store.clicks.getOrDefault(str(s, "id"), 0)));
                for (JsonObject s : list) tiles.add(showTile(s, x));
            }
            default -> { }
        }
        return tiles;
    }

    static Map<String, Object> link(String type, String typeId) {
        Map<String, Object> l = obj("PageLink");
        l.put("type", type);
        l.put("typeId", typeId);
        l.put("filter", null);
        l.put("filterId", null);
        l.put("sorterId", null);
        return l;
    }

    // ---- tiles

    private Map<String, Object> tile(String title, String url, String analyticsId, Nodes.Ctx x) {
        Map<String, Object> t = obj("Tile");
        t.put("id", analyticsId);
        t.put("title", title);
        for (String k : List.of("subtitle", "description", "longDescription", "airingTime", "lastPlayedAt", "durationInSeconds", "hero",
                "playableAssetId", "playableAssetType", "availabilityStartsAt", "availabilityEndsAt", "header", "channel", "show",
                "episode", "collection", "collectionGroup", "previewURL")) {
            t.put(k, null);
        }
        for (String k : List.of("isInPlan")) t.put(k, true);
        for (String k : List.of("isDVR", "isBlackout", "isWatched", "newForUser", "hasPlayable", "hasUpcoming")) t.put(k, false);
        t.put("ratings", List.of());
        t.put("playbackPercentage", 0);
        t.put("behaviors", List.of());
        t.put("analytics", Map.of("analyticsId", analyticsId));
        t.put("notInPlanProducts", List.of());
        t.put("universalURL", x.base() + "/player/" + url);
        t.put("accessibility", Map.of("descriptiveText", title));
        return t;
    }

    Map<String, Object> channelTileRef(JsonObject c, Nodes.Ctx x) {
        String id = str(c, "id");
        Map<String, Object> m = obj("ChannelTile");
        m.put("id", id);
        m.put("channelId", id);
        m.put("displayName", str(c, "displayName"));
        m.put("isFavorite", x.user() != null && x.user().favorites.contains(id));
        m.put("images", nodes.channelImages(id, x));
        return m;
    }

    private Map<String, Object> showTileRef(JsonObject s, Nodes.Ctx x) {
        String id = str(s, "id");
        Map<String, Object> m = obj("ShowTile");
        m.put("id", id);
        m.put("showId", id);
        m.put("type", str(s, "type"));
        m.put("hasFollow", x.follows(id));
        m.put("hasNotification", x.user() != null && x.user().showNotifications.contains(id));
        m.put("hasNumberedEpisodes", Store.flag(s, "numbered"));
        Set<Integer> seasons = new TreeSet<>();
        List<JsonObject> eps = store.episodesOf(id);
        for (JsonObject e : eps) seasons.add(Store.num(e, "season", 1));
        m.put("totalSeasons", Math.max(1, seasons.size()));
        m.put("movieReleaseYear", str(s, "releaseYear"));
        m.put("originalAirDate", eps.isEmpty() ? null : Instant.parse(str(eps.get(0), "airDate")));
        m.put("image", nodes.image(id, "ICONIC"));
        return m;
    }

    private Map<String, Object> episodeTileRef(JsonObject e) {
        if (e == null || "MOVIE".equals(str(store.showOf(e), "type"))) return null;
        String id = str(e, "id");
        Map<String, Object> m = obj("EpisodeTile");
        m.put("id", id);
        m.put("episodeId", id);
        m.put("episodeNum", e.has("episode") ? Store.num(e, "episode", 0) : null);
        m.put("seasonNum", e.has("season") ? Store.num(e, "season", 0) : null);
        m.put("originalAirDate", Instant.parse(str(e, "airDate")));
        m.put("image", nodes.image(id, "ICONIC"));
        return m;
    }

    private void notInPlan(Map<String, Object> t, JsonObject channel, Nodes.Ctx x) {
        boolean in = nodes.inPlan(channel, x);
        t.put("isInPlan", in);
        if (!in) t.put("notInPlanProducts", List.of(Map.of("id", "product-" + str(channel, "id"), "type", "ADD_ON")));
    }

    Map<String, Object> showTile(JsonObject s, Nodes.Ctx x) {
        String id = str(s, "id");
        JsonObject channel = store.channels.get(str(s, "channel"));
        Map<String, Object> t = tile(str(s, "title"), "show/" + id, id, x);
        t.put("description", str(s, "description"));
        t.put("longDescription", str(s, "description"));
        t.put("ratings", Nodes.ratings(s));
        t.put("show", showTileRef(s, x));
        t.put("channel", channelTileRef(channel, x));
        notInPlan(t, channel, x);
        List<JsonObject> vods = store.vodsOf(id);
        Store.Broadcast live = store.broadcastAt(str(channel, "id"), Instant.now());
        boolean onNow = live != null && id.equals(str(store.episodes.get(live.episodeId()), "show"));
        t.put("hasPlayable", !vods.isEmpty() || onNow);
        t.put("hasUpcoming", !store.broadcastsOfShow(id, Instant.now(), Duration.ZERO, Duration.ofDays(1)).isEmpty());
        if (onNow) {
            t.put("playableAssetId", live.id());
            t.put("playableAssetType", "BROADCAST");
        } else if (!vods.isEmpty()) {
            t.put("playableAssetId", str(vods.get(0), "id"));
            t.put("playableAssetType", "VOD");
        }
        if ("MOVIE".equals(str(s, "type"))) t.put("durationInSeconds", Store.num(s, "runTimeSeconds", 0));
        return t;
    }

    Map<String, Object> channelTile(JsonObject c, Nodes.Ctx x) {
        String id = str(c, "id");
        Map<String, Object> t = tile(str(c, "displayName"), "channel/" + id, id, x);
        t.put("channel", channelTileRef(c, x));
        notInPlan(t, c, x);
        Store.Broadcast live = store.broadcastAt(id, Instant.now());
        if (live != null) {
            JsonObject e = store.episodes.get(live.episodeId());
            t.put("subtitle", str(store.showOf(e), "title"));
            t.put("airingTime", live.startsAt());
            t.put("durationInSeconds", (int) Duration.between(live.startsAt(), live.endsAt()).getSeconds());
        }
        t.put("hasPlayable", live != null);
        t.put("playableAssetId", id);
        t.put("playableAssetType", "CHANNEL");
        t.put("behaviors", List.of("ENABLE_CHANNEL_LOGO_ON_BLUR"));
        return t;
    }

    private void presentationFields(Map<String, Object> t, JsonObject e, String presentationId, Nodes.Ctx x) {
        JsonObject show = store.showOf(e);
        JsonObject channel = store.channels.get(str(show, "channel"));
        boolean movie = "MOVIE".equals(str(show, "type"));
        t.put("subtitle", movie ? null : str(e, "title"));
        t.put("description", str(e, "description"));
        t.put("longDescription", str(e, "description"));
        t.put("ratings", Nodes.ratings(show));
        t.put("show", showTileRef(show, x));
        t.put("episode", episodeTileRef(e));
        t.put("channel", channelTileRef(channel, x));
        notInPlan(t, channel, x);
        Store.Playhead p = x.playhead(presentationId);
        int duration = Store.num(e, "durationSeconds", 1800);
        t.put("durationInSeconds", duration);
        if (p != null) {
            int pct = Math.min(100, p.positionInSeconds() * 100 / Math.max(1, duration));
            t.put("playbackPercentage", pct);
            t.put("lastPlayedAt", p.updatedAt());
            t.put("isWatched", pct >= 95);
        }
    }

    Map<String, Object> vodTile(JsonObject v, Nodes.Ctx x) {
        String id = str(v, "id");
        JsonObject e = store.episodes.get(str(v, "episode"));
        Map<String, Object> t = tile(str(store.showOf(e), "title"), "presentation/" + id, id, x);
        presentationFields(t, e, id, x);
        t.put("availabilityStartsAt", Instant.parse(str(v, "licenseStartsAt")));
        t.put("availabilityEndsAt", Instant.parse(str(v, "licenseEndsAt")));
        t.put("hasPlayable", true);
        t.put("playableAssetId", id);
        t.put("playableAssetType", "VOD");
        return t;
    }

    Map<String, Object> broadcastTile(Store.Broadcast b, Nodes.Ctx x) {
        JsonObject e = store.episodes.get(b.episodeId());
        Map<String, Object> t = tile(str(store.showOf(e), "title"), "presentation/" + b.id(), b.id(), x);
        presentationFields(t, e, b.id(), x);
        Instant now = Instant.now();
        boolean live = !b.startsAt().isAfter(now) && b.endsAt().isAfter(now);
        t.put("airingTime", b.startsAt());
        t.put("durationInSeconds", (int) Duration.between(b.startsAt(), b.endsAt()).getSeconds());
        t.put("availabilityStartsAt", b.startsAt());
        t.put("availabilityEndsAt", b.endsAt());
        t.put("hasPlayable", live);
        t.put("hasUpcoming", b.startsAt().isAfter(now));
        if (live) {
            t.put("playableAssetId", b.id());
            t.put("playableAssetType", "BROADCAST");
            t.put("behaviors", List.of("ENABLE_CHANNEL_LOGO_ON_BLUR"));
        }
        return t;
    }

    Map<String, Object> recordingTile(Store.Broadcast b, Nodes.Ctx x) {
        String id = "rec-" + b.id().substring(3);
        JsonObject e = store.episodes.get(b.episodeId());
        Map<String, Object> t = tile(str(store.showOf(e), "title"), "presentation/" + id, id, x);
        presentationFields(t, e, id, x);
        t.put("airingTime", b.startsAt());
        t.put("durationInSeconds", (int) Duration.between(b.startsAt(), b.endsAt()).getSeconds());
        t.put("availabilityStartsAt", b.endsAt());
        t.put("availabilityEndsAt", b.endsAt().plus(Duration.ofDays(7)));
        t.put("isDVR", true);
        t.put("hasPlayable", true);
        t.put("playableAssetId", id);
        t.put("playableAssetType", "RECORDING");
        return t;
    }

    Map<String, Object> presentationTile(String id, Nodes.Ctx x) {
        if (store.vods.containsKey(id)) return vodTile(store.vods.get(id), x);
        Store.Broadcast b = store.broadcastById(id);
        if (b == null) return null;
        return id.startsWith("rec-") ? recordingTile(b, x) : broadcastTile(b, x);
    }

    Map<String, Object> collectionTile(String tileGroupId, Nodes.Ctx x) {
        JsonObject def = store.tileGroups.get(tileGroupId);
        String name = def != null ? str(def, "title") : tileGroupId;
        Map<String, Object> t = tile(name, "collection/" + tileGroupId, tileGroupId, x);
        Map<String, Object> c = obj("CollectionTile");
        c.put("name", name);
        c.put("link", link("TILE_GROUP", tileGroupId));
        c.put("image", nodes.image(tileGroupId, "ICONIC"));
        t.put("collection", c);
        return t;
    }

    Map<String, Object> collectionGroupTile(JsonObject cg, Nodes.Ctx x) {
        String id = str(cg, "id");
        Map<String, Object> t = tile(str(cg, "title"), "collection-group/" + id, id, x);
        t.put("description", str(cg, "description"));
        Map<String, Object> g = obj("CollectionGroup");
        g.put("title", str(cg, "title"));
        g.put("description", str(cg, "description"));
        g.put("tileImage", nodes.image(id, "ICONIC"));
        g.put("backdropImage", nodes.image(id, "BACKDROP"));
        t.put("collectionGroup", g);
        return t;
    }

    /** A show's or channel's tile dressed as the hero of its page or of the featured row. */
    Map<String, Object> hero(Map<String, Object> t, String assetType, Nodes.Ctx x) {
        String id = (String) ((Map<?, ?>) t.get("analytics")).get("analyticsId");
        Map<String, Object> h = obj("HeroTile");
        h.put("type", "PROMOTION");
        h.put("assetType", assetType);
        h.put("image", nodes.image(id, "BACKDROP"));
        h.put("shouldHaveSaveShowButton", assetType.equals("SHOW"));
        h.put("shouldHaveFavoriteChannelButton", assetType.equals("CHANNEL"));
        h.put("shouldHavePlayButton", t.get("hasPlayable"));
        Map<String, Object> action = obj("NavigationAction");
        action.put("label", assetType.equals("SHOW") ? "Go to show" : "Go to channel");
        action.put("url", t.get("universalURL"));
        action.put("iconURL", Nodes.icon(id));
        h.put("navigationAction", action);
        t.put("hero", h);
        return t;
    }
}
