/*
 * Renders one chat bullet for a MsgData: sender label and portrait, message text, a background and
 * head/tail SVGA decorations sized by the user's noble grade. setData stores the data through the
 * base class and returns early unless user and userBase exist. Otherwise bindData2View fills the
 * views, then calls checkBG, then bindSvgas. The background is an SVGA URL, a downloaded
 * nine-patch image or a default drawable. The image path is asynchronous: the download emits on an
 * RxJava Observer, decoding runs on the IO dispatcher, and the drawable is set on the main thread
 * through mRootView.post.
 */
package cn.peldarel.avalon.game.view

import android.animation.Animator
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.NinePatch
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.peldarel.avalon.R
import cn.peldarel.avalon.card.data.GameConfig
import cn.peldarel.avalon.card.data.MsgData
import cn.peldarel.avalon.card.util.BBDownload
import cn.peldarel.avalon.data.Svga
import cn.peldarel.avalon.util.DataBindingSvgaUtil
import cn.peldarel.avalon.utils.NinePatchChunk
import cn.peldarel.imageloader.BBImageLoader
import cn.peldarel.utils.BBFile
import cn.peldarel.widget.BBImageView

import com.opensource.svgaplayer.SVGAImageView

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.io.ByteArrayInputStream
import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BulletSvgaMsgView(context: Context) : BaseBulletView<MsgData>(context, R.layout.livemsg_bullet_item) {

    val background: View
    var listener: Animator.AnimatorListener? = null

    /**
     * Copied from the message's svgaData in setData and read only by startAnimator.
     */
    private var mSvgaData: Svga? = null
    private val portrait: BBImageView
    private val svga_front: SVGAImageView
    private val svga_end: SVGAImageView
    private val svga_bkg: SVGAImageView
    private val nickName: TextView
    private val msg_content: TextView
    private val viewMarginRight: View

    /**
     * Each child view is looked up once from the root view inflated by the base class, so every id
     * here is expected to exist in livemsg_bullet_item.
     */
    init {
        background = mRootView.findViewById(R.id.background)
        portrait = mRootView.findViewById(R.id.portrait)
        svga_front = mRootView.findViewById(R.id.svga_front)
        svga_end = mRootView.findViewById(R.id.svga_end)
        svga_bkg = mRootView.findViewById(R.id.svga_bkg)
        nickName = mRootView.findViewById(R.id.nickName)
        msg_content = mRootView.findViewById(R.id.msg_content)
        viewMarginRight = mRootView.findViewById(R.id.view_margin_right)
    }

    /**
     * The user and userBase check guards the !! dereferences in bindData2View, and bringToFront
     * raises this bullet above its siblings in the parent's drawing order.
     */
    override fun setData(data: MsgData?) {
        super.setData(data)
        mSvgaData = mData.svgaData
        mData?.apply {
            if (user == null || user!!.userBase == null) {
                return
            }
            mRootView.bringToFront()
            bindData2View(this)
        }
    }

    private fun bindData2View(data: MsgData) {
        // A non-empty danName gives a label like "name:", but for TYPE_COMMON_ENTER the plain
        // nickname overwrites it, so the nickname wins even when danName is set.
        if (!TextUtils.isEmpty(data.danName)) {
            nickName.text = "${data.danName}:"
        }
        if (data.mType == GameConfig.MsgType.TYPE_COMMON_ENTER) {
            nickName.text = "${data.user?.userBase?.nickName}"
        }
        msg_content.text = data.content.toString()
        nickName.setTextColor(mContext.resources.getColor(R.color.live_yellow))
        // The !! relies on setData having already returned for a null user or userBase.
        BBImageLoader.loadImage(portrait, "${mData.user!!.userBase!!.portraitUrl}!usmall")
        // checkBG runs before bindSvgas, so the grade-6 height change applies to whatever
        // background checkBG chose.
        checkBG(data)
        bindSvgas()
    }

    private fun bindSvgas() {
        // Grade 7 enlarges and shifts the head and tail views and keeps the right spacer's space
        // while hiding it. Grade 6 only sets the background height. Any other grade, including a
        // missing userNoble, uses the 90 heights and removes the spacer from layout.
        if (mData?.user?.userNoble?.grade == 7) {
            var params = svga_front.layoutParams as ConstraintLayout.LayoutParams
            params.height = mContext.resources.getDimensionPixelSize(R.dimen.default_gap_120)
            params.bottomMargin = mContext.resources.getDimensionPixelSize(R.dimen.default_gap_19)
            params.leftMargin = mContext.resources.getDimensionPixelSize(R.dimen.default_gap_1)

            // Reassigning layoutParams is what makes the view apply the new height and margins.
            svga_front.layoutParams = params
            params = svga_end.layoutParams as ConstraintLayout.LayoutParams
            params.height = mContext.resources.getDimensionPixelSize(R.dimen.default_gap_132)
            params.bottomMargin =
                mContext.resources.getDimensionPixelSize(R.dimen.default_gap_19)
            svga_end.layoutParams = params
            viewMarginRight.visibility = View.INVISIBLE
        } else if (mData?.user?.userNoble?.grade == 6) {
            var params = background.layoutParams as ConstraintLayout.LayoutParams
            params.height = mContext.resources.getDimensionPixelSize(R.dimen.default_gap_82)
            background.layoutParams = params
        } else {
            var params = svga_front.layoutParams as ConstraintLayout.LayoutParams
            params.height = mContext.resources.getDimensionPixelSize(R.dimen.default_gap_90)
            params.bottomMargin = mContext.resources.getDimensionPixelSize(R.dimen.default_gap_1)
            params.leftMargin = mContext.resources.getDimensionPixelSize(R.dimen.default_gap_12)
            svga_front.layoutParams = params
            params = svga_end.layoutParams as ConstraintLayout.LayoutParams
            params.height = mContext.resources.getDimensionPixelSize(R.dimen.default_gap_90)
            params.bottomMargin =
                mContext.resources.getDimensionPixelSize(R.dimen.default_gap_1)
            svga_end.layoutParams = params
            viewMarginRight.visibility = View.GONE
        }

        // Head and tail animations load for every grade, after the sizing above.
        DataBindingSvgaUtil.loadSvgaByUrlAutoWidth(svga_front, mData!!.bgHeadSvga)
        DataBindingSvgaUtil.loadSvgaByUrlAutoWidth(svga_end, mData!!.bgTailSvga)

    }

    override fun startAnimator() {

        mSvgaData?.apply {
            svgaLayer?.apply {

            }
        }
    }

    private fun checkBG(mData: MsgData) {
        // An extra URL ending in "svga" takes priority and skips both the bgPic and default
        // backgrounds. A non-empty URL with another ending falls through to the bgPic check.
        if (!TextUtils.isEmpty(mData.extraSvgaData?.url)) {
            if (mData.extraSvgaData?.url!!.endsWith("svga")) {
                DataBindingSvgaUtil.loadSvgaByUrlAutoWidth(svga_bkg, mData.extraSvgaData?.url!!)
                return
            }
        }

        if (!TextUtils.isEmpty(mData.bgPic)) {
            //背景图
            msg_content.height = mContext.resources.getDimensionPixelOffset(R.dimen.default_gap_74)
            // The cache name is keyed by the URL's hashCode, so the same bgPic always maps to the
            // same file path.
            val file = BBFile.getFile("cache/ninepatch_${mData.bgPic.hashCode()}")
            BBDownload.downloadFile(file, mData.bgPic!!, null)
                .subscribe(object : Observer<File> {
                    override fun onError(e: Throwable) {

                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(file: File) {
                        // A null result from getNinePatchPic leaves the current background
                        // unchanged.
                        MainScope().launch(Dispatchers.Main)  {
                            val picDrawable = withContext(Dispatchers.IO) {
                                getNinePatchPic(mContext, file)
                            }
                            picDrawable?.apply {
                                mRootView.post {
                                    background.background = picDrawable
                                }
                            }
                        }
                    }

                    override fun onComplete() {

                    }

                })
        } else {
            background.setBackgroundResource(R.drawable.live_bullet_bg)
        }
    }


    /**
     * Reads the whole file into memory before decoding. A bitmap with a valid nine-patch chunk
     * becomes a NinePatchDrawable padded from the deserialized chunk. Any other decodable bitmap
     * becomes a plain BitmapDrawable, and an undecodable file yields null.
     */
    suspend fun getNinePatchPic(mContext: Context, file: File): Drawable? {
        var picDrawable: Drawable?
        val bitmap = BitmapFactory.decodeStream(ByteArrayInputStream(file.readBytes()))
        val mNinePatchChunk = bitmap?.ninePatchChunk
        picDrawable = if (NinePatch.isNinePatchChunk(mNinePatchChunk)) {
            NinePatchDrawable(
                mContext.resources,
                bitmap,
                mNinePatchChunk,
                NinePatchChunk.deserialize(mNinePatchChunk).mPaddings,
                null
            )
        } else if (bitmap != null) {
            BitmapDrawable(mContext.resources, bitmap)
        } else {
            null
        }
        return picDrawable
    }


    override fun clear() {
    }
}
