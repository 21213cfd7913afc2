/*
 * Stand-in for the app's game server, which is not rebuilt here. It answers, over plain HTTP on this
 * machine, the endpoints that the app's jobs call, with JSON in the shape the app's data classes parse
 * ({"error":{"errno":200,...}, ...fields}), built from each request's own values and from what earlier
 * requests stored. The example hosts the app names are pointed here by build/hosts (jdk.net.hosts.file).
 * Hosts the app calls over https are answered the same way on port 443, with the self-signed key that
 * build/prepare.sh makes (named by the standin.keystore property; the tests trust its certificate).
 * Endpoint groups live in the *Api classes beside this file; each registers its paths in register().
 * The pictures s/uppic keeps (state "pics") are sent back at pic/<key>, the path their picUrl names
 * (404 for a key it does not keep), whatever "!style" follows the key.
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class AppServer {

    /** One endpoint: the request's form and query values in, the reply's fields out. */
    public interface Endpoint {
        JsonObject answer(Map<String, String> params, AppServer server);
    }

    public static final Gson GSON = new Gson();

    private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();
    /** What earlier requests stored, by key, shared by the endpoint groups. */
    public final Map<String, Object> state = new ConcurrentHashMap<>();
    private HttpServer server;
    private HttpsServer secureServer;

    public AppServer() {
        SysApi.register(this);
        GameApi.register(this);
        PartyApi.register(this);
        CardApi.register(this);
        WhisperApi.register(this);
        ChatApi.register(this);
        ProfileApi.register(this);
        PushApi.register(this);
    }

    /** Answers the path with the endpoint; returns the one it answered with before (null if none), so a test can wrap it. */
    public Endpoint on(String path, Endpoint endpoint) {
        return endpoints.put(path.startsWith("/") ? path.substring(1) : path, endpoint);
    }

    /** Listens where the app's hosts point (build/hosts maps them all to one loopback address). */
    public AppServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("api.example"), port), 0);
        server.createContext("/", this::handle);
        server.start();
        String keystore = System.getProperty("standin.keystore");
        if (keystore != null) {
            secureServer = HttpsServer.create(new InetSocketAddress(server.getAddress().getAddress(), 443), 0);
            secureServer.setHttpsConfigurator(new HttpsConfigurator(sslContext(keystore)));
            secureServer.createContext("/", this::handle);
            secureServer.start();
        }
        return this;
    }

    private static SSLContext sslContext(String keystore) throws IOException {
        try (FileInputStream in = new FileInputStream(keystore)) {
            char[] password = "standin".toCharArray();
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, password);
            KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            factory.init(keys, password);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(factory.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    public void stop() {
        if (server != null) server.stop(0);
        if (secureServer != null) secureServer.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
        Map<String, String> params = new LinkedHashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(exchange.getRequestBody());
        if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(body, StandardCharsets.UTF_8), params);
        } else if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), params);
        }
        Object pics = state.get("pics");
        if (path.startsWith("pic/")) {
            // a picture s/uppic kept, as the picture host sends it; one it does not have is not found.
            // A "!style" after the key (the app asks for "!ubig") names a size of the same picture.
            Object picture = pics instanceof Map ? ((Map<?, ?>) pics).get(path.substring(4).split("!")[0]) : null;
            if (!(picture instanceof byte[])) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
            exchange.sendResponseHeaders(200, ((byte[]) picture).length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write((byte[]) picture);
            }
            return;
        }
        Endpoint endpoint = endpoints.get(path);
        JsonObject reply = endpoint == null ? error(404, "no such endpoint: " + path) : endpoint.answer(params, this);
        if (!reply.has("error")) reply.add("error", errno(200, ""));
        byte[] out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    public static JsonObject error(int errno, String message) {
        JsonObject reply = new JsonObject();
        reply.add("error", errno(errno, message));
        return reply;
    }

    private static JsonObject errno(int errno, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("errno", errno);
        error.addProperty("errmsg", message);
        error.addProperty("usermsg", message);
        return error;
    }

    private static void parse(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** A multipart form's fields; a file part's bytes come in Base64 under its field name. */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> into) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (head < 0 || !name.find() || name.start() > head) continue;
            String raw = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            byte[] value = raw.getBytes(StandardCharsets.ISO_8859_1);
            boolean file = part.substring(0, head).contains("filename=");
            into.put(name.group(1), file ? java.util.Base64.getEncoder().encodeToString(value) : new String(value, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
