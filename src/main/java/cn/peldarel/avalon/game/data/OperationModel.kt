/*
 * Backs the data-bound controls of the game room. setData stores the latest GameStatus, adds
 * wheel-broadcast messages to mWheelBulletList and calls notifyChange, after which each @Bindable
 * getter recomputes its value from the stored status. Most visibility getters also copy their
 * result into a public m* field, so that field holds whatever the last binding pass computed. The
 * add-time labels are built once, from the app config, when the model is constructed.
 */
package cn.peldarel.avalon.game.data

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import cn.peldarel.avalon.AvalonApplication
import cn.peldarel.avalon.R
import cn.peldarel.avalon.card.data.GameConfig
import cn.peldarel.avalon.card.data.GameStatus
import cn.peldarel.avalon.card.data.MsgData
import cn.peldarel.avalon.sync.SysInitManager
import cn.peldarel.utils.StringHelper
import java.util.LinkedList

class OperationModel(data: GameStatus?) : BaseObservable() {

    /**
     * Only ever appended to in this class; no code here removes entries.
     */
    var mWheelBulletList = LinkedList<MsgData>()

    private var data: GameStatus? = data

    fun setData(data: GameStatus?) {
        this.data = data
        // Keeps only wheel-broadcast messages; a null status, msgList or msg yields null, which
        // the next check skips.
        val msgList =
            data?.msgList?.msg?.filter { it.mType == GameConfig.MsgType.TYPE_WHEEL_BROADCAST }
        if (!msgList.isNullOrEmpty()) {
            mWheelBulletList.addAll(msgList)
        }
        // Invalidates every bindable property at once, since any field of the new status can
        // change any of the visibilities.
        notifyChange()

    }
    private var addTimeText: String? = null
    private var addTimeAnimText: String? = null

    @Bindable
    fun getAddTimeText(): String? {
        return addTimeText
    }

    /**
     * No property notification is sent here, so bound views show the new text only after the next
     * notifyChange from setData.
     */
    fun setAddTimeText(addTimeText: String?) {
        this.addTimeText = addTimeText
    }

    @Bindable
    fun getAddTimeAnimText(): String? {
        return addTimeAnimText
    }

    fun setAddTimeAnimText(addTimeAnimText: String?) {
        this.addTimeAnimText = addTimeAnimText
    }

    init {
        // If the config is not loaded yet, both labels stay null. For example, extraTimeSec 30
        // with extraTimePrice 10 puts 30 and 10 into the add-time label and gives "+30" as the
        // animation text.
        val appConfig = SysInitManager.getInst().mSysInitData?.appConfig
        if (appConfig != null) {
            addTimeText = "加时${appConfig.extraTimeSec}秒/${appConfig.extraTimePrice}钻"
            addTimeAnimText = "+${appConfig.extraTimeSec}"
        }
    }

    // 准备阶段是否显示准备按钮
    @Bindable
    fun getPrepareBtnVisible(): Boolean {

        // With no status the cached flag is also reset, so mPrepareVisible matches what the getter
        // returned.
        val data = data ?: run {
            mPrepareVisible = false
            return false
        }
        val game = data.game
        val user = data.user
        data.let {
            // Shown only to a non-spectator with isReady 0, in PREPARE, while isShowStart is not
            // 1. A null user makes isReady compare as null, which hides the button.
            mPrepareVisible =
                it.bolSpectator != 1 && game?.statusData?.isShowStart != 1 && user?.userGame?.isReady == 0 && game?.status == GameConfig.GameStatus.PREPARE
        }
        return mPrepareVisible

    }

    /**
     * 准备阶段房主是否可以设置房间人数
     */
    @Bindable
    fun getNumSetBtnVisible(): Boolean {

        val data = data ?: return false
        val game = data.game
        val zRoom = data.zroom

        return data.let {
            // Depends only on the game status and the room flag, not on whether the user is host
            // or spectator.
            game?.status == GameConfig.GameStatus.PREPARE && zRoom?.bolSetPlayerNum == 1
        }

    }

    /**
     * 房间人数显示
     */
    fun playerNumDesc(): String? {
        val data = data ?: return null
        val user = data.user ?: return null
        val zRoom = data.zroom
        // Four cases. A host with setPlayerNum 0 gets the set-count prompt, and a host with a
        // count gets it formatted in. Other users get the matching spectator texts. A null zroom
        // is not 0, so it falls to a formatted branch with a null count.
        return if (user.isHost == 1 && zRoom?.setPlayerNum == 0) {
            AvalonApplication.inst.getString(R.string.game_set_num_host)
        } else {
            if (user.isHost == 1) {
                //房主
                String.format(
                    AvalonApplication.inst.getString(R.string.game_num_host),
                    zRoom?.setPlayerNum
                )
            } else {
                if (zRoom?.setPlayerNum == 0) {
                    AvalonApplication.inst.getString(R.string.game_set_num_spector)
                } else {
                    String.format(
                        AvalonApplication.inst.getString(R.string.game_num_spector),
                        zRoom?.setPlayerNum
                    )
                }

            }
        }

    }

    // 是否显示开始游戏按钮
    @Bindable
    fun getStartGameBtnVisible(): Boolean {

        val data = data ?: run {
            mStartGameVisible = false
            return false
        }
        val game = data.game
        data.let {
            // This requires isShowStart == 1, the opposite of the prepare-button test, so in
            // PREPARE a non-spectator is shown at most one of the two buttons.
            mStartGameVisible =
                it.bolSpectator != 1 && game?.statusData?.isShowStart == 1 && game?.status == GameConfig.GameStatus.PREPARE
        }
        return mStartGameVisible

    }

    // 是否启用开始游戏按钮
    @Bindable
    fun getStartGameEnable(): Boolean {
        val data = data ?: run {
            mStartGameEnable = false
            return false
        }
        val game = data.game
        data.let {
            // Enabling does not check bolSpectator, only the isStart flag and the PREPARE status.
            mStartGameEnable = game?.statusData?.isStart == 1 && game?.status == GameConfig.GameStatus.PREPARE

        }
        return mStartGameEnable

    }

    // 结束发言是否可见
    @Bindable
    fun getEndSpeakVisible(): Boolean {

        val data = data ?: run {
            mEndSpeakVisible = false
            return false
        }
        val game = data.game
        data.let {
            // True only when the current video seq id equals this player's seq id, during murder
            // discussion or member speaking, in a room whose zType is not 2. When game is null,
            // both ids are null and compare equal, but the status test then fails.
            mEndSpeakVisible = it.bolSpectator != 1 && game?.statusData?.videoSeqId == game?.selfSeqId
                    && (
                    (game?.status == GameConfig.GameStatus.MURDER_DISCUSS
                            || game?.status == GameConfig.GameStatus.MEMBER_SPEAKING)
                            && it.zroom?.zType != 2
                    )
        }
        return mEndSpeakVisible

    }


    // 结束发言是否可见
    @get:Bindable
    var showCaptainEndSpeech: Boolean = false
        get() {

            val data = data ?: return false
            val game = data.game
            val user = data.user
            // The custom getter never reads the backing field. The value depends only on
            // CAPTAIN_END_SPEECH and the user being captain.
            return game?.status == GameConfig.GameStatus.CAPTAIN_END_SPEECH
                    && user?.userGame?.isCaptain == 1

        }

    // 结束发言是否可见
    @get:Bindable
    var showMurderEndSpeech: Boolean = false
        get() {

            val data = data ?: return false
            val game = data.game
            val zroom = data.zroom
            val user = data.user
            // Covers the zType 2 murder discussion that getEndSpeakVisible excludes, limited to a
            // selfRole of 5.
            return game?.status == GameConfig.GameStatus.MURDER_DISCUSS
                    && zroom?.zType == 2
                    && user?.userGame?.selfRole == 5

        }


    var mAddTimeBtnVisible: Boolean = false


    // 加时按钮是否可见
    @Bindable
    fun getAddTimeBtnVisible(): Boolean {
        val data = data ?: run {
            mAddTimeBtnVisible = false
            return false
        }
        val game = data.game
        data.let {
            // Uses the same turn and status test as the end-speak button, plus bolAddTimeEnable ==
            // 1, but without the zType check.
            mAddTimeBtnVisible =
                (game?.status == GameConfig.GameStatus.MEMBER_SPEAKING || game?.status == GameConfig.GameStatus.MURDER_DISCUSS) &&
                        it.bolSpectator != 1 &&
                        it.bolAddTimeEnable == 1 &&
                        game?.statusData?.videoSeqId == game?.selfSeqId
        }
        return mAddTimeBtnVisible

    }

    // 准备阶段发言文案是否可见
    @Bindable
    fun getSpeakingBtnVisible(): Boolean {

        val data = data ?: run {
            mPrepareStatusVisible = false
            return false
        }
        val game = data.game
        val zroom = data.zroom
        data.let {
            // The result is cached in mPrepareStatusVisible. It is true for any non-spectator in
            // PREPARE outside zType 2 rooms.
            mPrepareStatusVisible = it.bolSpectator != 1 && game?.status == GameConfig.GameStatus.PREPARE
                    && zroom?.zType != 2

        }
        return mPrepareStatusVisible

    }


    /**
     * These m* flags are written by the matching getters on each evaluation; assigning them does
     * not change what the getters return.
     */
    var mStartGameVisible = false

    var mPrepareVisible = false

    //mStartGameEnable 启用
    var mStartGameEnable = false

    //mEndSpeakBtn 展示
    var mEndSpeakVisible = false

    //mSpeakingBtn 展示
    var mPrepareStatusVisible = false

    var mPrepareStatusText: String? = null

    //display prepare status text
    @Bindable
    fun getPrepareStatusTextVisible(): Boolean {
        return data?.let {
            // Also requires curFreeVideoSeqId to be -1, besides the PREPARE status and a loaded
            // room.
            it.game?.status == GameConfig.GameStatus.PREPARE && it.curFreeVideoSeqId == -1 && it.zroom != null
        } ?: false
    }

    @Bindable
    fun getPrepareStatusText(): String {
        val data = data
        val zRoom = data?.zroom
        // Empty when the status, room or game is missing. Otherwise the title and subtitle go on
        // two lines, and trimIndent strips the literal's indentation and its blank first and last
        // lines.
        val text = if (data == null || zRoom == null || data.game == null) {
            ""
        } else {
            data.let {
                """
     ${zRoom.disTextTitle}
     ${zRoom.disTextSubtitle}
     """.trimIndent()
            }
        }
        mPrepareStatusText = text
        return text
    }

    //display announce
    @Bindable
    fun getAnnounceVisible(): Boolean {
        return data?.let {
            // A null status gives false; otherwise the result follows StringHelper.checkString on
            // the announcement.
            StringHelper.checkString(it.game?.announce)
        } ?: false
    }
}
