// Stand-in server: the in-memory data set. It loads the data file once and keeps everything that
// requests create or change (sessions, logins, follows, favorites, playheads, players, playback
// sessions, notifications) in memory, and hands changes to the subscribers of its event topics.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.function.Consumer;

final class Store {
    static final SecureRandom RANDOM = new SecureRandom();

    final JsonObject data;
    final Map<String, JsonObject> channels = new LinkedHashMap<>();
    final Map<String, JsonObject> shows = new LinkedHashMap<>();
    final Map<String, JsonObject> episodes = new LinkedHashMap<>();
    final Map<String, JsonObject> vods = new LinkedHashMap<>();
    final Map<String, JsonObject> tileGroups = new LinkedHashMap<>();
    final Map<String, JsonObject> collectionGroups = new LinkedHashMap<>();
    final Map<String, JsonObject> avatars = new LinkedHashMap<>();
    final Map<String, User> users = new ConcurrentHashMap<>();
    final Map<String, Session> sessions = new ConcurrentHashMap<>();
    final Map<String, Login> logins = new ConcurrentHashMap<>();
    final Map<String, Player> players = new ConcurrentHashMap<>();
    final Map<String, Playback> playbacks = new ConcurrentHashMap<>();
    final Map<String, Integer> clicks = new ConcurrentHashMap<>();
    final Map<String, String> anonymousExperiments = new ConcurrentHashMap<>();
    private final Map<String, List<Consumer<Object>>> topics = new ConcurrentHashMap<>();

    Store(Path file) throws Exception {
        data = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        index("channels", channels);
        index("shows", shows);
        index("episodes", episodes);
        index("vods", vods);
        index("tileGroups", tileGroups);
        index("collectionGroups", collectionGroups);
        index("avatars", avatars);
        for (JsonElement e : data.getAsJsonArray("users")) {
            User u = new User(e.getAsJsonObject());
            users.put(u.id, u);
            for (JsonElement s : arr(u.json, "sessions")) {
                sessions.put(s.getAsString(), new Session(s.getAsString(), u.id, u.profiles.get(0).id));
            }
        }
    }

    private void index(String key, Map<String, JsonObject> into) {
        for (JsonElement e : arr(data, key)) into.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
    }

    // ---- small JSON helpers

    static JsonArray arr(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    static List<String> strs(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : arr(o, key)) out.add(e.getAsString());
        return out;
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    static int num(JsonObject o, String key, int fallback) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : fallback;
    }

    static boolean flag(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).getAsBoolean();
    }

    static String token(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    // ---- events: a topic per kind of change, each subscriber gets every value published after it joined

    Runnable subscribe(String topic, Consumer<Object> listener) {
        List<Consumer<Object>> list = topics.computeIfAbsent(topic, t -> new CopyOnWriteArrayList<>());
        list.add(listener);
        return () -> list.remove(listener);
    }

    void publish(String topic, Object value) {
        for (Consumer<Object> l : topics.getOrDefault(topic, List.of())) l.accept(value);
    }

    // ---- catalog

    JsonObject showOf(JsonObject episode) {
        return shows.get(str(episode, "show"));
    }

    List<JsonObject> episodesOf(String showId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : episodes.values()) if (showId.equals(str(e, "show"))) out.add(e);
        out.sort(Comparator.comparingInt((JsonObject e) -> num(e, "season", 0))
                .thenComparingInt(e -> num(e, "episode", 0)).thenComparing(e -> str(e, "airDate")));
        return out;
    }

    JsonObject vodOfEpisode(String episodeId) {
        for (JsonObject v : vods.values()) if (episodeId.equals(str(v, "episode"))) return v;
        return null;
    }

    /** The playable VODs of a show, in episode order. */
    List<JsonObject> vodsOf(String showId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : episodesOf(showId)) {
            JsonObject v = vodOfEpisode(str(e, "id"));
            if (v != null) out.add(v);
        }
        return out;
    }

    // ---- schedule: each channel plays its rotation of episodes in fixed slots counted from the epoch

    record Broadcast(String channelId, String episodeId, Instant startsAt, Instant endsAt) {
        String id() {
            return "bc-" + startsAt.getEpochSecond() + "-" + channelId;
        }
    }

    Broadcast broadcastAt(String channelId, Instant at) {
        JsonObject c = channels.get(channelId);
        if (c == null) return null;
        List<String> rotation = strs(c, "rotation");
        if (rotation.isEmpty()) return null;
        long slot = num(c, "slotMinutes", 30) * 60L;
        long index = Math.floorDiv(at.getEpochSecond(), slot);
        Instant start = Instant.ofEpochSecond(index * slot);
        return new Broadcast(channelId, rotation.get((int) Math.floorMod(index, (long) rotation.size())), start,
                start.plusSeconds(slot));
    }

    /** Broadcasts on a channel from the one airing at {@code from}: {@code after} of them forward, {@code before} back. */
    List<Broadcast> broadcasts(String channelId, Instant from, int before, int after) {
        List<Broadcast> out = new ArrayList<>();
        Broadcast b = broadcastAt(channelId, from);
        if (b == null) return out;
        List<Broadcast> earlier = new ArrayList<>();
        Broadcast p = b;
        for (int i = 0; i < before; i++) {
            p = broadcastAt(channelId, p.startsAt.minusSeconds(1));
            earlier.add(0, p);
        }
        out.addAll(earlier);
        for (int i = 0; i < after; i++) {
            out.add(b);
            b = broadcastAt(channelId, b.endsAt);
        }
        return out;
    }

    /** Decodes a broadcast ("bc-") or recording ("rec-") id back into its slot. */
    Broadcast broadcastById(String id) {
        String rest = id.startsWith("bc-") ? id.substring(3) : id.startsWith("rec-") ? id.substring(4) : null;
        if (rest == null || rest.indexOf('-') < 0) return null;
        try {
            long start = Long.parseLong(rest.substring(0, rest.indexOf('-')));
            Broadcast b = broadcastAt(rest.substring(rest.indexOf('-') + 1), Instant.ofEpochSecond(start));
            return b != null && b.startsAt.getEpochSecond() == start ? b : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Upcoming and current broadcasts of a show over the next day, across its channel. */
    List<Broadcast> broadcastsOfShow(String showId, Instant now, Duration back, Duration ahead) {
        List<Broadcast> out = new ArrayList<>();
        JsonObject show = shows.get(showId);
        if (show == null) return out;
        String channelId = str(show, "channel");
        Broadcast b = broadcastAt(channelId, now.minus(back));
        while (b != null && b.startsAt.isBefore(now.plus(ahead))) {
            if (showId.equals(str(episodes.get(b.episodeId), "show"))) out.add(b);
            b = broadcastAt(channelId, b.endsAt);
        }
        return out;
    }

    // ---- users, sessions and logins

    User userByIdent(String ident) {
        for (User u : users.values()) {
            if (ident.equalsIgnoreCase(u.email) || u.phone != null && normalizePhone(ident).equals(normalizePhone(u.phone))) return u;
        }
        return null;
    }

    /** A phone number's last ten digits, so that "+1 555 555 0100" and "5555550100" are one number. */
    static String normalizePhone(String p) {
        String digits = p == null ? "" : p.replaceAll("[^0-9]", "");
        return digits.length() > 10 ? digits.substring(digits.length() - 10) : digits;
    }

    Session newSession(User u) {
        Session s = new Session(token(24), u.id, u.profiles.get(0).id);
        sessions.put(s.token, s);
        return s;
    }

    static final class User {
        final JsonObject json;
        final String id;
        String email, phone, name;
        final String analyticsId;
        String state, provider, fastPlanState, trialEndsAt, cancellationDate;
        boolean hasContentAccess, canBillExternal;
        Integer productGeneration;
        final Set<String> follows = new CopyOnWriteArraySet<>();
        final Set<String> favorites = new CopyOnWriteArraySet<>();
        final Set<String> showNotifications = new CopyOnWriteArraySet<>();
        final Set<String> hiddenFromRecent = new CopyOnWriteArraySet<>();
        final Map<String, Playhead> playheads = new ConcurrentHashMap<>();
        final Map<String, String> preferences = new ConcurrentHashMap<>();
        final List<Notification> notifications = new CopyOnWriteArrayList<>();
        final List<Profile> profiles = new CopyOnWriteArrayList<>();
        final Map<String, String[]> devices = new ConcurrentHashMap<>();

        User(JsonObject j) {
            json = j;
            id = str(j, "id");
            email = str(j, "email");
            phone = str(j, "phone");
            name = str(j, "name");
            analyticsId = str(j, "analyticsId") != null ? str(j, "analyticsId") : "an-" + token(4);
            JsonObject sub = j.has("subscription") ? j.getAsJsonObject("subscription") : new JsonObject();
            state = str(sub, "state") != null ? str(sub, "state") : "known";
            hasContentAccess = flag(sub, "hasContentAccess");
            canBillExternal = flag(sub, "canBillExternal");
            provider = str(sub, "provider");
            fastPlanState = str(sub, "fastPlanState") != null ? str(sub, "fastPlanState") : "unenrolled";
            productGeneration = sub.has("productGeneration") ? num(sub, "productGeneration", 0) : null;
            trialEndsAt = str(sub, "trialEndsAt");
            cancellationDate = str(sub, "cancellationDate");
            follows.addAll(strs(j, "follows"));
            favorites.addAll(strs(j, "favoriteChannels"));
            for (JsonElement e : arr(j, "profiles")) {
                JsonObject p = e.getAsJsonObject();
                profiles.add(new Profile(str(p, "id"), str(p, "name"), str(p, "avatar"), flag(p, "primary")));
            }
            if (profiles.isEmpty()) profiles.add(new Profile("profile-" + token(4), name, null, true));
            Instant t = Instant.parse("2024-05-01T00:00:00Z");
            for (JsonElement e : arr(j, "playheads")) {
                JsonObject p = e.getAsJsonObject();
                int pos = num(p, "positionInSeconds", 0);
                playheads.put(str(p, "presentation"), new Playhead(pos, t, List.of(new int[] {0, pos})));
            }
            for (JsonElement e : arr(j, "notifications")) notifications.add(new Notification(e.getAsJsonObject()));
        }

        User(String id, String email, String phone) {
            this(newUserJson(id, email, phone));
        }

        private static JsonObject newUserJson(String id, String email, String phone) {
            JsonObject j = new JsonObject();
            j.addProperty("id", id);
            j.addProperty("email", email);
            j.addProperty("phone", phone);
            j.addProperty("name", email != null ? email.substring(0, email.indexOf('@') < 0 ? email.length() : email.indexOf('@')) : "Viewer");
            return j;
        }

        Profile profile(String profileId) {
            for (Profile p : profiles) if (p.id.equals(profileId)) return p;
            return profiles.get(0);
        }
    }

    record Playhead(int positionInSeconds, Instant updatedAt, List<int[]> watchedRanges) {}

    static final class Profile {
        final String id;
        String name, avatar;
        final boolean primary;

        Profile(String id, String name, String avatar, boolean primary) {
            this.id = id;
            this.name = name;
            this.avatar = avatar;
            this.primary = primary;
        }
    }

    static final class Notification {
        final String id, type, title, body, show, label;
        final Instant createdAt;
        volatile Instant acknowledgedAt;

        Notification(JsonObject j) {
            id = str(j, "id");
            type = str(j, "type");
            title = str(j, "title");
            body = str(j, "body");
            show = str(j, "show");
            label = str(j, "label");
            createdAt = Instant.parse(str(j, "createdAt"));
        }

        Notification(String type, String title, String body, String show, String label) {
            id = "notif-" + token(6);
            this.type = type;
            this.title = title;
            this.body = body;
            this.show = show;
            this.label = label;
            createdAt = Instant.now();
        }
    }

    static final class Session {
        final String token, userId;
        volatile String profileId;

        Session(String token, String userId, String profileId) {
            this.token = token;
            this.userId = userId;
            this.profileId = profileId;
        }

        /** The value of the hashed session id cookie: a digest of the token, never the token itself. */
        String hashedId() {
            try {
                return HexFormat.of().formatHex(java.security.MessageDigest.getInstance("SHA-256")
                        .digest(token.getBytes(java.nio.charset.StandardCharsets.UTF_8))).substring(0, 32);
            } catch (java.security.NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A sign-in (or sign-up, or credentials change) that waits for its code or link. */
    static final class Login {
        final String id = token(16);
        final String link = token(16);
        final String action, ident;
        final String sessionToken;
        String code;
        String userId;
        Instant expiresAt;
        int attempts, resends;
        volatile boolean confirmed, linkUsed;

        Login(String action, String ident, String sessionToken) {
            this.action = action;
            this.ident = ident;
            this.sessionToken = sessionToken;
            renewCode();
        }

        void renewCode() {
            code = String.format("%06d", RANDOM.nextInt(1_000_000));
            expiresAt = Instant.now().plus(Duration.ofMinutes(10));
            attempts = 0;
        }
    }

    static final class Player {
        final String id = "player-" + token(6);
        final String uuid = java.util.UUID.randomUUID().toString();
        final String userId, deviceIdent;
        String deviceName, deviceType, deviceIcon, deviceModel, appVersion, osVersion, nickname;
        boolean captionsEnabled, active = true;
        Double volume;
        int settingsVersion = 1, playStateVersion, requestedVersion;
        Integer lastSeenRequestedVersion;
        String targetPlayerId, sharedPlaybackSessionId, requestedAssetId, playedAssetId;
        Instant lastTargetedAt, lastUpdatedAt = Instant.now();
        Map<String, Object> playState, requestedPlayState;

        Player(String userId, String deviceIdent) {
            this.userId = userId;
            this.deviceIdent = deviceIdent;
        }
    }

    static final class Playback {
        final String pid = token(12);
        final String userId, playerId, requestedId, nodeId, sharedId;
        final Instant createdAt = Instant.now();
        volatile boolean ended;

        Playback(String userId, String playerId, String requestedId, String nodeId, String sharedId) {
            this.userId = userId;
            this.playerId = playerId;
            this.requestedId = requestedId;
            this.nodeId = nodeId;
            this.sharedId = sharedId;
        }
    }
}
