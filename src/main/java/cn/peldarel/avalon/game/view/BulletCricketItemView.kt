/*
 * Binds a MsgData to one scrolling row that shows a gift icon, the coloured message text with an
 * optional tappable link, and an optional nine-patch background downloaded from the message. The
 * row is then slid along translationX from the right screen edge to past the left edge, either by
 * getAnimator, which returns an unstarted animator, or by startAnimator, which starts one at once.
 * Both read mData with !!, so setData must run first.
 */
package cn.peldarel.avalon.game.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.NinePatch
import android.graphics.drawable.NinePatchDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.view.animation.LinearInterpolator
import cn.peldarel.avalon.R
import cn.peldarel.avalon.card.data.MsgData
import cn.peldarel.avalon.card.util.BBDownload
import cn.peldarel.avalon.live.msg.MsgBindUtil
import cn.peldarel.avalon.utils.NinePatchChunk
import cn.peldarel.avalon.utils.ScreenUtil
import cn.peldarel.avalon.utils.SchemaUtil
import cn.peldarel.utils.BBFile
import cn.peldarel.widget.BBImageView

class BulletCricketItemView(context: Context) :
    BaseBulletView<MsgData>(context, R.layout.bullet_cricket_item_view) {

    private val mMsgContent: CricketDanmuView
    private val mGift: BBImageView
    var mBackground: View? = null

    init {
        mMsgContent = mRootView.findViewById(R.id.msg_content)
        // Set once here so the link span that setData appends can receive taps.
        mMsgContent.movementMethod = CustomLinkMovementMethod.getInstance()
        mBackground = mRootView.findViewById(R.id.background)
        mGift = mRootView.findViewById(R.id.gift)
    }

    override fun setData(data: MsgData?) {
        super.setData(data)
        MsgBindUtil.bindGiftIcon(mGift, data)
        // Raises the row above its siblings so the newest message draws on top.
        mRootView.bringToFront()
        // Without content only the gift icon is updated; the text and background left from earlier
        // data stay as they were.
        if (data?.content == null) {
            return
        }
        mMsgContent.setTextColor(MsgBindUtil.getMsgColor(mData!!.color))
        val ssb = SpannableStringBuilder(data.content)
        if (!data.linkText.isNullOrBlank()) {
            val linkText = SpannableStringBuilder(data.linkText)
            // The link drops the underline and takes linkColor. A tap opens linkUrl through
            // SchemaUtil, and the !! means a message with link text but a null linkUrl throws on
            // tap.
            linkText.setSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = MsgBindUtil.getMsgColor(data.linkColor)
                }

                override fun onClick(widget: View) {
                    SchemaUtil.dealWithSchema(widget.context, data.linkUrl!!, true)
                }
            }, 0, linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.append(linkText)
        }
        mMsgContent.text = ssb
        checkBG()
    }

    // Downloads the nine-patch background image and applies it to the background view
    private fun checkBG() {
        // The cache file name comes from the URL's hashCode, so the same URL always maps to the
        // same path. Images without a valid nine-patch chunk are ignored, and download errors are
        // swallowed by the empty handler.
        val bgPic = mData?.bgPic
        if (bgPic.isNullOrBlank()) return

        val file = BBFile.getFile("cache/ninepatch_" + bgPic.hashCode())
        BBDownload.downloadFile(file, bgPic).subscribe({
            val bitmap = BitmapFactory.decodeFile(file.path)
            val chunk = bitmap?.ninePatchChunk
            if (bitmap != null && NinePatch.isNinePatchChunk(chunk)) {
                val deserialize = NinePatchChunk.deserialize(chunk)
                val mPaddings = deserialize.mPaddings
                val drawable = NinePatchDrawable(mContext.resources, bitmap, chunk, mPaddings, null)
                mBackground!!.background = drawable
            }
        }, {

        })
    }

    /**
     * Speed is the same in both branches: 2 × screenWidth per 10 s. With a 1080 px screen and 2160
     * px text, the duration is 10000·3240/2160 = 15000 ms for a 3240 px trip. Short text takes
     * 10000 ms to travel from 1080 to −1080, which still clears the screen because its width is at
     * most screenWidth.
     */
    fun getAnimator(): ObjectAnimator {
        val textPaint = mMsgContent.paint
        textPaint.color = MsgBindUtil.getMsgColor(mData!!.color)
        val textWidth = Math.ceil(
            StaticLayout.getDesiredWidth(
                mMsgContent.text,
                mMsgContent.paint
            ).toDouble()
        ).toInt() + mMsgContent.paddingRight + mMsgContent.paddingLeft;
        val screenWidth = ScreenUtil.getEquipmentWidth();
        var duration: Long
        var animator: ObjectAnimator
        if (textWidth > screenWidth) {
            duration = 10000L * (textWidth + screenWidth) / (2 * screenWidth)
            animator = ObjectAnimator.ofFloat(
                rootView, "translationX", ScreenUtil.getEquipmentWidth().toFloat(),
                (-textWidth).toFloat()
            )
                .setDuration(duration)
        } else {
            duration = 10000L
            animator = ObjectAnimator.ofFloat(
                rootView, "translationX", ScreenUtil.getEquipmentWidth().toFloat(),
                -screenWidth.toFloat()
            )
                .setDuration(duration)
        }
        animator.interpolator = LinearInterpolator()
        return animator
    }

    /**
     * Uses the same measurement and timing as getAnimator, but starts the animation immediately
     * and keeps no reference to it.
     */
    override fun startAnimator() {
        val textPaint = mMsgContent.paint
        textPaint.color = MsgBindUtil.getMsgColor(mData!!.color)
        val textWidth = Math.ceil(
            StaticLayout.getDesiredWidth(
                mMsgContent.text,
                mMsgContent.paint
            ).toDouble()
        ).toInt() + mMsgContent.paddingRight + mMsgContent.paddingLeft;
        val screenWidth = ScreenUtil.getEquipmentWidth();
        var duration: Long
        var animator: ObjectAnimator
        if (textWidth > screenWidth) {
            duration = 10000L * (textWidth + screenWidth) / (2 * screenWidth)
            animator = ObjectAnimator.ofFloat(
                rootView, "translationX", ScreenUtil.getEquipmentWidth().toFloat(),
                (-textWidth).toFloat()
            )
                .setDuration(duration)
        } else {
            duration = 10000L
            animator = ObjectAnimator.ofFloat(
                rootView, "translationX", ScreenUtil.getEquipmentWidth().toFloat(),
                -screenWidth.toFloat()
            )
                .setDuration(duration)
        }
        animator.interpolator = LinearInterpolator()
        animator.start()
    }

    /**
     * Holds nothing to release, since the started animator is not stored.
     */
    override fun clear() {

    }
}
