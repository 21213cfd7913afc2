/*
 * Drives real HTTP round trips against an in-process server that starts fresh before each test and
 * stops after it. Its single handler merges query and body parameters. For a path ending in /greet
 * it replies with a success envelope and a greeting built from those parameters; for any other
 * path it replies with errno 431. Every request goes through sendAndWait, which pumps the
 * Robolectric main looper until the callback fires and then checks that it ran on the main thread.
 * The last two tests cover an unreachable server and a request cancelled by tag.
 */
package cn.peldarel.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A request goes to a local HTTP server, whose reply is built from the request's parameters, and
 * comes back parsed into the caller's class on the main thread; an errno other than 200 reaches
 * the callback as a failure.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZXHttpRequestTest {

    public static class Greeting {
        public String name;
        public int count;
    }

    private HttpServer mServer;
    private String mBase;
    /**
     * Written on the server's handler thread and read on the test thread after the callback, hence
     * volatile.
     */
    private volatile String mLastMethod;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the OS pick a free port, and backlog 0 takes the system default, so parallel
        // runs do not clash.
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/", exchange -> {
            mLastMethod = exchange.getRequestMethod();
            String query = exchange.getRequestURI().getRawQuery();
            String body = read(exchange.getRequestBody());
            Map<String, String> params = parse(query);
            // Body parameters overwrite query parameters of the same name; merging both lets one
            // handler serve GET (query) and POST (body).
            params.putAll(parse(body));
            String path = exchange.getRequestURI().getPath();
            String reply;
            if (path.endsWith("/greet")) {
                String name = params.get("name");
                // The greet reply needs count. For example, count 41 comes back as 42, which the
                // POST test checks.
                int count = Integer.parseInt(params.get("count"));
                // The greeting object sits under the key "greeting", the key the tests pass to
                // setJsonKey, next to an error block with errno 200.
                reply = "{\"error\":{\"errno\":200,\"errmsg\":\"\",\"usermsg\":\"\"},"
                        + "\"greeting\":{\"name\":\"hello " + name + "\",\"count\":" + (count + 1) + "}}";
            } else {
                reply = "{\"error\":{\"errno\":431,\"errmsg\":\"not login\",\"usermsg\":\"请先登录\"}}";
            }
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length is the UTF-8 byte count, not the character count; the two differ for the
            // Chinese usermsg in the 431 reply.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        mServer.start();
        // The base ends in a slash, so tests append paths such as "u/greet".
        mBase = "http://127.0.0.1:" + mServer.getAddress().getPort() + "/";
    }

    @After
    public void stopServer() {
        mServer.stop(0);
    }

    @Test
    public void postRoundTripParsesIntoTheCallersClass() {
        CommonHttpRequest<Greeting> request = new CommonHttpRequest<>(Greeting.class);
        request.setJsonKey("greeting");
        request.setUrl(mBase + "u/greet");
        request.addParam("name", "avalon");
        request.addParam("count", 41);
        // No method is set here, and the server records POST, so POST is the default.
        ZXHttpResponse<Greeting> response = sendAndWait(request);
        assertEquals("POST", mLastMethod);
        assertTrue(response.isSuccess());
        assertEquals(200, response.mError.errno);
        assertEquals("hello avalon", response.mData.name);
        assertEquals(42, response.mData.count);
    }

    @Test
    public void getSendsTheParametersInTheQuery() {
        CommonHttpRequest<Greeting> request = new CommonHttpRequest<>(Greeting.class);
        request.setJsonKey("greeting");
        request.setMethod(ZXHttpConfig.HTTP_METHOD.HTTP_GET);
        request.setUrl(mBase + "u/greet");
        request.addParam("name", "merlin");
        request.addParam("count", 1);
        ZXHttpResponse<Greeting> response = sendAndWait(request);
        assertEquals("GET", mLastMethod);
        assertTrue(response.isSuccess());
        assertEquals("hello merlin", response.mData.name);
        assertEquals(2, response.mData.count);
    }

    @Test
    public void errnoOtherThan200ReachesTheCallbackAsFailure() {
        CommonHttpRequest<Greeting> request = new CommonHttpRequest<>(Greeting.class);
        // No JSON key is set; on errno 431 the response carries the error block and mData stays
        // null.
        request.setUrl(mBase + "u/private");
        ZXHttpResponse<Greeting> response = sendAndWait(request);
        assertFalse(response.isSuccess());
        assertEquals(431, response.mError.errno);
        assertEquals("请先登录", response.mError.usermsg);
        assertNull(response.mData);
    }

    @Test
    public void unreachableServerReportsANetworkError() {
        // The port is read before stopping, so the request targets a port where nothing listens;
        // the failure arrives with errno 500.
        int port = mServer.getAddress().getPort();
        mServer.stop(0);
        ZXHttpRequest<Greeting> request = new ZXHttpRequest<>(Greeting.class);
        request.setUrl("http://127.0.0.1:" + port + "/u/greet");
        ZXHttpResponse<Greeting> response = sendAndWait(request);
        assertFalse(response.isSuccess());
        assertEquals(500, response.mError.errno);
    }

    @Test
    public void cancelledRequestsGetNoCallback() throws Exception {
        ZXHttpRequest<Greeting> request = new ZXHttpRequest<>(Greeting.class);
        request.setUrl(mBase + "u/greet");
        request.addParam("name", "x");
        request.addParam("count", 0);
        request.setTag(77);
        AtomicReference<ZXHttpResponse<Greeting>> result = new AtomicReference<>();
        // cancelByTag runs before the looper is idled, so any result the request produces is still
        // waiting to be delivered when it is cancelled.
        request.send(result::set);
        ZXHttpRequest.cancelByTag(77);
        // Twenty rounds of a 20 ms sleep plus an idle, about 400 ms, give a late reply time to
        // arrive and be posted; the result must still be null.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(result.get());
    }

    /**
     * Records the callback's response and thread, then alternates main-looper idles with 10 ms
     * sleeps until a result arrives or 10 seconds pass. Idling is needed because Robolectric runs
     * callbacks posted to the main looper only when told to.
     */
    private static <T> ZXHttpResponse<T> sendAndWait(ZXHttpRequest<T> request) {
        AtomicReference<ZXHttpResponse<T>> result = new AtomicReference<>();
        AtomicReference<Thread> thread = new AtomicReference<>();
        request.send(response -> {
            thread.set(Thread.currentThread());
            result.set(response);
        });
        long end = System.currentTimeMillis() + 10000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertNotNull("no callback", result.get());
        assertEquals(Looper.getMainLooper().getThread(), thread.get());
        return result.get();
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        int n;
        // read returns -1 at end of stream, which ends the loop.
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toString("UTF-8");
    }

    /**
     * Splits on '&' and URL-decodes each key and value. A pair with no '=' or an empty key (i is
     * 0) is skipped, and null or empty input gives an empty map. For example,
     * "name=avalon&count=41" becomes {name=avalon, count=41}.
     */
    private static Map<String, String> parse(String s) throws java.io.UnsupportedEncodingException {
        Map<String, String> map = new HashMap<>();
        if (s == null || s.isEmpty()) {
            return map;
        }
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                map.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"),
                        URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }
        return map;
    }
}
