/*
 * Part of the stand-in for the app's game server (see AppServer): the circle feed ("card"). A card
 * posted with cw/add (its text, its pictures' keys and sizes, who can see it) is kept here and comes
 * back in the global feed, the follow feed and its author's list; cr/add keeps comments (or replies
 * to a comment, its "floors") that cr/list and cr/floorlist return. Likes toggle per user, cw/pub
 * changes who can see a card, cw/del and cr/del remove. u/remindreply reminds an author of the
 * comments on their cards and a writer of the replies to them, u/remindlike of the likes on their
 * cards; each time comes as the app says it (timeStr: 刚刚, N分钟前, N小时前, …). Who can see (pub): 0 everyone, 1 only its
 * author, 2 everyone without the position. Users and who follows whom are SysApi's.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

final class CardApi {

    /** Where picture keys point (the same host that s/uppic's replies name). */
    static final String PIC_HOST = "http://media.app.example/pic/";
    private static final int PAGE = 20;

    /** A posted card. */
    static final class Card {
        long id;
        String author;
        String text;
        String position;
        int pub;
        int time;
        JsonArray pics = new JsonArray();
        /** Who liked the card, and when. */
        final Map<String, Integer> likes = new ConcurrentHashMap<>();
        final Set<String> seen = ConcurrentHashMap.newKeySet();
        final List<Reply> replies = new CopyOnWriteArrayList<>();
    }

    /** A comment on a card (parent 0) or a reply to a comment (a floor). */
    static final class Reply {
        long id;
        long parent;
        String author;
        String atUser;
        String text;
        int time;
        JsonArray pics = new JsonArray();
        final Set<String> likes = ConcurrentHashMap.newKeySet();
    }

    private CardApi() {
    }

    static void register(AppServer server) {
        List<Card> cards = new CopyOnWriteArrayList<>();
        List<JsonObject> reports = new CopyOnWriteArrayList<>();
        server.state.put("cards", cards);
        server.state.put("cardReports", reports);
        AtomicLong cardSeq = new AtomicLong(1000);
        AtomicLong replySeq = new AtomicLong(5000);

        server.on("cw/add", (p, s) -> {
            String uId = p.get("uId");
            if (uId == null || uId.isEmpty()) return AppServer.error(401, "not signed in");
            JsonArray pics = pics(p.get("pic"));
            String text = p.get("text") == null ? "" : p.get("text").trim();
            if (text.isEmpty() && pics.size() == 0) return AppServer.error(400, "内容不能为空");
            Card card = new Card();
            card.id = cardSeq.incrementAndGet();
            card.author = uId;
            card.text = text;
            card.position = p.get("position") == null ? "" : p.get("position");
            card.pub = num(p, "pub");
            card.time = now();
            card.pics = pics;
            cards.add(0, card);
            JsonObject reply = new JsonObject();
            reply.add("cWhisper", cWhisper(s, card, uId));
            return reply;
        });

        AppServer.Endpoint global = (p, s) -> cardList(s, p, cards, c -> visible(c, p.get("uId")) && sexMatches(s, c, num(p, "sex")));
        server.on("cw/cardgloballist", global);
        server.on("cw/cardlist", global);

        server.on("u/fallslist", (p, s) -> {
            String viewer = p.get("uId");
            Set<String> follows = SysApi.follows(s);
            return cardList(s, p, cards, c -> visible(c, viewer) && (c.author.equals(viewer) || follows.contains(viewer + ">" + c.author)));
        });

        server.on("u/cwlist", (p, s) -> {
            String viewer = p.get("uId");
            String yUId = p.get("yUId") == null || p.get("yUId").isEmpty() ? viewer : p.get("yUId");
            List<Card> mine = new ArrayList<>();
            for (Card c : cards) if (c.author.equals(yUId) && visible(c, viewer)) mine.add(c);
            int offset = offset(p);
            JsonArray list = new JsonArray();
            for (int i = offset; i < Math.min(mine.size(), offset + PAGE); i++) list.add(cWhisper(s, mine.get(i), viewer));
            JsonObject page = page(offset + PAGE < mine.size(), offset + PAGE);
            page.add("cWhisper", list);
            page.addProperty("cWhisperNum", mine.size());
            JsonObject reply = new JsonObject();
            reply.add("cWhisperList", page);
            return reply;
        });

        server.on("cw/del", (p, s) -> {
            Card c = find(cards, p.get("cWhisperId"));
            if (c == null) return AppServer.error(404, "已删除");
            if (!c.author.equals(p.get("uId"))) return AppServer.error(403, "只能删除自己的");
            cards.remove(c);
            return new JsonObject();
        });

        server.on("cw/like", (p, s) -> {
            Card c = find(cards, p.get("cWhisperId"));
            if (c == null) return AppServer.error(404, "已删除");
            if (c.likes.remove(p.get("uId")) == null) c.likes.put(p.get("uId"), now());
            return new JsonObject();
        });

        server.on("cw/pub", (p, s) -> {
            Card c = find(cards, p.get("cWId"));
            if (c == null) return AppServer.error(404, "已删除");
            if (!c.author.equals(p.get("uId"))) return AppServer.error(403, "只能修改自己的");
            c.pub = num(p, "pub");
            return new JsonObject();
        });

        server.on("cw/cardseen", (p, s) -> {
            Card c = find(cards, p.get("relateId"));
            if (c != null) c.seen.add(p.get("uId"));
            return new JsonObject();
        });

        server.on("cw/report", (p, s) -> report(reports, "card", p));
        server.on("cr/report", (p, s) -> report(reports, "reply", p));

        server.on("cr/list", (p, s) -> {
            String viewer = p.get("uId");
            Card c = find(cards, p.get("cWId"));
            if (c == null || !visible(c, viewer)) return AppServer.error(404, "已删除");
            List<Reply> comments = new ArrayList<>();
            for (Reply r : c.replies) if (r.parent == 0) comments.add(r);
            int offset = offset(p);
            JsonArray list = new JsonArray();
            for (int i = offset; i < Math.min(comments.size(), offset + PAGE); i++) list.add(comment(s, c, comments.get(i), viewer));
            JsonObject replyList = page(offset + PAGE < comments.size(), offset + PAGE);
            replyList.add("reply", list);
            replyList.addProperty("replyNum", comments.size());
            JsonObject reply = new JsonObject();
            reply.add("cWhisper", cWhisper(s, c, viewer));
            reply.add("replyList", replyList);
            return reply;
        });

        server.on("cr/add", (p, s) -> {
            String uId = p.get("uId");
            Card c = find(cards, p.get("cWId"));
            if (c == null) return AppServer.error(404, "已删除");
            JsonArray pics = pics(p.get("pic"));
            String text = p.get("text") == null ? "" : p.get("text").trim();
            if (text.isEmpty() && pics.size() == 0) return AppServer.error(400, "内容不能为空");
            Reply r = new Reply();
            r.id = replySeq.incrementAndGet();
            r.author = uId;
            r.text = text;
            r.pics = pics;
            r.time = now();
            long to = parseLong(p.get("rId"));
            Reply target = to == 0 ? null : findReply(c, to);
            if (target != null) {
                // A reply to a floor joins that floor's comment and names the floor's writer.
                r.parent = target.parent == 0 ? target.id : target.parent;
                r.atUser = target.author;
            }
            c.replies.add(r);
            JsonObject reply = new JsonObject();
            reply.addProperty("rId", r.id);
            return reply;
        });

        server.on("cr/del", (p, s) -> {
            Card c = find(cards, p.get("wId"));
            Reply r = c == null ? null : findReply(c, parseLong(p.get("rId")));
            if (r == null) return AppServer.error(404, "已删除");
            String uId = p.get("uId");
            if (!r.author.equals(uId) && !c.author.equals(uId)) return AppServer.error(403, "只能删除自己的");
            c.replies.removeIf(x -> x == r || x.parent == r.id);
            return new JsonObject();
        });

        server.on("cr/like", (p, s) -> {
            Reply r = findReply(cards, parseLong(p.get("rId")));
            if (r == null) return AppServer.error(404, "已删除");
            r.likes.add(p.get("uId"));
            return new JsonObject();
        });

        server.on("cr/dellike", (p, s) -> {
            Reply r = findReply(cards, parseLong(p.get("rId")));
            if (r == null) return AppServer.error(404, "已删除");
            r.likes.remove(p.get("uId"));
            return new JsonObject();
        });

        server.on("cr/floorlist", (p, s) -> {
            long rId = parseLong(p.get("rId"));
            for (Card c : cards) {
                Reply r = findReply(c, rId);
                if (r != null) {
                    JsonObject reply = new JsonObject();
                    reply.add("floorList", floorList(s, c, r, p.get("uId"), offset(p), PAGE));
                    return reply;
                }
            }
            return AppServer.error(404, "已删除");
        });

        // Reminders of replies: the comments others left on the viewer's cards and the floors that
        // answer the viewer, newest first.
        server.on("u/remindreply", (p, s) -> {
            String viewer = p.get("uId");
            List<JsonObject> reminds = new ArrayList<>();
            for (Card c : cards) {
                for (Reply r : c.replies) {
                    if (r.author.equals(viewer)) continue;
                    boolean onMine = r.parent == 0 && c.author.equals(viewer);
                    if (!onMine && !viewer.equals(r.atUser)) continue;
                    JsonObject info = reply(s, r, viewer);
                    info.addProperty("type", r.parent == 0 ? 1 : 2);
                    info.addProperty("position", "");
                    info.addProperty("floor", 0);
                    info.addProperty("voiceUrl", "");
                    info.addProperty("voiceMsDuration", 0);
                    info.add("mutableList", r.pics);
                    JsonObject remind = new JsonObject();
                    remind.addProperty("type", r.parent == 0 ? 1 : 2);
                    remind.addProperty("content", r.text);
                    remind.add("cWhisper", cWhisper(s, c, viewer));
                    remind.addProperty("timeStr", timeStr(r.time));
                    remind.add("cWhisperReplyInfo", info);
                    reminds.add(0, remind);
                }
            }
            int offset = offset(p);
            JsonArray list = new JsonArray();
            for (int i = offset; i < Math.min(reminds.size(), offset + PAGE); i++) list.add(reminds.get(i));
            JsonObject page = page(offset + PAGE < reminds.size(), offset + PAGE);
            page.add("remindReply", list);
            page.addProperty("replyNum", reminds.size());
            int likeNum = 0;
            for (Card c : cards) {
                if (!c.author.equals(viewer)) continue;
                for (String liker : c.likes.keySet()) if (!liker.equals(viewer)) likeNum++;
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("likeNum", likeNum);
            reply.add("remindReply", page);
            return reply;
        });

        server.on("u/remindlike", (p, s) -> remindLike(s, p, cards));
    }

    // ---- replies' shapes ----

    /** Reminders of likes: who liked the viewer's cards, newest first. */
    private static JsonObject remindLike(AppServer s, Map<String, String> p, List<Card> cards) {
        String viewer = p.get("uId");
        List<Object[]> likes = new ArrayList<>();
        for (Card c : cards) {
            if (!c.author.equals(viewer)) continue;
            for (Map.Entry<String, Integer> like : c.likes.entrySet()) {
                if (!like.getKey().equals(viewer)) likes.add(new Object[] {c, like.getKey(), like.getValue()});
            }
        }
        likes.sort((a, b) -> (Integer) b[2] - (Integer) a[2]);
        int offset = offset(p);
        JsonArray list = new JsonArray();
        for (int i = offset; i < Math.min(likes.size(), offset + PAGE); i++) {
            Object[] like = likes.get(i);
            JsonObject remind = new JsonObject();
            remind.addProperty("type", 7);
            remind.addProperty("content", "赞了你的动态");
            remind.add("user", user(s, (String) like[1], viewer));
            remind.addProperty("timeStr", timeStr((Integer) like[2]));
            remind.add("cWhisper", cWhisper(s, (Card) like[0], viewer));
            list.add(remind);
        }
        JsonObject page = page(offset + PAGE < likes.size(), offset + PAGE);
        page.add("remindLike", list);
        page.addProperty("likeNum", likes.size());
        JsonObject reply = new JsonObject();
        reply.add("remindLike", page);
        return reply;
    }

    /** How long ago a time was, as the app's lists say it (TimeHelper.getTimeString's steps, 刚刚 under a minute). */
    static String timeStr(int time) {
        long ago = Math.max(0, now() - time);
        if (ago < 60) return "刚刚";
        if (ago < 3600) return ago / 60 + "分钟前";
        if (ago < 86400) return ago / 3600 + "小时前";
        if (ago < 30 * 86400L) return ago / 86400 + "天前";
        if (ago < 365 * 86400L) return ago / (30 * 86400L) + "月前";
        return ago / (365 * 86400L) + "年前";
    }

    private static JsonObject cardList(AppServer s, Map<String, String> p, List<Card> cards, Predicate<Card> filter) {
        List<Card> shown = new ArrayList<>();
        for (Card c : cards) if (filter.test(c)) shown.add(c);
        int offset = offset(p);
        JsonArray list = new JsonArray();
        for (int i = offset; i < Math.min(shown.size(), offset + PAGE); i++) {
            JsonObject card = new JsonObject();
            card.addProperty("timeRecInt", shown.get(i).time);
            card.add("cWhisper", cWhisper(s, shown.get(i), p.get("uId")));
            list.add(card);
        }
        JsonObject cardList = page(offset + PAGE < shown.size(), offset + PAGE);
        cardList.add("cards", list);
        cardList.addProperty("cardNum", shown.size());
        JsonObject reply = new JsonObject();
        reply.add("cardList", cardList);
        return reply;
    }

    static JsonObject cWhisper(AppServer s, Card c, String viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("cWhisperId", c.id);
        o.add("user", user(s, c.author, viewer));
        o.addProperty("text", c.text);
        o.add("picUrl", c.pics);
        o.addProperty("type", (c.text.isEmpty() ? 0 : 1) | (c.pics.size() > 0 ? 2 : 0));
        o.addProperty("timeInt", c.time);
        o.addProperty("timeStr", timeStr(c.time));
        o.addProperty("position", c.pub == 2 ? "" : c.position);
        o.addProperty("selfPub", c.pub);
        o.addProperty("likeNum", c.likes.size());
        o.addProperty("hasLiked", c.likes.containsKey(viewer) ? 1 : 0);
        o.addProperty("scanNum", c.seen.size());
        int replyNum = 0;
        for (Reply r : c.replies) if (r.parent == 0) replyNum++;
        o.addProperty("replyNum", replyNum);
        return o;
    }

    private static JsonObject comment(AppServer s, Card c, Reply r, String viewer) {
        JsonObject o = reply(s, r, viewer);
        int floor = 0;
        for (Reply x : c.replies) {
            if (x.parent == 0) floor++;
            if (x == r) break;
        }
        o.addProperty("floor", floor);
        o.addProperty("replyType", 1);
        o.add("picUrl", r.pics);
        o.add("floorList", floorList(s, c, r, viewer, 0, 3));
        return o;
    }

    private static JsonObject floorList(AppServer s, Card c, Reply comment, String viewer, int offset, int size) {
        List<Reply> floors = new ArrayList<>();
        for (Reply x : c.replies) if (x.parent == comment.id) floors.add(x);
        JsonArray list = new JsonArray();
        for (int i = offset; i < Math.min(floors.size(), offset + size); i++) {
            Reply f = floors.get(i);
            JsonObject o = reply(s, f, viewer);
            o.add("atUser", f.atUser == null ? null : user(s, f.atUser, viewer));
            o.addProperty("voiceMsDuration", 0);
            list.add(o);
        }
        JsonObject page = page(offset + size < floors.size(), offset + size);
        page.add("floor", list);
        return page;
    }

    private static JsonObject reply(AppServer s, Reply r, String viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("rId", r.id);
        o.addProperty("content", r.text);
        o.add("user", user(s, r.author, viewer));
        o.addProperty("timeInt", r.time);
        o.addProperty("timeStr", timeStr(r.time));
        o.addProperty("likeNum", r.likes.size());
        o.addProperty("hasLiked", r.likes.contains(viewer) ? 1 : 0);
        o.addProperty("replyNum", 0);
        return o;
    }

    private static JsonObject page(boolean hasMore, int next) {
        JsonObject page = new JsonObject();
        page.addProperty("hasMore", hasMore ? 1 : 0);
        page.addProperty("pageKey", hasMore ? "offset" : "");
        page.addProperty("pageValue", hasMore ? String.valueOf(next) : "");
        return page;
    }

    // ---- users (SysApi's records and follows) ----

    private static JsonObject record(AppServer server, String uId) {
        JsonObject r = uId == null ? null : SysApi.usersById(server).get(uId);
        return r == null ? new JsonObject() : r;
    }

    /** The app's User for uId as viewer sees it: SysApi's user, with the sex and portrait cards show. */
    static JsonObject user(AppServer server, String uId, String viewer) {
        JsonObject r = uId == null ? null : SysApi.usersById(server).get(uId);
        if (r == null) {
            JsonObject base = new JsonObject();
            base.addProperty("uId", uId);
            base.addProperty("nickName", "");
            JsonObject user = new JsonObject();
            user.addProperty("isSelf", uId != null && uId.equals(viewer) ? 1 : 0);
            user.add("userBase", base);
            return user;
        }
        JsonObject user = SysApi.userJson(server, r, viewer);
        JsonObject base = user.getAsJsonObject("userBase");
        base.addProperty("sex", r.has("sex") ? r.get("sex").getAsInt() : 0);
        base.addProperty("portraitUrl", str(r, "portraitKey").isEmpty() ? "" : PIC_HOST + str(r, "portraitKey"));
        return user;
    }

    // ---- helpers ----

    private static boolean visible(Card c, String viewer) {
        return c.pub != 1 || c.author.equals(viewer);
    }

    /** The feed's sex filter: 1 male, 2 female, anything else (the app's 3) everyone. */
    private static boolean sexMatches(AppServer s, Card c, int sex) {
        if (sex != 1 && sex != 2) return true;
        JsonObject r = record(s, c.author);
        return r.has("sex") && r.get("sex").getAsInt() == sex;
    }

    /** The pictures of a post, [{picKey, width, height, bolGif}], as the app's Pic list. */
    private static JsonArray pics(String json) {
        JsonArray out = new JsonArray();
        if (json == null || json.isEmpty()) return out;
        JsonElement parsed;
        try {
            parsed = JsonParser.parseString(json);
        } catch (RuntimeException e) {
            return out;
        }
        if (!parsed.isJsonArray()) return out;
        for (JsonElement e : parsed.getAsJsonArray()) {
            JsonObject in = e.getAsJsonObject();
            String key = str(in, "picKey");
            if (key.isEmpty()) continue;
            JsonObject pic = new JsonObject();
            pic.addProperty("picKey", key);
            pic.addProperty("picUrl", PIC_HOST + key);
            pic.addProperty("width", in.has("width") ? in.get("width").getAsInt() : 0);
            pic.addProperty("height", in.has("height") ? in.get("height").getAsInt() : 0);
            pic.addProperty("bolGif", in.has("bolGif") && in.get("bolGif").getAsBoolean() ? 1 : 0);
            out.add(pic);
        }
        return out;
    }

    private static JsonObject report(List<JsonObject> reports, String what, Map<String, String> p) {
        JsonObject r = new JsonObject();
        r.addProperty("what", what);
        for (Map.Entry<String, String> e : p.entrySet()) r.addProperty(e.getKey(), e.getValue());
        reports.add(r);
        return new JsonObject();
    }

    private static Card find(List<Card> cards, String id) {
        long cId = parseLong(id);
        for (Card c : cards) if (c.id == cId) return c;
        return null;
    }

    private static Reply findReply(Card c, long rId) {
        for (Reply r : c.replies) if (r.id == rId) return r;
        return null;
    }

    private static Reply findReply(List<Card> cards, long rId) {
        for (Card c : cards) {
            Reply r = findReply(c, rId);
            if (r != null) return r;
        }
        return null;
    }

    private static int offset(Map<String, String> p) {
        return Math.max(0, num(p, "offset"));
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static int num(Map<String, String> p, String key) {
        try {
            return Integer.parseInt(p.get(key));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static long parseLong(String value) {
        try {
            return Long.parseLong(value);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }
}
