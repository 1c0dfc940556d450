package com.tornenia.pkproject.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tornenia.pkproject.base.Contant;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the app's own server (which can't be had), written from the app's callers: every
 * path of net/APIService.java, the request/reply encryption of utils/encrypt/ParamsUtils.java and base/BaseObserver.java, and state kept
 * in memory ({@link StubState}). Uploaded images and the placeholder PNGs of stubs/files are
 * served at GET /files/NAME. Run alone: main(args) with the port as args[0] (default 8080).
 *
 * <pre>
 * ### Seed data of the stand-in server
 * | Account (phone / password) | userCode | Name | Notes |
 * |---|---|---|---|
 * | 13800000001 / 123456 | U10001 | 张三 | main account: real-name approved, bank card bound, balance 368.50, 3 earnings rows, 1 withdrawal |
 * | 13800000002 / 123456 | U10002 | 李四 | downline of U10001 (parentCode INV10001), real-name approved, publishes the games others sign up for |
 * | 13800000003 / 123456 | U10003 | 王五 | downline of U10001, no real-name record (isFb sign 0) |
 *
 * Login takes the phone or the userCode. SMS codes are printed to stdout ("[sms] phone code").
 * Game types: G001 篮球, G002 足球, G003 羽毛球, G004 乒乓球 (people, deposit and fee ranges in StubState).
 * Games of U10001 (short code = "PK" + Id):
 * - 周末篮球友谊赛: 9 awaiting review
 * - 羽毛球单打公开赛: 8 open, cut-off in 2 days; 王五 signed up (9), 李四 signed in (8)
 * - 乒乓球擂台赛: 8 open, cut-off 2 hours ago; 王五 signed up (9)
 * - 五人制足球赛: 7 running; 李四 and 王五 signed in
 * - 三对三篮球赛: 1 ended; winners 李四 (一等奖) and 王五 (二等奖), two photos
 * Games of U10002: 足球邀请赛 (8, fee 50.00, ID card asked), 羽毛球娱乐赛 (8, free), 乒乓球团体赛 (8; 张三 signed
 * up, not signed in: shows the sign-in QR), 羽毛球双打赛 (1 ended; 张三 won 一等奖).
 * Payments never complete by themselves: tests call state.markPaid(orderNum, userCode), and
 * state.approve(orderNum) moves a game from 9 to 8.
 * </pre>
 */
public class StubServer {
    /** A refused request: answered with iserror "1" and this message. */
    public static class Refused extends RuntimeException {
        private static final long serialVersionUID = 1L;

        public Refused(String message) {
            super(message);
        }
    }

    /** The decrypted request parameters; numbers and strings are accepted alike. */
    public static class Params {
        final JsonObject json;

        Params(JsonObject json) {
            this.json = json;
        }

        public String str(String name) {
            JsonElement e = json.get(name);
            return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
        }

        public int integer(String name) {
            return (int) number(name);
        }

        public double number(String name) {
            try {
                return Double.parseDouble(str(name));
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    public static void check(boolean ok, String message) {
        if (!ok) throw new Refused(message);
    }

    /** A success reply with its message and data (data may be null). */
    public static Map<String, Object> ok(String errmsg, Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("iserror", "0");
        reply.put("errmsg", errmsg);
        if (data != null) reply.put("data", data);
        return reply;
    }

    /** An ordered map of alternating keys and values, for the replies' data. */
    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** A list of the items (an ArrayList, which Gson writes on any JDK). */
    @SafeVarargs
    public static <T> List<T> list(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public final StubState state;
    private final HttpServer http;
    private final KeyPair keys;
    private final Map<String, Function<Params, Map<String, Object>>> routes = new HashMap<>();

    private StubServer(int port) throws Exception {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        keys = generator.generateKeyPair();
        state = new StubState(url());
        AccountApi account = new AccountApi(state);
        account.register(routes);
        new GameApi(state, account).register(routes);
        http.createContext("/", this::handle);
        http.start();
        System.setProperty("pk.server", url());
        System.setProperty("pk.publicKey", publicKey());
    }

    /** Starts on a free port with fresh seeded state and key pair, and sets pk.server and pk.publicKey. */
    public static StubServer start() {
        return start(0);
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("pk.server=" + server.url());
        System.out.println("pk.publicKey=" + server.publicKey());
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public String publicKey() {
        return Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            if (exchange.getRequestMethod().equals("GET") && path.startsWith("/files/")) {
                serveFile(exchange, path.substring("/files/".length()));
                return;
            }
            Function<Params, Map<String, Object>> route = routes.get(path);
            if (route == null) {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> form = form(read(exchange));
            String key = null;
            String json = null;
            try {
                Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                rsa.init(Cipher.DECRYPT_MODE, keys.getPrivate());
                key = new String(rsa.doFinal(Base64.getMimeDecoder().decode(form.getOrDefault("key", ""))), StandardCharsets.UTF_8);
                json = new String(aes(Cipher.DECRYPT_MODE, key, Base64.getMimeDecoder().decode(form.getOrDefault("data", ""))),
                        StandardCharsets.UTF_8);
            } catch (Exception e) {
                key = null;
            }
            Map<String, String> envelope = new LinkedHashMap<>();
            if (key == null || key.length() != 16 || !md5(json + Contant.MD5_KEY).equals(form.get("sign"))) {
                envelope.put("flag", "1");
                envelope.put("data", "");
                envelope.put("sign", "");
            } else {
                Map<String, Object> reply;
                try {
                    synchronized (state) {
                        reply = route.apply(new Params(JsonParser.parseString(json).getAsJsonObject()));
                    }
                } catch (Refused r) {
                    reply = new LinkedHashMap<>();
                    reply.put("iserror", "1");
                    reply.put("errmsg", r.getMessage());
                }
                String replyJson = GSON.toJson(reply);
                envelope.put("flag", "0");
                envelope.put("data", Base64.getEncoder().encodeToString(aes(Cipher.ENCRYPT_MODE, key, replyJson.getBytes(StandardCharsets.UTF_8))));
                envelope.put("sign", md5(replyJson + Contant.MD5_KEY));
            }
            send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void serveFile(HttpExchange exchange, String name) throws IOException {
        byte[] bytes = state.files.get(name);
        Path path = Paths.get("stubs", "files", name);
        if (bytes == null && !name.contains("/") && !name.contains("..") && Files.isRegularFile(path)) {
            bytes = Files.readAllBytes(path);
        }
        if (bytes == null) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, name.endsWith(".png") ? "image/png" : "image/jpeg", bytes);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String read(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = exchange.getRequestBody().read(buffer)) > 0; ) out.write(buffer, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> form(String body) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    static byte[] aes(int mode, String key, byte[] input) throws Exception {
        byte[] k = key.getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(k, "AES"), new IvParameterSpec(k));
        return cipher.doFinal(input);
    }

    static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, digest));
    }
}
