/*
 * Part of the stand-in for the app's game server (see AppServer): users' profiles and their edits
 * (u/profile, u/update, s/uppic), phone binding, invite codes, the charm-to-coin exchange, the coin
 * shop's items (mall/itemlist), gift walls (u/giftwall/giftwalllist, u/swallgift), grades
 * (u/gradeinfo) and sects. A user is SysApi's record (the one sys/login registered), or one made
 * there on first mention of its uId; SysApi.userJson sends it, with the profile fields extend()
 * adds, so what u/update saves is what u/profile and every other reply carrying that user return
 * next. Follows are SysApi's; coins are on the user's record (coinNum), which GameApi spends.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicInteger;

final class ProfileApi {

    /** Where s/uppic's keys point; the picture itself stays with the client. */
    static final String PIC_HOST = "http://media.app.example/pic/";

    private ProfileApi() {
    }

    // ---- users, shared with ChatApi: SysApi's records, in SysApi's User shape ----

    /** SysApi's record of uId; a uId never signed up gets a bare record there on first mention. */
    static JsonObject record(AppServer server, String uId) {
        if (uId == null || uId.isEmpty()) return null;
        return SysApi.usersById(server).computeIfAbsent(uId, k -> {
            JsonObject u = new JsonObject();
            u.addProperty("uId", uId);
            u.addProperty("avalonId", 0);
            u.addProperty("nickName", "");
            return u;
        });
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static int num(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
    }

    static int num(Map<String, String> p, String key) {
        try {
            return Integer.parseInt(p.get(key));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * The profile fields of a record that SysApi.userJson adds to every User it sends: sex, the
     * portrait (u/update's portraitKey), the asset: the coins (coinNum, which gifts and draws
     * spend) and the charm (gainNum), and the grade levels as u/gradeinfo gives them (charm on the
     * asset, fight on the outcome, noble).
     */
    static void extend(AppServer server, JsonObject record, JsonObject userBase, JsonObject user) {
        userBase.addProperty("sex", num(record, "sex"));
        userBase.addProperty("portraitUrl", str(record, "portraitKey").isEmpty() ? "" : PIC_HOST + str(record, "portraitKey"));
        int[] points = gradePoints(server, str(record, "uId"));
        JsonObject asset = new JsonObject();
        asset.addProperty("coinNum", num(record, "coinNum"));
        asset.addProperty("gainNum", num(record, "gainNum"));
        asset.addProperty("charmNum", num(record, "gainNum"));
        asset.addProperty("expLevelNum", points[0] / 100);
        user.add("userAsset", asset);
        JsonObject outcome = new JsonObject();
        outcome.addProperty("expLevelNum", points[1] / 100);
        user.add("userOutcome", outcome);
        JsonObject noble = new JsonObject();
        noble.addProperty("grade", NOBLE_GRADE);
        noble.addProperty("score", num(record, "nobleScore"));
        user.add("userNoble", noble);
    }

    /** No noble rank is sold here, so every user is at noble grade 0. */
    private static final int NOBLE_GRADE = 0;

    /** The grades' points of uId (a level each 100): charm from the charm of the gifts received, the fight grade from their experience (GameApi's catalog). */
    private static int[] gradePoints(AppServer server, String uId) {
        int charm = 0, exp = 0;
        for (Map.Entry<Integer, WallGift> e : wall(server, uId).entrySet()) {
            JsonObject gift = GameApi.gift(e.getKey());
            if (gift == null) continue;
            charm += gift.get("charmNum").getAsInt() * e.getValue().num.get();
            exp += gift.get("expNum").getAsInt() * e.getValue().num.get();
        }
        return new int[] {charm, exp};
    }

    /** The app's User for uId as seen by viewer (isSelf, hasFollow are relative to the viewer). */
    static JsonObject user(AppServer server, String uId, String viewer) {
        JsonObject r = record(server, uId);
        return r == null ? null : SysApi.userJson(server, r, viewer);
    }

    static void register(AppServer server) {
        Map<String, String> telCodes = new ConcurrentHashMap<>();
        server.state.put("bindTelCodes", telCodes);
        AtomicInteger picSeq = new AtomicInteger();

        // The profile page: the user as the asker sees it; on one's own page also the coins the
        // charm converts to (10:1, the exchange entrance) and, until an invite code is bound, the
        // invite input.
        server.on("u/profile", (p, s) -> {
            String yUId = p.get("yUId") == null || p.get("yUId").isEmpty() ? p.get("uId") : p.get("yUId");
            JsonObject who = SysApi.usersById(s).get(yUId);
            if (who == null) return AppServer.error(404, "no such user");
            JsonObject reply = new JsonObject();
            reply.add("user", SysApi.userJson(s, who, p.get("uId")));
            if (yUId.equals(p.get("uId"))) {
                reply.addProperty("gainConvertCoinNum", String.valueOf(num(who, "gainNum") / 10));
                reply.addProperty("bolShowInvite", str(who, "inviter").isEmpty() ? 1 : 0);
            }
            reply.addProperty("bolShowSwitchAccount", SysApi.accounts(s, yUId).size() > 1 ? 1 : 0);
            reply.add("cpCabin", GameApi.cpCabin(s, yUId));
            return reply;
        });

        // Saves whichever of nickName, sex, portraitKey the form carries; an empty nickname is refused.
        server.on("u/update", (p, s) -> {
            JsonObject r = record(s, p.get("uId"));
            if (r == null) return AppServer.error(401, "not signed in");
            if (p.containsKey("nickName")) {
                if (p.get("nickName").trim().isEmpty()) return AppServer.error(400, "昵称不能为空");
                r.addProperty("nickName", p.get("nickName").trim());
            }
            if (p.containsKey("sex")) r.addProperty("sex", num(p, "sex"));
            if (p.containsKey("portraitKey")) r.addProperty("portraitKey", p.get("portraitKey"));
            JsonObject reply = new JsonObject();
            reply.add("user", user(s, p.get("uId"), p.get("uId")));
            return reply;
        });

        // Each upload gets a new key, which u/update and sect/update store and the replies turn
        // into a picUrl; the picture (picFile) is kept under its key in state "pics".
        Map<String, byte[]> pics = new ConcurrentHashMap<>();
        server.state.put("pics", pics);
        server.on("s/uppic", (p, s) -> {
            String key = "u" + p.get("uId") + "_" + picSeq.incrementAndGet() + ".jpg";
            if (p.containsKey("picFile")) pics.put(key, java.util.Base64.getDecoder().decode(p.get("picFile")));
            JsonObject reply = new JsonObject();
            reply.addProperty("picKey", key);
            reply.addProperty("picUrl", PIC_HOST + key);
            return reply;
        });

        server.on("u/bindtelcode", (p, s) -> {
            String phone = p.getOrDefault("areaCode", "+86") + p.get("telNum");
            if (p.get("telNum") == null || p.get("telNum").isEmpty()) return AppServer.error(400, "请输入手机号");
            telCodes.put(p.get("uId") + "|" + phone, String.valueOf(ThreadLocalRandom.current().nextInt(100000, 1000000)));
            return new JsonObject();
        });

        server.on("u/bindtel", (p, s) -> {
            String phone = p.getOrDefault("areaCode", "+86") + p.get("telNum");
            String code = telCodes.get(p.get("uId") + "|" + phone);
            if (code == null || !code.equals(p.get("verifyCode"))) return AppServer.error(401, "验证码错误");
            telCodes.remove(p.get("uId") + "|" + phone);
            record(s, p.get("uId")).addProperty("telNum", p.get("telNum"));
            return new JsonObject();
        });

        server.on("u/teldisbind", (p, s) -> {
            JsonObject r = record(s, p.get("uId"));
            if (r == null || str(r, "telNum").isEmpty()) return AppServer.error(400, "未绑定手机");
            r.remove("telNum");
            return new JsonObject();
        });

        // An invite code is the inviter's uId; a user binds once and not to themselves.
        server.on("u/bindinvitecode", (p, s) -> {
            String code = p.get("inviteCode") == null ? "" : p.get("inviteCode").trim();
            JsonObject r = record(s, p.get("uId"));
            if (code.isEmpty() || code.equals(p.get("uId"))) return AppServer.error(400, "邀请码无效");
            if (!str(r, "inviter").isEmpty()) return AppServer.error(400, "已绑定邀请码");
            r.addProperty("inviter", code);
            return new JsonObject();
        });

        // Charm converts to coins at 10:1 in three sizes the user's charm can pay for.
        server.on("mall/exchangeinfo", (p, s) -> exchangeInfo(s, p.get("uId")));

        server.on("mall/exchangecoin", (p, s) -> {
            JsonObject r = record(s, p.get("uId"));
            int n = num(p, "exchangeId");
            if (n < 1 || n > 3) return AppServer.error(400, "no such exchange");
            int price = n * 100, coins = n * 10;
            if (num(r, "gainNum") < price) return AppServer.error(400, "魅力值不足");
            r.addProperty("gainNum", num(r, "gainNum") - price);
            r.addProperty("coinNum", num(r, "coinNum") + coins);
            JsonArray records = r.has("exchangeRecords") ? r.getAsJsonArray("exchangeRecords") : new JsonArray();
            JsonObject rec = new JsonObject();
            rec.addProperty("coinNum", coins);
            rec.addProperty("gainNum", price);
            rec.addProperty("strTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            records.add(rec);
            r.add("exchangeRecords", records);
            return exchangeInfo(s, p.get("uId"));
        });

        // The coin shop: the items a test (as the operator) put in state "mallItems" (a JsonArray of
        // {itemId, name, price, priceStr, desc, isHighPrice}), split into the normal and the
        // high-price list; a record with "ban" set may not buy.
        server.on("mall/itemlist", (p, s) -> {
            JsonArray normal = new JsonArray(), high = new JsonArray();
            Object items = s.state.get("mallItems");
            if (items instanceof JsonArray) {
                for (com.google.gson.JsonElement e : (JsonArray) items) {
                    (num(e.getAsJsonObject(), "isHighPrice") == 1 ? high : normal).add(e.deepCopy());
                }
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("isBan", num(record(s, p.get("uId")), "ban"));
            reply.add("itemList", itemList(normal));
            reply.add("itemListHigh", itemList(high));
            return reply;
        });

        registerGiftWall(server);
        registerSects(server);
    }

    // ---- gift walls: every gift of GameApi's catalog, lit on a user's wall once they received it ----

    /** A wall's gift: how many the owner received and from whom (giver uId to count). */
    private static final class WallGift {
        final AtomicInteger num = new AtomicInteger();
        final Map<String, AtomicInteger> givers = new ConcurrentHashMap<>();
    }

    @SuppressWarnings("unchecked")
    private static Map<Integer, WallGift> wall(AppServer server, String uId) {
        Map<String, Map<Integer, WallGift>> all = (Map<String, Map<Integer, WallGift>>) server.state.computeIfAbsent("giftWalls", k -> new ConcurrentHashMap<String, Map<Integer, WallGift>>());
        return all.computeIfAbsent(String.valueOf(uId), k -> new ConcurrentHashMap<>());
    }

    /** Records a gift that reached toUId's wall (GameApi's sends and u/swallgift). */
    static void received(AppServer server, String toUId, String fromUId, int giftId, int num) {
        WallGift g = wall(server, toUId).computeIfAbsent(giftId, k -> new WallGift());
        g.num.addAndGet(num);
        g.givers.computeIfAbsent(String.valueOf(fromUId), k -> new AtomicInteger()).addAndGet(num);
    }

    /** The gifts of the catalog of one type (0: all) as the wall of uId shows them. */
    static JsonObject wallList(AppServer server, String uId, String viewer, int type) {
        JsonArray list = new JsonArray();
        int lit = 0;
        for (Object[] row : GameApi.GIFTS) {
            int giftId = (int) row[0];
            if (type != 0 && (int) row[4] != type) continue;
            WallGift g = wall(server, uId).get(giftId);
            JsonObject item = new JsonObject();
            item.addProperty("giftType", (int) row[4]);
            item.addProperty("giftId", giftId);
            item.addProperty("giftNum", g == null ? 0 : g.num.get());
            item.addProperty("lightUp", g == null ? 0 : 1);
            String top = g == null ? null : topOf(g.givers);
            if (top != null) {
                item.add("yUser", SysApi.userJson(server, record(server, top), viewer).get("userBase"));
                lit++;
            }
            list.add(item);
        }
        JsonObject o = new JsonObject();
        o.addProperty("giftNum", list.size());
        o.addProperty("upGiftNum", lit);
        o.add("giftList", list);
        return o;
    }

    private static JsonObject grade(int points) {
        JsonObject g = new JsonObject();
        g.addProperty("expLevelNum", points / 100);
        g.addProperty("experience", points);
        g.addProperty("experienceFromLast", points / 100 * 100);
        g.addProperty("experienceToNext", (points / 100 + 1) * 100);
        return g;
    }

    private static String topOf(Map<String, AtomicInteger> counts) {
        String top = null;
        for (Map.Entry<String, AtomicInteger> e : counts.entrySet()) {
            if (top == null || e.getValue().get() > counts.get(top).get()) top = e.getKey();
        }
        return top;
    }

    private static void registerGiftWall(AppServer server) {
        // The wall of yUId: classic gifts (jdInfo), fight gifts (zxInfo) and all (allInfo); the
        // owner with the count lit, and as week star the one who gave the owner most.
        server.on("u/giftwall/giftwalllist", (p, s) -> {
            String yUId = p.get("yUId") == null || p.get("yUId").isEmpty() ? p.get("uId") : p.get("yUId");
            JsonObject reply = new JsonObject();
            JsonObject all = wallList(s, yUId, p.get("uId"), 0);
            reply.add("allInfo", all);
            reply.add("jdInfo", wallList(s, yUId, p.get("uId"), 1));
            reply.add("zxInfo", wallList(s, yUId, p.get("uId"), 2));
            reply.add("dcList", new JsonArray());
            JsonObject owner = SysApi.userJson(s, record(s, yUId), p.get("uId"));
            JsonObject giftWall = new JsonObject();
            giftWall.addProperty("lightGiftNum", all.get("upGiftNum").getAsInt());
            giftWall.addProperty("giftCount", all.get("giftNum").getAsInt());
            owner.add("userGiftWall", giftWall);
            reply.add("user", owner);
            Map<String, AtomicInteger> givers = new java.util.HashMap<>();
            for (WallGift g : wall(s, yUId).values()) {
                for (Map.Entry<String, AtomicInteger> e : g.givers.entrySet()) {
                    givers.computeIfAbsent(e.getKey(), k -> new AtomicInteger()).addAndGet(e.getValue().get());
                }
            }
            String week = topOf(givers);
            if (week != null) reply.add("weekUser", SysApi.userJson(s, record(s, week), p.get("uId")));
            reply.addProperty("rule", "");
            return reply;
        });

        // Grades, a level each 100 points (noble, charm, fight, the app's tab order), of gradePoints.
        server.on("u/gradeinfo", (p, s) -> {
            int[] points = gradePoints(s, p.get("uId"));
            int charm = points[0], exp = points[1];
            JsonObject charmGrade = grade(charm);
            charmGrade.addProperty("bolOpenGainExchange", 1);
            JsonObject userGrade = grade(exp);
            userGrade.addProperty("expLevel", "Lv." + exp / 100);
            JsonObject noble = new JsonObject();
            noble.addProperty("nobleGrade", NOBLE_GRADE);
            noble.addProperty("nobleScore", num(record(s, p.get("uId")), "nobleScore"));
            noble.addProperty("nobleScoreToNext", 100);
            JsonObject reply = new JsonObject();
            reply.add("nobleGradeInfo", noble);
            reply.add("charmGradeInfo", charmGrade);
            reply.add("userGradeInfo", userGrade);
            return reply;
        });

        // Lights a gift on yUId's wall: paid from the asker's coins, its charm to yUId as any
        // gift's; result 1 says the coins do not reach, and the app opens the coin shop.
        server.on("u/swallgift", (p, s) -> {
            JsonObject gift = GameApi.gift(num(p, "giftId"));
            if (gift == null || p.get("yUId") == null) return AppServer.error(400, "unknown gift or receiver");
            int count = Math.max(1, num(p, "giftNum"));
            long cost = (long) gift.get("price").getAsInt() * count;
            JsonObject reply = new JsonObject();
            if (!GameApi.pay(s, p.get("uId"), cost)) {
                reply.addProperty("result", 1);
                return reply;
            }
            received(s, p.get("yUId"), p.get("uId"), num(p, "giftId"), count);
            GameApi.addCharm(s, p.get("yUId"), (long) gift.get("charmNum").getAsInt() * count);
            reply.addProperty("result", 0);
            return reply;
        });
    }

    private static JsonObject itemList(JsonArray items) {
        JsonObject list = new JsonObject();
        list.add("item", items);
        list.addProperty("itemNum", items.size());
        return list;
    }

    private static JsonObject exchangeInfo(AppServer server, String uId) {
        JsonObject r = record(server, uId);
        JsonArray list = new JsonArray();
        for (int n = 1; n <= 3; n++) {
            JsonObject e = new JsonObject();
            e.addProperty("exchangeId", n);
            e.addProperty("name", n * 10 + "金币");
            e.addProperty("price", String.valueOf(n * 100));
            e.addProperty("bufNum", String.valueOf(n * 10));
            list.add(e);
        }
        JsonObject reply = new JsonObject();
        reply.add("exchangeList", list);
        reply.addProperty("gainNum", num(r, "gainNum"));
        reply.addProperty("coinNum", num(r, "coinNum"));
        reply.add("recordList", r.has("exchangeRecords") ? r.get("exchangeRecords") : new JsonArray());
        // The page's list is of the users who gave charm; no gift here keeps its giver, so none.
        JsonObject donors = new JsonObject();
        donors.addProperty("userNum", 0);
        donors.add("user", new JsonArray());
        donors.addProperty("hasMore", 0);
        reply.add("userList", donors);
        return reply;
    }

    // ---- sects ----

    private static final class Sect {
        int sectId;
        String name, intro, picKey;
        final List<String> members = new CopyOnWriteArrayList<>(); // first is the owner
        final List<String> applicants = new CopyOnWriteArrayList<>();
    }

    @SuppressWarnings("unchecked")
    private static Map<Integer, Sect> sects(AppServer server) {
        return (Map<Integer, Sect>) server.state.computeIfAbsent("sects", k -> new ConcurrentHashMap<Integer, Sect>());
    }

    private static Sect sectOf(AppServer server, String uId) {
        for (Sect sect : sects(server).values()) if (sect.members.contains(uId)) return sect;
        return null;
    }

    private static JsonObject sectDetail(AppServer server, Sect sect, String viewer) {
        JsonObject d = new JsonObject();
        int viewerRole = !sect.members.contains(viewer) ? 0 : sect.members.get(0).equals(viewer) ? 2 : 1;
        d.addProperty("currUserRole", viewerRole);
        d.addProperty("sectId", sect.sectId);
        d.addProperty("name", sect.name);
        d.addProperty("intro", sect.intro);
        d.addProperty("picUrl", sect.picKey == null || sect.picKey.isEmpty() ? "" : PIC_HOST + sect.picKey);
        d.addProperty("maxMemberNum", 50);
        d.addProperty("currMemberNum", sect.members.size());
        d.addProperty("sectPortraitScale", 0);
        JsonArray members = new JsonArray();
        for (String m : sect.members) {
            JsonObject item = new JsonObject();
            item.addProperty("userRole", sect.members.get(0).equals(m) ? 2 : 1);
            item.add("user", SysApi.userJson(server, SysApi.usersById(server).get(m), viewer));
            item.addProperty("selfRole", viewerRole);
            members.add(item);
        }
        d.add("memberList", members);
        d.add("matchRankList", new JsonArray());
        return d;
    }

    private static void registerSects(AppServer server) {
        AtomicInteger sectSeq = new AtomicInteger(100);

        server.on("sect/create", (p, s) -> {
            if (sectOf(s, p.get("uId")) != null) return AppServer.error(400, "已加入门派");
            if (p.get("name") == null || p.get("name").trim().isEmpty()) return AppServer.error(400, "请输入门派名称");
            Sect sect = new Sect();
            sect.sectId = sectSeq.incrementAndGet();
            sect.name = p.get("name").trim();
            sect.intro = p.get("intro");
            sect.picKey = p.get("picKey");
            sect.members.add(p.get("uId"));
            sects(s).put(sect.sectId, sect);
            return sectDetail(s, sect, p.get("uId"));
        });

        // Whether the caller is in a sect, and the other sects to join (the newest first). Creating
        // one costs nothing here: the stand-in's users have no coins unless a test gives them some.
        server.on("sect/index", (p, s) -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("bolJoinSect", sectOf(s, p.get("uId")) != null ? 1 : 0);
            reply.addProperty("sectCreateOutcomeLevel", 0);
            reply.addProperty("sectCreateCost", 0);
            reply.addProperty("sectHelpUrl", "http://web.example/sect/help");
            reply.addProperty("sectRankUrl", "http://web.example/sect/rank");
            JsonArray recs = new JsonArray();
            List<Sect> newestFirst = new java.util.ArrayList<>(sects(s).values());
            newestFirst.sort((a, b) -> b.sectId - a.sectId);
            for (Sect sect : newestFirst) {
                if (sect.members.contains(p.get("uId"))) continue;
                JsonObject item = new JsonObject();
                item.addProperty("sectId", sect.sectId);
                item.addProperty("name", sect.name);
                item.addProperty("ownerName", str(record(s, sect.members.get(0)), "nickName"));
                item.addProperty("sectMembers", String.valueOf(sect.members.size()));
                item.addProperty("picUrl", sect.picKey == null || sect.picKey.isEmpty() ? "" : PIC_HOST + sect.picKey);
                item.addProperty("sectPortraitScale", 0);
                item.add("namePlateList", new JsonArray());
                recs.add(item);
            }
            reply.add("recList", recs);
            return reply;
        });

        // Without sectId: the caller's own sect.
        server.on("sect/detail", (p, s) -> {
            Sect sect = p.containsKey("sectId") ? sects(s).get(num(p, "sectId")) : sectOf(s, p.get("uId"));
            if (sect == null) return AppServer.error(404, "门派不存在");
            return sectDetail(s, sect, p.get("uId"));
        });

        server.on("sect/join", (p, s) -> {
            Sect sect = sects(s).get(num(p, "sectId"));
            if (sect == null) return AppServer.error(404, "门派不存在");
            if (sectOf(s, p.get("uId")) != null) return AppServer.error(400, "已加入门派");
            if (!sect.applicants.contains(p.get("uId"))) sect.applicants.add(p.get("uId"));
            return new JsonObject();
        });

        server.on("sect/joinlist", (p, s) -> {
            Sect sect = sects(s).get(num(p, "sectId"));
            if (sect == null) return AppServer.error(404, "门派不存在");
            JsonArray users = new JsonArray();
            for (String a : sect.applicants) users.add(SysApi.userJson(s, SysApi.usersById(s).get(a), p.get("uId")));
            JsonObject list = new JsonObject();
            list.addProperty("userNum", users.size());
            list.add("user", users);
            JsonObject reply = new JsonObject();
            reply.add("userList", list);
            return reply;
        });

        // dealType 1 lets the applicant in, any other value turns them away; only the owner deals.
        server.on("sect/dealjoin", (p, s) -> {
            Sect sect = sectOf(s, p.get("uId"));
            if (sect == null || !sect.members.get(0).equals(p.get("uId"))) return AppServer.error(403, "无权限");
            if (!sect.applicants.remove(p.get("yUId"))) return AppServer.error(404, "申请不存在");
            if (num(p, "dealType") == 1 && sectOf(s, p.get("yUId")) == null) sect.members.add(p.get("yUId"));
            return new JsonObject();
        });

        server.on("sect/kickout", (p, s) -> {
            Sect sect = sects(s).get(num(p, "sectId"));
            if (sect == null || !sect.members.get(0).equals(p.get("uId"))) return AppServer.error(403, "无权限");
            if (p.get("uId").equals(p.get("yUId")) || !sect.members.remove(p.get("yUId"))) return AppServer.error(400, "不能踢出");
            return new JsonObject();
        });

        // The owner quitting dissolves the sect.
        server.on("sect/quit", (p, s) -> {
            Sect sect = sects(s).get(num(p, "sectId"));
            if (sect == null || !sect.members.contains(p.get("uId"))) return AppServer.error(400, "未加入门派");
            if (sect.members.get(0).equals(p.get("uId"))) sects(s).remove(sect.sectId);
            else sect.members.remove(p.get("uId"));
            return new JsonObject();
        });

        server.on("sect/update", (p, s) -> {
            Sect sect = sects(s).get(num(p, "sectId"));
            if (sect == null || !sect.members.get(0).equals(p.get("uId"))) return AppServer.error(403, "无权限");
            if (p.containsKey("name")) {
                if (p.get("name").trim().isEmpty()) return AppServer.error(400, "请输入门派名称");
                sect.name = p.get("name").trim();
            }
            if (p.containsKey("intro")) sect.intro = p.get("intro");
            if (p.containsKey("picKey") && !p.get("picKey").isEmpty()) sect.picKey = p.get("picKey");
            return new JsonObject();
        });
    }
}
