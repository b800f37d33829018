// Stand-in server: the REST endpoints (sign-in with a login code or a one-time-password link, user,
// profiles, landing page, experiments, billing, minimum version). The contract is written at the top
// of StandInServer.java; every answer is computed from the request, the session and the store.
package stubs.server;

import static stubs.server.Store.str;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Rest {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().setObjectToNumberStrategy(com.google.gson.ToNumberPolicy.LONG_OR_DOUBLE).create();
    static final int POLL_SECONDS = 5;
    static final int MAX_ATTEMPTS = 5;

    /** One HTTP request as the handlers see it. */
    record Call(String method, String path, Map<String, String> params, Map<String, String> cookies, String base, boolean secure) {
        String param(String name) {
            return params.get(name);
        }
    }

    /** One HTTP answer: status, content type, body (String or byte[]), and the cookies it sets. */
    static final class Reply {
        int status = 200;
        String type = "application/json";
        Object body;
        final List<String> cookies = new ArrayList<>();

        static Reply json(int status, Object body) {
            Reply r = new Reply();
            r.status = status;
            r.body = body instanceof String s ? s : GSON.toJson(body);
            return r;
        }

        static Reply of(String type, Object body) {
            Reply r = new Reply();
            r.type = type;
            r.body = body;
            return r;
        }

        Reply cookie(Call call, String name, String value, boolean remove) {
            cookies.add(name + "=" + (remove ? "" : value) + "; Path=/; HttpOnly" + (call.secure() ? "; Secure" : "")
                    + (remove ? "; Max-Age=0" : "; Max-Age=31536000"));
            return this;
        }
    }

    private final Store store;
    private final Graph graph;

    Rest(Store store, Graph graph) {
        this.store = store;
        this.graph = graph;
    }

    Store.Session session(Call call) {
        String token = call.cookies().get(StandInServer.SESSION_COOKIE);
        return token == null ? null : store.sessions.get(token);
    }

    /** The reply for a REST path, or null when no REST endpoint has it. */
    Reply handle(Call call) {
        String p = call.path();
        if (p.matches("/auth/(init|update|poll)/(login_code|register)") || p.matches("/user/(change_email|change_mobile_number)/(init|resend|confirm|poll)")) {
            return verification(call);
        }
        if (p.startsWith("/auth/otp/")) return oneTimePassword(call, p.substring("/auth/otp/".length()));
        switch (p) {
            case "/auth/status":
                return status(call);
            case "/auth/logout": {
                Store.Session s = session(call);
                if (s != null) store.sessions.remove(s.token);
                return Reply.json(200, loginStatus("success", "signed_out", "Signed out", null, null))
                        .cookie(call, StandInServer.SESSION_COOKIE, "", true).cookie(call, StandInServer.HASHED_SESSION_COOKIE, "", true);
            }
            case "/auth/identity_exists": {
                String ident = call.param("ident");
                return Reply.json(200, Map.of("exists", ident != null && store.userByIdent(ident) != null));
            }
            case "/landing/10_ft_landing_page":
                return Reply.json(200, Map.of("attributes", landingPage(call)));
            case "/experiments/anonymous":
                return anonymousExperiment(call);
            case "/min_version":
                return minimumVersion(call);
            case "/auth/geo_status":
                return Reply.json(200, Map.of("allowed", true));
            default:
                break;
        }
        Store.Session s = session(call);
        if (p.equals("/user") || p.startsWith("/user/") || p.startsWith("/billing/")) {
            if (s == null) return Reply.json(401, Map.of("status", "failure", "errors", List.of("not signed in")));
            Store.User u = store.users.get(s.userId);
            if (p.equals("/user")) return Reply.json(200, Map.of("status", "success", "user", userJson(u)));
            if (p.startsWith("/user/profiles") || p.equals("/user/avatars")) return profiles(call, s, u);
            if (p.equals("/billing/service_dates")) {
                Map<String, Object> dates = new LinkedHashMap<>();
                dates.put("cancellationDate", u.cancellationDate);
                return Reply.json(200, dates);
            }
            if (p.startsWith("/billing/subscription_provider/")) return claim(call, u, p.substring("/billing/subscription_provider/".length()));
            if (p.equals("/billing/packages")) return Reply.json(200, Map.of("packages", store.data.getAsJsonArray("packages")));
            if (p.equals("/billing/purchases") && call.method().equals("POST")) return purchaseReport(call, u);
        }
        if (p.equals("/auth/one_time_password_link")) {
            if (s == null) return Reply.json(401, Map.of("status", "failure", "error_code", 401));
            return accountLink(call, store.users.get(s.userId));
        }
        return null;
    }

    // ---- sign-in, sign-up and credentials change

    static Map<String, Object> loginStatus(String status, String code, String description, Integer pollingInterval, Map<String, Object> user) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("code", code);
        m.put("description", description);
        m.put("error_code", status.equals("success") ? null : errorCode(code));
        m.put("polling_interval", pollingInterval);
        m.put("errors", List.of());
        m.put("user", user);
        return m;
    }

    private static int errorCode(String code) {
        return switch (code) {
            case "no_account" -> 404;
            case "user_exists" -> 409;
            case "code_expired", "link_expired" -> 410;
            case "restart_required" -> 429;
            case "signed_out", "not_signed_in" -> 401;
            default -> 400;
        };
    }

    static Map<String, Object> userJson(Store.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", u.id);
        m.put("name", u.name);
        m.put("email", u.email);
        m.put("phone", u.phone);
        m.put("isUncredentialed", u.email == null && u.phone == null);
        return m;
    }

    private Reply status(Call call) {
        Store.Session s = session(call);
        if (s == null) return Reply.json(200, loginStatus("failure", "not_signed_in", "Not signed in", null, null));
        return Reply.json(200, loginStatus("success", "signed_in", "Signed in", null, userJson(store.users.get(s.userId))));
    }

    private Reply verification(Call call) {
        String[] parts = call.path().split("/");
        boolean change = parts[1].equals("user");
        String action = change ? parts[2] : parts[3];
        String step = change ? parts[3] : parts[2];
        Store.Session session = session(call);
        if (change && session == null) return Reply.json(401, loginStatus("failure", "not_signed_in", "Not signed in", null, null));
        String loginId = call.cookies().get(StandInServer.LOGIN_COOKIE);
        Store.Login login = loginId == null ? null : store.logins.get(loginId);
        if (login != null && !login.action.equals(action)) login = null;
        switch (step) {
            case "init": {
                String ident = call.param("ident");
                if (ident == null || ident.isBlank()) return Reply.json(200, loginStatus("failure", "invalid_ident", "An email or phone number is needed", null, null));
                ident = ident.trim();
                boolean email = ident.contains("@");
                if (!email && Store.normalizePhone(ident).length() < 10) {
                    return Reply.json(200, loginStatus("failure", "invalid_ident", ident + " is not an email or phone number", null, null));
                }
                Store.User existing = store.userByIdent(ident);
                if (action.equals("login_code") && existing == null) {
                    return Reply.json(200, loginStatus("failure", "no_account", "No account found for " + ident, null, null));
                }
                if (action.equals("register") && existing != null) {
                    return Reply.json(200, loginStatus("failure", "user_exists", "An account already exists for " + ident + "; sign in instead", null, null));
                }
                if (change && existing != null) {
                    return Reply.json(200, loginStatus("failure", "user_exists", ident + " already belongs to an account", null, null));
                }
                if (login != null && login.ident.equalsIgnoreCase(ident) && !login.confirmed && login.expiresAt.isAfter(Instant.now())) {
                    return Reply.json(200, loginStatus("success", "code_already_sent", "A code was already sent to " + ident, POLL_SECONDS, null));
                }
                Store.Login l = new Store.Login(action, ident, change ? session.token : null);
                l.userId = change ? session.userId : existing == null ? null : existing.id;
                store.logins.put(l.id, l);
                send(call, l, !"false".equals(call.param("send_code")), !"false".equals(call.param("send_link")), false);
                return Reply.json(200, loginStatus("success", "code_sent", "We sent a code to " + ident, POLL_SECONDS, null))
                        .cookie(call, StandInServer.LOGIN_COOKIE, l.id, false);
            }
            case "update", "resend", "confirm": {
                String code = call.param("code");
                boolean confirm = step.equals("confirm") || step.equals("update") && code != null;
                if (login == null) {
                    return Reply.json(200, loginStatus("failure", confirm ? "restart_required" : "resend_failed", "Start signing in again", null, null));
                }
                if (!confirm) {
                    if (login.confirmed || ++login.resends > MAX_ATTEMPTS) {
                        return Reply.json(200, loginStatus("failure", "resend_failed", "No more codes can be sent; start again", null, null));
                    }
                    login.renewCode();
                    send(call, login, true, false, "true".equals(call.param("use_voice")));
                    return Reply.json(200, loginStatus("success", change ? "change_resend_success" : "resend_success",
                            "We sent a new code to " + login.ident, POLL_SECONDS, null));
                }
                if (login.expiresAt.isBefore(Instant.now())) {
                    store.logins.remove(login.id);
                    return Reply.json(200, loginStatus("failure", "code_expired", "That code has expired", null, null));
                }
                if (code == null || !code.trim().equals(login.code)) {
                    if (++login.attempts >= MAX_ATTEMPTS) {
                        store.logins.remove(login.id);
                        return Reply.json(200, loginStatus("failure", "restart_required", "Too many wrong codes; start again", null, null));
                    }
                    return Reply.json(200, loginStatus("failure", "invalid_code", "That code is not right", null, null));
                }
                return confirmed(call, login);
            }
            case "poll": {
                if (login == null) {
                    return Reply.json(200, session != null ? Map.of("status", "success", "code", "signed_in")
                            : Map.of("status", "failure", "code", "restart_required"));
                }
                if (login.confirmed) return confirmed(call, login);
                if (login.expiresAt.isBefore(Instant.now())) return Reply.json(200, Map.of("status", "expired", "code", "code_expired"));
                return Reply.json(200, Map.of("status", "pending", "code", "waiting", "polling_interval", POLL_SECONDS));
            }
            default:
                return null;
        }
    }

    /** Prints what the server "sends": the code and the one-time-password link. */
    private static void send(Call call, Store.Login l, boolean code, boolean link, boolean voice) {
        String how = l.ident.contains("@") ? "emailed" : voice ? "called" : "texted";
        if (code) StandInServer.log("login code for " + l.ident + " (" + l.action + ", " + how + "): " + l.code);
        if (link) StandInServer.log("one-time-password link for " + l.ident + ": " + call.base() + "/auth/otp/" + l.link);
    }

    /** The login has been verified: apply it, and sign this client in. */
    private Reply confirmed(Call call, Store.Login login) {
        Store.User u;
        synchronized (store) {
            if (!login.confirmed) {
                login.confirmed = true;
                switch (login.action) {
                    case "register" -> {
                        u = store.userByIdent(login.ident);
                        if (u == null) {
                            boolean email = login.ident.contains("@");
                            u = new Store.User("user-" + Store.token(5), email ? login.ident : null, email ? null : login.ident);
                            store.users.put(u.id, u);
                        }
                        login.userId = u.id;
                    }
                    case "change_email" -> store.users.get(login.userId).email = login.ident;
                    case "change_mobile_number" -> store.users.get(login.userId).phone = login.ident;
                    default -> { }
                }
            }
            u = store.users.get(login.userId);
        }
        Reply r = Reply.json(200, loginStatus("success", "verified", "Verified", null, userJson(u)));
        if (login.id.equals(call.cookies().get(StandInServer.LOGIN_COOKIE))) store.logins.remove(login.id);
        if (login.sessionToken == null) {
            Store.Session s = store.newSession(u);
            r.cookie(call, StandInServer.SESSION_COOKIE, s.token, false).cookie(call, StandInServer.HASHED_SESSION_COOKIE, s.hashedId(), false);
            StandInServer.log("signed in " + u.id + " (" + login.ident + ")");
        }
        r.cookie(call, StandInServer.LOGIN_COOKIE, "", true);
        return r;
    }

    /** A signed-in user asks for a one-time-password link (type "account_link") to open the account on the web. */
    private Reply accountLink(Call call, Store.User u) {
        String ident = u.email != null ? u.email : u.phone;
        if (ident == null) return Reply.json(200, Map.of("status", "failure", "error_code", 404));
        Store.Login l = new Store.Login("login_code", ident, null);
        l.userId = u.id;
        store.logins.put(l.id, l);
        send(call, l, false, true, false);
        return Reply.json(200, Map.of("status", "success", "send_method", u.email != null ? "email" : "sms", "error_code", 0,
                "type", String.valueOf(call.param("type"))));
    }

    private Reply oneTimePassword(Call call, String link) {
        for (Store.Login l : store.logins.values()) {
            if (l.link.equals(link)) {
                if (l.linkUsed || l.expiresAt.isBefore(Instant.now())) break;
                l.linkUsed = true;
                return confirmed(call, l);
            }
        }
        return Reply.json(200, loginStatus("failure", "link_expired", "This link is no longer valid", null, null));
    }

    // ---- profiles

    private Reply profiles(Call call, Store.Session s, Store.User u) {
        String p = call.path();
        if (p.equals("/user/avatars")) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String id : store.avatars.keySet()) list.add(avatar(call, id));
            return Reply.json(200, Map.of("avatars", list));
        }
        String[] parts = p.split("/");
        if (parts.length == 3) {
            if (call.method().equals("POST")) {
                String name = call.param("name");
                if (name == null || name.isBlank()) return Reply.json(400, Map.of("status", "failure", "errors", List.of("a name is needed")));
                Store.Profile profile = new Store.Profile("profile-" + Store.token(4), name.trim(), call.param("avatar_id"), false);
                u.profiles.add(profile);
                return Reply.json(201, profileJson(call, s, profile));
            }
            return Reply.json(200, profilesJson(call, s, u));
        }
        Store.Profile profile = null;
        for (Store.Profile q : u.profiles) if (q.id.equals(parts[3])) profile = q;
        if (profile == null) return Reply.json(404, Map.of("status", "failure", "errors", List.of("no profile " + parts[3])));
        if (parts.length == 5 && parts[4].equals("switch")) {
            s.profileId = profile.id;
            return Reply.json(200, profileJson(call, s, profile));
        }
        if (call.method().equals("DELETE")) {
            if (profile.primary) return Reply.json(409, Map.of("status", "failure", "errors", List.of("the primary profile cannot be deleted")));
            u.profiles.remove(profile);
            if (profile.id.equals(s.profileId)) s.profileId = u.profiles.get(0).id;
            return Reply.json(200, profilesJson(call, s, u));
        }
        if (call.method().equals("PUT") || call.method().equals("POST")) {
            if (call.param("name") != null && !call.param("name").isBlank()) profile.name = call.param("name").trim();
            if (call.param("avatar_id") != null) profile.avatar = call.param("avatar_id");
        }
        return Reply.json(200, profileJson(call, s, profile));
    }

    private Map<String, Object> profilesJson(Call call, Store.Session s, Store.User u) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Profile q : u.profiles) list.add(profileJson(call, s, q));
        return Map.of("profiles", list);
    }

    private Map<String, Object> profileJson(Call call, Store.Session s, Store.Profile q) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", q.id);
        m.put("name", q.name);
        m.put("primary", q.primary);
        m.put("loggedIn", q.id.equals(s.profileId));
        m.put("avatar", avatar(call, q.avatar == null ? q.id : q.avatar));
        // the account's sign-in info is its primary profile's
        Store.User u = store.users.get(s.userId);
        m.put("email", q.primary ? u.email : null);
        m.put("mobileNumber", q.primary ? u.phone : null);
        return m;
    }

    private static Map<String, Object> avatar(Call call, String id) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("imageUri", call.base() + "/images/" + id + ".png?size=S&orientation=SQUARE");
        m.put("largeImageUri", call.base() + "/images/" + id + ".png?size=L&orientation=SQUARE");
        return m;
    }

    // ---- landing page, experiments, minimum version

    private Map<String, Object> landingPage(Call call) {
        JsonObject lp = store.data.getAsJsonObject("landingPage");
        boolean phone = String.valueOf(call.param("device_type")).toLowerCase().matches(".*(phone|mobile|android)$");
        String banner = "true".equals(call.param("use_banner_image")) ? "BANNER" : "BACKDROP";
        String art = call.param("asset_id") != null && !call.param("asset_id").isBlank() ? call.param("asset_id") : "landing";
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("headline", str(lp, "headline"));
        m.put("image_url", Map.of("image_url", call.base() + "/images/" + art + ".png?size=XL&orientation=" + (phone ? "VERTICAL" : "HORIZONTAL") + "&type=" + banner,
                "width", 1280, "height", phone ? 1920 : 720));
        m.put("left_text", text(Store.strs(lp, "leftText")));
        m.put("right_text", text(Store.strs(lp, "rightText")));
        List<String> tiles = new ArrayList<>();
        for (String id : store.shows.keySet()) tiles.add(call.base() + "/images/" + id + ".png?size=M&orientation=VERTICAL&type=BANNER");
        m.put("image_urls", tiles);
        m.put("cta", str(lp, "cta"));
        List<Map<String, Object>> included = new ArrayList<>(), addOns = new ArrayList<>();
        for (JsonObject c : store.channels.values()) {
            Map<String, Object> ch = new LinkedHashMap<>();
            ch.put("name", str(c, "displayName"));
            ch.put("logo_url", call.base() + "/images/" + str(c, "id") + ".png?logo=small");
            (Store.flag(c, "inPlan") ? included : addOns).add(ch);
        }
        List<Map<String, Object>> groups = new ArrayList<>();
        groups.add(channelGroup("Included channels", included));
        if (!addOns.isEmpty()) groups.add(channelGroup("Free with ads", addOns));
        m.put("channel_groups", groups);
        m.put("fast_cta", Map.of("text", str(lp, "fastCta"), "display_on", phone ? "FIRST_PAGE_ONLY" : "SECOND_PAGE_ONLY"));
        m.put("see_more_text", str(lp, "seeMoreText"));
        return m;
    }

    private static Map<String, Object> text(List<String> lines) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("top_text", lines.isEmpty() ? null : lines.get(0));
        m.put("bottom_text", lines.size() < 2 ? null : lines.get(1));
        return m;
    }

    private static Map<String, Object> channelGroup(String title, List<Map<String, Object>> channels) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("title", title);
        m.put("channels", channels);
        m.put("span_count", 4);
        m.put("max_rows", 2);
        return m;
    }

    private Reply anonymousExperiment(Call call) {
        String anonymousId = call.cookies().get("ajs_anonymous_id");
        String name = call.param("name");
        if (anonymousId == null || name == null) {
            return Reply.json(400, Map.of("wasAssigned", false, "errors", List.of("an ajs_anonymous_id cookie and an experiment name are needed")));
        }
        String variant = store.anonymousExperiments.computeIfAbsent(anonymousId + "|" + name,
                k -> Math.floorMod(k.hashCode(), 2) == 0 ? "treatment" : "control");
        return Reply.json(200, Map.of("wasAssigned", true, "experiment", name, "assignedVariant", variant));
    }

    private Reply minimumVersion(Call call) {
        String version = call.param("version");
        String minimum = str(store.data, "minimumVersion");
        if (version == null) return Reply.json(400, Map.of("errors", List.of("a version is needed")));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("upgradeRequired", compareVersions(version, minimum) < 0);
        m.put("minimumVersion", minimum);
        return Reply.json(200, m);
    }

    /** Compares the leading numeric parts of two versions: "8.4.3-459367-amazon" is after "8.0.0". */
    static int compareVersions(String a, String b) {
        String[] x = a.split("[^0-9.]", 2)[0].split("\\."), y = b.split("[^0-9.]", 2)[0].split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    // ---- billing: a purchase is claimed only when the server's purchase records know its token

    private Reply claim(Call call, Store.User u, String provider) {
        String token = call.param("purchase_token");
        String product = call.param("product_id");
        JsonObject purchase = null;
        for (JsonElement e : store.data.has("purchases") ? store.data.getAsJsonArray("purchases") : new JsonArray()) {
            JsonObject p = e.getAsJsonObject();
            if (token != null && token.equals(str(p, "token")) && (product == null || product.equals(str(p, "productId")))) purchase = p;
        }
        if (purchase == null) {
            return Reply.json(200, claimResult("failure", "purchase_not_verified", "The purchase could not be verified with " + provider, null));
        }
        String owner = str(purchase, "ident");
        if (owner != null && store.userByIdent(owner) != null && store.userByIdent(owner) != u) {
            Map<String, Object> used = new LinkedHashMap<>();
            used.put("easy_sign_in_token", Store.token(8));
            used.put("ident", owner);
            used.put("ident_type", owner.contains("@") ? "email" : "phone");
            used.put("message", "This subscription already belongs to " + owner);
            return Reply.json(200, claimResult("failure", "customer_identifier_already_used", used.get("message").toString(), used));
        }
        u.state = "regular";
        u.hasContentAccess = true;
        u.provider = provider.toLowerCase();
        u.canBillExternal = false;
        graph.userSubscriptionChanged(u);
        return Reply.json(200, claimResult("success", "claimed", "Subscription claimed", null));
    }

    /** The store tells of a purchase it made for the user: a claim of its token is verified from then on. */
    private Reply purchaseReport(Call call, Store.User u) {
        JsonObject purchase = new JsonObject();
        purchase.addProperty("token", call.param("token"));
        purchase.addProperty("productId", call.param("product_id"));
        purchase.addProperty("ident", u.email != null ? u.email : u.phone);
        synchronized (store.data) {
            if (!store.data.has("purchases")) store.data.add("purchases", new JsonArray());
            store.data.getAsJsonArray("purchases").add(purchase);
        }
        return Reply.json(201, purchase);
    }

    private static Map<String, Object> claimResult(String result, String code, String message, Map<String, Object> used) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", result);
        m.put("code", code);
        m.put("message", message);
        m.put("customer_identifier_already_used", used);
        return m;
    }
}
