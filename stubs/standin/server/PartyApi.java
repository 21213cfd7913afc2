/*
 * Part of the stand-in for the app's game server (see AppServer): the voice party rooms (zparty/*).
 * A party is kept per zId: its host (the first to join), the users in the room, the queue of users
 * who applied for a seat (wUserList), the seats (partyUserList: user, positionIndex, bolMic) and a
 * message log. Each reply's partyInfo is told from the asking user's side: roleStatus 1 for the
 * host, 2 on a seat, 0 otherwise; userStatus 0 none, 1 applied, 2 on a seat; authStatus 1 for the
 * host; each user in a reply carries isSelf 1 for the asker. A message sent (zparty/send) or a
 * gift sent (GameApi) comes back in zparty/msg after the asker's lastMId, oldest first; a seat applied for shows
 * in wUserList and in zparty/userlist's order. The party list's items (listItem) describe the room
 * from no one's side: the viewer's own role comes with zparty/join.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class PartyApi {

    static final int SEATS = 8;

    static final class Party {
        final long zId;
        String hostUId;
        final List<String> members = new ArrayList<>();
        final List<String> waiting = new ArrayList<>();
        /** Seat index to uId, and each seated user's mic. */
        final Map<Integer, String> seats = new LinkedHashMap<>();
        final Map<String, Integer> mic = new ConcurrentHashMap<>();
        final Map<String, Long> bannedUntil = new ConcurrentHashMap<>();
        final List<JsonObject> msgs = new ArrayList<>();
        int micStatus;

        Party(long zId) {
            this.zId = zId;
        }

        int seatOf(String uId) {
            for (Map.Entry<Integer, String> e : seats.entrySet()) {
                if (e.getValue().equals(uId)) return e.getKey();
            }
            return -1;
        }

        int freeSeat(int wanted) {
            if (wanted >= 1 && wanted <= SEATS && !seats.containsKey(wanted)) return wanted;
            for (int i = 1; i <= SEATS; i++) {
                if (!seats.containsKey(i)) return i;
            }
            return -1;
        }
    }

    private PartyApi() {
    }

    static Map<Long, Party> parties(AppServer s) {
        @SuppressWarnings("unchecked")
        Map<Long, Party> parties = (Map<Long, Party>) s.state.computeIfAbsent("parties", k -> new ConcurrentHashMap<Long, Party>());
        return parties;
    }

    static Party party(AppServer s, String zId) {
        long id = GameApi.parseLong(zId);
        return id <= 0 ? null : parties(s).computeIfAbsent(id, Party::new);
    }

    /** Adds a message built elsewhere (a gift) to the party's log. */
    static boolean addMsg(AppServer s, String zId, JsonObject msg) {
        Party party = party(s, zId);
        if (party == null) return false;
        synchronized (party) {
            party.msgs.add(msg);
        }
        return true;
    }

    static JsonObject msg(Party party, int mType, String uId, String content, AppServer s) {
        JsonObject msg = new JsonObject();
        msg.addProperty("mId", GameApi.MSG_IDS.incrementAndGet());
        msg.addProperty("mType", mType);
        msg.addProperty("zId", party.zId);
        msg.addProperty("content", content);
        if (uId != null) msg.add("yuser", GameApi.user(s, uId));
        if (uId != null) msg.add("user", GameApi.user(s, uId));
        party.msgs.add(msg);
        return msg;
    }

    /** A user as the viewer sees them: isSelf 1 for the viewer's own record. */
    static JsonObject user(AppServer s, String uId, String viewer) {
        JsonObject user = GameApi.user(s, uId);
        user.addProperty("isSelf", uId.equals(viewer) ? 1 : 0);
        return user;
    }

    static JsonObject positionUser(AppServer s, String uId, String viewer, int index, int bolMic, int role) {
        JsonObject pu = new JsonObject();
        pu.add("user", user(s, uId, viewer));
        pu.addProperty("bolMic", bolMic);
        pu.addProperty("positionIndex", index);
        pu.addProperty("role", role);
        return pu;
    }

    static JsonObject partyInfo(Party party, String uId, AppServer s) {
        JsonObject info = new JsonObject();
        info.addProperty("zId", party.zId);
        info.addProperty("title", "Party " + party.zId);
        info.addProperty("desc", "");
        info.addProperty("rtcSdk", "agr");
        boolean host = uId != null && uId.equals(party.hostUId);
        int seat = party.seatOf(uId);
        info.addProperty("roleStatus", host ? 1 : seat >= 0 ? 2 : 0);
        info.addProperty("userStatus", seat >= 0 || host ? 2 : party.waiting.contains(uId) ? 1 : 0);
        info.addProperty("authStatus", host ? 1 : 0);
        info.addProperty("positionIndex", host ? 0 : Math.max(seat, 0));
        info.addProperty("partyMicStatus", party.micStatus);
        JsonArray waiting = new JsonArray();
        for (String w : party.waiting) waiting.add(positionUser(s, w, uId, 0, 0, 0));
        JsonObject wList = new JsonObject();
        wList.addProperty("userNum", waiting.size());
        wList.add("userList", waiting);
        info.add("wUserList", wList);
        info.addProperty("wUserCount", waiting.size());
        JsonArray seated = new JsonArray();
        for (Map.Entry<Integer, String> e : party.seats.entrySet()) {
            seated.add(positionUser(s, e.getValue(), uId, e.getKey(), party.mic.getOrDefault(e.getValue(), 0), 2));
        }
        JsonObject pList = new JsonObject();
        pList.addProperty("userNum", seated.size());
        pList.add("userList", seated);
        info.add("partyUserList", pList);
        info.addProperty("partyUserCount", party.members.size());
        if (party.hostUId != null) {
            info.add("hostUser", positionUser(s, party.hostUId, uId, 0, party.mic.getOrDefault(party.hostUId, 1), 1));
        }
        return info;
    }

    /** The party as the list shows it: the room, with no viewer's role in it. */
    static JsonObject listItem(Party party, AppServer s) {
        return partyInfo(party, null, s);
    }

    static boolean isHost(Party party, String uId) {
        return uId != null && uId.equals(party.hostUId);
    }

    static void register(AppServer server) {
        server.on("zparty/join", (p, s) -> {
            Party party = party(s, p.get("zId"));
            String uId = p.get("uId");
            if (party == null || uId == null) return AppServer.error(400, "zId and uId are required");
            synchronized (party) {
                if (party.hostUId == null) {
                    party.hostUId = uId;
                    party.mic.put(uId, 1);
                }
                if (!party.members.contains(uId)) {
                    party.members.add(uId);
                    msg(party, 1, uId, GameApi.nickName(s, uId) + " came in", s);
                }
                JsonObject reply = new JsonObject();
                reply.add("partyInfo", partyInfo(party, uId, s));
                reply.add("user", user(s, uId, uId));
                return reply;
            }
        });

        server.on("zparty/msg", (p, s) -> {
            Party party = party(s, p.get("zId"));
            if (party == null) return AppServer.error(400, "zId is required");
            long lastMId = GameApi.parseLong(p.get("lastMId"));
            synchronized (party) {
                JsonArray msgs = new JsonArray();
                long last = lastMId;
                // Oldest first: the party appends each batch as it comes.
                for (JsonObject m : party.msgs) {
                    long id = m.get("mId").getAsLong();
                    if (id <= lastMId) continue;
                    msgs.add(m);
                    last = Math.max(last, id);
                }
                JsonObject msgList = new JsonObject();
                msgList.addProperty("msgNum", msgs.size());
                msgList.add("msg", msgs);
                JsonObject reply = new JsonObject();
                reply.addProperty("lastMId", last);
                reply.add("partyInfo", partyInfo(party, p.get("uId"), s));
                reply.add("user", user(s, p.get("uId"), p.get("uId")));
                reply.add("msgList", msgList);
                return reply;
            }
        });

        server.on("zparty/userlist", (p, s) -> {
            Party party = party(s, p.get("zId"));
            if (party == null) return AppServer.error(400, "zId is required");
            synchronized (party) {
                // The host, the seated, the queue, then the rest of the room.
                List<String> order = new ArrayList<>();
                if (party.hostUId != null) order.add(party.hostUId);
                for (String u : party.seats.values()) if (!order.contains(u)) order.add(u);
                for (String u : party.waiting) if (!order.contains(u)) order.add(u);
                for (String u : party.members) if (!order.contains(u)) order.add(u);
                JsonArray users = new JsonArray();
                for (String u : order) users.add(user(s, u, p.get("uId")));
                JsonObject list = new JsonObject();
                list.addProperty("userNum", users.size());
                list.add("user", users);
                list.addProperty("hasMore", 0);
                JsonObject reply = new JsonObject();
                reply.add("userList", list);
                return reply;
            }
        });

        server.on("zparty/apply", (p, s) -> {
            Party party = party(s, p.get("zId"));
            String uId = p.get("uId");
            if (party == null || uId == null) return AppServer.error(400, "zId and uId are required");
            synchronized (party) {
                Long until = party.bannedUntil.get(uId);
                if (until != null && until > GameApi.now()) return AppServer.error(403, "banned from the seats");
                if (party.seatOf(uId) >= 0 || isHost(party, uId)) return AppServer.error(403, "already on a seat");
                if (!party.waiting.contains(uId)) {
                    party.waiting.add(uId);
                    party.micStatus++;
                }
            }
            return new JsonObject();
        });

        server.on("zparty/cancel", (p, s) -> {
            Party party = party(s, p.get("zId"));
            if (party != null) synchronized (party) {
                party.waiting.remove(p.get("uId"));
            }
            return new JsonObject();
        });

        server.on("zparty/agree", (p, s) -> {
            Party party = party(s, p.get("zId"));
            if (party == null) return AppServer.error(400, "zId is required");
            synchronized (party) {
                if (!isHost(party, p.get("uId"))) return AppServer.error(403, "only the host seats users");
                String yUId = p.get("yUId");
                if (!party.waiting.remove(yUId)) return AppServer.error(404, "not in the queue");
                int seat = party.freeSeat(GameApi.parseInt(p.get("positionIndex"), -1));
                if (seat < 0) return AppServer.error(403, "no free seat");
                party.seats.put(seat, yUId);
                party.mic.put(yUId, 1);
            }
            return new JsonObject();
        });

        server.on("zparty/reject", (p, s) -> {
            Party party = party(s, p.get("zId"));
            if (party == null) return AppServer.error(400, "zId is required");
            synchronized (party) {
                if (!isHost(party, p.get("uId"))) return AppServer.error(403, "only the host answers the queue");
                party.waiting.remove(p.get("yUId"));
            }
            return new JsonObject();
        });

        server.on("zparty/mic", (p, s) -> {
            Party party = party(s, p.get("zId"));
            if (party == null) return AppServer.error(400, "zId is required");
            synchronized (party) {
                String uId = p.get("uId");
                String yUId = p.get("yUId");
                if (!isHost(party, uId) && !String.valueOf(yUId).equals(uId)) return AppServer.error(403, "not allowed");
                if (!isHost(party, yUId) && party.seatOf(yUId) < 0) {
                    // The host inviting a user straight onto a seat.
                    if (!isHost(party, uId)) return AppServer.error(403, "not on a seat");
                    int seat = party.freeSeat(GameApi.parseInt(p.get("positionIndex"), -1));
                    if (seat < 0) return AppServer.error(403, "no free seat");
                    party.waiting.remove(yUId);
                    party.seats.put(seat, yUId);
                }
                party.mic.put(yUId, GameApi.parseInt(p.get("status"), 1) == 0 ? 0 : 1);
            }
            return new JsonObject();
        });

        server.on("zparty/down", (p, s) -> {
            Party party = party(s, p.get("zId"));
            if (party == null) return AppServer.error(400, "zId is required");
            synchronized (party) {
                String uId = p.get("uId");
                String yUId = p.get("yUId") == null ? uId : p.get("yUId");
                if (!isHost(party, uId) && !yUId.equals(uId)) return AppServer.error(403, "not allowed");
                party.seats.values().remove(yUId);
                party.mic.remove(yUId);
            }
            return new JsonObject();
        });

        server.on("zparty/ban", (p, s) -> {
            Party party = party(s, p.get("zId"));
            if (party == null) return AppServer.error(400, "zId is required");
            synchronized (party) {
                if (!isHost(party, p.get("uId"))) return AppServer.error(403, "only the host bans");
                String yUId = p.get("yUId");
                party.seats.values().remove(yUId);
                party.mic.remove(yUId);
                party.waiting.remove(yUId);
                party.bannedUntil.put(yUId, GameApi.now() + 3600L * GameApi.parseInt(p.get("banHour"), 6));
            }
            return new JsonObject();
        });

        server.on("zparty/send", (p, s) -> {
            Party party = party(s, p.get("zId"));
            String content = p.get("content");
            if (party == null || content == null || content.isEmpty()) return AppServer.error(400, "zId and content are required");
            synchronized (party) {
                JsonObject msg = msg(party, 22, p.get("uId"), content, s);
                JsonObject reply = new JsonObject();
                reply.add("msg", msg);
                return reply;
            }
        });

        server.on("zparty/leave", (p, s) -> {
            Party party = party(s, p.get("zId"));
            if (party == null) return new JsonObject();
            synchronized (party) {
                String uId = p.get("uId");
                party.members.remove(uId);
                party.waiting.remove(uId);
                party.seats.values().remove(uId);
                party.mic.remove(uId);
                if (isHost(party, uId)) {
                    party.hostUId = party.members.isEmpty() ? null : party.members.get(0);
                }
            }
            return new JsonObject();
        });
    }
}
