/*
 * Part of the stand-in for the app's game server (see AppServer): the push and device endpoints.
 * sys/pushack keeps each acknowledged push (pushId, fromType, pushType) in state "pushAcks";
 * sync/position stores the position the app reports on the user's record; sys/invalid says whether
 * the user's session is gone (signed out elsewhere), as the sync/status poll does.
 */
package standin.server;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PushApi {

    private PushApi() {
    }

    static void register(AppServer server) {
        server.on("sys/pushack", (p, s) -> {
            acks(s).add(Map.copyOf(p));
            return new JsonObject();
        });

        server.on("sync/position", (p, s) -> {
            JsonObject self = p.get("uId") == null ? null : SysApi.usersById(s).get(p.get("uId"));
            if (self == null) return AppServer.error(431, "not signed in");
            self.addProperty("position", p.getOrDefault("position", ""));
            self.addProperty("longitude", p.getOrDefault("longitude", ""));
            self.addProperty("latitude", p.getOrDefault("latitude", ""));
            return new JsonObject();
        });

        server.on("sys/invalid", (p, s) -> {
            JsonObject reply = new JsonObject();
            String uId = p.get("uId");
            reply.addProperty("invalid", uId == null || !SysApi.sessions(s).contains(uId) ? 1 : 0);
            return reply;
        });
    }

    /** The pushes acknowledged so far, each as the form values the app sent. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, String>> acks(AppServer server) {
        return (List<Map<String, String>>) server.state.computeIfAbsent("pushAcks", k -> new CopyOnWriteArrayList<Map<String, String>>());
    }
}
