/*
 * Part of the stand-in for the app's game server (see AppServer): users' profiles and their edits
 * (u/profile, u/update, s/uppic), phone binding, invite codes, follows, the charm-to-coin exchange
 * and sects. A user is the record that sys/login registered (state "usersByPhone"), or one made on
 * first mention of its uId; what u/update saves is what u/profile and every other reply carrying
 * that user return next.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicInteger;

final class ProfileApi {

    /** Where s/uppic's keys point; the picture itself stays with the client. */
    static final String PIC_HOST = "http://media.app.example/pic/";

    private ProfileApi() {
    }

    // ---- users, shared with ChatApi ----

    @SuppressWarnings("unchecked")
    static JsonObject record(AppServer server, String uId) {
        if (uId == null || uId.isEmpty()) return null;
        Object byPhone = server.state.get("usersByPhone");
        if (byPhone instanceof Map) {
            for (Object u : ((Map<String, JsonObject>) byPhone).values()) {
                JsonObject user = (JsonObject) u;
                if (user.has("uId") && uId.equals(user.get("uId").getAsString())) return user;
            }
        }
        Map<String, JsonObject> byId = (Map<String, JsonObject>) server.state.computeIfAbsent("usersById", k -> new ConcurrentHashMap<String, JsonObject>());
        return byId.computeIfAbsent(uId, k -> {
            JsonObject u = new JsonObject();
            u.addProperty("uId", uId);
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

    @SuppressWarnings("unchecked")
    static Set<String> follows(AppServer server) {
        return (Set<String>) server.state.computeIfAbsent("follows", k -> ConcurrentHashMap.newKeySet());
    }

    /** The app's User for uId as seen by viewer (isSelf, hasFollow are relative to the viewer). */
    static JsonObject user(AppServer server, String uId, String viewer) {
        JsonObject r = record(server, uId);
        if (r == null) return null;
        JsonObject base = new JsonObject();
        base.addProperty("uId", uId);
        base.addProperty("nickName", str(r, "nickName"));
        base.addProperty("sex", num(r, "sex"));
        base.addProperty("portraitUrl", str(r, "portraitKey").isEmpty() ? "" : PIC_HOST + str(r, "portraitKey"));
        base.addProperty("telNum", str(r, "telNum"));
        base.addProperty("hasBindTel", str(r, "telNum").isEmpty() ? 0 : 1);
        try {
            base.addProperty("avalonId", Integer.parseInt(uId));
        } catch (NumberFormatException ignored) {
        }
        JsonObject asset = new JsonObject();
        asset.addProperty("coinNum", num(r, "coinNum"));
        asset.addProperty("gainNum", num(r, "gainNum"));
        asset.addProperty("charmNum", num(r, "gainNum"));
        Set<String> follows = follows(server);
        int followNum = 0, fansNum = 0;
        for (String f : follows) {
            if (f.startsWith(uId + ">")) followNum++;
            if (f.endsWith(">" + uId)) fansNum++;
        }
        JsonObject follow = new JsonObject();
        follow.addProperty("followNum", followNum);
        follow.addProperty("fansNum", fansNum);
        follow.addProperty("hasFollow", follows.contains(viewer + ">" + uId) ? 1 : 0);
        follow.addProperty("hasFollowed", follows.contains(uId + ">" + viewer) ? 1 : 0);
        JsonObject user = new JsonObject();
        user.addProperty("isSelf", uId.equals(viewer) ? 1 : 0);
        user.add("userBase", base);
        user.add("userAsset", asset);
        user.add("userFollow", follow);
        JsonObject setting = new JsonObject();
        setting.addProperty("closePush", num(r, "closePush"));
        user.add("userSetting", setting);
        return user;
    }

    static void register(AppServer server) {
        Map<String, String> telCodes = new ConcurrentHashMap<>();
        server.state.put("bindTelCodes", telCodes);
        AtomicInteger picSeq = new AtomicInteger();

        server.on("u/profile", (p, s) -> {
            String yUId = p.get("yUId") == null || p.get("yUId").isEmpty() ? p.get("uId") : p.get("yUId");
            JsonObject reply = new JsonObject();
            reply.add("user", user(s, yUId, p.get("uId")));
            reply.addProperty("bolShowSwitchAccount", SysApi.accounts(s, yUId).size() > 1 ? 1 : 0);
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

        // The multipart picture is not read here; each upload gets a new key, which u/update and
        // sect/update store and the replies turn into a picUrl.
        server.on("s/uppic", (p, s) -> {
            String key = "u" + p.get("uId") + "_" + picSeq.incrementAndGet() + ".jpg";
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
            r.addProperty("telNum", "");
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

        registerSects(server);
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
