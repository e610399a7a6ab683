/*
 * Stand-in for the Word Club REST server, which is not available. It was written only from the
 * app's calls (data/remote/APIInterface and the *NetworkManager classes): the same paths, JSON
 * keys, status codes and error bodies that the app sends and parses. State lives in memory, and
 * "mail" (the password reset code) is written to System.out.
 */
package com.fenbevex.spellingbee.wordclub.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

public final class ApiStubServer {

    /** The coin packs of ShopActivity; each sku starts with the number of coins it gives. */
    private static final Set<String> SKUS =
            Set.of("10_coins", "40_coins", "60_coins", "100_coins", "180_coins", "380_coin");
    private static final int PACK_PRICE = 10;
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");

    static final class Pivot {
        String product_id;
    }

    static final class Pack {
        int id;
        Pivot pivot = new Pivot();
    }

    static final class Played {
        Integer game_id;
        Integer bundle_id;
        String bundle_name;
        String updated_at;
        transient String productId;
        transient int bees;
    }

    static final class User {
        int id;
        String api_token;
        String name;
        String email;
        int avatar_id = 1;
        int bees;
        int coin_balance;
        List<Pack> bundles = new ArrayList<>();
        transient String password;
        transient List<Played> games = new ArrayList<>();
    }

    /** An answer other than 200, with its JSON body. */
    private static final class Fail extends RuntimeException {
        final int code;
        final Object body;

        Fail(int code, Object body) {
            super(null, null, false, false);
            this.code = code;
            this.body = body;
        }
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<Integer, User> users = new HashMap<>();
    private final Map<String, String> resetCodes = new HashMap<>();
    private final HttpServer server;
    private int nextId = 1;

    private ApiStubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::exchange);
    }

    public static ApiStubServer start(int port) throws IOException {
        ApiStubServer s = new ApiStubServer(port);
        s.server.start();
        return s;
    }

    public static void main(String[] args) throws IOException {
        ApiStubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("ApiStubServer listening at " + s.url());
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The reset code last mailed to email and not used yet, or null. */
    public synchronized String lastResetCode(String email) {
        return resetCodes.get(email.toLowerCase());
    }

    private void exchange(HttpExchange ex) throws IOException {
        int code = 200;
        Object body;
        try (InputStream in = ex.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            JsonElement json = text.isBlank() ? JsonNull.INSTANCE : JsonParser.parseString(text);
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            synchronized (this) {
                body = route(ex.getRequestMethod(), path.split("/"), json,
                        ex.getRequestHeaders().getFirst("Authorization"));
            }
        } catch (Fail f) {
            code = f.code;
            body = f.body;
        } catch (RuntimeException e) {
            code = 400;
            body = message("Bad request.");
        }
        byte[] out = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private Object route(String method, String[] p, JsonElement in, String auth) {
        String call = method + " " + p[0];
        if (p.length == 1) {
            switch (call) {
                case "GET health":
                    return "ok";
                case "POST users":
                    return register(in);
                case "POST login":
                    User u = byEmail(str(in, "email"));
                    if (u == null || !u.password.equals(str(in, "password"))) {
                        throw new Fail(401, message("Invalid Credentials!"));
                    }
                    return u;
                case "POST reset_password":
                    return sendResetCode(str(in, "email"));
                case "PUT reset_password":
                    return resetPassword(in);
            }
        } else if (p[0].equals("users")) {
            User u = authorized(p[1], auth);
            String rest = method + " " + (p.length > 2 ? p[2] : "") + "/" + p.length;
            switch (rest) {
                case "GET /2":
                    return u;
                case "PUT /2":
                    return update(u, in);
                case "PUT change_password/3":
                    if (!u.password.equals(str(in, "old_password"))) {
                        throw new Fail(422, message("The old password is incorrect."));
                    }
                    u.password = newPassword(in);
                    return u;
                case "POST purchases/3":
                    return purchase(u, in);
                case "POST bundles/4":
                    return unlock(u, p[3]);
                case "POST games/3":
                    return saveAll(u, in);
                case "GET games/3":
                    return u.games;
                case "POST games/6":
                    if (!p[4].equals("bundles")) break;
                    Played g = play(u, in, p[3], p[5]);
                    Map<String, Object> r = new LinkedHashMap<>();
                    r.put("bees_earned", g.bees);
                    r.put("user", u);
                    return r;
            }
        }
        throw new Fail(404, message("Not found."));
    }

    private Object register(JsonElement in) {
        String email = str(in, "email");
        checkEmail(email, null);
        if (!email.equals(str(in, "email_confirmation"))) {
            throw emailError("The email confirmation does not match.");
        }
        String name = str(in, "name");
        if (name == null || name.isBlank()) throw new Fail(422, message("The name field is required."));
        User u = new User();
        u.password = newPassword(in);
        u.id = nextId++;
        u.api_token = UUID.randomUUID().toString().replace("-", "");
        u.name = name;
        u.email = email;
        users.put(u.id, u);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", u.id);
        r.put("api_token", u.api_token);
        return r;
    }

    private Object sendResetCode(String email) {
        User u = byEmail(email);
        if (u == null) throw emailError("We cannot find a user with that email address.");
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 8; i++) code.append(random.nextInt(10));
        resetCodes.put(u.email.toLowerCase(), code.toString());
        // Stand-in for the mail to the user.
        System.out.println("[ApiStubServer] mail to " + u.email + ": your password reset code is " + code);
        return message("We have e-mailed your password reset code!");
    }

    private Object resetPassword(JsonElement in) {
        User u = byEmail(str(in, "email"));
        String code = u == null ? null : resetCodes.get(u.email.toLowerCase());
        if (code == null || !code.equals(str(in, "token"))) {
            throw new Fail(422, message("This password reset code is invalid."));
        }
        u.password = newPassword(in);
        resetCodes.remove(u.email.toLowerCase());
        return u;
    }

    private Object update(User u, JsonElement in) {
        String name = str(in, "name");
        String email = str(in, "email");
        if (email != null) checkEmail(email, u);
        if (name != null) {
            if (name.isBlank()) throw new Fail(422, message("The name field is required."));
            u.name = name;
        }
        if (email != null) u.email = email;
        JsonElement avatar = field(in, "avatar_id");
        if (avatar != null) u.avatar_id = avatar.getAsInt();
        return u;
    }

    private Object purchase(User u, JsonElement in) {
        String sku = str(in, "sku");
        if (sku == null || !SKUS.contains(sku)) throw new Fail(422, message("Unknown product."));
        String receipt = str(in, "receipt_token");
        if (receipt == null || receipt.isBlank()) {
            throw new Fail(422, message("The receipt token is required."));
        }
        // The real server would check the receipt with Google Play; that service is not rebuilt
        // here, so any receipt is taken as paid.
        u.coin_balance += Integer.parseInt(sku.substring(0, sku.indexOf('_')));
        return u;
    }

    private Object unlock(User u, String bundleId) {
        int id = Integer.parseInt(bundleId);
        for (Pack b : u.bundles) {
            if (b.id == id) return u;
        }
        if (u.coin_balance < PACK_PRICE) {
            throw new Fail(422, message("Not enough coins to unlock this pack."));
        }
        u.coin_balance -= PACK_PRICE;
        Pack b = new Pack();
        b.id = id;
        b.pivot.product_id = bundleId;
        u.bundles.add(b);
        return u;
    }

    private Object saveAll(User u, JsonElement in) {
        int total = 0;
        int highScores = 0;
        List<Map<String, Object>> results = new ArrayList<>();
        for (JsonElement e : in.getAsJsonArray()) {
            Played g = play(u, e, str(e, "game_id"), str(e, "product_id"));
            boolean high = true;
            for (Played old : u.games) {
                if (old != g && old.game_id.equals(g.game_id) && old.productId.equals(g.productId)
                        && old.bees >= g.bees) {
                    high = false;
                }
            }
            total += g.bees;
            if (high) highScores++;
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("game_id", g.game_id);
            r.put("product_id", g.productId);
            r.put("bees_earned", g.bees);
            r.put("high_score", high);
            results.add(r);
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("bees_earned", total);
        r.put("high_scores", highScores);
        r.put("game_results", results);
        r.put("user", u);
        return r;
    }

    /** Records one completed game and credits its bees: level x correct x 10, +100 if flawless. */
    private Played play(User u, JsonElement in, String gameId, String productId) {
        JsonElement levelField = field(in, "level");
        int level = levelField == null ? 1 : levelField.getAsInt();
        int correct = 0;
        int wrong = 0;
        JsonElement answers = field(in, "answers");
        if (answers != null) {
            for (JsonElement a : answers.getAsJsonArray()) {
                JsonElement ok = field(a, "is_correct");
                if (ok != null && ok.getAsBoolean()) correct++;
                else wrong++;
            }
        }
        Played g = new Played();
        g.game_id = Integer.valueOf(gameId);
        g.productId = productId == null ? "" : productId;
        g.bundle_id = g.productId.matches("\\d+") ? Integer.valueOf(g.productId) : null;
        g.bees = level * correct * 10 + (correct > 0 && wrong == 0 ? 100 : 0);
        g.updated_at = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
        u.games.add(0, g);
        u.bees += g.bees;
        return g;
    }

    private User authorized(String id, String auth) {
        User u = id.matches("\\d+") ? users.get(Integer.valueOf(id)) : null;
        if (u == null || !("Bearer " + u.api_token).equals(auth)) {
            throw new Fail(401, message("Unauthenticated."));
        }
        return u;
    }

    private User byEmail(String email) {
        for (User u : users.values()) {
            if (u.email.equalsIgnoreCase(email)) return u;
        }
        return null;
    }

    private void checkEmail(String email, User self) {
        if (email == null || !EMAIL.matcher(email).matches()) {
            throw emailError("The email must be a valid email address.");
        }
        User other = byEmail(email);
        if (other != null && other != self) throw emailError("The email has already been taken.");
    }

    /** The password of a request, checked: at least 8 characters and equal to its confirmation. */
    private static String newPassword(JsonElement in) {
        String pw = str(in, "password");
        if (pw == null || pw.length() < 8) {
            throw new Fail(422, message("The password must be at least 8 characters."));
        }
        if (!pw.equals(str(in, "password_confirmation"))) {
            throw new Fail(422, message("The password confirmation does not match."));
        }
        return pw;
    }

    private static Fail emailError(String text) {
        Map<String, Object> body = message(text);
        body.put("errors", Map.of("email", List.of(text)));
        return new Fail(422, body);
    }

    private static Map<String, Object> message(String text) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("message", text);
        return body;
    }

    private static JsonElement field(JsonElement in, String key) {
        JsonElement e = in != null && in.isJsonObject() ? in.getAsJsonObject().get(key) : null;
        return e == null || e.isJsonNull() ? null : e;
    }

    private static String str(JsonElement in, String key) {
        JsonElement e = field(in, key);
        return e == null ? null : e.getAsString();
    }
}
