/*
 * Part of the stand-in for the app's game server (see AppServer): the game rooms (z/create,
 * z/search, z/stype, g/*, including the results g/resinfo and g/resinfo2), the game tab's lists
 * (g/reclist), the gift catalog and gift sends (sync/gift, sync/packgift, g/sgift and its variants,
 * zparty/sgift and its variants, im/sgift), quick start from a room (g/assigngame) and the wheel (zg/wheel/config, zg/wheel/draw,
 * zg/wheel/golddraw, a win told in the rooms as type 15, its draw log zg/wheel/mydrawlog, winners zg/wheel/userrank and hosts zg/wheel/hostrank, debris
 * zg/wheel/debrisinit and debrisexchange, smelting zg/smelt/info, check and exchange, nobles zg/skill/nobleinfo and buy), the room
 * players' free speaking before the start (g/freegrab, g/freeover: curFreeVideoSeqId), cricket fights told in the room
 * (cricketFight: result type 17, revenge offer type 18; activity/cricket/rejectrevenge tells the winner, type 19), the
 * players' gift walls (u/giftwall/gamelist), the players' weekly wishes (wishList in g/status2, zg/wish/gamelist, zg/wish/week/info), CP partners made by CP gifts (zg/cpcabin/cplist) and the user's effects (effects/mylist, effects/setstatus). Gifts and draws are paid from the coins in the user's record (SysApi,
 * coinNum); a gift's charm goes to the receiver's record (gainNum).
 *
 * Quick match (z/fast) finds the fullest open room the user is not in. A room has ten seats,
 * all open while its player count is 0 (any), else that many; a password
 * room (z/create with a password) lets in only with it. Its host (the first to join) starts the
 * game once every other player is ready, and sets its player count and public/private type.
 * A room is kept per gId: its seats (the users who joined, in join order), spectators, a message
 * log and a game that moves through the app's statuses (GameConfig.GameStatus) as the players act:
 * prepare (1000) -> make team (6000, the captain picks teamNum seats) -> team confirm (8000) ->
 * vote (9000, every player) -> vote result (10000) -> task (11000, the team members) -> task result
 * (12000) -> the next round's make team, until three tasks of one side: three successes lead to
 * the murder (17000) and its result (18000), three failures, or an attack, to game over (19000).
 * Shown-only phases (10000, 12000, 18000) pass on to the next one when their overTime has passed,
 * checked on each g/status2. Every change bumps gStatusSeqId. An ended game keeps its players in
 * its seats (its result lists them) until they leave it or join another room from a room (g/join
 * with inZRoom 1); the status poll no longer counts it as a room they are in. Roles (the app's
 * role numbers): seat 0 is Merlin (1), the last seat the assassin (5), the others loyal (8) or minion (7) alternately.
 * A Lancelot room (zType 1) plays with the sword: the captain gives it to another team member
 * (6500, g/swordsubmit) and confirms the holder with the team (8500, g/swordconfirm); once the
 * team has done its task the holder may cut another member's card, turning it over (11400,
 * g/swordcut or g/swordcancel), and alone sees what that card was (11700, cutResult). A room set
 * for 7 players or more plays with the goddess: the last seat holds her at the start; after the
 * second, third and fourth tasks her holder checks a player who has not held her (13000, g/check)
 * and alone sees that player's side (14000, showRoleResult: 1 good, 0 evil); she then passes to
 * the player checked. The room list tells a started game's round (disRoomInfo). A room set up for
 * speaking turns (speakingTurns) has, between the captain's team (6000) and its confirm (8000), the
 * players' speaking turns (7000, statusData.videoSeqId): from the seat after the captain round to
 * the captain, each ended by the speaker's g/vover or after SPEECH_SECONDS (the captain's 7500
 * notice and the murder discussion, 16000, are not modelled).
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class GameApi {

    static final int PREPARE = 1000, MAKE_TEAM = 6000, MAKE_SWORD = 6500, MEMBER_SPEAKING = 7000, TEAM_CONFIRM = 8000,
            SWORD_CONFIRM = 8500, VOTE_MEMBER = 9000, VOTE_RESULT = 10000, EXCUTE_TASK = 11000, EXCUTE_SWORD = 11400,
            SHOW_SWORD = 11700, TASK_RESULT = 12000, GODNESS_CHECK = 13000, CHECK_RESULT = 14000, MURDER_MERLIN = 17000,
            MURDER_RESULT = 18000, GAME_OVER = 19000;
    static final int SHOW_SECONDS = 3;
    static final int SPEECH_SECONDS = 60;
    static final int SEATS = 10;

    /** Message ids are shared by the game and party rooms, so a client's lastMId orders both. */
    static final AtomicLong MSG_IDS = new AtomicLong(1000);

    static final class Room {
        final int gId;
        final long zId;
        final int zCode;
        String hostUId;
        /** The player count the host set (6 to 10), or 0 for any: then all the seats are open. */
        int playerNum = 0;
        int zType = 0;
        int type = 0;
        int mode = 1;
        String password;
        /** The users who turned quick start on in this room (g/assigngame). */
        final java.util.Set<String> assigning = ConcurrentHashMap.newKeySet();
        final List<String> seats = new ArrayList<>();
        final Map<String, Boolean> ready = new ConcurrentHashMap<>();
        final List<String> spectators = new ArrayList<>();
        final Map<String, Integer> roles = new ConcurrentHashMap<>();
        final List<JsonObject> msgs = new ArrayList<>();
        int status = PREPARE;
        long overTime;
        int seqId = 1;
        int round = 0;
        int captain = 0;
        int teamNum = 2;
        final List<Integer> team = new ArrayList<>();
        final Map<String, Integer> votes = new LinkedHashMap<>();
        final Map<String, Integer> taskVotes = new LinkedHashMap<>();
        int teamResult;
        int taskResult;
        String taskRecord = "";
        /** The last vote's or task's result, as told in its result dialog. */
        String toast = "";
        int gameResult;
        int killResult;
        int attackSeqId = -1;
        int nextGId;
        /** Free speaking before the start: the seat holding the floor (-1: nobody) and until when. */
        int freeSpeaker = -1;
        long freeUntil;
        /** Whether the team's players speak in turn before its confirm (speakingTurns), and whose turn it is. */
        boolean speakingTurns;
        int speaker = -1;
        /** The sword's holder this round (-1: none) and what the card it cut was. */
        int swordHolder = -1;
        int cutResult;
        /** The goddess's holder, the last check (checker, checked, the side shown) and who has held her. */
        int goddess = -1;
        int checker = -1;
        int checked = -1;
        int showRoleResult;
        final java.util.Set<Integer> goddessHeld = new java.util.HashSet<>();

        Room(int gId) {
            this.gId = gId;
            this.zId = gId;
            this.zCode = 100000 + gId;
        }

        /** A Lancelot room plays with the sword. */
        boolean sword() {
            return zType == 1;
        }

        /** A room set for 7 players or more plays with the goddess. */
        boolean goddessRoom() {
            return playerNum >= 7;
        }

        void change(int newStatus, int seconds) {
            status = newStatus;
            // The app tells a new phase from the last by its overTime: a phase of the same length
            // begun within the same second as the last still ends a second later.
            long next = now() + seconds;
            overTime = next == overTime ? next + 1 : next;
            seqId++;
        }
    }

    private GameApi() {
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static Map<Integer, Room> rooms(AppServer s) {
        @SuppressWarnings("unchecked")
        Map<Integer, Room> rooms = (Map<Integer, Room>) s.state.computeIfAbsent("gameRooms", k -> new ConcurrentHashMap<Integer, Room>());
        return rooms;
    }

    static Room room(AppServer s, String gId) {
        int id = parseInt(gId, 0);
        return id <= 0 ? null : rooms(s).computeIfAbsent(id, Room::new);
    }

    static int parseInt(String v, int dflt) {
        try {
            return v == null ? dflt : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /** The user's name as signed in (SysApi keeps the users by phone), else a name from the uId. */
    static String nickName(AppServer s, String uId) {
        Object byPhone = s.state.get("usersByPhone");
        if (byPhone instanceof Map) {
            for (Object o : ((Map<?, ?>) byPhone).values()) {
                JsonObject u = (JsonObject) o;
                if (u.has("uId") && u.get("uId").getAsString().equals(uId)
                        && u.has("nickName") && !u.get("nickName").getAsString().isEmpty()) {
                    return u.get("nickName").getAsString();
                }
            }
        }
        return "user" + uId;
    }

    static JsonObject userBase(AppServer s, String uId) {
        JsonObject base = new JsonObject();
        base.addProperty("uId", uId);
        base.addProperty("avalonId", uId);
        base.addProperty("nickName", nickName(s, uId));
        base.addProperty("portraitUrl", "");
        return base;
    }

    static JsonObject user(AppServer s, String uId) {
        JsonObject user = new JsonObject();
        user.add("userBase", userBase(s, uId));
        JsonObject video = new JsonObject();
        video.addProperty("agrId", "room");
        video.addProperty("agrUId", parseInt(uId, 0));
        video.addProperty("qcUId", uId);
        video.addProperty("qcRoomId", 1);
        user.add("userVideo", video);
        JsonObject asset = new JsonObject();
        asset.addProperty("coinNum", coinNum(s, uId));
        user.add("userAsset", asset);
        return user;
    }

    static void addMsg(Room room, int mType, String uId, String content, AppServer s) {
        JsonObject msg = new JsonObject();
        msg.addProperty("mId", MSG_IDS.incrementAndGet());
        msg.addProperty("mType", mType);
        msg.addProperty("gId", room.gId);
        msg.addProperty("content", content);
        if (uId != null) {
            msg.add("user", user(s, uId));
        }
        synchronized (room.msgs) {
            room.msgs.add(msg);
        }
    }

    static int seatOf(Room room, String uId) {
        return room.seats.indexOf(uId);
    }

    static void register(AppServer server) {
        server.on("z/search", (p, s) -> {
            int zCode = parseInt(p.get("zCode"), 0);
            for (Room r : rooms(s).values()) {
                if (r.zCode == zCode || r.gId == zCode) {
                    JsonObject reply = new JsonObject();
                    reply.addProperty("gId", r.gId);
                    reply.addProperty("isStart", r.status == PREPARE ? 0 : 1);
                    reply.add("zroom", zroom(r));
                    return reply;
                }
            }
            // A code no room has is not found: the app shows the message.
            return AppServer.error(404, "房间不存在");
        });

        // The game tab's lists: the players seated in each room that has any (a header, then the
        // players with their room), and the open parties.
        server.on("g/reclist", (p, s) -> {
            JsonArray users = new JsonArray();
            for (Room r : rooms(s).values()) {
                synchronized (r) {
                    for (String uId : r.seats) {
                        JsonObject user = user(s, uId);
                        JsonObject game = new JsonObject();
                        game.addProperty("gId", r.gId);
                        game.addProperty("isStarted", r.status == PREPARE ? 0 : 1);
                        user.add("userGame", game);
                        user.add("userRoom", zroom(r));
                        users.add(user);
                    }
                }
            }
            JsonObject userList = new JsonObject();
            userList.addProperty("userNum", users.size());
            userList.add("user", users);
            userList.addProperty("hasMore", 0);
            JsonObject item = new JsonObject();
            item.addProperty("typeTitle", "rooms");
            item.addProperty("showRefresh", 1);
            item.add("userList", userList);
            JsonArray recList = new JsonArray();
            recList.add(item);
            JsonArray partyList = new JsonArray();
            for (PartyApi.Party party : PartyApi.parties(s).values()) {
                partyList.add(PartyApi.listItem(party, s));
            }
            JsonObject reply = new JsonObject();
            reply.add("recList", recList);
            reply.add("partyList", partyList);
            return reply;
        });

        // A new room of the mode and type asked for (with a password, if one is given); its
        // creator joins it next with g/join and so becomes its host.
        server.on("z/create", (p, s) -> {
            int gId;
            synchronized (rooms(s)) {
                gId = 500;
                while (rooms(s).containsKey(gId)) gId++;
                rooms(s).put(gId, new Room(gId));
            }
            Room r = rooms(s).get(gId);
            r.mode = parseInt(p.get("mode"), 1);
            r.zType = parseInt(p.get("zType"), 0);
            String password = p.get("password");
            if (password != null && !password.isEmpty()) r.password = password;
            JsonObject reply = new JsonObject();
            reply.addProperty("gId", r.gId);
            reply.addProperty("isStart", 0);
            reply.add("zroom", zroom(r));
            return reply;
        });

        // Quick match: the open room (not started, a free seat, no password) with the most
        // players that the user is not in; a new room when there is none.
        server.on("z/fast", (p, s) -> {
            String uId = p.get("uId");
            // The join entry (fastType 2) is open to a user who may join (SysApi.mayJoin).
            if (parseInt(p.get("fastType"), 1) == 2 && !SysApi.mayJoin(s, uId)) return AppServer.error(403, "玩完一局游戏后即可加入房间");
            Room best = null;
            for (Room r : rooms(s).values()) {
                synchronized (r) {
                    if (r.status != PREPARE || r.password != null || r.seats.contains(uId) || r.seats.size() >= seatCount(r)) continue;
                    if (best == null || r.seats.size() > best.seats.size()) best = r;
                }
            }
            if (best == null) {
                synchronized (rooms(s)) {
                    int gId = 500;
                    while (rooms(s).containsKey(gId)) gId++;
                    best = new Room(gId);
                    best.mode = parseInt(p.get("mode"), 1);
                    rooms(s).put(gId, best);
                }
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("gId", best.gId);
            reply.addProperty("isStart", 0);
            reply.add("zroom", zroom(best));
            return reply;
        });

        // Quick start from the room (type 1 on, 2 off): the fullest other open room is offered to
        // the user as a type 14 message in their room (its gId, its code as zId, ten seconds to
        // take it); with none open the user stays waiting.
        server.on("g/assigngame", (p, s) -> {
            Room r = rooms(s).get(parseInt(p.get("gId"), 0));
            String uId = p.get("uId");
            if (r == null || uId == null) return AppServer.error(400, "gId and uId are required");
            if (parseInt(p.get("type"), 1) == 2) {
                r.assigning.remove(uId);
                return new JsonObject();
            }
            r.assigning.add(uId);
            Room best = null;
            for (Room o : rooms(s).values()) {
                synchronized (o) {
                    if (o == r || o.status != PREPARE || o.password != null || o.seats.contains(uId) || o.seats.size() >= seatCount(o)) continue;
                    if (best == null || o.seats.size() > best.seats.size()) best = o;
                }
            }
            if (best != null) {
                JsonObject msg = new JsonObject();
                msg.addProperty("mId", MSG_IDS.incrementAndGet());
                msg.addProperty("mType", 14);
                msg.addProperty("gId", best.gId);
                msg.addProperty("zId", best.zCode);
                msg.addProperty("showTime", 10);
                msg.addProperty("content", "Room " + best.zCode + " has " + best.seats.size() + " players");
                msg.add("user", user(s, uId));
                synchronized (r.msgs) {
                    r.msgs.add(msg);
                }
            }
            return new JsonObject();
        });

        server.on("g/join", (p, s) -> {
            Room r = room(s, p.get("gId"));
            String uId = p.get("uId");
            if (r == null || uId == null) return AppServer.error(400, "gId and uId are required");
            // Coming from another room (inZRoom 1), the user leaves the seats of the games that have ended.
            if ("1".equals(p.get("inZRoom"))) {
                for (Room o : rooms(s).values()) {
                    if (o != r) synchronized (o) {
                        if (o.status == GAME_OVER && o.seats.remove(uId)) o.seqId++;
                    }
                }
            }
            synchronized (r) {
                if (seatOf(r, uId) < 0) {
                    if (r.password != null && !r.password.equals(p.get("password"))) return AppServer.error(403, "wrong password");
                    if (r.status != PREPARE) return AppServer.error(403, "the game has started");
                    if (r.seats.size() >= seatCount(r)) return AppServer.error(403, "the room is full");
                    r.spectators.remove(uId);
                    r.seats.add(uId);
                    if (r.hostUId == null) r.hostUId = uId;
                    r.seqId++;
                    addMsg(r, 1, null, nickName(s, uId) + " joined", s);
                }
            }
            return joinRes(r);
        });

        server.on("g/spectate", (p, s) -> {
            Room r = room(s, p.get("gId"));
            String uId = p.get("uId");
            if (r == null || uId == null) return AppServer.error(400, "gId and uId are required");
            synchronized (r) {
                if (seatOf(r, uId) < 0 && !r.spectators.contains(uId)) {
                    r.spectators.add(uId);
                    r.seqId++;
                }
            }
            return joinRes(r);
        });

        server.on("g/spectatesit", (p, s) -> {
            Room r = room(s, p.get("gId"));
            String uId = p.get("uId");
            if (r == null) return AppServer.error(400, "gId is required");
            synchronized (r) {
                if (r.status != PREPARE || r.seats.size() >= seatCount(r)) return AppServer.error(403, "no free seat");
                r.spectators.remove(uId);
                if (seatOf(r, uId) < 0) r.seats.add(uId);
                r.seqId++;
            }
            return new JsonObject();
        });

        server.on("g/leave", (p, s) -> {
            Room r = room(s, p.get("gId"));
            String uId = p.get("uId");
            if (r == null) return new JsonObject();
            synchronized (r) {
                if (r.status != PREPARE && r.status != GAME_OVER && seatOf(r, uId) >= 0) {
                    return AppServer.error(403, "a seated player can leave only before or after the game");
                }
                r.seats.remove(uId);
                r.ready.remove(uId);
                r.spectators.remove(uId);
                if (uId != null && uId.equals(r.hostUId)) r.hostUId = r.seats.isEmpty() ? null : r.seats.get(0);
                r.seqId++;
            }
            return new JsonObject();
        });

        server.on("g/spectateout", (p, s) -> {
            Room r = room(s, p.get("gId"));
            if (r != null) synchronized (r) {
                r.spectators.remove(p.get("uId"));
                r.seqId++;
            }
            return new JsonObject();
        });

        server.on("g/kickout", (p, s) -> {
            Room r = room(s, p.get("gId"));
            if (r == null) return AppServer.error(400, "gId is required");
            synchronized (r) {
                if (!p.get("uId").equals(r.hostUId)) return AppServer.error(403, "only the host kicks out");
                r.seats.remove(p.get("yUId"));
                r.ready.remove(p.get("yUId"));
                r.seqId++;
            }
            return new JsonObject();
        });

        server.on("g/setgameplayer", (p, s) -> {
            Room r = room(s, p.get("gId"));
            if (r == null) return AppServer.error(400, "gId is required");
            synchronized (r) {
                if (!p.get("uId").equals(r.hostUId)) return AppServer.error(403, "only the host sets the player count");
                int num = parseInt(p.get("setNum"), r.playerNum);
                if (num != 0 && num < r.seats.size()) return AppServer.error(403, "fewer seats than players");
                r.playerNum = num;
                r.seqId++;
            }
            return new JsonObject();
        });

        // The room's public (0) or private (1) type, set by the room's code.
        server.on("z/stype", (p, s) -> {
            int zCode = parseInt(p.get("zCode"), 0);
            for (Room r : rooms(s).values()) {
                if (r.zCode != zCode) continue;
                synchronized (r) {
                    if (!p.get("uId").equals(r.hostUId)) return AppServer.error(403, "only the host sets the room type");
                    r.type = parseInt(p.get("type"), r.type);
                    r.seqId++;
                }
                return new JsonObject();
            }
            return AppServer.error(404, "no such room");
        });

        server.on("g/ready", (p, s) -> {
            Room r = room(s, p.get("gId"));
            String uId = p.get("uId");
            if (r == null || seatOf(r, uId) < 0) return AppServer.error(403, "not seated in this room");
            synchronized (r) {
                if (r.status != PREPARE) return AppServer.error(403, "the game has started");
                r.ready.put(uId, !r.ready.getOrDefault(uId, false));
                r.seqId++;
            }
            return new JsonObject();
        });

        server.on("g/start", (p, s) -> {
            Room r = room(s, p.get("gId"));
            String uId = p.get("uId");
            if (r == null) return AppServer.error(400, "gId is required");
            synchronized (r) {
                if (!uId.equals(r.hostUId)) return AppServer.error(403, "only the host starts the game");
                if (r.status != PREPARE) return AppServer.error(403, "the game has started");
                if (r.seats.size() < 2) return AppServer.error(403, "not enough players");
                for (String seat : r.seats) {
                    if (!seat.equals(r.hostUId) && !r.ready.getOrDefault(seat, false)) {
                        return AppServer.error(403, nickName(s, seat) + " is not ready");
                    }
                }
                int n = r.seats.size();
                r.roles.clear();
                for (int i = 0; i < n; i++) {
                    r.roles.put(r.seats.get(i), i == 0 ? 1 : i == n - 1 ? 5 : (i % 2 == 1 ? 8 : 7));
                }
                r.goddessHeld.clear();
                r.goddess = r.goddessRoom() ? n - 1 : -1;
                if (r.goddess >= 0) r.goddessHeld.add(r.goddess);
                r.checker = -1;
                r.checked = -1;
                r.swordHolder = -1;
                r.round = 0;
                r.taskRecord = "";
                r.gameResult = 0;
                r.captain = 0;
                r.teamNum = Math.max(1, Math.min(2, n - 1));
                r.team.clear();
                r.change(MAKE_TEAM, 60);
                addMsg(r, 1, null, "The game starts", s);
            }
            return new JsonObject();
        });

        server.on("g/tmsubmit", (p, s) -> {
            Room r = room(s, p.get("gId"));
            if (r == null) return AppServer.error(400, "gId is required");
            synchronized (r) {
                if (r.status != MAKE_TEAM || seatOf(r, p.get("uId")) != r.captain) return AppServer.error(403, "not the captain's turn");
                List<Integer> seqIds = seqIds(p.get("seqIds"));
                if (seqIds.size() != r.teamNum) return AppServer.error(403, "pick " + r.teamNum + " players");
                r.team.clear();
                r.team.addAll(seqIds);
                if (r.sword()) {
                    r.swordHolder = -1;
                    r.toast = "请把圣剑授予一名队员";
                    r.change(MAKE_SWORD, 30);
                } else {
                    teamMade(r);
                }
            }
            return new JsonObject();
        });

        // The captain gives the sword to another member of the team (seqId).
        server.on("g/swordsubmit", (p, s) -> {
            Room r = room(s, p.get("gId"));
            if (r == null) return AppServer.error(400, "gId is required");
            synchronized (r) {
                if (r.status != MAKE_SWORD || seatOf(r, p.get("uId")) != r.captain) return AppServer.error(403, "not the captain's turn");
                int seq = parseInt(p.get("seqId"), -1);
                if (!r.team.contains(seq) || seq == r.captain) return AppServer.error(403, "圣剑只能授予其他队员");
                r.swordHolder = seq;
                teamMade(r);
            }
            return new JsonObject();
        });

        // The captain confirms the sword's holder (seqId, or the one given) with the team; the vote follows.
        server.on("g/swordconfirm", (p, s) -> {
            Room r = room(s, p.get("gId"));
            if (r == null) return AppServer.error(400, "gId is required");
            synchronized (r) {
                if (r.status != SWORD_CONFIRM || seatOf(r, p.get("uId")) != r.captain) return AppServer.error(403, "not the captain's turn");
                int seq = parseInt(p.get("seqId"), -1);
                if (seq < 0) seq = r.swordHolder;
                if (!r.team.contains(seq) || seq == r.captain) return AppServer.error(403, "圣剑只能授予其他队员");
                r.swordHolder = seq;
                r.votes.clear();
                r.change(VOTE_MEMBER, 30);
            }
            return new JsonObject();
        });

        // The holder cuts another member's task card (seqId): the card is turned over, and the holder sees what it was.
        server.on("g/swordcut", (p, s) -> {
            Room r = room(s, p.get("gId"));
            if (r == null) return AppServer.error(400, "gId is required");
            synchronized (r) {
                String uId = p.get("uId");
                if (r.status != EXCUTE_SWORD || seatOf(r, uId) != r.swordHolder) return AppServer.error(403, "not the sword holder's turn");
                int seq = parseInt(p.get("seqId"), -1);
                if (!r.team.contains(seq) || seq == r.swordHolder) return AppServer.error(403, "只能对其他队员使用圣剑");
                String target = r.seats.get(seq);
                r.cutResult = r.taskVotes.getOrDefault(target, 2);
                r.taskVotes.put(target, 3 - r.cutResult);
                addMsg(r, 1, null, nickName(s, uId) + " 对 " + nickName(s, target) + " 使用了圣剑", s);
                r.change(SHOW_SWORD, SHOW_SECONDS);
            }
            return new JsonObject();
        });

        // The holder keeps the sword sheathed: the task's cards stand.
        server.on("g/swordcancel", (p, s) -> {
            Room r = room(s, p.get("gId"));
            if (r == null) return AppServer.error(400, "gId is required");
            synchronized (r) {
                if (r.status != EXCUTE_SWORD || seatOf(r, p.get("uId")) != r.swordHolder) return AppServer.error(403, "not the sword holder's turn");
                taskDone(r);
            }
            return new JsonObject();
        });

        // The goddess's holder checks a player (seqId) who has not held her; the side shows to the holder only.
        server.on("g/check", (p, s) -> {
            Room r = room(s, p.get("gId"));
            if (r == null) return AppServer.error(400, "gId is required");
            synchronized (r) {
                if (r.status != GODNESS_CHECK || seatOf(r, p.get("uId")) != r.goddess) return AppServer.error(403, "not the goddess's turn");
                int seq = parseInt(p.get("seqId"), -1);
                if (seq < 0 || seq >= r.seats.size() || r.goddessHeld.contains(seq)) return AppServer.error(403, "不能查验该玩家");
                r.checker = r.goddess;
                r.checked = seq;
                r.showRoleResult = good(r.roles.getOrDefault(r.seats.get(seq), 0)) ? 1 : 0;
                r.goddessHeld.add(seq);
                r.change(CHECK_RESULT, SHOW_SECONDS);
            }
            return new JsonObject();
        });

        // The speaker ends their speaking turn; the reply is the room's new status.
        server.on("g/vover", (p, s) -> {
            Room r = room(s, p.get("gId"));
            if (r == null) return AppServer.error(400, "gId is required");
            synchronized (r) {
                String uId = p.get("uId");
                if (r.status != MEMBER_SPEAKING || seatOf(r, uId) != r.speaker) return AppServer.error(403, "not your turn to speak");
                nextSpeaker(r);
                return status(r, uId, MSG_IDS.get(), s);
            }
        });

        server.on("g/tmconfirm", (p, s) -> {
            Room r = room(s, p.get("gId"));
            if (r == null) return AppServer.error(400, "gId is required");
            synchronized (r) {
                if (r.status != TEAM_CONFIRM || seatOf(r, p.get("uId")) != r.captain) return AppServer.error(403, "not the captain's turn");
                List<Integer> seqIds = seqIds(p.get("seqIds"));
                if (!seqIds.isEmpty()) {
                    r.team.clear();
                    r.team.addAll(seqIds);
                }
                if (r.sword()) {
                    r.toast = "请确认圣剑的持有者";
                    r.change(SWORD_CONFIRM, 30);
                    return new JsonObject();
                }
                r.votes.clear();
                r.change(VOTE_MEMBER, 30);
            }
            return new JsonObject();
        });

        server.on("g/tmvote", (p, s) -> {
            Room r = room(s, p.get("gId"));
            if (r == null) return AppServer.error(400, "gId is required");
            synchronized (r) {
                String uId = p.get("uId");
                if (r.status != VOTE_MEMBER || seatOf(r, uId) < 0) return AppServer.error(403, "no vote now");
                r.votes.put(uId, parseInt(p.get("vote"), 2));
                r.seqId++;
                if (r.votes.size() == r.seats.size()) {
                    long agree = r.votes.values().stream().filter(v -> v == 1).count();
                    r.teamResult = agree * 2 > r.seats.size() ? 1 : 0;
                    r.toast = "Team " + (r.teamResult == 1 ? "approved" : "rejected") + "\n" + agree + ":" + (r.seats.size() - agree);
                    addMsg(r, 6, null, r.toast, s);
                    r.taskVotes.clear();
                    r.change(VOTE_RESULT, SHOW_SECONDS);
                }
            }
            return new JsonObject();
        });

        server.on("g/tkvote", (p, s) -> {
            Room r = room(s, p.get("gId"));
            if (r == null) return AppServer.error(400, "gId is required");
            synchronized (r) {
                String uId = p.get("uId");
                if (r.status != EXCUTE_TASK || !r.team.contains(seatOf(r, uId))) return AppServer.error(403, "not on the team");
                r.taskVotes.put(uId, parseInt(p.get("vote"), 2));
                r.seqId++;
                if (r.taskVotes.size() == r.team.size()) {
                    if (r.swordHolder >= 0) {
                        r.toast = "你可以用圣剑翻转一名队员的任务牌";
                        r.change(EXCUTE_SWORD, 30);
                    } else {
                        taskDone(r);
                    }
                }
            }
            return new JsonObject();
        });

        server.on("g/attack", (p, s) -> {
            Room r = room(s, p.get("gId"));
            if (r == null) return AppServer.error(400, "gId is required");
            synchronized (r) {
                String uId = p.get("uId");
                if (r.status != MURDER_MERLIN || r.roles.getOrDefault(uId, 0) != 5) return AppServer.error(403, "not the assassin's turn");
                r.attackSeqId = parseInt(p.get("seqId"), -1);
                String target = r.attackSeqId >= 0 && r.attackSeqId < r.seats.size() ? r.seats.get(r.attackSeqId) : null;
                r.killResult = target != null && r.roles.getOrDefault(target, 0) == 1 ? 1 : 0;
                r.gameResult = r.killResult == 1 ? 2 : 1;
                r.change(MURDER_RESULT, SHOW_SECONDS);
            }
            return new JsonObject();
        });

        server.on("g/status2", (p, s) -> {
            Room r = room(s, p.get("gId"));
            if (r == null) return AppServer.error(400, "gId is required");
            synchronized (r) {
                advance(r, s);
                return status(r, p.get("uId"), parseLong(p.get("lastMId")), s);
            }
        });

        server.on("g/spectatorlist", (p, s) -> {
            Room r = room(s, p.get("gId"));
            JsonObject reply = new JsonObject();
            JsonArray users = new JsonArray();
            if (r != null) synchronized (r) {
                for (String uId : r.spectators) users.add(user(s, uId));
            }
            JsonObject list = new JsonObject();
            list.addProperty("userNum", users.size());
            list.add("user", users);
            list.addProperty("hasMore", 0);
            reply.add("userList", list);
            return reply;
        });

        // Free speaking before the start: a seated player takes the floor while nobody holds it,
        // for FREE_SECONDS or until they give it back.
        server.on("g/freegrab", (p, s) -> {
            Room r = room(s, p.get("gId"));
            if (r == null) return AppServer.error(400, "gId is required");
            synchronized (r) {
                String uId = p.get("uId");
                int self = seatOf(r, uId);
                if (r.status != PREPARE || self < 0) return AppServer.error(403, "现在不能发言");
                if (r.freeSpeaker >= 0 && r.freeSpeaker != self && now() < r.freeUntil) return AppServer.error(403, "请等上一名玩家说完再点");
                r.freeSpeaker = self;
                r.freeUntil = now() + FREE_SECONDS;
                r.seqId++;
                return status(r, uId, MSG_IDS.get(), s);
            }
        });
        server.on("g/freeover", (p, s) -> {
            Room r = room(s, p.get("gId"));
            if (r == null) return AppServer.error(400, "gId is required");
            synchronized (r) {
                if (r.freeSpeaker >= 0 && r.freeSpeaker == seatOf(r, p.get("uId"))) {
                    r.freeSpeaker = -1;
                    r.seqId++;
                }
            }
            return new JsonObject();
        });
        // The cricket fight's revenge offer turned down: the winner is told so (type 19).
        server.on("activity/cricket/rejectrevenge", (p, s) -> {
            JsonObject pk = cricketFights(s).get(parseInt(p.get("pkId"), 0));
            if (pk == null || !pk.get("loser").getAsString().equals(p.get("uId"))) return AppServer.error(400, "no such fight");
            pk.addProperty("rejected", 1);
            Room r = rooms(s).get(pk.get("gId").getAsInt());
            if (r != null) {
                JsonObject content = new JsonObject();
                content.addProperty("pkId", pk.get("pkId").getAsInt());
                content.addProperty("text", nickName(s, p.get("uId")) + " 不复仇了");
                roomMsg(r, 19, pk.get("winner").getAsString(), content.toString(), null);
            }
            return new JsonObject();
        });

        for (String path : new String[]{"g/delaystart", "g/vaddtime",
                "g/cspeechend", "g/aspeechend", "g/fattack", "g/fattackvote", "g/selectrole"}) {
            // Turns this game's states do not use: accepted, no change.
            server.on(path, (p, s) -> new JsonObject());
        }

        // A player's bullet: it comes back to everyone in the room as a type 4 message.
        server.on("g/sdan", (p, s) -> {
            Room r = rooms(s).get(parseInt(p.get("gId"), 0));
            String content = p.get("content");
            if (r == null || p.get("uId") == null) return AppServer.error(400, "gId and uId are required");
            if (content == null || content.trim().isEmpty()) return AppServer.error(400, "弹幕不能为空");
            addMsg(r, 4, p.get("uId"), content, s);
            return new JsonObject();
        });

        server.on("g/resinfo", (p, s) -> resInfo(p, s, false));
        server.on("g/resinfo2", (p, s) -> resInfo(p, s, true));

        registerGifts(server);
        registerWheel(server);
        registerEffects(server);
        wishRoutes(server);
    }

    static long parseLong(String v) {
        try {
            return v == null ? 0 : Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static List<Integer> seqIds(String raw) {
        List<Integer> ids = new ArrayList<>();
        if (raw == null) return ids;
        for (String part : raw.split("[,;\\s]+")) {
            if (!part.isEmpty()) ids.add(parseInt(part, -1));
        }
        return ids;
    }

    /** Sets the room gId up for the players' speaking turns after each team is made. */
    public static void speakingTurns(AppServer s, int gId) {
        Room r = room(s, String.valueOf(gId));
        synchronized (r) {
            r.speakingTurns = true;
        }
    }

    /** The turn passes to the next seat; the captain speaks last, then the team goes to its confirm. */
    static void nextSpeaker(Room r) {
        if (r.speaker == r.captain) {
            r.speaker = -1;
            r.change(TEAM_CONFIRM, 30);
        } else {
            r.speaker = (r.speaker + 1) % r.seats.size();
            r.change(MEMBER_SPEAKING, SPEECH_SECONDS);
        }
    }

    /** The team is made (and the sword given): the speaking turns, else the captain's confirm. */
    static void teamMade(Room r) {
        if (r.speakingTurns) {
            r.speaker = (r.captain + 1) % r.seats.size();
            r.change(MEMBER_SPEAKING, SPEECH_SECONDS);
        } else {
            r.change(TEAM_CONFIRM, 30);
        }
    }

    /** The task's cards (as the sword left them) are counted and its result shown. */
    static void taskDone(Room r) {
        // A task fails (1) on any "no" vote (1), else succeeds (2): the app's task
        // record reads '0' as not played, '1' failed, '2' succeeded.
        long no = r.taskVotes.values().stream().filter(v -> v == 1).count();
        r.taskResult = no > 0 ? 1 : 2;
        r.taskRecord += r.taskResult;
        r.toast = "Task " + (no > 0 ? "failed" : "succeeded") + ", " + no + " against";
        r.change(TASK_RESULT, SHOW_SECONDS);
    }

    /** The good side's roles: Merlin, Percival, the loyal, the good side and good Lancelot. */
    static boolean good(int role) {
        return role == 1 || role == 3 || role == 8 || role == 9 || role == 12;
    }

    /** Moves a shown-only phase (or a speaking turn) on once its time has passed. */
    static void advance(Room r, AppServer s) {
        if (now() < r.overTime) return;
        int n = r.seats.size();
        if (r.status == MEMBER_SPEAKING && n > 0) {
            nextSpeaker(r);
        } else if (r.status == EXCUTE_SWORD || r.status == SHOW_SWORD) {
            taskDone(r);
        } else if (r.status == GODNESS_CHECK) {
            nextRound(r);
        } else if (r.status == CHECK_RESULT) {
            r.goddess = r.checked;
            nextRound(r);
        } else if (r.status == VOTE_RESULT) {
            if (r.teamResult == 1) {
                r.change(EXCUTE_TASK, 30);
            } else {
                nextRound(r);
            }
        } else if (r.status == TASK_RESULT) {
            long ok = r.taskRecord.chars().filter(c -> c == '2').count();
            long bad = r.taskRecord.length() - ok;
            if (ok >= 3) {
                r.change(MURDER_MERLIN, 60);
            } else if (bad >= 3) {
                r.gameResult = 2;
                over(r, s);
            } else if (r.goddess >= 0 && r.taskRecord.length() >= 2 && r.taskRecord.length() <= 4) {
                r.change(GODNESS_CHECK, 30);
            } else {
                nextRound(r);
            }
        } else if (r.status == MURDER_RESULT) {
            over(r, s);
            addMsg(r, 1, null, r.gameResult == 1 ? "The loyal side wins" : "The evil side wins", s);
        }
        if (n == 0 && r.status != PREPARE) {
            r.change(PREPARE, 0);
        }
    }

    /** Ends the game; the room's next game (nextGId) is a new room under the same host. */
    static void over(Room r, AppServer s) {
        r.change(GAME_OVER, 0);
        // each player's record counts the games they played to their end (SysApi.mayJoin)
        for (String uId : r.seats) {
            JsonObject record = SysApi.usersById(s).get(uId);
            if (record != null) record.addProperty("gamesOver", (record.has("gamesOver") ? record.get("gamesOver").getAsInt() : 0) + 1);
        }
        synchronized (rooms(s)) {
            int next = r.gId + 1000;
            while (rooms(s).containsKey(next)) next++;
            Room nextRoom = new Room(next);
            nextRoom.hostUId = r.hostUId;
            nextRoom.playerNum = r.playerNum;
            rooms(s).put(next, nextRoom);
            r.nextGId = next;
        }
    }

    /**
     * The result of a game that is over, for a player (g/resinfo: whether the player's side won)
     * or a spectator (g/resinfo2: whether the loyal side won), with every seat's role shown.
     */
    static JsonObject resInfo(Map<String, String> p, AppServer s, boolean spectator) {
        Room r = room(s, p.get("gId"));
        if (r == null) return AppServer.error(400, "gId is required");
        synchronized (r) {
            if (r.status != GAME_OVER) return AppServer.error(403, "the game is not over");
            String uId = p.get("uId");
            int self = seatOf(r, uId);
            JsonArray selfUser = new JsonArray();
            JsonArray others = new JsonArray();
            for (int i = 0; i < r.seats.size(); i++) {
                JsonObject u = user(s, r.seats.get(i));
                u.addProperty("isSelf", i == self ? 1 : 0);
                // each row as its own player sees it: its selfRole, which the result shows, is the row's role
                u.add("userGame", userGame(r, i, r.seats.get(i)));
                // whether the asking user follows the player (the follows SysApi keeps)
                JsonObject follow = new JsonObject();
                follow.addProperty("hasFollow", SysApi.follows(s).contains(uId + ">" + r.seats.get(i)) ? 1 : 0);
                follow.addProperty("hasFollowed", SysApi.follows(s).contains(r.seats.get(i) + ">" + uId) ? 1 : 0);
                u.add("userFollow", follow);
                (i == self ? selfUser : others).add(u);
            }
            JsonObject reply = new JsonObject();
            if (spectator) {
                reply.addProperty("gameResult", r.gameResult == 1 ? 1 : 0);
            } else {
                boolean loyal = self >= 0 && good(r.roles.getOrDefault(uId, 0));
                reply.addProperty("selfGameResult", self >= 0 && loyal == (r.gameResult == 1) ? 1 : 0);
            }
            if (selfUser.size() > 0) reply.add("selfUser", userList(selfUser));
            reply.add("userList", userList(others));
            reply.addProperty("toast", r.gameResult == 1 ? "The loyal side wins" : "The evil side wins");
            return reply;
        }
    }

    static JsonObject userList(JsonArray users) {
        JsonObject list = new JsonObject();
        list.addProperty("userNum", users.size());
        list.add("user", users);
        list.addProperty("hasMore", 0);
        return list;
    }

    static void nextRound(Room r) {
        r.round++;
        r.captain = (r.captain + 1) % Math.max(1, r.seats.size());
        r.team.clear();
        r.swordHolder = -1;
        r.change(MAKE_TEAM, 60);
    }

    static JsonObject joinRes(Room r) {
        JsonObject reply = new JsonObject();
        reply.addProperty("gId", r.gId);
        reply.addProperty("rtcSdk", "agr");
        return reply;
    }

    static int seatCount(Room r) {
        return r.playerNum == 0 ? SEATS : r.playerNum;
    }

    static JsonObject zroom(Room r) {
        JsonObject z = new JsonObject();
        z.addProperty("zId", r.zId);
        z.addProperty("zCode", r.zCode);
        z.addProperty("gId", r.gId);
        z.addProperty("isStarted", r.status == PREPARE ? 0 : 1);
        z.addProperty("isFull", r.seats.size() >= seatCount(r) ? 1 : 0);
        z.addProperty("zType", r.zType);
        z.addProperty("type", r.type);
        z.addProperty("mode", r.mode);
        z.addProperty("bolPwRoom", r.password != null ? 1 : 0);
        z.addProperty("setPlayerNum", r.playerNum);
        z.addProperty("name", "Room " + r.zCode);
        // A started game's row in the room list tells its round.
        if (r.status != PREPARE) z.addProperty("disRoomInfo", "第" + (r.round + 1) + "轮进行中");
        return z;
    }

    static JsonObject status(Room r, String uId, long lastMId, AppServer s) {
        int self = seatOf(r, uId);
        JsonObject reply = new JsonObject();
        reply.addProperty("gStatusSeqId", r.seqId);
        reply.addProperty("bolSpectator", self < 0 ? 1 : 0);
        reply.addProperty("spectatorNum", r.spectators.size());
        // The floor is free again once the speaker's time is up.
        if (r.freeSpeaker >= 0 && (r.status != PREPARE || now() >= r.freeUntil)) {
            r.freeSpeaker = -1;
            r.seqId++;
        }
        reply.addProperty("curFreeVideoSeqId", r.freeSpeaker);
        reply.addProperty("curFreeLeftTime", r.freeSpeaker < 0 ? 0 : r.freeUntil - now());
        reply.addProperty("nextGId", r.nextGId);
        JsonObject zroom = zroom(r);
        // The host may set the player count before the start.
        zroom.addProperty("bolSetPlayerNum", uId != null && uId.equals(r.hostUId) ? 1 : 0);
        reply.add("zroom", zroom);
        JsonObject assign = new JsonObject();
        assign.addProperty("status", r.assigning.contains(String.valueOf(uId)) ? 1 : 0);
        // The quick start button shows in every room.
        assign.addProperty("bolShow", 1);
        reply.add("assignGame", assign);
        JsonObject me = user(s, uId);
        me.addProperty("isSelf", 1);
        me.addProperty("isHost", uId != null && uId.equals(r.hostUId) ? 1 : 0);
        if (self >= 0) me.add("userGame", userGame(r, self, uId));
        reply.add("user", me);

        JsonObject game = new JsonObject();
        game.addProperty("gId", r.gId);
        game.addProperty("type", 0);
        game.addProperty("status", r.status);
        game.addProperty("overTime", r.overTime);
        game.addProperty("serverTime", now());
        game.addProperty("selfSeqId", self);
        boolean part = isPart(r, self);
        game.addProperty("isPart", part ? 1 : 0);
        game.addProperty("taskResult", (r.taskRecord + "00000").substring(0, 5));
        // The room's invite link, which the invite button's share sheet hands on.
        JsonObject share = new JsonObject();
        share.addProperty("gid", r.gId);
        share.addProperty("text", "Join room " + r.gId);
        share.addProperty("url", "http://web.example/room/" + r.gId);
        game.add("share", share);
        JsonObject sd = new JsonObject();
        JsonArray team = new JsonArray();
        for (int seq : r.team) {
            JsonObject id = new JsonObject();
            id.addProperty("seqId", seq);
            team.add(id);
        }
        sd.add("teamSeqIdList", team);
        JsonArray players = new JsonArray();
        for (int i = 0; i < r.seats.size(); i++) {
            JsonObject id = new JsonObject();
            id.addProperty("seqId", i);
            players.add(id);
        }
        sd.add("playerSeqIdList", players);
        sd.addProperty("teamNum", r.teamNum);
        sd.addProperty("teamResult", r.teamResult);
        sd.addProperty("taskResult", r.taskResult);
        sd.addProperty("toast", r.toast);
        sd.addProperty("gameResult", r.gameResult);
        sd.addProperty("killResult", r.killResult);
        sd.addProperty("attackSeqId", Math.max(0, r.attackSeqId));
        // Before the start the host is shown the start button, enabled once g/start would accept.
        boolean host = uId != null && uId.equals(r.hostUId);
        sd.addProperty("isShowStart", r.status == PREPARE && host ? 1 : 0);
        sd.addProperty("isStart", r.status != PREPARE || (host && canStart(r)) ? 1 : 0);
        sd.addProperty("videoSeqId", r.status == MEMBER_SPEAKING ? r.speaker : -1);
        // What the sword's card was and the checked player's side are told to the holder and the checker only.
        sd.addProperty("cutResult", r.status == SHOW_SWORD && self >= 0 && self == r.swordHolder ? r.cutResult : 0);
        sd.addProperty("showRoleResult", r.status == CHECK_RESULT && self >= 0 && self == r.checker ? r.showRoleResult : 0);
        game.add("statusData", sd);
        reply.add("game", game);

        JsonObject userList = new JsonObject();
        JsonArray users = new JsonArray();
        // The seat grid always has ten seats (the app lays them out as two columns of five);
        // those past the room's player count are locked.
        for (int i = 0; i < SEATS; i++) {
            JsonObject u;
            if (i < r.seats.size()) {
                String seatUId = r.seats.get(i);
                u = user(s, seatUId);
                u.addProperty("isSelf", seatUId.equals(uId) ? 1 : 0);
                u.addProperty("isHost", seatUId.equals(r.hostUId) ? 1 : 0);
                u.add("userGame", userGame(r, i, uId));
            } else {
                u = new JsonObject();
                u.addProperty("isEmpty", 1);
                u.addProperty("isLock", i >= seatCount(r) ? 1 : 0);
                JsonObject ug = new JsonObject();
                ug.addProperty("seqId", i);
                u.add("userGame", ug);
            }
            users.add(u);
        }
        userList.addProperty("userNum", users.size());
        userList.add("user", users);
        userList.addProperty("hasMore", 0);
        reply.add("userList", userList);

        // Newest first: the app walks the list from its end.
        JsonArray msgs = new JsonArray();
        long last = lastMId;
        synchronized (r.msgs) {
            for (int i = r.msgs.size() - 1; i >= 0; i--) {
                JsonObject m = r.msgs.get(i);
                if (m.get("mId").getAsLong() <= lastMId) break;
                // a message to one user (toUId) is seen by that user only
                if (m.has("toUId") && !m.get("toUId").getAsString().equals(uId)) continue;
                msgs.add(m);
                last = Math.max(last, m.get("mId").getAsLong());
            }
        }
        JsonObject msgList = new JsonObject();
        msgList.addProperty("msgNum", msgs.size());
        msgList.add("msg", msgs);
        reply.add("msgList", msgList);
        reply.addProperty("lastMId", last);
        reply.add("wishList", wishList(r, s));
        // The lucky wheel (zg/wheel/*) is open in every room: its button shows, with the wins told so far.
        JsonObject wheel = new JsonObject();
        wheel.addProperty("bolShow", 1);
        wheel.add("broadcast", broadcasts(s));
        reply.add("wheelInfo", wheel);
        return reply;
    }

    /**
     * The weekly wishes of the room's players: a player's record (SysApi) holds its wish as "wish"
     * {text, giftId, giftNum}; one banner entry (PartyItem) for each seated player who made one.
     */
    static JsonArray wishList(Room r, AppServer s) {
        List<String> players;
        synchronized (r.seats) {
            players = new ArrayList<>(r.seats);
        }
        JsonArray list = new JsonArray();
        for (String uId : players) {
            JsonObject wish = wishOf(s, uId);
            if (wish == null) continue;
            JsonObject item = new JsonObject();
            item.addProperty("type", 1);
            item.addProperty("text", wish.get("text").getAsString());
            item.addProperty("sIcon", "");
            item.add("user", userBase(s, uId));
            list.add(item);
        }
        return list;
    }

    static JsonObject wishOf(AppServer s, String uId) {
        JsonObject rec = record(s, uId);
        return rec != null && rec.has("wish") ? rec.getAsJsonObject("wish") : null;
    }

    /** The seat's game fields as the player uId sees them. */
    static JsonObject userGame(Room r, int i, String uId) {
        String seatUId = r.seats.get(i);
        JsonObject ug = new JsonObject();
        ug.addProperty("gId", r.gId);
        ug.addProperty("seqId", i);
        ug.addProperty("isReady", r.ready.getOrDefault(seatUId, false) || seatUId.equals(r.hostUId) ? 1 : 0);
        ug.addProperty("isCaptain", r.status != PREPARE && i == r.captain ? 1 : 0);
        ug.addProperty("isMember", r.team.contains(i) ? 1 : 0);
        ug.addProperty("isSwordHolder", i == r.swordHolder ? 1 : 0);
        ug.addProperty("isGoddess", i == r.goddess ? 1 : 0);
        ug.addProperty("isStarted", r.status == PREPARE ? 0 : 1);
        // A player sees their own role; everyone sees all roles once the game is over.
        boolean shown = r.status == GAME_OVER || seatUId.equals(uId);
        ug.addProperty("showRole", shown ? r.roles.getOrDefault(seatUId, 0) : 0);
        ug.addProperty("selfRole", seatUId.equals(uId) ? r.roles.getOrDefault(seatUId, 0) : 0);
        return ug;
    }

    /** Whether the game can start: two players at least, every one but the host ready. */
    static boolean canStart(Room r) {
        if (r.status != PREPARE || r.seats.size() < 2) return false;
        for (String seat : r.seats) {
            if (!seat.equals(r.hostUId) && !r.ready.getOrDefault(seat, false)) return false;
        }
        return true;
    }

    /** Whether this seat acts in the current phase. */
    static boolean isPart(Room r, int self) {
        if (self < 0) return false;
        switch (r.status) {
            case MAKE_TEAM:
            case TEAM_CONFIRM:
                return self == r.captain;
            case MEMBER_SPEAKING:
                return self == r.speaker;
            case VOTE_MEMBER:
                return !r.votes.containsKey(r.seats.get(self));
            case EXCUTE_TASK:
                return r.team.contains(self) && !r.taskVotes.containsKey(r.seats.get(self));
            case MAKE_SWORD:
            case SWORD_CONFIRM:
                return self == r.captain;
            case EXCUTE_SWORD:
            case SHOW_SWORD:
                return self == r.swordHolder;
            case GODNESS_CHECK:
                return self == r.goddess;
            case CHECK_RESULT:
                return self == r.checker;
            case MURDER_MERLIN:
                return r.roles.getOrDefault(r.seats.get(self), 0) == 5;
            default:
                return true;
        }
    }
    // ---- gifts ----

    /** The catalog: id, name, price (coins), charm, type (1 classic, 2 fight). */
    static final Object[][] GIFTS = {
            {1, "Rose", 1, 1, 1}, {2, "Cake", 10, 10, 1}, {3, "Ring", 100, 100, 1},
            {4, "Castle", 1000, 1000, 1}, {11, "Sword", 20, 0, 2}, {21, "Heart", 52, 52, 1}};

    static JsonObject gift(int giftId) {
        for (Object[] g : GIFTS) {
            if ((int) g[0] == giftId) {
                JsonObject o = new JsonObject();
                o.addProperty("giftId", giftId);
                o.addProperty("name", (String) g[1]);
                o.addProperty("price", (int) g[2]);
                o.addProperty("charmNum", (int) g[3]);
                o.addProperty("type", (int) g[4]);
                o.addProperty("expNum", (int) g[4] == 2 ? (int) g[2] : 0);
                o.addProperty("canCombo", 1);
                o.addProperty("bolBatch", 1);
                o.addProperty("picUrl", "");
                o.addProperty("iPicUrl", "");
                return o;
            }
        }
        return null;
    }

    static JsonObject giftList(int type, int... ids) {
        JsonArray list = new JsonArray();
        for (Object[] g : GIFTS) {
            if (type == 0 ? contains(ids, (int) g[0]) : (int) g[4] == type) list.add(gift((int) g[0]));
        }
        JsonObject o = new JsonObject();
        o.addProperty("giftNum", list.size());
        o.add("gift", list);
        return o;
    }

    static boolean contains(int[] ids, int id) {
        for (int i : ids) if (i == id) return true;
        return false;
    }

    /** The user's record in SysApi (coinNum: coins to spend, gainNum: charm received). */
    static JsonObject record(AppServer s, String uId) {
        return uId == null ? null : SysApi.usersById(s).get(uId);
    }

    static long coinNum(AppServer s, String uId) {
        JsonObject r = record(s, uId);
        return r != null && r.has("coinNum") ? r.get("coinNum").getAsLong() : 0;
    }

    /** Takes cost coins from the user's record; false when they have fewer. */
    static boolean pay(AppServer s, String uId, long cost) {
        JsonObject r = record(s, uId);
        if (r == null) return false;
        synchronized (r) {
            long have = coinNum(s, uId);
            if (have < cost) return false;
            r.addProperty("coinNum", have - cost);
            return true;
        }
    }

    static void addCharm(AppServer s, String uId, long charm) {
        JsonObject r = record(s, uId);
        if (r == null) return;
        synchronized (r) {
            r.addProperty("gainNum", (r.has("gainNum") ? r.get("gainNum").getAsLong() : 0) + charm);
        }
    }

    /** Each user's pack: gift id to count; wheel prizes go here and pack sends take from it. */
    static Map<Integer, AtomicInteger> pack(AppServer s, String uId) {
        @SuppressWarnings("unchecked")
        Map<String, Map<Integer, AtomicInteger>> all = (Map<String, Map<Integer, AtomicInteger>>) s.state.computeIfAbsent("packs", k -> new ConcurrentHashMap<String, Map<Integer, AtomicInteger>>());
        return all.computeIfAbsent(String.valueOf(uId), k -> new ConcurrentHashMap<>());
    }

    /**
     * A gift from uId to yUId: paid from coins (or from the pack), then shown as a type 3 message
     * in the game room (gId) or the party room (zId), or as a notice in the chat (im/sgift).
     */
    static JsonObject sendGift(Map<String, String> p, AppServer s, String where, boolean fromPack) {
        String uId = p.get("uId");
        String yUId = p.get("yUId");
        int giftId = parseInt(p.get("giftId"), 0);
        int num = Math.max(1, parseInt(p.get("giftNum"), 1));
        JsonObject gift = gift(giftId);
        if (gift == null || yUId == null) return AppServer.error(400, "unknown gift or receiver");
        if (fromPack) {
            AtomicInteger have = pack(s, uId).get(giftId);
            if (have == null || have.get() < num) return AppServer.error(403, "not enough in the pack");
            have.addAndGet(-num);
        } else if (!pay(s, uId, (long) gift.get("price").getAsInt() * num)) {
            return AppServer.error(403, "not enough coins");
        }
        addCharm(s, yUId, (long) gift.get("charmNum").getAsInt() * num);
        JsonObject msg = new JsonObject();
        msg.addProperty("mId", MSG_IDS.incrementAndGet());
        msg.addProperty("mType", 3);
        msg.addProperty("giftId", giftId);
        msg.addProperty("giftNum", num);
        msg.addProperty("giftType", 0);
        msg.addProperty("content", nickName(s, uId) + " sent " + gift.get("name").getAsString() + " x" + num + " to " + nickName(s, yUId));
        msg.add("user", user(s, uId));
        msg.add("yuser", user(s, yUId));
        if ("game".equals(where)) {
            Room r = room(s, p.get("gId"));
            if (r == null) return AppServer.error(400, "gId is required");
            msg.addProperty("gId", r.gId);
            synchronized (r.msgs) {
                r.msgs.add(msg);
            }
        } else if ("party".equals(where)) {
            msg.addProperty("zId", parseInt(p.get("zId"), 0));
            if (!PartyApi.addMsg(s, p.get("zId"), msg)) return AppServer.error(400, "no such party");
        } else if ("chat".equals(where)) {
            ChatApi.keepGift(s, p, msg.get("content").getAsString());
        }
        ProfileApi.received(s, yUId, uId, giftId, num);
        // A CP gift (sync/gift's cpGiftList) makes giver and receiver partners.
        if (giftId == CP_GIFT) {
            cpOf(s, uId, yUId).addAndGet(num);
            cpOf(s, yUId, uId).addAndGet(num);
            cpSince(s).putIfAbsent(cpPair(uId, yUId), System.currentTimeMillis());
        }
        return new JsonObject();
    }

    static final int CP_GIFT = 21;
    
    /** The CP gifts between uId and a partner, kept per user by partner (each pair's two counts). */
    static Map<String, AtomicInteger> partners(AppServer s, String uId) {
        @SuppressWarnings("unchecked")
        Map<String, Map<String, AtomicInteger>> all = (Map<String, Map<String, AtomicInteger>>) s.state.computeIfAbsent("cpPartners", k -> new ConcurrentHashMap<String, Map<String, AtomicInteger>>());
        return all.computeIfAbsent(String.valueOf(uId), k -> java.util.Collections.synchronizedMap(new LinkedHashMap<>()));
    }

    static AtomicInteger cpOf(AppServer s, String uId, String partner) {
        return partners(s, uId).computeIfAbsent(partner, k -> new AtomicInteger());
    }

    /** When each pair ("a|b", see cpPair) had its first CP gift, in ms. */
    static Map<String, Long> cpSince(AppServer s) {
        @SuppressWarnings("unchecked")
        Map<String, Long> since = (Map<String, Long>) s.state.computeIfAbsent("cpSince", k -> new ConcurrentHashMap<String, Long>());
        return since;
    }

    static String cpPair(String a, String b) {
        return a.compareTo(b) < 0 ? a + "|" + b : b + "|" + a;
    }

    /** The days the pair has been partners: the day of their first CP gift is day 1 (0 if none). */
    static int cpDays(AppServer s, String a, String b) {
        Long since = cpSince(s).get(cpPair(a, b));
        return since == null ? 0 : (int) ((System.currentTimeMillis() - since) / 86_400_000L) + 1;
    }

    /** The portrait the user set (u/update's), as their profile sends it. */
    static String portraitOf(AppServer s, String uId) {
        return ProfileApi.user(s, uId, uId).getAsJsonObject("userBase").get("portraitUrl").getAsString();
    }

    /** The user's CP cabin as the profile shows it: how many partners, and the one with the most CP gifts (the first such): portrait and days together. */
    static JsonObject cpCabin(AppServer s, String uId) {
        String top = null;
        int most = 0, n;
        synchronized (partners(s, uId)) {
            n = partners(s, uId).size();
            for (Map.Entry<String, AtomicInteger> e : partners(s, uId).entrySet()) {
                if (e.getValue().get() > most) {
                    most = e.getValue().get();
                    top = e.getKey();
                }
            }
        }
        JsonObject cabin = new JsonObject();
        cabin.addProperty("portraitUrl", top == null ? "" : portraitOf(s, top));
        cabin.addProperty("cpNum", n);
        cabin.addProperty("dayNum", top == null ? 0 : cpDays(s, uId, top));
        cabin.addProperty("bolCP", n > 0 ? 1 : 0);
        return cabin;
    }

    static void registerGifts(AppServer server) {
        server.on("sync/gift", (p, s) -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("giftVersion", 1);
            reply.add("giftList", giftList(1));
            reply.add("expGiftList", giftList(2));
            reply.add("cpGiftList", giftList(0, 21));
            reply.add("vGiftList", giftList(0));
            return reply;
        });
        server.on("sync/packgift", (p, s) -> {
            JsonArray list = new JsonArray();
            for (Map.Entry<Integer, AtomicInteger> e : pack(s, p.get("uId")).entrySet()) {
                if (e.getValue().get() <= 0) continue;
                JsonObject hit = new JsonObject();
                hit.add("gift", gift(e.getKey()));
                hit.addProperty("giftNum", e.getValue().get());
                list.add(hit);
            }
            JsonObject reply = new JsonObject();
            reply.add("giftList", list);
            return reply;
        });
        for (String path : new String[]{"g/sgift", "g/sexpgift"}) server.on(path, (p, s) -> sendGift(p, s, "game", false));
        for (String path : new String[]{"g/spackgift", "g/spackexpgift"}) server.on(path, (p, s) -> sendGift(p, s, "game", true));
        for (String path : new String[]{"zparty/sgift", "zparty/sexpgift"}) server.on(path, (p, s) -> sendGift(p, s, "party", false));
        for (String path : new String[]{"zparty/spackgift", "zparty/spackexpgift"}) server.on(path, (p, s) -> sendGift(p, s, "party", true));
        server.on("im/sgift", (p, s) -> sendGift(p, s, "chat", false));
        // yUId's partners, with the CP gifts between them.
        server.on("zg/cpcabin/cplist", (p, s) -> {
            String yUId = p.get("yUId") == null || p.get("yUId").isEmpty() ? p.get("uId") : p.get("yUId");
            JsonArray list = new JsonArray();
            List<Map.Entry<String, AtomicInteger>> all;
            synchronized (partners(s, yUId)) {
                all = new ArrayList<>(partners(s, yUId).entrySet());
            }
            for (Map.Entry<String, AtomicInteger> e : all) {
                JsonObject info = new JsonObject();
                String a = yUId.compareTo(e.getKey()) < 0 ? yUId : e.getKey(), b = a.equals(yUId) ? e.getKey() : yUId;
                info.addProperty("cpId", parseInt(a, 0) * 100000 + parseInt(b, 0) % 100000);
                info.addProperty("cpGiftNum", e.getValue().get());
                info.addProperty("haveCpGiftNum", e.getValue().get());
                info.addProperty("bolLightUp", 1);
                info.addProperty("dayNum", cpDays(s, yUId, e.getKey()));
                JsonObject item = new JsonObject();
                item.add("user", userBase(s, e.getKey()));
                item.getAsJsonObject("user").addProperty("portraitUrl", portraitOf(s, e.getKey()));
                item.add("cpInfo", info);
                list.add(item);
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("cpNum", list.size());
            reply.add("cpList", list);
            return reply;
        });
        // The room's players (zId is the game's room, gId its game) with their gift walls: how many
        // of the catalog's gifts each has lit, of how many.
        server.on("u/giftwall/gamelist", (p, s) -> {
            Room r = rooms(s).get(parseInt(p.get("gId"), 0));
            if (r == null) return AppServer.error(400, "no such game");
            List<String> players;
            synchronized (r.seats) {
                players = new ArrayList<>(r.seats);
            }
            JsonArray list = new JsonArray();
            for (String uId : players) {
                JsonObject wall = ProfileApi.wallList(s, uId, p.get("uId"), 0);
                JsonObject item = new JsonObject();
                item.addProperty("giftNum", wall.get("giftNum").getAsInt());
                item.addProperty("upGiftNum", wall.get("upGiftNum").getAsInt());
                item.add("user", userBase(s, uId));
                list.add(item);
            }
            JsonObject reply = new JsonObject();
            reply.add("userList", list);
            return reply;
        });
    }

    // ---- cricket fights ----

    static final int FREE_SECONDS = 60;

    static Map<Integer, JsonObject> cricketFights(AppServer s) {
        @SuppressWarnings("unchecked")
        Map<Integer, JsonObject> fights = (Map<Integer, JsonObject>) s.state.computeIfAbsent("cricketFights", k -> new ConcurrentHashMap<Integer, JsonObject>());
        return fights;
    }

    static void roomMsg(Room r, int mType, String toUId, String content, String extraInfo) {
        JsonObject msg = new JsonObject();
        msg.addProperty("mId", MSG_IDS.incrementAndGet());
        msg.addProperty("mType", mType);
        msg.addProperty("gId", r.gId);
        if (toUId != null) msg.addProperty("toUId", toUId);
        if (content != null) msg.addProperty("content", content);
        if (extraInfo != null) msg.addProperty("extraInfo", extraInfo);
        synchronized (r.msgs) {
            r.msgs.add(msg);
        }
    }

    /**
     * A cricket fight of two users in the room gId, which the server's web activity runs (the app
     * only shows it): the room is told its result (type 17, seen from the winner's side: left),
     * and the loser is offered a revenge (type 18) until closeSeconds from now. Returns its pkId.
     */
    public static int cricketFight(AppServer s, int gId, String winner, String loser, int closeSeconds) {
        Room r = rooms(s).get(gId);
        if (r == null) throw new IllegalArgumentException("no such game " + gId);
        int pkId = cricketFights(s).size() + 1;
        JsonObject pk = new JsonObject();
        pk.addProperty("pkId", pkId);
        pk.addProperty("gId", gId);
        pk.addProperty("winner", winner);
        pk.addProperty("loser", loser);
        cricketFights(s).put(pkId, pk);
        String revengeUrl = "http://web.example/cricket/revenge?pkId=" + pkId;
        JsonObject extra = new JsonObject();
        extra.addProperty("result", 1);
        extra.addProperty("leftUId", winner);
        extra.addProperty("leftNickName", nickName(s, winner));
        extra.addProperty("rightUId", loser);
        extra.addProperty("rightNickName", nickName(s, loser));
        extra.addProperty("revengeUrl", revengeUrl);
        extra.addProperty("gameUrl", "http://web.example/cricket/game");
        roomMsg(r, 17, null, nickName(s, winner) + " 斗蟋蟀赢了 " + nickName(s, loser), extra.toString());
        JsonObject content = new JsonObject();
        content.addProperty("pkId", pkId);
        content.addProperty("closeTime", now() + closeSeconds);
        content.addProperty("text", nickName(s, winner) + " 的蟋蟀赢了你的蟋蟀");
        content.addProperty("revengeUrl", revengeUrl);
        roomMsg(r, 18, loser, content.toString(), null);
        return pkId;
    }

    // ---- wish party ----

    private static void wishRoutes(AppServer server) {
        // The room's players with a wish (zId is the room, gId its game).
        server.on("zg/wish/gamelist", (p, s) -> {
            Room r = rooms(s).get(parseInt(p.get("gId"), 0));
            if (r == null) return AppServer.error(400, "no such game");
            JsonObject reply = new JsonObject();
            reply.add("userList", wishList(r, s));
            return reply;
        });
        // yUId's wish of this week: the gift wished for, how many of it were wished and received
        // (its gift wall), lit once the count is reached; it runs to the end of the week. Its three
        // levels (level1 to level3) wish for the gift once, twice and three times the count; the
        // week stands at the first level not yet lit, whose gifts are also the reply's giftList.
        server.on("zg/wish/week/info", (p, s) -> {
            String yUId = p.get("yUId");
            JsonObject wish = wishOf(s, yUId);
            if (wish == null) return AppServer.error(400, "no wish");
            JsonObject reply = new JsonObject();
            reply.add("hostUser", userBase(s, yUId));
            int giftId = wish.get("giftId").getAsInt(), wanted = wish.get("giftNum").getAsInt();
            int received = 0;
            for (com.google.gson.JsonElement e : ProfileApi.wallList(s, yUId, p.get("uId"), 0).getAsJsonArray("giftList")) {
                if (e.getAsJsonObject().get("giftId").getAsInt() == giftId) received = e.getAsJsonObject().get("giftNum").getAsInt();
            }
            int current = Math.min(3, received / Math.max(1, wanted) + 1);
            for (int n = 1; n <= 3; n++) {
                JsonObject gift = new JsonObject();
                gift.addProperty("giftId", giftId);
                gift.addProperty("giftNum", wanted * n);
                gift.addProperty("receGiftNum", Math.min(received, wanted * n));
                gift.addProperty("lightUp", received >= wanted * n ? 1 : 0);
                JsonArray gifts = new JsonArray();
                gifts.add(gift);
                JsonObject level = new JsonObject();
                level.addProperty("level", n);
                level.addProperty("status", 0);
                level.addProperty("title", gift(giftId).get("name").getAsString() + " x" + wanted * n);
                level.add("giftList", gifts);
                reply.add("level" + n, level);
                if (n == current) reply.add("giftList", gifts);
            }
            reply.addProperty("level", current);
            java.time.LocalDate end = java.time.LocalDate.now().with(java.time.temporal.TemporalAdjusters.nextOrSame(java.time.DayOfWeek.SUNDAY));
            reply.addProperty("expiryTime", end.toString());
            return reply;
        });
    }

    // ---- wheel ----

    /** The wheel's slots, in order: gift id and count. The golden wheel's prizes are ten times. */
    static final int[][] WHEEL = {{1, 1}, {2, 1}, {1, 5}, {3, 1}, {2, 3}, {4, 1}, {1, 10}, {21, 1}};
    static final int[][] DRAW_BTN = {{1, 1, 10}, {2, 10, 100}, {3, 100, 1000}};

    static JsonArray drawBtns(int times) {
        JsonArray btns = new JsonArray();
        for (int[] b : DRAW_BTN) {
            JsonObject o = new JsonObject();
            o.addProperty("drawType", b[0]);
            o.addProperty("drawNum", b[1]);
            o.addProperty("coinNum", b[2] * times);
            o.addProperty("drawNumStr", b[1] + "x");
            o.addProperty("coinNumStr", String.valueOf(b[2] * times));
            o.addProperty("text", "Draw " + b[1]);
            // The line under the chosen button (DrawBtnTip: text, then colorText in colour) tells its own cost.
            JsonObject tip = new JsonObject();
            tip.addProperty("text", "Draw " + b[1] + ": ");
            tip.addProperty("colorText", (b[2] * times) + " coins");
            o.add("btnTip", tip);
            o.addProperty("drawTip", "Draw " + b[1] + ": " + (b[2] * times) + " coins");
            btns.add(o);
        }
        return btns;
    }

    static JsonArray wheelGifts(int times) {
        JsonArray gifts = new JsonArray();
        for (int i = 0; i < WHEEL.length; i++) {
            JsonObject g = gift(WHEEL[i][0]);
            JsonObject o = new JsonObject();
            o.addProperty("index", i);
            o.addProperty("giftId", WHEEL[i][0]);
            o.addProperty("giftName", g.get("name").getAsString());
            o.addProperty("giftCharmNum", String.valueOf(g.get("charmNum").getAsInt() * WHEEL[i][1] * times));
            o.addProperty("giftPicUrl", "");
            o.addProperty("bolOpenAmuseMode", 0);
            gifts.add(o);
        }
        return gifts;
    }

    static JsonArray broadcasts(AppServer s) {
        @SuppressWarnings("unchecked")
        List<JsonObject> all = (List<JsonObject>) s.state.computeIfAbsent("wheelBroadcasts", k -> new ArrayList<JsonObject>());
        JsonArray list = new JsonArray();
        synchronized (all) {
            for (JsonObject b : all) list.add(b);
        }
        return list;
    }

    /**
     * A draw of drawType's count on the normal or golden wheel: the coins are taken, the slots hit
     * follow the user's draw count (each draw lands three slots on from the last), the prizes go
     * to the pack, and a win is told in the wheel's broadcast and in the rooms (type 15).
     */
    static JsonObject draw(Map<String, String> p, AppServer s, boolean golden) {
        String uId = p.get("uId");
        int drawType = parseInt(p.get("drawType"), 1);
        int[] btn = DRAW_BTN[Math.max(0, Math.min(DRAW_BTN.length - 1, drawType - 1))];
        int times = golden ? 10 : 1;
        long cost = (long) btn[2] * times;
        boolean paid = pay(s, uId, cost);
        JsonObject reply = new JsonObject();
        // The coins line (panelTips), as zg/wheel/config gives it, with the coins left after the draw.
        reply.addProperty("panelTips", "coins: " + coinNum(s, uId));
        if (!paid) {
            reply.addProperty("result", 1);
            reply.addProperty("tips", "not enough coins");
            reply.add("hitGifts", new JsonArray());
            return reply;
        }
        @SuppressWarnings("unchecked")
        Map<String, AtomicInteger> draws = (Map<String, AtomicInteger>) s.state.computeIfAbsent("wheelDraws", k -> new ConcurrentHashMap<String, AtomicInteger>());
        AtomicInteger n = draws.computeIfAbsent(uId + (golden ? "/gold" : ""), k -> new AtomicInteger());
        Map<Integer, Integer> won = new LinkedHashMap<>();
        int index = 0;
        for (int i = 0; i < btn[1]; i++) {
            index = (n.getAndIncrement() * 3) % WHEEL.length;
            won.merge(WHEEL[index][0], WHEEL[index][1] * times, Integer::sum);
        }
        JsonArray hits = new JsonArray();
        for (Map.Entry<Integer, Integer> e : won.entrySet()) {
            pack(s, uId).computeIfAbsent(e.getKey(), k -> new AtomicInteger()).addAndGet(e.getValue());
            JsonObject hit = new JsonObject();
            hit.add("gift", gift(e.getKey()));
            hit.addProperty("giftNum", e.getValue());
            hits.add(hit);
            JsonObject b = new JsonObject();
            b.addProperty("id", MSG_IDS.incrementAndGet());
            b.addProperty("nickName", nickName(s, uId));
            b.addProperty("giftName", gift(e.getKey()).get("name").getAsString());
            b.addProperty("giftNum", e.getValue());
            b.addProperty("text", nickName(s, uId) + " won " + gift(e.getKey()).get("name").getAsString() + " x" + e.getValue());
            @SuppressWarnings("unchecked")
            List<JsonObject> all = (List<JsonObject>) s.state.computeIfAbsent("wheelBroadcasts", k -> new ArrayList<JsonObject>());
            synchronized (all) {
                all.add(b);
            }
            // Every room with players in it is told the win too, as a type 15 message that runs as a bullet across the room.
            for (Room r : rooms(s).values()) {
                if (!r.seats.isEmpty() || !r.spectators.isEmpty()) {
                    roomMsg(r, 15, null, nickName(s, uId) + " 在幸运转盘抽中 " + gift(e.getKey()).get("name").getAsString() + " x" + e.getValue(), null);
                }
            }
        }
        // The draw goes into the user's draw log (zg/wheel/mydrawlog) and their wins into the rank (zg/wheel/userrank).
        JsonObject log = new JsonObject();
        java.time.LocalDateTime at = java.time.LocalDateTime.now();
        log.addProperty("tag", at.toLocalDate().toString());
        log.addProperty("title", (golden ? "Golden wheel" : "Lucky wheel") + " x" + btn[1]);
        log.addProperty("timeStr", at.toLocalTime().withNano(0).toString());
        log.add("giftList", hits);
        wheelLog(s, uId).add(0, log);
        for (Map.Entry<Integer, Integer> e : won.entrySet()) {
            wheelWon(s, uId).computeIfAbsent(e.getKey(), k -> new AtomicInteger()).addAndGet(e.getValue());
        }
        // The coins drawn in a room count for its host (zg/wheel/hostrank); each draw leaves one debris piece (zg/wheel/debrisinit).
        if (p.get("zId") != null && parseInt(p.get("zId"), 0) > 0) {
            roomDrawn(s).computeIfAbsent(parseInt(p.get("zId"), 0), k -> new AtomicLong()).addAndGet(cost);
        }
        debris(s, uId).addAndGet(btn[1]);
        reply.addProperty("result", 0);
        reply.add("hitGifts", hits);
        reply.addProperty("index", index);
        reply.addProperty("rotateRadian", (float) (2 * Math.PI * index / WHEEL.length));
        reply.addProperty("tips", "");
        return reply;
    }

    static List<JsonObject> wheelLog(AppServer s, String uId) {
        @SuppressWarnings("unchecked")
        Map<String, List<JsonObject>> logs = (Map<String, List<JsonObject>>) s.state.computeIfAbsent("wheelLogs", k -> new ConcurrentHashMap<String, List<JsonObject>>());
        return logs.computeIfAbsent(String.valueOf(uId), k -> java.util.Collections.synchronizedList(new ArrayList<>()));
    }

    /** Each winner's prizes: uId to gift id to count. */
    static Map<String, Map<Integer, AtomicInteger>> wheelWon(AppServer s) {
        @SuppressWarnings("unchecked")
        Map<String, Map<Integer, AtomicInteger>> won = (Map<String, Map<Integer, AtomicInteger>>) s.state.computeIfAbsent("wheelWon", k -> new ConcurrentHashMap<String, Map<Integer, AtomicInteger>>());
        return won;
    }

    static Map<Integer, AtomicInteger> wheelWon(AppServer s, String uId) {
        return wheelWon(s).computeIfAbsent(String.valueOf(uId), k -> new ConcurrentHashMap<>());
    }

    static long wonValue(Map<Integer, AtomicInteger> won) {
        long v = 0;
        for (Map.Entry<Integer, AtomicInteger> e : won.entrySet()) v += (long) gift(e.getKey()).get("price").getAsInt() * e.getValue().get();
        return v;
    }

    /** The coins drawn on the wheels in each room, by zId. */
    static Map<Integer, AtomicLong> roomDrawn(AppServer s) {
        @SuppressWarnings("unchecked")
        Map<Integer, AtomicLong> drawn = (Map<Integer, AtomicLong>) s.state.computeIfAbsent("wheelRoomDrawn", k -> new ConcurrentHashMap<Integer, AtomicLong>());
        return drawn;
    }

    /** The user's debris pieces, left by their wheel draws and spent in zg/wheel/debrisexchange. */
    static AtomicInteger debris(AppServer s, String uId) {
        @SuppressWarnings("unchecked")
        Map<String, AtomicInteger> all = (Map<String, AtomicInteger>) s.state.computeIfAbsent("wheelDebris", k -> new ConcurrentHashMap<String, AtomicInteger>());
        return all.computeIfAbsent(String.valueOf(uId), k -> new AtomicInteger());
    }

    /** What debris buys: exchange id, the gift given, how many, the debris it costs. */
    static final int[][] DEBRIS_EXCHANGE = {{1, 3, 1, 10}, {2, 4, 1, 50}};
    static final int DEBRIS_GIFT = 48;

    static JsonObject debrisInit(AppServer s, String uId) {
        JsonArray items = new JsonArray();
        for (int[] x : DEBRIS_EXCHANGE) {
            JsonObject g = gift(x[1]);
            JsonObject item = new JsonObject();
            item.addProperty("exchangeId", x[0]);
            item.addProperty("name", g.get("name").getAsString());
            item.addProperty("desc", g.get("name").getAsString() + " x" + x[2]);
            item.addProperty("picUrl", "");
            item.addProperty("status", debris(s, uId).get() >= x[3] ? 1 : 0);
            item.addProperty("num", x[2]);
            item.addProperty("debrisNum", x[3]);
            item.addProperty("charmNum", g.get("charmNum").getAsInt() * x[2]);
            items.add(item);
        }
        JsonObject tab = new JsonObject();
        tab.addProperty("labelName", "Gifts");
        tab.addProperty("labelType", 1);
        tab.addProperty("labelTips", "Each wheel draw leaves one debris piece");
        tab.add("exchangeList", items);
        JsonArray list = new JsonArray();
        list.add(tab);
        JsonObject reply = new JsonObject();
        reply.addProperty("gameRuleUrl", "");
        reply.addProperty("debrisNum", debris(s, uId).get());
        reply.addProperty("debrisGiftId", DEBRIS_GIFT);
        reply.add("list", list);
        return reply;
    }

    /** What smelting makes: smelt id, the gift made, the coin value of the pack gifts one of it takes. */
    static final int[][] SMELT = {{1, 3, 10}, {2, 4, 100}};

    static int[] smelt(int smeltId) {
        for (int[] x : SMELT) if (x[0] == smeltId) return x;
        return null;
    }

    /** The user's pack gifts cheaper than the gift made, cheapest first: they are what a smelt takes. */
    static List<Map.Entry<Integer, AtomicInteger>> smeltStuff(AppServer s, String uId, int[] smelt) {
        int price = gift(smelt[1]).get("price").getAsInt();
        List<Map.Entry<Integer, AtomicInteger>> stuff = new ArrayList<>();
        for (Map.Entry<Integer, AtomicInteger> e : pack(s, uId).entrySet()) {
            if (e.getValue().get() > 0 && gift(e.getKey()) != null && gift(e.getKey()).get("price").getAsInt() < price) stuff.add(e);
        }
        stuff.sort((a, b) -> Integer.compare(gift(a.getKey()).get("price").getAsInt(), gift(b.getKey()).get("price").getAsInt()));
        return stuff;
    }

    static int smeltMax(AppServer s, String uId, int[] smelt) {
        long value = 0;
        for (Map.Entry<Integer, AtomicInteger> e : smeltStuff(s, uId, smelt)) value += (long) gift(e.getKey()).get("price").getAsInt() * e.getValue().get();
        return (int) (value / smelt[2]);
    }

    /** The pack gifts num of the smelt takes (gift id to count), cheapest first until their value is enough; null when the pack is short. */
    static Map<Integer, Integer> smeltPlan(AppServer s, String uId, int[] smelt, int num) {
        if (num <= 0 || smeltMax(s, uId, smelt) < num) return null;
        long left = (long) smelt[2] * num;
        Map<Integer, Integer> plan = new LinkedHashMap<>();
        for (Map.Entry<Integer, AtomicInteger> e : smeltStuff(s, uId, smelt)) {
            if (left <= 0) break;
            int price = gift(e.getKey()).get("price").getAsInt();
            int take = (int) Math.min(e.getValue().get(), (left + price - 1) / price);
            plan.put(e.getKey(), take);
            left -= (long) take * price;
        }
        return plan;
    }

    static JsonObject smeltInfo(AppServer s, String uId) {
        JsonArray list = new JsonArray();
        for (int[] x : SMELT) {
            JsonObject item = new JsonObject();
            item.addProperty("smeltId", x[0]);
            item.addProperty("giftId", x[1]);
            item.addProperty("coinNum", x[2]);
            item.addProperty("maxNum", smeltMax(s, uId, x));
            item.addProperty("isSelected", false);
            list.add(item);
        }
        int had = 0;
        for (AtomicInteger n : pack(s, uId).values()) had += Math.max(0, n.get());
        JsonObject reply = new JsonObject();
        reply.addProperty("smeltTip", "Smelt the gifts in your pack into a dearer one");
        reply.addProperty("hadNum", had);
        reply.addProperty("smeltNumTip", "Gifts in your pack: " + had);
        reply.addProperty("helpUrl", (String) s.state.getOrDefault("smeltHelpUrl", ""));
        reply.add("smeltList", list);
        return reply;
    }

    /** The nobles on sale: id, name, price in coins; and the room skill they come with. */
    static final Object[][] NOBLES = {{1L, "Baron", 30}, {2L, "Duke", 1000}};
    static final long SKILL_ID = 7;
    static final int SKILL_PRICE = 50;
    static final int NOBLE_DAYS = 30;

    /** What the user bought (noble ids, and "skill"), each with its days left. */
    static Map<String, Integer> bought(AppServer s, String uId) {
        @SuppressWarnings("unchecked")
        Map<String, Map<String, Integer>> all = (Map<String, Map<String, Integer>>) s.state.computeIfAbsent("nobles", k -> new ConcurrentHashMap<String, Map<String, Integer>>());
        return all.computeIfAbsent(String.valueOf(uId), k -> new ConcurrentHashMap<>());
    }

    static JsonObject nobleInfo(AppServer s, String uId) {
        Map<String, Integer> bought = bought(s, uId);
        JsonArray nobles = new JsonArray();
        for (Object[] n : NOBLES) {
            Integer days = bought.get(String.valueOf(n[0]));
            JsonObject noble = new JsonObject();
            noble.addProperty("nobleId", (long) n[0]);
            noble.addProperty("nobleName", (String) n[1]);
            noble.addProperty("noblePic", "");
            noble.addProperty("skillPic", "");
            noble.addProperty("tips", n[1] + ": " + n[2] + " coins for " + NOBLE_DAYS + " days");
            // status 1: on sale to the user; 2: theirs
            noble.addProperty("status", days == null ? 1 : 2);
            noble.addProperty("leftBuyDays", days == null ? 0 : days);
            noble.addProperty("btnText", days == null ? "Buy for " + n[2] : days + " days left");
            nobles.add(noble);
        }
        Integer skillDays = bought.get("skill");
        JsonObject reply = new JsonObject();
        reply.addProperty("pageTitle", "Nobles");
        reply.addProperty("title", "Room skill");
        reply.addProperty("desc", "A noble brings the room skill with it");
        reply.addProperty("skillId", SKILL_ID);
        reply.addProperty("skillStatus", skillDays == null ? 1 : 2);
        reply.addProperty("coinNum", SKILL_PRICE);
        reply.addProperty("leftBuyDays", skillDays == null ? 0 : skillDays);
        reply.addProperty("ruleUrl", "");
        reply.add("giftList", new JsonArray());
        reply.add("nobleList", nobles);
        return reply;
    }

    // ---- effects: every user holds the catalog's effects and puts one of each label in use ----

    /** The effects: id, label type (1 portrait, 2 plate, 3 background, 4 mike, 5 sect portrait, 6 car), name. */
    static final Object[][] EFFECTS = {
            {101L, 1, "Golden frame"}, {102L, 1, "Star frame"}, {201L, 2, "Knight plate"},
            {301L, 3, "Starry sky"}, {401L, 4, "Silver mike"}, {501L, 5, "Sect banner"}, {601L, 6, "Dragon ride"}};
    static final Object[][] EFFECT_LABELS = {
            {"portraitList", 1, "Portrait"}, {"plateList", 2, "Plate"}, {"hotBgList", 3, "Background"},
            {"mikeList", 4, "Mike"}, {"sectPortraitList", 5, "Sect portrait"}, {"joinGame", 6, "Car"}};

    /** The effect in use of each label type, per user. */
    static Map<Integer, Long> effectsInUse(AppServer s, String uId) {
        @SuppressWarnings("unchecked")
        Map<String, Map<Integer, Long>> all = (Map<String, Map<Integer, Long>>) s.state.computeIfAbsent("effectsInUse", k -> new ConcurrentHashMap<String, Map<Integer, Long>>());
        return all.computeIfAbsent(String.valueOf(uId), k -> new ConcurrentHashMap<>());
    }

    /** The user's effects by label, each with status 1 when in use, else 2. */
    static JsonObject effectsList(AppServer s, String uId) {
        JsonObject reply = new JsonObject();
        reply.addProperty("defaultLabel", 1);
        for (Object[] label : EFFECT_LABELS) {
            int type = (int) label[1];
            JsonArray items = new JsonArray();
            for (Object[] e : EFFECTS) {
                if ((int) e[1] != type) continue;
                JsonObject item = new JsonObject();
                item.addProperty("effectId", (long) e[0]);
                item.addProperty("name", (String) e[2]);
                item.addProperty("status", Long.valueOf((long) e[0]).equals(effectsInUse(s, uId).get(type)) ? 1 : 2);
                item.addProperty("picUrl", "");
                item.addProperty("previewUrl", "");
                item.addProperty("expiryTimeStr", "");
                items.add(item);
            }
            JsonObject list = new JsonObject();
            list.addProperty("labelType", type);
            list.addProperty("labelName", (String) label[2]);
            list.add("list", items);
            reply.add((String) label[0], list);
        }
        return reply;
    }

    static void registerEffects(AppServer server) {
        server.on("effects/mylist", (p, s) -> effectsList(s, p.get("uId")));
        // status 1 puts the effect in use (in place of its label's other one), 2 takes it off.
        server.on("effects/setstatus", (p, s) -> {
            long effectId = parseLong(p.get("effectId"));
            for (Object[] e : EFFECTS) {
                if ((long) e[0] != effectId) continue;
                Map<Integer, Long> inUse = effectsInUse(s, p.get("uId"));
                if (parseInt(p.get("status"), 0) == 1) inUse.put((int) e[1], effectId);
                else inUse.remove((int) e[1], effectId);
                return effectsList(s, p.get("uId"));
            }
            return AppServer.error(400, "no such effect");
        });
    }

    static void registerWheel(AppServer server) {
        server.on("zg/wheel/config", (p, s) -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("wheelTitle", "Lucky wheel");
            reply.addProperty("goldWheelTitle", "Golden wheel");
            reply.add("drawBtn", drawBtns(1));
            reply.add("goldDrawBtn", drawBtns(10));
            reply.add("wheelGiftList", wheelGifts(1));
            reply.add("goldWheelGiftList", wheelGifts(10));
            reply.add("broadcast", broadcasts(s));
            reply.add("rankTab", new JsonArray());
            reply.addProperty("bolGoldWheelOpen", 1);
            reply.addProperty("bolOpenAmuseMode", 0);
            reply.addProperty("panelTips", "coins: " + coinNum(s, p.get("uId")));
            // Smelting is open where a test gave its rule page (state "smeltHelpUrl").
            reply.addProperty("bolSmeltGiftOpen", s.state.containsKey("smeltHelpUrl") ? 1 : 0);
            reply.addProperty("bolDebrisOpen", 1);
            reply.addProperty("bolNobleSkillOpen", 1);
            return reply;
        });
        server.on("zg/smelt/info", (p, s) -> smeltInfo(s, p.get("uId")));
        // What num of the smelt would take from the pack.
        server.on("zg/smelt/check", (p, s) -> {
            int[] smelt = smelt(parseInt(p.get("smeltId"), 0));
            if (smelt == null) return AppServer.error(400, "no such smelt");
            int num = parseInt(p.get("num"), 1);
            Map<Integer, Integer> plan = smeltPlan(s, p.get("uId"), smelt, num);
            if (plan == null) return AppServer.error(403, "not enough gifts to smelt");
            JsonArray stuff = new JsonArray();
            long used = 0;
            for (Map.Entry<Integer, Integer> e : plan.entrySet()) {
                JsonObject item = new JsonObject();
                item.addProperty("num", e.getValue());
                item.addProperty("text", gift(e.getKey()).get("name").getAsString());
                stuff.add(item);
                used += (long) gift(e.getKey()).get("price").getAsInt() * e.getValue();
            }
            JsonObject reply = new JsonObject();
            reply.add("stuffList", stuff);
            reply.addProperty("canUseNum", smeltMax(s, p.get("uId"), smelt));
            reply.addProperty("usedNum", used);
            return reply;
        });
        // The smelt: its pack gifts go, the gift made comes into the pack.
        server.on("zg/smelt/exchange", (p, s) -> {
            int[] smelt = smelt(parseInt(p.get("smeltId"), 0));
            if (smelt == null) return AppServer.error(400, "no such smelt");
            int num = parseInt(p.get("num"), 1);
            Map<Integer, AtomicInteger> pack = pack(s, p.get("uId"));
            synchronized (pack) {
                Map<Integer, Integer> plan = smeltPlan(s, p.get("uId"), smelt, num);
                if (plan == null) return AppServer.error(403, "not enough gifts to smelt");
                for (Map.Entry<Integer, Integer> e : plan.entrySet()) pack.get(e.getKey()).addAndGet(-e.getValue());
                pack.computeIfAbsent(smelt[1], k -> new AtomicInteger()).addAndGet(num);
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("succTips", gift(smelt[1]).get("name").getAsString() + " x" + num + " is in your pack");
            return reply;
        });
        server.on("zg/wheel/debrisinit", (p, s) -> debrisInit(s, p.get("uId")));
        // Debris for a gift: the pieces go, the gift comes into the pack.
        server.on("zg/wheel/debrisexchange", (p, s) -> {
            int exchangeId = parseInt(p.get("exchangeId"), 0);
            for (int[] x : DEBRIS_EXCHANGE) {
                if (x[0] != exchangeId) continue;
                AtomicInteger have = debris(s, p.get("uId"));
                synchronized (have) {
                    if (have.get() < x[3]) return AppServer.error(403, "not enough debris");
                    have.addAndGet(-x[3]);
                }
                pack(s, p.get("uId")).computeIfAbsent(x[1], k -> new AtomicInteger()).addAndGet(x[2]);
                JsonObject reply = new JsonObject();
                reply.addProperty("succTips", x[3] + " debris made " + gift(x[1]).get("name").getAsString() + " x" + x[2]);
                return reply;
            }
            return AppServer.error(400, "no such exchange");
        });
        // The room hosts by the coins drawn on the wheels in their rooms, most first; the user's own place as currUser.
        server.on("zg/wheel/hostrank", (p, s) -> {
            List<Map.Entry<Integer, AtomicLong>> all = new ArrayList<>(roomDrawn(s).entrySet());
            all.sort((a, b) -> Long.compare(b.getValue().get(), a.getValue().get()));
            JsonArray list = new JsonArray();
            JsonObject me = null;
            for (Map.Entry<Integer, AtomicLong> e : all) {
                Room r = rooms(s).get(e.getKey());
                if (r == null || r.hostUId == null) continue;
                JsonObject rank = new JsonObject();
                rank.add("userInfo", userBase(s, r.hostUId));
                rank.addProperty("rankNo", list.size() + 1);
                rank.addProperty("score", e.getValue().get());
                boolean hosting;
                synchronized (r.seats) {
                    hosting = r.seats.contains(r.hostUId);
                }
                // A host still in their room can be joined from the rank.
                rank.addProperty("bolGame", hosting ? 1 : 0);
                rank.add("zroomInfo", zroom(r));
                list.add(rank);
                if (r.hostUId.equals(p.get("uId"))) me = rank;
            }
            JsonObject reply = new JsonObject();
            if (me != null) reply.add("currUser", me);
            reply.add("rankList", list);
            return reply;
        });
        server.on("zg/skill/nobleinfo", (p, s) -> nobleInfo(s, p.get("uId")));
        // A noble (nobleId) or else the room skill (skillId), paid from the user's coins.
        server.on("zg/skill/buy", (p, s) -> {
            String key = null;
            int price = 0;
            if (p.get("nobleId") != null) {
                for (Object[] n : NOBLES) {
                    if (String.valueOf(n[0]).equals(p.get("nobleId"))) {
                        key = String.valueOf(n[0]);
                        price = (int) n[2];
                    }
                }
            } else if (String.valueOf(SKILL_ID).equals(p.get("skillId"))) {
                key = "skill";
                price = SKILL_PRICE;
            }
            if (key == null) return AppServer.error(400, "nothing to buy");
            Map<String, Integer> bought = bought(s, p.get("uId"));
            if (bought.containsKey(key)) return AppServer.error(403, "already bought");
            if (!pay(s, p.get("uId"), price)) return AppServer.error(403, "not enough coins");
            bought.put(key, NOBLE_DAYS);
            return new JsonObject();
        });
        // The user's draws, newest first, each under its day.
        server.on("zg/wheel/mydrawlog", (p, s) -> {
            List<JsonObject> logs = wheelLog(s, p.get("uId"));
            JsonArray list = new JsonArray();
            synchronized (logs) {
                for (JsonObject l : logs) list.add(l);
            }
            JsonObject logList = new JsonObject();
            logList.add("log", list);
            logList.addProperty("hasMore", 0);
            logList.addProperty("logNum", list.size());
            JsonObject reply = new JsonObject();
            reply.add("logList", logList);
            return reply;
        });
        // The users who won on the wheel, by the coin value of their prizes, most first.
        server.on("zg/wheel/userrank", (p, s) -> {
            List<Map.Entry<String, Map<Integer, AtomicInteger>>> all = new ArrayList<>(wheelWon(s).entrySet());
            all.sort((a, b) -> Long.compare(wonValue(b.getValue()), wonValue(a.getValue())));
            JsonArray list = new JsonArray();
            for (Map.Entry<String, Map<Integer, AtomicInteger>> e : all) {
                JsonObject rank = new JsonObject();
                rank.add("userInfo", userBase(s, e.getKey()));
                rank.addProperty("rankNo", list.size() + 1);
                JsonArray gifts = new JsonArray();
                for (Map.Entry<Integer, AtomicInteger> g : e.getValue().entrySet()) {
                    JsonObject hit = new JsonObject();
                    hit.add("gift", gift(g.getKey()));
                    hit.addProperty("giftNum", g.getValue().get());
                    gifts.add(hit);
                }
                rank.add("giftList", gifts);
                list.add(rank);
            }
            JsonObject reply = new JsonObject();
            reply.add("rankList", list);
            return reply;
        });
        server.on("zg/wheel/draw", (p, s) -> draw(p, s, false));
        server.on("zg/wheel/golddraw", (p, s) -> draw(p, s, true));
    }
}
