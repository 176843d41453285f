// Stands in for the app's HTTP API server: the app, device and score APIs, computed from the JSON files in stubs/server/data.
package standin.api;

import app.device.api.DeviceApiUrlPath;
import app.network.api.ApiUrlPath;
import biz.calnevel.api.ApiPaths;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Binds 127.0.0.1 on a free port and answers in the app's envelope {code, msg, data}: code "200"
 * on success, "404" for an unknown id or path. Instruments are "1" (guitar) and "2" (ukulele);
 * "guitar" and "ukulele" are taken too. Orders are stored unpaid and answered "8000" (no balance);
 * activation and the trial VIP are refused. Calls for a signed-in user are answered only for the
 * account's token (header Authorization), else "4001", the code the app takes for an expired token.
 * Writes live in memory until the server stops.
 */
public final class ApiStandInServer implements AutoCloseable {

    /** One received request; toString gives "METHOD path?query". */
    public record Received(String method, String path, String query, String body) {
        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query);
        }
    }

    private interface Handler {
        Object answer(Req r);
    }

    /** Thrown by a handler to answer with an error envelope. */
    private static final class Refused extends RuntimeException {
        final String code;

        Refused(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    private static final Pattern MODULE_PART = Pattern.compile("name=\"module\"\r\n(?:[^\r]*\r\n)*?\r\n([^\r]*)");
    private static final Gson GSON = new Gson();
    private final HttpServer http;
    private final String base;
    private final List<Received> received = new CopyOnWriteArrayList<>();
    private final Map<String, Handler> routes = new HashMap<>();
    private final JsonArray scores, banners, courses, keywords, tones, userTones;
    private final JsonObject account, device;
    private final List<JsonObject> orders = new ArrayList<>(), feedback = new ArrayList<>();
    private final List<String> searches = new ArrayList<>();
    private final Set<String> favourites = new HashSet<>();
    private int nextId = 1;

    private ApiStandInServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        scores = load("scores").getAsJsonArray();
        banners = load("banners").getAsJsonArray();
        courses = load("courses").getAsJsonArray();
        keywords = load("keywords").getAsJsonArray();
        account = load("account").getAsJsonObject();
        device = load("device").getAsJsonObject();
        tones = device.getAsJsonArray("tones");
        userTones = device.getAsJsonArray("userTones");
        routes();
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server with the data as in the files. */
    public static ApiStandInServer start() throws IOException {
        return new ApiStandInServer();
    }

    /** "http://127.0.0.1:port", no trailing slash. */
    public String baseUrl() {
        return base;
    }

    /** Every request so far, oldest first. */
    public List<Received> requests() {
        return List.copyOf(received);
    }

    @Override
    public void close() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        System.out.println("API stand-in at " + start().baseUrl());
    }

    private void routes() {
        // the app's API (IEnyaApi)
        on(r -> page(filter(banners, b -> str(b, "identification").equals(r.s("identification")) && str(b, "musicianId").equals(r.s("musicianId"))), r),
                ApiUrlPath.BANNER_LIST);
        on(r -> map(filter(courses, c -> eq(c, "instrument", instrument(r.s("type")))), c -> without(c, "courseLessonList")),
                ApiUrlPath.HOME_RECOMMEND_COURSE_URL);
        on(r -> byId(courses, r.s("id")), ApiUrlPath.CONTENT_COURSE_DETAIL_URL);
        on(r -> filter(account.getAsJsonArray("ads"), a -> eq(a, "type", r.s("type"))), ApiUrlPath.HOME_AD);
        on(r -> page(filter(scores, scoreFilter(r, "")), r), ApiUrlPath.HOME_MUSIC_LIST_URL);
        on(r -> page(filter(scores, scoreFilter(r, r.s("searchContent"))), r), ApiUrlPath.NEW_ES_SEARCH_MUSIC_URL);
        on(this::searchAll, ApiUrlPath.DEMAND_TABLATURE_SEARCH_ALL_LIST_URL);
        on(this::hints, ApiUrlPath.SEARCH_WORD_HINT_URL);
        on(r -> filter(keywords, k -> instrument(str(k, "type")).equals(instrument(r.s("type")))), ApiUrlPath.NEW_SEARCH_RECOMMEND_INFO_URL);
        on(r -> account.get("version"), ApiUrlPath.USER_VERSION_GETAPPVERSION_URL);
        on(r -> obj("records", account.get("switches")), ApiUrlPath.USER_VERSION_GETAPPAUDIT);
        on(signedIn(r -> account.get("user")), DeviceApiUrlPath.USER_DETAIL);
        on(signedIn(r -> {
            throw new Refused("3001", "No trial VIP for this user");
        }), ApiUrlPath.HOME_VIP_GET);
        on(r -> account.get("advert"), ApiUrlPath.HOME_ADVERT_SHOW);
        on(signedIn(r -> account.get("sts")), ApiUrlPath.OSS_TEST_URL);

        // the device API
        on(r -> obj("data", filter(device.getAsJsonArray("merchants"), m -> eq(m, "type", r.s("type")))), DeviceApiUrlPath.MUTE_GUITAR_ACTIVE_SHOP);
        on(r -> {
            throw new Refused("5001", "This device cannot be activated here");
        }, DeviceApiUrlPath.MUTE_GUITAR_UPDATE_DEVICE_ACTIVE, DeviceApiUrlPath.MUTE_GUITAR_ACTIVE_USER, DeviceApiUrlPath.NEXG2_ACTIVE);
        on(r -> with(device.getAsJsonObject("deviceState"), "deviceId", r.s("deviceId")), DeviceApiUrlPath.MUTE_GUITAR_STATE);
        on(r -> with(device.getAsJsonObject("deviceDetail"), "id", r.s("id").isEmpty() ? r.s("deviceId") : r.s("id")),
                DeviceApiUrlPath.DEVICE_USER_DETAIL_URL);
        on(r -> device.get("firmware"), DeviceApiUrlPath.NEXG2_UPGRADE, DeviceApiUrlPath.MUTE_GUITAR_OTA);
        on(signedIn(r -> obj("url", uploads(r).get(0))), DeviceApiUrlPath.FEEDBACK_PIC_UPLOAD);
        on(signedIn(this::uploads), DeviceApiUrlPath.FEEDBACK_PIC_UPLOAD_MORE);
        on(signedIn(this::order), DeviceApiUrlPath.ORDER_CREATE);
        on(this::toneList, DeviceApiUrlPath.NOAV_GO_TIMERBRE_TONE_LIST_URL, DeviceApiUrlPath.NEXG2_LIST, DeviceApiUrlPath.NEXG2_SYNCTONE,
                DeviceApiUrlPath.NEXG2_CLONE, DeviceApiUrlPath.ES0_LIST, DeviceApiUrlPath.SP1_LIST, DeviceApiUrlPath.MUTE_GUITAR_LIST);
        on(r -> byId(family(r.path), r.s("id")), DeviceApiUrlPath.NOVA_GO_TONE_DETAIL_BY_ID_URL, DeviceApiUrlPath.NEXG2_DETAIL,
                DeviceApiUrlPath.NEXG2_DETAIL_CUSTOM, DeviceApiUrlPath.ES0_DETAIL, DeviceApiUrlPath.SP1_DETAIL, DeviceApiUrlPath.MUTE_GUITAR_DETAIL);
        on(r -> saveTone(r, false), DeviceApiUrlPath.NEXG2_ADD_TONE, DeviceApiUrlPath.NEXG2_TONE_SAVE, DeviceApiUrlPath.ES0_TIMBRE_SAVE,
                DeviceApiUrlPath.SP1_TIMBRE_SAVE, DeviceApiUrlPath.MUTE_GUITAR_SAVE);
        on(r -> saveTone(r, true), DeviceApiUrlPath.NOVA_GO_TONE_UPDATE_URL, DeviceApiUrlPath.NEXG2_TONE_REPLACE,
                DeviceApiUrlPath.NEXG2_GROUP_UPDATE, DeviceApiUrlPath.NEXG2_TONE_UPDATE, DeviceApiUrlPath.NEXG2_TONE_SET_DEFAULT,
                DeviceApiUrlPath.ES0_TIMBRE_EDIT, DeviceApiUrlPath.SP1_TIMBRE_EDIT, DeviceApiUrlPath.MUTE_GUITAR_TIMBRE_UPDATE);
        on(r -> {
            JsonObject tone = byId(family(r.path), r.s("id"));
            tones.remove(tone);
            return tone;
        }, DeviceApiUrlPath.NEXG2_DELETE_TONE, DeviceApiUrlPath.ES0_TIMBRE_DELETE, DeviceApiUrlPath.SP1_TIMBRE_DELETE,
                DeviceApiUrlPath.MUTE_GUITAR_DELETE);
        on(r -> {
            String family = familyName(r.path);
            for (Iterator<JsonElement> it = tones.iterator(); it.hasNext(); ) if (eq(it.next(), "family", family)) it.remove();
            tones.addAll(filter(load("device").getAsJsonObject().getAsJsonArray("tones"), t -> eq(t, "family", family)));
            return toneList(r);
        }, DeviceApiUrlPath.NEXG2_RESET, DeviceApiUrlPath.ES0_RECOVER, DeviceApiUrlPath.SP1_RECOVER, DeviceApiUrlPath.MUTE_GUITAR_ONE_KEY);
        on(r -> {
            JsonObject using = byId(family(r.path), r.s("id"));
            family(r.path).forEach(t -> t.getAsJsonObject().addProperty("isUsing", t == using));
            return using;
        }, DeviceApiUrlPath.ES0_TIMBRE_USING_SET, DeviceApiUrlPath.SP1_TIMBRE_USING_SET, DeviceApiUrlPath.MUTE_GUITAR_TIMBRE_SET_SAVE);
        on(r -> {
            JsonArray out = new JsonArray();
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (JsonElement t : filter(family(r.path), t -> !str(t, "presetName").isEmpty())) {
                groups.computeIfAbsent(str(t, "presetName"), name -> {
                    JsonObject group = obj("presetName", name);
                    group.addProperty("isSelect", groups.isEmpty());
                    group.add("list", new JsonArray());
                    out.add(group);
                    return group;
                }).getAsJsonArray("list").add(t);
            }
            return out;
        }, DeviceApiUrlPath.NEXG2_ADD_PRESET_LIST);
        on(r -> page(filter(userTones, t -> eq(t, "toneType", r.s("toneType")) && contains(str(t, "name"), r.s("keyWord"))), r),
                DeviceApiUrlPath.NEXG2_TONE_USER_PRESET_LIST);
        on(signedIn(r -> {
            JsonObject tone = r.p.deepCopy();
            tone.addProperty("id", "ut" + nextId++);
            userTones.add(tone);
            return tone;
        }), DeviceApiUrlPath.NEXG2_TONE_USER_UPLOAD);

        // the score API (ApiPaths; its upload and order paths are the device API's)
        on(signedIn(r -> {
            JsonObject report = r.p.deepCopy();
            report.addProperty("id", "f" + nextId++);
            feedback.add(report);
            return report;
        }), ApiPaths.MUSIC_FEED_BACK);
        on(r -> {
            JsonObject score = byId(scores, r.s("id"));
            JsonObject info = obj("coinAmount", score.get("price"));
            info.addProperty("remainingAmount", 0);
            info.addProperty("coinFlag", 0);
            return info;
        }, ApiPaths.MUSIC_PRINT_PAY_DIALOG_INFO_URL);
        on(r -> {
            JsonObject score = byId(scores, r.s("id"));
            JsonObject info = obj("id", score.get("id"));
            info.add("chargeType", score.get("chargeType"));
            info.add("price", score.get("price"));
            info.addProperty("remainingAmount", 0);
            return info;
        }, ApiPaths.MUSIC_PAY_DIALOG_INFO_URL);
        on(signedIn(r -> {
            String id = str(byId(scores, r.s("tablatureId")), "id");
            if (!favourites.remove(id)) favourites.add(id);
            return favourite(id);
        }), ApiPaths.CLICK_HEART_INFO_URL);
        on(r -> {
            JsonObject score = byId(scores, r.s("id"));
            JsonObject share = obj("shareLink", base + "/h5/tablature/" + str(score, "id") + "?fileType=" + r.s("fileType"));
            share.add("shareTitle", score.get("name"));
            return share;
        }, ApiPaths.CONTENT_TABLATURE_SHAREINFO_URL);
        on(r -> {
            JsonObject score = byId(scores, r.s("id")).deepCopy();
            favourite(str(score, "id")).entrySet().forEach(e -> score.add(e.getKey(), e.getValue()));
            return score;
        }, ApiPaths.TABLATURE_USER_DETAIL_URL, ApiPaths.NEW_TABLATURE_DETAIL_URL);
    }

    private void on(Handler handler, String... paths) {
        for (String path : paths) routes.put(path, handler);
    }

    /** Answers only the account's token, as a sign-in service would; any other caller gets "4001". */
    private Handler signedIn(Handler handler) {
        return r -> {
            if (!str(account.get("user"), "token").equals(r.token)) throw new Refused("4001", "Token invalid or expired");
            return handler.answer(r);
        };
    }

    private void serve(HttpExchange exchange) throws IOException {
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        received.add(new Received(exchange.getRequestMethod(), path, query, body));
        if (path.startsWith("/files/score/") || path.startsWith("/files/tone/")) {
            scoreFile(exchange, path.substring(path.indexOf('/', "/files/".length()) + 1));
            return;
        }
        Handler handler = routes.get(path);
        JsonObject envelope = new JsonObject();
        int status = 200;
        if (handler == null) {
            status = 404;
            envelope = envelope("404", "No such path: " + path, JsonNull.INSTANCE);
        } else {
            try {
                envelope = envelope("200", "success", GSON.toJsonTree(handler.answer(new Req(path, query, body, exchange))));
            } catch (Refused refused) {
                envelope = envelope(refused.code, refused.getMessage(), JsonNull.INSTANCE);
            }
        }
        byte[] out = envelope.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** A score's file (MusicXML, text) or a tone's audition as the CDN serves it, from data/files; 404 if there is none. */
    private static void scoreFile(HttpExchange exchange, String name) throws IOException {
        byte[] out;
        try (InputStream in = name.contains("/") ? null : ApiStandInServer.class.getResourceAsStream("/standin-data/files/" + name)) {
            out = in == null ? new byte[0] : in.readAllBytes();
            exchange.sendResponseHeaders(in == null ? 404 : 200, out.length == 0 ? -1 : out.length);
        }
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static JsonObject envelope(String code, String msg, JsonElement data) {
        JsonObject envelope = obj("code", code);
        envelope.addProperty("msg", msg);
        envelope.add("data", data);
        return envelope;
    }

    /** The request's parameters: query, then a JSON object or form body. */
    private static final class Req {
        final String path, body, token;
        final JsonObject p = new JsonObject();

        Req(String path, String query, String body, HttpExchange exchange) {
            this.path = path;
            this.body = body;
            this.token = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization"));
            form(query);
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (body.trim().startsWith("{")) {
                JsonParser.parseString(body).getAsJsonObject().entrySet().forEach(e -> p.add(e.getKey(), e.getValue()));
            } else if (type.startsWith("application/x-www-form-urlencoded")) {
                form(body);
            }
        }

        private void form(String pairs) {
            if (pairs == null || pairs.isEmpty()) return;
            for (String pair : pairs.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                p.addProperty(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }

        String s(String key) {
            return str(p, key);
        }

        int i(String key, int otherwise) {
            String value = s(key);
            return value.isEmpty() ? otherwise : Integer.parseInt(value);
        }
    }

    // --- answers computed from several records

    private Predicate<JsonElement> scoreFilter(Req r, String keyword) {
        return s -> (contains(str(s, "name"), keyword) || contains(str(s, "musicianName"), keyword))
                && eq(s, "instrument", instrument(r.s("instrument")))
                && oneOf(s, "musicType", r.s("musicType")) && oneOf(s, "chargeType", r.s("chargeType"))
                && oneOf(s, "difficultyLevel", r.s("difficultyLevel")) && oneOf(s, "audioTrackFlag", r.s("audioTrackFlag"));
    }

    private Object searchAll(Req r) {
        String keyword = r.s("searchContent");
        if (Boolean.parseBoolean(r.s("isAddRecord")) && !keyword.isEmpty()) searches.add(keyword);
        JsonArray tablatures = filter(scores, s -> eq(s, "instrument", instrument(r.s("type")))
                && (contains(str(s, "name"), keyword) || contains(str(s, "musicianName"), keyword)));
        JsonObject all = obj("tablatureList", tablatures);
        all.add("courseList", map(filter(courses, c -> eq(c, "instrument", instrument(r.s("type"))) && contains(str(c, "musicName"), keyword)),
                c -> without(c, "courseLessonList")));
        all.addProperty("total", tablatures.size());
        return all;
    }

    /** A musician first (contentType 1) if one matches, then the matching score names. */
    private Object hints(Req r) {
        String content = r.s("content");
        JsonArray out = new JsonArray();
        if (content.isEmpty()) return out;
        JsonArray mine = filter(scores, s -> eq(s, "instrument", instrument(r.s("type"))));
        JsonArray hot = map(filter(keywords, k -> instrument(str(k, "type")).equals(instrument(r.s("type")))), k -> k.get("keyword"));
        for (JsonElement s : filter(mine, m -> contains(str(m, "musicianName"), content))) {
            String name = str(s, "musicianName");
            JsonObject musician = obj("name", name);
            musician.addProperty("total", filter(mine, m -> eq(m, "musicianName", name)).size());
            JsonObject hint = obj("contentType", 1);
            hint.addProperty("tipWord", name);
            hint.addProperty("hot", false);
            hint.add("musician", musician);
            out.add(hint);
            break;
        }
        Set<String> names = new HashSet<>();
        for (JsonElement s : filter(mine, s -> contains(str(s, "name"), content))) {
            if (!names.add(str(s, "name"))) continue;
            JsonObject hint = obj("contentType", 0);
            hint.add("tipWord", s.getAsJsonObject().get("name"));
            hint.addProperty("hot", hot.contains(s.getAsJsonObject().get("name")));
            out.add(hint);
        }
        return out;
    }

    private JsonArray uploads(Req r) {
        JsonArray urls = new JsonArray();
        Matcher part = MODULE_PART.matcher(r.body);
        String module = !r.s("module").isEmpty() ? r.s("module") : part.find() ? part.group(1) : "file";
        Matcher names = FILE_NAME.matcher(r.body);
        while (names.find()) urls.add(base + "/files/" + module + "/" + names.group(1));
        if (urls.isEmpty()) throw new Refused("400", "No file in the request");
        return urls;
    }

    /** Every order is stored unpaid: the stand-in has no payment channel and the user no balance. */
    private Object order(Req r) {
        JsonObject order = r.p.deepCopy();
        order.addProperty("orderNo", "o" + nextId++);
        order.addProperty("payStatus", "UNPAID");
        orders.add(order);
        throw new Refused("8000", "Balance too low: order " + str(order, "orderNo") + " is unpaid");
    }

    private JsonObject favourite(String id) {
        JsonObject flag = obj("favoriteFlag", favourites.contains(id) ? "1" : "0");
        flag.addProperty("favoriteCount", favourites.contains(id) ? 1 : 0);
        return flag;
    }

    /** NEXG2 lists come grouped by toneType ([{toneType, list}]); the others as {records}. ES0/SP1 filter by toneSource (1 official, 2 custom). */
    private Object toneList(Req r) {
        JsonArray mine = filter(family(r.path), t -> eq(t, "toneType", r.s("toneType")) && eq(t, "toneSource", r.s("toneSource")));
        if (!r.path.contains("hardwareTone")) return obj("records", mine);
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonElement t : mine) {
            groups.computeIfAbsent(str(t, "toneType"), type -> {
                JsonObject group = obj("toneType", type);
                group.add("list", new JsonArray());
                return group;
            }).getAsJsonArray("list").add(t);
        }
        JsonArray out = new JsonArray();
        groups.values().forEach(out::add);
        return out;
    }

    /** Updates the tone with the given id; a save without a known id adds a new tone. */
    private Object saveTone(Req r, boolean mustExist) {
        String id = r.s("id");
        JsonObject tone;
        if (mustExist || !id.isEmpty() && !filter(family(r.path), t -> eq(t, "id", id)).isEmpty()) {
            tone = byId(family(r.path), id);
        } else {
            tone = obj("family", familyName(r.path));
            tones.add(tone);
            r.p.addProperty("id", "t" + nextId++);
        }
        for (Map.Entry<String, JsonElement> e : r.p.entrySet()) tone.add(e.getKey(), e.getValue());
        return tone;
    }

    private JsonArray family(String path) {
        String family = familyName(path);
        return filter(tones, t -> eq(t, "family", family));
    }

    private static String familyName(String path) {
        return path.contains("hardwareTone") ? "nexg2" : path.contains("/esTone/") || path.contains("/es/") ? "es0"
                : path.contains("/spTone/") || path.contains("/sp/") ? "sp1" : path.contains("/mute/") ? "mute" : "nova";
    }

    // --- helpers over the data

    private JsonElement load(String name) {
        try (InputStream in = ApiStandInServer.class.getResourceAsStream("/standin-data/" + name + ".json")) {
            if (in == null) throw new IllegalStateException("No stand-in data " + name + ".json on the class path");
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", base));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject byId(JsonArray records, String id) {
        for (JsonElement record : records) if (eq(record, "id", id) && !id.isEmpty()) return record.getAsJsonObject();
        throw new Refused("404", "No record with id " + id);
    }

    private static JsonObject page(JsonArray records, Req r) {
        int page = Math.max(1, r.i("page", 1)), size = Math.max(1, r.i("pageSize", 20));
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(records.size(), page * size); i++) slice.add(records.get(i));
        JsonObject result = obj("records", slice);
        result.addProperty("total", records.size());
        return result;
    }

    private static JsonArray filter(JsonArray records, Predicate<JsonElement> keep) {
        JsonArray out = new JsonArray();
        for (JsonElement record : records) if (keep.test(record)) out.add(record);
        return out;
    }

    private static JsonArray map(JsonArray records, java.util.function.Function<JsonObject, JsonElement> f) {
        JsonArray out = new JsonArray();
        for (JsonElement record : records) out.add(f.apply(record.getAsJsonObject()));
        return out;
    }

    private static JsonObject without(JsonObject record, String key) {
        JsonObject copy = record.deepCopy();
        copy.remove(key);
        return copy;
    }

    private static JsonObject with(JsonObject record, String key, String value) {
        JsonObject copy = record.deepCopy();
        copy.addProperty(key, value);
        return copy;
    }

    private static JsonObject obj(String key, Object value) {
        JsonObject o = new JsonObject();
        o.add(key, value instanceof JsonElement e ? e : GSON.toJsonTree(value));
        return o;
    }

    private static String str(JsonElement record, String key) {
        JsonElement value = record.getAsJsonObject().get(key);
        return value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /** An empty wanted value matches every record. */
    private static boolean eq(JsonElement record, String key, String wanted) {
        return wanted.isEmpty() || str(record, key).equals(wanted);
    }

    /** The wanted value may list several, comma-separated. */
    private static boolean oneOf(JsonElement record, String key, String wanted) {
        return wanted.isEmpty() || Arrays.asList(wanted.split(",")).contains(str(record, key));
    }

    private static boolean contains(String text, String part) {
        return text.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT));
    }

    private static String instrument(String type) {
        return switch (type.toLowerCase(Locale.ROOT)) {
            case "guitar" -> "1";
            case "ukulele" -> "2";
            default -> type;
        };
    }
}
