/*
 * Data-binding adapters that turn game and gift model values into text, images, lists and
 * animations on views. Several adapters store the last bound URL under the R.id.tag_data view tag.
 * They return early when the same value arrives again, so repeated binding passes don't restart a
 * download or an animation, and they clear the tag when the value becomes empty. SVGA gifts go
 * through the shared SVGAParser: loadSvga(view, Svga) first fetches layer bitmaps off the main
 * thread, then hands over to loadSvgaGift, which places the view, fills in dynamic text and images
 * and reports the end through the callback. The MP4 adapters share one lazily created
 * EvaDownloader kept in the object, and stopDownload discards it.
 */
package cn.peldarel.avalon.game

import android.graphics.Paint
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.peldarel.avalon.R
import cn.peldarel.avalon.card.data.WheelInfo
import cn.peldarel.avalon.card.data.Zroom
import cn.peldarel.avalon.data.AlphaVideo
import cn.peldarel.avalon.data.CpInfo
import cn.peldarel.avalon.data.DrawBtn
import cn.peldarel.avalon.data.HitGift
import cn.peldarel.avalon.data.Svga
import cn.peldarel.avalon.data.SvgaLayer
import cn.peldarel.avalon.data.WheelGift
import cn.peldarel.avalon.game.role.Role
import cn.peldarel.avalon.game.view.PlayerNumSetDialog
import cn.peldarel.avalon.gift.GiftManager
import cn.peldarel.avalon.live.msg.MsgBindUtil
import cn.peldarel.avalon.utils.GiftUtil
import cn.peldarel.callback.ICommonCallback
import cn.peldarel.imageloader.BBImageLoader
import cn.peldarel.utils.ViewHelper
import cn.peldarel.widget.BBImageView
import cn.peldarel.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.widget.recyclerview2.CommonRecyclerView
import cn.peldarel.widget.recyclerview2.CommonRecyclerViewAdapter

import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.bugly.crashreport.BuglyLog
import com.yy.yyeva.player.FileUtil
import com.yy.yyeva.player.util.EvaDownloader
import com.yy.yyeva.util.EvaVideoEntity
import com.yy.yyeva.util.ScaleType
import com.yy.yyeva.view.EvaAnimViewV3

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.net.URL

object GameBindUtil {

    /**
     * Null until the first MP4 bind and again after stopDownload; it is built with the context of
     * whichever view binds first, and all three MP4 adapters reuse it.
     */
    private var evaDownloader: EvaDownloader? = null

    /**
     * Null or zero shows the empty-partner text. Otherwise the count is formatted into
     * partner_desc and its digits are coloured pink.
     */
    @BindingAdapter("cpDay")
    @JvmStatic
    fun cpDayDesc(textView: TextView, dayNum: Int?) {
        if (dayNum == null || dayNum == 0) {
            textView.text = textView.context.getString(R.string.partner_empty)
            return
        }
        val tips = textView.context.getString(R.string.partner_desc, dayNum)
        val builder = SpannableString(tips)
        // The span covers the first place the digits appear in the formatted text; for dayNum 12
        // it starts where "12" first occurs and covers two characters.
        val start = tips.indexOf(dayNum.toString())
        builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(textView.context, R.color.cp_pink)),
            start, start + dayNum.toString().length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = builder
    }

    /**
     * A null info leaves the current text untouched. The "have/total" count is built first, then
     * embedded in the lit or unlit sentence, and only that count is coloured pink.
     */
    @BindingAdapter("cpInfo")
    @JvmStatic
    fun cpInfo(textView: TextView, info: CpInfo?) {
        info ?: return
        val haveDesc =
            String.format(textView.context.getString(R.string.partner_num), info.haveCpGiftNum,
                info.cpGiftNum)
        // Only a value of exactly 1 counts as lit; any other value uses the unlit sentence.
        val stateDest = if (info.bolLightUp == 1) {
            R.string.partner_lighted
        } else {
            R.string.partner_unlight
        }
        val desc = textView.context.getString(stateDest, haveDesc)
        val builder = SpannableString(desc)
        val start = desc.indexOf(haveDesc)
        builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(textView.context, R.color.cp_pink)),
            start, start + haveDesc.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = builder
    }

    /**
     * All four attributes are optional. A blank URL, or a URL without ".svga" when checkSuffix is
     * set, empties and hides the view. The URL is written to tag_data before decoding starts, so a
     * rebind with the same URL is ignored while the decode is still running, and a parse error
     * clears the tag so that a later bind retries.
     */
    @BindingAdapter(value = ["svga_url", "auto_gone", "dynamic_item", "checkSuffix"], requireAll = false)
    @JvmStatic
    fun loadSvga(imageView: SVGAImageView, url: String?,
                 gone: Boolean? = false, dynamicItem: SVGADynamicEntity?=null,
                 checkSuffix:Boolean = false) {
        if (url.isNullOrBlank() ||
            (checkSuffix && !url.endsWith(".svga"))) {
            imageView.setImageDrawable(null)
            imageView.setTag(R.id.tag_data, null)
            imageView.visibility = View.GONE
            return
        }
        // Skipping here keeps an animation that is already playing from being decoded and
        // restarted on every binding pass.
        if (url == imageView.getTag(R.id.tag_data)) {
            return
        }
        imageView.setTag(R.id.tag_data, url)
        imageView.visibility = View.VISIBLE
        // With clearsAfterDetached off, the drawable survives detaching, so
        // SvgaAttachStateListener can start it again on reattach.
        imageView.clearsAfterDetached = false
        var parser: SVGAParser? = null
        try {
            parser = SVGAParser.shareParser()
            val completion = object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    // When no dynamic entity is bound, an empty one is used, so the animation
                    // plays without replaced layers.
                    val drawable = SVGADrawable(videoItem, dynamicItem ?: SVGADynamicEntity())
                    imageView.setImageDrawable(drawable)
                    imageView.clearsAfterDetached = false
                    // item_key acts as a marker. The listener is added only while the marker is
                    // unset, and the listener itself (on attach) and the failure paths below set
                    // it to "svga", which stops further listeners being added to this view.
                    if (imageView.getTag(R.id.item_key) == null) {
                        imageView.addOnAttachStateChangeListener(SvgaAttachStateListener(imageView))
                    }

                    imageView.startAnimation()
                }

                override fun onError() {
                    imageView.setTag(R.id.tag_data, null)
                }

            }
            // Any value that starts with "http" is fetched over the network; everything else is
            // treated as an asset path.
            if (url.startsWith("http")) {

                try {
                    BuglyLog.d("svgaurl", url)
                    parser.decodeFromURL(URL(url), completion)
                } catch (e: Exception) {
                    e.printStackTrace()
                    imageView.setTag(R.id.tag_data, null)
                    imageView.setTag(R.id.item_key, "svga")
                }
            } else {
                parser.decodeFromAssets(url, completion)
            }

            // Only when auto_gone is true is a finish callback installed. On finish it empties and
            // hides the view and forgets the URL, so the same URL plays again on its next bind.
            if (gone == true) {
                imageView.callback = object : SVGACallback {
                    override fun onPause() {
                    }

                    override fun onFinished() {
                        imageView.setImageDrawable(null)
                        imageView.setTag(R.id.tag_data, null)
                        imageView.visibility = View.GONE
                    }

                    override fun onRepeat() {

                    }

                    override fun onStep(frame: Int, percentage: Double) {

                    }

                }
            }
        } catch (e: Exception) {
            // Any other failure hides the view and clears the tag, so a later bind with the same
            // URL is not skipped.
            imageView.visibility = View.GONE
            imageView.setTag(R.id.tag_data, null)
            imageView.setTag(R.id.item_key, "svga")
            e.printStackTrace()
        }
    }

    /**
     * Layers with a picture each become an Observable that loads their bitmap, and layers with
     * text are kept aside. A layer with both goes into both lists. For example, layers A (pic), B
     * (text) and C (pic and text) give two loads and the text list [B, C]. After completion the
     * list holds A and C in order of arrival, followed by B and C. With no picture layers,
     * loadSvgaGift runs at once.
     */
    @JvmStatic
    fun loadSvga(svgaGift: SVGAImageView, svga: Svga, callback: ICommonCallback<Boolean>? = null) {

        val imageList = arrayListOf<Observable<SvgaLayer>>()
        val textLayerList = arrayListOf<SvgaLayer>()
        svga.svgaLayer?.forEach {
            if (!it.pic.isNullOrBlank()) {
                imageList.add(GiftUtil.loadSvgaLayerBitmap(svgaGift.context, it))
            }
            if (!it.text.isNullOrBlank()){
                textLayerList.add(it)
            }
        }

        if (imageList.isEmpty()) {
            loadSvgaGift(svgaGift, svga, callback)
            return
        }

        // The list is rebuilt from the loaded results in onNext and onComplete, so it must start
        // empty here.
        svga.svgaLayer?.clear()

        Observable.merge(imageList)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<SvgaLayer> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: SvgaLayer) {
                    svga.svgaLayer!!.add(t)
                }

                // One failed bitmap ends the merged stream. The gift is not played, and the
                // callback receives true, the same value it receives after a normal finish.
                override fun onError(e: Throwable) {
                    imageList.clear()
                    e.printStackTrace()
                    callback?.onResponse(true)
                }

                override fun onComplete() {
                    svga.svgaLayer!!.addAll(textLayerList)
                    loadSvgaGift(svgaGift, svga, callback)
                }

            })


    }

    /**
     * otherUrl takes precedence over url. If both are blank, nothing is decoded and the callback
     * is never called; a thrown exception is only printed. A parse error reports true, just as a
     * finished animation does through SvgaFinishCallback.
     */
    @JvmStatic
    fun loadSvgaGift(svgaGift: SVGAImageView, svga: Svga,
                     callback: ICommonCallback<Boolean>? = null) {
        val context = svgaGift.context

        val parser = SVGAParser.shareParser()
        // The params are read once, changed inside the completion and assigned back, so the view
        // is laid out again with the new gravity or rule.
        val params = svgaGift.layoutParams

        try {
            val completion = object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    // 1 places the view at the top, 2 at the bottom and 0 in the centre; any other
                    // value leaves the layout params as they were.
                    when (svga.positionType) {
                        1 -> {
                            if (params is FrameLayout.LayoutParams) {
                                params.gravity = Gravity.TOP
                            } else if (params is RelativeLayout.LayoutParams) {
                                params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                            }
                        }
                        2 -> {
                            if (params is FrameLayout.LayoutParams) {
                                params.gravity = Gravity.BOTTOM
                            } else if (params is RelativeLayout.LayoutParams) {
                                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                            }
                        }
                        0 -> {
                            if (params is FrameLayout.LayoutParams) {
                                params.gravity = Gravity.CENTER
                            } else if (params is RelativeLayout.LayoutParams) {
                                params.addRule(RelativeLayout.CENTER_IN_PARENT)
                            }
                        }
                    }
                    svgaGift.layoutParams = params
                    val entity = SVGADynamicEntity()
                    svga.svgaLayer?.also {list->
                        list.forEach {
                            // A text layer needs both text and a layer name; the layer name is the
                            // key the animation uses to find the slot to replace.
                            if (!it.text.isNullOrBlank()&&!it.layer.isNullOrBlank()) {
                                val paint = TextPaint()
                                paint.textAlign = Paint.Align.CENTER
                                // A border colour of 0 means no border. Any other value adds a
                                // stroke width and a 2px shadow in that colour.
                                if (it.textBorderColor != 0L) {
                                    paint.strokeWidth = context.resources.getDimensionPixelOffset(
                                        R.dimen.default_gap_2)
                                        .toFloat()
                                    paint.strokeJoin = Paint.Join.ROUND
                                    paint.setShadowLayer(2f, 2f, 2f,
                                        MsgBindUtil.getMsgColor(it.textBorderColor))
                                }
                                paint.textSize = it.textSize.toFloat()
                                paint.color = MsgBindUtil.getMsgColor(it.textColor)
                                entity.setDynamicText(it.text!!, paint, it.layer!!)
                            }
                            // Only picture layers whose bitmap was loaded by loadSvga get an
                            // image; a layer with a picture but no bitmap keeps the artwork from
                            // the SVGA file.
                            if (!it.pic.isNullOrBlank() && it.bitmap != null && !it.layer.isNullOrBlank()) {
                                entity.setDynamicImage(it.bitmap!!, it.layer!!)
                            }
                        }
                    }

                    val drawable = SVGADrawable(videoItem, entity)
                    svgaGift.setImageDrawable(drawable)
                    svgaGift.startAnimation()
                    svgaGift.callback = SvgaFinishCallback(callback)
                }

                override fun onError() {
                    callback?.onResponse(true)
                }

            }
            // For example, with otherUrl "a.svga" and url "b.svga", the asset "a.svga" is decoded.
            val url = when {
                !svga.otherUrl.isNullOrBlank() -> svga.otherUrl
                !svga.url.isNullOrBlank() -> svga.url
                else -> null
            }
            BuglyLog.d("svgaurl", url ?: "")
            if (url != null && url.startsWith("http")) {
                parser.decodeFromURL(URL(url), completion)
            } else if (!url.isNullOrBlank()) {
                parser.decodeFromAssets(url, completion)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @BindingAdapter("bigRole")
    @JvmStatic
    fun bindBigRole(image: ImageView, role: Int) {
        // Role.getBigRoleRid maps the role number to its large artwork.
        image.setImageResource(Role.getBigRoleRid(role))
    }

    /**
     * Every bind builds a new horizontal adapter that shows each HitGift with item_wheel_gift; a
     * null list is passed through to setNewData.
     */
    @BindingAdapter("drawGift")
    @JvmStatic
    fun bindDrawGift(view: CommonRecyclerView, data: MutableList<HitGift>?) {
        val adapter = CommonRecyclerViewAdapter<HitGift>()
        view.layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
        val typeDelegate = CommonMultiTypeDelegate<HitGift>()
        adapter.multiTypeDelegate = typeDelegate
        typeDelegate.registViewType(HitGift::class.java, R.layout.item_wheel_gift)
        view.adapter = adapter
        adapter.setNewData(data)
    }

    @BindingAdapter("data")
    @JvmStatic
    fun bindChoice(view: TextView, data: PlayerNumSetDialog.Choice?) {
        if (data == null) {
            return
        }
        view.isSelected = data.bolChecked
        view.text = data.text
    }

    @BindingAdapter("cricket_result")
    @JvmStatic
    fun bindCricketResult(view: ImageView, result: Int?) {
        // 0, 1 and 2 each pick a result icon. Null or any other value gives resource 0, so the
        // view shows no image.
        val rid = when (result) {
            0 -> R.drawable.icon_dqq_jg_pj
            1 -> R.drawable.icon_dqq_jg_sl
            2 -> R.drawable.icon_dqq_jg_sb
            else -> 0
        }
        view.setImageResource(rid)

    }

    /**
     * Same name as the ImageView adapter, but a different signature and binding attribute. It
     * builds a new horizontal list of strings using cricket_item on each bind.
     */
    @BindingAdapter("cricket_list")
    @JvmStatic
    fun bindCricketResult(view: CommonRecyclerView, data: MutableList<String>?) {
        val layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
        view.setHasFixedSize(true)
        view.layoutManager = layoutManager
        val delegate = CommonMultiTypeDelegate<String>()
        delegate.registViewType(String::class.java, R.layout.cricket_item)
        val adapter = CommonRecyclerViewAdapter<String>()
        adapter.multiTypeDelegate = delegate
        view.adapter = adapter
        adapter.setNewData(data)
    }

    @BindingAdapter("groupBtn")
    @JvmStatic
    fun bindGroupBtn(view: TextView, zoom: Zroom?) {
        view.text = zoom?.btnDesc
        // A started room wins over the mode check. A null zoom clears the text and falls through
        // to the video background.
        if (zoom?.isStarted == 1) {
            view.setBackgroundResource(R.drawable.but_home_friend_look)
        } else if (zoom?.mode == 1) {
            view.setBackgroundResource(R.drawable.but_home_friend_voice)
        } else {
            view.setBackgroundResource(R.drawable.but_home_friend_video)
        }
    }

    @BindingAdapter("drawbtn")
    @JvmStatic
    fun loadText(textView: TextView, data: DrawBtn?) {
        data ?: return

        // A single draw shows drawTip. Any other count joins btnTip's two parts without colour. If
        // btnTip is null, String?.plus turns each missing part into the text "null".
        if (data.drawNum == 1) {
            textView.text = data.drawTip
            return
        }
        val builder = SpannableString(data.btnTip?.text + data.btnTip?.colorText)

        textView.text = builder
    }

    @BindingAdapter("partyWheelTip")
    @JvmStatic
    fun bindPartyWheelTip(view: TextView, wheelInfo: WheelInfo?) {
        val tagWheel = view.getTag(R.id.tag_data) as? WheelInfo
        if (wheelInfo == null || wheelInfo.violenceSecond <= 0) {
            view.visibility = View.GONE
            return
        }

        // The label is left as it is when the tag holds a WheelInfo for the same gift id.
        if (tagWheel != null && wheelInfo.violenceGiftId == tagWheel.violenceGiftId) {
            return
        }
        val gift = GiftManager.getInstance().getGiftItemById(wheelInfo.violenceGiftId)
        if (gift == null) {
            view.visibility = View.GONE
            return
        }

        // For example, a gift named "Rose" with multiple 3 reads "Rosex3".
        view.text = gift.name + "x" + wheelInfo.violenceMultiple
        view.visibility = View.VISIBLE
    }

    @BindingAdapter("wheelTip")
    @JvmStatic
    fun bindWheelTip(view: TextView, wheelInfo: WheelInfo?) {
        val tagWheel = view.getTag(R.id.tag_data) as? WheelInfo
        if (wheelInfo == null || wheelInfo.violenceSecond <= 0) {
            view.visibility = View.GONE
            return
        }

        if (tagWheel != null && wheelInfo.violenceGiftId == tagWheel.violenceGiftId) {
            return
        }
        val gift = GiftManager.getInstance().getGiftItemById(wheelInfo.violenceGiftId)
        if (gift == null) {
            view.visibility = View.GONE
            return
        }

        view.text = gift.name + "x" + wheelInfo.violenceMultiple
        view.visibility = View.VISIBLE
        // After the text is set, the label is centred horizontally over the view with id wheel
        // found from the root; without that view, positioning stops here.
        val wheel =
            ViewHelper.getRootParent(view).findViewById<View>(R.id.wheel) ?: return
        val rect = Rect()
        wheel.getGlobalVisibleRect(rect)
        // Measuring with unspecified specs (0, 0) gives the natural width of the new text before
        // layout has run.
        view.measure(0, 0)
        val width = view.measuredWidth
        // For example, with the wheel's global rect left 100 and width 400, and a label 120 wide:
        // 100 + 200 - 60 = 240.
        view.translationX = ((rect.left + rect.width()/2 - width / 2).toFloat())
        view.requestLayout()
    }

    @BindingAdapter(value = ["url", "loop"], requireAll = false)
    @JvmStatic
    fun bindYYPlayer(videoView: EvaAnimViewV3, url: String?, loop: Int = 0) {
        // Only URLs ending in ".mp4" are played. Anything else stops current playback, clears the
        // tag and hides the view.
        if (url.isNullOrBlank() ||
            !url.endsWith(".mp4")
        ) {
            if (videoView.isRunning) {
                videoView.stopPlay()
            }
            videoView.setTag(R.id.tag_data, null)
            videoView.visibility = View.GONE
            return
        }
        if (videoView.getTag(R.id.tag_data) == url) {
            return
        }
        videoView.visibility = View.VISIBLE
        videoView.setTag(R.id.tag_data, url)
        videoView.setLoop(loop)
        videoView.setVideoMode(1)

        if (evaDownloader == null) {
            evaDownloader = EvaDownloader(videoView.context)
        }
        evaDownloader?.decodeFromURL(URL(url), object : EvaDownloader.ParseCompletion {
            override fun onComplete(videoItem: EvaVideoEntity) {
                // Playback is started from a worker thread created here, and only if the
                // downloaded cache file exists; download errors are ignored.
                Thread {
                    val cacheDir = videoItem.mCacheDir
                    if (!cacheDir.exists()) {
                        return@Thread
                    }
                    videoView.startPlay(cacheDir)
                }.start()
            }

            override fun onError() {

            }

        })

    }

    /**
     * Stops any running download and drops the downloader, so the next MP4 bind creates a new one
     * from that view's context.
     */
    @JvmStatic
    fun stopDownload() {
        evaDownloader?.stop()
        evaDownloader = null
    }

    @BindingAdapter("drawBtn")
    @JvmStatic
    fun bindWheelBtn(view: ImageView, data: DrawBtn?) {
        // Null data counts as not selected and, through the else branch, gets the third
        // background.
        view.isSelected = data?.mIsSelected ?: false
        when (data?.index) {
            0 -> view.setBackgroundResource(R.drawable.lucky_wheel_btn_0)
            1 -> view.setBackgroundResource(R.drawable.lucky_wheel_btn_1)
            else -> view.setBackgroundResource(R.drawable.lucky_wheel_btn_2)
        }
    }

    @BindingAdapter("goldDrawBtn")
    @JvmStatic
    fun bindGoldWheelBtn(view: ImageView, data: DrawBtn?) {
        view.isSelected = data?.mIsSelected ?: false
        view.setBackgroundResource(R.drawable.gold_wheel_btn)
    }

    /**
     * Same as bindGoldWheelBtn but for a TextView; it has no binding attribute, so it is called
     * directly.
     */
    @JvmStatic
    fun loadGoldenBtnBg(view: TextView, data: DrawBtn?) {
        view.isSelected = data?.mIsSelected ?: false
        view.setBackgroundResource(R.drawable.gold_wheel_btn)
    }

    @BindingAdapter("drawBlueBtn")
    @JvmStatic
    fun bindBlueDrawBtn(view: TextView, data: DrawBtn?) {
        // Null data clears the text. Otherwise btnTip must be non-null, because of the !! below.
        if (data == null) {
            view.text = null
            return
        }
        val builder = SpannableStringBuilder(data.btnTip?.text + data.btnTip?.colorText)
        // The blue span runs from the end of text to the end of the string. For example, "Draw "
        // plus "x10" colours characters 5 to 8.
        builder.setSpan(ForegroundColorSpan(view.context.resources.getColor(R.color.draw_btn_blue)),
            data.btnTip!!.text.length,
            builder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = builder
    }

    @BindingAdapter("drawPinkBtn")
    @JvmStatic
    fun bindPinkDrawBtn(view: TextView, data: DrawBtn?) {
        if (data == null) {
            view.text = null
            return
        }
        val builder = SpannableStringBuilder(data.btnTip?.text + data.btnTip?.colorText)
        builder.setSpan(
            ForegroundColorSpan(view.context.resources.getColor(R.color.draw_btn_pink)),
            data.btnTip!!.text.length,
            builder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = builder
    }

    @BindingAdapter("wheelGift")
    @JvmStatic
    fun bindGoldWheelGift(view: BBImageView, data: WheelGift?) {
        if (data == null) {
            view.setImageDrawable(null)
            return
        }
        // Gift id 0 uses the local placeholder image instead of loading a URL.
        if (data.giftId == 0) {
            view.setImageResource(R.drawable.wheel_gift_0)
            return
        }
        BBImageLoader.loadImage(view, data.getGiftUrl())
    }

    /**
     * Works like the URL player but reads previewMp4Url and scales with FIT_CENTER. Once the
     * cached file exists, it plays only if its MD5 equals previewMp4Md5; on a mismatch nothing
     * plays, and the tag still holds the URL.
     */
    @BindingAdapter(value = ["previewVideo", "loop"], requireAll = false)
    @JvmStatic
    fun bindPreviewPlayer(videoView: EvaAnimViewV3, data: AlphaVideo?, loop: Int = 0) {
        val url = data?.previewMp4Url
        if (url.isNullOrBlank() ||
            !url.endsWith(".mp4")
        ) {
            if (videoView.isRunning) {
                videoView.stopPlay()
            }
            videoView.setTag(R.id.tag_data, null)
            videoView.visibility = View.GONE
            return
        }

        if (videoView.getTag(R.id.tag_data) == url) {
            return
        }

        videoView.visibility = View.VISIBLE
        videoView.setTag(R.id.tag_data, url)
        videoView.setLoop(loop)
        videoView.setScaleType(ScaleType.FIT_CENTER)
        videoView.setVideoMode(1)

        if (evaDownloader == null) {
            evaDownloader = EvaDownloader(videoView.context)
        }

        evaDownloader?.decodeFromURL(URL(url), object : EvaDownloader.ParseCompletion {
            override fun onComplete(videoItem: EvaVideoEntity) {
                Thread {
                    val path = videoItem.mCacheDir
                    // For a directory path, getFileMD5 is computed before exists() is checked, so
                    // the hash is taken even for a missing file.
                    if (FileUtil.getFileMD5(path) == data?.previewMp4Md5 &&
                        path.exists()) {
                        videoView.startPlay(path)
                    } else if (path.exists()) {
                    }
                }.start()

            }

            override fun onError() {

            }

        })

    }

    /**
     * Same flow as bindPreviewPlayer, using mp4Url and mp4Md5 and keeping the view's current scale
     * type.
     */
    @BindingAdapter(value = ["alphaVideo", "loop"], requireAll = false)
    @JvmStatic
    fun bindYYPlayer(videoView: EvaAnimViewV3, data: AlphaVideo?, loop: Int = 0) {
        val url = data?.mp4Url
        if (url.isNullOrBlank() ||
            !url.endsWith(".mp4")
        ) {
            if (videoView.isRunning) {
                videoView.stopPlay()
            }
            videoView.setTag(R.id.tag_data, null)
            videoView.visibility = View.GONE
            return
        }

        if (videoView.getTag(R.id.tag_data) == url) {
            return
        }

        videoView.visibility = View.VISIBLE
        videoView.setTag(R.id.tag_data, url)
        videoView.setLoop(loop)
        videoView.setVideoMode(1)

        if (evaDownloader == null) {
            evaDownloader = EvaDownloader(videoView.context)
        }

        evaDownloader?.decodeFromURL(URL(url), object : EvaDownloader.ParseCompletion {
            override fun onComplete(videoItem: EvaVideoEntity) {
                Thread {
                    val path = videoItem.mCacheDir
                    if (FileUtil.getFileMD5(path) == data?.mp4Md5 &&
                        path.exists()) {
                        videoView.startPlay(path)
                    } else if (path.exists()) {
                    }
                }.start()

            }

            override fun onError() {

            }

        })

    }

}
