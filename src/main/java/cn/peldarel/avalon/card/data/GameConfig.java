/*
 * Holds int and string constants plus three mutable static fields. GameStatus numbers the game
 * stages, mostly in steps of 1000 from PREPARE at 1000 to GAME_OVER at 19000, with in-between
 * codes such as 6500, 7500, 11400 and 11700. MsgType numbers message kinds, and GiftConfig holds
 * gift kinds, paging, a pixel size and path pieces. Because the fields currentGid, gameStatus and
 * isVoicePressed are static and not final, the whole process shares one value of each.
 */
package cn.peldarel.avalon.card.data;

import cn.peldarel.avalon.card.R;
import cn.peldarel.base.BaseInterface;

public class GameConfig {
    /**
     * Starts at 0 until assigned.
     */
    public static int currentGid;

    /**
     * Starts at -1, the same number as STATUS_UNINIT.
     */
    public static int gameStatus = -1;

    /**
     * Declared as a boxed Boolean rather than a primitive, starting at false.
     */
    public static Boolean isVoicePressed = false;


    // 房间初始化
    public static final int STATUS_UNINIT = -1;
    // 未参加游戏
    public static final int STATUS_NONE = 0;
    // 报名参加游戏
    public static final int STATUS_BORADCAST = 1;
    // 确定参加游戏
    public static final int STATUS_AUIDENCE = 2;

    /**
     * The value is the same text as the constant's own name.
     */
    public static final String RECOMMEND_OPEN = "RECOMMEND_OPEN";

    /**
     * These two type values reuse 0 and 1, like the mode pair below, so a bare 0 or 1 doesn't say
     * by itself which pair it belongs to.
     */
    public static final int TYPE_PUBLIC = 0;
    public static final int TYPE_PRIVATE = 1;

    public static final int MODE_VIDEO_ROOM = 0;
    public static final int MODE_VOICE_ROOM = 1;

    //游戏中的各种状态
    public static final class GameStatus {

        public static final int PREPARE = 1000;           // 准备阶段
        public static final int GRAB_ROLE = 2000;         // 抢身份
        public static final int OPEN_CARD = 3000;         // 翻牌
        public static final int IDENTITY_SELF = 4000;     // 查看自己的身份
        public static final int IDENTITY_OTHERS = 5000;   // 查看别人的身份
        public static final int MAKE_TEAM = 6000;         // 队长组队
        public static final int MAKE_SWORD = 6500;        // 准备拿剑
        public static final int CAPTAIN_END_SPEECH = 7500;// 队长组队结束通知

        public static final int TEAM_CONFIRM = 8000;         // 队员确定上车
        public static final int SWORD_CONFIRM = 8500;        // 确定是否给令牌
        public static final int VOTE_MEMBER = 9000;          // 投票
        public static final int VOTE_RESULT = 10000;         // 查看投票结果
        public static final int EXCUTE_TASK = 11000;         // 执行任务
        public static final int EXCUTE_SWORD = 11400;        // 执行给令牌
        public static final int SHOW_SWORD = 11700;          // 剑在头上展示

        public static final int TASK_RESULT = 12000;         // 展示执行结果
        public static final int GODNESS_CHECK = 13000;       // 美人湖查验
        public static final int CHECK_RESULT = 14000;        // 展示查验结果
        public static final int SHOW_BAD = 15000;            // 坏人互相确认
        public static final int MURDER_DISCUSS = 16000;      // 坏人确认刺杀目标
        public static final int MURDER_MERLIN = 17000;       // 坏人刺杀梅林
        public static final int MURDER_RESULT = 18000;       // 展示梅林结果
        public static final int GAME_OVER = 19000;           // 阵营胜利

        /**
         * Declaration order isn't numeric order: MEMBER_SPEAKING is declared last yet is 7000,
         * between MAKE_SWORD at 6500 and CAPTAIN_END_SPEECH at 7500.
         */
        public static final int MEMBER_SPEAKING = 7000;         // 队员发言
    }

    public static final class MsgType{
        /**
         * The codes run from 1 to 24, with 2 and 7 not assigned.
         */
        public static final int TYPE_TEXT = 1;
        public static final int TYPE_ANIM = 3;
        public static final int TYPE_BULLET_SCREEN = 4;
        public static final int TYPE_VOTE = 5;
        public static final int TYPE_VOTE_RESULT = 6;
        public static final int TYPE_START_GAME = 8;
        public static final int TYPE_ADD_TIME_ANIM = 9;
        public static final int TYPE_GIFT_BROADCAST = 10;
        public static final int TYPE_COMMON_SVGA = 11;
        public static final int TYPE_COMMON_ENTER = 12;
        public static final int TYPE_COMMON_BROADCAST = 13;
        public static final int TYPE_ASSIGN_GAME_SUCCESS = 14;
        public static final int TYPE_WHEEL_BROADCAST = 15;
        public static final int TYPE_SCORE_BULLET = 16;
        public static final int TYPE_CRICKET_RESULT = 17;
        public static final int TYPE_CRICKET_CONFIRM = 18;
        public static final int TYPE_CRICKET_NOTICE = 19;
        public static final int TYPE_CRICKET_BULLET = 20;
        public static final int TYPE_JUMP_ROOM = 21;
        public static final int TYPE_PARTY_TEXT = 22;
        public static final int TYPE_PARTY_GIFT = 23;
        public static final int TYPE_PARTY_WARNING = 24;
    }

    public static final class GiftConfig{

        public static final int GIFT_NORMAL = 0;
        public static final int GIFT_SVGA = 1;
        public static final int GIFT_WEBM = 2;
        public static final int GIFT_MP4 = 3;

        /**
         * At eight per page, 20 gifts fill two pages and spill four into a third.
         */
        public static final int GIFT_NUM_PER_PAGE = 8;
        /**
         * Unlike the literal constants, this one is set when GiftConfig is initialized, from
         * default_gap_120 converted to whole pixels by getDimensionPixelSize. Reading it therefore
         * runs that initialization, so BaseInterface.getInst() must already be able to supply
         * resources; if initialization throws, GiftConfig stays unusable for the rest of the
         * process.
         */
        public static final int GIFT_SIZE = BaseInterface.getInst().getResources()
                .getDimensionPixelSize(R.dimen.default_gap_120);
        public static final String GIFT_VIDEO_PATH = "giftv";
        public static final String GIFT_PATH = "/.gift/";
        public static final String GIFT_BIG_SUFFIX = "_big.png";
        public static final String GIFT_SMALL_SUFFIX = "_small.png";
    }
}
