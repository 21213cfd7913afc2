/*
 * Part of the stand-in for the app's game server (see AppServer): one-to-one chat (im/*), group
 * chat and university groups (group/*). Chat is polled over HTTP: what im/send or group/send keeps
 * is what the next im/chatmsglist or group/msglist returns, in the order sent, to both sides, each
 * side seeing its own messages with isSelf 1. University groups come into being through group/apply
 * (the name the user applied with) and are joined with group/adduser; the other groups (newcomers',
 * drivers', high levels') are made by the server itself (createGroup). Each member's note (given on
 * joining, changed with group/update) comes back in group/userlist. anti/black keeps who blocked
 * whom (a blocked user's im/send to the blocker is refused) and anti/report the reports made.
 * A gift sent in a chat (im/sgift, paid in GameApi.sendGift) comes into the chat as a notice
 * (mType 10) telling who sent what (keepGift). group/votedeluser starts a vote to kick a member
 * out, a message (mType 30) that the members agree or disagree to (KickVote); its outcome comes as
 * a notice. A game invite (mType 5) carries the room code (zCode) its sender sent. A picture
 * (mType 2) is sent by its s/uppic key and listed by the url that key is served at (pic/<key>).
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class ChatApi {

    private static final int SESSION_TYPE_CHAT = 0;
    private static final int SESSION_TYPE_GROUP = 1;
    /** The chat list's system notice row (ChatMsgFactory.MSG_TYPE_TEXT_NOTIFY). */
    private static final String MSG_TYPE_TEXT_NOTIFY = "10";
    /** A group's kick vote (ChatMsgFactory.MSG_TYPE_KICKOUT_VOTE), with its agree and disagree buttons. */
    private static final String MSG_TYPE_KICKOUT_VOTE = "30";

    private ChatApi() {
    }

    /** One sent message: who sent it, where to (a user or a group) and what the send carried. */
    private static final class Msg {
        long mId;
        String from, to;
        long gId;
        int time;
        Map<String, String> sent;
        boolean read;
    }

    private static final class Group {
        long gId;
        int gType;
        String gName;
        final List<String> members = new CopyOnWriteArrayList<>(); // first is the owner
        final Map<String, Integer> settings = new ConcurrentHashMap<>();
        final Map<String, String> notes = new ConcurrentHashMap<>();
    }

    /**
     * A group the server makes itself (gType 1 newcomers, 2 drivers, 3 high levels: no request of
     * the app makes one), with its owner as first member; returns its gId.
     */
    @SuppressWarnings("unchecked")
    public static long createGroup(AppServer server, int gType, String gName, String ownerUId) {
        Map<Long, Group> groups = (Map<Long, Group>) server.state.get("groups");
        Group g = new Group();
        g.gId = ((AtomicLong) server.state.get("groupIds")).incrementAndGet();
        g.gType = gType;
        g.gName = gName;
        g.members.add(ownerUId);
        groups.put(g.gId, g);
        return g.gId;
    }

    /**
     * A paid chat gift (im/sgift's values p) kept in the chat between uId and yUId as a notice with
     * the given text, so both sides' next im/chatmsglist returns it.
     */
    @SuppressWarnings("unchecked")
    static void keepGift(AppServer server, Map<String, String> p, String content) {
        Map<String, String> sent = new LinkedHashMap<>(p);
        sent.put("mType", MSG_TYPE_TEXT_NOTIFY);
        sent.put("content", content);
        Msg m = keep((List<Msg>) server.state.get("imMessages"), (AtomicLong) server.state.get("imMsgIds"), sent);
        m.to = p.get("yUId");
    }

    static void register(AppServer server) {
        List<Msg> messages = new CopyOnWriteArrayList<>();
        Map<Long, Group> groups = new ConcurrentHashMap<>();
        server.state.put("imMessages", messages);
        server.state.put("groups", groups);
        AtomicLong mIds = new AtomicLong(1000);
        server.state.put("imMsgIds", mIds);
        AtomicLong gIds = new AtomicLong(500);
        server.state.put("groupIds", gIds);

        // Who blocked whom ("uId>yUId"), and the reports made (the request's values, as sent).
        Set<String> blacks = ConcurrentHashMap.newKeySet();
        List<Map<String, String>> reports = new CopyOnWriteArrayList<>();
        server.state.put("blacks", blacks);
        server.state.put("reports", reports);

        server.on("anti/black", (p, s) -> {
            if (p.get("yUId") == null || p.get("yUId").isEmpty()) return AppServer.error(400, "no user");
            blacks.add(p.get("uId") + ">" + p.get("yUId"));
            return new JsonObject();
        });

        server.on("anti/report", (p, s) -> {
            reports.add(new LinkedHashMap<>(p));
            return new JsonObject();
        });

        server.on("im/send", (p, s) -> {
            if (p.get("yUId") == null || p.get("yUId").isEmpty()) return AppServer.error(400, "no receiver");
            if (p.get("yUId").equals(p.get("uId"))) return AppServer.error(400, "不能和自己聊天");
            if (blacks.contains(p.get("yUId") + ">" + p.get("uId"))) return AppServer.error(403, "对方已将你拉黑");
            Msg m = keep(messages, mIds, p);
            m.to = p.get("yUId");
            JsonObject reply = new JsonObject();
            reply.addProperty("mId", m.mId);
            return reply;
        });

        // Messages between uId and yUId after lastCMId, oldest first; reading them marks them read.
        server.on("im/chatmsglist", (p, s) -> {
            String me = p.get("uId"), other = p.get("yUId");
            long after = parseLong(p.get("lastCMId"));
            JsonArray list = new JsonArray();
            long last = after;
            for (Msg m : messages) {
                if (m.mId <= after || !between(m, me, other)) continue;
                list.add(msgJson(s, m, me));
                if (other.equals(m.from)) m.read = true;
                last = m.mId;
            }
            JsonObject msgList = new JsonObject();
            msgList.addProperty("msgNum", list.size());
            msgList.addProperty("hasMore", 0);
            msgList.addProperty("pageKey", "lastCMId");
            msgList.addProperty("pageValue", String.valueOf(last));
            msgList.add("msg", list);
            JsonObject chat = new JsonObject();
            chat.add("user", user(s, other, me));
            chat.add("msgList", msgList);
            chat.addProperty("msgNewNum", 0);
            JsonObject reply = new JsonObject();
            reply.add("chat", chat);
            return reply;
        });

        // One session per person talked with (newest first) and one per group joined.
        server.on("im/sessionlist", (p, s) -> {
            String me = p.get("uId");
            Map<String, Msg> lastByPeer = new LinkedHashMap<>();
            Map<String, Integer> unread = new LinkedHashMap<>();
            for (Msg m : messages) {
                if (m.to == null || !(me.equals(m.from) || me.equals(m.to))) continue;
                String peer = me.equals(m.from) ? m.to : m.from;
                lastByPeer.remove(peer);
                lastByPeer.put(peer, m);
                if (!m.read && me.equals(m.to)) unread.merge(peer, 1, Integer::sum);
            }
            List<String> peers = new ArrayList<>(lastByPeer.keySet());
            JsonArray sessions = new JsonArray();
            for (int i = peers.size() - 1; i >= 0; i--) {
                String peer = peers.get(i);
                JsonObject user = user(s, peer, me);
                JsonArray one = new JsonArray();
                one.add(msgJson(s, lastByPeer.get(peer), me));
                JsonObject msgList = new JsonObject();
                msgList.add("msg", one);
                JsonObject chat = new JsonObject();
                chat.add("user", user);
                chat.add("msgList", msgList);
                chat.addProperty("msgNewNum", unread.getOrDefault(peer, 0));
                JsonObject session = new JsonObject();
                session.addProperty("type", SESSION_TYPE_CHAT);
                session.add("chat", chat);
                session.addProperty("name", user.getAsJsonObject("userBase").get("nickName").getAsString());
                JsonObject base = user.getAsJsonObject("userBase");
                session.addProperty("picUrl", base.has("portraitUrl") ? base.get("portraitUrl").getAsString() : "");
                sessions.add(session);
            }
            for (Group g : groups.values()) {
                if (!g.members.contains(me)) continue;
                JsonObject session = new JsonObject();
                session.addProperty("type", SESSION_TYPE_GROUP);
                // As a chat session carries its newest message, a group session carries the group's
                // message list from its newest message on (empty before the first).
                long newest = 0;
                for (Msg m : messages) if (m.gId == g.gId) newest = m.mId;
                session.add("group", groupJson(s, g, me, messages, Math.max(0, newest - 1)));
                session.addProperty("name", g.gName);
                session.addProperty("picUrl", "");
                sessions.add(session);
            }
            JsonObject list = new JsonObject();
            list.addProperty("sessionNum", sessions.size());
            list.addProperty("hasMore", 0);
            list.add("session", sessions);
            JsonObject reply = new JsonObject();
            reply.add("sessionList", list);
            return reply;
        });

        server.on("im/deluserchat", (p, s) -> {
            messages.removeIf(m -> between(m, p.get("uId"), p.get("yUId")));
            return new JsonObject();
        });

        // ---- groups ----

        // Applying for a university makes its group, with the applicant as owner and first member.
        server.on("group/apply", (p, s) -> {
            String name = p.get("university") == null ? "" : p.get("university").trim();
            if (name.isEmpty()) return AppServer.error(400, "请输入学校名称");
            for (Group g : groups.values()) if (g.gName.equals(name)) return AppServer.error(400, "该学校已存在");
            Group g = new Group();
            g.gId = gIds.incrementAndGet();
            g.gType = 4;
            g.gName = name;
            g.members.add(p.get("uId"));
            groups.put(g.gId, g);
            return new JsonObject();
        });

        // Joined university groups, and a page of the others ranked by members (score = offset).
        server.on("group/university", (p, s) -> {
            String me = p.get("uId");
            List<Group> joined = new ArrayList<>(), others = new ArrayList<>();
            for (Group g : groups.values()) {
                if (g.gType != 4) continue;
                (g.members.contains(me) ? joined : others).add(g);
            }
            others.sort((a, b) -> b.members.size() - a.members.size());
            JsonObject reply = new JsonObject();
            reply.add("joinedGroupList", groupList(s, joined, me, messages, 0));
            reply.add("unjoinedGroupList", groupList(s, others, me, messages, ProfileApi.num(p, "score")));
            return reply;
        });

        // The game tab's university block: the universities the user has joined.
        server.on("group/match", (p, s) -> {
            List<Group> joined = new ArrayList<>();
            for (Group g : groups.values()) if (g.gType == 4 && g.members.contains(p.get("uId"))) joined.add(g);
            JsonObject reply = new JsonObject();
            reply.add("groupList", groupList(s, joined, p.get("uId"), messages, 0));
            return reply;
        });

        server.on("group/search", (p, s) -> {
            String name = p.get("gName") == null ? "" : p.get("gName").trim();
            List<Group> found = new ArrayList<>();
            for (Group g : groups.values()) if (!name.isEmpty() && g.gName.contains(name)) found.add(g);
            JsonObject reply = new JsonObject();
            reply.add("groupList", groupList(s, found, p.get("uId"), messages, ProfileApi.num(p, "score")));
            return reply;
        });

        server.on("group/info", (p, s) -> {
            Group g = groups.get(parseLong(p.get("gId")));
            if (g == null) return AppServer.error(404, "群组不存在");
            JsonObject reply = new JsonObject();
            reply.add("group", groupJson(s, g, p.get("uId"), messages, -1));
            reply.addProperty("settings", g.settings.getOrDefault(p.get("uId"), 0));
            return reply;
        });

        server.on("group/adduser", (p, s) -> {
            Group g = groups.get(parseLong(p.get("gId")));
            if (g == null) return AppServer.error(404, "群组不存在");
            if (!g.members.contains(p.get("uId"))) g.members.add(p.get("uId"));
            if (p.get("note") != null) g.notes.put(p.get("uId"), p.get("note"));
            JsonObject reply = new JsonObject();
            reply.add("group", groupJson(s, g, p.get("uId"), messages, -1));
            return reply;
        });

        // yUId (one) or yUIds (comma separated) leave the group; members may only remove themselves.
        server.on("group/deluser", (p, s) -> {
            Group g = groups.get(parseLong(p.get("gId")));
            if (g == null) return AppServer.error(404, "群组不存在");
            String who = p.containsKey("yUIds") ? p.get("yUIds") : p.get("yUId");
            boolean owner = !g.members.isEmpty() && g.members.get(0).equals(p.get("uId"));
            for (String y : who == null ? new String[0] : who.split(",")) {
                if (owner || y.equals(p.get("uId"))) g.members.remove(y.trim());
            }
            return new JsonObject();
        });

        server.on("group/userlist", (p, s) -> {
            Group g = groups.get(parseLong(p.get("gId")));
            if (g == null) return AppServer.error(404, "群组不存在");
            JsonArray users = new JsonArray();
            for (String m : g.members) {
                JsonObject u = user(s, m, p.get("uId"));
                JsonObject userGroup = new JsonObject();
                userGroup.addProperty("role", g.members.get(0).equals(m) ? 1 : 0);
                userGroup.addProperty("note", g.notes.getOrDefault(m, ""));
                u.add("userGroup", userGroup);
                users.add(u);
            }
            JsonObject list = new JsonObject();
            list.addProperty("userNum", users.size());
            list.addProperty("hasMore", 0);
            list.add("user", users);
            JsonObject reply = new JsonObject();
            reply.add("userList", list);
            return reply;
        });

        server.on("group/settings", (p, s) -> {
            Group g = groups.get(parseLong(p.get("gId")));
            if (g == null) return AppServer.error(404, "群组不存在");
            g.settings.put(p.get("uId"), ProfileApi.num(p, "settings"));
            return new JsonObject();
        });

        server.on("group/update", (p, s) -> {
            Group g = groups.get(parseLong(p.get("gId")));
            if (g == null || !g.members.contains(p.get("uId"))) return AppServer.error(400, "未加入该群");
            if (p.get("note") != null) g.notes.put(p.get("uId"), p.get("note"));
            return new JsonObject();
        });

        server.on("group/send", (p, s) -> {
            Group g = groups.get(parseLong(p.get("gId")));
            if (g == null) return AppServer.error(404, "群组不存在");
            if (!g.members.contains(p.get("uId"))) return AppServer.error(403, "未加入该群");
            Msg m = keep(messages, mIds, p);
            m.gId = g.gId;
            JsonObject reply = new JsonObject();
            reply.addProperty("mId", m.mId);
            return reply;
        });

        // A member starts a vote to kick yUId out: a vote message (mType 30) in the group.
        Map<Long, KickVote> votes = new ConcurrentHashMap<>();
        server.on("group/votedeluser", (p, s) -> {
            Group g = groups.get(parseLong(p.get("gId")));
            if (g == null) return AppServer.error(404, "群组不存在");
            if (!g.members.contains(p.get("uId"))) return AppServer.error(403, "未加入该群");
            String target = p.get("yUId");
            if (target == null || !g.members.contains(target)) return AppServer.error(404, "该成员不在群里");
            if (target.equals(p.get("uId"))) return AppServer.error(400, "不能踢出自己");
            Map<String, String> sent = new LinkedHashMap<>();
            sent.put("uId", p.get("uId"));
            sent.put("mType", MSG_TYPE_KICKOUT_VOTE);
            sent.put("content", GameApi.nickName(s, p.get("uId")) + " 发起投票：将 " + GameApi.nickName(s, target) + " 踢出群");
            Msg m = keep(messages, mIds, sent);
            m.gId = g.gId;
            KickVote v = new KickVote();
            v.target = target;
            votes.put(m.mId, v);
            return new JsonObject();
        });
        server.on("group/agreedeluser", (p, s) -> vote(s, groups, votes, messages, mIds, p, true));
        server.on("group/disagreedeluser", (p, s) -> vote(s, groups, votes, messages, mIds, p, false));

        // Group messages after lastMId (the page key this endpoint hands out), oldest first.
        server.on("group/msglist", (p, s) -> {
            Group g = groups.get(parseLong(p.get("gId")));
            if (g == null) return AppServer.error(404, "群组不存在");
            JsonObject reply = new JsonObject();
            reply.add("group", groupJson(s, g, p.get("uId"), messages, parseLong(p.get("lastMId"))));
            return reply;
        });
    }

    /**
     * A member's vote to kick another out (group/votedeluser): its message, a member's agree or
     * disagree (group/agreedeluser, group/disagreedeluser, each with the vote's mId), once each.
     * More than half of the other members agreeing removes the member; half disagreeing ends it.
     */
    private static final class KickVote {
        String target;
        final Set<String> agree = ConcurrentHashMap.newKeySet();
        final Set<String> disagree = ConcurrentHashMap.newKeySet();
        boolean over;
    }

    private static JsonObject vote(AppServer server, Map<Long, Group> groups, Map<Long, KickVote> votes,
                                   List<Msg> messages, AtomicLong mIds, Map<String, String> p, boolean agree) {
        Group g = groups.get(parseLong(p.get("gId")));
        if (g == null) return AppServer.error(404, "群组不存在");
        if (!g.members.contains(p.get("uId"))) return AppServer.error(403, "未加入该群");
        KickVote v = votes.get(parseLong(p.get("mId")));
        if (v == null) return AppServer.error(404, "投票不存在");
        synchronized (v) {
            if (v.over) return AppServer.error(400, "投票已结束");
            if (p.get("uId").equals(v.target)) return AppServer.error(403, "不能给自己投票");
            if (v.agree.contains(p.get("uId")) || v.disagree.contains(p.get("uId"))) return AppServer.error(400, "你已投过票");
            (agree ? v.agree : v.disagree).add(p.get("uId"));
            int voters = g.members.size() - (g.members.contains(v.target) ? 1 : 0);
            String name = GameApi.nickName(server, v.target);
            String result = null;
            if (v.agree.size() * 2 > voters) {
                g.members.remove(v.target);
                result = name + " 已被投票踢出群";
            } else if (v.disagree.size() * 2 >= voters) {
                result = "踢出 " + name + " 的投票未通过";
            }
            if (result != null) {
                v.over = true;
                Map<String, String> notice = new LinkedHashMap<>();
                notice.put("uId", p.get("uId"));
                notice.put("mType", MSG_TYPE_TEXT_NOTIFY);
                notice.put("content", result);
                keep(messages, mIds, notice).gId = g.gId;
            }
        }
        return new JsonObject();
    }

    /** The user as the viewer sees them, from the records that SysApi keeps. */
    private static JsonObject user(AppServer server, String uId, String viewer) {
        JsonObject record = SysApi.usersById(server).get(uId);
        return record == null ? null : SysApi.userJson(server, record, viewer);
    }

    private static Msg keep(List<Msg> messages, AtomicLong mIds, Map<String, String> p) {
        Msg m = new Msg();
        m.mId = mIds.incrementAndGet();
        m.from = p.get("uId");
        m.time = (int) (System.currentTimeMillis() / 1000);
        m.sent = new LinkedHashMap<>(p);
        messages.add(m);
        return m;
    }

    private static boolean between(Msg m, String a, String b) {
        return m.to != null && ((a.equals(m.from) && b.equals(m.to)) || (b.equals(m.from) && a.equals(m.to)));
    }

    private static JsonObject msgJson(AppServer server, Msg m, String viewer) {
        JsonObject j = new JsonObject();
        j.addProperty("mId", m.mId);
        j.addProperty("localMId", parseLong(m.sent.get("localMId")));
        j.addProperty("isSelf", m.from.equals(viewer) ? 1 : 0);
        j.addProperty("mType", ProfileApi.num(m.sent, "mType"));
        j.addProperty("time", m.time);
        // A picture (mType 2) is sent by the key s/uppic gave it and comes back as the url it is at.
        String content = m.sent.get("content");
        j.addProperty("content", ProfileApi.num(m.sent, "mType") == 2 ? ProfileApi.PIC_HOST + content : content);
        j.addProperty("width", ProfileApi.num(m.sent, "width"));
        j.addProperty("height", ProfileApi.num(m.sent, "height"));
        j.addProperty("qType", ProfileApi.num(m.sent, "qType"));
        // A game invite (mType 5) names the room by the code its sender sent.
        j.addProperty("zCode", ProfileApi.num(m.sent, "zCode"));
        j.addProperty("isRead", m.read ? 1 : 0);
        j.addProperty("gId", m.gId);
        j.addProperty("yUId", m.to != null && m.from.equals(viewer) ? m.to : m.from);
        j.add("user", user(server, m.from, viewer));
        return j;
    }

    /** The group as GroupData; with after >= 0 its messages after that mId are included. */
    private static JsonObject groupJson(AppServer server, Group g, String viewer, List<Msg> messages, long after) {
        JsonObject j = new JsonObject();
        j.addProperty("gId", g.gId);
        j.addProperty("gType", g.gType);
        j.addProperty("gName", g.gName);
        j.addProperty("isJoined", g.members.contains(viewer) ? 1 : 0);
        j.addProperty("role", g.members.isEmpty() || !g.members.get(0).equals(viewer) ? 0 : 1);
        j.addProperty("score", g.members.size());
        // A university's rank page: the page address a test put into state, for this group.
        if (g.gType == 4 && server.state.get("universityRankUrl") instanceof String) {
            j.addProperty("universityRankUrl", server.state.get("universityRankUrl") + "?gId=" + g.gId);
        }
        int male = 0, female = 0;
        for (String m : g.members) {
            if (ProfileApi.num(ProfileApi.record(server, m), "sex") == 1) male++;
            else if (ProfileApi.num(ProfileApi.record(server, m), "sex") == 2) female++;
        }
        j.addProperty("maleNum", male);
        j.addProperty("femaleNum", female);
        if (after >= 0) {
            JsonArray list = new JsonArray();
            long last = after;
            for (Msg m : messages) {
                if (m.gId != g.gId || m.mId <= after) continue;
                list.add(msgJson(server, m, viewer));
                last = m.mId;
            }
            JsonObject msgList = new JsonObject();
            msgList.addProperty("msgNum", list.size());
            msgList.addProperty("hasMore", 0);
            msgList.addProperty("pageKey", "lastMId");
            msgList.addProperty("pageValue", String.valueOf(last));
            msgList.add("msg", list);
            j.add("msgList", msgList);
        }
        return j;
    }

    /** A GroupList page of ten from offset; its pageValue is the next offset. */
    private static JsonObject groupList(AppServer server, List<Group> all, String viewer, List<Msg> messages, int offset) {
        JsonArray page = new JsonArray();
        int end = Math.min(all.size(), Math.max(0, offset) + 10);
        for (int i = Math.max(0, offset); i < end; i++) page.add(groupJson(server, all.get(i), viewer, messages, -1));
        JsonObject list = new JsonObject();
        list.addProperty("groupNum", page.size());
        list.addProperty("pageKey", "score");
        list.addProperty("pageValue", String.valueOf(end));
        list.addProperty("hasMore", end < all.size() ? 1 : 0);
        list.add("group", page);
        return list;
    }

    private static long parseLong(String v) {
        try {
            return v == null || v.isEmpty() ? 0 : Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
