/*
 * Part of the stand-in for the app's game server (see AppServer): sign-in and the sync endpoints.
 * A phone number gets a verification code from sys/vcode (kept here, as the SMS would carry it);
 * sys/login with that number and code signs in the user that the number belongs to, registering
 * a new one on first use.
 */
package standin.server;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;

final class SysApi {

    private SysApi() {
    }

    static void register(AppServer server) {
        Map<String, String> codes = new ConcurrentHashMap<>();
        Map<String, JsonObject> usersByPhone = new ConcurrentHashMap<>();
        server.state.put("vcodes", codes);
        server.state.put("usersByPhone", usersByPhone);

        server.on("sys/nlinit", (p, s) -> new JsonObject());

        server.on("sys/vcode", (p, s) -> {
            String phone = p.get("areaCode") + p.get("telNum");
            codes.put(phone, String.valueOf(ThreadLocalRandom.current().nextInt(100000, 1000000)));
            return new JsonObject();
        });

        server.on("sys/login", (p, s) -> {
            if (!"4".equals(p.get("type"))) return AppServer.error(403, "sign-in type not served: " + p.get("type"));
            String phone = p.get("areaCode") + p.get("telNum");
            String code = codes.get(phone);
            if (code == null || !code.equals(p.get("verifyCode"))) return AppServer.error(401, "wrong verification code");
            codes.remove(phone);
            JsonObject user = usersByPhone.computeIfAbsent(phone, k -> {
                JsonObject u = new JsonObject();
                u.addProperty("uId", String.valueOf(10000 + usersByPhone.size()));
                u.addProperty("telNum", p.get("telNum"));
                u.addProperty("nickName", "");
                return u;
            });
            JsonObject reply = new JsonObject();
            reply.addProperty("uId", user.get("uId").getAsString());
            reply.addProperty("needReg", user.get("nickName").getAsString().isEmpty() ? 1 : 0);
            return reply;
        });
    }
}
