/*
 * Part of the stand-in for the app's game server (see AppServer): sign-in and the sync endpoints.
 * A phone number gets a verification code from sys/vcode (kept here, as the SMS would carry it);
 * sys/login with that number and code signs in the user that the number belongs to, registering
 * a new one on first use.
 * The core endpoints after sign-in (registerCore): sys/init (config, switches, the user's game log
 * page, the update offer), the sync/status poll (with Lancelot rooms' level limit, the game the user has a seat in unless it has ended, the medals gained and not yet shown, the record's newMedal ids, until u/medalnotified moves them to the kept ones, achievedMedal), the medal catalog (sync/medal, state medalList), sys/logout, settings (u/profile is ProfileApi's), search by Avalon id, the fan/follow lists (over
 * ProfileApi's follows), youth-mode password, real-name check and orders (unpaid:
 * no payment happens).
 * Users are kept as flat records (uId, avalonId, nickName, telNum, settings) and sent in the
 * app's User shape (userBase, userFollow) seen from the asking user.
 */
package standin.server;

import com.google.gson.JsonObject;

import com.google.gson.JsonArray;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;

public final class SysApi {

    private SysApi() {
    }

    /** The most coins one batch of gifts may cost. */
    static final int BATCH_MAX_COINS = 1000;

    static void register(AppServer server) {
        Map<String, String> codes = new ConcurrentHashMap<>();
        Map<String, JsonObject> usersByPhone = new ConcurrentHashMap<>();
        server.state.put("vcodes", codes);
        server.state.put("usersByPhone", usersByPhone);

        // Before sign-in: the agreement and privacy pages' addresses, as a test put them into state.
        server.on("sys/nlinit", (p, s) -> {
            JsonObject reply = new JsonObject();
            for (String key : new String[] {"serviceUrl", "secretUrl"}) {
                if (s.state.get(key) instanceof String) reply.addProperty(key, (String) s.state.get(key));
            }
            return reply;
        });
        registerCore(server);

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
            JsonObject user = signUp(s, p.get("areaCode"), p.get("telNum"), "");
            sessions(s).add(user.get("uId").getAsString());
            JsonObject reply = new JsonObject();
            reply.addProperty("uId", user.get("uId").getAsString());
            reply.addProperty("needReg", user.get("nickName").getAsString().isEmpty() ? 1 : 0);
            return reply;
        });
    }

    /** The user that the number belongs to, registered with the given nickname on first use. */
    @SuppressWarnings("unchecked")
    public static JsonObject signUp(AppServer server, String areaCode, String telNum, String nickName) {
        Map<String, JsonObject> usersByPhone = (Map<String, JsonObject>) server.state.get("usersByPhone");
        return usersByPhone.computeIfAbsent(areaCode + telNum, k -> {
            JsonObject u = new JsonObject();
            u.addProperty("uId", String.valueOf(10000 + usersByPhone.size()));
            u.addProperty("avalonId", 100000 + usersByPhone.size());
            u.addProperty("telNum", telNum);
            u.addProperty("nickName", nickName);
            usersById(server).put(u.get("uId").getAsString(), u);
            return u;
        });
    }

    @SuppressWarnings("unchecked")
    static Map<String, JsonObject> usersById(AppServer server) {
        return (Map<String, JsonObject>) server.state.computeIfAbsent("usersById", k -> new ConcurrentHashMap<String, JsonObject>());
    }

    /**
     * A user's accounts: the users whose records carry the same phone number (one phone can hold
     * several accounts, such as an older one the number was bound to later), itself too.
     */
    public static Set<String> accounts(AppServer server, String uId) {
        Set<String> ids = new java.util.TreeSet<>();
        JsonObject self = usersById(server).get(uId);
        if (self == null || !self.has("telNum")) return ids;
        for (JsonObject u : usersById(server).values()) {
            if (u.has("telNum") && u.get("telNum").getAsString().equals(self.get("telNum").getAsString())) ids.add(u.get("uId").getAsString());
        }
        return ids;
    }

    /** Signed-in users (by uId); sys/logout takes one out, and its next status poll says invalid. */
    @SuppressWarnings("unchecked")
    static Set<String> sessions(AppServer server) {
        return (Set<String>) server.state.computeIfAbsent("sessions", k -> ConcurrentHashMap.newKeySet());
    }

    /**
     * Who follows whom, as "follower>followed" entries (the store ProfileApi's fl/add and fl/del
     * write as well): the lists and the follow counts read it.
     */
    @SuppressWarnings("unchecked")
    static Set<String> follows(AppServer server) {
        return (Set<String>) server.state.computeIfAbsent("follows", k -> ConcurrentHashMap.newKeySet());
    }

    /** The uIds that uId follows. */
    private static java.util.List<String> followed(AppServer server, String uId) {
        java.util.List<String> ids = new java.util.ArrayList<>();
        for (String f : follows(server)) {
            if (f.startsWith(uId + ">")) ids.add(f.substring(uId.length() + 1));
        }
        return ids;
    }

    /** The uIds that follow uId. */
    private static java.util.List<String> fans(AppServer server, String uId) {
        java.util.List<String> ids = new java.util.ArrayList<>();
        for (String f : follows(server)) {
            if (f.endsWith(">" + uId)) ids.add(f.substring(0, f.length() - uId.length() - 1));
        }
        return ids;
    }

    /** The app's User JSON for a stored record, as the viewer sees it. */
    static JsonObject userJson(AppServer server, JsonObject record, String viewer) {
        String uId = record.get("uId").getAsString();
        JsonObject base = new JsonObject();
        base.addProperty("uId", uId);
        base.addProperty("nickName", record.get("nickName").getAsString());
        base.addProperty("avalonId", record.get("avalonId").getAsInt());
        if (record.has("telNum")) {
            base.addProperty("telNum", record.get("telNum").getAsString());
            base.addProperty("hasBindTel", 1);
        }
        base.addProperty("bolHidePosition", record.has("bolHidePosition") ? record.get("bolHidePosition").getAsInt() : 0);
        JsonObject follow = new JsonObject();
        follow.addProperty("followNum", followed(server, uId).size());
        follow.addProperty("fansNum", fans(server, uId).size());
        follow.addProperty("hasFollow", follows(server).contains(viewer + ">" + uId) ? 1 : 0);
        follow.addProperty("hasFollowed", follows(server).contains(uId + ">" + viewer) ? 1 : 0);
        JsonObject setting = new JsonObject();
        setting.addProperty("closePush", record.has("closePush") ? record.get("closePush").getAsInt() : 0);
        JsonObject user = new JsonObject();
        user.addProperty("isSelf", uId.equals(viewer) ? 1 : 0);
        user.add("userSetting", setting);
        user.add("userBase", base);
        user.add("userFollow", follow);
        // the user's medal page and the medals achieved (achievedMedals)
        JsonObject medal = new JsonObject();
        medal.addProperty("medalUrl", "http://web.example/medal?uId=" + uId);
        JsonArray achieved = achievedMedals(record);
        medal.addProperty("achievedNum", achieved.size());
        medal.add("achievedMedal", achieved);
        user.add("userMedal", medal);
        ProfileApi.extend(server, record, base, user);
        return user;
    }

    /**
     * The medals a user has, as the app's MedalId list: each medal handed out is the user's for
     * good, whether the app has yet to show it (the record's newMedal ids) or has shown it
     * (achievedMedal, where u/medalnotified moves it), each once.
     */
    static JsonArray achievedMedals(JsonObject record) {
        JsonArray medals = new JsonArray();
        Set<String> listed = new java.util.HashSet<>();
        for (String key : new String[] {"achievedMedal", "newMedal"}) {
            if (!record.has(key)) continue;
            for (com.google.gson.JsonElement id : record.getAsJsonArray(key)) {
                if (!listed.add(id.getAsString())) continue;
                JsonObject medalId = new JsonObject();
                medalId.add("medalId", id);
                medals.add(medalId);
            }
        }
        return medals;
    }

    private static JsonObject userList(AppServer server, Iterable<String> uIds, String viewer) {
        JsonArray users = new JsonArray();
        for (String id : uIds) {
            JsonObject record = usersById(server).get(id);
            if (record != null) users.add(userJson(server, record, viewer));
        }
        JsonObject list = new JsonObject();
        list.addProperty("userNum", users.size());
        list.add("user", users);
        list.addProperty("hasMore", 0);
        JsonObject reply = new JsonObject();
        reply.add("userList", list);
        return reply;
    }

    private static JsonObject record(AppServer server, Map<String, String> p, String key) {
        String id = p.get(key);
        return id == null ? null : usersById(server).get(id);
    }

    /** A user may join rooms by the game tab's join entry once they have played a game to its end. */
    static boolean mayJoin(AppServer server, String uId) {
        JsonObject record = uId == null ? null : usersById(server).get(uId);
        return record != null && record.has("gamesOver") && record.get("gamesOver").getAsInt() > 0;
    }

    private static void registerCore(AppServer server) {
        Map<String, JsonObject> orders = new ConcurrentHashMap<>();
        AtomicInteger orderSeq = new AtomicInteger(1);

        server.on("sys/init", (p, s) -> {
            JsonObject self = record(s, p, "uId");
            if (p.containsKey("deviceToken")) {
                s.state.put("deviceToken." + p.get("deviceTokenType"), p.get("deviceToken"));
            }
            JsonObject appConfig = new JsonObject();
            Object pollMs = s.state.getOrDefault("statusPTime", 5000L);
            appConfig.addProperty("statusPTime", ((Number) pollMs).longValue());
            appConfig.addProperty("bolYouthSet", self != null && self.has("youthPassword") ? 1 : 0);
            appConfig.addProperty("bolYouthOpened", self != null && self.has("youthOpened") && self.get("youthOpened").getAsBoolean() ? 1 : 0);
            // The youth reminder pops while the mode is off, and the identity check until the user
            // has given a real name, where a test switched them on (state "youthModePop",
            // "certificatePop").
            appConfig.addProperty("bolYouthModePop", Boolean.TRUE.equals(s.state.get("youthModePop"))
                    && appConfig.get("bolYouthOpened").getAsInt() == 0 ? 1 : 0);
            appConfig.addProperty("bolCertificatePop", Boolean.TRUE.equals(s.state.get("certificatePop"))
                    && self != null && !self.has("realName") ? 1 : 0);
            appConfig.addProperty("bolCreateRoomBtn", 1);
            appConfig.addProperty("bolFastRoomBtn", 1);
            // Password rooms (z/create's password), the gift pack (sync/packgift) and the user's
            // effects (effects/mylist) are served; a batch of gifts may cost up to the batch
            // limit (state "giftBatchMaxTotalCoinNum", else BATCH_MAX_COINS).
            appConfig.addProperty("bolCreatePwRoom", 1);
            appConfig.addProperty("bolOpenPackGift", 1);
            appConfig.addProperty("bolOpenMyEffect", 1);
            appConfig.addProperty("giftBatchMaxTotalCoinNum", ((Number) s.state.getOrDefault("giftBatchMaxTotalCoinNum", BATCH_MAX_COINS)).intValue());
            if (self != null) appConfig.addProperty("gameLogUrl", "http://web.example/gamelog?uId=" + self.get("uId").getAsString());
            // the game tab's rank entry: the week's ranking, seen by the asking user
            if (self != null) appConfig.addProperty("weekTopUrl", "http://web.example/weektop?uId=" + self.get("uId").getAsString());
            // The medal page, as each user's userMedal.medalUrl (userJson) names it.
            if (self != null) appConfig.addProperty("medalUrl", "http://web.example/medal?uId=" + self.get("uId").getAsString());
            // How often the chat screens poll their messages, and the chat tab's university entry.
            appConfig.addProperty("chatMsgPTime", ((Number) s.state.getOrDefault("chatMsgPTime", 1000)).intValue());
            appConfig.addProperty("bolUniversity", 1);
            // The contact text (Contact us) and the pages' addresses are what a test put into state.
            for (String key : new String[] {"contactContent", "honorUrl", "helpUrl"}) {
                if (s.state.get(key) instanceof String) appConfig.addProperty(key, (String) s.state.get(key));
            }
            JsonObject switches = new JsonObject();
            switches.addProperty("bolWhisperTab", 1);
            switches.addProperty("bolSectTab", 1);
            JsonObject reply = new JsonObject();
            reply.addProperty("bolNeedTelBind", self != null && !self.has("telNum") ? 1 : 0);
            reply.add("appConfig", appConfig);
            reply.add("switchConfig", switches);
            // An update is offered only when a test put a newer version into state "latestVersion"
            // ({latestVersion, versionAddr, versionDesc}) than the appVersion the app sent.
            Object latest = s.state.get("latestVersion");
            if (latest instanceof JsonObject) {
                JsonObject offer = ((JsonObject) latest).deepCopy();
                boolean newer = !offer.get("latestVersion").getAsString().equals(p.get("appVersion"));
                offer.addProperty("hasUpdate", newer ? 1 : 0);
                offer.addProperty("showUpdate", newer ? 1 : 0);
                reply.add("version", offer);
            }
            return reply;
        });

        server.on("sync/status", (p, s) -> {
            String uId = p.get("uId");
            JsonObject self = record(s, p, "uId");
            JsonObject reply = new JsonObject();
            reply.addProperty("invalid", uId == null || !sessions(s).contains(uId) ? 1 : 0);
            reply.addProperty("serverTime", System.currentTimeMillis() / 1000);
            if (self != null) {
                reply.add("user", userJson(s, self, uId));
                int fans = fans(s, uId).size();
                int seen = self.has("fansSeen") ? self.get("fansSeen").getAsInt() : 0;
                reply.addProperty("bolNewFans", fans > seen ? fans : 0);
                self.addProperty("fansSeen", fans);
                // the medals the user gained and was not yet shown (u/medalnotified takes them off)
                JsonArray gained = new JsonArray();
                if (self.has("newMedal")) {
                    for (com.google.gson.JsonElement id : self.getAsJsonArray("newMedal")) {
                        JsonObject medalId = new JsonObject();
                        medalId.add("medalId", id);
                        gained.add(medalId);
                    }
                }
                JsonObject newMedals = new JsonObject();
                newMedals.addProperty("newMedalNum", gained.size());
                newMedals.add("newMedal", gained);
                reply.add("newMedalList", newMedals);
                // Lancelot rooms open from the level in state "lancelotLevelLimit" (else any level);
                // the user's level is their record's expLevelNum.
                int limit = ((Number) s.state.getOrDefault("lancelotLevelLimit", 0)).intValue();
                int level = self.has("expLevelNum") ? self.get("expLevelNum").getAsInt() : 0;
                reply.addProperty("bolEnableLancelot", level >= limit ? 1 : 0);
                reply.addProperty("lancelotLevelLimit", limit);
                // the game tab's join entry opens once the user may join (mayJoin)
                reply.addProperty("bolUnlockRight", mayJoin(s, uId) ? 1 : 0);
                // the game the user has a seat in, which the app goes back to; a game at its end
                // is no room the user is in any more
                for (GameApi.Room r : GameApi.rooms(s).values()) {
                    if (r.status != GameApi.GAME_OVER && r.seats.contains(uId)) reply.addProperty("gId", r.gId);
                }
            }
            return reply;
        });

        // Switch account: the accounts of this phone number, and signing in as one of them.
        server.on("sys/accountlist", (p, s) -> {
            JsonArray list = new JsonArray();
            for (String id : accounts(s, p.getOrDefault("uId", ""))) {
                list.add(userJson(s, usersById(s).get(id), p.get("uId")).getAsJsonObject("userBase"));
            }
            JsonObject reply = new JsonObject();
            reply.add("userList", list);
            return reply;
        });
        server.on("sys/accountlogin", (p, s) -> {
            String yUId = p.getOrDefault("yUId", "");
            if (!accounts(s, p.getOrDefault("uId", "")).contains(yUId)) return AppServer.error(403, "不能切换到该账号");
            sessions(s).remove(p.get("uId"));
            sessions(s).add(yUId);
            JsonObject reply = new JsonObject();
            reply.addProperty("uId", yUId);
            reply.addProperty("needReg", usersById(s).get(yUId).get("nickName").getAsString().isEmpty() ? 1 : 0);
            return reply;
        });

        server.on("sys/logout", (p, s) -> {
            if (p.get("uId") != null) sessions(s).remove(p.get("uId"));
            return new JsonObject();
        });

        server.on("sync/medal", (p, s) -> {
            JsonObject reply = new JsonObject();
            Object medals = s.state.get("medalList");
            reply.add("medalList", medals instanceof JsonObject ? ((JsonObject) medals).deepCopy() : new JsonObject());
            return reply;
        });

        server.on("u/medalnotified", (p, s) -> {
            JsonObject self = record(s, p, "uId");
            if (self == null) return AppServer.error(431, "not signed in");
            // the medal shown stays the user's (achievedMedals)
            if (self.has("newMedal")) {
                JsonArray left = new JsonArray();
                JsonArray kept = self.has("achievedMedal") ? self.getAsJsonArray("achievedMedal") : new JsonArray();
                for (com.google.gson.JsonElement id : self.getAsJsonArray("newMedal")) {
                    if (!id.getAsString().equals(p.get("medalId"))) left.add(id);
                    else if (!kept.contains(id)) kept.add(id);
                }
                self.add("achievedMedal", kept);
                self.add("newMedal", left);
            }
            return new JsonObject();
        });

        // u/profile is ProfileApi's.

        server.on("u/settings", (p, s) -> {
            JsonObject self = record(s, p, "uId");
            if (self == null) return AppServer.error(431, "not signed in");
            if (p.containsKey("closePush")) self.addProperty("closePush", Integer.parseInt(p.get("closePush")));
            return new JsonObject();
        });

        server.on("u/sposition", (p, s) -> {
            JsonObject self = record(s, p, "uId");
            if (self == null) return AppServer.error(431, "not signed in");
            self.addProperty("bolHidePosition", Integer.parseInt(p.getOrDefault("type", "0")));
            return new JsonObject();
        });

        server.on("se/avalonid", (p, s) -> {
            // A session the server no longer holds answers 430 where a test asks so (state "checkSessions").
            if (Boolean.TRUE.equals(s.state.get("checkSessions")) && !sessions(s).contains(p.get("uId"))) {
                return AppServer.error(430, "请重新登录");
            }
            for (JsonObject record : usersById(s).values()) {
                if (record.get("avalonId").getAsString().equals(p.get("avalonId"))) {
                    JsonObject reply = new JsonObject();
                    reply.add("user", userJson(s, record, p.get("uId")));
                    return reply;
                }
            }
            return AppServer.error(404, "用户不存在");
        });

        // Follow and unfollow (ProfileApi serves them too, on the same store).
        server.on("fl/add", (p, s) -> follow(s, p, true));
        server.on("fl/del", (p, s) -> follow(s, p, false));
        server.on("fl/followlist", (p, s) -> userList(s, followed(s, p.getOrDefault("yUId", p.get("uId"))), p.get("uId")));
        server.on("fl/fanslist", (p, s) -> userList(s, fans(s, p.getOrDefault("yUId", p.get("uId"))), p.get("uId")));

        server.on("youth/setpwd", (p, s) -> {
            JsonObject self = record(s, p, "uId");
            if (self == null) return AppServer.error(431, "not signed in");
            self.addProperty("youthPassword", p.get("password"));
            return new JsonObject();
        });
        server.on("youth/open", (p, s) -> youthSwitch(s, p, true));
        server.on("youth/close", (p, s) -> youthSwitch(s, p, false));
        server.on("youth/modifypwd", (p, s) -> {
            JsonObject self = record(s, p, "uId");
            if (self == null) return AppServer.error(431, "not signed in");
            if (!self.has("youthPassword") || !self.get("youthPassword").getAsString().equals(p.get("oldPassword"))) {
                return AppServer.error(403, "密码错误");
            }
            self.addProperty("youthPassword", p.get("newPassword"));
            return new JsonObject();
        });

        // Real-name check: the birth date is digits 7-14 of an 18-digit id number; under 18 is youth.
        server.on("u/certificate", (p, s) -> {
            String cert = p.getOrDefault("certNum", "");
            if (p.getOrDefault("realName", "").isEmpty() || !cert.matches("\\d{17}[\\dXx]")) {
                return AppServer.error(400, "身份信息有误");
            }
            java.time.LocalDate birth = java.time.LocalDate.parse(cert.substring(6, 14), java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
            boolean youth = java.time.Period.between(birth, java.time.LocalDate.now()).getYears() < 18;
            JsonObject self = record(s, p, "uId");
            if (self != null) self.addProperty("realName", p.get("realName"));
            JsonObject reply = new JsonObject();
            reply.addProperty("bolYouth", youth ? 1 : 0);
            return reply;
        });


        // Orders: pay/new makes one; nothing is ever paid here, so pay/result answers unpaid.
        server.state.put("orders", orders);
        server.on("pay/new", (p, s) -> {
            String orderId = "order" + orderSeq.getAndIncrement();
            JsonObject order = new JsonObject();
            order.addProperty("orderId", orderId);
            order.addProperty("uId", p.get("uId"));
            order.addProperty("itemId", p.get("itemId"));
            order.addProperty("pType", p.get("pType"));
            orders.put(orderId, order);
            JsonObject reply = new JsonObject();
            reply.addProperty("orderId", orderId);
            // The order is for the pay channel asked for: 2 Alipay, 3 WeChat.
            if ("2".equals(p.get("pType"))) reply.addProperty("ali", "orderId=" + orderId);
            if ("3".equals(p.get("pType"))) {
                JsonObject weixin = new JsonObject();
                weixin.addProperty("prepayId", orderId);
                reply.add("weixin", weixin);
            }
            return reply;
        });
        server.on("pay/result", (p, s) -> {
            JsonObject order = orders.get(p.getOrDefault("orderId", ""));
            if (order == null) return AppServer.error(404, "no such order");
            JsonObject reply = new JsonObject();
            reply.addProperty("result", 0);
            reply.addProperty("result_msg", "未支付");
            reply.addProperty("itemName", order.get("itemId").getAsString());
            return reply;
        });
    }

    private static JsonObject follow(AppServer s, Map<String, String> p, boolean add) {
        String uId = p.get("uId");
        JsonObject other = record(s, p, "yUId");
        if (uId == null || !usersById(s).containsKey(uId)) return AppServer.error(431, "not signed in");
        if (other == null) return AppServer.error(404, "no such user");
        if (uId.equals(p.get("yUId"))) return AppServer.error(400, "不能关注自己");
        if (add) follows(s).add(uId + ">" + p.get("yUId")); else follows(s).remove(uId + ">" + p.get("yUId"));
        JsonObject reply = new JsonObject();
        reply.add("user", userJson(s, other, uId));
        return reply;
    }

    private static JsonObject youthSwitch(AppServer s, Map<String, String> p, boolean open) {
        JsonObject self = record(s, p, "uId");
        if (self == null) return AppServer.error(431, "not signed in");
        if (!self.has("youthPassword") || !self.get("youthPassword").getAsString().equals(p.get("password"))) {
            return AppServer.error(403, "密码错误");
        }
        self.addProperty("youthOpened", open);
        return new JsonObject();
    }
}
