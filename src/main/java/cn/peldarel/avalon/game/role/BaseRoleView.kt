/*
 * Draws one seat of a game room: the user's portrait with its animated cover and background, gift,
 * seat number, host and captain marks, status text, role card, up to three label icons, a sword
 * mark and a live volume meter. setData is the entry point: it stores the user and the game
 * status, then refreshVideoIcon, setCardView and setStatusView redraw each part from those two
 * fields. initView looks up the child views, registers an audio frame observer with the worker
 * thread's event handler and hooks card clicks to a role dialog. onDetachedFromWindow unregisters
 * the observer, whose callbacks read mUser and mGameStatus and smooth the volume through lowPass.
 */
package cn.peldarel.avalon.game.role

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import cn.peldarel.avalon.R
import cn.peldarel.avalon.card.CardBindingUtil
import cn.peldarel.avalon.card.UserBindingUtil
import cn.peldarel.avalon.card.UserHelper
import cn.peldarel.avalon.card.data.GameConfig
import cn.peldarel.avalon.card.data.GameStatus
import cn.peldarel.avalon.data.User
import cn.peldarel.avalon.game.GameBindUtil
import cn.peldarel.avalon.live.model.WorkerThreadHolder
import cn.peldarel.avalon.live.view.VolumeView
import cn.peldarel.imageloader.BBImageLoader
import cn.peldarel.utils.BdUtilHelper
import cn.peldarel.utils.StringHelper
import cn.peldarel.widget.BBImageView

import com.jakewharton.rxbinding2.view.RxView
import com.opensource.svgaplayer.SVGAImageView

import io.agora.rtc.AudioFrame
import io.agora.rtc.IAudioFrameObserver
import io.agora.rtc.audio.AudioParams

import java.util.LinkedList

open class BaseRoleView : ConstraintLayout {
    /**
     * These views are filled by initView through findViewById, and the rest of the class
     * dereferences them with !!, so the inflated layout must contain every id looked up there.
     */
    private var mSeqId: ImageView? = null
    private var mHostIcon: View? = null
    /**
     * Reading these lateinit views before initView has run throws; resetIcons is their only
     * reader.
     */
    private lateinit var mIconTop: TextView
    private lateinit var mIconMid: TextView
    private lateinit var mIconBottom: TextView
    private var mCaptain: TextView? = null
    private var mPortrait: BBImageView? = null
    private var mGift: BBImageView? = null
    private var mCardView: View? = null
    private var mRoleView: TextView? = null
    private var mIconVideo: ImageView? = null
    private var mStatusView: TextView? = null
    private var mVolumeView: ConstraintLayout? = null
    private var mVolumeViewImage: VolumeView? = null
    private var mSword: ImageView? = null
    private var mPortraitBg: SVGAImageView? = null
    private var mPortraitCover: SVGAImageView? = null

    /**
     * A plain image view that UserBindingUtil draws the background asset into, next to the
     * animated mPortraitBg.
     */
    private var mPortraitBgImageView: BBImageView? = null

    // 上一次的平滑值
    private var mLowpass = 0f

    private val TAG = "BaseRoleView______"

    //设置麦序
    fun setmSeqId(seqId: Int) {
        // Stores the seat number as a tag on the portrait under R.id.seqId; it needs initView to
        // have set mPortrait first.
        mPortrait!!.setTag(R.id.seqId, seqId)
    }

    /**
     * Replaces mUser and reloads the cover, both background views and the gift picture; setData
     * only calls it with a non-null user.
     */
    private fun setMUser(user: User?) {
        mUser = user
        val portraitCover = user?.userAsset?.portraitCover
        GameBindUtil.loadSvga(mPortraitCover!!, portraitCover)
        val assetInfo = user?.userAsset?.portraitBgInfo
        // The dimension default_gap_90 is converted to a float pixel value and passed the same way
        // to both background loaders.
        CardBindingUtil.loadSvga(
            mPortraitBg!!,
            assetInfo,
            null,
            null,
            context.resources.getDimensionPixelOffset(R.dimen.default_gap_90).toFloat()
        )
        UserBindingUtil.bindUserPortrait(
            mPortraitBgImageView!!, assetInfo,
            context.resources.getDimensionPixelOffset(R.dimen.default_gap_90).toFloat()
        )
        val pic = user?.gift?.picUrl
        BBImageLoader.loadImage(mGift!!, pic)
    }

    //图标集合
    private val mIcons = LinkedList<TextView>()
    var mContext: Context? = null
    private var mUser: User? = null
    private var mGameStatus: GameStatus? = null
    /**
     * Only the constructors that take a layoutId assign this; the others leave it unassigned.
     */
    private lateinit var mBinding: ViewDataBinding

    constructor(context: Context?) : super(context!!) {
        initView()
    }

    constructor(context: Context?, layoutId: Int) : super(context!!) {
        // Inflating with attach set to true makes the layout's views children of this view before
        // initView searches for them, so this must come first.
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            layoutId, this, true
        )
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, layoutId: Int) : super(context!!, attrs) {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            layoutId, this, true
        )
        initView()
    }

    /**
     * The callbacks shared by the engine's recording and playback paths both drive the same meter
     * and the same mLowpass, so their frames are smoothed together.
     */
    private var iAudioFrameObserver: IAudioFrameObserver = object : IAudioFrameObserver {
        override fun onRecordFrame(audioFrame: AudioFrame?): Boolean {
            // Skips the frame until setData has stored a status with a game and a user with game
            // data.
            if (mGameStatus?.game != null && mUser != null && mUser!!.userGame != null) {
                val isSelf = mGameStatus!!.game?.let {
                    mGameStatus!!.curFreeVideoSeqId == it.selfSeqId
                } ?: false
                // 当前自由发言者是本座位用户且不是自己时才刷新音量
                val boolean = !isSelf && mGameStatus!!.curFreeVideoSeqId == mUser!!.userGame?.seqId
                if (boolean) {
                    // Example: if showVolume returns 1000 the level is 50; 3000 gives 150, capped
                    // to 100; from a smoothed value of 0, an input of 50 gives 5.
                    val level = BdUtilHelper.showVolume(audioFrame!!.samples) / 20
                    val volumeLevel = level.coerceAtMost(100f)
                    val nextInt = lowPass(volumeLevel)
                    mVolumeViewImage!!.setProgress(nextInt)
                }
            }
            // Returns false without changing audioFrame.
            return false
        }

        override fun onPlaybackFrame(audioFrame: AudioFrame?): Boolean {
            // Same check and meter update as onRecordFrame, applied to played-back frames.
            if (mGameStatus?.game != null && mUser != null && mUser!!.userGame != null) {
                val isSelf = mGameStatus!!.game?.let {
                    mGameStatus!!.curFreeVideoSeqId == it.selfSeqId
                } ?: false
                val boolean = !isSelf && mGameStatus!!.curFreeVideoSeqId == mUser!!.userGame?.seqId
                if (boolean) {
                    val level = BdUtilHelper.showVolume(audioFrame!!.samples) / 20
                    val volumeLevel = level.coerceAtMost(100f)
                    val nextInt = lowPass(volumeLevel)
                    mVolumeViewImage!!.setProgress(nextInt)
                }
            }
            return false
        }

        // The remaining callbacks ignore frames and return false, 0 or null.
        override fun onPlaybackFrameBeforeMixing(audioFrame: AudioFrame?, uid: Int): Boolean {
            return false
        }

        override fun onPlaybackFrameBeforeMixingEx(audioFrame: AudioFrame?, uid: Int, channelId: String?): Boolean {
            return false
        }

        override fun getObservedAudioFramePosition(): Int {
            return 0
        }

        override fun getPlaybackAudioParams(): AudioParams? {
            return null
        }

        override fun getRecordAudioParams(): AudioParams? {
            return null
        }

        override fun onMixedFrame(audioFrame: AudioFrame?): Boolean {
            return false
        }

        override fun isMultipleChannelFrameWanted(): Boolean {
            return false
        }

        override fun getMixedAudioParams(): AudioParams? {
            return null
        }

    }

    override fun onDetachedFromWindow() {
        // Unregisters the same instance that initView registered, before the superclass detach
        // runs.
        WorkerThreadHolder.getWorkerThread().eventHandler()
            .unRegisterAudioEventHandler(iAudioFrameObserver)
        super.onDetachedFromWindow()
    }

    /**
     * Every constructor calls this after any inflation, so the lookups see the inflated children.
     */
    fun initView() {
        mContext = context
        mCaptain = findViewById(R.id.captain)
        mPortrait = findViewById(R.id.portrait)
        mSeqId = findViewById(R.id.role_seqId)
        mHostIcon = findViewById(R.id.host)
        mIconBottom = findViewById(R.id.icon_bot)
        mIconTop = findViewById(R.id.icon_top)
        mIconMid = findViewById(R.id.icon_mid)
        mCardView = findViewById(R.id.card_view)
        mRoleView = findViewById(R.id.role_text)
        mIconVideo = findViewById(R.id.icon_video)
        mStatusView = findViewById(R.id.role_status)
        mVolumeView = findViewById(R.id.freeVolume)
        mVolumeViewImage = findViewById(R.id.freeVolumeImage)
        mSword = findViewById(R.id.sword)
        mPortraitBg = findViewById(R.id.role_portraitBg)
        mPortraitBgImageView = findViewById(R.id.role_portraitBg1)
        mPortraitCover = findViewById(R.id.role_portraitCover)
        mGift = findViewById(R.id.gift)
        WorkerThreadHolder.getWorkerThread().eventHandler()
            .registerAudioEventHandler(iAudioFrameObserver)
        // Each click on the card runs showRoleDesc; the subscription returned by subscribe is not
        // kept.
        RxView.clicks(mCardView!!).subscribe { showRoleDesc() }
    }

    /**
     * Exponential moving average: new = 0.1 × input + 0.9 × previous. Example: previous 20, input
     * 100 gives 10 + 18 = 28, so a sudden loud frame moves the meter only a tenth of the way.
     */
    private fun lowPass(input: Float): Float {
        //设置系数
        val filteringFactor = 0.1f
        //平滑计算公式
        mLowpass = (input * filteringFactor) + (mLowpass * (1.0f - filteringFactor))
        return mLowpass
    }

    override fun setOnClickListener(onClickListener: View.OnClickListener?) {
        // The listener is attached to the portrait only, so taps elsewhere in this view, such as
        // on the card, do not reach it.
        mPortrait!!.setOnClickListener(onClickListener)
    }

    /**
     * A status without a game changes nothing, not even the stored status.
     */
    fun setData(user: User?, gameStatus: GameStatus?) {
        if (gameStatus?.game == null) {
            return
        }
        // This test reads the status stored by the previous call, not the argument; on the first
        // call mGameStatus is null, so it falls through to the next check.
        if (user == null && mGameStatus?.game?.status == GameConfig.GameStatus.PREPARE && mGameStatus!!.user?.isEmpty != 0) {
            mStatusView!!.visibility = VISIBLE
            mStatusView!!.text = resources.getString(R.string.sitdown)
            return
        }
        // With no user, the status text is hidden and the other views keep what they showed
        // before.
        if (user==null){
            mStatusView!!.visibility=GONE
            return
        }
        // mUser and then mGameStatus must be stored before the three refresh methods, which read
        // only the fields.
        setMUser(user)
        mGameStatus = gameStatus
        mCardView!!.setTag(R.id.tag_data, mUser)
        refreshVideoIcon()
        setCardView()
        setStatusView()
    }

    private fun setStatusView() {
        // The host mark shows only while the game is in PREPARE.
        if (mUser!!.isHost == 1) {
            if ((mGameStatus != null) && mGameStatus!!.game?.status == GameConfig.GameStatus.PREPARE) {
                mHostIcon!!.visibility = VISIBLE
            }else{
                mHostIcon!!.visibility = GONE
            }
        } else {
            mHostIcon!!.visibility = GONE
        }
        // Portrait order: the user's own picture for a non-empty seat with a non-empty url, then
        // the locked image, then for an empty seat the PREPARE image or the locked one, else the
        // PREPARE image.
        if (mUser!!.isEmpty != 1
            && StringHelper.checkString(mUser!!.userBase!!.portraitUrl)
        ) {
            BBImageLoader.loadImage(mPortrait!!, mUser!!.userBase!!.portraitUrl)
        } else if ((mUser != null) && mUser!!.isLock == 1) {
            BBImageLoader.loadImage(mPortrait!!, R.drawable.img_house_head_sd)
        } else if (mUser!!.isEmpty == 1) {
            if ((mGameStatus!!.game?.status == GameConfig.GameStatus.PREPARE)) {
                BBImageLoader.loadImage(mPortrait!!, R.drawable.img_house_head_kb)
            } else {
                BBImageLoader.loadImage(mPortrait!!, R.drawable.img_house_head_sd)
            }
        } else {
            BBImageLoader.loadImage(mPortrait!!, R.drawable.img_house_head_kb)
        }
        mPortrait!!.setTag(R.id.tag_data, mUser)
        // The captain mark follows isCaptain == 1 on every call.
        val visible = if (mUser!!.userGame?.isCaptain == 1) VISIBLE else GONE
        mCaptain!!.visibility = visible
        // Same condition the audio observer uses: this seat is the current free speaker and the
        // local player is not, so the meter is shown in place of the status text.
        if (mGameStatus != null && mGameStatus!!.game != null && mUser != null
            && mUser!!.userGame != null && mGameStatus!!.game?.selfSeqId != mGameStatus!!.curFreeVideoSeqId
            && mUser!!.userGame?.seqId == mGameStatus!!.curFreeVideoSeqId
        ) {
            mVolumeView!!.visibility = VISIBLE
            mVolumeViewImage!!.visibility = VISIBLE
            mStatusView!!.visibility = GONE
        } else {
            mVolumeView!!.visibility = GONE
            mVolumeViewImage!!.visibility = GONE
            // Status text priority: selected during EXCUTE_SWORD, then offline, then ready during
            // PREPARE, then the sit-down prompt on an empty, unlocked seat during PREPARE when the
            // local user's isEmpty is 1.
            if ((mUser!!.userGame != null) && mUser!!.userGame?.isSelect == 1 &&
                (mGameStatus!!.game?.status == GameConfig.GameStatus.EXCUTE_SWORD)
            ) {
                mStatusView!!.text = mContext!!.getString(R.string.status_select)
                mStatusView!!.visibility = VISIBLE
            } else if ((mUser!!.isEmpty != 1) &&
                (mUser!!.userGame != null) && (mUser!!.userGame?.isOffline == 1)
            ) {
                mStatusView!!.text = mContext!!.getString(R.string.status_offline)
                mStatusView!!.visibility = VISIBLE
            } else if ((mUser!!.isEmpty != 1) &&
                (mUser!!.userGame != null) && (mUser!!.userGame?.isReady == 1)
                && (mGameStatus!!.game?.status == GameConfig.GameStatus.PREPARE)
            ) {
                mStatusView!!.text = mContext!!.getString(R.string.status_ready)
                mStatusView!!.visibility = VISIBLE
            } else if ((mUser!!.isEmpty == 1)
                && (mUser!!.isLock != 1)
                && mGameStatus!!.user?.isEmpty == 1
            ) {
                if (mGameStatus!!.game?.status == GameConfig.GameStatus.PREPARE) {
                    mStatusView!!.text = mContext!!.getString(R.string.sitdown)
                    mStatusView!!.visibility = VISIBLE
                } else {
                    mStatusView!!.visibility = GONE
                }
            } else {
                mStatusView!!.visibility = GONE
            }
        }
        // Before PREPARE only empty seats are cleared, so occupied seats keep their labels; from
        // PREPARE on all seats are cleared.
        if (mGameStatus!!.game!!.status < GameConfig.GameStatus.PREPARE) {
            if (mUser!!.isEmpty == 1) {
               resetIcons()
            }
        } else {
            resetIcons()
        }
        // refreshIcon runs only for statuses at or above PREPARE, after resetIcons has put three
        // slots back, so its at most three removeFirst calls never find the queue empty.
        if (mGameStatus!!.game?.status in GameConfig.GameStatus.PREPARE..GameConfig.GameStatus.MURDER_DISCUSS && mUser?.isEmpty != 1) {
            refreshIcon()
        }
        // The seat number is drawn last and also needs mUser.
        setSeqId()
    }

    private fun setCardBackgroundResId(resId: Int) {
        // A resId of 0 hides and clears the role text, and setBackgroundResource(0) removes the
        // card background.
        mRoleView!!.visibility = if (resId == 0) GONE else VISIBLE
        if (resId == 0) {
            mRoleView!!.text = null
        }
        mCardView!!.setBackgroundResource(resId)
    }

    /**
     * Like the one-argument version, but a non-zero resId also shows role as the label.
     */
    private fun setCardBackgroundResId(resId: Int, role: String?) {
        mRoleView!!.visibility = if (resId == 0) GONE else VISIBLE
        if (resId == 0) {
            mRoleView!!.text = null
        } else {
            mRoleView!!.text = role
        }
        mCardView!!.setBackgroundResource(resId)
    }

    private fun setCardView() {
        // No card for a missing user, a seat whose isEmpty isn't 0, or during PREPARE.
        if (mUser == null || mUser!!.isEmpty != 0 || mGameStatus!!.game?.status == GameConfig.GameStatus.PREPARE) {
            setCardBackgroundResId(0)
            return
        }
        // 观战者只在结算阶段看到坏人身份
        if (mGameStatus!!.bolSpectator == 1) {
            if (mGameStatus!!.game!!.status >= GameConfig.GameStatus.SHOW_BAD) {
                val userGame = mUser!!.userGame
                if (UserHelper.bolShowBad(userGame!!.selfRole)) {
                    mRoleView!!.text = Role.getRoleShortDesc(userGame.selfRole)
                    mCardView!!.setBackgroundResource(Role.getRoleResId(userGame.selfRole))
                    return
                }
            }
            // Otherwise the label is cleared and the background comes from Role.getRoleResId(0).
            mRoleView!!.text = null
            mCardView!!.setBackgroundResource(Role.getRoleResId(0))
            return
        }
        // Statuses not handled below, such as OPEN_CARD for a seat without isShowCard == 1 or a
        // non-bolShowBad role during SHOW_BAD, leave the card as it was.
        when (mGameStatus?.game?.status) {
            GameConfig.GameStatus.OPEN_CARD -> {
                // During OPEN_CARD only seats with isShowCard == 1 get bg_yx_sf_fp without a
                // label.
                if (mUser!!.isShowCard == 1) {
                    var bg = 0
                    if (mUser != null) {
                        if (mUser!!.isShowCard == 1) {
                            bg = R.drawable.bg_yx_sf_fp
                        }
                    }
                    setCardBackgroundResId(bg, null)
                }
            }
            GameConfig.GameStatus.IDENTITY_SELF -> {
                // The local seat shows bg_yx_sfwz when selfRole is 0 and bg_yx_sf_zj otherwise,
                // labelled with its short role text; other seats show bg_yx_sf_fp without a label.
                if (mUser!!.isSelf == 1) {
                    val bg = if (mUser!!.userGame?.selfRole == 0) {
                        R.drawable.bg_yx_sfwz
                    } else {
                        R.drawable.bg_yx_sf_zj
                    }
                    setCardBackgroundResId(bg, Role.getRoleShortDesc(mUser!!.userGame?.selfRole!!))
                } else {
                    setCardBackgroundResId(R.drawable.bg_yx_sf_fp, null)
                }
            }
            GameConfig.GameStatus.IDENTITY_OTHERS -> {
                // Other seats show their showRole, and the local seat shows its selfRole with the
                // same two backgrounds as IDENTITY_SELF.
                if (mUser!!.isSelf == 0) {
                    val bg = Role.getRoleResId(mUser!!.isSelf, mUser!!.userGame?.showRole!!)
                    setCardBackgroundResId(bg, Role.getRoleShortDesc(mUser!!.userGame?.showRole!!))
                } else {
                    val bg = if (mUser!!.userGame?.selfRole == 0) {
                        R.drawable.bg_yx_sfwz
                    } else {
                        R.drawable.bg_yx_sf_zj
                    }
                    setCardBackgroundResId(bg, Role.getRoleShortDesc(mUser!!.userGame?.selfRole!!))
                }
            }
            GameConfig.GameStatus.SHOW_BAD -> if (UserHelper.bolShowBad(mUser!!.userGame?.selfRole!!)) {
                setCardBackgroundResId(
                    Role.getRoleResId(
                        mUser!!.isSelf,
                        mUser!!.userGame!!.selfRole
                    ), Role.getRoleShortDesc(
                        mUser!!.userGame!!.selfRole
                    )
                )
            }
            else -> {
                // After SHOW_BAD the local seat and roles passing bolShowBad reveal selfRole and
                // others show showRole; between OPEN_CARD and SHOW_BAD only the local seat uses
                // selfRole; at or below OPEN_CARD nothing is drawn here.
                if (mGameStatus!!.game!!.status > GameConfig.GameStatus.SHOW_BAD) {
                    val role = if (mUser!!.isSelf == 1 || UserHelper.bolShowBad(mUser!!.userGame!!.selfRole)) {
                        mUser!!.userGame!!.selfRole
                    } else {
                        mUser!!.userGame!!.showRole
                    }
                    setCardBackgroundResId(
                        Role.getRoleResId(mUser!!.isSelf, role),
                        Role.getRoleShortDesc(role)
                    )
                } else if (mGameStatus!!.game!!.status > GameConfig.GameStatus.OPEN_CARD) {
                    val role = if (mUser!!.isSelf == 1) {
                        mUser!!.userGame!!.selfRole
                    } else {
                        mUser!!.userGame!!.showRole
                    }
                    setCardBackgroundResId(
                        Role.getRoleResId(mUser!!.isSelf, role),
                        Role.getRoleShortDesc(role)
                    )
                }
            }
        }
    }

    private fun refreshVideoIcon() {
        // The video icon shows only during MEMBER_SPEAKING on an occupied seat whose seqId equals
        // statusData.videoSeqId.
        if (mGameStatus!!.game != null && mGameStatus!!.game?.status == GameConfig.GameStatus.MEMBER_SPEAKING &&
            mUser!!.isEmpty == 0
        ) {
            if ((mGameStatus!!.game?.statusData?.videoSeqId) == mUser!!.userGame?.seqId) {
                mIconVideo!!.visibility = VISIBLE
            } else {
                mIconVideo!!.visibility = GONE
            }
        } else {
            mIconVideo!!.visibility = GONE
        }
        // A room mode of 0 selects icon_yx_sp; any other mode, or no room, selects
        // icon_head_voice.
        val mode = mGameStatus?.zroom?.let { it.mode == 0 }?:false
        mIconVideo!!.setImageResource(if (mode) R.drawable.icon_yx_sp else R.drawable.icon_head_voice)
    }

    private fun resetIcons() {
        // Clearing before adding keeps exactly three slots however many were taken before; text
        // and backgrounds are blanked but visibility is left as it was.
        mIcons.clear()
        mIcons.add(mIconTop)
        mIcons.add(mIconMid)
        mIcons.add(mIconBottom)
        mSword!!.visibility = GONE
        for (icon in mIcons) {
            icon.text = ""
            icon.setBackgroundResource(0)
        }
    }

    private fun refreshIcon() {
        // During PREPARE a single slot shows the game record: types 0 to 6 map to their drawables
        // and become visible, any other type gets no background and is hidden. Example: type 3
        // gives double_success_bg with white text; type 1 gets the trible_success colour, type 0
        // the gamerecord_zero colour.
        if (mGameStatus!!.game?.status == GameConfig.GameStatus.PREPARE) {
            if (mUser?.userOutcome != null) {
                val view = mIcons.removeFirst()
                view.text = mUser!!.userOutcome?.desc
                val index = when (mUser!!.userOutcome?.gameRecordType) {
                    0 -> R.drawable.zero_bg
                    1 -> R.drawable.trible_success_bg
                    2 -> R.drawable.trible_fail_bg
                    3 -> R.drawable.double_success_bg
                    4 -> R.drawable.double_fail_bg
                    5 -> R.drawable.success_bg
                    6 -> R.drawable.fail_bg
                    else -> 0
                }
                view.setBackgroundResource(index)
                view.setTextColor(
                    when (mUser!!.userOutcome?.gameRecordType) {
                        1 -> view.resources.getColor(R.color.trible_success)
                        0 -> view.resources.getColor(R.color.gamerecord_zero)
                        else -> view.resources.getColor(R.color.white)
                    }
                )
                val visible =
                    if ((mUser!!.userOutcome) == null) GONE else if (mUser!!.userOutcome!!.gameRecordType!! in 0..6) VISIBLE else GONE
                view.visibility = visible
            }
        } else {
            // Outside PREPARE up to three labels are added in the fixed order goddess, member,
            // same IP, so a user with all three has the goddess label on top.
            if (mUser!!.userGame?.isGoddess == 1) {
                val view = mIcons.removeFirst()
                view.visibility = VISIBLE
                view.text = mContext!!.getString(R.string.role_godness)
                view.setTextColor(view.resources.getColor(R.color.white))
                view.setBackgroundResource(R.drawable.role_godness_bg)
            }
            if (mUser!!.userGame?.isMember == 1) {
                val view = mIcons.removeFirst()
                view.visibility = VISIBLE
                view.setTextColor(view.resources.getColor(R.color.white))
                view.text = mContext!!.getString(R.string.role_member)
                view.setBackgroundResource(R.drawable.role_member_bg)
            }
            if ((mUser!!.userIp != null) && (mUser!!.userIp?.bolSameIp == 1)) {
                val view = mIcons.removeFirst()
                view.visibility = VISIBLE
                view.setTextColor(view.resources.getColor(R.color.white))
                view.text = mContext!!.getString(R.string.user_same_ip)
                view.setBackgroundResource(R.drawable.shape_ip_same_bg)
            }
            // The sword mark follows isSwordHolder on every call, since resetIcons has hidden it.
            if (mUser!!.userGame?.isSwordHolder == 1) {
                mSword!!.visibility = VISIBLE
            } else {
                mSword!!.visibility = GONE
            }
        }
    }

    private fun setSeqId() {
        // An empty seat shows no number; otherwise UserHelper.getSmallSeqId supplies the image
        // resource for seqId.
        if (mUser!!.isEmpty == 1) {
            mSeqId!!.setImageResource(0)
        } else {
            val seqId = UserHelper.getSmallSeqId(mUser!!.userGame!!.seqId)
            mSeqId!!.setImageResource(seqId)
        }
    }

    private fun showRoleDesc() {
        // Missing, empty or game-less users open nothing.
        if (mUser == null || mUser?.userGame == null || mUser?.isEmpty == 1) {
            return
        }
        // The local seat describes its selfRole, others their showRole; a role of 0 opens no
        // dialog.
        val role = if (mUser!!.isSelf == 1) {
            mUser!!.userGame?.selfRole!!
        } else {
            mUser!!.userGame?.showRole!!
        }
        if (role == 0) {
            return
        }
        // A new dialog is built on each click.
        val roleDialog = RoleDialog(context, R.layout.role_dialog)
        roleDialog.setRole(role)
        roleDialog.show()
    }
}
