package com.elviren.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stands in for the app's backend and its S3 store, on this machine, for tests. It answers the
 * form-encoded POSTs of ServiceCalls and the Constants URLs (all relative to BASE_URL), keeps in
 * memory what the app sends (users, profiles, tokens, purchases), and takes content from
 * stub-server.json. Charts, signs, Moon periods and transits are worked out from the profile's birth data
 * and the clock with mean planetary motions. Any other path is the bucket: PUT stores the bytes,
 * GET/HEAD serve them, with or without the "bucket/" prefix; images and podcast media named in the
 * data file are generated at start (small PNGs, 1-second silent WAVs).
 */
public class StubServer {
    static final String[] SIGNS = {"Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra", "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces"};
    static final List<String> PLANETS = List.of("Sun", "Moon", "Mars", "Mercury", "Jupiter", "Venus", "Saturn", "Rahu", "Ketu");
    static final List<String> USER_PATHS = List.of("user/changepassword", "user/deleteaccount", "user/purchasedata",
            "user/listprofiles", "user/editprofile", "user/insertprofile", "user/deleteprofile", "user/profilepurchasedata",
            "user/listallnotifications", "dashboard/getplanettransits", "dashboard/getdailypredictions",
            "dashboard/getknowyourchart", "chart/getcharts", "dashboard/getguides", "podcast/getpodcasts", "podcast/getpodcastsdetails");
    static final double MOON_RATE = 13.176396;
    /** Mean sidereal motions, degrees a day. */
    static final Map<String, Double> RATES = Map.of("Jupiter", 0.0831, "Saturn", 0.0335);

    final Gson gson = new Gson();
    final JsonObject data;
    final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    final Map<String, Map<String, String>> lastForms = new ConcurrentHashMap<>();
    final HttpServer server;
    final String base, bucket;
    int nextId = 100;

    StubServer(int port) throws IOException {
        String text;
        try (InputStream in = StubServer.class.getResourceAsStream("/stub-server.json")) {
            text = new String(in.readAllBytes(), UTF_8);
        }
        data = JsonParser.parseString(text).getAsJsonObject();
        bucket = str(data.getAsJsonObject("aws"), "BN");
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject().deepCopy();
            u.add("Purchases", new JsonArray());
            u.add("PushTokens", new JsonArray());
            users.put(str(u, "UserToken"), u);
        }
        Matcher m = Pattern.compile("\"(images/[^\"]+)\"").matcher(text);
        while (m.find()) objects.put(m.group(1), png(m.group(1).hashCode() & 0xffffff));
        byte[] wav = wav();
        for (JsonElement e : data.getAsJsonArray("podcasts"))
            for (int n = 0; n <= 12; n++) objects.put(str(e.getAsJsonObject(), "Link") + n + ".wav", wav);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://localhost:" + server.getAddress().getPort() + "/";
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on 127.0.0.1:port (0 picks a free port). */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        server.stop(0);
    }

    /** The last form received on an API path such as "user/purchasedata", or null. */
    public Map<String, String> lastForm(String path) {
        return lastForms.get(path);
    }

    /** The stored user (Email, Password, UserToken, Profiles, Purchases, PushTokens), or null. */
    public JsonObject user(String email) {
        return users.values().stream().filter(u -> str(u, "Email").equalsIgnoreCase(email.trim())).findFirst().orElse(null);
    }

    void handle(HttpExchange x) throws IOException {
        try {
            String path = x.getRequestURI().getPath().substring(1);
            byte[] body = x.getRequestBody().readAllBytes();
            Map<String, String> f = form(x, body);
            JsonObject r = api(path, f);
            if (r == null) {
                store(x, path.startsWith(bucket + "/") ? path.substring(bucket.length() + 1) : path, body);
                return;
            }
            lastForms.put(path, f);
            String json = gson.toJson(r).replace("\"images/", "\"" + base + "images/").replace("\"media/", "\"" + base + "media/");
            send(x, 200, "application/json; charset=utf-8", json.getBytes(UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(x, 500, "text/plain", String.valueOf(e).getBytes(UTF_8));
        }
    }

    JsonObject api(String path, Map<String, String> f) {
        switch (path) {
            case "app/getutcoffset": {
                try {
                    Double.parseDouble(f.get("Latitude"));
                    // Mirrors the answer shape of Google's Time Zone API, but the hour offset is
                    // longitude / 15 rounded and dstOffset is always 0. Longitude 73.85 gives
                    // 4.92, rounded to 5, so rawOffset is 18000 and the zone is "Etc/GMT-5", since
                    // Etc names flip the sign. Google's service uses real zone borders, half-hour
                    // zones and daylight saving, and also returns timeZoneName.
                    int h = (int) Math.round(Double.parseDouble(f.get("Longitude")) / 15);
                    return o("status", "OK", "dstOffset", 0, "rawOffset", h * 3600, "timeZoneId", "Etc/GMT" + (h > 0 ? "-" + h : h < 0 ? "+" + -h : ""));
                } catch (RuntimeException e) {
                    return o("status", "INVALID_REQUEST");
                }
            }
            case "user/getbucketkeys": {
                JsonObject r = ok(new JsonObject());
                data.getAsJsonObject("aws").entrySet().forEach(e -> r.add(e.getKey(), e.getValue().deepCopy()));
                return r;
            }
            case "user/userlogin": {
                JsonObject u = user(f.getOrDefault("Email", ""));
                return u == null || !str(u, "Password").equals(f.get("Password")) ? fail("WrongLogin") : ok(account(u));
            }
            case "user/userregister": {
                String email = f.getOrDefault("Email", "").trim(), pw = f.getOrDefault("Password", "");
                String name = (f.getOrDefault("FirstName", "") + " " + f.getOrDefault("LastName", "")).trim();
                if (email.isEmpty() || pw.isEmpty() || name.isEmpty()) return fail("Missing");
                if (user(email) != null) return fail("EmailTaken");
                JsonObject p = edit(o("ProfileId", "" + nextId++, "ProfileName", name, "Relationship", "Primary", "ProfileImage", "", "Gender", ""), f);
                JsonObject u = o("Email", email, "Password", pw, "UserToken", UUID.randomUUID().toString(),
                        "Profiles", arr(p), "Purchases", new JsonArray(), "PushTokens", new JsonArray());
                users.put(str(u, "UserToken"), u);
                return ok(put(account(u), "Message", msg("Registered")));
            }
            case "user/forgotpassword":
                return user(f.getOrDefault("Email", "")) == null ? fail("NoEmail") : done("ResetSent");
            case "app/addpushtoken": {
                JsonObject u = users.get(f.getOrDefault("UserToken", ""));
                if (u != null && f.containsKey("PushToken")) u.getAsJsonArray("PushTokens").add(f.get("PushToken"));
                return put(done("Done"), "response", o("success", "Y"));
            }
        }
        if (!USER_PATHS.contains(path)) return null;
        JsonObject u = users.get(f.getOrDefault("UserToken", ""));
        if (u == null) return fail("NoUser");
        JsonArray profiles = u.getAsJsonArray("Profiles");
        JsonObject p = null;
        for (JsonElement e : profiles)
            if (!f.containsKey("ProfileId") && p == null || str(e.getAsJsonObject(), "ProfileId").equals(f.get("ProfileId"))) p = e.getAsJsonObject();
        if (p == null) return fail("NoProfile");
        String name = str(p, "ProfileName"), off = f.getOrDefault("LocationOffset", "0");
        int max = Integer.parseInt(str(data.getAsJsonObject("profiles"), "MaxProfileCount"));
        double[] c = chart(p);
        int asc = sign(c[9], 1), moon = sign(c[1], 1);
        JsonObject d;
        switch (path) {
            case "user/changepassword":
                if (!str(u, "Password").equals(f.get("OldPassword"))) return fail("WrongPassword");
                if (f.getOrDefault("NewPassword", "").isEmpty()) return fail("Missing");
                u.addProperty("Password", f.get("NewPassword"));
                return done("PasswordChanged");
            case "user/deleteaccount":
                users.remove(str(u, "UserToken"));
                return done("Done");
            case "user/purchasedata":
                u.getAsJsonArray("Purchases").add(gson.toJsonTree(f));
                return done("Done");
            case "user/listprofiles": {
                d = fill(data.get("profiles")).getAsJsonObject();
                JsonArray items = new JsonArray();
                for (JsonElement e : profiles) {
                    JsonObject q = e.getAsJsonObject();
                    items.add(put(q.deepCopy(), "ProfileImage", img(q), "MasterFlag", e == profiles.get(0) ? "Y" : "N",
                            "ZodiacSign", SIGNS[sign(chart(q)[1], 1) - 1], "DashLatitude", str(q, "Latitude"), "DefaultLocationSetFlag", "N"));
                }
                return ok(put(d, "Items", items, "count", "" + items.size(), "start", "0", "end", "" + items.size()));
            }
            case "user/insertprofile":
                if (profiles.size() >= max) return fail("MaxProfiles");
                p = o("ProfileId", "" + nextId++, "ProfileImage", "", "Gender", "");
                if (!f.getOrDefault("FileData", "").isEmpty()) {
                    objects.put("images/profile-" + str(p, "ProfileId") + ".jpg", f.get("FileData").getBytes(ISO_8859_1));
                    p.addProperty("ProfileImage", "profile-" + str(p, "ProfileId") + ".jpg");
                }
                profiles.add(p);
            case "user/editprofile": { // insertprofile goes on here with its new profile
                c = chart(edit(p, f));
                return ok(o("Data", o("ProfileId", str(p, "ProfileId"), "Ascendant", SIGNS[sign(c[9], 1) - 1], "Sign", SIGNS[sign(c[1], 1) - 1])));
            }
            case "user/deleteprofile":
                if (p == profiles.get(0)) return fail("KeepPrimary");
                profiles.remove(p);
                return done("Done");
            case "user/profilepurchasedata":
                d = fill(data.get("settings")).getAsJsonObject();
                return ok(put(d, "Name", name, "DateofBirth", str(p, "DateOfBirth"), "Email", str(u, "Email"),
                        "SunSign", SIGNS[sign(c[0], 1) - 1], "MoonSign", SIGNS[moon - 1], "ProfileCount", "" + profiles.size(), "MaxProfileCount", "" + max));
            case "user/listallnotifications": {
                JsonArray items = u.has("Notifications") ? u.getAsJsonArray("Notifications").deepCopy() : new JsonArray();
                return ok(o("Items", items, "count", "" + items.size(), "start", "0", "end", "" + items.size()));
            }
            case "dashboard/getplanettransits": {
                // Both getDashboardDetails and getPredictionsDetails read this: one superset answer.
                d = fill(data.get("dashboard")).getAsJsonObject();
                JsonArray items = new JsonArray();
                double[] now = sky(System.currentTimeMillis(), 0, 0);
                for (JsonElement e : data.getAsJsonArray("transits")) {
                    // The planet's sign now; a sign's days at its mean rate, and the days left in this one.
                    String planet = str(e.getAsJsonObject(), "PlanetImage");
                    double at = now[PLANETS.indexOf(planet)], rate = RATES.get(planet);
                    long total = Math.round(30 / rate), left = Math.round((30 - at % 30) / rate);
                    int s = sign(at, 1);
                    LocalDate start = LocalDate.now(ZoneOffset.UTC).minusDays(total - left);
                    items.add(put(fill(e, "name", name, "sign", SIGNS[s - 1]).getAsJsonObject(), "Title", planet + " in " + SIGNS[s - 1], "ToSignId", "" + s,
                            "TotalCycleLength", "" + total, "BalanceCycleLength", "" + left, "StartTime", start.toString(), "EndTime", start.plusDays(total).toString()));
                }
                JsonArray bought = u.getAsJsonArray("Purchases");
                String plan = bought.size() == 0 ? "" : str(bought.get(bought.size() - 1).getAsJsonObject(), "PurchaseId").contains("year") ? "YEARLY" : "MONTHLY";
                return ok(put(d, "Items", items, "ProfileName", name, "Email", str(u, "Email"),
                        "WebSubscriptionFlag", plan.isEmpty() ? "N" : "Y", "SubscriptionStatus", plan));
            }
            case "dashboard/getdailypredictions": {
                if ("TRANSIT".equals(f.get("PageType"))) {
                    d = fill(data.get("transit")).getAsJsonObject();
                    JsonObject items = d.getAsJsonObject("Items");
                    for (int k = -1; k <= 1; k++) {
                        String key = k < 0 ? "PREVIOUS" : k == 0 ? "CURRENT" : "NEXT";
                        String[] m = moonPeriod(k, off);
                        items.add(key, put(fill(items.get(key), "name", name, "sign", m[0]).getAsJsonObject(), "TitleText", "Moon in " + m[0], "TimeText", m[1]));
                    }
                    return ok(d);
                }
                String[] m = moonPeriod(0, off);
                d = fill(data.get("daily"), "name", name, "sign", m[0]).getAsJsonObject();
                for (JsonElement e : withPodcasts(d.getAsJsonArray("Items")))
                    if (str(e.getAsJsonObject(), "Type").equals("DAILY_HOROSCOPE"))
                        put(e.getAsJsonObject().getAsJsonArray("Details").get(0).getAsJsonObject().getAsJsonObject("CURRENT"), "TitleText", "Moon in " + m[0], "TimeText", m[1]);
                return ok(d);
            }
            case "dashboard/getknowyourchart": {
                d = fill(data.get("knowyourchart")).getAsJsonObject();
                JsonArray items = new JsonArray();
                for (JsonElement e : d.getAsJsonArray("Items")) {
                    int s = sign(c[PLANETS.indexOf(str(e.getAsJsonObject(), "Planet"))], 1), h = (s - asc + 12) % 12 + 1;
                    String house = h + (h == 1 ? "st" : h == 2 ? "nd" : h == 3 ? "rd" : "th") + " House";
                    items.add(put(fill(e, "sign", SIGNS[s - 1], "house", house.toLowerCase(Locale.ROOT)).getAsJsonObject(), "Sign", SIGNS[s - 1], "SignId", "" + s, "House", house));
                }
                d.add("Items", items);
                return ok(d);
            }
            case "chart/getcharts": {
                // ChartType "Dn" is the n-th divisional chart: a longitude L falls in sign floor(L*n/30) mod 12.
                int div = Math.max(1, Integer.parseInt("0" + f.getOrDefault("ChartType", "D1").replaceAll("\\D", ""))), lagna = sign(c[9], div);
                JsonArray north = new JsonArray(), south = new JsonArray();
                for (int i = 1; i <= 12; i++) {
                    north.add(box((lagna + i - 2) % 12 + 1, c, div, i == 1));
                    south.add(box(i, c, div, i == lagna));
                }
                d = fill(data.get("charts")).getAsJsonObject();
                return ok(put(d, "NorthChartData", north, "SouthChartData", south));
            }
            case "dashboard/getguides":
                d = fill(data.get("guides")).getAsJsonObject();
                withPodcasts(d.getAsJsonArray("Items"));
                return ok(d);
            case "podcast/getpodcasts":
                return ok(o("Items", data.getAsJsonArray("podcasts").deepCopy()));
            default: {
                JsonObject pod = null;
                for (JsonElement e : data.getAsJsonArray("podcasts"))
                    if (str(e.getAsJsonObject(), "Id").equals(f.get("Id"))) pod = e.getAsJsonObject();
                if (pod == null) return fail("NoPodcast");
                JsonArray items = new JsonArray();
                for (int n = 0; n <= 12; n++)
                    items.add(o("Link", str(pod, "Link") + n + ".wav", "Sign", n == 0 ? "Introduction" : SIGNS[n - 1], "SignNumber", "" + n, "MySignFlag", n == moon ? "Y" : "N"));
                return ok(o("Heading", pod.deepCopy(), "Items", items));
            }
        }
    }

    /** One chart box: the planets (two-letter names) standing in sign s of divisional chart div. */
    JsonObject box(int s, double[] c, int div, boolean lagna) {
        JsonArray planets = new JsonArray();
        for (int i = 0; i < 9; i++) if (sign(c[i], div) == s) planets.add(PLANETS.get(i).substring(0, 2));
        return o("SignNumber", s, "Planets", planets, "InnerPlanets", new JsonArray(), "LagnaFlag", lagna ? "Y" : "N", "RetroFlag", "N");
    }

    /** Sidereal longitudes of Sun, Moon, Mars, Mercury, Jupiter, Venus, Saturn, Rahu, Ketu and the ascendant at a profile's birth. */
    double[] chart(JsonObject p) {
        int[] n = {2000, 1, 1, 12, 0, 0};
        String[] parts = str(p, "DateOfBirth").split("\\D+");
        for (int i = 0; i < Math.min(parts.length, 6); i++) if (!parts[i].isEmpty()) n[i] = Integer.parseInt(parts[i]);
        double lat = num(str(p, "Latitude"), 0), lon = num(str(p, "Longitude"), 0);
        long local = 946728000L;
        try {
            local = LocalDateTime.of(n[0], n[1], n[2], n[3], n[4], n[5]).toEpochSecond(ZoneOffset.UTC);
        } catch (RuntimeException e) {
            // not a date: noon, 1 January 2000
        }
        return sky((local - (long) num(str(p, "LocationOffset"), Math.round(lon / 15) * 3600)) * 1000, lat, lon);
    }

    /** Mean-motion positions (circular orbits) at epoch milliseconds ms, Lahiri-like ayanamsa. */
    static double[] sky(long ms, double lat, double lon) {
        double d = (ms - 946728000000L) / 86400000.0, sun = 280.46 + 0.985647 * d, e = Math.toRadians(sun + 180);
        double[] r = new double[10];
        r[0] = sun;
        r[1] = 218.32 + MOON_RATE * d;
        r[7] = 125.04 - 0.052954 * d;
        r[8] = r[7] + 180;
        double[][] orbits = {{2, 355.43, 0.524033, 1.524}, {3, 252.25, 4.092339, 0.387}, {4, 34.35, 0.083086, 5.203}, {5, 181.98, 1.602131, 0.723}, {6, 50.08, 0.033459, 9.537}};
        for (double[] q : orbits) {
            double h = Math.toRadians(q[1] + q[2] * d);
            r[(int) q[0]] = Math.toDegrees(Math.atan2(q[3] * Math.sin(h) - Math.sin(e), q[3] * Math.cos(h) - Math.cos(e)));
        }
        double lst = Math.toRadians(280.46061837 + 360.98564736629 * d + lon), eps = Math.toRadians(23.4393);
        r[9] = Math.toDegrees(Math.atan2(Math.cos(lst), -(Math.sin(lst) * Math.cos(eps) + Math.tan(Math.toRadians(lat)) * Math.sin(eps))));
        for (int i = 0; i < 10; i++) r[i] = ((r[i] - 23.85 - 3.82e-5 * d) % 360 + 360) % 360;
        return r;
    }

    static int sign(double longitude, int div) {
        return (int) (longitude * div / 30) % 12 + 1;
    }

    /** The Moon's sign period k steps from now (-1, 0, 1): its sign and "from - to" in the offset given (seconds). */
    static String[] moonPeriod(int k, String offset) {
        long now = System.currentTimeMillis(), span = (long) (30 / MOON_RATE * 86400000);
        double m = sky(now, 0, 0)[1];
        long start = now - (long) (m % 30 / MOON_RATE * 86400000) + k * span;
        DateTimeFormatter fmt = DateTimeFormatter.ofPattern("MMM dd, hh:mm a", Locale.ENGLISH).withZone(ZoneOffset.ofTotalSeconds((int) Math.max(-64800, Math.min(64800, num(offset, 0)))));
        return new String[]{SIGNS[((int) (m / 30) + k + 12) % 12], fmt.format(java.time.Instant.ofEpochMilli(start)) + " - " + fmt.format(java.time.Instant.ofEpochMilli(start + span))};
    }

    /** Copies the form's profile fields into p, the birth date as "yyyy-MM-dd HH:mm:ss". */
    JsonObject edit(JsonObject p, Map<String, String> f) {
        for (String k : List.of("ProfileName", "Place", "Latitude", "Longitude", "LocationOffset", "Relationship"))
            if (f.containsKey(k)) p.addProperty(k, f.get(k));
        if (f.containsKey("ImageUrl")) p.addProperty("ProfileImage", f.get("ImageUrl"));
        int[] n = Arrays.stream((f.getOrDefault("DateOfBirth", "") + " 0 0 0 0 0 0").split("\\D+")).filter(s -> !s.isEmpty()).limit(6).mapToInt(Integer::parseInt).toArray();
        if (n[0] > 0) p.addProperty("DateOfBirth", String.format("%04d-%02d-%02d %02d:%02d:%02d", n[0], n[1], n[2], n[3], n[4], n[5]));
        return p;
    }

    JsonObject account(JsonObject u) {
        JsonObject p = u.getAsJsonArray("Profiles").get(0).getAsJsonObject();
        return o("Email", str(u, "Email"), "UserToken", str(u, "UserToken"), "ProfileId", str(p, "ProfileId"), "ProfileName", str(p, "ProfileName"), "ProfileImage", img(p));
    }

    /** Image names become "images/<name>", made absolute on the way out. */
    static String img(JsonObject p) {
        return str(p, "ProfileImage").isEmpty() ? "" : "images/" + str(p, "ProfileImage");
    }

    /** Sections without Details (the PODCAST item, the "Podcasts" guide) take the podcast list. */
    JsonArray withPodcasts(JsonArray items) {
        for (JsonElement e : items)
            if (!e.getAsJsonObject().has("Details")) e.getAsJsonObject().add("Details", data.getAsJsonArray("podcasts").deepCopy());
        return items;
    }

    /** A copy of a data-file template with {key} placeholders replaced. */
    JsonElement fill(JsonElement template, String... kv) {
        String s = gson.toJson(template);
        for (int i = 0; i < kv.length; i += 2) {
            String v = gson.toJson(kv[i + 1]);
            s = s.replace("{" + kv[i] + "}", v.substring(1, v.length() - 1));
        }
        return JsonParser.parseString(s);
    }

    String msg(String key) {
        return str(data.getAsJsonObject("messages"), key);
    }

    JsonObject ok(JsonObject details) {
        return envelope(put(details, "SuccessFlag", "Y"), "Y");
    }

    JsonObject done(String message) {
        return ok(o("Message", msg(message)));
    }

    JsonObject fail(String message) {
        return envelope(o("SuccessFlag", "N", "Message", msg(message)), "N");
    }

    static JsonObject envelope(JsonObject details, String flag) {
        return o("Details", details, "SuccessFlag", flag, "ServerCurrentTime",
                LocalDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")), "Timezone", "UTC", "Tz", "+00:00");
    }

    static JsonObject o(Object... kv) {
        return put(new JsonObject(), kv);
    }

    static JsonObject put(JsonObject j, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            j.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : v instanceof Number ? new JsonPrimitive((Number) v) : new JsonPrimitive(String.valueOf(v)));
        }
        return j;
    }

    static JsonArray arr(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    static String str(JsonObject j, String key) {
        return j.has(key) && !j.get(key).isJsonNull() ? j.get(key).getAsString() : "";
    }

    static double num(String s, double fallback) {
        try {
            return Double.parseDouble(s);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** The bucket: PUT stores (undoing aws-chunked signing), GET/HEAD serve by key, else by file name. */
    void store(HttpExchange x, String key, byte[] body) throws Exception {
        if (x.getRequestMethod().equals("PUT")) {
            String enc = x.getRequestHeaders().getFirst("Content-Encoding"), sha = x.getRequestHeaders().getFirst("x-amz-content-sha256");
            if (enc != null && enc.contains("aws-chunked") || sha != null && sha.startsWith("STREAMING-")) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                for (int i = 0, eol, n; i < body.length; i = eol + 4 + n) {
                    for (eol = i; body[eol] != '\r'; eol++) ;
                    // Each chunk is a hex size, then ";chunk-signature=…", CRLF, the data and
                    // CRLF, so the next chunk starts at eol + 4 + n. The signature is split off
                    // unread, whereas S3 rejects a chunk whose signature does not match.
                    if ((n = Integer.parseInt(new String(body, i, eol - i, ISO_8859_1).split(";")[0].trim(), 16)) == 0) break;
                    out.write(body, eol + 2, n);
                }
                body = out.toByteArray();
            }
            objects.put(key, body);
        } else if (!objects.containsKey(key)) {
            String name = key.substring(key.lastIndexOf('/') + 1);
            // A GET for a missing key falls back to any stored object with the same file name,
            // where S3 answers 404 NoSuchKey. For example, "x/images/a.png" is served from
            // "images/a.png"; if several keys end in that name, which one wins is not defined.
            body = objects.entrySet().stream().filter(e -> e.getKey().endsWith("/" + name) || e.getKey().equals(name)).map(Map.Entry::getValue).findFirst().orElse(null);
            if (body == null) {
                // This 404 body is plain text, while S3 sends an XML error document.
                send(x, 404, "text/plain", "NoSuchKey".getBytes(UTF_8));
                return;
            }
        } else body = objects.get(key);
        StringBuilder md5 = new StringBuilder("\"");
        for (byte b : MessageDigest.getInstance("MD5").digest(body)) md5.append(String.format("%02x", b));
        x.getResponseHeaders().set("ETag", md5 + "\"");
        // The type is guessed from the key's extension, while S3 returns the Content-Type that was
        // stored with the object at upload.
        String type = URLConnection.guessContentTypeFromName(key);
        send(x, 200, type == null ? "application/octet-stream" : type, x.getRequestMethod().equals("PUT") ? new byte[0] : body);
    }

    static void send(HttpExchange x, int code, String type, byte[] b) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        boolean none = b.length == 0 || x.getRequestMethod().equals("HEAD");
        x.sendResponseHeaders(code, none ? -1 : b.length);
        if (!none) x.getResponseBody().write(b);
        x.close();
    }

    /** Query string plus the body's form fields (url-encoded or multipart; file parts kept as ISO-8859-1 text). */
    static Map<String, String> form(HttpExchange x, byte[] body) {
        Map<String, String> f = new HashMap<>();
        String q = x.getRequestURI().getRawQuery(), type = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+).*", "$1");
            for (String part : new String(body, ISO_8859_1).split(Pattern.quote(boundary))) {
                int h = part.indexOf("\r\n\r\n");
                Matcher m = Pattern.compile("name=\"([^\"]*)\"").matcher(h < 0 ? "" : part.substring(0, h));
                if (!m.find()) continue;
                String v = part.substring(h + 4, part.length() - 2);
                f.put(m.group(1), part.substring(0, h).contains("filename=") ? v : new String(v.getBytes(ISO_8859_1), UTF_8));
            }
        } else if (type.contains("urlencoded") && x.getRequestMethod().equals("POST")) {
            q = (q == null ? "" : q + "&") + new String(body, UTF_8);
        }
        if (q != null) for (String kv : q.split("&")) {
            int e = kv.indexOf('=');
            if (e > 0) f.put(URLDecoder.decode(kv.substring(0, e), UTF_8), URLDecoder.decode(kv.substring(e + 1), UTF_8));
        }
        return f;
    }

    static byte[] png(int rgb) throws IOException {
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[256];
        Arrays.fill(pixels, rgb);
        image.setRGB(0, 0, 16, 16, pixels, 0, 16);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** One second of silence: 8 kHz, 16-bit mono PCM. */
    static byte[] wav() {
        return ByteBuffer.allocate(44 + 16000).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".getBytes(UTF_8)).putInt(36 + 16000)
                .put("WAVEfmt ".getBytes(UTF_8)).putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes(UTF_8)).putInt(16000).array();
    }
}
