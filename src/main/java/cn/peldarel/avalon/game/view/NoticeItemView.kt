/*
 * Shows one notice banner built from a MsgData: setData renders the message text as coloured spans
 * and picks a gift, and start loads an SVGA background from the message's URL. Once that
 * background has decoded, the view slides in from the right and scrolls its text if it is wider
 * than the visible area. It then slides out and calls callback.onSlipOut. isAnimationRunning is
 * set when the slide-in begins and cleared when the slide-out ends, so start is ignored while a
 * banner plays. Clicks post a bus event, and all delayed steps run on mHandler, which is cleared
 * on detach.
 */
package cn.peldarel.avalon.game.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import cn.peldarel.avalon.R
import cn.peldarel.avalon.card.data.MsgData
import cn.peldarel.avalon.data.NoticeItem
import cn.peldarel.avalon.databinding.NoticeItemViewBinding
import cn.peldarel.avalon.gift.GiftManager
import cn.peldarel.avalon.live.msg.MsgBindUtil
import cn.peldarel.avalon.utils.ScreenUtil
import cn.peldarel.eventbus.EventBusMessage
import cn.peldarel.utils.ZXJsonUtil
import com.alibaba.fastjson2.TypeReference
import com.jakewharton.rxbinding2.view.RxView
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import org.greenrobot.eventbus.EventBus
import java.net.URL
import java.util.LinkedList

class NoticeItemView : ConstraintLayout {
    private lateinit var mBinding: NoticeItemViewBinding
    lateinit var outAnim: Animation
    var isAnimationRunning = false
    var mData: MsgData? = null
    var callback: INoticeCallback? = null
    var animator: Animator? = null
    var mBolSpector = 0// sent as int2 with the click event
    private var mContentMaxWidth = 0//显示的最大宽度
    /**
     * Width given to the SVGA background, set when decoding completes.
     */
    private var mSvgaWidth = 0
    /**
     * Created with the looper of the thread that builds the view; it runs the scroll and slide-out
     * steps.
     */
    val mHandler = Handler()


    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null, 0)

    private fun init(context: Context) {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.notice_item_view, this, true
        )
        outAnim = AnimationUtils.loadAnimation(context, R.anim.anim_left_out)
        // The end of the slide-out clears the running flag and tells callback that the banner has
        // left.
        outAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                isAnimationRunning = false
                if (callback != null) {
                    callback?.onSlipOut()
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        // A click does something only when the message has a positive gId: event 2011 carries gId
        // as int1 and mBolSpector as int2.
        RxView.clicks(this).subscribe {
            if (mData != null) {
                if (mData!!.gId > 0) {
                    val event =
                        EventBusMessage(2011)
                    event.int1 = mData!!.gId
                    event.int2 = mBolSpector
                    EventBus.getDefault().post(event)
                }
            }
        }
    }

    fun setData(data: MsgData) {
        // Stays invisible until the slide-in starts, so the new content never appears in place
        // first.
        mBinding.root.visibility = INVISIBLE
        mData = data
        mBinding.msg = data
        var item: LinkedList<NoticeItem>? = null
        // Bad or missing JSON is swallowed and leaves item null, so the span building below is
        // skipped.
        try {
            item = ZXJsonUtil.fromJsonString(
                data.content,
                object : TypeReference<LinkedList<NoticeItem>>() {}.type
            )
        } catch (e: Exception) {
        }
        if (item != null && item.isNotEmpty()) {
            val builder = SpannableStringBuilder()
            for (i in item.indices) {
                val subItem: NoticeItem = item.get(i)
                // Blank segments are dropped, and each other segment gets a colour span over
                // exactly its own characters; for example, segments "Hi " and "Bob" give spans
                // 0..3 and 3..6.
                if (subItem.text != null && !subItem.text!!.isBlank()) {
                    val pos = builder.length
                    builder.append(subItem.text)
                    builder.setSpan(
                        ForegroundColorSpan(MsgBindUtil.getMsgColor(subItem.color)), pos,
                        builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
            mBinding.content.text = builder
        }

        // The gift from GiftManager is used first, and the message's own gift only when the lookup
        // returns null.
        if (data.giftId > 0) {
            mBinding.gift =
                GiftManager.getInstance().getGiftItemById(data.giftId) ?: data.gift
        }
    }

    private fun loadSvgaBackground(svgaUrl: String) {
        // Left padding is added only when an SVGA background is used.
        mBinding.msgView.setPadding(resources.getDimensionPixelOffset(R.dimen.default_gap_20), 0, 0, 0)
        val parser = SVGAParser.shareParser()
        // twice the svga width, capped at the screen width
        val params = mBinding.svgaBg.layoutParams
        parser.decodeFromURL(URL(svgaUrl), object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                // The slide-in begins here, so it happens only once a background has decoded.
                translateToScreen()
                mSvgaWidth = Math.min(
                    ScreenUtil.getEquipmentWidth().toDouble(),
                    (videoItem.videoSize.width * 2).toDouble()
                ).toInt()
                params.width = mSvgaWidth
                // The height keeps the video's aspect ratio; for example, a 300x50 video on a
                // 1080-wide screen gives width 600 and height 100.
                params.height =
                    (mSvgaWidth * videoItem.videoSize.height / videoItem.videoSize.width).toInt()
                mBinding.svgaBg.setLayoutParams(params)

                val dynamicEntity = SVGADynamicEntity()
                // A layer gets a replacement image only when it has a picture URL, a loaded bitmap
                // and a non-blank layer key.
                if (mData != null && mData!!.svgaData != null && mData!!.svgaData!!.svgaLayer != null) {
                    val size = mData!!.svgaData!!.svgaLayer!!.size
                    for (i in 0 until size) {
                        val microSvgaData = mData!!.svgaData!!.svgaLayer!![i]
                        if (!TextUtils.isEmpty(microSvgaData.pic) && microSvgaData.bitmap != null &&
                            microSvgaData.layer != null && !microSvgaData.layer!!.isBlank()
                        ) {
                            dynamicEntity.setDynamicImage(
                                microSvgaData.bitmap!!,
                                microSvgaData.layer!!
                            )
                        }
                    }
                }
                val drawable = SVGADrawable(videoItem, dynamicEntity)
                mBinding.svgaBg.setImageDrawable(drawable)
                mBinding.svgaBg.startAnimation()
            }

            override fun onError() {
            }
        })
    }

    fun startShakeAnimator() {
        mHandler.post {
            // Posted so that widths are read after layout. Text wider than the scroll view scrolls
            // by the overflow over 3 s and slides out 2 s later; for example, 800 px of text in a
            // 500 px view scrolls 300 px. Otherwise the banner waits 3 s and then slides out.
            mContentMaxWidth = mBinding.scrollview.width
            if (mContentMaxWidth < mBinding.msgView.width) {
                val offset: Int = mBinding.msgView.width - mContentMaxWidth
                animator =
                    ObjectAnimator.ofInt(mBinding.scrollview, "scrollX", 0, offset)
                animator?.setDuration(3000)
                animator?.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        mHandler.postDelayed({
                            startAnimation(outAnim)
                        }, 2000)
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
                animator?.start()
            } else {
                mHandler?.postDelayed({
                    startAnimation(outAnim)
                }, 3000)
            }

        }
    }

    fun start() {
        // Needs setData first, because mData is dereferenced with !!; without an SVGA URL nothing
        // starts and the view stays invisible.
        if (isAnimationRunning) {
            return
        }
        val url = mData!!.svgaData?.url
        if (!url.isNullOrBlank()) {
            loadSvgaBackground(url)
        }
    }

    private fun translateToScreen() {
        // Moves along X only, from two parent widths to the right back into place, over 1.5 s.
        val translateAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 2f,
            Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_PARENT, 0f
        )
        translateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                mBinding.root.visibility = VISIBLE
                isAnimationRunning = true
            }

            override fun onAnimationEnd(animation: Animation) {
                startShakeAnimator()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        translateAnimation.duration = 1500
        mBinding.root.startAnimation(translateAnimation)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops pending scroll and slide-out steps so that none of them runs after the view leaves
        // the window.
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Takes every touch from the children, so this view's own click handling receives them.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return true
    }

}
