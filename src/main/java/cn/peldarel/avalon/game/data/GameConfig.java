/*
 * Integer and string constants for the game, grouped by topic: room type, level, room mode, chat
 * message type codes, gift paging, and game status codes. The nested final classes only serve as
 * namespaces. Callers compare these values against data from elsewhere, so a changed number breaks
 * matching rather than compilation. In GameStatus, declaration order and numeric order differ
 * (MEMBER_SPEAKING 7000 is declared after TEAM_CONFIRM 8000), so any ordering must go by the
 * values.
 */
package cn.peldarel.avalon.game.data;

public class GameConfig {

    public static final int TYPE_PUBLIC = 0;
    public static final int TYPE_PRIVATE = 1;


    public static final int LEVEL_LOW = 1;
    public static final int LEVEL_HIGH = 2;

    public static final int MODE_VIDEO_ROOM = 0;
    public static final int MODE_VOICE_ROOM = 1;

    /**
     * Message type codes are not contiguous: 2 and 7 are not defined here, so a received code of 2
     * or 7 matches none of these constants.
     */
    public static final class MsgType{
        public static final int TYPE_TEXT = 1;
        public static final int TYPE_ANIM = 3;
        public static final int TYPE_BULLET_SCREEN = 4;
        public static final int TYPE_VOTE = 5;
        public static final int TYPE_VOTE_RESULT = 6;
        public static final int TYPE_START_GAME = 8;
        public static final int TYPE_ADD_TIME_ANIM = 9;
    }

    /**
     * GIFT_PER_PAGE is the number of gift entries per page; GIFT_PATH is a relative path fragment
     * with a leading and trailing slash, so it is meant to be joined between a base directory and
     * a file name.
     */
    public static final class GiftConfig{
        public static final int GIFT_PER_PAGE = 8;

        public static final String GIFT_PATH = "/.gift/";
    }

    /**
     * Main statuses step by 1000, and a few sit between them (6500, 8500, 11400, 11700), so a new
     * status can be given an unused value in a gap without renumbering the others.
     */
    public static final class GameStatus{
        public static final int PREPARE = 1000;
        public static final int GRAB_ROLE = 2000;
        public static final int OPEN_CARD = 3000;
        public static final int IDENTITY_SELF = 4000;
        public static final int IDENTITY_OTHERS = 5000;
        public static final int MAKE_TEAM = 6000;
        public static final int TEAM_CONFIRM = 8000;
        public static final int MEMBER_SPEAKING = 7000;

        public static final int VOTE_MEMBER = 9000;
        public static final int VOTE_RESULT = 10000;
        public static final int EXCUTE_TASK = 11000;
        public static final int MAKE_SWORD = 6500;
        public static final int SWORD_CONFIRM = 8500;
        public static final int TASK_RESULT = 12000;
        public static final int GODNESS_CHECK = 13000;
        public static final int CHECK_RESULT = 14000;
        public static final int SHOW_BAD = 15000;
        public static final int EXCUTE_SWORD = 11400;
        public static final int SHOW_SWORD = 11700;
        public static final int MURDER_DISCUSS = 16000;
        public static final int MURDER_MERLIN = 17000;
        public static final int MURDER_RESULT = 18000;
        public static final int GAME_OVER = 19000;
    }
}
