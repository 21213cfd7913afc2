/*
 * Queues incoming gift messages and plays them one at a time. By gift type, each gift plays as a
 * WebM video in an ExoPlayer PlayerView, an alpha MP4 in an EvaAnimViewV3, or SVGA animations
 * added as child views. addItems feeds the queue and calls checkList, which starts the next gift
 * only when mPlayKeyList, the keys of animations still running, is empty. Completion callbacks
 * remove their key and run resetVideoGift or resetSvgaGift, which call checkList again, so the
 * queue drains through that loop. The tip binding and both player views must be set before gifts
 * arrive, since the play and reset paths dereference them with !!.
 */
package cn.peldarel.avalon.game.view

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import cn.peldarel.avalon.AvalonApplication
import cn.peldarel.avalon.R
import cn.peldarel.avalon.card.data.ExtraInfo
import cn.peldarel.avalon.card.data.GameConfig
import cn.peldarel.avalon.card.data.MsgData
import cn.peldarel.avalon.databinding.LayoutRoomGiftTipsBinding
import cn.peldarel.avalon.game.GameBindUtil
import cn.peldarel.avalon.gift.GiftManager
import cn.peldarel.base.BaseActivity
import cn.peldarel.eventbus.EventBusMessage
import cn.peldarel.eventbus.EventBusStation
import cn.peldarel.utils.BBLog
import cn.peldarel.utils.ZXJsonUtil

import com.danikula.videocache.HttpProxyCacheServer
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.yy.yyeva.EvaAnimConfig
import com.yy.yyeva.inter.IEvaAnimListener
import com.yy.yyeva.view.EvaAnimViewV3

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.LinkedList
import java.util.concurrent.TimeUnit

class GiftView : FrameLayout {

    private val TAG = "GiftView___"
    /**
     * Pending gift messages in arrival order; addItems keeps at most MAX_GIFT_NUM of them by
     * dropping the oldest.
     */
    private val mGiftList = LinkedList<MsgData>()
    private var mGiftTipBinding: LayoutRoomGiftTipsBinding? = null
    private var mYyVideo: EvaAnimViewV3? = null
    private var mPlayerView: PlayerView? = null
    /**
     * Keys, which are animation URLs, of every animation now running. This is a list rather than a
     * set: an MP4 gift that also has an SVGA adds two keys, and the next gift waits until both are
     * removed.
     */
    private val mPlayKeyList = mutableListOf<String>()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)


    private var mBigGiftPlayDisposable: Disposable? = null
    private var mBigGiftResetDisposable: Disposable? = null

    fun setGiftTipView(viewBinding: LayoutRoomGiftTipsBinding) {
        mGiftTipBinding = viewBinding
    }

    fun setYYMp4PlayerView(playerView: EvaAnimViewV3) {
        mYyVideo = playerView
    }

    fun setVideoPlayerView(playerView: PlayerView) {
        mPlayerView = playerView
    }

    /**
     * Starts the head of the queue unless something is still playing. The two early returns make
     * repeated calls harmless, so every reset can call this without checking state.
     */
    private fun checkList() {
        if (mPlayKeyList.isNotEmpty()) {
            return
        }
        if (mGiftList.isEmpty()) {
            return
        }
        val data = mGiftList.removeFirst()
        if (data == null) {
            return
        }
        // 全部干掉
        mBigGiftPlayDisposable?.dispose()
        mBigGiftResetDisposable?.dispose()
        // Watchdog: if no completion or error callback clears the play list within 28 seconds,
        // this timer drops every play key and resets both players. That reset clears the tip and
        // calls checkList again. It is disposed whenever a gift ends normally.
        mBigGiftResetDisposable = Observable.timer(28, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mPlayKeyList.clear()
                mMediaPlayer?.removeListener(mVideoListener)
                resetVideo()
                resetSvgaGift()
            }, {
            })
        BBLog.e(TAG + " giftType=${data.giftType};${data.mType}")
        // Chooses the player by giftType. Any type other than WebM or MP4 goes to the SVGA path.
        val ret: Boolean = when (data.giftType) {
            GameConfig.GiftConfig.GIFT_WEBM -> loadVideo(data)
            // This branch reports success whatever startYYPlayer returns. When the gift also
            // carries an svga, the MP4 and the SVGA run at the same time.
            GameConfig.GiftConfig.GIFT_MP4 -> {
                if (data.gift?.svga != null) {
                    startYYPlayer(data)
                    showNormalGift(data)
                } else {
                    startYYPlayer(data)
                }
                true
            }
            else -> showNormalGift(data)
        }
        // The tip binding shows the message only when the chosen path accepted it. Each reset sets
        // it back to null.
        if (ret) {
            mGiftTipBinding?.data = data
        }
        return
    }


    /**
     * Plays the gift's alpha MP4. It prefers the GiftManager entry for giftId and falls back to
     * the gift embedded in the message. It returns false when neither exists, before any key is
     * added.
     */
    private fun startYYPlayer(msg: MsgData): Boolean {
        val giftItem = GiftManager.getInstance().getGiftItemById(msg.giftId)
            ?: msg.gift ?: return false
        mYyVideo!!.setAnimListener(object : IEvaAnimListener {
            override fun onVideoStart() {

            }

            override fun onVideoRestart() {

            }

            override fun onVideoRender(frameIndex: Int, config: EvaAnimConfig?) {

            }

            // Completion and failure do the same work: remove the MP4 key, clear the view tag,
            // then run resetVideoGift through post, so it runs on the view's UI thread.
            override fun onVideoComplete() {
                removeFromPlayList(giftItem.alphaVideo!!.mp4Url!!)
                mYyVideo?.setTag(R.id.tag_data, null)
                BBLog.e(TAG + " MP4 onVideoComplete")
                mYyVideo!!.post {
                    resetVideoGift()
                }
            }

            override fun onVideoDestroy() {
            }

            override fun onFailed(errorType: Int, errorMsg: String?) {
                removeFromPlayList(giftItem.alphaVideo!!.mp4Url!!)
                mYyVideo?.setTag(R.id.tag_data, null)
                mYyVideo!!.post {
                    resetVideoGift()
                }
            }

        })
        // The key is added before binding starts playback, so the play list already holds it when
        // a completion callback removes it.
        addToPlayList(giftItem.alphaVideo!!.mp4Url!!)
        GameBindUtil.bindYYPlayer(mYyVideo!!, giftItem.alphaVideo!!)
        return true
    }

    private var mWebMUrl: String? = null
    private var mMediaPlayer: SimpleExoPlayer? = null

    /**
     * Plays a WebM gift through a new muted ExoPlayer, first releasing any player left from an
     * earlier gift. It returns true once a gift item is found, even if that item has no WebM URL.
     */
    private fun loadVideo(msgData: MsgData): Boolean {
        // The listener is detached before resetVideo, so the stop() there does not send an IDLE
        // state back into mVideoListener.
        mMediaPlayer?.removeListener(mVideoListener)
        resetVideo()
        val giftItem = GiftManager.getInstance().getGiftItemById(msgData.giftId)
            ?: msgData.gift
            ?: return false
        // mWebMUrl is the key that mVideoListener later removes. When the item has no WebM URL, no
        // key is added.
        giftItem.alphaVideo?.webMUrl?.let { url ->
            mWebMUrl = url
            addToPlayList(mWebMUrl!!)
        }
        val reder = DefaultRenderersFactory(
            AvalonApplication.inst.getApplicationContext()
        ).setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)
        try {
            mMediaPlayer = SimpleExoPlayer.Builder(
                AvalonApplication.inst.getApplicationContext(),
                reder
            ).build()
            // Gift videos always play with the volume at zero.
            closeVolume()
            mMediaPlayer?.playWhenReady = true
            mMediaPlayer?.addListener(mVideoListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mPlayerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        if (mMediaPlayer != null) {
            // The player reads the file through the shared HttpProxyCacheServer URL, not the
            // remote URL, so the proxy can serve a cached copy.
            val cacheServer: HttpProxyCacheServer = GiftManager.getInstance().proxy
            // 配置本地代理服务器HttpProxyCacheServer
            val proxyUrl: String = cacheServer.getProxyUrl(giftItem.alphaVideo?.webMUrl)
            // 创建一个DefaultDataSourceFactory类型的数据源
            val dataSourceFactory: DefaultDataSourceFactory = DefaultDataSourceFactory(
                AvalonApplication.inst.getApplicationContext(),
                "avalon"
            )
            var videoSource: MediaSource? = null
            dataSourceFactory.createDataSource()
            videoSource = ExtractorMediaSource.Factory(dataSourceFactory)
                .createMediaSource(Uri.parse(proxyUrl))
            mPlayerView?.player = mMediaPlayer
            if (videoSource != null) {
                mMediaPlayer?.prepare(videoSource)
            }
        }
        return true
    }

    /**
     * Drives the WebM lifecycle. It shows the view when playback is ready, and it tears down and
     * advances the queue when playback ends.
     */
    private val mVideoListener: Player.EventListener = object : Player.EventListener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            BBLog.e(TAG + " onPlayerStateChanged $playWhenReady,$playbackState")
            when (playbackState) {
                // IDLE only releases the player. It does not remove the key or call checkList.
                Player.STATE_IDLE -> {
                    resetVideo()
                }
                Player.STATE_BUFFERING -> {
                }
                Player.STATE_READY -> {
                    mPlayerView?.visibility = View.VISIBLE
                }
                // On normal end, the key is removed before resetVideoGift, so its checkList sees
                // an empty play list (unless an SVGA from the same gift is still running) and
                // starts the next gift.
                Player.STATE_ENDED -> {
                    removeFromPlayList(mWebMUrl!!)
                    mPlayerView?.visibility = View.GONE
                    resetVideoGift()
                }
            }
        }

        // On error the key is removed and the player released, but checkList is not called. The
        // queue advances only when another reset or the watchdog runs.
        override fun onPlayerError(error: ExoPlaybackException) {
            BBLog.e(TAG + " " + error.message)
            removeFromPlayList(mWebMUrl!!)
            resetVideo()
        }
    }


    /**
     * Plays SVGA animations in a fresh SVGAGiftView that fills this layout. The first entry's URL
     * is the play-list key, used when adding the view and again in its finish and error paths.
     */
    private fun showNormalGift(msg: MsgData): Boolean {
        var giftItem = GiftManager.getInstance().getGiftItemById(msg.giftId)
            ?: msg.gift
        // A gift with a non-blank svga URL plays that single animation. Otherwise the message's
        // own svgaList is used; a null or empty list makes the method return false.
        val mLocalData = if (giftItem?.svga?.url.isNullOrBlank()) {
            msg.svgaList
        } else {
            mutableListOf(giftItem!!.svga!!)
        }
        if (mLocalData == null || mLocalData.isEmpty()) {
            return false
        }
        try {
            val giftView = SVGAGiftView(context)
            addView(
                giftView.rootView, FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
            // On finish, a TYPE_CRICKET_RESULT message posts event 2014 on the default bus, with
            // extraInfo parsed as ExtraInfo. Every finished gift then removes its key and resets,
            // which starts the next gift.
            giftView.setListener {
                if (msg.mType == GameConfig.MsgType.TYPE_CRICKET_RESULT) {
                    EventBusStation.BUS_DEFAULT.post(
                        EventBusMessage(
                            2014,
                            ZXJsonUtil.fromJsonString(msg.extraInfo, ExtraInfo::class.java),
                            null
                        )
                    )
                }
                removeFromPlayList(mLocalData.first().url.orEmpty())
                resetSvgaGift()
            }
            // When the context is not a BaseActivity, the view is added and its key registered,
            // but nothing is loaded into it.
            if (context is BaseActivity) {
                giftView.loadData(context as BaseActivity, mLocalData)
            }
            addToPlayList(mLocalData!!.first().url.orEmpty())
            return true
        } catch (e: Exception) {
            // If setup throws, the key is removed and the SVGA state reset, so the queue can move
            // on to the next gift.
            removeFromPlayList(mLocalData!!.first().url.orEmpty())
            resetSvgaGift()
            e.printStackTrace()
        }
        return false
    }

    /**
     * Cancels the timers, clears the tip, drops every child view this layout holds, then tries the
     * next queued gift.
     */
    private fun resetSvgaGift() {
        mBigGiftPlayDisposable?.dispose()
        mBigGiftResetDisposable?.dispose()
        mGiftTipBinding!!.data = null
        try {
            removeAllViews()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        checkList()
    }

    private val MAX_GIFT_NUM = 50
    /**
     * Empties the queue and the play list first, so the checkList calls inside both resets find
     * nothing to start.
     */
    fun clear() {
        mGiftList.clear()
        mPlayKeyList.clear()
        resetVideoGift()
        resetSvgaGift()
    }

    fun addItems(msgList: List<MsgData>?) {
        if (msgList == null || msgList.isEmpty()) {
            return
        }
        mGiftList.addAll(msgList)
        // For example, 48 queued plus 5 new makes 53, so the three oldest messages are dropped.
        while (mGiftList.size > MAX_GIFT_NUM) {
            mGiftList.removeFirst()
        }
        checkList()
    }

    private fun removeFromPlayList(key: String) {
        mPlayKeyList.remove(key)
    }

    private fun addToPlayList(key: String) {
        mPlayKeyList.add(key)
    }

    private fun resetVideoGift() {
        mMediaPlayer?.removeListener(mVideoListener)
        resetVideo()
        mBigGiftPlayDisposable?.dispose()
        mBigGiftResetDisposable?.dispose()
        mGiftTipBinding!!.data = null
        checkList()
    }

    /**
     * Stops and releases the ExoPlayer and detaches it from the view. It is idempotent when no
     * player exists.
     */
    private fun resetVideo() {
        mMediaPlayer?.stop()
        mMediaPlayer?.release()
        mMediaPlayer = null
        mPlayerView?.player = null
        mPlayerView?.visibility = View.GONE
    }

    private fun closeVolume() {
        mMediaPlayer?.setVolume(0f)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return false
    }
}
