/*
 * Plays a full-screen-width SVGA entry animation for a chat message. setData keeps the message's
 * Svga config. startAnimator loads the bitmaps of the picture layers on the io scheduler and
 * collects them back on the main thread. It then appends the text layers, decodes the animation
 * from its URL, binds the bitmaps and a styled nickname-plus-content text into a dynamic entity,
 * and starts playback. The layer list inside mSvgaData is shared mutable state: it is emptied
 * before loading, refilled as results arrive, and emptied again when decoding fails or playback
 * finishes.
 */
package cn.peldarel.avalon.game.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ForegroundColorSpan

import cn.peldarel.avalon.R
import cn.peldarel.avalon.card.data.MsgData
import cn.peldarel.avalon.data.Svga
import cn.peldarel.avalon.data.SvgaLayer
import cn.peldarel.avalon.live.msg.MsgBindUtil
import cn.peldarel.avalon.utils.GiftUtil
import cn.peldarel.avalon.utils.ScreenUtil

import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.net.URL

import kotlin.math.ceil

class BulletEnterSvgaView(context: Context) :
    BaseBulletView<MsgData>(context, R.layout.bullet_enter_svga) {
    /**
     * Player view from the inflated layout; its width and height are reset for every decoded
     * animation.
     */
    private val mSvga: SVGAImageView = mRootView.findViewById(R.id.svga)
    /**
     * Taken from the message in setData; startAnimator returns at once while this or its layer
     * list is null.
     */
    private var mSvgaData: Svga? = null
    /**
     * Held so clear can cancel bitmap loads that are still running.
     */
    private var disposable: Disposable? = null

    override fun setData(data: MsgData) {
        super.setData(data)
        mSvgaData = mData.svgaData
        // Only messages whose user carries a userBase raise this view above its siblings.
        mData?.user?.let {
            if (it.userBase != null) {
                mRootView.bringToFront()
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun startAnimator() {
        if (mSvgaData?.svgaLayer == null) return
        // Picture layers become bitmap-loading Observables, and text-only layers are set aside.
        // Layers with neither a pic nor a text are dropped.
        val imageList = ArrayList<Observable<SvgaLayer>>()
        val textLayerList = ArrayList<SvgaLayer>()
        mSvgaData?.svgaLayer?.forEach {
            if (!TextUtils.isEmpty(it.pic)) {
                imageList.add(GiftUtil.loadSvgaLayerBitmap(mContext, it))
            } else if (!TextUtils.isEmpty(it.text)) {
                textLayerList.add(it)
            }
        }
        // Emptied only after the loaders were built from its items, so that onNext and onComplete
        // can refill it with loaded image layers followed by text layers.
        mSvgaData!!.svgaLayer!!.clear()
        mSvga.clearsAfterDetached = true
        // merge emits layers in the order their loads finish, not list order. With no picture
        // layers it completes at once, so text-only animations still play.
        Observable.merge(imageList)
            .subscribeOn(
                Schedulers.io()
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<SvgaLayer> {
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onNext(svgaLayer: SvgaLayer) {
                    mSvgaData!!.svgaLayer!!.add(svgaLayer)
                }

                // A single failed bitmap stops the whole animation rather than playing it without
                // that image.
                override fun onError(e: Throwable) {
                    imageList.clear()
                    clear()
                }

                override fun onComplete() {
                    // Text layers go in after all images, so the binding loop below sees both
                    // kinds.
                    mSvgaData!!.svgaLayer!!.addAll(textLayerList)
                    val parser = SVGAParser.shareParser()
                    val layoutParams = mSvga.layoutParams
                    parser.decodeFromURL(URL(mSvgaData!!.url), object : SVGAParser.ParseCompletion {
                        override fun onError() {
                            mSvgaData!!.svgaLayer!!.clear()
                            clear()
                        }

                        @SuppressLint("SetTextI18n")
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            // Keeps the animation's aspect ratio at full screen width: a 1080 px
                            // screen and a 750×300 video give a height of 1080 × 300 / 750 = 432.
                            val equipmentWidth = ScreenUtil.getEquipmentWidth()
                            val dh =
                                (equipmentWidth * videoItem.videoSize.height / videoItem.videoSize.width).toDouble()
                            layoutParams.height = dh.toInt()
                            layoutParams.width = equipmentWidth
                            mSvga.layoutParams = layoutParams

                            // Names longer than five characters are cut to five and marked, e.g.
                            // "Alexander" becomes "Alexa..".
                            var nickName: String = mData?.user?.userBase?.nickName ?: ""
                            if (nickName.length > 5) {
                                nickName = nickName.substring(0, 5) + ".."
                            }
                            val dynamicEntity = SVGADynamicEntity()
                            val str = nickName + " " + mData.content
                            val stringBuilder = SpannableString(str)
                            // The span starts where the nickname ends, so the space and the
                            // content take the enter colour while the nickname keeps the layer's
                            // paint colour.
                            stringBuilder.setSpan(
                                ForegroundColorSpan(MsgBindUtil.getEnterMsgColor(mData.color)),
                                nickName.length, stringBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            // A text layer is bound only when it names a non-blank layer key for
                            // the text to replace.
                            mSvgaData?.svgaLayer?.forEach {
                                if (TextUtils.isEmpty(it.pic)) {
                                    if (!it.layer.isNullOrBlank()) {
                                        val textPaint = TextPaint()
                                        textPaint.textAlign = Paint.Align.CENTER
                                        // A border colour of -1 means no outline; any other value
                                        // draws a round-joined stroke and a 2 px shadow in that
                                        // colour.
                                        if (it.textBorderColor != -1L) {
                                            //画笔绘制的字体描边宽度
                                            textPaint.strokeWidth =
                                                mContext.resources.getDimensionPixelOffset(R.dimen.default_gap_2)
                                                    .toFloat()
                                            //描边边角圆角
                                            textPaint.strokeJoin = Paint.Join.ROUND
                                            textPaint.setShadowLayer(
                                                (2).toFloat(),
                                                (2).toFloat(),
                                                (2).toFloat(),
                                                MsgBindUtil.getMsgColor(it.textBorderColor)
                                            )
                                        }
                                        // Text is drawn at 80% of the configured size.
                                        textPaint.textSize = it.textSize * 0.8f
                                        textPaint.color = MsgBindUtil.getMsgColor(it.textColor)
                                        // The layout width is the rounded-up natural width of the
                                        // whole string in this paint, so the message lays out on
                                        // one centred line instead of wrapping.
                                        val staticLayout = StaticLayout(
                                            stringBuilder,
                                            textPaint,
                                            ceil(
                                                StaticLayout.getDesiredWidth(
                                                    stringBuilder.toString(),
                                                    textPaint
                                                )
                                            ).toInt(),
                                            Layout.Alignment.ALIGN_CENTER,
                                            1f,
                                            0f,
                                            true
                                        )
                                        dynamicEntity.setDynamicText(staticLayout, it.layer!!)
                                    }
                                }

                                // Picture layers are bound only when their bitmap actually loaded
                                // and they name a layer key.
                                if (!TextUtils.isEmpty(it.pic) && it.bitmap != null && !it.layer.isNullOrBlank()) {
                                    dynamicEntity.setDynamicImage(it.bitmap!!, it.layer!!)
                                }
                            }
                            val drawable = SVGADrawable(
                                videoItem,
                                dynamicEntity
                            )
                            mSvga.setImageDrawable(drawable)
                            // When playback finishes, the layer list and the player are reset so
                            // the next message starts from empty state.
                            mSvga.callback = object : SVGACallback {
                                override fun onFinished() {
                                    mSvgaData!!.svgaLayer!!.clear()
                                    clear()
                                }

                                override fun onRepeat() {}

                                override fun onPause() {}

                                override fun onStep(frame: Int, percentage: Double) {}
                            }
                            mSvga.startAnimation()
                        }
                    })
                }
            })
    }

    /**
     * Called on every failure path and at the end of playback, and safe to call again because the
     * disposable is nulled after disposing.
     */
    override fun clear() {
        disposable?.dispose()
        disposable = null
        mSvga.stopAnimation()
        mSvga.clear()
    }

}
