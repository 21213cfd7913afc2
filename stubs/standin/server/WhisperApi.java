/*
 * Part of the stand-in for the app's game server (see AppServer): the whisper module. f/add keeps
 * a whisper (its text, picture key and colour) that f/latest, fl/whisperlist, u/whisperlist and
 * f/info return; p/add keeps replies that p/list returns; f/zan and f/delzan like and unlike;
 * f/delete and p/delete remove. Likes and replies on someone's whisper become that author's
 * reminders (u/remind, cleared by u/delremindnrn). se/pic matches a text to pictures: the pictures
 * of earlier whispers whose text shares a character with it, newest first.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

final class WhisperApi {

    private static final int PAGE = 20;

    static final class Whisper {
        long id;
        String author;
        String content;
        String picKey;
        long picColor;
        int wType;
        int time;
        final Set<String> zans = ConcurrentHashMap.newKeySet();
        final List<Reply> replies = new CopyOnWriteArrayList<>();
    }

    static final class Reply {
        long id;
        long to;
        String author;
        String content;
        String replyContent;
        int time;
        long floor;
    }

    /** A reminder for a whisper's author: likes (type 1) or replies (type 2) on one whisper. */
    static final class Remind {
        long id;
        long wId;
        long aId;
        int type;
        int interNum;
        int time;
        String zanAlias = "";
    }

    private WhisperApi() {
    }

    static void register(AppServer server) {
        List<Whisper> whispers = new CopyOnWriteArrayList<>();
        Map<String, List<Remind>> reminds = new ConcurrentHashMap<>();
        server.state.put("whispers", whispers);
        server.state.put("whisperReminds", reminds);
        AtomicLong seq = new AtomicLong(7000);

        server.on("f/add", (p, s) -> {
            String uId = p.get("uId");
            if (uId == null || uId.isEmpty()) return AppServer.error(401, "not signed in");
            String content = p.get("content") == null ? "" : p.get("content").trim();
            if (content.isEmpty()) return AppServer.error(400, "内容不能为空");
            Whisper w = new Whisper();
            w.id = seq.incrementAndGet();
            w.author = uId;
            w.content = content;
            w.picKey = p.get("picKey") == null ? "" : p.get("picKey");
            w.picColor = CardApi.parseLong(p.get("picColor"));
            w.wType = CardApi.num(p, "wType");
            w.time = CardApi.now();
            whispers.add(0, w);
            return whisper(s, w, uId);
        });

        server.on("f/info", (p, s) -> {
            Whisper w = find(whispers, p.get("wId"));
            if (w == null) return AppServer.error(404, "已删除");
            JsonObject reply = new JsonObject();
            reply.add("whisper", whisper(s, w, p.get("uId")));
            return reply;
        });

        server.on("f/latest", (p, s) -> list(s, p, whispers, w -> true));
        server.on("u/whisperlist", (p, s) -> {
            String yUId = p.get("yUId") == null || p.get("yUId").isEmpty() ? p.get("uId") : p.get("yUId");
            return list(s, p, whispers, w -> w.author.equals(yUId));
        });
        server.on("fl/whisperlist", (p, s) -> {
            String viewer = p.get("uId");
            Set<String> follows = SysApi.follows(s);
            return list(s, p, whispers, w -> w.author.equals(viewer) || follows.contains(viewer + ">" + w.author));
        });

        server.on("f/zan", (p, s) -> {
            Whisper w = find(whispers, p.get("wId"));
            if (w == null) return AppServer.error(404, "已删除");
            String uId = p.get("uId");
            if (w.zans.add(uId) && !w.author.equals(uId)) {
                Remind r = remind(reminds, seq, w, 1);
                r.interNum++;
                r.time = CardApi.now();
                r.zanAlias = user(s, uId, uId).getAsJsonObject("userBase").get("nickName").getAsString();
            }
            return new JsonObject();
        });

        server.on("f/delzan", (p, s) -> {
            Whisper w = find(whispers, p.get("wId"));
            if (w == null) return AppServer.error(404, "已删除");
            w.zans.remove(p.get("uId"));
            return new JsonObject();
        });

        server.on("f/delete", (p, s) -> {
            Whisper w = find(whispers, p.get("wId"));
            if (w == null) return AppServer.error(404, "已删除");
            whispers.remove(w);
            return new JsonObject();
        });

        server.on("p/add", (p, s) -> {
            Whisper w = find(whispers, p.get("wId"));
            if (w == null) return AppServer.error(404, "已删除");
            String content = p.get("content") == null ? "" : p.get("content").trim();
            if (content.isEmpty()) return AppServer.error(400, "回复不能为空");
            Reply r = new Reply();
            r.id = seq.incrementAndGet();
            r.author = p.get("uId");
            r.content = content;
            r.time = CardApi.now();
            r.floor = w.replies.size() + 1;
            r.to = CardApi.parseLong(p.get("rId"));
            for (Reply x : w.replies) if (x.id == r.to) r.replyContent = x.content;
            w.replies.add(r);
            if (!w.author.equals(r.author)) {
                Remind remind = remind(reminds, seq, w, 2);
                remind.interNum++;
                remind.aId = r.id;
                remind.time = r.time;
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("rId", r.id);
            return reply;
        });

        server.on("p/list", (p, s) -> {
            Whisper w = find(whispers, p.get("wId"));
            if (w == null) return AppServer.error(404, "已删除");
            int offset = offset(p);
            JsonArray list = new JsonArray();
            for (int i = offset; i < Math.min(w.replies.size(), offset + PAGE); i++) {
                Reply r = w.replies.get(i);
                JsonObject o = new JsonObject();
                o.addProperty("rId", r.id);
                o.addProperty("wId", w.id);
                o.addProperty("floor", r.floor);
                o.addProperty("mainRId", r.to);
                o.addProperty("content", r.content);
                if (r.replyContent != null) o.addProperty("replyContent", r.replyContent);
                o.addProperty("timeInt", r.time);
                o.add("user", user(s, r.author, p.get("uId")));
                list.add(o);
            }
            JsonObject page = page(offset + PAGE < w.replies.size(), offset + PAGE);
            page.add("reply", list);
            page.addProperty("replyNum", w.replies.size());
            page.addProperty("floorNum", w.replies.size());
            JsonObject reply = new JsonObject();
            reply.add("replyList", page);
            return reply;
        });

        server.on("p/delete", (p, s) -> {
            Whisper w = find(whispers, p.get("wId"));
            long rId = CardApi.parseLong(p.get("rId"));
            if (w == null || !w.replies.removeIf(r -> r.id == rId)) return AppServer.error(404, "已删除");
            return new JsonObject();
        });

        server.on("u/remind", (p, s) -> {
            List<Remind> mine = reminds.getOrDefault(p.get("uId"), new ArrayList<>());
            int offset = offset(p);
            JsonArray list = new JsonArray();
            for (int i = offset; i < Math.min(mine.size(), offset + PAGE); i++) {
                Remind r = mine.get(i);
                Whisper w = find(whispers, String.valueOf(r.wId));
                JsonObject o = new JsonObject();
                o.addProperty("remindId", r.id);
                o.addProperty("wId", r.wId);
                o.addProperty("aId", r.aId);
                o.addProperty("remindType", r.type);
                o.addProperty("interNum", r.interNum);
                o.addProperty("totalNum", r.type == 1 ? (w == null ? 0 : w.zans.size()) : (w == null ? 0 : w.replies.size()));
                o.addProperty("timeInt", r.time);
                o.addProperty("title", w == null ? "" : w.content);
                o.addProperty("remindPic", w == null || w.picKey.isEmpty() ? "" : CardApi.PIC_HOST + w.picKey);
                o.addProperty("zanAlias", r.zanAlias);
                list.add(o);
            }
            JsonObject page = page(offset + PAGE < mine.size(), offset + PAGE);
            page.add("remind", list);
            page.addProperty("remindNum", mine.size());
            JsonObject reply = new JsonObject();
            reply.add("remindList", page);
            return reply;
        });

        server.on("u/delremindnrn", (p, s) -> {
            long id = CardApi.parseLong(p.get("remindId"));
            for (Remind r : reminds.getOrDefault(p.get("uId"), new ArrayList<>())) if (r.id == id) r.interNum = 0;
            return new JsonObject();
        });

        server.on("se/pic", (p, s) -> {
            String content = p.get("content") == null ? "" : p.get("content");
            Set<String> urls = new LinkedHashSet<>();
            for (Whisper w : whispers) {
                if (w.picKey.isEmpty()) continue;
                for (char ch : content.toCharArray()) {
                    if (!Character.isWhitespace(ch) && w.content.indexOf(ch) >= 0) {
                        urls.add(CardApi.PIC_HOST + w.picKey);
                        break;
                    }
                }
            }
            JsonArray picUrl = new JsonArray();
            for (String u : urls) picUrl.add(u);
            JsonObject picList = new JsonObject();
            picList.addProperty("hasMore", 0);
            picList.addProperty("picNum", picUrl.size());
            picList.add("picUrl", picUrl);
            JsonObject reply = new JsonObject();
            reply.add("picList", picList);
            return reply;
        });
    }

    /** The user record SysApi keeps, as the viewer sees it. */
    private static JsonObject user(AppServer s, String uId, String viewer) {
        JsonObject record = uId == null ? null : SysApi.usersById(s).get(uId);
        if (record != null) return SysApi.userJson(s, record, viewer);
        JsonObject base = new JsonObject();
        base.addProperty("uId", uId);
        base.addProperty("nickName", "");
        JsonObject user = new JsonObject();
        user.add("userBase", base);
        return user;
    }

    private static JsonObject whisper(AppServer s, Whisper w, String viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("wId", w.id);
        o.addProperty("content", w.content);
        o.add("user", user(s, w.author, viewer));
        o.addProperty("picKey", w.picKey);
        o.addProperty("picUrl", w.picKey.isEmpty() ? "" : CardApi.PIC_HOST + w.picKey);
        o.addProperty("picColor", w.picColor);
        o.addProperty("wType", w.wType);
        o.addProperty("timeInt", w.time);
        o.addProperty("replyNum", w.replies.size());
        o.addProperty("zanNum", w.zans.size());
        o.addProperty("hasZan", viewer != null && w.zans.contains(viewer) ? 1 : 0);
        return o;
    }

    private static JsonObject list(AppServer s, Map<String, String> p, List<Whisper> whispers, Predicate<Whisper> filter) {
        List<Whisper> shown = new ArrayList<>();
        for (Whisper w : whispers) if (filter.test(w)) shown.add(w);
        int offset = offset(p);
        JsonArray list = new JsonArray();
        for (int i = offset; i < Math.min(shown.size(), offset + PAGE); i++) list.add(whisper(s, shown.get(i), p.get("uId")));
        JsonObject page = page(offset + PAGE < shown.size(), offset + PAGE);
        page.add("whisper", list);
        page.addProperty("whisperNum", shown.size());
        JsonObject reply = new JsonObject();
        reply.add("whisperList", page);
        return reply;
    }

    private static Remind remind(Map<String, List<Remind>> reminds, AtomicLong seq, Whisper w, int type) {
        List<Remind> mine = reminds.computeIfAbsent(w.author, k -> new CopyOnWriteArrayList<>());
        for (Remind r : mine) {
            if (r.wId == w.id && r.type == type) {
                mine.remove(r);
                mine.add(0, r);
                return r;
            }
        }
        Remind r = new Remind();
        r.id = seq.incrementAndGet();
        r.wId = w.id;
        r.type = type;
        mine.add(0, r);
        return r;
    }

    private static JsonObject page(boolean hasMore, int next) {
        JsonObject page = new JsonObject();
        page.addProperty("hasMore", hasMore ? 1 : 0);
        page.addProperty("pageKey", hasMore ? "offset" : "");
        page.addProperty("pageValue", hasMore ? String.valueOf(next) : "");
        return page;
    }

    private static int offset(Map<String, String> p) {
        return Math.max(0, CardApi.num(p, "offset"));
    }

    private static Whisper find(List<Whisper> whispers, String id) {
        long wId = CardApi.parseLong(id);
        for (Whisper w : whispers) if (w.id == wId) return w;
        return null;
    }
}
