// Stand-in for the app's backend (the server behind data.remote.ApiService): a small in-process HTTP server over data.json, for tests.
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Function;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** Answers the ApiService routes with {"code":0,"msg":..,"data":..}; business errors are HTTP 200 with a non-zero code. */
public class BackendServer {

    static final int NOT_LOGGED_IN = 1301;
    static final String IMG = "https://img.example/";
    static final String[] FAV_TYPES = {"area", "person", "movie", "place", "article"};
    /** Message targetType (MessageListAdapter: 2 person, 3 movie, 5 place, 7 article) by comment type (0 person, 1 movie, 2 place, 3 article). */
    static final int[] MSG_TARGETS = {2, 3, 5, 7};

    private final HttpServer http;
    private final Gson gson = new Gson();
    private final JsonObject db;
    private final String hmacKey;
    private final Map<Integer, JsonObject> areas = new LinkedHashMap<>(), movies = new LinkedHashMap<>(), persons = new LinkedHashMap<>(),
            places = new LinkedHashMap<>(), routes = new LinkedHashMap<>(), articles = new LinkedHashMap<>(),
            movieSubjects = new LinkedHashMap<>(), placeSubjects = new LinkedHashMap<>(), users = new LinkedHashMap<>(),
            userRoutes = new LinkedHashMap<>();
    private final List<JsonObject> favorites = new ArrayList<>(), comments = new ArrayList<>(), messages = new ArrayList<>(),
            orders = new ArrayList<>(), feedbacks = new ArrayList<>(), realAuths = new ArrayList<>();
    private final Map<String, String> captchas = new HashMap<>(), tickets = new HashMap<>();
    private final Map<Integer, Set<Integer>> bought = new HashMap<>();
    private final Set<String> likes = new HashSet<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, String> uploadTypes = new HashMap<>();
    private final List<Route> router = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int seq = 100000;

    // ---------------------------------------------------------------- lifecycle

    public static BackendServer start(int port) throws IOException { return new BackendServer(port); }

    private BackendServer(int port) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("data.json")) {
            if (in == null) throw new IOException("backend/data.json not on the class path");
            db = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        hmacKey = db.get("hmacKey").getAsString();
        load();
        routes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Base URL for Retrofit: the ApiService paths ("api/..." and "/api/...") both resolve under it. */
    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    /** The captcha last sent to a phone number (it is also printed to stdout), for tests that walk the login flow. */
    public synchronized String captchaFor(String mobileNo) {
        return captchas.get(mobileNo);
    }

    /** The version the version check answers (data.json's "version"), e.g. raised by a test of the update dialog. */
    public JsonObject version() { return db.getAsJsonObject("version"); }

    public void stop() { http.stop(0); }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
    }

    private void load() {
        for (String k : new String[]{"areas", "movies", "persons", "places", "routes", "articles", "movieSubjects", "placeSubjects"}) {
            Map<Integer, JsonObject> m = k.equals("areas") ? areas : k.equals("movies") ? movies : k.equals("persons") ? persons
                    : k.equals("places") ? places : k.equals("routes") ? routes : k.equals("articles") ? articles
                    : k.equals("movieSubjects") ? movieSubjects : placeSubjects;
            for (JsonElement e : db.getAsJsonArray(k)) m.put(i(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        }
        long now = System.currentTimeMillis();
        for (JsonElement e : db.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject().deepCopy();
            u.addProperty("password", hmac(s(u, "password")));
            u.addProperty("createTime", now);
            users.put(i(u, "id"), u);
        }
        for (JsonElement e : db.getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("id", ++seq);
            c.addProperty("createTime", now - 3600_000L);
            c.addProperty("pid", "0");
            c.add("pics", new JsonArray());
            comments.add(c);
        }
        for (JsonElement e : db.getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            m.addProperty("id", ++seq);
            m.addProperty("createTime", now);
            messages.add(m);
        }
    }

    // ---------------------------------------------------------------- routes

    private void routes() {
        // auth
        on("POST api/register/captcha", false, r -> captcha(r, true));
        on("POST api/reset/captcha", false, r -> captcha(r, false));
        on("POST api/register/captcha/verify", false, this::verify);
        on("POST api/reset/captcha/verify", false, this::verify);
        on("POST api/register", false, r -> setPassword(r, true));
        on("PUT api/reset", false, r -> setPassword(r, false));
        on("POST api/login", false, this::login);
        on("POST api/register_loginv2.3", false, r -> {
            throw new ApiError(1006, "一键登录暂不可用，请使用手机号登录");
        });
        // user
        on("GET api/user", true, r -> o("user", userInfo(r.user)));
        on("PUT api/user", true, r -> {
            for (String k : new String[]{"username", "headPath"}) if (!str(r.body, k).isEmpty()) r.user.addProperty(k, str(r.body, k));
            return "ok";
        });
        on("PUT api/user/password", true, r -> {
            if (!r.user.get("password").getAsString().equals(str(r.body, "oldPassword", "oldPwd", "old")))
                throw new ApiError(1005, "原密码错误");
            String pw = str(r.body, "newPassword", "newPwd", "password");
            if (pw.isEmpty()) throw new ApiError(1007, "新密码不能为空");
            r.user.addProperty("password", pw);
            return userModel(r.user);
        });
        on("PUT api/user/cancel", true, r -> {
            if (!str(r.body, "sign").equals(s(r.user, "password"))) throw new ApiError(1008, "签名错误");
            users.remove(i(r.user, "id"));
            return null;
        });
        on("GET api/user/real/auth/config", true, r -> o("userAuth", r.user.has("userAuth") && r.user.get("userAuth").getAsBoolean(),
                "popClosed", !r.user.has("popClosed") || r.user.get("popClosed").getAsBoolean()));
        // the real-name page RealAuthPresenter opens (uid, Signature and timedate in its URL) submits the name and ID number here
        on("POST webview/authcheck", false, r -> {
            JsonObject u = signed(r.q("uid"), r.q("Signature"), r.q("timedate"));
            if (u == null) throw new ApiError(NOT_LOGGED_IN, "未登录");
            String name = str(r.body, "name"), idNo = str(r.body, "idNo");
            if (name.isEmpty() || idNo.isEmpty()) throw new ApiError(1007, "请填写姓名和证件号码");
            realAuths.add(o("uid", i(u, "id"), "name", name, "idNo", idNo, "createTime", System.currentTimeMillis()));
            u.addProperty("userAuth", false);
            return "ok";
        });
        // home, splash, version, keywords
        on("GET api/home/data", false, r -> o("banners", banners("home"), "hotMovies", list(hotMovies(), this::movieV),
                "latestMovies", list(latestMovies(), this::movieV), "places", list(hotPlaces(), id -> placeV(id, false)),
                "routes", arr(routes.values().stream().sorted(byDesc("hot")).map(x -> routeV(x, r.user))), "areas", list(cities(a -> "1".equals(s(a, "isHot"))), this::areaV)));
        on("GET api/coopen/data", false, r -> o("movieCount", movies.size(), "placeCount", places.size()));
        on("GET api/version/android", false, r -> o("version", db.get("version")));
        on("GET api/keyword", false, r -> o("keywords", db.get("keywords")));
        // places
        on("GET api/place/nearby", false, r -> nearby(r, r.d("lat"), r.d("lng"), -1, p -> true));
        on("GET api/place/nearby/v2", false, r -> {
            JsonObject p = place(r.q("placeId"));
            return nearby(r, d(p, "lat"), d(p, "lng"), i(p, "id"), x -> true);
        });
        on("GET api/place/ass/nearby/v2", false, r -> {
            JsonObject p = place(r.q("placeId"));
            int big = i(p, "assType") == 1 ? i(p, "id") : i(p, "assedId");
            return nearby(r, d(p, "lat"), d(p, "lng"), i(p, "id"), x -> big != 0 && i(x, "assedId") == big);
        });
        on("GET api/place/hot", false, r -> list(page(hotPlaces(), r), id -> placeV(id, false)));
        on("GET api/place/home", false, r -> placeHome(r));
        on("GET api/place/subject", false, r -> o("subjects", arr(placeSubjects.values().stream().map(this::subjectLite)), "total", placeSubjects.size()));
        on("GET api/place/subject/{}", false, r -> o("placeSubject", placeSubjectV(get(placeSubjects, r.p(0)))));
        on("GET api/place/hot-and-default", false, r -> {
            Predicate<JsonObject> f = p -> match(r.q("countryId"), i(areas.get(i(placeV(i(p, "id"), false), "level1Id")), "code")) && has(p, "categories", r.q("category"));
            List<Integer> all = places.values().stream().filter(f).sorted(Comparator.comparing((JsonObject p) -> s(p, "initial"))).map(p -> i(p, "id")).collect(Collectors.toList());
            List<Integer> hot = places.values().stream().filter(f.and(p -> "1".equals(s(p, "isHot")))).map(p -> i(p, "id")).collect(Collectors.toList());
            int hs = r.i("hotPageSize");
            return o("placeHotPage", hs > 0 ? o("places", list(hot.subList(0, Math.min(hs, hot.size())), id -> placeV(id, false))) : null,
                    "places", list(page(all, r), id -> placeV(id, false)), "total", all.size());
        });
        on("GET api/place/directory", false, r -> o("places", list(r.ints("id"), id -> placeV(id, false))));
        on("GET api/place/assed/{}/movie/{}", false, r -> placeDetail(r, place(r.p(0)), i(movie(r.p(1)), "id")));
        on("GET api/place/assed/{}", false, r -> placeDetail(r, place(r.p(0)), 0));
        on("GET api/place/{}/ass", false, r -> o("places", list(subPlaces(i(place(r.p(0)), "id")), id -> placeV(id, false))));
        on("GET api/place/{}", false, r -> placeDetail(r, place(r.p(0)), 0));
        // areas
        on("GET api/area/home", false, r -> o("areaBanners", banners("area"),
                "areaRmmForCategories", arr(cities(a -> true).stream().map(id -> i(areas.get(id), "category")).distinct()
                        .map(c -> o("category", c, "areas", list(cities(a -> i(a, "category") == c), this::areaV)))),
                "routeRmm", routeRmm(routes.values().iterator().next())));
        on("GET api/area/hot", false, r -> o("areas", list(page(cities(a -> "1".equals(s(a, "isHot"))), r), this::areaV)));
        on("GET api/area/hot-and-default", false, r -> {
            List<Integer> all = cities(a -> match(r.q("continentId"), i(areaV(i(a, "id")), "level0Id")));
            all.sort(Comparator.comparing((Integer id) -> s(areas.get(id), "initial")));
            List<Integer> hot = all.stream().filter(id -> "1".equals(s(areas.get(id), "isHot"))).collect(Collectors.toList());
            int hs = r.i("hotPageSize");
            return o("areaHotPage", hs > 0 ? o("areas", list(hot.subList(0, Math.min(hs, hot.size())), this::areaV)) : null,
                    "areas", list(page(all, r), this::areaV), "total", all.size());
        });
        on("GET api/area/nearby", false, r -> {
            List<JsonObject> l = cities(a -> true).stream().map(id -> withDistance(areaV(id), r.d("lat"), r.d("lng")))
                    .sorted(Comparator.comparingDouble(a -> d(a, "distance"))).collect(Collectors.toList());
            return o("areas", arr(page(l, r).stream()));
        });
        on("GET api/area/location", false, r -> o("location", cities(a -> true).stream().map(id -> withDistance(areaV(id), r.d("lat"), r.d("lng")))
                .min(Comparator.comparingDouble(a -> d(a, "distance"))).orElse(null)));
        on("GET api/area/rm/category/{}", false, r -> {
            List<Integer> l = cities(a -> String.valueOf(i(a, "category")).equals(r.p(0)));
            return o("areaRmms", list(page(l, r), this::areaV), "total", l.size());
        });
        on("GET api/area/{}/movie/{}/route", false, r -> {
            int area = i(area(r.p(0)), "id"), mid = i(movie(r.p(1)), "id");
            return o("routes", arr(routes.values().stream().filter(x -> ints(x, "placeIds").stream()
                    .anyMatch(p -> i(places.get(p), "areaId") == area && movieIdsAt(p).contains(mid))).map(x -> routeV(x, r.user))));
        });
        on("GET api/area/{}/movie/{}", false, r -> movieModel(r, i(movie(r.p(1)), "id"), i(area(r.p(0)), "id")));
        on("GET api/area/{}/movie", false, r -> {
            int area = i(area(r.p(0)), "id");
            List<Integer> ids = movies.keySet().stream().filter(m -> placesOf(m).stream().anyMatch(p -> i(places.get(p), "areaId") == area)).collect(Collectors.toList());
            return o("total", ids.size(), "movies", arr(page(ids, r).stream().map(m -> {
                JsonObject v = movieLite(m);
                v.addProperty("placeCount", placesOf(m).stream().filter(p -> i(places.get(p), "areaId") == area).count());
                return v;
            })));
        });
        on("GET api/area/{}/place", false, r -> {
            int area = i(area(r.p(0)), "id");
            List<Integer> ids = places.values().stream().filter(p -> i(p, "areaId") == area).map(p -> i(p, "id")).collect(Collectors.toList());
            return o("places", list(page(ids, r), id -> placeV(id, false)), "total", ids.size());
        });
        on("GET api/area/{}/route", false, r -> {
            int area = i(area(r.p(0)), "id");
            return o("routes", arr(page(routes.values().stream().filter(x -> ints(x, "placeIds").stream().anyMatch(p -> i(places.get(p), "areaId") == area))
                    .collect(Collectors.toList()), r).stream().map(x -> routeV(x, r.user))));
        });
        on("GET api/area/{}", false, r -> {
            JsonObject a = area(r.p(0));
            return o("area", areaV(i(a, "id")), "favoriteId", favoriteId(r.user, "area", i(a, "id")));
        });
        // movies
        on("GET api/movie/home", false, r -> {
            JsonObject m = movieLite(hotMovies().get(0));
            m.addProperty("movieId", i(m, "id"));
            m.addProperty("picPath", s(m, "coverPath"));
            m.addProperty("description", s(movies.get(i(m, "id")), "summary"));
            return o("movieBanners", banners("movie"), "movieRmm", m, "movieSubjects", arr(movieSubjects.values().stream().map(this::movieSubjectV)),
                    "movies", list(hotMovies(), this::movieV));
        });
        on("GET api/movie/latest", false, r -> o("movies", list(page(latestMovies(), r), this::movieV)));
        on("GET api/movie/hot", false, r -> o("movies", list(page(hotMovies(), r), this::movieV)));
        on("GET api/movie/hot-and-default", false, r -> {
            Predicate<JsonObject> f = m -> !m.has("seriesId") && match(r.q("type"), i(m, "type")) && match(r.q("countryId"), i(m, "countryId"))
                    && has(m, "categories", r.q("category")) && inPeriod(num(r.q("time")), i(m, "year"));
            List<Integer> all = movies.values().stream().filter(f).sorted(Comparator.comparing((JsonObject m) -> s(m, "initial"))).map(m -> i(m, "id")).collect(Collectors.toList());
            List<Integer> hot = all.stream().filter(id -> "1".equals(s(movies.get(id), "isHot"))).collect(Collectors.toList());
            int hs = r.i("hotPageSize");
            return o("movieHotPage", hs > 0 ? o("movies", list(hot.subList(0, Math.min(hs, hot.size())), this::movieV)) : null,
                    "movies", list(page(all, r), this::movieV), "total", all.size());
        });
        on("GET api/movie/subject", false, r -> o("subjects", arr(movieSubjects.values().stream().map(this::subjectLite)), "total", movieSubjects.size()));
        on("GET api/movie/subject/{}", false, r -> o("subject", movieSubjectV(get(movieSubjects, r.p(0)))));
        on("GET api/movie/series/{}", false, r -> {
            int id = i(movie(r.p(0)), "id");
            List<Integer> eps = episodes(id);
            return o("series", movieLite(id), "movies", list(page(eps, r), this::movieV), "favoriteId", favoriteId(r.user, "movie", id));
        });
        on("GET api/movie/mix/{}", false, r -> movieModel(r, i(movie(r.p(0)), "id"), 0));
        on("GET api/movie/{}/route", false, r -> {
            int mid = i(movie(r.p(0)), "id");
            return o("routes", arr(routes.values().stream().filter(x -> ints(x, "placeIds").stream().anyMatch(p -> movieIdsAt(p).stream()
                    .anyMatch(m -> m == mid || i(movies.get(m), "seriesId") == mid))).map(x -> routeV(x, r.user))));
        });
        on("GET api/movie/{}", false, r -> movieModel(r, i(movie(r.p(0)), "id"), 0));
        on("GET api/person/{}", false, r -> {
            JsonObject p = get(persons, r.p(0));
            return o("person", personV(i(p, "id"), true), "favoriteId", favoriteId(r.user, "person", i(p, "id")));
        });
        // search
        on("GET api/search", false, r -> {
            String k = r.q("key");
            int n = r.i("size") > 0 ? r.i("size") : 3;
            return o("routes", arr(search(routes.values(), k).stream().limit(n).map(x -> routeV(x, r.user))),
                    "articles", arr(search(articles.values(), k).stream().limit(n).map(this::articleLite)),
                    "persons", arr(search(persons.values(), k).stream().limit(n).map(p -> personV(i(p, "id"), false))),
                    "places", arr(search(places.values(), k).stream().limit(n).map(p -> placeV(i(p, "id"), false))),
                    "movies", arr(search(movies.values(), k).stream().limit(n).map(m -> movieV(i(m, "id")))),
                    "areas", arr(search(cityObjects(), k).stream().limit(n).map(a -> areaV(i(a, "id")))));
        });
        on("GET api/search/route", false, r -> found(r, search(routes.values(), r.q("key")), x -> routeV(x, r.user)));
        on("GET api/search/article", false, r -> found(r, search(articles.values(), r.q("key")), this::articleLite));
        on("GET api/search/person", false, r -> found(r, search(persons.values(), r.q("key")), p -> personV(i(p, "id"), false)));
        on("GET api/search/place", false, r -> found(r, search(places.values(), r.q("key")), p -> placeV(i(p, "id"), false)));
        on("GET api/search/movie", false, r -> found(r, search(movies.values(), r.q("key")), m -> movieV(i(m, "id"))));
        on("GET api/search/area", false, r -> found(r, search(cityObjects(), r.q("key")), a -> areaV(i(a, "id"))));
        // articles
        on("GET api/article/home", false, r -> o("articleBanners", banners("article")));
        on("GET api/article", false, r -> o("articles", arr(page(new ArrayList<>(articles.values()), r).stream().map(this::articleLite)), "total", articles.size()));
        on("POST api/article/{}/like", true, r -> {
            JsonObject a = get(articles, r.p(0));
            likes.add(i(r.user, "id") + ":" + i(a, "id"));
            return String.valueOf(likeNum(i(a, "id")));
        });
        on("GET api/article/{}", false, r -> {
            JsonObject a = get(articles, r.p(0)), v = articleLite(a);
            for (String k : new String[]{"content", "identity", "movieIds", "personIds", "areaIds", "placeIds", "articleIds", "routeIds"}) v.add(k, a.get(k));
            v.add("movies", refs(a, "movieIds", movies));
            v.add("persons", refs(a, "personIds", persons));
            v.add("areas", refs(a, "areaIds", areas));
            v.add("places", refs(a, "placeIds", places));
            v.add("articles", arr(ints(a, "articleIds").stream().filter(articles::containsKey).map(id -> articleLite(articles.get(id)))));
            v.add("routes", arr(ints(a, "routeIds").stream().filter(routes::containsKey).map(id -> o("id", id, "title", s(routes.get(id), "title")))));
            return o("article", v, "favoriteId", favoriteId(r.user, "article", i(a, "id")));
        });
        // comments
        on("GET api/comment/list", false, r -> {
            List<JsonObject> l = comments.stream().filter(c -> String.valueOf(i(c, "targetType")).equals(r.q("targetType"))
                    && String.valueOf(i(c, "targetId")).equals(r.q("targetId"))).sorted(byDesc("createTime")).collect(Collectors.toList());
            return o("list", arr(page(l, r.i("page"), 20).stream().map(c -> commentV(c, true))), "total", l.size());
        });
        on("GET api/comment", true, r -> myComments(r, -1));
        for (int t = 0; t < 4; t++) {
            final int type = t;
            String name = new String[]{"person", "movie", "place", "article"}[t];
            on("GET api/comment/" + name, true, r -> myComments(r, type));
            on("POST api/comment/" + name + "/{}", true, r -> postComment(r, type));
        }
        on("DELETE api/comment/{}", true, r -> {
            JsonObject c = comments.stream().filter(x -> String.valueOf(i(x, "id")).equals(r.p(0))).findFirst()
                    .orElseThrow(() -> new ApiError(1404, "评论不存在"));
            if (i(c, "uid") != i(r.user, "id")) throw new ApiError(1403, "只能删除自己的评论");
            comments.remove(c);
            return "ok";
        });
        // favourites
        for (int t = 0; t < FAV_TYPES.length; t++) {
            final String type = FAV_TYPES[t];
            on("GET api/favorite/" + type, true, r -> {
                List<JsonObject> l = favorites.stream().filter(f -> i(f, "uid") == i(r.user, "id") && type.equals(s(f, "typeName")))
                        .sorted(byDesc("createTime")).collect(Collectors.toList());
                return o("favorites", arr(page(l, r).stream().map(this::favoriteV)), "total", l.size());
            });
            on("POST api/favorite/" + type + "/{}", true, r -> o("favorite", favoriteV(favorite(r.user, type, r.p(0)))));
        }
        on("POST api/favorite/place", true, r -> {
            for (Integer id : r.ints("id")) favorite(r.user, "place", String.valueOf(id));
            return "ok";
        });
        on("DELETE api/favorite", true, r -> {
            favorites.removeIf(f -> i(f, "uid") == i(r.user, "id") && r.ints("id").contains(i(f, "id")));
            return "ok";
        });
        on("DELETE api/favorite/{}", true, r -> {
            if (!favorites.removeIf(f -> i(f, "uid") == i(r.user, "id") && String.valueOf(i(f, "id")).equals(r.p(0))))
                throw new ApiError(1404, "收藏不存在");
            return "ok";
        });
        // official routes
        on("GET api/route/rmm", false, r -> o("routeRmms", arr(routes.values().stream().map(this::routeRmm)), "total", routes.size()));
        on("GET api/route/hot", false, r -> o("routes", arr(page(routes.values().stream().sorted(byDesc("hot")).collect(Collectors.toList()), r)
                .stream().map(x -> routeV(x, r.user)))));
        on("GET api/route/{}/cover", false, r -> o("route", routeV(get(routes, r.p(0)), r.user)));
        on("GET api/route/{}/direc", false, r -> o("routePlaces", routePlaces(open(r, get(routes, r.p(0))))));
        on("GET api/route/{}/map", false, r -> o("routePlaces", routePlaces(open(r, get(routes, r.p(0))))));
        on("GET api/route/{}/place/{}", false, r -> routePlace(open(r, get(routes, r.p(0))), r.p(1)));
        on("GET api/route/{}/assed/{}", false, r -> routePlace(open(r, get(routes, r.p(0))), r.p(1)));
        // user routes
        on("GET api/user/route/bought", true, r -> {
            List<JsonObject> l = bought.getOrDefault(i(r.user, "id"), Set.of()).stream().map(routes::get).collect(Collectors.toList());
            return o("userRoutes", arr(page(l, r).stream().map(x -> routeV(x, r.user))), "total", l.size());
        });
        on("GET api/user/route/cus", true, r -> {
            List<JsonObject> l = userRoutes.values().stream().filter(x -> i(x, "uid") == i(r.user, "id")).sorted(byDesc("createTime")).collect(Collectors.toList());
            return o("userRoutes", arr(page(l, r).stream().map(x -> routeV(x, r.user))), "total", l.size());
        });
        on("POST api/user/route/cus", true, r -> {
            JsonObject x = o("id", ++seq, "uid", i(r.user, "id"), "createTime", System.currentTimeMillis());
            editRoute(x, r.body);
            if (!x.has("title") || s(x, "title").isEmpty()) x.addProperty("title", "我的路线");
            if (!x.has("description")) x.addProperty("description", "");
            userRoutes.put(i(x, "id"), x);
            return String.valueOf(i(x, "id"));
        });
        on("PUT api/user/route/cus", true, r -> {
            editRoute(myRoute(r, str(r.body, "id")), r.body);
            return "ok";
        });
        on("DELETE api/user/route/cus", true, r -> {
            for (Integer id : r.ints("id")) if (userRoutes.containsKey(id) && i(userRoutes.get(id), "uid") == i(r.user, "id")) userRoutes.remove(id);
            return "ok";
        });
        on("GET api/user/route/cus/{}/cover", true, r -> o("route", routeV(myRoute(r, r.p(0)), r.user)));
        on("GET api/user/route/cus/{}/direc", true, r -> o("routePlaces", routePlaces(myRoute(r, r.p(0)))));
        on("GET api/user/route/cus/{}/map", true, r -> o("routePlaces", routePlaces(myRoute(r, r.p(0)))));
        on("GET api/user/route/cus/{}/place/{}", true, r -> routePlace(myRoute(r, r.p(0)), r.p(1)));
        on("POST api/user/route/cus/{}/place", true, r -> {
            JsonObject x = myRoute(r, r.p(0));
            Set<Integer> ids = new LinkedHashSet<>(ints(x, "placeIds"));
            for (Integer id : r.ints("placeId")) if (places.containsKey(id)) ids.add(id);
            x.add("placeIds", j(ids));
            return "ok";
        });
        on("GET api/user/route/cus/{}", true, r -> {
            JsonObject x = myRoute(r, r.p(0)), v = routeV(x, r.user);
            v.add("places", list(ints(x, "placeIds"), id -> placeV(id, false)));
            return o("route", v);
        });
        // buying (payment itself never completes here: orders stay unpaid)
        on("POST api/buy/neworder", true, r -> {
            JsonObject order = order(r);
            return order == null ? "payed" : "orderNo=" + s(order, "orderNo") + "&skuIds=" + s(order, "skuIds") + "&totalFee=" + s(order, "totalFee") + "&status=UNPAID";
        });
        on("POST api/buy/neworder_wx", true, r -> {
            JsonObject order = order(r);
            if (order == null) return o("sign", "payed");
            String nonce = Long.toHexString(random.nextLong()), ts = String.valueOf(System.currentTimeMillis() / 1000);
            String prepay = "wx" + s(order, "orderNo");
            return o("appid", "wx-local", "partnerid", "local", "prepayid", prepay, "package", "Sign=WXPay", "noncestr", nonce, "timestamp", ts,
                    "sign", hmac(prepay + nonce + ts));
        });
        // messages, feedback, upload signature
        on("GET api/msg", true, r -> {
            List<JsonObject> l = messages.stream().filter(m -> !m.has("uid") || i(m, "uid") == i(r.user, "id")).sorted(byDesc("createTime")).collect(Collectors.toList());
            return o("list", arr(page(l, r).stream()), "total", l.size());
        });
        on("POST api/feedback", true, r -> {
            String content = str(r.body, "content", "feedback", "text");
            if (content.isEmpty()) throw new ApiError(1007, "反馈内容不能为空");
            feedbacks.add(o("id", ++seq, "uid", i(r.user, "id"), "content", content, "contact", str(r.body, "contact", "name"), "createTime", System.currentTimeMillis()));
            return arr(feedbacks.stream().filter(f -> i(f, "uid") == i(r.user, "id")));
        });
        on("GET api/ks3/signature/puto", true, r -> {
            JsonObject ks3 = db.getAsJsonObject("ks3");
            String bucket = s(ks3, "bucket"), key = "app/" + i(r.user, "id") + "/" + (r.q("resource").isEmpty() ? UUID.randomUUID() + ".jpg" : r.q("resource"));
            String date = r.q("date").isEmpty() ? DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now(ZoneOffset.UTC)) : r.q("date");
            String toSign = "PUT\n" + r.q("contentMD5") + "\n" + r.q("contentType") + "\n" + date + "\nx-kss-acl:public-read\n/" + bucket + "/" + key;
            return o("bucket", bucket, "key", key, "domain", "http://" + bucket + "." + baseUrl().substring(7, baseUrl().length() - 1),
                    "Authorization", "KSS " + s(ks3, "accessKey") + ":" + mac("HmacSHA1", s(ks3, "secret"), toSign), "Date", date,
                    "Content-Type", r.q("contentType"), "x-kss-acl", "public-read");
        });
    }

    // ---------------------------------------------------------------- auth

    private Object captcha(Req r, boolean register) {
        String phone = str(r.body, "mobileNo", "mobile", "phone");
        if (phone.isEmpty()) throw new ApiError(1001, "请输入手机号");
        boolean exists = userByPhone(str(r.body, "countryCode"), phone) != null;
        if (register && exists) throw new ApiError(1003, "该手机号已注册");
        if (!register && !exists) throw new ApiError(1004, "该手机号未注册");
        String code = String.format("%06d", random.nextInt(1_000_000));
        captchas.put(phone, code);
        System.out.println("[backend] captcha for " + str(r.body, "countryCode") + " " + phone + ": " + code);
        return "ok";
    }

    private Object verify(Req r) {
        String phone = str(r.body, "mobileNo", "mobile", "phone");
        String code = captchas.get(phone);
        if (code == null || !code.equals(str(r.body, "captcha", "code"))) throw new ApiError(1002, "验证码错误");
        captchas.remove(phone);
        String ticket = UUID.randomUUID().toString().replace("-", "");
        tickets.put(phone, ticket);
        return o("ticket", ticket);
    }

    private Object setPassword(Req r, boolean register) {
        String phone = str(r.body, "mobileNo", "mobile", "phone"), pw = str(r.body, "password");
        String ticket = tickets.get(phone), given = str(r.body, "ticket", "inviteCode", "confirmPassword");
        if (ticket == null || (!given.isEmpty() && !given.equals(ticket))) throw new ApiError(1002, "请先验证手机号");
        if (pw.isEmpty()) throw new ApiError(1007, "密码不能为空");
        JsonObject u = userByPhone(str(r.body, "countryCode"), phone);
        if (register) {
            if (u != null) throw new ApiError(1003, "该手机号已注册");
            u = o("id", ++seq, "mobileNo", phone, "countryCode", str(r.body, "countryCode"), "createTime", System.currentTimeMillis(),
                    "username", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
            users.put(i(u, "id"), u);
        } else if (u == null) {
            throw new ApiError(1004, "该手机号未注册");
        }
        u.addProperty("password", pw);
        tickets.remove(phone);
        return "ok";
    }

    private Object login(Req r) {
        String phone = str(r.body, "mobileNo", "mobile", "phone"), pw = str(r.body, "password");
        JsonObject u = userByPhone(str(r.body, "countryCode"), phone);
        if (u == null) throw new ApiError(1004, "该手机号未注册");
        String code = captchas.get(phone);
        boolean byCode = code != null && hmac(code).equals(pw);
        if (!byCode && !pw.equals(s(u, "password"))) throw new ApiError(1005, "手机号或密码错误");
        if (byCode) captchas.remove(phone);
        u.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        u.addProperty("lastLoginTime", System.currentTimeMillis());
        return userModel(u);
    }

    /** The user with this phone number under this country code; codes compare by their digits ("86", "+86" and "+ 86" are one code). */
    private JsonObject userByPhone(String code, String phone) {
        return users.values().stream().filter(u -> phone.equals(s(u, "mobileNo")) && dialCode(code).equals(dialCode(s(u, "countryCode"))))
                .findFirst().orElse(null);
    }

    private static String dialCode(String code) { return code.replaceAll("[^0-9]", ""); }

    /** The user whose `uid` header and `Signature` (= hmac(uid + token + Date-millis)) match a logged-in session. */
    private JsonObject caller(HttpExchange ex) {
        return signed(ex.getRequestHeaders().getFirst("uid"), ex.getRequestHeaders().getFirst("Signature"), ex.getRequestHeaders().getFirst("Date"));
    }

    private JsonObject signed(String uid, String sig, String date) {
        JsonObject u = num(uid) > 0 ? users.get(num(uid)) : null;
        if (u == null || !u.has("token") || sig == null) return null;
        Long millis = dateMillis(date);
        return millis != null && sig.replaceAll("\\s", "").equals(hmac(uid + s(u, "token") + millis)) ? u : null;
    }

    private static Long dateMillis(String date) {
        if (date == null) return null;
        try {
            return ZonedDateTime.parse(date, DateTimeFormatter.RFC_1123_DATE_TIME).toEpochSecond() * 1000L;
        } catch (RuntimeException e) {
            try {
                SimpleDateFormat f = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
                f.setTimeZone(TimeZone.getTimeZone("GMT"));
                return f.parse(date).getTime() / 1000L * 1000L;
            } catch (Exception e2) {
                return null;
            }
        }
    }

    /** Same digest as the app's util.HmacSigner: HMAC-SHA512 over UTF-8, standard Base64. */
    String hmac(String data) { return mac("HmacSHA512", hmacKey, data); }

    private static String mac(String algorithm, String key, String data) {
        try {
            Mac mac = Mac.getInstance(algorithm);
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), algorithm));
            return Base64.getEncoder().encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject userModel(JsonObject u) {
        return o("id", String.valueOf(i(u, "id")), "username", s(u, "username"), "token", s(u, "token"), "headPath", s(u, "headPath"),
                "mobileNo", s(u, "mobileNo"), "countryCode", s(u, "countryCode"), "lastLoginTime", String.valueOf(u.has("lastLoginTime") ? u.get("lastLoginTime").getAsLong() : 0),
                "createTime", String.valueOf(u.get("createTime").getAsLong()), "receivePush", true);
    }

    private JsonObject userInfo(JsonObject u) {
        JsonObject v = o("id", i(u, "id"), "username", s(u, "username"), "headPath", s(u, "headPath"), "createTime", u.get("createTime"),
                "lastLoginTime", u.get("lastLoginTime"));
        for (String t : FAV_TYPES) {
            List<JsonObject> l = favorites.stream().filter(f -> i(f, "uid") == i(u, "id") && t.equals(s(f, "typeName"))).sorted(byDesc("createTime")).collect(Collectors.toList());
            v.addProperty(t + "Num", l.size());
            v.addProperty(t + "CoverPath", l.isEmpty() ? "" : s(favoriteV(l.get(0)).getAsJsonObject(t), "coverPath"));
        }
        v.addProperty("routeCoverPath", userRoutes.values().stream().filter(x -> i(x, "uid") == i(u, "id")).map(x -> s(routeV(x, u), "coverPath")).findFirst().orElse(""));
        return v;
    }

    // ---------------------------------------------------------------- views

    private JsonObject areaV(int id) {
        JsonObject a = areas.get(id), v = a.deepCopy();
        for (JsonObject x = a; x != null; x = x.has("upId") ? areas.get(i(x, "upId")) : null) {
            int level = i(x, "level");
            v.addProperty("level" + level + "Id", i(x, "id"));
            v.addProperty("level" + level + "Cname", s(x, "cname"));
            v.addProperty("level" + level + "Ename", s(x, "ename"));
        }
        JsonObject up = a.has("upId") ? areas.get(i(a, "upId")) : null;
        v.addProperty("upLevelCname", up == null ? "" : s(up, "cname"));
        v.addProperty("upLevelEname", up == null ? "" : s(up, "ename"));
        v.addProperty("coverPath", IMG + "a" + id + ".jpg");
        v.addProperty("mapPath", IMG + "am" + id + ".jpg");
        v.addProperty("rmmId", id);
        return v;
    }

    private JsonObject placeV(int id, boolean detail) {
        JsonObject p = places.get(id), v = p.deepCopy(), a = areaV(i(p, "areaId"));
        for (String k : a.keySet()) if (k.startsWith("level") && !k.equals("level")) v.add(k, a.get(k));
        v.addProperty("areaCname", s(a, "cname"));
        v.addProperty("areaEname", s(a, "ename"));
        v.addProperty("coverPath", IMG + "p" + id + ".jpg");
        for (String k : new String[]{"mapPath", "satellitePath", "locationPath"}) v.addProperty(k, IMG + k.charAt(0) + id + ".jpg");
        v.addProperty("staticMapUrl", staticMap(d(p, "lat"), d(p, "lng")));
        v.addProperty("satelliteDesc", s(p, "cname"));
        v.addProperty("isSelect", false);
        JsonObject big = p.has("assedId") ? places.get(i(p, "assedId")) : null;
        v.addProperty("assedId", big == null ? 0 : i(big, "id"));
        v.add("assedCname", big == null ? null : big.get("cname")); // a place with no big place has no big-place names
        v.add("assedEname", big == null ? null : big.get("ename"));
        v.addProperty("assedCoverPath", big == null ? "" : IMG + "p" + i(big, "id") + ".jpg");
        v.add("movies", arr(movieIdsAt(id).stream().map(this::movieLite)));
        List<Integer> subs = subPlaces(id);
        v.add("asses", arr(subs.stream().map(s -> {
            JsonObject sp = places.get(s);
            JsonObject x = o("id", s, "cname", s(sp, "cname"), "ename", s(sp, "ename"), "coverPath", IMG + "p" + s + ".jpg", "lat", d(sp, "lat"),
                    "lng", d(sp, "lng"), "orderNo", subs.indexOf(s) + 1, "assType", 2, "movies", arr(movieIdsAt(s).stream().map(this::movieLite)));
            if (detail) x.add("scenes", scenes(s, 0));
            return x;
        })));
        if (detail) v.add("scenes", scenes(id, 0));
        else v.remove("scenes");
        return v;
    }

    /** Scenes shot at a place (a big place also shows its sub-places' scenes), optionally only those of one movie. */
    private JsonArray scenes(int placeId, int movieId) {
        JsonArray out = new JsonArray();
        List<Integer> ids = new ArrayList<>(List.of(placeId));
        ids.addAll(subPlaces(placeId));
        for (int pid : ids) {
            JsonArray l = places.get(pid).getAsJsonArray("scenes");
            for (int n = 0; n < l.size(); n++) {
                JsonObject s = l.get(n).getAsJsonObject();
                if (movieId == 0 || i(s, "movieId") == movieId) out.add(sceneV(s, pid, n));
            }
        }
        return out;
    }

    private JsonObject sceneV(JsonObject scene, int placeId, int n) {
        JsonObject v = scene.deepCopy(), m = movieLite(i(scene, "movieId"));
        v.addProperty("id", placeId * 100 + n);
        v.addProperty("placeId", placeId);
        for (String k : new String[]{"cname", "ename", "coverPath"}) {
            v.add(k, m.get(k));
            v.add("movie" + Character.toUpperCase(k.charAt(0)) + k.substring(1), m.get(k));
        }
        for (String k : new String[]{"year", "categories", "countryCname", "series"}) v.add(k, m.get(k));
        v.addProperty("sceneOverride", s(scene, "override"));
        v.addProperty("sceneDescription", s(scene, "override"));
        v.addProperty("sceneXyDesc", s(scene, "name"));
        v.addProperty("orderNo", n + 1);
        JsonArray details = new JsonArray();
        List<String> xys = new ArrayList<>();
        for (JsonElement e : scene.getAsJsonArray("details")) {
            JsonObject d = e.getAsJsonObject().deepCopy();
            d.addProperty("id", placeId * 1000 + details.size());
            d.add("persons", arr(ints(d, "persons").stream().map(pid -> o("id", pid, "cname", s(persons.get(pid), "cname"), "ename", s(persons.get(pid), "ename")))));
            xys.add(d(d, "lat") + "," + d(d, "lng"));
            details.add(d);
        }
        v.add("details", details);
        JsonObject first = details.get(0).getAsJsonObject();
        String still = s(first.getAsJsonArray("stills").get(0).getAsJsonObject(), "picPath");
        v.addProperty("sceneCoverPath", still);
        v.addProperty("scenePath", still);
        v.addProperty("lat", d(first, "lat"));
        v.addProperty("lng", d(first, "lng"));
        v.addProperty("sceneXys", String.join(";", xys));
        v.addProperty("staticMapUrl", staticMap(d(first, "lat"), d(first, "lng")));
        return v;
    }

    private JsonObject placeDetail(Req r, JsonObject p, int movieId) {
        JsonObject v = placeV(i(p, "id"), true);
        if (movieId != 0) {
            v.add("movie", movieLite(movieId));
            v.add("scenes", scenes(i(p, "id"), movieId));
        }
        v.addProperty("staticMapUrlAss", staticMap(d(p, "lat"), d(p, "lng")));
        v.addProperty("staticMapUrlAsses", staticMap(d(p, "lat"), d(p, "lng")));
        v.addProperty("staticMapUrlScene", staticMap(d(p, "lat"), d(p, "lng")));
        return o("place", v, "favoriteId", favoriteId(r.user, "place", i(p, "id")));
    }

    private Object nearby(Req r, double lat, double lng, int exclude, Predicate<JsonObject> filter) {
        int distance = r.i("distance");
        List<JsonObject> l = places.values().stream().filter(p -> i(p, "id") != exclude && filter.test(p))
                .map(p -> withDistance(placeV(i(p, "id"), false), lat, lng))
                .filter(p -> distance <= 0 || d(p, "distance") <= distance)
                .sorted(Comparator.comparingDouble(p -> d(p, "distance"))).collect(Collectors.toList());
        return o("places", arr(page(l, r).stream()), "staticMapUrlNear", staticMap(lat, lng), "total", l.size());
    }

    private JsonObject movieLite(int id) {
        JsonObject m = movies.get(id), country = country(i(m, "countryId"));
        return o("id", id, "cname", s(m, "cname"), "ename", s(m, "ename"), "coverPath", IMG + "m" + id + ".jpg", "year", i(m, "year"),
                "categories", m.get("categories"), "countryId", i(m, "countryId"), "countryCname", s(country, "cname"), "countryEname", s(country, "ename"),
                "series", m.has("series") && m.get("series").getAsBoolean(), "type", i(m, "type"), "summary", s(m, "summary"));
    }

    private JsonObject movieV(int id) { return movieV(id, 0); }

    /** A movie with members, areas, placeIds and plots (one per scene shot); a series lists its episodes, an episode the others. */
    private JsonObject movieV(int id, int areaId) {
        JsonObject m = movies.get(id), v = m.deepCopy();
        movieLite(id).entrySet().forEach(e -> v.add(e.getKey(), e.getValue()));
        v.addProperty("staticMapUrl", placesOf(id).isEmpty() ? "" : staticMap(d(places.get(placesOf(id).get(0)), "lat"), d(places.get(placesOf(id).get(0)), "lng")));
        v.add("members", arr(ints(m, "members", "personId").stream().distinct().map(pid -> {
            JsonObject p = persons.get(pid);
            int type = 0;
            for (JsonElement e : m.getAsJsonArray("members")) if (i(e.getAsJsonObject(), "personId") == pid) { type = i(e.getAsJsonObject(), "type"); break; }
            return o("id", id * 1000 + pid, "movieId", id, "personId", pid, "cname", s(p, "cname"), "ename", s(p, "ename"),
                    "personCname", s(p, "cname"), "personEname", s(p, "ename"), "type", type);
        })));
        List<Integer> placeIds = placesOf(id);
        v.add("placeIds", j(placeIds));
        v.add("areas", arr(placeIds.stream().map(p -> i(places.get(p), "areaId")).distinct()
                .map(a -> o("areaId", a, "areaCname", s(areas.get(a), "cname"), "areaEname", s(areas.get(a), "ename")))));
        JsonArray plots = new JsonArray();
        Set<Integer> ids = new HashSet<>(episodes(id));
        ids.add(id);
        for (JsonObject p : places.values()) {
            if (areaId != 0 && i(p, "areaId") != areaId) continue;
            JsonObject pv = placeV(i(p, "id"), false);
            for (JsonElement se : p.getAsJsonArray("scenes")) {
                JsonObject s = se.getAsJsonObject();
                if (!ids.contains(i(s, "movieId"))) continue;
                for (JsonElement de : s.getAsJsonArray("details")) {
                    JsonObject d = de.getAsJsonObject();
                    plots.add(o("placeId", i(p, "id"), "placeCname", s(p, "cname"), "placeEname", s(p, "ename"), "areaCname", s(pv, "areaCname"),
                            "areaEname", s(pv, "areaEname"), "upLevelAreaCname", s(pv, "level1Cname"), "assType", i(p, "assType"),
                            "assedId", i(pv, "assedId"), "assedCname", pv.get("assedCname"), "assedEname", pv.get("assedEname"),
                            "coverPath", s(d.getAsJsonArray("stills").get(0).getAsJsonObject(), "picPath"), "episode", i(d, "episode"),
                            "position", i(d, "position"), "lat", d(d, "lat"), "lng", d(d, "lng"), "sceneName", s(s, "name"), "aspect", 1.5, "distance", 0));
                }
            }
        }
        v.add("plots", plots);
        int series = i(m, "seriesId"); // an episode's related movies are the series' other episodes
        v.add("movies", arr((series == 0 ? episodes(id).stream() : episodes(series).stream().filter(e -> e != id)).map(this::movieLite)));
        v.remove("seriesId");
        return v;
    }

    private Object movieModel(Req r, int id, int areaId) { return o("movie", movieV(id, areaId), "favoriteId", favoriteId(r.user, "movie", id)); }

    private JsonObject personV(int id, boolean detail) {
        JsonObject p = persons.get(id), v = p.deepCopy(), country = country(i(p, "countryId"));
        v.addProperty("coverPath", IMG + "h" + id + ".jpg");
        v.addProperty("countryCname", s(country, "cname"));
        v.addProperty("countryEname", s(country, "ename"));
        List<Integer> ms = movies.keySet().stream().filter(m -> ints(movies.get(m), "members", "personId").contains(id)).collect(Collectors.toList());
        v.add("placeIds", j(ms.stream().flatMap(m -> placesOf(m).stream()).distinct().collect(Collectors.toList())));
        if (detail) v.add("movies", list(ms, this::movieV));
        return v;
    }

    private JsonObject routeV(JsonObject x, JsonObject user) {
        JsonObject v = x.deepCopy();
        int id = i(x, "id");
        List<Integer> ps = ints(x, "placeIds");
        boolean custom = x.has("uid");
        if (custom) for (String k : new String[]{"markedPrice", "price", "startTime", "endTime", "skuId", "hotelNum", "scenicNum"}) v.addProperty(k, 0);
        if (custom) v.addProperty("isFree", true);
        if (!x.has("coverPath") || s(x, "coverPath").isEmpty()) v.addProperty("coverPath", custom && !ps.isEmpty() ? IMG + "p" + ps.get(0) + ".jpg" : IMG + "r" + id + ".jpg");
        v.addProperty("realPath", IMG + "rr" + id + ".jpg");
        v.addProperty("mapPath", IMG + "rm" + id + ".jpg");
        v.addProperty("placeNum", ps.size());
        List<Integer> as = ps.stream().map(p -> i(places.get(p), "areaId")).distinct().collect(Collectors.toList());
        List<Integer> ms = ps.stream().flatMap(p -> movieIdsAt(p).stream()).distinct().collect(Collectors.toList());
        v.add("areaIds", j(as));
        v.add("areas", arr(as.stream().map(a -> o("id", a, "cname", s(areas.get(a), "cname"), "ename", s(areas.get(a), "ename")))));
        v.add("movieIds", j(ms));
        v.add("movies", arr(ms.stream().map(this::movieLite)));
        v.addProperty("bought", user != null && bought.getOrDefault(i(user, "id"), Set.of()).contains(id));
        if (!v.has("createTime")) v.addProperty("createTime", 0);
        v.addProperty("isSelect", false);
        v.remove("hot");
        return v;
    }

    /** Official routes open their places only when free (price 0 or inside the free window) or bought by the caller. */
    private JsonObject open(Req r, JsonObject route) {
        if (freeNow(route)) return route;
        if (r.user == null) throw new ApiError(NOT_LOGGED_IN, "未登录");
        if (!bought.getOrDefault(i(r.user, "id"), Set.of()).contains(i(route, "id"))) throw new ApiError(1402, "购买路线后可查看");
        return route;
    }

    private static boolean freeNow(JsonObject route) {
        long now = System.currentTimeMillis();
        return d(route, "markedPrice") == 0 || (route.get("isFree").getAsBoolean() && route.get("startTime").getAsLong() <= now && now <= route.get("endTime").getAsLong());
    }

    private JsonArray routePlaces(JsonObject route) {
        List<Integer> ps = ints(route, "placeIds");
        return arr(ps.stream().map(p -> {
            JsonObject v = placeV(p, true);
            v.addProperty("orderNo", ps.indexOf(p));
            JsonArray sc = v.getAsJsonArray("scenes");
            v.addProperty("sceneCoverPath", sc.size() > 0 ? s(sc.get(0).getAsJsonObject(), "sceneCoverPath") : s(v, "coverPath"));
            v.addProperty("inMapId", String.valueOf(p));
            return v;
        }));
    }

    private JsonObject routePlace(JsonObject route, String placeId) {
        JsonObject p = place(placeId);
        List<Integer> ps = ints(route, "placeIds");
        if (!ps.contains(i(p, "id")) && !ps.contains(i(p, "assedId"))) throw new ApiError(1404, "路线中没有这个地点");
        JsonObject v = placeV(i(p, "id"), true);
        v.addProperty("orderNo", ps.indexOf(ps.contains(i(p, "id")) ? i(p, "id") : i(p, "assedId")));
        List<Integer> subs = subPlaces(i(p, "id"));
        v.add("assPlaces", arr(subs.stream().map(s -> o("id", s, "cname", s(places.get(s), "cname"), "ename", s(places.get(s), "ename"),
                "orderNo", subs.indexOf(s) + 1, "assType", 2, "scenes", scenes(s, 0)))));
        return o("routePlace", v);
    }

    private JsonObject routeRmm(JsonObject route) {
        JsonObject v = routeV(route, null);
        return o("id", i(route, "id"), "routeId", i(route, "id"), "title", s(route, "title"), "description", s(route, "description"),
                "picPath", s(v, "coverPath"), "mapPath", s(v, "mapPath"), "movies", v.get("movies"));
    }

    private JsonObject articleLite(JsonObject a) {
        int id = i(a, "id");
        return o("id", id, "title", s(a, "title"), "subTitle", s(a, "subTitle"), "digest", s(a, "digest"), "keywords", s(a, "keywords"),
                "author", s(a, "author"), "coverPath", IMG + "t" + id + ".jpg", "releaseTime", a.get("releaseTime"), "likeNum", likeNum(id),
                "commentNum", comments.stream().filter(c -> i(c, "targetType") == 3 && i(c, "targetId") == id).count());
    }

    private long likeNum(int articleId) { return likes.stream().filter(k -> k.endsWith(":" + articleId)).count(); }

    private JsonArray refs(JsonObject a, String key, Map<Integer, JsonObject> from) {
        return arr(ints(a, key).stream().filter(from::containsKey).map(id -> o("id", id, "cname", s(from.get(id), "cname"), "ename", s(from.get(id), "ename"))));
    }

    private JsonObject subjectLite(JsonObject s) {
        return o("id", i(s, "id"), "title", s(s, "title"), "subTitle", s(s, "subTitle"), "description", s(s, "description"),
                "coverPath", IMG + "j" + i(s, "id") + ".jpg", "online", true);
    }

    private JsonObject movieSubjectV(JsonObject s) {
        JsonObject v = subjectLite(s);
        v.add("details", arr(objs(s.getAsJsonArray("details")).stream().map(d -> o("id", i(s, "id") * 100 + i(d, "movieId"),
                "movieId", i(d, "movieId"), "movieSubjectId", i(s, "id"), "movie", movieV(i(d, "movieId")), "graphics", graphics(d)))));
        return v;
    }

    private JsonObject placeSubjectV(JsonObject s) {
        JsonObject v = subjectLite(s);
        v.add("details", arr(objs(s.getAsJsonArray("details")).stream().map(d -> o("id", i(s, "id") * 1000 + i(d, "placeId"),
                "placeId", i(d, "placeId"), "placeSubjectId", i(s, "id"), "place", placeV(i(d, "placeId"), false), "graphics", graphics(d)))));
        return v;
    }

    private JsonArray graphics(JsonObject detail) {
        int id = i(detail, detail.has("movieId") ? "movieId" : "placeId");
        return arr(objs(detail.getAsJsonArray("graphics")).stream().map(g -> o("description", s(g, "description"),
                "picPath", IMG + "g" + id + ".jpg")));
    }

    private Object placeHome(Req r) {
        JsonObject top = placeV(hotPlaces().get(0), false);
        top.addProperty("placeId", i(top, "id"));
        top.addProperty("picPath", s(top, "coverPath"));
        return o("placeBanners", banners("place"), "placeRmm", top, "placeSubjects", arr(placeSubjects.values().stream().map(this::placeSubjectV)),
                "places", list(hotPlaces(), id -> placeV(id, false)));
    }

    private JsonArray banners(String page) {
        return arr(objs(db.getAsJsonObject("banners").getAsJsonArray(page)).stream().map(b -> {
            JsonObject v = b.deepCopy();
            v.addProperty("coverPath", IMG + "b" + i(v, "id") + ".jpg");
            if (!v.has("articleId")) v.addProperty("articleId", 0);
            return v;
        }));
    }

    // ---------------------------------------------------------------- comments, favourites, routes, orders

    private JsonObject commentV(JsonObject c, boolean withParent) {
        JsonObject u = users.get(i(c, "uid")), v = c.deepCopy();
        v.addProperty("username", u == null ? "" : s(u, "username"));
        v.addProperty("headPath", u == null ? "" : s(u, "headPath"));
        int t = i(c, "targetType"), id = i(c, "targetId");
        JsonObject target = t == 0 ? personV(id, false) : t == 1 ? movieLite(id) : t == 2 ? placeV(id, false) : articleLite(articles.get(id));
        v.addProperty("targetCname", target.has("cname") ? s(target, "cname") : s(target, "title"));
        v.addProperty("targetEname", s(target, "ename"));
        v.addProperty("targetCoverPath", s(target, "coverPath"));
        JsonObject parent = comments.stream().filter(x -> String.valueOf(i(x, "id")).equals(s(c, "pid"))).findFirst().orElse(null);
        if (parent != null && withParent) {
            JsonObject pu = users.get(i(parent, "uid"));
            v.add("pcomment", commentV(parent, false));
            v.addProperty("rateeUid", String.valueOf(i(parent, "uid")));
            v.addProperty("rateeUsername", pu == null ? "" : s(pu, "username"));
            v.addProperty("rateeHeadPath", pu == null ? "" : s(pu, "headPath"));
        }
        return v;
    }

    private Object myComments(Req r, int type) {
        List<JsonObject> l = comments.stream().filter(c -> i(c, "uid") == i(r.user, "id") && (type < 0 || i(c, "targetType") == type))
                .sorted(byDesc("createTime")).collect(Collectors.toList());
        return o("comments", arr(page(l, r).stream().map(c -> commentV(c, true))), "total", l.size());
    }

    private Object postComment(Req r, int type) {
        int target = type == 0 ? i(get(persons, r.p(0)), "id") : type == 1 ? i(movie(r.p(0)), "id") : type == 2 ? i(place(r.p(0)), "id") : i(get(articles, r.p(0)), "id");
        String text = str(r.body, "comment");
        if (text.isEmpty() && (!r.body.has("pics") || r.body.getAsJsonArray("pics").size() == 0)) throw new ApiError(1007, "评论内容不能为空");
        // pid names the comment replied to; a pid that is not a comment on the same target makes a top-level comment
        JsonObject parent = comments.stream().filter(x -> String.valueOf(i(x, "id")).equals(str(r.body, "pid"))
                && i(x, "targetType") == type && i(x, "targetId") == target).findFirst().orElse(null);
        JsonObject c = o("id", ++seq, "uid", i(r.user, "id"), "pid", parent == null ? "0" : String.valueOf(i(parent, "id")), "comment", text,
                "pics", r.body.has("pics") ? r.body.get("pics") : new JsonArray(), "createTime", System.currentTimeMillis(), "targetType", type, "targetId", target);
        comments.add(c);
        if (parent != null && i(parent, "uid") != i(r.user, "id"))
            messages.add(o("id", ++seq, "uid", i(parent, "uid"), "type", 1, "content", s(r.user, "username") + " 回复了你：" + text,
                    "targetType", MSG_TARGETS[type], "targetId", String.valueOf(target), "createTime", System.currentTimeMillis()));
        return commentV(c, true);
    }

    private JsonObject favorite(JsonObject user, String type, String elementId) {
        Map<Integer, JsonObject> from = type.equals("area") ? areas : type.equals("person") ? persons : type.equals("movie") ? movies
                : type.equals("article") ? articles : places;
        int id = i(get(from, elementId), "id");
        for (JsonObject f : favorites) if (i(f, "uid") == i(user, "id") && type.equals(s(f, "typeName")) && i(f, "elementId") == id) return f;
        JsonObject f = o("id", ++seq, "uid", i(user, "id"), "type", List.of(FAV_TYPES).indexOf(type), "typeName", type, "elementId", id,
                "createTime", System.currentTimeMillis());
        favorites.add(f);
        return f;
    }

    private JsonObject favoriteV(JsonObject f) {
        JsonObject v = f.deepCopy();
        String type = s(f, "typeName");
        int id = i(f, "elementId");
        v.add(type, type.equals("area") ? areaV(id) : type.equals("person") ? personV(id, false) : type.equals("movie") ? movieV(id)
                : type.equals("article") ? articleLite(articles.get(id)) : placeV(id, false));
        v.remove("typeName");
        return v;
    }

    private String favoriteId(JsonObject user, String type, int id) {
        if (user == null) return null;
        return favorites.stream().filter(f -> i(f, "uid") == i(user, "id") && type.equals(s(f, "typeName")) && i(f, "elementId") == id)
                .map(f -> String.valueOf(i(f, "id"))).findFirst().orElse(null);
    }

    private JsonObject myRoute(Req r, String id) {
        JsonObject x = userRoutes.get(num(id));
        if (x == null || i(x, "uid") != i(r.user, "id")) throw new ApiError(1404, "路线不存在");
        return x;
    }

    private void editRoute(JsonObject x, JsonObject body) {
        for (String k : new String[]{"title", "description", "coverPath"}) if (body.has(k) && !body.get(k).isJsonNull()) x.addProperty(k, str(body, k));
        if (body.has("placeIds") && body.get("placeIds").isJsonArray())
            x.add("placeIds", j(ints(body, "placeIds").stream().filter(places::containsKey).distinct().collect(Collectors.toList())));
        if (!x.has("placeIds")) x.add("placeIds", new JsonArray());
    }

    /** Creates an unpaid order for a priced route; null when the route is already the caller's (or free, which is simply granted). */
    private JsonObject order(Req r) {
        String sku = str(r.body, "skuIds", "skuId");
        JsonObject route = routes.values().stream().filter(x -> String.valueOf(i(x, "skuId")).equals(sku) || String.valueOf(i(x, "id")).equals(sku))
                .findFirst().orElseThrow(() -> new ApiError(1404, "路线不存在"));
        Set<Integer> mine = bought.computeIfAbsent(i(r.user, "id"), k -> new LinkedHashSet<>());
        if (mine.contains(i(route, "id"))) return null;
        if (freeNow(route)) {
            mine.add(i(route, "id"));
            return null;
        }
        JsonObject order = o("orderNo", String.valueOf(System.currentTimeMillis()) + (++seq), "uid", i(r.user, "id"), "skuIds", sku,
                "routeId", i(route, "id"), "payType", r.body.has("payType") ? r.body.get("payType").getAsInt() : 0,
                "totalFee", String.format(Locale.US, "%.2f", d(route, "markedPrice")), "status", "UNPAID", "createTime", System.currentTimeMillis());
        orders.add(order);
        return order;
    }

    // ---------------------------------------------------------------- queries over the data

    private List<Integer> cities(Predicate<JsonObject> f) {
        return areas.values().stream().filter(a -> i(a, "level") == 3 && f.test(a)).map(a -> i(a, "id")).collect(Collectors.toList());
    }

    private List<JsonObject> cityObjects() { return cities(a -> true).stream().map(areas::get).collect(Collectors.toList()); }

    private List<Integer> hotPlaces() {
        return places.values().stream().sorted(Comparator.comparing((JsonObject p) -> !"1".equals(s(p, "isHot"))).thenComparing(p -> i(p, "id")))
                .map(p -> i(p, "id")).collect(Collectors.toList());
    }

    private List<Integer> hotMovies() {
        return movies.values().stream().filter(m -> !m.has("seriesId")).sorted(Comparator.comparing((JsonObject m) -> !"1".equals(s(m, "isHot"))).thenComparing(m -> i(m, "id")))
                .map(m -> i(m, "id")).collect(Collectors.toList());
    }

    private List<Integer> latestMovies() {
        return movies.values().stream().filter(m -> !m.has("seriesId")).sorted(byDesc("year")).map(m -> i(m, "id")).collect(Collectors.toList());
    }

    private List<Integer> episodes(int seriesId) {
        return movies.values().stream().filter(m -> i(m, "seriesId") == seriesId).map(m -> i(m, "id")).collect(Collectors.toList());
    }

    private List<Integer> subPlaces(int placeId) {
        return places.values().stream().filter(p -> i(p, "assedId") == placeId).map(p -> i(p, "id")).collect(Collectors.toList());
    }

    /** Movies with scenes at a place (for a big place, also at its sub-places). */
    private List<Integer> movieIdsAt(int placeId) {
        List<Integer> ids = new ArrayList<>(List.of(placeId));
        ids.addAll(subPlaces(placeId));
        return ids.stream().flatMap(p -> objs(places.get(p).getAsJsonArray("scenes")).stream()).map(s -> i(s, "movieId"))
                .distinct().collect(Collectors.toList());
    }

    /** Places where a movie (or any episode of a series) was shot. */
    private List<Integer> placesOf(int movieId) {
        Set<Integer> ids = new HashSet<>(episodes(movieId));
        ids.add(movieId);
        return places.values().stream().filter(p -> objs(p.getAsJsonArray("scenes")).stream().anyMatch(s -> ids.contains(i(s, "movieId"))))
                .map(p -> i(p, "id")).collect(Collectors.toList());
    }

    private static List<JsonObject> search(Collection<JsonObject> l, String key) {
        String k = key == null ? "" : key.trim().toLowerCase(Locale.ROOT);
        return l.stream().filter(x -> !k.isEmpty() && (s(x, "cname") + "\n" + s(x, "ename") + "\n" + s(x, "title") + "\n" + s(x, "alias"))
                .toLowerCase(Locale.ROOT).contains(k)).collect(Collectors.toList());
    }

    private Object found(Req r, List<JsonObject> l, Function<JsonObject, JsonObject> view) {
        return o("keyword", r.q("key"), "total", l.size(), "list", arr(page(l, r).stream().map(view)));
    }

    private static JsonObject withDistance(JsonObject v, double lat, double lng) {
        double r = Math.PI / 180, a = Math.sin((d(v, "lat") - lat) * r / 2), b = Math.sin((d(v, "lng") - lng) * r / 2);
        double h = a * a + Math.cos(lat * r) * Math.cos(d(v, "lat") * r) * b * b;
        v.addProperty("distance", Math.round(2 * 6371.0 * Math.asin(Math.min(1, Math.sqrt(h))) * 1000) / 1000.0);
        return v;
    }

    private static String staticMap(double lat, double lng) { return IMG + "map?center=" + lat + "," + lng; }

    private JsonObject place(String id) { return get(places, id); }

    private JsonObject movie(String id) { return get(movies, id); }

    private JsonObject area(String id) { return get(areas, id); }

    private static JsonObject get(Map<Integer, JsonObject> m, String id) {
        JsonObject x = m.get(num(id));
        if (x == null) throw new ApiError(1404, "内容不存在");
        return x;
    }

    private static <T> List<T> page(List<T> l, Req r) { return page(l, r.i("page"), r.i("size")); }

    private static <T> List<T> page(List<T> l, int page, int size) {
        int n = size > 0 ? size : 30, from = Math.max(0, page) * n;
        return from >= l.size() ? new ArrayList<>() : l.subList(from, Math.min(l.size(), from + n));
    }

    /** Country by the code the sort screens filter on (assets' country categoryId). */
    private JsonObject country(int code) {
        return areas.values().stream().filter(a -> i(a, "level") == 1 && i(a, "code") == code).findFirst().orElse(null);
    }

    /** The movie sort screen's time filter: 1 = 2010 on, 2 = 2000s, 3 = 1990s, 4 = earlier. */
    private static boolean inPeriod(int period, int year) {
        return period == 1 ? year >= 2010 : period == 2 ? year >= 2000 && year < 2010 : period == 3 ? year >= 1990 && year < 2000 : period != 4 || year < 1990;
    }

    private static boolean match(String filter, int value) { return num(filter) <= 0 || num(filter) == value; }

    private static boolean has(JsonObject x, String key, String filter) { return num(filter) <= 0 || ints(x, key).contains(num(filter)); }

    private static Comparator<JsonObject> byDesc(String key) {
        return Comparator.comparingDouble((JsonObject x) -> x.has(key) ? x.get(key).getAsDouble() : 0).reversed();
    }

    // ---------------------------------------------------------------- JSON helpers

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int n = 0; n < kv.length; n += 2) o.add((String) kv[n], j(kv[n + 1]));
        return o;
    }

    static JsonElement j(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(j(x));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    static JsonArray arr(Stream<? extends JsonElement> s) {
        JsonArray a = new JsonArray();
        s.forEach(a::add);
        return a;
    }

    static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    static JsonArray list(List<Integer> ids, IntFunction<JsonObject> view) { return arr(ids.stream().map(view::apply)); }

    static int i(JsonObject o, String k) { return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsInt() : 0; }

    static double d(JsonObject o, String k) { return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsDouble() : 0; }

    static String s(JsonObject o, String k) { return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : ""; }

    /** First non-empty string among the given keys of a request body. */
    static String str(JsonObject o, String... keys) {
        for (String k : keys) if (o != null && o.has(k) && o.get(k).isJsonPrimitive() && !o.get(k).getAsString().isEmpty()) return o.get(k).getAsString();
        return "";
    }

    /** Integers of an array field, or of one field of each object in it (ints(movie, "members", "personId")). */
    static List<Integer> ints(JsonObject o, String k, String... field) {
        List<Integer> l = new ArrayList<>();
        if (o == null || !o.has(k) || !o.get(k).isJsonArray()) return l;
        for (JsonElement e : o.getAsJsonArray(k)) {
            JsonElement x = field.length > 0 ? e.getAsJsonObject().get(field[0]) : e;
            if (x != null && x.isJsonPrimitive()) l.add(x.getAsInt());
        }
        return l;
    }

    static int num(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** imgInfos for every picture URL in a response: the screens look up a picture's aspect by its URL (ImgInfo.id). */
    private static void pictures(JsonElement e, Map<String, JsonObject> out) {
        if (e.isJsonArray()) e.getAsJsonArray().forEach(x -> pictures(x, out));
        if (!e.isJsonObject()) return;
        for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
            if (m.getValue().isJsonPrimitive() && m.getValue().getAsString().startsWith(IMG) && m.getValue().getAsString().endsWith(".jpg"))
                out.putIfAbsent(m.getValue().getAsString(), o("id", m.getValue().getAsString(), "width", 1280, "height", 720, "size", "0", "format", "jpg",
                        "colorModel", "rgb", "frameNumber", 1));
            else pictures(m.getValue(), out);
        }
    }

    // ---------------------------------------------------------------- HTTP

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private record Route(String method, Pattern path, boolean auth, Handler handler) {
    }

    static final class Req {
        List<String> params = new ArrayList<>();
        Map<String, List<String>> query = new HashMap<>();
        JsonObject body = new JsonObject();
        JsonObject user;

        String p(int n) { return params.get(n); }

        String q(String k) {
            List<String> l = query.get(k);
            return l == null || l.isEmpty() ? "" : l.get(0);
        }

        int i(String k) { return num(q(k)); }

        double d(String k) {
            try {
                return Double.parseDouble(q(k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        List<Integer> ints(String k) {
            return query.getOrDefault(k, List.of()).stream().flatMap(v -> List.of(v.split(",")).stream()).map(BackendServer::num)
                    .filter(n -> n != 0).collect(Collectors.toList());
        }
    }

    /** Registers "VERB path" where {} stands for one path segment; routes are tried in the order they are added. */
    private void on(String spec, boolean auth, Handler h) {
        String[] parts = spec.split(" ", 2);
        router.add(new Route(parts[0], Pattern.compile(Pattern.quote(parts[1]).replace("{}", "\\E([^/]+)\\Q")), auth, h));
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            byte[] raw = ex.getRequestBody().readAllBytes();
            if (path.startsWith("upload/")) {
                upload(ex, method, path, raw);
                return;
            }
            Object data;
            int code = 0;
            String msg = "成功";
            synchronized (this) {
                try {
                    data = dispatch(ex, method, path, raw);
                } catch (ApiError e) {
                    data = null;
                    code = e.code;
                    msg = e.getMessage();
                }
            }
            JsonObject env = o("code", code, "msg", msg, "data", j(data));
            if (data instanceof JsonObject && !((JsonObject) data).has("imgInfos")) {
                Map<String, JsonObject> pics = new LinkedHashMap<>();
                pictures((JsonObject) data, pics);
                ((JsonObject) data).add("imgInfos", j(pics.values()));
            }
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(env).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Object dispatch(HttpExchange ex, String method, String path, byte[] raw) throws Exception {
        for (Route route : router) {
            Matcher m = route.path().matcher(path);
            if (!route.method().equals(method) || !m.matches()) continue;
            Req r = new Req();
            for (int n = 1; n <= m.groupCount(); n++) r.params.add(m.group(n));
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String kv : q.split("&")) {
                String[] p = kv.split("=", 2);
                r.query.computeIfAbsent(URLDecoder.decode(p[0], StandardCharsets.UTF_8), k -> new ArrayList<>())
                        .add(p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
            }
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) r.body = JsonParser.parseString(text).getAsJsonObject();
            r.user = caller(ex);
            if (route.auth() && r.user == null) throw new ApiError(NOT_LOGGED_IN, "未登录");
            return route.handler().handle(r);
        }
        throw new ApiError(1404, "接口不存在: " + method + " " + path);
    }

    /** KS3 stand-in storage: PUT upload/<bucket>/<key> keeps the bytes, GET of the same path gives them back. */
    private synchronized void upload(HttpExchange ex, String method, String path, byte[] raw) throws IOException {
        if (method.equals("PUT") || method.equals("POST")) {
            uploads.put(path, raw);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            uploadTypes.put(path, type == null ? "application/octet-stream" : type);
            send(ex, 200, "text/plain", new byte[0]);
        } else if (uploads.containsKey(path)) {
            send(ex, 200, uploadTypes.get(path), uploads.get(path));
        } else {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
