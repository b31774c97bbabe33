/*
 * Stands in for the app's REST backend (with BackendServer): the routes of every endpoint that the
 * app's request classes build, answered from the JSON data file in the shapes the app's models parse.
 * What the app writes (likes, follows, notes, leads, ratings, profile, photo, push messages) is kept
 * in memory, so a later read returns it; the data file itself is never rewritten.
 *
 * Data file: one JSON object whose keys are collections (arrays of records in the wire shape).
 * Keys that start with "_" are the stand-in's own (links, passwords) and are never sent.
 * Records tie to an event through "event_id" (or "_event_id"; sessions through their day).
 *   apps (id "APP_ID": the Client of apps/APP_ID), menus (_event_id, config, items), event_categories,
 *   events, tabs, banners, days, streams, rooms, sessions (_speakers: speaker ids), speakers,
 *   exhibitors, exhibitor_groups, exhibitor_categories, sponsor_categories, sponsors,
 *   files (_resource_type sessions|speakers|sponsors|exhibitors, _resource_id), maps, languages,
 *   users (_password), attendees (user_id, _event_id), registrations (_event_id, _attendee_id,
 *   _public), meetings (_event_id, _user_ids), surveys (event_id, sessions, speakers, post_event),
 *   chat_groups, tweets, and what the app writes: leads, likes (user_id, kind session|speaker|
 *   sponsor|attendee, item_id), notes, ratings, push_messages.
 * Every call but oauth2/get_token needs "authorization: Bearer <app token>"; a user's writes and
 * reads of their own data need the "User-Token" that users/login gave that user.
 * Each image that the data names (banners' image_android, maps' image, any string that ends in
 * .png, .jpg or .gif, as a path or a full URL) is served at its path, without a token, as the one
 * plain picture stubs/backend-image.png.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class BackendApi {

    /** One request as the server received it. */
    static final class Call {
        String method;
        String path;
        String contentType;
        byte[] body;
        final Map<String, String> query = BackendServer.newMap();
        final Map<String, String> headers = BackendServer.newMap();
        final Map<String, String> form = BackendServer.newMap();

        /** A parameter of the form body, else of the query string. */
        String param(String name) {
            String v = form.get(name);
            return v != null ? v : query.get(name);
        }
    }

    /** One answer. */
    static final class Answer {
        int status;
        String contentType;
        byte[] body;

        static Answer json(int status, String text) {
            Answer a = new Answer();
            a.status = status;
            a.contentType = "application/json; charset=utf-8";
            a.body = text.getBytes(StandardCharsets.UTF_8);
            return a;
        }

        static Answer json(JsonElement element) {
            return json(200, element.toString());
        }

        static Answer bytes(String contentType, byte[] body) {
            Answer a = new Answer();
            a.status = 200;
            a.contentType = contentType;
            a.body = body;
            return a;
        }
    }

    private static final Answer NOT_FOUND = Answer.json(404, "{\"error\":\"not found\"}");
    private static final Answer UNAUTHORIZED = Answer.json(401, "{\"error\":\"invalid_token\"}");
    private static final String PHOTO_HOST = "https://app.example";
    private static final String IMAGE_FILE = "stubs/backend-image.png";

    private final JsonObject data;
    private final SecureRandom random = new SecureRandom();
    /** App tokens issued by oauth2/get_token. */
    private final Set<String> appTokens = new HashSet<>();
    /** User tokens issued by users/login: token -> user id. */
    private final Map<String, String> userTokens = new HashMap<>();
    /** Uploaded photos: path -> PNG bytes. */
    private final Map<String, byte[]> photos = new HashMap<>();
    /** Paths of the images that the data names, all served as the bytes of IMAGE_FILE. */
    private final Set<String> images = new HashSet<>();
    private final byte[] image;

    BackendApi(String dataFile) throws IOException {
        try (Reader in = new InputStreamReader(new FileInputStream(dataFile), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        imagePaths(data, images);
        image = Files.readAllBytes(Paths.get(IMAGE_FILE));
    }

    synchronized Answer answer(Call c) {
        String[] s = segments(c.path);
        if (s.length >= 3 && s[0].equals("uploads") && c.method.equals("GET")) {
            byte[] photo = photos.get(c.path);
            return photo == null ? NOT_FOUND : Answer.bytes("image/png", photo);
        }
        if (c.method.equals("GET") && images.contains(c.path)) {
            return Answer.bytes("image/png", image);
        }
        if (s.length >= 2 && s[0].equals("tweets") && s[1].equals("search")) {
            return tweets(c.query.getOrDefault("q", ""));
        }
        if (s.length < 2 || !s[0].equals("api") || !s[1].equals("v1")) {
            return NOT_FOUND;
        }
        String[] p = Arrays.copyOfRange(s, 2, s.length);
        if (p.length == 2 && p[0].equals("oauth2") && p[1].equals("get_token") && c.method.equals("POST")) {
            return token(c);
        }
        if (!appTokens.contains(bearer(c))) {
            return UNAUTHORIZED;
        }
        if (p.length == 0) {
            return c.method.equals("GET") ? Answer.json(out(list("chat_groups"))) : NOT_FOUND;
        }
        if (p[0].equals("categories_events") || p[0].equals("onetoone")) {
            if (!c.method.equals("GET")) {
                return NOT_FOUND;
            }
        }
        switch (p[0]) {
            case "apps":
                return apps(c, p);
            case "categories_events":
                return p.length == 1 ? Answer.json(out(list("event_categories"))) : NOT_FOUND;
            case "events":
                return events(c, p);
            case "onetoone":
                return meetings(p);
            case "users":
                return users(c, p);
            case "push":
                return push(c);
            default:
                return NOT_FOUND;
        }
    }

    // ---------------------------------------------------------------- sign-in

    private Answer token(Call c) {
        if (!"client_credentials".equals(c.param("grant_type"))) {
            return Answer.json(400, "{\"error\":\"unsupported_grant_type\"}");
        }
        String token = newToken();
        appTokens.add(token);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", token);
        o.addProperty("token_type", "Bearer");
        o.addProperty("expires_in", 86400);
        return Answer.json(o);
    }

    private Answer login(Call c) {
        String name = c.param("user");
        String password = c.param("password");
        JsonObject user = null;
        for (JsonObject u : records("users")) {
            if (name != null && (name.equalsIgnoreCase(str(u, "email")) || name.equalsIgnoreCase(str(u, "username")))) {
                user = u;
            }
        }
        if (user == null || password == null || !password.equals(str(user, "_password"))) {
            // The app tells a refused login by the word "status" in the answer.
            return Answer.json(200, "{\"status\":\"error\",\"code\":\"401\",\"msg\":\"Wrong user or password\"}");
        }
        String token = newToken();
        userTokens.put(token, str(user, "id"));
        return Answer.json(userInfo(user, token));
    }

    private JsonObject userInfo(JsonObject user, String token) {
        JsonObject u = out(user).getAsJsonObject();
        u.addProperty("userToken", token);
        JsonObject info = new JsonObject();
        info.add("user", u);
        info.addProperty("userToken", token);
        return info;
    }

    private String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    private static String bearer(Call c) {
        String auth = c.headers.getOrDefault("authorization", "");
        return auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
    }

    /** True when the request's User-Token was issued to this user. */
    private boolean isUser(Call c, String userId) {
        String token = c.headers.get("user-token");
        return token != null && userId != null && userId.equals(userTokens.get(token));
    }

    // ---------------------------------------------------------------- app config and menu

    private Answer apps(Call c, String[] p) {
        if (!c.method.equals("GET")) {
            return NOT_FOUND;
        }
        if (p.length == 4 && p[1].equals("events") && p[3].equals("banners")) {
            return Answer.json(out(ofEvent("banners", p[2])));
        }
        JsonObject app = byId("apps", p.length > 1 ? p[1] : null);
        if (app == null) {
            return NOT_FOUND;
        }
        if (p.length == 2) {
            return Answer.json(out(app));
        }
        if (p.length == 4 && p[2].equals("menu")) {
            for (JsonObject menu : records("menus")) {
                if (p[3].equals(eventOf("menus", menu))) {
                    return Answer.json(out(menu));
                }
            }
        }
        return NOT_FOUND;
    }

    // ---------------------------------------------------------------- events

    private Answer events(Call c, String[] p) {
        if (!c.method.equals("GET") && !(p.length == 4 && p[2].equals("leads"))) {
            return NOT_FOUND;
        }
        if (p.length == 1) {
            String ids = c.query.get("id_where_in");
            List<JsonObject> events = new ArrayList<>();
            Set<String> wanted = ids == null || ids.isEmpty() ? null : new HashSet<>(Arrays.asList(ids.split("\\s*,\\s*")));
            for (JsonObject e : records("events")) {
                if (wanted == null || wanted.contains(str(e, "id"))) {
                    events.add(e);
                }
            }
            return Answer.json(out(events));
        }
        String e = p[1];
        JsonObject event = byId("events", e);
        if (event == null) {
            return NOT_FOUND;
        }
        String lang = language(c);
        if (p.length == 2) {
            return Answer.json(out(event));
        }
        String what = p[2];
        if (p.length == 3) {
            switch (what) {
                case "days":
                case "streams":
                case "rooms":
                case "maps":
                case "languages":
                    return Answer.json(out(inLanguage(ofEvent(what, e), lang, event)));
                case "sponsors_categories":
                    return Answer.json(out(inLanguage(ofEvent("sponsor_categories", e), lang, event)));
                case "additional_tabs":
                    return Answer.json(out(inLanguage(ofEvent("tabs", e), lang, event)));
                case "sponsors":
                    return Answer.json(out(inLanguage(ofEvent("sponsors", e), lang, event)));
                case "sessions":
                    return Answer.json(out(inLanguage(ofEvent("sessions", e), lang, event)));
                case "speakers":
                    // Exhibitors are speakers of type "exhibitor" where the app has no exhibitors endpoint.
                    String type = c.query.get("type");
                    List<JsonObject> speakers = new ArrayList<>();
                    for (JsonObject o : ofEvent("exhibitor".equals(type) ? "exhibitors" : "speakers", e)) {
                        if (type == null || type.isEmpty() || type.equals(str(o, "type"))) {
                            speakers.add(o);
                        }
                    }
                    return Answer.json(out(inLanguage(speakers, lang, event)));
                case "exhibitors":
                    return Answer.json(out(inLanguage(ofEvent("exhibitors", e), lang, event)));
                case "exhibitors_categories":
                    JsonObject filter = new JsonObject();
                    filter.add("categories", out(inLanguage(ofEvent("exhibitor_categories", e), lang, event)));
                    filter.add("groups", out(inLanguage(ofEvent("exhibitor_groups", e), lang, event)));
                    return Answer.json(filter);
                case "attendees":
                    return Answer.json(fields(out(ofEvent("attendees", e)), c.query.get("fields")));
                case "have_sessions_surveys":
                    return survey(e, "sessions");
                case "have_speakers_surveys":
                    return survey(e, "speakers");
                case "have_post_event_survey":
                    return survey(e, "post_event");
                default:
                    return NOT_FOUND;
            }
        }
        if (p.length == 4 && what.equals("attendees")) {
            JsonObject attendee = inEvent("attendees", p[3], e);
            return attendee == null ? NOT_FOUND : Answer.json(out(attendee));
        }
        if (p.length == 4 && what.equals("leads")) {
            return leads(c, e, p[3]);
        }
        if (p.length == 5 && (p[3].equals("likes") || p[3].equals("follows"))) {
            return likeList(c, e, what, p[4]);
        }
        if (p.length == 5 && what.equals("attendees") && p[4].endsWith("_registration_questionarie")) {
            return registrations(e, p[3], p[4].startsWith("public"));
        }
        if (p.length == 5 && p[4].equals("files")) {
            List<JsonObject> files = new ArrayList<>();
            for (JsonObject f : ofEvent("files", e)) {
                if (what.equals(str(f, "_resource_type")) && p[3].equals(str(f, "_resource_id"))) {
                    files.add(f);
                }
            }
            return Answer.json(out(inLanguage(files, lang, event)));
        }
        if (p.length == 5 && p[4].equals("share_url")) {
            return share(e, what, p[3]);
        }
        if (p.length == 5 && what.equals("sessions") && p[4].equals("speakers")) {
            JsonObject session = inEvent("sessions", p[3], e);
            if (session == null) {
                return NOT_FOUND;
            }
            List<JsonObject> speakers = new ArrayList<>();
            for (String id : strings(session.get("_speakers"))) {
                JsonObject speaker = inEvent("speakers", id, e);
                if (speaker != null) {
                    speakers.add(speaker);
                }
            }
            return Answer.json(out(speakers));
        }
        if (p.length == 5 && what.equals("speakers") && p[4].equals("sessions")) {
            List<JsonObject> sessions = new ArrayList<>();
            for (JsonObject session : ofEvent("sessions", e)) {
                if (strings(session.get("_speakers")).contains(p[3])) {
                    sessions.add(session);
                }
            }
            return Answer.json(out(sessions));
        }
        return NOT_FOUND;
    }

    private Answer survey(String e, String kind) {
        JsonObject o = new JsonObject();
        String show = "false";
        for (JsonObject s : ofEvent("surveys", e)) {
            if (s.has(kind)) {
                show = str(s, kind);
            }
        }
        o.addProperty("show_survey", show);
        return Answer.json(o);
    }

    private Answer registrations(String e, String attendeeId, boolean isPublic) {
        if (inEvent("attendees", attendeeId, e) == null) {
            return Answer.json(200, "{\"status\":\"error\",\"code\":\"404\",\"msg\":\"No such attendee\"}");
        }
        List<JsonObject> answers = new ArrayList<>();
        for (JsonObject r : ofEvent("registrations", e)) {
            boolean pub = !r.has("_public") || r.get("_public").getAsBoolean();
            if (attendeeId.equals(str(r, "_attendee_id")) && (pub || !isPublic)) {
                answers.add(r);
            }
        }
        return Answer.json(out(answers));
    }

    private Answer share(String e, String kind, String id) {
        String collection = kind.equals("attendees") ? "attendees" : kind;
        if (!Arrays.asList("attendees", "sessions", "speakers", "sponsors", "exhibitors").contains(kind)
                || (inEvent(collection, id, e) == null && !(kind.equals("speakers") && inEvent("exhibitors", id, e) != null))) {
            return NOT_FOUND;
        }
        JsonObject o = new JsonObject();
        o.addProperty("url", "https://portal.example/events/" + e + "/" + kind + "/" + id);
        return Answer.json(o);
    }

    private Answer meetings(String[] p) {
        if (p.length != 4 || !p[1].equals("event_user_confirmed_meetings")) {
            return NOT_FOUND;
        }
        List<JsonObject> meetings = new ArrayList<>();
        for (JsonObject m : ofEvent("meetings", p[2])) {
            if (strings(m.get("_user_ids")).contains(p[3])) {
                meetings.add(m);
            }
        }
        return Answer.json(out(meetings));
    }

    /** The tweets whose text holds q, newest (highest id) first, as a search timeline lists them. */
    private Answer tweets(String q) {
        List<JsonObject> found = new ArrayList<>();
        String needle = q.toLowerCase(Locale.ROOT);
        for (JsonObject t : records("tweets")) {
            String text = str(t, "text");
            if (text != null && text.toLowerCase(Locale.ROOT).contains(needle)) {
                found.add(t);
            }
        }
        found.sort(Comparator.comparing((JsonObject t) -> t.get("id").getAsLong()).reversed());
        return Answer.json(out(found));
    }

    // ---------------------------------------------------------------- leads

    private Answer leads(Call c, String e, String userId) {
        if (c.method.equals("POST")) {
            if (!isUser(c, userId)) {
                return UNAUTHORIZED;
            }
            String attendeeId = c.param("attendee_id");
            if (attendeeId == null || inEvent("attendees", attendeeId, e) == null) {
                return Answer.json(400, "{\"error\":\"unknown attendee\"}");
            }
            JsonObject lead = null;
            for (JsonObject l : ofEvent("leads", e)) {
                if (userId.equals(str(l, "user_id")) && attendeeId.equals(str(l, "attendee_id"))) {
                    lead = l;
                }
            }
            if (lead == null) {
                lead = new JsonObject();
                lead.addProperty("id", nextId("leads"));
                lead.addProperty("user_id", userId);
                lead.addProperty("attendee_id", attendeeId);
                lead.addProperty("_event_id", e);
                list("leads").add(lead);
            }
            lead.addProperty("rate", nullToEmpty(c.param("rate")));
            lead.addProperty("note", nullToEmpty(c.param("note")));
        } else if (!c.method.equals("GET")) {
            return NOT_FOUND;
        }
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject l : ofEvent("leads", e)) {
            if (userId.equals(str(l, "user_id"))) {
                mine.add(l);
            }
        }
        return Answer.json(out(mine));
    }

    // ---------------------------------------------------------------- likes and follows

    /** GET events/e/{sessions,speakers,exhibitors,sponsors}/likes/u and events/e/attendees/follows/u. */
    private Answer likeList(Call c, String e, String what, String userId) {
        JsonArray answer = new JsonArray();
        for (JsonObject like : records("likes")) {
            if (!userId.equals(str(like, "user_id"))) {
                continue;
            }
            String kind = str(like, "kind");
            String item = str(like, "item_id");
            JsonObject o = new JsonObject();
            if (what.equals("sessions") && kind.equals("session") && inEvent("sessions", item, e) != null) {
                o.addProperty("event_session_id", item);
            } else if (what.equals("speakers") && kind.equals("speaker") && inEvent("speakers", item, e) != null) {
                o.addProperty("speaker_id", item);
            } else if (what.equals("exhibitors") && kind.equals("speaker") && inEvent("exhibitors", item, e) != null) {
                o.addProperty("exhibitor_id", item);
            } else if (what.equals("sponsors") && kind.equals("sponsor") && inEvent("sponsors", item, e) != null) {
                o.addProperty("sponsor_id", item);
            } else if (what.equals("attendees") && kind.equals("attendee") && attendeeOfUser(item, e) != null) {
                o.addProperty("user2_id", item);
            } else {
                continue;
            }
            answer.add(o);
        }
        return Answer.json(answer);
    }

    /** POST (like) / DELETE (unlike) users/u/{like_session,like_speaker,follow_user,like_sponsor}/id. */
    private Answer like(Call c, String userId, String action, String itemId) {
        String kind;
        JsonObject item;
        switch (action) {
            case "like_session":
                kind = "session";
                item = byId("sessions", itemId);
                break;
            case "like_speaker":
                kind = "speaker";
                item = byId("speakers", itemId);
                if (item == null) {
                    item = byId("exhibitors", itemId);
                }
                break;
            case "like_sponsor":
                kind = "sponsor";
                item = byId("sponsors", itemId);
                break;
            default:
                kind = "attendee";
                item = attendeeOfUser(itemId, null);
                break;
        }
        if (item == null) {
            return NOT_FOUND;
        }
        if (!isUser(c, userId)) {
            return UNAUTHORIZED;
        }
        if (c.method.equals("POST")) {
            addLike(userId, kind, itemId);
        } else if (c.method.equals("DELETE")) {
            removeLike(userId, kind, itemId);
        } else {
            return NOT_FOUND;
        }
        return Answer.json(out(item));
    }

    /** The sync posts: form field "likes" holds the JSON list the app keeps pending. */
    private Answer syncLikes(Call c, String userId, String kind, String key, boolean add) {
        if (!isUser(c, userId)) {
            return UNAUTHORIZED;
        }
        String likes = c.param("likes");
        if (likes != null && !likes.isEmpty() && !likes.equals("null")) {
            for (JsonElement el : JsonParser.parseString(likes).getAsJsonArray()) {
                String item = el.isJsonObject() ? str(el.getAsJsonObject(), key) : null;
                if (item == null) {
                    continue;
                }
                if (add) {
                    addLike(userId, kind, item);
                } else {
                    removeLike(userId, kind, item);
                }
            }
        }
        JsonArray now = new JsonArray();
        for (JsonObject like : records("likes")) {
            if (userId.equals(str(like, "user_id")) && kind.equals(str(like, "kind"))) {
                JsonObject o = new JsonObject();
                o.addProperty(key, str(like, "item_id"));
                now.add(o);
            }
        }
        JsonObject o = new JsonObject();
        o.add("likes", now);
        return Answer.json(o);
    }

    private void addLike(String userId, String kind, String itemId) {
        for (JsonObject like : records("likes")) {
            if (userId.equals(str(like, "user_id")) && kind.equals(str(like, "kind")) && itemId.equals(str(like, "item_id"))) {
                return;
            }
        }
        JsonObject like = new JsonObject();
        like.addProperty("user_id", userId);
        like.addProperty("kind", kind);
        like.addProperty("item_id", itemId);
        list("likes").add(like);
    }

    private void removeLike(String userId, String kind, String itemId) {
        JsonArray likes = list("likes");
        for (int i = likes.size() - 1; i >= 0; i--) {
            JsonObject like = likes.get(i).getAsJsonObject();
            if (userId.equals(str(like, "user_id")) && kind.equals(str(like, "kind")) && itemId.equals(str(like, "item_id"))) {
                likes.remove(i);
            }
        }
    }

    // ---------------------------------------------------------------- users

    private Answer users(Call c, String[] p) {
        if (p.length == 2 && p[1].equals("login") && c.method.equals("POST")) {
            return login(c);
        }
        // users/follows_users/u, users/likes_sessions/u, users/delete_likes_sessions/u
        if (p.length == 3 && c.method.equals("POST")) {
            switch (p[1]) {
                case "follows_users":
                    return syncLikes(c, p[2], "attendee", "user2_id", true);
                case "likes_sessions":
                    return syncLikes(c, p[2], "session", "session_id", true);
                case "delete_likes_sessions":
                    return syncLikes(c, p[2], "session", "session_id", false);
                default:
                    break;
            }
        }
        String userId = p.length > 1 ? p[1] : "";
        JsonObject user = byId("users", userId);
        if (user == null) {
            return NOT_FOUND;
        }
        if (p.length == 2 && c.method.equals("GET")) {
            if (!isUser(c, userId)) {
                return UNAUTHORIZED;
            }
            return Answer.json(userInfo(user, c.headers.get("user-token")));
        }
        if (p.length >= 3 && c.method.equals("POST")) {
            switch (p[2]) {
                case "likes_speakers":
                    return syncLikes(c, userId, "speaker", "speaker_id", true);
                case "likes_sponsors":
                    return syncLikes(c, userId, "sponsor", "sponsor_id", true);
                case "delete_follows_users":
                    return syncLikes(c, userId, "attendee", "user2_id", false);
                case "delete_likes_speakers":
                    return syncLikes(c, userId, "speaker", "speaker_id", false);
                case "delete_likes_sponsors":
                    return syncLikes(c, userId, "sponsor", "sponsor_id", false);
                default:
                    break;
            }
        }
        if (p.length == 4 && Arrays.asList("like_session", "like_speaker", "follow_user", "like_sponsor").contains(p[2])) {
            return like(c, userId, p[2], p[3]);
        }
        if (p.length == 3 && p[2].equals("update_profile") && (c.method.equals("PUT") || c.method.equals("POST"))) {
            return updateProfile(c, user);
        }
        if (p.length == 3 && p[2].equals("save_photo") && c.method.equals("POST")) {
            return savePhoto(c, user);
        }
        if (p.length >= 3 && p[2].equals("notes")) {
            return notes(c, userId, p.length == 4 ? p[3] : null);
        }
        if (p.length == 4 && (p[2].equals("rate_session") || p[2].equals("rate_speaker"))) {
            return rate(c, userId, p[2].substring(5), p[3]);
        }
        return NOT_FOUND;
    }

    private static final String[] PROFILE_FIELDS = {"first_name", "last_name", "long_bio", "company", "facebook_url",
            "googleplus_url", "latitude", "longitude", "linkedin_url", "motto", "phone", "site_url", "twitter_user", "role"};

    private Answer updateProfile(Call c, JsonObject user) {
        String userId = str(user, "id");
        if (!isUser(c, userId)) {
            return UNAUTHORIZED;
        }
        JsonObject changes = new JsonObject();
        String text = new String(c.body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            changes = JsonParser.parseString(text).getAsJsonObject();
        } else {
            for (Map.Entry<String, String> f : c.form.entrySet()) {
                changes.addProperty(f.getKey(), f.getValue());
            }
        }
        for (String field : PROFILE_FIELDS) {
            JsonElement v = changes.get(field);
            if (v != null && !v.isJsonNull()) {
                user.addProperty(field, v.getAsString());
            }
        }
        // The attendee records of this user show the same profile.
        for (JsonObject a : records("attendees")) {
            if (userId.equals(str(a, "user_id"))) {
                for (String field : new String[]{"first_name", "last_name", "role", "company", "motto", "long_bio", "linkedin_url"}) {
                    if (user.has(field)) {
                        a.add(field, user.get(field));
                    }
                }
            }
        }
        return Answer.json(userInfo(user, c.headers.get("user-token")));
    }

    private Answer savePhoto(Call c, JsonObject user) {
        String userId = str(user, "id");
        if (!isUser(c, userId)) {
            return UNAUTHORIZED;
        }
        byte[] photo = multipartPart(c, "photo");
        if (photo == null || photo.length == 0) {
            return Answer.json(400, "{\"error\":\"no photo\"}");
        }
        String path = "/uploads/users/" + userId + "/photo-" + (photos.size() + 1) + ".png";
        photos.put(path, photo);
        String url = PHOTO_HOST + path;
        user.addProperty("photo_url", url);
        for (JsonObject a : records("attendees")) {
            if (userId.equals(str(a, "user_id"))) {
                a.addProperty("photo_url", url);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("photo_url", url);
        return Answer.json(o);
    }

    /** The bytes of the named part of a multipart/form-data body, or null. */
    private static byte[] multipartPart(Call c, String name) {
        int b = c.contentType.indexOf("boundary=");
        if (b < 0) {
            return null;
        }
        String boundary = c.contentType.substring(b + 9).split(";")[0].trim().replace("\"", "");
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = c.body;
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int headersStart = at + delimiter.length + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (headersEnd < 0) {
                return null;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.ISO_8859_1);
            int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headersEnd + 4);
            if (next < 0) {
                return null;
            }
            if (headers.contains("name=\"" + name + "\"")) {
                return Arrays.copyOfRange(body, headersEnd + 4, next);
            }
            at = next + 2;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- notes, ratings, push

    /** users/u/notes: GET lists (resource_type / resource_id filter), POST adds; users/u/notes/n: GET, PUT. */
    private Answer notes(Call c, String userId, String noteId) {
        if (!isUser(c, userId)) {
            return UNAUTHORIZED;
        }
        JsonObject body = bodyObject(c);
        if (noteId == null && c.method.equals("GET")) {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject n : records("notes")) {
                if (userId.equals(str(n, "user_id"))
                        && (c.param("resource_type") == null || c.param("resource_type").equals(str(n, "resource_type")))
                        && (c.param("resource_id") == null || c.param("resource_id").equals(str(n, "resource_id")))) {
                    mine.add(n);
                }
            }
            return Answer.json(out(mine));
        }
        if (noteId == null && c.method.equals("POST")) {
            JsonObject note = new JsonObject();
            note.addProperty("id", nextId("notes"));
            note.addProperty("user_id", userId);
            note.addProperty("note", nullToEmpty(str(body, "note")));
            note.addProperty("resource_id", nullToEmpty(str(body, "resource_id")));
            note.addProperty("resource_type", nullToEmpty(str(body, "resource_type")));
            list("notes").add(note);
            return Answer.json(out(note));
        }
        JsonObject note = byId("notes", noteId);
        if (note == null || !userId.equals(str(note, "user_id"))) {
            return NOT_FOUND;
        }
        if (c.method.equals("PUT") || c.method.equals("POST")) {
            for (String f : new String[]{"note", "resource_id", "resource_type"}) {
                if (str(body, f) != null) {
                    note.addProperty(f, str(body, f));
                }
            }
        } else if (!c.method.equals("GET")) {
            return NOT_FOUND;
        }
        return Answer.json(out(note));
    }

    /** users/u/rate_session/s and users/u/rate_speaker/p: GET reads the user's rating, PUT/POST sets it ("rate"). */
    private Answer rate(Call c, String userId, String kind, String itemId) {
        if (byId(kind.equals("session") ? "sessions" : "speakers", itemId) == null) {
            return NOT_FOUND;
        }
        if (!isUser(c, userId)) {
            return UNAUTHORIZED;
        }
        JsonObject rating = null;
        for (JsonObject r : records("ratings")) {
            if (userId.equals(str(r, "user_id")) && kind.equals(str(r, "resource_type")) && itemId.equals(str(r, "resource_id"))) {
                rating = r;
            }
        }
        if (c.method.equals("PUT") || c.method.equals("POST")) {
            String value = str(bodyObject(c), "rate");
            if (value == null) {
                return Answer.json(400, "{\"error\":\"no rate\"}");
            }
            if (rating == null) {
                rating = new JsonObject();
                rating.addProperty("user_id", userId);
                rating.addProperty("resource_type", kind);
                rating.addProperty("resource_id", itemId);
                list("ratings").add(rating);
            }
            rating.addProperty("rate", value);
        } else if (!c.method.equals("GET")) {
            return NOT_FOUND;
        }
        if (rating == null) {
            rating = new JsonObject();
            rating.addProperty("user_id", userId);
            rating.addProperty("resource_type", kind);
            rating.addProperty("resource_id", itemId);
            rating.addProperty("rate", "0");
        }
        return Answer.json(out(rating));
    }

    /** push: POST sends a message to a topic (fields to/topic, data/body, event_id); GET lists those sent (topic filter). */
    private Answer push(Call c) {
        if (c.method.equals("POST")) {
            JsonObject body = bodyObject(c);
            String topic = str(body, "topic") != null ? str(body, "topic") : str(body, "to");
            if (topic == null || topic.isEmpty()) {
                return Answer.json(400, "{\"error\":\"no topic\"}");
            }
            JsonObject message = new JsonObject();
            message.addProperty("id", nextId("push_messages"));
            message.addProperty("topic", topic);
            JsonElement payload = body.get("body") != null ? body.get("body") : body.get("data");
            message.add("body", payload == null ? JsonNull.INSTANCE : payload);
            message.addProperty("event_id", nullToEmpty(str(body, "event_id")));
            list("push_messages").add(message);
            return Answer.json(out(message));
        }
        List<JsonObject> sent = new ArrayList<>();
        for (JsonObject m : records("push_messages")) {
            if (c.query.get("topic") == null || c.query.get("topic").equals(str(m, "topic"))) {
                sent.add(m);
            }
        }
        return Answer.json(out(sent));
    }

    /** The request body as an object: a JSON body, else the form (and query) fields. */
    private static JsonObject bodyObject(Call c) {
        String text = c.body == null ? "" : new String(c.body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{") && !c.contentType.contains("x-www-form-urlencoded")) {
            return JsonParser.parseString(text).getAsJsonObject();
        }
        JsonObject o = new JsonObject();
        for (Map.Entry<String, String> q : c.query.entrySet()) {
            o.addProperty(q.getKey(), q.getValue());
        }
        for (Map.Entry<String, String> f : c.form.entrySet()) {
            o.addProperty(f.getKey(), f.getValue());
        }
        return o;
    }

    // ---------------------------------------------------------------- data helpers

    private JsonArray list(String name) {
        JsonElement el = data.get(name);
        if (el == null || !el.isJsonArray()) {
            el = new JsonArray();
            data.add(name, el);
        }
        return el.getAsJsonArray();
    }

    private List<JsonObject> records(String name) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement el : list(name)) {
            if (el.isJsonObject()) {
                all.add(el.getAsJsonObject());
            }
        }
        return all;
    }

    private JsonObject byId(String name, String id) {
        if (id == null) {
            return null;
        }
        for (JsonObject o : records(name)) {
            if (id.equals(str(o, "id"))) {
                return o;
            }
        }
        return null;
    }

    private JsonObject inEvent(String name, String id, String e) {
        JsonObject o = byId(name, id);
        return o != null && e.equals(eventOf(name, o)) ? o : null;
    }

    /** The attendee of an event (any event when e is null) that is the given user. */
    private JsonObject attendeeOfUser(String userId, String e) {
        for (JsonObject a : records("attendees")) {
            if (userId.equals(str(a, "user_id")) && (e == null || e.equals(eventOf("attendees", a)))) {
                return a;
            }
        }
        return null;
    }

    private String eventOf(String name, JsonObject o) {
        if (o.has("event_id")) {
            return str(o, "event_id");
        }
        if (o.has("_event_id")) {
            return str(o, "_event_id");
        }
        if (name.equals("sessions")) {
            JsonObject day = byId("days", str(o, "event_day_id"));
            return day == null ? null : eventOf("days", day);
        }
        return null;
    }

    private List<JsonObject> ofEvent(String name, String e) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : records(name)) {
            if (e.equals(eventOf(name, o))) {
                found.add(o);
            }
        }
        return found;
    }

    /** The language the request asks for ("languaje" parameter). */
    private static String language(Call c) {
        String lang = c.query.get("languaje");
        return lang == null ? "" : lang.trim();
    }

    /**
     * Records that carry a "languaje" are kept in the asked language; where the event has none in
     * it, in the event's default language. Records without a language are always kept.
     */
    private static List<JsonObject> inLanguage(List<JsonObject> all, String lang, JsonObject event) {
        List<JsonObject> asked = new ArrayList<>();
        List<JsonObject> fallback = new ArrayList<>();
        String def = str(event, "default_languaje");
        boolean anyAsked = false;
        for (JsonObject o : all) {
            String l = str(o, "languaje");
            if (l == null || l.isEmpty()) {
                asked.add(o);
                fallback.add(o);
            } else {
                if (l.equalsIgnoreCase(lang)) {
                    asked.add(o);
                    anyAsked = true;
                }
                if (l.equalsIgnoreCase(def)) {
                    fallback.add(o);
                }
            }
        }
        return anyAsked ? asked : fallback;
    }

    /** Keeps only the asked fields ("attendance.first_name,users_data.photo_url" names first_name, photo_url). */
    private static JsonElement fields(JsonElement list, String fields) {
        if (fields == null || fields.isEmpty()) {
            return list;
        }
        Set<String> keep = new HashSet<>();
        for (String f : fields.split(",")) {
            keep.add(f.substring(f.indexOf('.') + 1).trim());
        }
        JsonArray result = new JsonArray();
        for (JsonElement el : list.getAsJsonArray()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : el.getAsJsonObject().entrySet()) {
                if (keep.contains(entry.getKey())) {
                    o.add(entry.getKey(), entry.getValue());
                }
            }
            result.add(o);
        }
        return result;
    }

    private String nextId(String name) {
        long max = 0;
        for (JsonObject o : records(name)) {
            try {
                max = Math.max(max, Long.parseLong(str(o, "id")));
            } catch (RuntimeException e) {
                // ids that are not numbers do not count
            }
        }
        return String.valueOf(max + 1);
    }

    /** A copy without the stand-in's own "_" keys. */
    private static JsonElement out(JsonElement el) {
        if (el.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : el.getAsJsonObject().entrySet()) {
                if (!entry.getKey().startsWith("_")) {
                    o.add(entry.getKey(), out(entry.getValue()));
                }
            }
            return o;
        }
        if (el.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement child : el.getAsJsonArray()) {
                a.add(out(child));
            }
            return a;
        }
        return el;
    }

    private static JsonElement out(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) {
            a.add(out(o));
        }
        return a;
    }

    private static String str(JsonObject o, String key) {
        JsonElement el = o == null ? null : o.get(key);
        return el == null || el.isJsonNull() || !el.isJsonPrimitive() ? null : el.getAsString();
    }

    private static List<String> strings(JsonElement el) {
        List<String> all = new ArrayList<>();
        if (el != null && el.isJsonArray()) {
            for (JsonElement child : el.getAsJsonArray()) {
                all.add(child.getAsString());
            }
        }
        return all;
    }

    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    /** Adds the path of each string under el that names an image file ("/img/a.png" or a full URL). */
    private static void imagePaths(JsonElement el, Set<String> into) {
        if (el.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : el.getAsJsonObject().entrySet()) {
                imagePaths(entry.getValue(), into);
            }
        } else if (el.isJsonArray()) {
            for (JsonElement child : el.getAsJsonArray()) {
                imagePaths(child, into);
            }
        } else if (el.isJsonPrimitive() && el.getAsString().toLowerCase(Locale.ROOT).matches(".*\\.(png|jpe?g|gif)")) {
            try {
                into.add(URI.create(el.getAsString()).getPath());
            } catch (IllegalArgumentException e) {
                // not a path (spaces and the like)
            }
        }
    }

    private static String[] segments(String path) {
        List<String> parts = new ArrayList<>();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                parts.add(part);
            }
        }
        return parts.toArray(new String[0]);
    }
}
